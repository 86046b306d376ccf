/*
 * Wires OpenRedActivity's view fields to the views in its layout and later clears them. The
 * constructor looks up each required view by id, stores it on the target, and attaches a
 * debouncing click listener to the back view that forwards to target.onClick. unbind nulls every
 * field, detaches that listener and drops the target, so it can succeed only once.
 */
package com.veltera.im.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;

/**
 * 拆红包页面
 */
public class OpenRedActivity_ViewBinding<T extends OpenRedActivity> implements Unbinder {
    protected T target;

    /**
     * The back view is kept separately so unbind can still remove its click listener after
     * target.back has been nulled.
     */
    private View backClickView;

    @UiThread
    public OpenRedActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is absent and uses this description in the message,
        // so a layout missing any of these views fails at binding time rather than later.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = view;
        backClickView = view;
        // ButterKnife's DebouncingOnClickListener filters out rapid repeat taps before calling
        // doClick, so a quick double tap on back reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.sendIcon = Utils.findRequiredViewAsType(source, R.id.sendIcon, "field 'sendIcon'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.infoll = Utils.findRequiredView(source, R.id.infoll, "field 'infoll'");
        target.user_money = Utils.findRequiredViewAsType(source, R.id.user_money, "field 'user_money'", TextView.class);
        target.red_money = Utils.findRequiredViewAsType(source, R.id.red_money, "field 'red_money'", TextView.class);
        target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
        target.openrl = Utils.findRequiredView(source, R.id.openrl, "field 'openrl'");
        target.status_bar = Utils.findRequiredView(source, R.id.status_bar, "field 'status_bar'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call sets target to null at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.back = null;
        target.sendIcon = null;
        target.userName = null;
        target.title = null;
        target.infoll = null;
        target.user_money = null;
        target.red_money = null;
        target.tishi = null;
        target.openrl = null;
        target.status_bar = null;
        target.recyclerView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        this.target = null;
    }
}
