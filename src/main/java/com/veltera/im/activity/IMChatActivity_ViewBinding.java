/*
 * Binds IMChatActivity's one imageGallery view and clears it on unbind. There is no click handler,
 * so unbind only nulls the field and rejects a second call.
 */
package com.veltera.im.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltera.im.R;

public class IMChatActivity_ViewBinding<T extends IMChatActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IMChatActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imageGallery = Utils.findRequiredView(source, R.id.imageGallery, "field 'imageGallery'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageGallery = null;

    this.target = null;
  }
}
