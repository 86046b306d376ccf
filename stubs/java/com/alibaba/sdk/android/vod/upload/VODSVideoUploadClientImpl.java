// Stand-in for the Aliyun VOD upload SDK (not served by any registry): written from the app's calls; the files go to the
// server that the app's setting "app.server" names, as PUTs to /vod/<file name>.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/**
 * Sends the video and the cover on a worker thread and answers on the main thread: the whole size as progress, then success
 * with a video id built from the video file (its name without extension) and the cover's address on the server, or failure.
 * A cancelled client reports nothing more.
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
        new Thread(new Runnable() {
            @Override
            public void run() {
                String base = System.getProperty("app.server", "http://127.0.0.1:8080") + "/vod/";
                File video = new File(info.getVideoPath());
                File cover = new File(info.getImagePath());
                try {
                    put(base + video.getName(), video);
                    put(base + cover.getName(), cover);
                    answer(video, base + cover.getName(), null, callback);
                } catch (IOException e) {
                    answer(video, null, e.toString(), callback);
                }
            }
        }).start();
    }

    private static void put(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(Files.readAllBytes(file.toPath()));
        }
        if (connection.getResponseCode() >= 300) {
            throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
        }
        connection.disconnect();
    }

    private void answer(final File video, final String imageUrl, final String error, final VODSVideoUploadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (cancelled) {
                    return;
                }
                if (error != null) {
                    callback.onUploadFailed("UploadFailed", error);
                    return;
                }
                String name = video.getName();
                int dot = name.lastIndexOf('.');
                long size = Math.max(video.length(), 1);
                callback.onUploadProgress(size, size);
                callback.onUploadSucceed(dot > 0 ? name.substring(0, dot) : name, imageUrl);
            }
        });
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
