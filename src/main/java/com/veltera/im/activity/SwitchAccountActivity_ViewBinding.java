/*
 * Binds SwitchAccountActivity's annotated view fields from the inflated layout and routes clicks
 * on userIcon1, userIcon2, back and deleteAccount to its onClick. The constructor looks up each
 * view and throws if a required view is missing or of the wrong type. The four clickable views are
 * kept in fields so unbind can detach their listeners. unbind clears every field and listener and
 * works once; a second call throws IllegalStateException.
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

public class SwitchAccountActivity_ViewBinding<T extends SwitchAccountActivity> implements Unbinder {
    protected T target;

    private View view2131494013;
    private View view2131494014;
    private View view2131492995;
    private View view2131493132;

    @UiThread
    public SwitchAccountActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.userIcon1, "field 'userIcon1' and method 'onClick'");
        target.userIcon1 = Utils.castView(view, R.id.userIcon1, "field 'userIcon1'", ImageView.class);
        view2131494013 = view;
        // DebouncingOnClickListener ignores further clicks, across all such listeners, until a
        // re-enable posted to the main thread has run. A fast double tap therefore reaches onClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.userIcon2, "field 'userIcon2' and method 'onClick'");
        target.userIcon2 = Utils.castView(view, R.id.userIcon2, "field 'userIcon2'", ImageView.class);
        view2131494014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These four views are display-only, so only the field is assigned and no view reference
        // is kept.
        target.userId1 = Utils.findRequiredViewAsType(source, R.id.userId1, "field 'userId1'", TextView.class);
        target.userId2 = Utils.findRequiredViewAsType(source, R.id.userId2, "field 'userId2'", TextView.class);
        target.login1 = Utils.findRequiredViewAsType(source, R.id.login1, "field 'login1'", TextView.class);
        target.login2 = Utils.findRequiredViewAsType(source, R.id.login2, "field 'login2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        view2131492995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteAccount, "field 'deleteAccount' and method 'onClick'");
        target.deleteAccount = Utils.castView(view, R.id.deleteAccount, "field 'deleteAccount'", TextView.class);
        view2131493132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Listeners are removed through the kept view references, so the views no longer hold the
     * activity through the inner listeners. target is nulled last, which marks the binding as
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.userIcon1 = null;
        target.userIcon2 = null;
        target.userId1 = null;
        target.userId2 = null;
        target.login1 = null;
        target.login2 = null;
        target.back = null;
        target.deleteAccount = null;
        view2131494013.setOnClickListener(null);
        view2131494013 = null;
        view2131494014.setOnClickListener(null);
        view2131494014 = null;
        view2131492995.setOnClickListener(null);
        view2131492995 = null;
        view2131493132.setOnClickListener(null);
        view2131493132 = null;
        this.target = null;
    }
}
