/*
 * Wires the search and menu views of a MainActivity to its fields and sends clicks on both to the
 * activity's onClick. It keeps its own references to those views so unbind can detach the
 * listeners later. unbind works only once: it clears target, and any later call throws.
 */
package com.veltera.im;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View view2131493742;

  private View view2131493478;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, so a layout that lacks it fails
    // here at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = view;
    view2131493742 = view;
    // Both views forward to the same onClick, so the activity receives the clicked view and has to
    // tell search and menu apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onClick'");
    target.menu = view;
    view2131493478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.search = null;
    target.menu = null;

    // The listeners are cleared through the stored view fields, because the target's own fields
    // were set to null just above.
    view2131493742.setOnClickListener(null);
    view2131493742 = null;
    view2131493478.setOnClickListener(null);
    view2131493478 = null;

    this.target = null;
  }
}
