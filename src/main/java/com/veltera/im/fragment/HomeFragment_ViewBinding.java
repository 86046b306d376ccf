/*
 * Connects HomeFragment's four view fields to the inflated layout and sends clicks on the city row
 * and the empty view to HomeFragment.onClick. The click targets are kept in fields so that unbind
 * can remove their listeners.
 */
package com.veltera.im.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  private View rlcityClickTarget_;

  private View emptyViewClickTarget_;

  /**
   * findRequiredView throws when an id is missing from the layout, and the message names the
   * field. DebouncingOnClickListener drops rapid repeat clicks.
   */
  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvCity = Utils.findRequiredViewAsType(source,  R.id.city, "field 'tvCity'", TextView.class);
    View rlcityView;
    rlcityView = Utils.findRequiredView(source,  R.id.rlcity, "field 'rlcity' and method 'onClick'");
    target.rlcity = rlcityView;
    rlcityClickTarget_ = rlcityView;
    rlcityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    View emptyViewView;
    emptyViewView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView' and method 'onClick'");
    target.emptyView = emptyViewView;
    emptyViewClickTarget_ = emptyViewView;
    emptyViewView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCity = null;
    target.rlcity = null;
    target.scrollView = null;
    target.emptyView = null;

    rlcityClickTarget_.setOnClickListener(null);
    rlcityClickTarget_ = null;
    emptyViewClickTarget_.setOnClickListener(null);

    emptyViewClickTarget_ = null;
    this.target = null;
  }
}
