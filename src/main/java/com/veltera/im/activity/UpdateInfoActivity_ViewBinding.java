/*
 * Connects UpdateInfoActivity's views to its fields and sends clicks on back and menu to its
 * onClick, then can undo both. The constructor fills the target's fields from source and attaches
 * debouncing listeners. unbind clears the fields and listeners, and a second call is an error.
 */
package com.veltera.im.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;

public class UpdateInfoActivity_ViewBinding<T extends UpdateInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131492995;

  private View view2131493478;

  @UiThread
  public UpdateInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131492995 = view;
    // The debouncing listener drops a repeat click that arrives while the previous one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onClick'");
    // menu is looked up as a plain view and then cast, because it is both a bound field and a
    // click source.
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view2131493478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.menu = null;
    target.content = null;
    target.text = null;

    view2131492995.setOnClickListener(null);
    view2131492995 = null;
    view2131493478.setOnClickListener(null);
    view2131493478 = null;
  }
}
