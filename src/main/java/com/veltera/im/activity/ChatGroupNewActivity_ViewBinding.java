/*
 * Connects ChatGroupNewActivity's bound fields to the views in its layout and sends clicks on the
 * back and menu views to its onClick. The constructor looks up each required view in source.
 * unbind undoes every step: it nulls the fields, removes the listeners and drops the target, so it
 * can run only once.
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

public class ChatGroupNewActivity_ViewBinding<T extends ChatGroupNewActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the menu view so unbind can remove its click listener.
   */
  private View view2131493346;

  /**
   * Holds the back view for the same reason.
   */
  private View view2131492995;

  @UiThread
  public ChatGroupNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131492995 = view;
    // DebouncingOnClickListener passes clicks to target.onClick through doClick and filters out
    // rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmenu, "field 'ivmenu' and method 'onClick'");
    target.ivmenu = Utils.castView(view, R.id.ivmenu, "field 'ivmenu'", ImageView.class);
    view2131493346 = view;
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
    // A second call throws, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.back = null;
    target.ivmenu = null;
    target.recyclerView = null;
    target.emptyView = null;

    view2131492995.setOnClickListener(null);
    view2131492995 = null;
    view2131493346.setOnClickListener(null);
    view2131493346 = null;

    this.target = null;
  }
}
