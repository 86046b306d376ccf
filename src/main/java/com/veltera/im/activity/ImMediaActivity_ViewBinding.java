/*
 * Wires ImMediaActivity's views to its fields. The constructor looks up each view in source and
 * assigns it to its field; the layout's menu view is stored in the field named confirm. Six views,
 * back, mediaType, imageContainer, preview, picBack and selecLayout, also get debouncing click
 * listeners that forward to the activity's onClick. They are kept in the view fields so unbind can
 * detach those listeners. unbind nulls all fifteen fields and the six kept views, and rejects a
 * second call.
 */
package com.veltera.im.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;

public class ImMediaActivity_ViewBinding<T extends ImMediaActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view2131492995;

  /**
   * Holds the mediaType view so unbind can remove its listener.
   */
  private View view2131493472;

  /**
   * Holds the imageContainer view so unbind can remove its listener.
   */
  private View view2131493264;

  /**
   * Holds the preview view so unbind can remove its listener.
   */
  private View view2131493604;

  /**
   * Holds the picBack view so unbind can remove its listener.
   */
  private View view2131493584;

  /**
   * Holds the selecLayout view so unbind can remove its listener.
   */
  private View view2131493760;

  @UiThread
  public ImMediaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view with id menu is exposed to the activity as confirm, not as menu.
    target.confirm = Utils.findRequiredViewAsType(source, R.id.menu, "field 'confirm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131492995 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks; every clickable view here
    // forwards to the same onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mediaType, "field 'mediaType' and method 'onClick'");
    // Found as a plain View for the listener, then cast to TextView for the field.
    target.mediaType = Utils.castView(view, R.id.mediaType, "field 'mediaType'", TextView.class);
    view2131493472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_main, "field 'mGridView'", GridView.class);
    target.mediaListView = Utils.findRequiredViewAsType(source, R.id.mediaListView, "field 'mediaListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.imageContainer, "field 'imageContainer' and method 'onClick'");
    // Stored as a plain View, so no cast is needed.
    target.imageContainer = view;
    view2131493264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preview, "field 'preview' and method 'onClick'");
    target.preview = Utils.castView(view, R.id.preview, "field 'preview'", TextView.class);
    view2131493604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.previewContainer = Utils.findRequiredView(source, R.id.previewContainer, "field 'previewContainer'");
    target.viewContainer = Utils.findRequiredView(source, R.id.viewContainer, "field 'viewContainer'");
    view = Utils.findRequiredView(source, R.id.picBack, "field 'picBack' and method 'onClick'");
    // Cast to ImageView for the field, while the uncast view is kept for unbind.
    target.picBack = Utils.castView(view, R.id.picBack, "field 'picBack'", ImageView.class);
    view2131493584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.page_count = Utils.findRequiredViewAsType(source, R.id.page_count, "field 'page_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selecLayout, "field 'selecLayout' and method 'onClick'");
    // Stored as a plain View; the check image inside it is bound separately as selecCheck.
    target.selecLayout = view;
    view2131493760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selecCheck = Utils.findRequiredViewAsType(source, R.id.selecCheck, "field 'selecCheck'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.confirm = null;
    target.back = null;
    target.mediaType = null;
    target.mGridView = null;
    target.mediaListView = null;
    target.imageContainer = null;
    target.preview = null;
    target.previewContainer = null;
    target.viewContainer = null;
    target.picBack = null;
    target.page_count = null;
    target.selecLayout = null;
    target.selecCheck = null;
    target.recyclerView = null;

    // Listeners are removed from the six kept views before those references are dropped.
    view2131492995.setOnClickListener(null);
    view2131492995 = null;
    view2131493472.setOnClickListener(null);
    view2131493472 = null;
    view2131493264.setOnClickListener(null);
    view2131493264 = null;
    view2131493604.setOnClickListener(null);
    view2131493604 = null;
    view2131493584.setOnClickListener(null);
    view2131493584 = null;
    view2131493760.setOnClickListener(null);
    view2131493760 = null;

    this.target = null;
  }
}
