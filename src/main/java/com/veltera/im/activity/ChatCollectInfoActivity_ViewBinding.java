/*
 * Connects ChatCollectInfoActivity's view fields to the views of its layout, and sends the clicks
 * of six of them to the activity's onClick. The constructor looks up each view by id in source,
 * checks its type and stores it in the target's field. unbind later clears every field and
 * detaches the listeners. The two must be called in that order and only once: a second unbind
 * finds target null and throws.
 */
package com.veltera.im.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltera.im.R;

/**
 * The type parameter lets a subclass of the activity be bound with the same field writes.
 */
public class ChatCollectInfoActivity_ViewBinding<T extends ChatCollectInfoActivity> implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These keep the views that got a listener, so unbind can still remove each listener after it
   * has set the target's fields to null.
   */
  private View backView;

  private View playView;

  private View imagcontainerView;

  private View videocontainerView;

  private View videocontainerplayView;

  private View addLabelView;

  /**
   * Must run on the UI thread after the activity's layout is in place. Every lookup is required:
   * findRequiredView throws an IllegalStateException naming the field when an id is not found
   * under source.
   */
  @UiThread
  public ChatCollectInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // back is stored as a plain View, so a view of any type with this id will do. Its listener
    // forwards to target.onClick, as the other five do.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = view;
    backView = view;
    // After a click, DebouncingOnClickListener ignores further clicks until the main thread has
    // run again, so a double tap reaches onClick once. The activity's onClick gets all six sources
    // and must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; it is used for the
    // fields that have no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.attach_imag = Utils.findRequiredViewAsType(source, R.id.attach_imag, "field 'attach_imag'", ImageView.class);
    target.attach_video = Utils.findRequiredViewAsType(source, R.id.attachVideo, "field 'attach_video'", ImageView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.imgUserPicture, "field 'userAvatar'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'userName'", TextView.class);
    // The listener goes on the uncast view. castView only checks that play is an ImageView and
    // throws when the layout holds another type.
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onClick'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.soundTime = Utils.findRequiredViewAsType(source, R.id.soundTime, "field 'soundTime'", TextView.class);
    target.mediaProgress = Utils.findRequiredViewAsType(source, R.id.mediaProgress, "field 'mediaProgress'", ProgressBar.class);
    target.txtContainer = Utils.findRequiredView(source, R.id.txt_container, "field 'txtContainer'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imag_container, "field 'imagContainer' and method 'onClick'");
    target.imagContainer = view;
    imagcontainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.audioContainer = Utils.findRequiredView(source, R.id.audio_container, "field 'audioContainer'");
    target.conter = Utils.findRequiredView(source, R.id.conter, "field 'conter'");
    view = Utils.findRequiredView(source, R.id.video_container, "field 'videoContainer' and method 'onClick'");
    target.videoContainer = view;
    videocontainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_container_play, "field 'videoContainerPlay' and method 'onClick'");
    target.videoContainerPlay = view;
    videocontainerplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addLabel, "field 'addLabel' and method 'onClick'");
    // addLabel, like play, is stored as a typed field but gets its listener through the plain
    // view.
    target.addLabel = Utils.castView(view, R.id.addLabel, "field 'addLabel'", TextView.class);
    addLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collectTime = Utils.findRequiredViewAsType(source, R.id.collect_time, "field 'collectTime'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.locationContainer = Utils.findRequiredView(source, R.id.locationContainer, "field 'locationContainer'");
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
  }

  /**
   * Fields are cleared first, then listeners are removed through the kept views, and target goes
   * last. After this call the activity's view fields are null and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind is refused with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.title = null;
    target.attach_imag = null;
    target.attach_video = null;
    target.userAvatar = null;
    target.userName = null;
    target.play = null;
    target.soundTime = null;
    target.mediaProgress = null;
    target.txtContainer = null;
    target.content = null;
    target.imagContainer = null;
    target.audioContainer = null;
    target.conter = null;
    target.videoContainer = null;
    target.videoContainerPlay = null;
    target.addLabel = null;
    target.collectTime = null;
    target.location = null;
    target.locationContainer = null;
    target.videoView = null;

    // Each anonymous listener holds target, so setting it to null also stops the views from
    // reaching the activity.
    backView.setOnClickListener(null);
    backView = null;
    playView.setOnClickListener(null);
    playView = null;
    imagcontainerView.setOnClickListener(null);
    imagcontainerView = null;
    videocontainerView.setOnClickListener(null);
    videocontainerView = null;
    videocontainerplayView.setOnClickListener(null);
    videocontainerplayView = null;
    addLabelView.setOnClickListener(null);
    addLabelView = null;

    this.target = null;
  }
}
