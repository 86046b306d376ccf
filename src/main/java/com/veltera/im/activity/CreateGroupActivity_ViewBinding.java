/*
 * Binds CreateGroupActivity's views from a root view and sends clicks on three of them to the
 * activity's onClick. The constructor looks up each required view by id and stores it on the
 * target's fields. For back, menu and groupLiset it also keeps the view here and attaches a
 * DebouncingOnClickListener. unbind may run only once after construction: it clears the target's
 * fields, detaches those three listeners and drops the target reference.
 */
package com.veltera.im.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;

public class CreateGroupActivity_ViewBinding<T extends CreateGroupActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so unbind can remove the listener attached in the constructor.
   */
  private View view2131492995;

  private View view2131493478;

  private View view2131493233;

  @UiThread
  public CreateGroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back is stored as a plain View, so no typed lookup is needed. menu and groupLiset are first
    // found untyped and then cast, because the same View object is also needed for the listener
    // and its field here.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131492995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onClick'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view2131493478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'search'", EditText.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", EditText.class);
    target.rlUser = Utils.findRequiredView(source, R.id.rlUser, "field 'rlUser'");
    view = Utils.findRequiredView(source, R.id.groupLiset, "field 'groupLiset' and method 'onClick'");
    target.groupLiset = Utils.castView(view, R.id.groupLiset, "field 'groupLiset'", TextView.class);
    view2131493233 = view;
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
    // A second unbind finds target null and throws rather than calling setOnClickListener on views
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.back = null;
    target.menu = null;
    target.search = null;
    target.groupName = null;
    target.rlUser = null;
    target.groupLiset = null;

    view2131492995.setOnClickListener(null);
    view2131492995 = null;
    view2131493478.setOnClickListener(null);
    view2131493478 = null;
    view2131493233.setOnClickListener(null);
    view2131493233 = null;

    this.target = null;
  }
}
