/*
 * Binds the views of a ChatCollectActivity from a source view: title, back, ivmenu, the recycler
 * view and an empty-state view. Clicks on back and ivmenu both go through debouncing listeners to
 * the activity's single onClick, which tells them apart by view id. unbind nulls every bound
 * field, removes both listeners and drops target, and it can succeed only once.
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

public class ChatCollectActivity_ViewBinding<T extends ChatCollectActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here only so that unbind can remove their listeners later.
   */
  private View view2131492995;

  private View view2131493346;

  @UiThread
  public ChatCollectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131492995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmenu, "field 'ivmenu' and method 'onClick'");
    // ivmenu is found first as a plain View so the listener can be attached. castView then checks
    // that it is an ImageView before the field gets it.
    target.ivmenu = Utils.castView(view, R.id.ivmenu, "field 'ivmenu'", ImageView.class);
    view2131493346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // emptyView is bound with no type check, so any View with that id is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.back = null;
    target.ivmenu = null;
    target.recyclerView = null;
    target.emptyView = null;

    // Each listener is removed before its reference is dropped; otherwise the views would keep
    // calling the activity.
    view2131492995.setOnClickListener(null);
    view2131492995 = null;
    view2131493346.setOnClickListener(null);
    view2131493346 = null;

    this.target = null;
  }
}
