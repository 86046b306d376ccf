// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL with OkHttp to the file named by the callback, off the main thread, and reports
 * progress, success and failure to the callback on the main thread.
 */
public class DownLoadManager {

    private static volatile DownLoadManager instance;

    private final OkHttpClient client;

    private DownLoadManager() {
        client = new OkHttpClient();
    }

    public static DownLoadManager getInstance() {
        if (instance == null) {
            synchronized (DownLoadManager.class) {
                if (instance == null) {
                    instance = new DownLoadManager();
                }
            }
        }
        return instance;
    }

    public void load(String downUrl, final ProgressCallBack callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(downUrl).build();
        } catch (RuntimeException e) {
            // A null or malformed URL fails like a failed download.
            callBack.onError(e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + response.request().url());
                    }
                    final File file = save(response.body(), callBack, main);
                    main.post(new Runnable() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public void run() {
                            callBack.onSuccess(file);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onError(e);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    private File save(ResponseBody body, final ProgressCallBack callBack, Handler main) throws IOException {
        File dir = new File(callBack.getDestFileDir());
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot make the folder " + dir);
        }
        File file = new File(dir, callBack.getDestFileName());
        final long total = body.contentLength();
        long done = 0;
        long lastReport = 0;
        boolean saved = false;
        byte[] buffer = new byte[8192];
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                long now = System.currentTimeMillis();
                // Progress goes out at most every 100 ms, and once more at the end.
                if (now - lastReport >= 100 || done == total) {
                    lastReport = now;
                    postProgress(main, callBack, done, total);
                }
            }
            out.flush();
            if (done != total) {
                postProgress(main, callBack, done, total);
            }
            saved = true;
        } finally {
            out.close();
            in.close();
            if (!saved) {
                file.delete();
            }
        }
        return file;
    }

    private void postProgress(Handler main, final ProgressCallBack callBack, final long progress, final long total) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.progress(progress, total);
            }
        });
    }
}
