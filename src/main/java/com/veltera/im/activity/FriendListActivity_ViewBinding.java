/*
 * Binds FriendListActivity's title, back view, sidebar, list, search box and result container to
 * layout views by id. Debounced clicks on back are sent to the activity's onClick. unbind clears
 * these fields, removes the back listener and then drops target, so a second call throws
 * IllegalStateException.
 */
package com.veltera.im.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;
import com.veltera.im.view.Sidebar;

public class FriendListActivity_ViewBinding<T extends FriendListActivity> implements Unbinder {
  protected T target;

  /**
   * A separate reference to the back view, so its listener can be removed after target.back has
   * been nulled.
   */
  private View backView;

  @UiThread
  public FriendListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has the wrong view type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", Sidebar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    // Bound as a plain View; the activity only toggles its visibility.
    target.rlView = Utils.findRequiredView(source, R.id.rlview, "field 'rlView'");
    target.search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'search'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.back = null;
    target.sidebar = null;
    target.mListView = null;
    target.rlView = null;
    target.search = null;

    // Uses the private copy because target.back is already null at this point.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
