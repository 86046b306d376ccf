/*
 * Connects InviteInfoActivity's annotated view fields to the views in its layout and routes clicks
 * on back and consentJoin to the activity's onClick. The constructor fills the fields from a
 * source view and installs debouncing click listeners. unbind reverses all of this and may run
 * only once per instance.
 */
package com.veltera.im.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;

public class InviteInfoActivity_ViewBinding<T extends InviteInfoActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * The back view, kept so unbind can remove its click listener.
   */
  private View view2131492995;

  /**
   * The consentJoin view, kept for the same reason as the one above.
   */
  private View view2131493094;

  @UiThread
  public InviteInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type. The description string is used to name the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131492995 = view;
    // The debouncing listener filters rapid repeat clicks before delegating to the activity's
    // single onClick, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.tv_friendNum = Utils.findRequiredViewAsType(source, R.id.friendNum, "field 'tv_friendNum'", TextView.class);
    target.tv_inviteInfo = Utils.findRequiredViewAsType(source, R.id.inviteInfo, "field 'tv_inviteInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consentJoin, "field 'consentJoin' and method 'onClick'");
    // The view was already looked up as required, so castView only checks that it is a Button.
    target.consentJoin = Utils.castView(view, R.id.consentJoin, "field 'consentJoin'", Button.class);
    view2131493094 = view;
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.back = null;
    target.recyclerView = null;
    target.userIcon = null;
    target.userName = null;
    target.tv_friendNum = null;
    target.tv_inviteInfo = null;
    target.consentJoin = null;

    // Click listeners are removed so the views no longer reference the activity through these
    // callbacks.
    view2131492995.setOnClickListener(null);
    view2131492995 = null;
    view2131493094.setOnClickListener(null);
    view2131493094 = null;

    this.target = null;
  }
}
