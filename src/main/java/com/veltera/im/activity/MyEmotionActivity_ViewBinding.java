/*
 * Binds views from a MyEmotionActivity layout into the activity's fields and sends their clicks to
 * its onClick, then undoes both. The constructor looks up each required view by id in the source
 * view and stores it on the target; for the back view and the six emotion views it also installs a
 * click listener that calls target.onClick. It keeps its own references to those seven views so
 * unbind can detach their listeners. Call unbind once after construction; a second call throws
 * because target has been cleared.
 */
package com.veltera.im.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;

public class MyEmotionActivity_ViewBinding<T extends MyEmotionActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind; null here marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Kept apart from the target's fields because unbind nulls those first and still needs these to
   * remove the listeners.
   */
  private View backView;
  private View deTuView;
  private View deNewtuView;
  private View deUpView;
  private View addTuView;
  private View addNewtuView;
  private View addUpView;

  @UiThread
  public MyEmotionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not a TextView; the quoted text only
    // feeds the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    backView = view;
    // The debouncing listener drops clicks that arrive before its shared enable flag is reset on
    // the main thread, so fast repeated taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These six layout views are stored only; no listener is set on them.
    target.deTuLayout = Utils.findRequiredView(source, R.id.detu_layout, "field 'deTuLayout'");
    target.deNewLayout = Utils.findRequiredView(source, R.id.denew_layout, "field 'deNewLayout'");
    target.deUpLayout = Utils.findRequiredView(source, R.id.deup_layout, "field 'deUpLayout'");
    target.addTuLayout = Utils.findRequiredView(source, R.id.addtu_layout, "field 'addTuLayout'");
    target.addNewLayout = Utils.findRequiredView(source, R.id.addnew_layout, "field 'addNewLayout'");
    target.addUpLayout = Utils.findRequiredView(source, R.id.addup_layout, "field 'addUpLayout'");
    // All seven listeners call the same target.onClick, so the handler must tell the views apart
    // by the clicked view v.
    view = Utils.findRequiredView(source, R.id.de_emotion_tu, "field 'deTu' and method 'onClick'");
    target.deTu = view;
    deTuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.de_emotion_newtu, "field 'deNewtu' and method 'onClick'");
    target.deNewtu = view;
    deNewtuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.de_emotion_up, "field 'deUp' and method 'onClick'");
    target.deUp = view;
    deUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_emotion_tu, "field 'addTu' and method 'onClick'");
    target.addTu = view;
    addTuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_emotion_newtu, "field 'addNewtu' and method 'onClick'");
    target.addNewtu = view;
    addNewtuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_emotion_up, "field 'addUp' and method 'onClick'");
    target.addUp = view;
    addUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.back = null;
    target.deTuLayout = null;
    target.deNewLayout = null;
    target.deUpLayout = null;
    target.addTuLayout = null;
    target.addNewLayout = null;
    target.addUpLayout = null;
    target.deTu = null;
    target.deNewtu = null;
    target.deUp = null;
    target.addTu = null;
    target.addNewtu = null;
    target.addUp = null;

    // Each anonymous listener holds the target, so removing the listeners stops these views from
    // keeping the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    deTuView.setOnClickListener(null);
    deTuView = null;
    deNewtuView.setOnClickListener(null);
    deNewtuView = null;
    deUpView.setOnClickListener(null);
    deUpView = null;
    addTuView.setOnClickListener(null);
    addTuView = null;
    addNewtuView.setOnClickListener(null);
    addNewtuView = null;
    addUpView.setOnClickListener(null);
    addUpView = null;

    // Cleared last so the null check at the top catches any later call.
    this.target = null;
  }
}
