/*
 * Wires the friend-info screen's views into a FriendInfoActivity and later releases them. The
 * constructor looks up each required view by id in the source view and stores it in the matching
 * target field. It routes clicks on the back and delete-chat views through a debouncing listener
 * to the target's single onClick. unbind is meant to run once after construction: it nulls every
 * target field, detaches the two click listeners and clears target, so a second call throws.
 */
package com.veltera.im.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;
import com.veltera.im.view.SwitchButton;

public class FriendInfoActivity_ViewBinding<T extends FriendInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.back so that unbind can still detach the listener after the target
   * fields have been nulled.
   */
  private View backView;

  private View deleteChatView;

  @UiThread
  public FriendInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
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
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    // The delete-chat view shares the same onClick as back, so the activity must tell the two
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.deleteChat, "field 'deleteChat' and method 'onClick'");
    target.deleteChat = view;
    deleteChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.destroy = Utils.findRequiredViewAsType(source, R.id.destroy, "field 'destroy'", SwitchButton.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.aSwitch, "field 'aSwitch'", SwitchButton.class);
    target.shield = Utils.findRequiredViewAsType(source, R.id.shield, "field 'shield'", SwitchButton.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.back = null;
    target.userIcon = null;
    target.userName = null;
    target.deleteChat = null;
    target.destroy = null;
    target.aSwitch = null;
    target.shield = null;
    target.container = null;

    // Listeners are removed through the private copies because the target fields were already
    // cleared above.
    backView.setOnClickListener(null);
    backView = null;
    deleteChatView.setOnClickListener(null);
    deleteChatView = null;

    // Clearing target marks the binding as released, so the check at the top fails on any later
    // call.
    this.target = null;
  }
}
