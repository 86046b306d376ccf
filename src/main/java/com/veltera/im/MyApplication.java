/*
 * Application subclass that, at process start, stores itself, a main-looper Handler and the main
 * thread id in static fields. It then initialises preferences, sets up a vendor push client chosen
 * by Build.MANUFACTURER, and constructs the chat database helper. Other classes read the statics
 * through the static getters, which return null or zero until onCreate has run. getMetaData
 * returns the app's version name or the manifest channel value.
 */
package com.veltera.im;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.huawei.android.hms.agent.HMSAgent;
import com.veltera.baseim.BaseApplication;
import com.veltera.baseim.utils.ChatDBHelper;
import com.veltera.im.manager.PreferenceManager;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class MyApplication extends BaseApplication {
    public static final String TAG = "MyApplication";
    private static MyApplication myApplication;

    /**
     * Bound to the main looper, so code on any thread can post work to the UI thread through it.
     */
    private static Handler handler;//获取handler
    /**
     * Holds the id of the thread that ran onCreate, which is the main thread; callers can compare
     * android.os.Process.myTid() against it.
     */
    private static int mainThreadId;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: ");
        // 获取Application上下文
        myApplication = this;
        handler = new Handler(Looper.getMainLooper());
        mainThreadId = android.os.Process.myTid();
        PreferenceManager.init(this);
        //MIUI
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            //小米推送
            if (shouldInit()) {
                // The application object is created again in every process of the app, so
                // shouldInit limits registration to the main process.
                MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
            }

            // The logger is installed in every process, not only the main one. It forwards SDK
            // messages to logcat under this class's TAG, and setTag is ignored.
            Logger.setLogger(this, new LoggerInterface() {
                @Override
                public void setTag(String tag) {
                }

                @Override
                public void log(String content, Throwable t) {
                    Log.d(TAG, content, t);
                }

                @Override
                public void log(String content) {
                    Log.d(TAG, content);
                }
            });
        }
        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            //华为推送
            HMSAgent.init(this);
        }
        // The helper is constructed but not kept in a field.
        new ChatDBHelper(getApplicationContext());
    }

    /**
     * Returns true only if a running process has this pid and a name equal to the package name. A
     * process named with a colon suffix after the package name fails the match.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    // 获取全局
    public static MyApplication getInstance() {
        return myApplication;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }

    /**
     * name must not be null. "version" yields the version name and "channel" yields the manifest
     * meta-data value; any other name, or any exception, yields an empty string. A channel key
     * absent from metaData returns null, but a missing metaData bundle or a non-String value
     * throws and so yields "".
     */
    public String getMetaData(String name) {
        if (name.equals("version")) {
            PackageInfo pInfo;
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                return pInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        } else if (name.equals("channel")) {
            ApplicationInfo appInfo;
            try {
                appInfo = getPackageManager().getApplicationInfo(getPackageName(),
                        PackageManager.GET_META_DATA);
                return (String) appInfo.metaData.get("channel");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

}
