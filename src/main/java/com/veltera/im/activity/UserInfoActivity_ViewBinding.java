/*
 * Connects UserInfoActivity's annotated fields and its click handler to the views of its layout,
 * then disconnects them later. The constructor looks up each view by id in source, stores it on
 * the target, and gives each of the five clickable views a DebouncingOnClickListener that forwards
 * to target.onClick. unbind reverses all of this and may be called only once.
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

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Kept until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Click views are kept apart from the target's fields so unbind can still remove their listeners
   * after those fields are nulled.
   */
  private View backClickTarget;

  private View ivmenuClickTarget;

  private View sendMsgClickTarget;

  private View addFriendClickTarget;

  private View avatarClickTarget;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast for its field, then given the
    // listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description string names the field and the method and appears in the error thrown when
    // the required view is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    backClickTarget = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a burst of taps reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmenu, "field 'ivmenu' and method 'onClick'");
    target.ivmenu = Utils.castView(view, R.id.ivmenu, "field 'ivmenu'", ImageView.class);
    ivmenuClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendMsg, "field 'sendMsg' and method 'onClick'");
    target.sendMsg = Utils.castView(view, R.id.sendMsg, "field 'sendMsg'", TextView.class);
    sendMsgClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addFriend, "field 'addFriend' and method 'onClick'");
    target.addFriend = Utils.castView(view, R.id.addFriend, "field 'addFriend'", TextView.class);
    addFriendClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // container and rlPopup are bound as plain View, so no cast is needed.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.uid = Utils.findRequiredViewAsType(source, R.id.uid, "field 'uid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onClick'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.userSex, "field 'userSex'", ImageView.class);
    target.diamond = Utils.findRequiredViewAsType(source, R.id.diamond, "field 'diamond'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.rlPopup = Utils.findRequiredView(source, R.id.rlPopup, "field 'rlPopup'");
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.back = null;
    target.ivmenu = null;
    target.sendMsg = null;
    target.addFriend = null;
    target.container = null;
    target.username = null;
    target.uid = null;
    target.avatar = null;
    target.phone = null;
    target.sex = null;
    target.userSex = null;
    target.diamond = null;
    target.info = null;
    target.rlPopup = null;
    target.remark = null;

    // Listeners are detached from the stored click views so those views no longer hold a reference
    // to the activity.
    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
    ivmenuClickTarget.setOnClickListener(null);
    ivmenuClickTarget = null;
    sendMsgClickTarget.setOnClickListener(null);
    sendMsgClickTarget = null;
    addFriendClickTarget.setOnClickListener(null);
    addFriendClickTarget = null;
    avatarClickTarget.setOnClickListener(null);
    avatarClickTarget = null;

    this.target = null;
  }
}
