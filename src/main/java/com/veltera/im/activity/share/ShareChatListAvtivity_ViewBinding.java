/*
 * Connects thirteen fields of ShareChatListAvtivity to views found under the given source view.
 * Clicks on back, menu, bt_login and confirmLogin all go to the one onClick method, which has to
 * tell them apart by view id. The four clickable views are also kept in fields so unbind can
 * detach their listeners. unbind then nulls every bound field and can run only once; a second call
 * throws.
 */
package com.veltera.im.activity.share;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;

public class ShareChatListAvtivity_ViewBinding<T extends ShareChatListAvtivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four view fields holds one clickable view for unbind: back, menu, bt_login and
   * confirmLogin, in declaration order.
   */
  private View view2131492995;

  private View view2131493478;

  private View view2131493035;

  private View view2131493093;

  @UiThread
  public ShareChatListAvtivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the field when the layout lacks the id, so every
    // view bound here must exist in the layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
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
    // These eight views only get field assignments and no click listeners.
    target.search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'search'", EditText.class);
    target.rlUser = Utils.findRequiredView(source, R.id.rlUser, "field 'rlUser'");
    target.mListView = Utils.findRequiredViewAsType(source, R.id.share_user_list, "field 'mListView'", ListView.class);
    target.shareLayout = Utils.findRequiredView(source, R.id.shareLayout, "field 'shareLayout'");
    target.shouquanLayout = Utils.findRequiredView(source, R.id.shouquanLayout, "field 'shouquanLayout'");
    target.confirmLayout = Utils.findRequiredView(source, R.id.confirmLayout, "field 'confirmLayout'");
    target.username = Utils.findRequiredViewAsType(source, R.id.ed_login_username, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.ed_login_password, "field 'password'", EditText.class);
    // bt_login and confirmLogin are found once, cast to Button for their fields, and also get the
    // shared click forwarding.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'bt_login' and method 'onClick'");
    target.bt_login = Utils.castView(view, R.id.bt_login, "field 'bt_login'", Button.class);
    view2131493035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmLogin, "field 'confirmLogin' and method 'onClick'");
    target.confirmLogin = Utils.castView(view, R.id.confirmLogin, "field 'confirmLogin'", Button.class);
    view2131493093 = view;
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
    // A cleared target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.back = null;
    target.menu = null;
    target.search = null;
    target.rlUser = null;
    target.mListView = null;
    target.shareLayout = null;
    target.shouquanLayout = null;
    target.confirmLayout = null;
    target.username = null;
    target.password = null;
    target.bt_login = null;
    target.confirmLogin = null;

    // Listeners are removed before the view references are dropped, so none of the four views
    // calls back into the released activity.
    view2131492995.setOnClickListener(null);
    view2131492995 = null;
    view2131493478.setOnClickListener(null);
    view2131493478 = null;
    view2131493035.setOnClickListener(null);
    view2131493035 = null;
    view2131493093.setOnClickListener(null);
    view2131493093 = null;

    this.target = null;
  }
}
