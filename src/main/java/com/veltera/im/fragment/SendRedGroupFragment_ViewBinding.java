/*
 * Binds the fragment's view fields from an inflated layout and routes clicks on the send button
 * and on the friend label to SendRedGroupFragment.onClick. unbind reverses all of this and may run
 * only once.
 */
package com.veltera.im.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;

public class SendRedGroupFragment_ViewBinding<T extends SendRedGroupFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the send button's listener. view2131493976 plays the same role for
   * the friend label.
   */
  private View view2131493772;

  private View view2131493976;

  @UiThread
  public SendRedGroupFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired calls fail if the layout lacks the id or the view has the wrong type, and
    // the quoted field name appears in the error.
    target.redmoney = Utils.findRequiredViewAsType(source, R.id.redmoney, "field 'redmoney'", EditText.class);
    target.leaveWord = Utils.findRequiredViewAsType(source, R.id.leaveWord, "field 'leaveWord'", EditText.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendRed, "field 'sendRed' and method 'onClick'");
    target.sendRed = Utils.castView(view, R.id.sendRed, "field 'sendRed'", Button.class);
    view2131493772 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlfriend and rlRedNum are bound as plain Views, because the fragment only changes their
    // visibility.
    target.rlfriend = Utils.findRequiredView(source, R.id.rlfriend, "field 'rlfriend'");
    view = Utils.findRequiredView(source, R.id.tvfriend, "field 'tvfriend' and method 'onClick'");
    target.tvfriend = Utils.castView(view, R.id.tvfriend, "field 'tvfriend'", TextView.class);
    view2131493976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlRedNum = Utils.findRequiredView(source, R.id.rlRedNum, "field 'rlRedNum'");
    target.redNum = Utils.findRequiredViewAsType(source, R.id.redNum, "field 'redNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.redmoney = null;
    target.leaveWord = null;
    target.tv_money = null;
    target.sendRed = null;
    target.rlfriend = null;
    target.tvfriend = null;
    target.rlRedNum = null;
    target.redNum = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    view2131493772.setOnClickListener(null);
    view2131493772 = null;
    view2131493976.setOnClickListener(null);
    view2131493976 = null;

    this.target = null;
  }
}
