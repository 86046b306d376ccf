/*
 * Connects CompileLabelActivity's fields and click handler to the views of its layout. The
 * constructor looks up each required view by ID in the source view, casts it and assigns it to the
 * activity's package-visible field. It routes taps on back and menu through debouncing listeners
 * to the activity's onClick. unbind reverses all of this and may be called only once.
 */
package com.veltera.im.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;

public class CompileLabelActivity_ViewBinding<T extends CompileLabelActivity> implements Unbinder {
  protected T target;

  private View view2131492995;

  private View view2131493478;

  @UiThread
  public CompileLabelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131492995 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onClick'");
    // The menu view is kept as a plain View for the listener but cast to TextView for the field.
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", TextView.class);
    view2131493478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.back = null;
    target.menu = null;
    target.recyclerView = null;
    target.content = null;

    // Listeners are removed so the views no longer hold references to the activity.
    view2131492995.setOnClickListener(null);
    view2131492995 = null;
    view2131493478.setOnClickListener(null);
    view2131493478 = null;

    this.target = null;
  }
}
