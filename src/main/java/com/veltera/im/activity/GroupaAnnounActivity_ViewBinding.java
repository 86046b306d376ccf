/*
 * Wires GroupaAnnounActivity's views to its fields. The constructor looks up each view in source
 * and assigns it to the matching field. Two of them, back and menu, also get debouncing click
 * listeners that forward to the activity's onClick, and they are kept in the view fields so unbind
 * can detach those listeners. unbind nulls every field and can run only once.
 */
package com.veltera.im.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;

public class GroupaAnnounActivity_ViewBinding<T extends GroupaAnnounActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131492995;

  /**
   * Holds the menu view so unbind can remove its click listener.
   */
  private View view2131493478;

  @UiThread
  public GroupaAnnounActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131492995 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onClick'");
    // Found as a plain View for the listener, then cast to TextView for the field; the quoted text
    // names the field in any lookup error.
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view2131493478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.et_view = Utils.findRequiredView(source, R.id.et_view, "field 'et_view'");
    target.conter = Utils.findRequiredView(source, R.id.conter, "field 'conter'");
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.tv_announ = Utils.findRequiredViewAsType(source, R.id.announ, "field 'tv_announ'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.back = null;
    target.menu = null;
    target.content = null;
    target.et_view = null;
    target.conter = null;
    target.userIcon = null;
    target.userName = null;
    target.tv_announ = null;

    view2131492995.setOnClickListener(null);
    view2131492995 = null;
    view2131493478.setOnClickListener(null);
    view2131493478 = null;

    this.target = null;
  }
}
