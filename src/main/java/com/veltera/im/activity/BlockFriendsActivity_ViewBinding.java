/*
 * Looks up the title TextView and the back view in a source view and assigns them to a
 * BlockFriendsActivity. A debouncing listener on back forwards its clicks to the activity's
 * onClick. unbind undoes all of this and may run only once.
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

public class BlockFriendsActivity_ViewBinding<T extends BlockFriendsActivity> implements Unbinder {
  protected T target;

  private View view2131492995;

  @UiThread
  public BlockFriendsActivity_ViewBinding(final T target, View source) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call always lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.back = null;

    // Detaching the listener stops later clicks from reaching an activity whose fields are already
    // cleared.
    view2131492995.setOnClickListener(null);
    view2131492995 = null;

    this.target = null;
  }
}
