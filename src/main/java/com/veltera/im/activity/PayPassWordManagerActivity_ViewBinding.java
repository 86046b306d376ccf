/*
 * Binds PayPassWordManagerActivity's title, hint and password-box fields to the layout by id, and
 * fails at bind time if a required view is missing. No listeners are attached, so unbind only
 * nulls the three fields and the target. A second unbind throws IllegalStateException because the
 * target is already null.
 */
package com.veltera.im.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltera.im.R;
import com.veltera.im.view.PayPwdEditText;

/**
 * 支付密码设置和密码修改
 */
public class PayPassWordManagerActivity_ViewBinding<T extends PayPassWordManagerActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PayPassWordManagerActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_paypwd, "field 'editText'", PayPwdEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.tv_hint = null;
        target.editText = null;

        this.target = null;
    }
}
