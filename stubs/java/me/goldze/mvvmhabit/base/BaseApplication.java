// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.base;

import android.app.Application;

/**
 * Root of the app's Application classes. The app's own Application and the IM module's
 * BaseApplication extend it, so getInstance() returns the one application object of the process.
 * SPUtils and ToastUtils take their context from it.
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    /**
     * The application object, set in onCreate; null before the application is created.
     */
    public static BaseApplication getInstance() {
        return sInstance;
    }
}
