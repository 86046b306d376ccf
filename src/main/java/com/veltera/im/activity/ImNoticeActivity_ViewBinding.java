/*
 * Connects ImNoticeActivity to its layout by finding each required view in the source view and
 * storing it in the activity's matching package-visible field. The back and ivmenu views get
 * debouncing click listeners that forward to the activity's onClick. unbind reverses this: it
 * clears the fields and listeners and drops the target, so a second call throws.
 */
package com.veltera.im.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;

public class ImNoticeActivity_ViewBinding<T extends ImNoticeActivity> implements Unbinder {
  protected T target;

  private View backListenerView;

  private View ivmenuListenerView;

  /**
   * Each lookup fails at once with the quoted field name if the view is absent or of the wrong
   * type.
   */
  @UiThread
  public ImNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    backListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmenu, "field 'ivmenu' and method 'onClick'");
    target.ivmenu = Utils.castView(view, R.id.ivmenu, "field 'ivmenu'", ImageView.class);
    ivmenuListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and calling it twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.back = null;
    target.ivmenu = null;
    target.recyclerView = null;
    target.emptyView = null;

    // Removing the listeners stops them from calling onClick on an activity that has been unbound.
    backListenerView.setOnClickListener(null);
    backListenerView = null;
    ivmenuListenerView.setOnClickListener(null);
    ivmenuListenerView = null;

    this.target = null;
  }
}
