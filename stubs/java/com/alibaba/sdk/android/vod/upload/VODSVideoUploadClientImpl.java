// Stand-in for the Aliyun VOD upload SDK (not served by any registry): written from the app's calls; no upload leaves the device.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;

/**
 * Answers every upload on the main thread: the whole size as progress, then success with a video id built from the video file
 * (its name without extension) and the cover's path as its address. A cancelled client reports nothing more.
 */
public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    private boolean cancelled;

    public VODSVideoUploadClientImpl(Context context) {
    }

    @Override
    public void init() {
        cancelled = false;
    }

    @Override
    public void uploadWithVideoAndImg(final VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        cancelled = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                answer(info, callback);
            }
        });
    }

    private void answer(VodSessionCreateInfo info, VODSVideoUploadCallback callback) {
        File video = new File(info.getVideoPath());
        String name = video.getName();
        int dot = name.lastIndexOf('.');
        String videoId = dot > 0 ? name.substring(0, dot) : name;
        long size = Math.max(video.length(), 1);
        callback.onUploadProgress(size, size);
        if (!cancelled) {
            callback.onUploadSucceed(videoId, info.getImagePath());
        }
    }

    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expriedTime) {
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void release() {
        cancelled = true;
    }
}
