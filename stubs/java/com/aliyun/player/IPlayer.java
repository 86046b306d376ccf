// Stand-in for the Aliyun player SDK (not served by any registry): plays nothing, written from the app's calls.
package com.aliyun.player;

import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.UrlSource;

/**
 * The player and its listeners. States are plain ints, reported through OnStateChangedListener.
 */
public interface IPlayer {
    /**
     * Values as in the SDK, which also has states 1 (initialized) and 7 (error), not declared
     * here.
     */
    int idle = 0;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;

    /**
     * The SDK also offers aspect-fill and fill-to-view modes; this stub declares only aspect-fit.
     */
    enum ScaleMode {
        SCALE_ASPECT_FIT
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float kbps);

        void onLoadingEnd();
    }

    void setDataSource(UrlSource source);

    void setCacheConfig(CacheConfig config);

    void setLoop(boolean loop);

    void setAutoPlay(boolean autoPlay);

    void setScaleMode(ScaleMode mode);

    void enableLog(boolean enable);

    void setDisplay(SurfaceHolder holder);

    void redraw();

    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(long position);

    long getDuration();

    void setOnPreparedListener(OnPreparedListener l);

    void setOnInfoListener(OnInfoListener l);

    void setOnRenderingStartListener(OnRenderingStartListener l);

    void setOnErrorListener(OnErrorListener l);

    void setOnCompletionListener(OnCompletionListener l);

    void setOnSeekCompleteListener(OnSeekCompleteListener l);

    void setOnStateChangedListener(OnStateChangedListener l);

    void setOnLoadingStatusListener(OnLoadingStatusListener l);
}
