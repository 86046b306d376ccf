/*
 * Gives typed access to the views of the fragment_edit_course_list layout, a prompt TextView and
 * the binding of an included title layout, plus a bindable EditCourseListViewModel slot. Every
 * inflate and bind factory passes R.layout.fragment_edit_course_list to ViewDataBinding, which
 * builds the concrete subclass that resolves these fields. Callers then hand in the view model
 * through setViewModel.
 */
package com.welvorio.xq.wisdompark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.ui.babyschedule.classschedulepreview.EditCourseListViewModel;

public abstract class FragmentEditCourseListBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentEditcourselistPromptIl;

  @NonNull
  public final MyTitleLayoutBinding fragmentEditcourselistTitleIl;

  @Bindable
  protected EditCourseListViewModel mViewModel;

  /**
   * The root and each view reference arrive already resolved by the subclass. _localFieldCount
   * tells the base class how many observable slots it tracks.
   */
  protected FragmentEditCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentEditcourselistPromptIl, MyTitleLayoutBinding fragmentEditcourselistTitleIl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentEditcourselistPromptIl = fragmentEditcourselistPromptIl;
    this.fragmentEditcourselistTitleIl = fragmentEditcourselistTitleIl;
  }

  public abstract void setViewModel(@Nullable EditCourseListViewModel viewModel);

  @Nullable
  public EditCourseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component. The other overloads without a component
    // follow the same pattern.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding the base class creates for the
    // inflated tree.
    return ViewDataBinding.<FragmentEditCourseListBinding>inflateInternal(inflater, R.layout.fragment_edit_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentEditCourseListBinding>inflateInternal(inflater, R.layout.fragment_edit_course_list, null, false, component);
  }

  public static FragmentEditCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_edit_course_list, because bind
    // maps the view's tagged children by that layout id.
    return (FragmentEditCourseListBinding)bind(component, view, R.layout.fragment_edit_course_list);
  }
}
