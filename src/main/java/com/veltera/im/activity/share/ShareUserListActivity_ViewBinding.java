/*
 * Connects ShareUserListActivity's annotated fields to views found in the source view, and routes
 * taps on back and menu to the activity's onClick through DebouncingOnClickListener. unbind later
 * drops these references. Both click views are kept as fields so their listeners can be detached.
 */
package com.veltera.im.activity.share;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;

public class ShareUserListActivity_ViewBinding<T extends ShareUserListActivity> implements Unbinder {
    protected T target;
    private View backView;
    private View menuView;

    @UiThread
    public ShareUserListActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = view;
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onClick'");
        target.menu = Utils.castView(view1, R.id.menu, "field 'menu'", TextView.class);
        menuView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'search'", EditText.class);
        target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", EditText.class);
        target.rlUser = Utils.findRequiredView(source, R.id.rlUser, "field 'rlUser'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws because target is cleared at the end; the fields are nulled first,
        // then the click listeners are removed.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.title = null;
        target.back = null;
        target.menu = null;
        target.search = null;
        target.groupName = null;
        target.rlUser = null;

        backView.setOnClickListener(null);
        backView = null;
        menuView.setOnClickListener(null);
        menuView = null;

        this.target = null;
    }
}
