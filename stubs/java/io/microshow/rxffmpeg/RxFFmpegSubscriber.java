// Stand-in for RxFFmpeg (not served by any registry): written from the app's calls; nothing runs ffmpeg, so a
// command's output is its input as it was.
package io.microshow.rxffmpeg;

/**
 * What an ffmpeg run reports.
 */
public abstract class RxFFmpegSubscriber {
    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);
}
