// Stand-in for Luban (image compression, not served by any registry): written from the app's calls. It compresses
// nothing: the picked file is handed back as the result.
package top.zibin.luban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Luban.with(context).load(path)...setCompressListener(l).launch(): reports start, then the file (or an error if it
 * does not exist) on the main thread.
 */
public class Luban {
    private String path;
    private OnCompressListener listener;

    private Luban() {
    }

    public static Luban with(Context context) {
        return new Luban();
    }

    public Luban load(String path) {
        this.path = path;
        return this;
    }

    public Luban ignoreBy(int size) {
        return this;
    }

    public Luban setTargetDir(String dir) {
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
                File file = new File(path);
                if (file.exists()) {
                    listener.onSuccess(file);
                } else {
                    listener.onError(new java.io.FileNotFoundException(path));
                }
            }
        });
    }
}
