/*
 * Binds GroupInfoActivity's views: title and group name, three switches, the container, the
 * announcement text, and eight clickable views. Those are back, exit group, the exit-friend and
 * join-friend icons, delete chat, the name row, the announcement row and group manager. All eight
 * send debounced clicks to the single target onClick, which must tell them apart by view id. Each
 * clickable view is also kept in a private field, so unbind can detach its listener after the
 * target's fields are nulled. unbind may run once; afterwards target is null and any later call
 * throws.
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

public class GroupInfoActivity_ViewBinding<T extends GroupInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The private View fields hold the eight click-bound views only for detaching their listeners in
   * unbind.
   */
  private View backView;

  private View exitGroupView;

  private View exitFriendView;

  private View joinFriendView;

  private View deleteChatView;

  private View nameRowView;

  private View groupAnnounView;

  private View groupManagerView;

  @UiThread
  public GroupInfoActivity_ViewBinding(final T target, View source) {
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
    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exitGroup, "field 'exitGroup' and method 'onClick'");
    // castView checks that the found view is a TextView and otherwise fails with the quoted
    // description; the uncast view is the one that keeps the listener.
    target.exitGroup = Utils.castView(view, R.id.exitGroup, "field 'exitGroup'", TextView.class);
    exitGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exitfriend, "field 'exitfriend' and method 'onClick'");
    // Both friend icons are cast to ImageView and share the same onClick as every other clickable
    // view here.
    target.exitfriend = Utils.castView(view, R.id.exitfriend, "field 'exitfriend'", ImageView.class);
    exitFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.joinfriend, "field 'joinfriend' and method 'onClick'");
    target.joinfriend = Utils.castView(view, R.id.joinfriend, "field 'joinfriend'", ImageView.class);
    joinFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The view with id name is stored in target.nameView, and nameRowView keeps it for unbinding.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameView' and method 'onClick'");
    target.nameView = view;
    nameRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupaAnnoun, "field 'groupaAnnoun' and method 'onClick'");
    target.groupaAnnoun = view;
    groupAnnounView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_announ is display-only and gets no click listener, unlike the groupaAnnoun row above it.
    target.tv_announ = Utils.findRequiredViewAsType(source, R.id.tv_announ, "field 'tv_announ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.groupManager, "field 'groupManager' and method 'onClick'");
    target.groupManager = view;
    groupManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.back = null;
    target.groupName = null;
    target.exitGroup = null;
    target.exitfriend = null;
    target.joinfriend = null;
    target.deleteChat = null;
    target.destroy = null;
    target.aSwitch = null;
    target.shield = null;
    target.container = null;
    target.nameView = null;
    target.groupaAnnoun = null;
    target.tv_announ = null;
    target.groupManager = null;

    // Listener removal goes through the private copies because the target fields above are already
    // null.
    backView.setOnClickListener(null);
    backView = null;
    exitGroupView.setOnClickListener(null);
    exitGroupView = null;
    exitFriendView.setOnClickListener(null);
    exitFriendView = null;
    joinFriendView.setOnClickListener(null);
    joinFriendView = null;
    deleteChatView.setOnClickListener(null);
    deleteChatView = null;
    nameRowView.setOnClickListener(null);
    nameRowView = null;
    groupAnnounView.setOnClickListener(null);
    groupAnnounView = null;
    groupManagerView.setOnClickListener(null);
    groupManagerView = null;

    // Once target is null, the check at the top of unbind rejects any repeat call.
    this.target = null;
  }
}
