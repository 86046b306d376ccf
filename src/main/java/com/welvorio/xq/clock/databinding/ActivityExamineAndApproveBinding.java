/*
 * Abstract binding for the activity_examine_and_approve layout. It exposes a frame layout, a
 * screen image, two navigation widgets and the binding of an included title layout, along with a
 * bindable ExamineAndApproveViewModel that the subclass stores and forwards. The static inflate
 * and bind factories pass the layout id and a data-binding component to ViewDataBinding, which
 * creates the concrete class.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.next.easynavigation.view.EasyNavigationBar;
import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.approval.ExamineAndApproveViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityExamineAndApproveBinding extends ViewDataBinding {
    public final FrameLayout examineFrameLayout;
    public final ImageView examineScreenImg;
    /**
     * The binding of the included my_title_layout, not a plain view; the subclass links it as a
     * contained binding.
     */
    public final MyTitleLayoutBinding examineTitleIl;
    public final EasyNavigationBar navigationBar;
    public final PageNavigationView pagerBottomTab;
    /**
     * Stored by the subclass's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    protected ExamineAndApproveViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass reports to ViewDataBinding.
     */
    protected ActivityExamineAndApproveBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout examineFrameLayout, ImageView examineScreenImg, MyTitleLayoutBinding examineTitleIl, EasyNavigationBar navigationBar, PageNavigationView pagerBottomTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examineFrameLayout = examineFrameLayout;
        this.examineScreenImg = examineScreenImg;
        this.examineTitleIl = examineTitleIl;
        this.navigationBar = navigationBar;
        this.pagerBottomTab = pagerBottomTab;
    }

    public abstract void setViewModel(ExamineAndApproveViewModel examineAndApproveViewModel);

    public ExamineAndApproveViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil; the overloads that take a component are
     * deprecated.
     */
    public static ActivityExamineAndApproveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExamineAndApproveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated layout is added to root, as with LayoutInflater.
        return (ActivityExamineAndApproveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_examine_and_approve, root, attachToRoot, component);
    }

    public static ActivityExamineAndApproveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExamineAndApproveBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the result is not attached.
        return (ActivityExamineAndApproveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_examine_and_approve, null, false, component);
    }

    public static ActivityExamineAndApproveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExamineAndApproveBinding bind(View view, Object component) {
        // The cast assumes view is the root of an activity_examine_and_approve layout.
        return (ActivityExamineAndApproveBinding) bind(component, view, R.layout.activity_examine_and_approve);
    }
}
