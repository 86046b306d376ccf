/*
 * Binds GroupManagerActivity's title, back view and checkJoin switch by id, and routes debounced
 * clicks on back to the activity's onClick. unbind nulls the three fields, detaches the back
 * listener and clears target, so it can run only once.
 */
package com.veltera.im.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;
import com.veltera.im.view.SwitchButton;

public class GroupManagerActivity_ViewBinding<T extends GroupManagerActivity> implements Unbinder {
  protected T target;

  /**
   * A separate back reference, so the listener can be removed after target.back is nulled.
   */
  private View backView;

  @UiThread
  public GroupManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is attached to checkJoin here; the activity sets its own click handler in
    // onCreate.
    target.checkJoin = Utils.findRequiredViewAsType(source, R.id.checkJoin, "field 'checkJoin'", SwitchButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.back = null;
    target.checkJoin = null;

    // Uses the private copy because target.back was cleared just above.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
