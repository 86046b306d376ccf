/*
 * Plays one video file or stream full-screen with the AliPlayer SDK, showing a play/pause toggle,
 * elapsed and total time, a seek bar and a button that downloads the same source to app storage.
 * onCreate picks the source, builds the player with its listeners and starts a network watchdog;
 * it prepares the source at once on Wi-Fi, or off Wi-Fi only when the source is an existing local
 * file. Player callbacks reach the activity through static listener classes holding weak
 * references, and they update shared fields such as the player state, seek flag and position. A
 * Handler message re-posted every second refreshes the duration until completion or destroy, while
 * positions arrive through info callbacks.
 */
package com.welvorio.xq.ui.waibao.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.utils.VcPlayerLog;
import com.gyf.barlibrary.ImmersionBar;
import com.welvorio.xq.base.R;
import com.welvorio.xq.entity.video.NativeVideoEntity;
import com.welvorio.xq.ui.waibao.player.NetWatchdog;
import com.welvorio.xq.utils.CommonUtil;
import com.welvorio.xq.utils.FileUtils;
import com.welvorio.xq.utils.LogUtil;
import com.welvorio.xq.utils.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VideoPlayActivity extends Activity implements View.OnClickListener {
    /**
     * Timestamp pattern (hours to hundredths of a second) put in front of each entry added to
     * logStrs.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SS");
    private boolean mMute = false;

    /**
     * Timestamped playback events (prepare, seek start, seek done, stop) appended in memory as
     * they happen.
     */
    private List<String> logStrs = new ArrayList<>();


    private TextView positionTxt;

    private TextView durationTxt;
    /**
     * Never assigned in this class; onConfigurationChanged uses a local of the same name instead.
     */
    private RelativeLayout.LayoutParams layoutParams;

    private SeekBar progressBar;

    //控制播放按钮
    ImageView videoPlay;

    private AliPlayer mPlayer;
    /**
     * True from the moment the user releases the seek bar until the seek-complete or
     * rendering-start callback; while true, showVideoProgressInfo leaves the duration text and bar
     * maximum alone.
     */
    private boolean inSeek = false;
    /**
     * Set by onCompleted and not set back to false anywhere in this class, so after the first
     * completion a seek never raises inSeek.
     */
    private boolean isCompleted = false;
    /**
     * Both positions are in milliseconds, the same unit as the seek bar once its maximum is set to
     * the duration.
     */
    private long mCurrentPosition;
    private long mBufferedPosition;

    /**
     * Either a local file path or a remote URL; several branches test new File(mUrl).exists() to
     * tell the two apart.
     */
    private String mUrl = null;

    private SurfaceView mSurfaceView;
    /**
     * Mirror of the player's state, written only by OnStateChangedListener; isPlaying and the
     * click handler read this copy rather than asking the player.
     */
    private int mPlayerState = IPlayer.idle;
    /**
     * Kept so a second Wi-Fi-to-mobile event does not open another dialog while one is still on
     * screen.
     */
    private AlertDialog netChangeDialog = null;
    private NetWatchdog netWatchdog;

    private String TAG = "VideoPlayActivity";
    View back;
    View playView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for the whole activity, not only while the surface exists.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video_play2);
        ImmersionBar.with(this).statusBarColor(R.color.black).statusBarDarkFont(false).init();
        back = findViewById(R.id.back);
        playView = findViewById(R.id.playView);
        videoPlay = findViewById(R.id.videoPlay);
        downloadPic = findViewById(R.id.downloadPic);
        playView.setOnClickListener(this);
        back.setOnClickListener(this);
        downloadPic.setOnClickListener(this);

        mSurfaceView = findViewById(R.id.surfaceView);
        positionTxt = findViewById(R.id.currentPosition);
        durationTxt = findViewById(R.id.totalDuration);

        progressBar = findViewById(R.id.progress);
        // Runs before the player is created and before start(), both of which read mUrl.
        setPlaySource();

        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // The bar's progress is in milliseconds, so it can go straight to seekTo without
            // conversion.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mPlayer != null) {
                    mPlayer.seekTo(seekBar.getProgress());
                    logStrs.add(format.format(new Date()) + getString(R.string.log_seek_start));
                    // After playback has completed no seek-complete is awaited, so the flag stays
                    // down and progress updates are not held back.
                    if (isCompleted) {
                        inSeek = false;
                    } else {
                        inSeek = true;
                    }
                    Log.d("lfj0929", "onStopTrackingTouch , inSeek= " + inSeek);
                }
            }
        });


        LogUtil.e("lfj0930", "VodmodeAtivity onCreate()");
        // The callback may fire before or after initVodPlayer runs, hence each method checks
        // mPlayer; setDisplay(null) on destroy keeps the player from drawing into a dead surface.
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                surfaceHolder.setKeepScreenOn(true);
                Log.e("lfj0930", "surfaceCreated ");
                if (mPlayer != null) {
                    mPlayer.setDisplay(surfaceHolder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                Log.e("lfj0930", "surfaceChanged ");
                if (mPlayer != null) {
                    mPlayer.redraw();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                Log.e("lfj0930", "surfaceDestroyed ");
                if (mPlayer != null) {
                    mPlayer.setDisplay(null);
                }
            }
        });
        // Must precede the playback branch below, since start() and the local-file branch do
        // nothing while mPlayer is null.
        initVodPlayer();

        netWatchdog = new NetWatchdog(this);
        netWatchdog.setNetChangeListener(new MyNetChangeListener(this));
        netWatchdog.startWatch();

        // Off Wi-Fi, only an existing local file is prepared, with autoplay; a remote source is
        // left unprepared and waits for the user.
        if (NetWatchdog.isWifiConnected(this)) {
            start();
        } else {
            if (mUrl != null) {
                if (new File(mUrl).exists() && mPlayer != null) {
                    UrlSource urlSource = new UrlSource();
                    urlSource.setUri(mUrl);
                    mPlayer.setDataSource(urlSource);
                    mPlayer.setAutoPlay(true);
                    mPlayer.prepare();
                }
            }
        }
    }
    private RelativeLayout downloadPic;//下载按钮
    /**
     * Called by the watchdog when Wi-Fi is lost for mobile data; local files are exempt because
     * they need no network.
     */
    private void onWifiTo4G() {
        if (mUrl != null) {
            if (new File(mUrl).exists()) {
                return;
            }
        }

        if (isPlaying()) {
            pause();
        }

        // Builds a new dialog only when none exists or the previous one has been closed, so
        // repeated events show a single prompt.
        if (netChangeDialog == null || !netChangeDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.net_change_to_4g));
            builder.setMessage(getString(R.string.net_change_to_continue));
            builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (getPlayerState() == IPlayer.paused) {
                        resume();
                    } else {
                        // In any state other than paused, playback is rebuilt from the bar's
                        // current position. The order is stop, then start, then seek.
                        int seekPosition = progressBar.getProgress();
                        stop();
                        start();
                        mPlayer.seekTo(seekPosition);
                    }
                }
            });
            // A null listener means the negative button only closes the dialog, leaving playback
            // paused.
            builder.setNegativeButton(getString(R.string.no), null);
            netChangeDialog = builder.create();
            netChangeDialog.show();
        }
    }

    private void on4GToWifi() {

    }



    private void onNetDisconnected() {

    }

    /**
     * Uses the application context so the player does not hold the activity itself; all listeners
     * below go through weak references for the same reason.
     */
    private void initVodPlayer() {
        mPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
        // Cache lives on shared external storage; it keeps at most one hour (3600 s) of media and
        // at most 300 MB.
        String cacheDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";
        CacheConfig mCacheConfig = new CacheConfig();
        mCacheConfig.mDir = cacheDirPath;
        mCacheConfig.mEnable = true;
        mCacheConfig.mMaxDurationS = 60 * 60;
        mCacheConfig.mMaxSizeMB = 300;
        mPlayer.setCacheConfig(mCacheConfig);

        // 设置循环播放
        mPlayer.setLoop(true);

        mPlayer.setOnPreparedListener(new MyPrepareListener(this));
        mPlayer.setOnInfoListener(new MyCircleStartListener(this));
        mPlayer.setOnRenderingStartListener(new MyFrameInfoListener(this));
        mPlayer.setOnErrorListener(new MyErrorListener(this));
        mPlayer.setOnCompletionListener(new MyCompletedListener(this));
        mPlayer.setOnSeekCompleteListener(new MySeekCompleteListener(this));
        mPlayer.setOnStateChangedListener(new OnStateChangedListener(this));
        mPlayer.setOnLoadingStatusListener(new VideoPlayerLoadingStatusListener(this));
        mPlayer.enableLog(true);

        // mPlayer was assigned above, so this check always passes; aspect-fit letterboxes the
        // frame instead of cropping or stretching it.
        if (mPlayer != null) {
            mPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        }
    }

    /**
     * Bridges the first-rendered-frame event to onFrameInfoListener; if the activity has already
     * been collected the event is dropped.
     */
    private static class MyFrameInfoListener implements IPlayer.OnRenderingStartListener {
        private WeakReference<VideoPlayActivity> vodModeActivityWeakReference;

        public MyFrameInfoListener(VideoPlayActivity vodModeActivity) {
            vodModeActivityWeakReference = new WeakReference<>(vodModeActivity);
        }

        @Override
        public void onRenderingStart() {
            VideoPlayActivity vodModeActivity = vodModeActivityWeakReference.get();
            if (vodModeActivity != null) {
                vodModeActivity.onFrameInfoListener();
            }
        }
    }

    private void onPcmData(byte[] bytes, int i) {

    }

    /**
     * Despite its name, forwards every info event (autoplay start, buffered and current position)
     * to sourceVideoPlayerInfo.
     */
    private static class MyCircleStartListener implements IPlayer.OnInfoListener {
        private WeakReference<VideoPlayActivity> vodModeActivityWeakReference;

        public MyCircleStartListener(VideoPlayActivity vodModeActivity) {
            vodModeActivityWeakReference = new WeakReference<>(vodModeActivity);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            VideoPlayActivity vodModeActivity = vodModeActivityWeakReference.get();
            if (vodModeActivity != null) {
                vodModeActivity.sourceVideoPlayerInfo(infoBean);
            }
        }
    }

    private void onCircleStart(InfoBean infoBean) {
        Log.d("lfj0929", "MediaPlayerCircleStartListener onCircleStart  ");
        if (infoBean != null) {
            infoBean.getCode();
        }
    }

    private static class MyCompletedListener implements IPlayer.OnCompletionListener {
        private WeakReference<VideoPlayActivity> vodModeActivityWeakReference;

        public MyCompletedListener(VideoPlayActivity vodModeActivity) {
            vodModeActivityWeakReference = new WeakReference<>(vodModeActivity);
        }

        @Override
        public void onCompletion() {
            VideoPlayActivity vodModeActivity = vodModeActivityWeakReference.get();
            if (vodModeActivity != null) {
                vodModeActivity.onCompleted();
            }
        }
    }

    /**
     * Unwraps the SDK error into its numeric code and message before passing both to the activity.
     */
    private static class MyErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<VideoPlayActivity> vodModeActivityWeakReference;

        public MyErrorListener(VideoPlayActivity vodModeActivity) {
            vodModeActivityWeakReference = new WeakReference<>(vodModeActivity);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            VideoPlayActivity vodModeActivity = vodModeActivityWeakReference.get();
            if (vodModeActivity != null) {
                vodModeActivity.onError(errorInfo.getCode().getValue(), errorInfo.getMsg());
            }
        }
    }

    /**
     * The prepared event is what actually starts playback, through onPrepared.
     */
    private static class MyPrepareListener implements IPlayer.OnPreparedListener {
        private WeakReference<VideoPlayActivity> vodModeActivityWeakReference;

        public MyPrepareListener(VideoPlayActivity vodModeActivity) {
            vodModeActivityWeakReference = new WeakReference<>(vodModeActivity);
        }

        @Override
        public void onPrepared() {
            VideoPlayActivity vodModeActivity = vodModeActivityWeakReference.get();
            if (vodModeActivity != null) {
                vodModeActivity.onPrepared();
            }
        }
    }

    /**
     * start() only prepares the source, so this explicit start is what begins playback and
     * switches the icon to pause.
     */
    private void onPrepared() {
        logStrs.add(format.format(new Date()) + getString(R.string.log_prepare_success));
        mPlayer.start();
        videoPlay.setImageResource(R.mipmap.ic_media_pause);
    }


    /**
     * Pauses and shows a fixed toast; the code and message passed in are not displayed.
     */
    private void onError(int errorCode, String errorMsg) {
        pause();
        Toast.makeText(getApplicationContext(), getString(R.string.toast_fail_msg2) , Toast.LENGTH_SHORT).show();

    }

    /**
     * showVideoProgressInfo re-arms the one-second timer, so stopUpdateTimer must run after it or
     * the refresh loop would keep going.
     */
    private void onCompleted() {

        isCompleted = true;

        showVideoProgressInfo();
        stopUpdateTimer();
    }

    private static class MySeekCompleteListener implements IPlayer.OnSeekCompleteListener {
        private WeakReference<VideoPlayActivity> vodModeActivityWeakReference;

        public MySeekCompleteListener(VideoPlayActivity vodModeActivity) {
            vodModeActivityWeakReference = new WeakReference<>(vodModeActivity);
        }

        @Override
        public void onSeekComplete() {
            VideoPlayActivity vodModeActivity = vodModeActivityWeakReference.get();
            if (vodModeActivity != null) {
                vodModeActivity.onSeekCompleted();

            }
        }

    }

    /**
     * Clearing inSeek lets the next timer tick update the duration and bar maximum again.
     */
    private void onSeekCompleted() {

        logStrs.add(format.format(new Date()) + getString(R.string.log_seek_completed));
       inSeek = false;
        Log.d("lfj0929", "MediaPlayerSeekCompleteListener inSeek = " + inSeek);
    }

    /**
     * Keeps mPlayerState in step with the player, which isPlaying, getPlayerState and the 4G
     * dialog rely on.
     */
    private static class OnStateChangedListener implements IPlayer.OnStateChangedListener {
        private WeakReference<VideoPlayActivity> vodModeActivityWeakReference;

        public OnStateChangedListener(VideoPlayActivity vodModeActivity) {
            vodModeActivityWeakReference = new WeakReference<>(vodModeActivity);
        }

        @Override
        public void onStateChanged(int newState) {
            VideoPlayActivity playFragment = vodModeActivityWeakReference.get();
            playFragment.mPlayerState = newState;
        }
    }

    /**
     * Logs a stop entry on any state change it receives; it is not among the listeners registered
     * in initVodPlayer.
     */
    private static class MyPlayerStoppedListener implements IPlayer.OnStateChangedListener {
        private WeakReference<VideoPlayActivity> vodModeActivityWeakReference;

        public MyPlayerStoppedListener(VideoPlayActivity vodModeActivity) {
            vodModeActivityWeakReference = new WeakReference<>(vodModeActivity);
        }

        @Override
        public void onStateChanged(int i) {
            VideoPlayActivity vodModeActivity = vodModeActivityWeakReference.get();
            if (vodModeActivity != null) {
                vodModeActivity.onStopped();
            }
        }
    }

    private void onStopped() {
        logStrs.add(format.format(new Date()) + getString(R.string.log_play_stopped));
    }

    /**
     * Receives network transitions from NetWatchdog and calls the matching activity method only
     * while the activity is still reachable.
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        private WeakReference<VideoPlayActivity> activityWeakReference;

        public MyNetChangeListener(VideoPlayActivity vodModeActivity) {
            activityWeakReference = new WeakReference<VideoPlayActivity>(vodModeActivity);
        }

        @Override
        public void onWifiTo4G() {
            VideoPlayActivity vodmodeActivity = activityWeakReference.get();
            if (vodmodeActivity != null) {
                vodmodeActivity.onWifiTo4G();
            }
        }

        @Override
        public void on4GToWifi() {
            VideoPlayActivity vodmodeActivity = activityWeakReference.get();
            if (vodmodeActivity != null) {
                vodmodeActivity.on4GToWifi();
            }
        }

        @Override
        public void onNetDisconnected() {
            VideoPlayActivity vodmodeActivity = activityWeakReference.get();
            if (vodmodeActivity != null) {
                vodmodeActivity.onNetDisconnected();
            }
        }
    }

    /**
     * Loading begin and end are ignored; the progress callback fetches the activity but does
     * nothing with it.
     */
    private static class VideoPlayerLoadingStatusListener implements IPlayer.OnLoadingStatusListener {
        private WeakReference<VideoPlayActivity> vodModeActivityWeakReference;

        public VideoPlayerLoadingStatusListener(VideoPlayActivity activity) {
            vodModeActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onLoadingBegin() {

        }

        @Override
        public void onLoadingProgress(int i, float v) {
            VideoPlayActivity activity = vodModeActivityWeakReference.get();
        }

        @Override
        public void onLoadingEnd() {

        }
    }

    /**
     * The first rendered frame also ends any pending seek, then refreshes duration and starts the
     * one-second refresh loop.
     */
    private void onFrameInfoListener() {

        inSeek = false;
        showVideoProgressInfo();
        showVideoSizeInfo();
    }

    private void showVideoSizeInfo() {

    }


    /**
     * Prefers the path saved under the stored video key, but only when the intent has the isMi
     * extra set and the entry's ctime is under 30000 ms older than now; an empty saved path, or
     * any other case, falls back to the intent's url extra.
     */
    private void setPlaySource() {
        Intent intent = getIntent();
        NativeVideoEntity video = (NativeVideoEntity) SPUtils.getInstance().getObject("video_merlotmoment");
        if (video != null && intent.getBooleanExtra("isMi", false) && new java.util.Date().getTime() - video.getCtime() < 30 * 1000) {
            if (TextUtils.isEmpty(video.getVideoPath())) {
                mUrl = getIntent().getStringExtra("url");
            } else {
                mUrl = video.getVideoPath();
            }
        } else {
            mUrl = getIntent().getStringExtra("url");
        }
        Log.e(TAG, mUrl);
    }

    /**
     * Helpers that turn milliseconds or epoch seconds into clock-style text.
     */
    public static class Formatter {

        /**
         * Rounds to the nearest second and omits the hour part when it is zero; 3725400 ms becomes
         * 3725 s, giving "01:02:05", and 59499 ms becomes 59 s, giving "00:59".
         */
        public static String formatTime(int timeMs) {
            long totalSeconds = (timeMs + 500) / 1000;

            long seconds = totalSeconds % 60;
            long minutes = (totalSeconds / 60) % 60;
            long hours = totalSeconds / 3600;

            String durationText = "";
            // Hours of ten or more print without padding, so 36000000 ms gives "10:00:00".
            if (hours > 9) {
                durationText += hours + ":";
            } else if (hours > 0) {
                durationText += "0" + hours + ":";
            }

            if (minutes > 9) {
                durationText += minutes + ":";
            } else if (minutes > 0) {
                durationText += "0" + minutes + ":";
            } else {
                durationText += "00:";
            }

            if (seconds > 9) {
                durationText += seconds;
            } else if (seconds > 0) {
                durationText += "0" + seconds;
            } else {
                durationText += "00";
            }

            return durationText;
        }

        /**
         * Reads the value as seconds since the epoch and prints the local time of day as HH:mm:ss
         * in the default time zone, dropping the date.
         */
        public String formatDate(long timeSecond) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(timeSecond * 1000);
            String time = "";
            int hour = c.get(Calendar.HOUR_OF_DAY);
            time += hour < 10 ? "0" + hour : hour;
            time += ":";
            int minute = c.get(Calendar.MINUTE);
            time += minute < 10 ? "0" + minute : minute;
            time += ":";
            int second = c.get(Calendar.SECOND);
            time += second < 10 ? "0" + second : second;
            return time;
        }
    }


    /**
     * Updates only the total time and bar maximum; the position and its text come from
     * CurrentPosition info events. Every call re-arms the timer, so this method and the handler
     * form a loop that repeats every second.
     */
    private void showVideoProgressInfo() {
        if (mPlayer != null) {
            // Duration in milliseconds, cast to int for the bar; before the source is prepared it
            // may not yet be a real length.
            final int duration = (int) mPlayer.getDuration();
            if (!inSeek) {
                durationTxt.setText(Formatter.formatTime(duration));
                progressBar.setMax(duration);
            }
        }

        startUpdateTimer();
    }


    /**
     * Dispatches on the info code; the AutoPlayStart case appears twice, and the first one always
     * wins.
     */
    private void sourceVideoPlayerInfo(InfoBean infoBean) {
        if (infoBean.getCode() == InfoCode.AutoPlayStart) {
            if(videoPlay != null){
                videoPlay.setImageResource(R.mipmap.ic_media_pause);
            }

        } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
            // Buffered point in milliseconds, drawn as the bar's secondary progress.
            mBufferedPosition = infoBean.getExtraValue();
            progressBar.setSecondaryProgress((int) mBufferedPosition);

        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            mCurrentPosition = infoBean.getExtraValue();
            long currentSec = mCurrentPosition / 1000;
            long minute = currentSec / 60;
            long second = currentSec % 60;
            // Text and bar are both driven by this event; the timer only refreshes the duration.
            positionTxt.setText(Formatter.formatTime((int) mCurrentPosition));
            progressBar.setProgress((int) mCurrentPosition);
        } else if (infoBean.getCode() == InfoCode.AutoPlayStart) {
            if(videoPlay != null){
                videoPlay.setImageResource(R.mipmap.ic_media_pause);
            }

        }
    }

    /**
     * Uses message what 0 as its only tick; each tick calls showVideoProgressInfo, which posts the
     * next tick.
     */
    private Handler progressUpdateTimer = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            showVideoProgressInfo();
        }
    };

    private void startUpdateTimer() {
        // Removing a pending tick first means only one tick is ever queued, however often the loop
        // is restarted.
        progressUpdateTimer.removeMessages(0);
        progressUpdateTimer.sendEmptyMessageDelayed(0, 1000);
    }

    private void stopUpdateTimer() {
        progressUpdateTimer.removeMessages(0);
    }

    /**
     * Sets the source and requests preparation without autoplay; playback begins once onPrepared
     * calls start.
     */
    private void start() {

        Log.e("lfj0929", "VodmodeAtivity start() mPlayer  =  " + mPlayer);
        if (mPlayer != null) {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(mUrl);

            mPlayer.setDataSource(urlSource);
            Log.e("lfj0929", "VodmodeAtivity prepare() mPlayer  =  " + mUrl);
            mPlayer.prepare();
        }
    }

    /**
     * True only in the started state; paused, prepared or completed all count as not playing.
     */
    public boolean isPlaying() {
        return mPlayerState == IPlayer.started;
    }

    private void pause() {
        if (mPlayer != null) {
            VcPlayerLog.d("lfj0927", "mPlayer.pause start");
            mPlayer.pause();
            // Sets the play icon so the button offers to resume.
            videoPlay.setImageResource(R.mipmap.ic_media_play);
            VcPlayerLog.d("lfj0927", "mPlayer.pause end");
        }
    }

    private void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
        }

    }

    private void resume() {
        if (mPlayer != null) {
            VcPlayerLog.d("lfj0927", "mPlayer.play start");
            mPlayer.start();
            videoPlay.setImageResource(R.mipmap.ic_media_pause);
            VcPlayerLog.d("lfj0927", "mPlayer.play end");
        }
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    /**
     * Stops and then releases the player's native resources; the player cannot be used after this.
     */
    private void destroy_2() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
        }
    }

    /**
     * Stopping before start() lets the same source be set and prepared again from the beginning.
     */
    private void replay() {
        Log.d("lfj0929", "VodmodeAtivity replay()");
        stop();
        start();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Toggles between started and paused; taps in any other state (idle, preparing, stopped,
        // error) are ignored.
        if (id == R.id.playView) {
            if (getPlayerState() == IPlayer.started) {
                pause();
                videoPlay.setImageResource(R.mipmap.ic_media_play);

            } else if (getPlayerState() == IPlayer.paused) {
                resume();
                videoPlay.setImageResource(R.mipmap.ic_media_pause);

            }
        } else if (id == R.id.back) {
            finish();
            // Zero animations close the screen with no transition.
            overridePendingTransition(0,0);
        } else if (id == R.id.downloadPic) {
            // Without file-management permission the click does nothing, and the button stays
            // enabled.
            boolean permission = CommonUtil.getManageFilePermission(this);
            if (!permission) {
                return;
            }
            // Disabled until the request or download ends, so a second tap cannot start another
            // download; every outcome below re-enables it.
            downloadPic.setEnabled(false);
            ToastUtils.showShort("正在下载，请勿重复点击");
            String[] permissionsToRequest = PermissionUtils.storage;
            // From Android 13 (API 33) a different set of storage permissions is requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsToRequest = PermissionUtils.storage_13;
            }
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(permissionsToRequest).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        // Named by the current time in milliseconds, so each download gets a new
                        // file name.
                        String picName = System.currentTimeMillis() + ".mp4";
                        String picPath = FileUtils.getAppPath();
                        DownLoadManager.getInstance().load(mUrl, new ProgressCallBack(picPath, picName) {
                            @Override
                            public void progress(long progress, long total) {
                            }
                            @Override
                            public void onSuccess(Object o) {
                                downloadPic.setEnabled(true);
                                // Asks the media scanner to index the target folder so the saved
                                // video appears in gallery apps.
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + picPath)));
                                ToastUtils.showShort("视频" + picName + "已保存至" + picPath + "文件夹");
                            }

                            @Override
                            public void onError(Throwable e) {
                                downloadPic.setEnabled(true);
                                ToastUtils.showShort("视频下载失败");
                            }

                        });

                    } else {
                        ToastUtils.showShort("请允许相关权限！");
                        Log.i("permissions", "btn_more_sametime：" + aBoolean);
                        downloadPic.setEnabled(true);
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("lfj0930", "VodmodeAtivity onResume()");
        // Resumes on every return to the foreground, including the first one right after onCreate.
        resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses only when started, so a video the user had paused stays paused.
        savePlayerState();
        Log.e("lfj0930", "VodmodeAtivity onStop()");
    }

    private void savePlayerState() {
        if (isPlaying()) {
            pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped before its handler is cleared, since stopUpdateTimer uses that
        // handler.
        stop();
        destroy_2();
        stopUpdateTimer();
        progressUpdateTimer=null;
        // Stops network callbacks so onWifiTo4G cannot run against the released player.
        netWatchdog.stopWatch();
        Log.e("lfj0930", "VodmodeAtivity onDestroy()");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back closes the screen without an animation; the event still goes on to the
                // default handling.
                finish();
                overridePendingTransition(0,0);
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int cfgOrientation = getResources().getConfiguration().orientation;
        if (cfgOrientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mSurfaceView.setSystemUiVisibility(0);
            // The surface's own layout params are changed directly; they are not set again on the
            // view.
            ViewGroup.LayoutParams layoutParams = mSurfaceView.getLayoutParams();
            // Height is width times 9/16, truncated; a 1080-pixel-wide display gives 607.
            int height = (int) (getWight(this) * 9.0f / 16);
            layoutParams.height = height;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (cfgOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mSurfaceView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            ViewGroup.LayoutParams layoutParams = mSurfaceView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Returns the default display's current width in pixels; the context is cast to Activity, so
     * any other context type throws ClassCastException.
     */
    public static int getWight(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels;
    }
}
