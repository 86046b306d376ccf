/*
 * Wires the collect-search screen's views into fields of the activity and sends clicks on seven of
 * them to the activity's one onClick(View), which must tell them apart by view id. The constructor
 * looks up each view in source, casts it to the field's type and stores it. The clickable views
 * are also kept in this binding's own fields so that unbind can detach their listeners. unbind
 * nulls every activity field, removes the seven listeners and drops the target, after which the
 * binding cannot be used again.
 */
package com.veltera.im.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;

public class SearchChatCollectActivity_ViewBinding<T extends SearchChatCollectActivity> implements Unbinder {
  protected T target;

  /**
   * These private references exist only for unbind, which nulls the activity's fields before it
   * removes the listeners and so cannot reach the views through them.
   */
  private View msgtxtView;

  private View msgpicView;

  private View msgvideoView;

  private View msgaudioView;

  private View msglocationView;

  private View backView;

  private View deleteView;

  @UiThread
  public SearchChatCollectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the layout lacks the id or the view
    // has another type, so the layout must hold every id bound here.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    // One lookup serves the field, the saved reference and the listener; the description names
    // both the field and onClick so that a missing id reports both.
    view = Utils.findRequiredView(source, R.id.msg_txt, "field 'msgTxt' and method 'onClick'");
    target.msgTxt = Utils.castView(view, R.id.msg_txt, "field 'msgTxt'", TextView.class);
    msgtxtView = view;
    // The debouncing listener ignores further clicks on any debounced view until it re-enables on
    // the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_pic, "field 'msgPic' and method 'onClick'");
    target.msgPic = Utils.castView(view, R.id.msg_pic, "field 'msgPic'", TextView.class);
    msgpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_video, "field 'msgVideo' and method 'onClick'");
    target.msgVideo = Utils.castView(view, R.id.msg_video, "field 'msgVideo'", TextView.class);
    msgvideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_audio, "field 'msgAudio' and method 'onClick'");
    target.msgAudio = Utils.castView(view, R.id.msg_audio, "field 'msgAudio'", TextView.class);
    msgaudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_location, "field 'msgLocation' and method 'onClick'");
    target.msgLocation = Utils.castView(view, R.id.msg_location, "field 'msgLocation'", TextView.class);
    msglocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    // delete is the only clickable view cast to ImageView; the other click targets above are
    // TextViews.
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // back is stored as a plain View with no cast, so any view type under this id is accepted.
    target.back = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    // These two containers get no listener and are reached only through the activity's fields.
    target.selectContainer = Utils.findRequiredView(source, R.id.selectContainer, "field 'selectContainer'");
    target.collectContainer = Utils.findRequiredView(source, R.id.collectContainer, "field 'collectContainer'");
    target.recycler_label = Utils.findRequiredViewAsType(source, R.id.recycler_label, "field 'recycler_label'", RecyclerView.class);
    target.recycler_collect = Utils.findRequiredViewAsType(source, R.id.recycler_collect, "field 'recycler_collect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the activity from holding the layout after unbind; any activity
    // code that touches them afterwards gets null.
    target.content = null;
    target.msgTxt = null;
    target.msgPic = null;
    target.msgVideo = null;
    target.msgAudio = null;
    target.msgLocation = null;
    target.delete = null;
    target.back = null;
    target.emptyView = null;
    target.selectContainer = null;
    target.collectContainer = null;
    target.recycler_label = null;
    target.recycler_collect = null;

    msgtxtView.setOnClickListener(null);
    msgtxtView = null;
    msgpicView.setOnClickListener(null);
    msgpicView = null;
    msgvideoView.setOnClickListener(null);
    msgvideoView = null;
    msgaudioView.setOnClickListener(null);
    msgaudioView = null;
    msglocationView.setOnClickListener(null);
    msglocationView = null;
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    // Clearing target last is what makes the null check at the top reject a repeat call.
    this.target = null;
  }
}
