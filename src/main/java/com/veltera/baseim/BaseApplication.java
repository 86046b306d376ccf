/*
 * Application subclass that, in onCreate, saves itself, a Handler on the main looper and the
 * calling thread's id into static fields for code that holds no Context. The getters return null
 * or 0 until onCreate has run. getUserInfo reads the cached "user_info" object through MsgCache.
 */
package com.veltera.baseim;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.MsgCache;

public class BaseApplication extends me.goldze.mvvmhabit.base.BaseApplication {

    private static final String TAG = "MyApplication";
    private static BaseApplication myApplication;
    private static Handler handler;
    private static int mainThreadId;

    @Override
    public void onCreate() {
        super.onCreate();

        myApplication = this;
        //创建一个主线程的handler
        handler = new Handler(Looper.getMainLooper());
        //获取主线程id
        mainThreadId = android.os.Process.myTid();
    }

    public static BaseApplication getInstance() {
        return myApplication;
    }
    public static Handler getHandler() {
        return handler;
    }
    public static int getMainThreadId() {
        return mainThreadId;
    }

    public static UserInfo getUserInfo() {
        UserInfo userInfo = (UserInfo) MsgCache.get(getInstance()).getAsObject("user_info");
        // When CommonUtil.isBlank reports the cached value blank, a new empty UserInfo is
        // returned, so callers never receive null from this method.
        if (!CommonUtil.isBlank(userInfo)) {
            return userInfo;
        } else {
            return new UserInfo();
        }
    }
}
