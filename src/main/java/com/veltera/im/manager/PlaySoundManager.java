/*
 * Plays one voice message at a time through a MediaPlayer it is given, preparing it asynchronously
 * and starting it as soon as it is ready. A main-thread Handler reposts the progress runnable
 * every 100 ms while the player plays; completion and pause remove it. The stop listener passed to
 * play is kept so that pauseSound can report to it.
 */
package com.veltera.im.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.welvorio.xq.network.RetrofitUtils;

/**
 * Plays a voice message with the screen's MediaPlayer and reports its progress every 100 ms.
 * A remote address goes through the app's one server setting.
 */
public class PlaySoundManager {

    public interface PlaySoundProgressListener {
        void onSoundStart();

        void onSoundProgress(int index, int duration);
    }

    public interface PlaySoundFinishedListener {
        void onSoundFinished();
    }

    public interface PlaySoundStopListener {
        void onSoundError();

        void onSoundStart();

        void onSoundStop();
    }

    private final MediaPlayer mediaPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlaySoundProgressListener progressListener;
    private PlaySoundStopListener stopListener;

    public PlaySoundManager(Context context, MediaPlayer mediaPlayer, String uid) {
        this.mediaPlayer = mediaPlayer;
    }

    public void setOnPlaySoundProgressListener(PlaySoundProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * Stops rescheduling once the player is no longer playing, so it also ends after a stop; the
     * duration is clamped to at least 1, so it never reaches the listener as 0.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                if (progressListener != null) {
                    progressListener.onSoundProgress(mediaPlayer.getCurrentPosition(), Math.max(1, mediaPlayer.getDuration()));
                }
                handler.postDelayed(this, 100);
            }
        }
    };

    /** Plays url from its start. */
    public void play(String url, final PlaySoundFinishedListener finished, final PlaySoundStopListener stop) {
        this.stopListener = stop;
        try {
            // reset puts the player back into its idle state so it can take a new source;
            // setDataSource is not allowed in the other states.
            mediaPlayer.reset();
            // An address starting with "http" goes through RetrofitUtils.server, and any other
            // value, such as a local path, is used as it is.
            mediaPlayer.setDataSource(url != null && url.startsWith("http") ? RetrofitUtils.server(url) : url);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    stop.onSoundStart();
                    if (progressListener != null) {
                        progressListener.onSoundStart();
                    }
                    handler.post(progress);
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    handler.removeCallbacks(progress);
                    finished.onSoundFinished();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stop.onSoundError();
        }
    }

    public void pauseSound() {
        // Nothing happens when the player is not playing, and the stop listener is not told.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(progress);
            if (stopListener != null) {
                stopListener.onSoundStop();
            }
        }
    }
}
