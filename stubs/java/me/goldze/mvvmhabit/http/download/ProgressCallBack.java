// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.http.download;

/**
 * Where a DownLoadManager download goes (destFileDir/destFileName) and what it reports. All three
 * methods are called on the main thread: progress while the bytes arrive (total is -1 when the
 * server gives no length), then onSuccess with the saved java.io.File, or onError.
 */
public abstract class ProgressCallBack<T> {

    private final String destFileDir;
    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getDestFileName() {
        return destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);
}
