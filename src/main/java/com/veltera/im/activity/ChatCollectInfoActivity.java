/*
 * Shows one collected chat message in detail. onCreate reads a serialized ChatMessage from the
 * "info" extra, and initView reveals only the container that matches its content type: txt, pic,
 * audio, video or location. Pictures and video thumbnails are loaded on a worker thread started
 * one second later, sized from conter's width, and applied on the UI thread. Audio goes through a
 * PlaySoundManager that reports progress back to this activity, while the play button's tag holds
 * the play/pause state. Tapping the label opens CompileLabelActivity, and its result updates both
 * msg and the label text.
 */
package com.veltera.im.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltera.im.R;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.FileUtils;
import com.veltera.baseim.utils.LogUtil;
import com.veltera.baseim.utils.PermissionUtils;
import com.veltera.im.manager.PlaySoundManager;
import com.veltera.im.utils.GlideLoader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

/**
 * 历史聊天记录的详情
 */

public class ChatCollectInfoActivity extends BaseActivity implements PlaySoundManager.PlaySoundProgressListener {

    /**
     * Request code for CompileLabelActivity; onActivityResult reacts only to this code together
     * with RESULT_OK.
     */
    private static final int RESULR_LABEL = 100;

    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.attach_imag)
    ImageView attach_imag;
    @BindView(R.id.attachVideo)
    ImageView attach_video;
    @BindView(R.id.imgUserPicture)
    ImageView userAvatar;
    @BindView(R.id.txtUserName)
    TextView userName;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.soundTime)
    TextView soundTime;
    @BindView(R.id.mediaProgress)
    ProgressBar mediaProgress;

    @BindView(R.id.txt_container)
    View txtContainer;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.imag_container)
    View imagContainer;
    @BindView(R.id.audio_container)
    View audioContainer;
    @BindView(R.id.conter)
    View conter;
    @BindView(R.id.video_container)
    View videoContainer;
    @BindView(R.id.video_container_play)
    View videoContainerPlay;
    @BindView(R.id.addLabel)
    TextView addLabel;//添加标记
    @BindView(R.id.collect_time)
    TextView collectTime;//收藏时间
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.locationContainer)
    View locationContainer;
    //视频播放
    @BindView(R.id.videoView)
    VideoView videoView;
    /**
     * Set only for video messages, as the chat path plus the user id plus a separator.
     * handleGirlVideoData appends the video file name to it.
     */
    private String videoPath;

    /**
     * Stays null when the intent has no extras, but initView reads it without a check, so the
     * "info" extra is required.
     */
    private ChatMessage msg;

    private static final String TAG = "ChatCollectInfoActivity";

    /**
     * Created only for audio messages in initSound and shared with playSoundManager. It stays null
     * for other types, which turns updatePausePlay, onPause and onDestroy into no-ops.
     */
    private MediaPlayer mediaPlayer = null;

    private PlaySoundManager playSoundManager = null;

    /**
     * Backing buffer for mFormatter. Both are created in initSound, so stringForTime works only
     * after initSound has run.
     */
    private StringBuilder mFormatBuilder;

    private Formatter mFormatter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_chat_collect_info);
        this.addActivity(this);
        // bind must follow setContentView, because it looks the @BindView fields up in the
        // inflated layout, and title is used on the next line.
        ButterKnife.bind(this);
        title.setText("详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            msg = (ChatMessage) bundle.getSerializable("info");
        }
        initView();

        // A long press on the text bubble opens the copy dialog; returning false leaves the long
        // press unconsumed.
        txtContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                contentManager(msg);
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
    }

    private void initView() {
        SpannableString faceString = null;
        // Only text messages get their content converted by CommonUtil.getExpressionString. Every
        // branch compares with getContentType(), so a null type throws here.
        if (msg.getContentType().equals("txt")) {
            faceString = CommonUtil.getExpressionString(getApplication(), msg.getContent());
        }
        if (msg.getContentType().equals("txt")) {
            txtContainer.setVisibility(View.VISIBLE);
            content.setText(faceString);
        } else if (msg.getContentType().equals("pic")) {
            imagContainer.setVisibility(View.VISIBLE);
            // Waits one second on the main thread, then runs handleGirlPicData on a new thread.
            // GlideLoader.load hands back the Bitmap directly, and conter must already be laid out
            // for its width to be usable.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            handleGirlPicData();
                        }
                    });
                    thread.start();
                }
            }, 1000);
        } else if (msg.getContentType().equals("audio")) {
            audioContainer.setVisibility(View.VISIBLE);
            initSound();
        } else if (msg.getContentType().equals("video")) {
            // For example, the chat path, then the user id, then a separator: the video file name
            // is appended to this later.
            videoPath = FileUtils.getChatPath() + getUserInfo().id + File.separator;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            handleGirlVideoData();
                        }
                    });
                    thread.start();
                }
            }, 1000);
        } else if (msg.getContentType().equals("location")) {
            locationContainer.setVisibility(View.VISIBLE);
            // Concatenating with "" turns a null content into the text "null" instead of passing
            // null to setText.
            location.setText(""+msg.getContent());
        }
        GlideLoader.LoderAvatar(this, msg.getUserIcon(), userAvatar);
        userName.setText(msg.getNickname() + "");

        // The current time is formatted as yyyy-MM-dd HH:mm:ss and passed with msg.getTime() to
        // CommonUtil.getDuration; the text it returns follows the 收藏于 prefix.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String curDateStr = sdf.format(new Date());
        String duration = CommonUtil.getDuration(getApplication(), msg.getTime(), curDateStr);
        collectTime.setText("收藏于" + duration);

        if (!CommonUtil.isBlank(msg.getLabel())) {//有内容的话估标签显示
            addLabel.setText(msg.getLabel() + "");
        }
    }

    /**
     * Progress is a percentage from 0 to 100. The time label starts at the full length, read from
     * msg.getExtra() as whole seconds; for example "75" gives 75000 ms, which shows as 01:15. A
     * non-numeric extra throws NumberFormatException. The formatter must exist before
     * stringForTime is called. The tag starts at SOUND_STATE_IN, meaning nothing is playing.
     */
    private void initSound() {
        mediaProgress.setMax(100);
        mediaPlayer = new MediaPlayer();
        playSoundManager = new PlaySoundManager(getApplicationContext(), mediaPlayer, getUserInfo().id);
        playSoundManager.setOnPlaySoundProgressListener(this);

        this.mFormatBuilder = new StringBuilder();
        this.mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        mediaProgress.setProgress(0);
        soundTime.setText(stringForTime(Integer.parseInt(msg.getExtra()) * 1000) + "");
        play.setTag(SEND_STATE.SOUND_STATE_IN);
    }

    /**
     * Dispatches by view id. A play tap toggles the tag: IN starts playback and switches to OUT,
     * while OUT pauses and switches back to IN. The icon is then refreshed from
     * mediaPlayer.isPlaying(), not from the tag.
     */
    @OnClick({R.id.back, R.id.play, R.id.imag_container, R.id.video_container, R.id.video_container_play, R.id.addLabel})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.play) {
            if (play.getTag().equals(SEND_STATE.SOUND_STATE_IN)) {
                play.setTag(SEND_STATE.SOUND_STATE_OUT);
                playSound();
                updatePausePlay();
            } else if (play.getTag().equals(SEND_STATE.SOUND_STATE_OUT)) {
                playSoundManager.pauseSound();
                play.setTag(SEND_STATE.SOUND_STATE_IN);
                updatePausePlay();
            }
        } else if (i == R.id.imag_container) {
            // URLs that isPicture rejects, which handleGirlPicData loads as gifs, do not open the
            // gallery.
            if (CommonUtil.isPicture(msg.getUrl())) {
                // "data" holds a raw ArrayList whose single element is a list containing just this
                // message.
                ArrayList chatMessages = new ArrayList<>();
                List<ChatMessage> chatMessageList = new ArrayList<>();
                chatMessageList.add(msg);
                chatMessages.add(chatMessageList);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("data", chatMessages);
                Intent intent = new Intent(this, IMGalleryActivity.class);
                intent.putExtras(bundle);
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, v, getString(R.string.transitional_image));
                ActivityCompat.startActivity(this, intent, optionsCompat.toBundle());
            }
        } else if (i == R.id.video_container) {
            // Opens the player only when checkPermissionsAll(PermissionUtils.STORAGE) returns
            // true; "master" carries the current user's id.
            if (checkPermissionsAll(PermissionUtils.STORAGE)) {
                Intent intent = new Intent(this, VideoPlayActivity.class);
                intent.putExtra("attachVideo", msg.getUrl());
                intent.putExtra("master", getUserInfo().getId());
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, v, getString(R.string.transitional_image));
                ActivityCompat.startActivity(this, intent, optionsCompat.toBundle());
            }
        } else if (i == R.id.video_container_play) {
            // Same launch as the video_container branch, for the container shown once the file is
            // already downloaded.
            if (checkPermissionsAll(PermissionUtils.STORAGE)) {
                Intent intent = new Intent(this, VideoPlayActivity.class);
                intent.putExtra("attachVideo", msg.getUrl());
                intent.putExtra("master", getUserInfo().getId());
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, v, getString(R.string.transitional_image));
                ActivityCompat.startActivity(this, intent, optionsCompat.toBundle());
            }
        } else if (i == R.id.addLabel) {//添加标签
            // Sends the whole message under "info"; the edited label comes back under "label" with
            // RESULR_LABEL.
            Intent intent = new Intent(this, CompileLabelActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", msg);
            intent.putExtras(bundle);
            startActivityForResult(intent, RESULR_LABEL);
        } else if (i == R.id.back) {
            onBackPressed();

        }
    }


    /**
     * 会话内容管理
     */
    private void contentManager(final ChatMessage msg) {
        // Shows a custom dialog with six rows. Row 0 is made visible, rows 1 and 2 are hidden, and
        // rows 3 to 5 keep their layout visibility. Every row cancels the dialog when clicked, but
        // only row 0 does anything more, copying msg through CommonUtil.contentClipboard.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // show() comes before setContentView because AlertDialog sets up its own window content
        // when shown, which would replace content installed earlier.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_content_dialog_alert);
        final LinearLayout[] ll_contents = new LinearLayout[6];
        ll_contents[0] = (LinearLayout) window.findViewById(R.id.ll_content1);
        ll_contents[1] = (LinearLayout) window.findViewById(R.id.ll_content2);
        ll_contents[2] = (LinearLayout) window.findViewById(R.id.ll_content3);
        ll_contents[3] = (LinearLayout) window.findViewById(R.id.ll_content4);
        ll_contents[4] = (LinearLayout) window.findViewById(R.id.ll_content5);
        ll_contents[5] = (LinearLayout) window.findViewById(R.id.ll_content6);

        ll_contents[0].setVisibility(View.VISIBLE);
        ll_contents[1].setVisibility(View.GONE);
        ll_contents[2].setVisibility(View.GONE);

        for (int i = 0; i < ll_contents.length; i++) {
            // A final copy of the loop index, captured by each row's listener to pick its case.
            final int index = i;
            ll_contents[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    switch (index) {
                        case 0:
                            //复制
                            CommonUtil.contentClipboard(getApplication(), msg);
                            break;
                    }

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code or request code is ignored. A missing "label" extra is stored in
        // msg as null and shown as "null".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULR_LABEL:
                    if (data != null) {//添加标签
                        String label = data.getStringExtra("label");
                        msg.setLabel(label);
                        addLabel.setText(label + "");
                    }
                    break;
            }
        }
    }

    /**
     * Plays msg.getUrl() through playSoundManager. When playback finishes, progress goes back to
     * 0, the label to the full length and the tag to IN. When it stops, only the icon is refreshed
     * and the tag is left as it is.
     */
    private void playSound() {
        playSoundManager.play(msg.getUrl(), new PlaySoundManager.PlaySoundFinishedListener() {
            @Override
            public void onSoundFinished() {
                mediaProgress.setProgress(0);
                soundTime.setText(ChatCollectInfoActivity.this.stringForTime(Integer.parseInt(msg.getExtra()) * 1000) + "");
                play.setTag(SEND_STATE.SOUND_STATE_IN);
                updatePausePlay();
            }
        }, new PlaySoundManager.PlaySoundStopListener() {
            @Override
            public void onSoundError() {

            }

            @Override
            public void onSoundStart() {

            }

            @Override
            public void onSoundStop() {

                updatePausePlay();
            }
        });
    }

    /**
     * Chooses the icon from the player's actual state: pause while playing, play otherwise. Does
     * nothing when mediaPlayer is null.
     */
    private void updatePausePlay() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                play.setImageResource(R.drawable.ic_play_btn_pause);
            } else {
                play.setImageResource(R.drawable.ic_play_btn_play);
            }
        }
    }


    @Override
    public void onSoundStart() {
        updatePausePlay();
    }

    /**
     * Touches views only inside runOnUiThread. index and duration are in milliseconds and duration
     * must be nonzero. For example, index 15000 of 60000 gives 100L*15000/60000 = 25 percent and a
     * label of 00:45. The long arithmetic keeps 100*index from overflowing int.
     */
    @Override
    public void onSoundProgress(final int index, final int duration) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int progress = (int) (100L * index / duration);
                mediaProgress.setProgress(progress);
                soundTime.setText(ChatCollectInfoActivity.this.stringForTime(duration - index) + "");
                Log.d(TAG, "onSoundProgress: " + progress);
            }
        });

    }


    /**
     * Stops a playing clip when the activity leaves the foreground. The play tag and the progress
     * bar are not changed here.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    /**
     * Stops, resets and releases the player, then nulls it so that later checks see no player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Formats milliseconds as mm:ss, or as h:mm:ss from one hour up, dropping any leftover
     * milliseconds. For example, 3725000 ms is 3725 s, with hours 1, minutes 62%60 = 2 and seconds
     * 5, giving 1:02:05. The shared builder is cleared first so earlier output does not pile up.
     */
    private String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        mFormatBuilder.setLength(0);
        return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : mFormatter.format("%02d:%02d",

                minutes, seconds).toString();
    }

    /**
     * Play-button tag values: IN means idle, so the next tap plays; OUT means playing, so the next
     * tap pauses.
     */
    private enum SEND_STATE {
        SOUND_STATE_IN,
        SOUND_STATE_OUT
    }

    /**
     * Runs on the worker thread started by initView. For pictures, the bitmap's aspect ratio sets
     * attach_imag to conter's width with a matching height. For example, a 1200x800 bitmap gives
     * scale 1.5, so a 900-pixel conter gives height 600. A null bitmap leaves the view empty.
     * Other URLs go to the gif loader through attach_imag.post.
     */
    private void handleGirlPicData() {
        if (CommonUtil.isPicture(msg.getUrl())) {
            Bitmap bitmap = GlideLoader.load(this, msg.getUrl());
            if (bitmap != null) {
                float width = 1.0f * bitmap.getWidth();
                float scale = width / bitmap.getHeight();
                final int imageViewWidth = conter.getWidth();
                final int imageViewHeight = (int) (imageViewWidth / scale);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = attach_imag.getLayoutParams();
                        layoutParams.height = imageViewHeight;
                        layoutParams.width = imageViewWidth;
                        attach_imag.setLayoutParams(layoutParams);
                        GlideLoader.LoderGalleryImage(getApplication(), msg.getUrl(), attach_imag);
                    }
                });
            }
        } else {//gif处理
            attach_imag.post(new Runnable() {
                @Override
                public void run() {
                    GlideLoader.LoderGifImage(getApplication(), msg.getUrl(), attach_imag);
                }
            });
        }
    }

    /**
     * Sizes the video area from the thumbnail bitmap the same way handleGirlPicData sizes
     * pictures. The file name is the URL text after the last slash, or the whole URL if there is
     * no slash. If the file exists under videoPath, the VideoView shows it muted and looping.
     * Otherwise only the thumbnail is shown in videoContainer. A null thumbnail bitmap shows
     * neither.
     */
    private void handleGirlVideoData() {
        Bitmap bitmap = GlideLoader.load(this, msg.getThumbnailUrl());
        if (bitmap != null) {
            float width = 1.0f * bitmap.getWidth();
            float scale = width / bitmap.getHeight();
            final int imageViewWidth = conter.getWidth();
            final int imageViewHeight = (int) (imageViewWidth / scale);
            final String videoName = msg.getUrl().substring(msg.getUrl().lastIndexOf("/") + 1);
            File file = new File(videoPath + videoName);
            if (file.exists()) {
                LogUtil.i(TAG, "file had downloaded, play it now");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoContainerPlay.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
                        layoutParams.height = imageViewHeight;
                        layoutParams.width = imageViewWidth;
                        videoView.setLayoutParams(layoutParams);
                videoView.setBackgroundColor(Color.TRANSPARENT);
                videoView.setVideoPath(videoPath + videoName);
                videoView.start();
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Volume 0 on both channels, so the inline preview plays silently.
                        mp.setVolume(0, 0);
                    }
                });
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Setting the same path and starting again replays the clip from the
                        // beginning, which makes the preview loop.
                        videoView.setVideoPath(videoPath + videoName);
                        videoView.start();
                    }
                });
                    }
                });
            } else {
                LogUtil.i(TAG, "file not found, start download...");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoContainer.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = attach_video.getLayoutParams();
                        layoutParams.height = imageViewHeight;
                        layoutParams.width = imageViewWidth;
                        attach_video.setLayoutParams(layoutParams);
                        GlideLoader.LoderGalleryImage(getApplication(), msg.getThumbnailUrl(), attach_video);
                    }
                });
            }
        }
    }
}
