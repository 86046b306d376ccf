// Stand-in for the Aliyun player SDK (not served by any registry): plays nothing, written from the app's calls.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.UrlSource;

/**
 * Makes a player that decodes nothing: with a source set, prepare() reports prepared, start() reports started and
 * then completed (a looping player stays started), pause/stop report their states. Listeners are called on the
 * main thread, as the real player does.
 */
public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new SilentPlayer();
    }

    private static class SilentPlayer implements AliPlayer {
        private final Handler main = new Handler(Looper.getMainLooper());
        private UrlSource source;
        private boolean loop;
        private boolean autoPlay;
        private OnPreparedListener preparedListener;
        private OnCompletionListener completionListener;
        private OnSeekCompleteListener seekCompleteListener;
        private OnStateChangedListener stateChangedListener;

        private void state(final int state) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (stateChangedListener != null) {
                        stateChangedListener.onStateChanged(state);
                    }
                }
            });
        }

        @Override
        public void setDataSource(UrlSource source) {
            this.source = source;
        }

        @Override
        public void prepare() {
            if (source == null) {
                return;
            }
            // Prepared state and onPrepared are posted at once, with nothing loaded, where the SDK
            // reports them only after loading the source; with autoPlay the posted task then calls
            // start().
            state(prepared);
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (preparedListener != null) {
                        preparedListener.onPrepared();
                    }
                    if (autoPlay) {
                        start();
                    }
                }
            });
        }

        @Override
        public void start() {
            if (source == null) {
                return;
            }
            state(started);
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (completionListener != null) {
                        completionListener.onCompletion();
                    }
                }
            });
            // onCompletion is posted straight after start, even for a looping player, where the
            // SDK calls it when the video ends; loop only holds back the completion state.
            if (!loop) {
                state(completion);
            }
        }

        @Override
        public void pause() {
            state(paused);
        }

        @Override
        public void stop() {
            state(stopped);
        }

        @Override
        public void release() {
            source = null;
        }

        @Override
        public void seekTo(long position) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (seekCompleteListener != null) {
                        seekCompleteListener.onSeekComplete();
                    }
                }
            });
        }

        /**
         * Always 0, where the SDK gives the length of the loaded video in milliseconds.
         */
        @Override
        public long getDuration() {
            return 0;
        }

        @Override
        public void setCacheConfig(CacheConfig config) {
        }

        @Override
        public void setLoop(boolean loop) {
            this.loop = loop;
        }

        @Override
        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        @Override
        public void setScaleMode(ScaleMode mode) {
        }

        @Override
        public void enableLog(boolean enable) {
        }

        @Override
        public void setDisplay(SurfaceHolder holder) {
        }

        @Override
        public void redraw() {
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener l) {
            preparedListener = l;
        }

        /**
         * The info, rendering-start, error and loading listeners are dropped, so none of them is
         * ever called.
         */
        @Override
        public void setOnInfoListener(OnInfoListener l) {
        }

        @Override
        public void setOnRenderingStartListener(OnRenderingStartListener l) {
        }

        @Override
        public void setOnErrorListener(OnErrorListener l) {
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener l) {
            completionListener = l;
        }

        @Override
        public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
            seekCompleteListener = l;
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener l) {
            stateChangedListener = l;
        }

        @Override
        public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        }
    }
}
