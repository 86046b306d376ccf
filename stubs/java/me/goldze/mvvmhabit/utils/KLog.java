// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Logging to android.util.Log under the tag "KLog".
 */
public class KLog {

    private static final String TAG = "KLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
