// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import me.goldze.mvvmhabit.servier.ActivityCollector;

/**
 * The app's open activities; ActivityCollector keeps them (BaseActivity and ContainerActivity add
 * and remove themselves). currentActivity is the one created last, null when none is open.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public Activity currentActivity() {
        return ActivityCollector.current();
    }
}
