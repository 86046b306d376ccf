/*
 * Connects a SendRedActivity to its layout. The constructor resolves each view under source by id,
 * casts it to the field's type and stores it on target. It also wires back, sendRed and tvfriend
 * to target.onClick through debouncing listeners. Those clickable views are kept here so unbind
 * can detach their listeners. unbind may run only once; it nulls every bound field and removes the
 * listeners.
 */
package com.veltera.im.activity;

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

public class SendRedActivity_ViewBinding<T extends SendRedActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the clickable views. They are set only in the constructor and used
   * only by unbind to clear listeners.
   */
  private View view2131492995;

  private View view2131493772;

  private View view2131493976;

  @UiThread
  public SendRedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131492995 = view;
    // The debouncing listener ignores clicks that arrive before the main thread has handled the
    // previous one, which limits repeated onClick calls from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.redmoney = Utils.findRequiredViewAsType(source, R.id.redmoney, "field 'redmoney'", EditText.class);
    target.leaveWord = Utils.findRequiredViewAsType(source, R.id.leaveWord, "field 'leaveWord'", EditText.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendRed, "field 'sendRed' and method 'onClick'");
    target.sendRed = Utils.castView(view, R.id.sendRed, "field 'sendRed'", Button.class);
    view2131493772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlfriend is bound as a plain View with no click handler. Only back, sendRed and tvfriend
    // forward to onClick.
    target.rlfriend = Utils.findRequiredView(source, R.id.rlfriend, "field 'rlfriend'");
    view = Utils.findRequiredView(source, R.id.tvfriend, "field 'tvfriend' and method 'onClick'");
    target.tvfriend = Utils.castView(view, R.id.tvfriend, "field 'tvfriend'", TextView.class);
    view2131493976 = view;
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
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.redmoney = null;
    target.leaveWord = null;
    target.tv_money = null;
    target.sendRed = null;
    target.rlfriend = null;
    target.tvfriend = null;

    // Removing the listeners drops the views' path back to the target.
    view2131492995.setOnClickListener(null);
    view2131492995 = null;
    view2131493772.setOnClickListener(null);
    view2131493772 = null;
    view2131493976.setOnClickListener(null);
    view2131493976 = null;
  }
}
