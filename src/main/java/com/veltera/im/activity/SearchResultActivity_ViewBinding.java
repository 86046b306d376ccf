/*
 * Connects a SearchResultActivity to its layout. The constructor resolves each view under source
 * by id, casts it to the field's type and stores it on target. It also wires back, search and
 * invite to target.onClick through debouncing listeners. Those three clickable views are kept in
 * this binder so unbind can detach their listeners. unbind may run only once; it clears the
 * target's view fields and removes the listeners.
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

public class SearchResultActivity_ViewBinding<T extends SearchResultActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the clickable views. They are set only in the constructor and read
   * only by unbind to remove listeners.
   */
  private View view2131492995;

  private View view2131493283;

  private View view2131493742;

  @UiThread
  public SearchResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", TextView.class);
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    view2131492995 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    view2131493742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.friendId = Utils.findRequiredViewAsType(source, R.id.friendId, "field 'friendId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.invite, "field 'invite' and method 'onClick'");
    target.invite = Utils.castView(view, R.id.invite, "field 'invite'", TextView.class);
    view2131493283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // center is bound as a plain View because the activity only toggles its visibility.
    target.center = Utils.findRequiredView(source, R.id.center, "field 'center'");
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.uid = Utils.findRequiredViewAsType(source, R.id.uid, "field 'uid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.menu = null;
    target.back = null;
    target.search = null;
    target.friendId = null;
    target.invite = null;
    target.center = null;
    target.icon = null;
    target.name = null;
    target.uid = null;

    // Listeners are detached so the views no longer reach the target through them.
    view2131492995.setOnClickListener(null);
    view2131492995 = null;
    view2131493742.setOnClickListener(null);
    view2131493742 = null;
    view2131493283.setOnClickListener(null);
    view2131493283 = null;
  }
}
