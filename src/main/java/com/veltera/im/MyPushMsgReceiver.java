/*
 * Receives the push SDK's callbacks, most of which only log. The notification builder gets the
 * app's status-bar icon. On registration, the push id is bound as an alias to the cached user's
 * id, the id is stored, and MsgPushService is started. A click on a notification opens a web page
 * activity that is looked up by class name. getUserInfo supplies the user read from MsgCache, or a
 * new UserInfo, so it never returns null.
 */
package com.veltera.im;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.meizu.cloud.pushinternal.DebugLogger;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.veltera.baseim.BaseApplication;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.service.teacher.MsgPushService;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.MsgCache;
import com.veltera.baseim.utils.SharedPreferencesUtils;

public class MyPushMsgReceiver extends MzPushMessageReceiver {


    @Override
    public void onMessage(Context context, String message) {
        Log.i("MzPushMessageReceiver", "onMessage " + message);
    }

    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder builder) {
        // Runs before the SDK builds its notifications, so those notifications show this icon in
        // the status bar.
        builder.setmStatusbarIcon(R.mipmap.ic_jimaoxin);
    }


    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        Log.i("MzPushMessageReceiver", "onPushStatus " + pushSwitchStatus);

    }


    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        // The alias uses getUserInfo().getId(). With no cached user, that is whatever id a fresh
        // UserInfo holds, so registration goes on even without a logged-in user.
        Log.i("MzPushMessageReceiver", "onRegisterStatus " + registerStatus);
        //设置别名
        PushManager.subScribeAlias(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY", registerStatus.getPushId(), getUserInfo().getId());
        // The push id is saved before MsgPushService starts, and the log line that follows reads
        // the saved value back.
        SharedPreferencesUtils.setMeizuPushId(registerStatus.getPushId());
        MsgPushService.startMsgPushService(context);
        Log.i("MzPushMessageReceiver", "onRegisterStatus MeizuPushId " + SharedPreferencesUtils.getMeizuPushId());
    }


    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        Log.i("MzPushMessageReceiver", "onUnRegisterStatus " + unRegisterStatus);
    }


    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        Log.i("MzPushMessageReceiver", "onSubTagsStatus " + subTagsStatus);
    }


    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        Log.i("MzPushMessageReceiver", "onSubAliasStatus " + subAliasStatus);
    }


    @Override
    public void onNotificationArrived(Context context, String title, String content,
                                      String selfDefineContentString) {
        DebugLogger.i("MzPushMessageReceiver", "onNotificationArrived title " + title + "content " + content + " " +
                "selfDefineContentString " + selfDefineContentString);
    }


    @Override
    public void onNotificationClicked(Context context, String title, String content,
                                      String selfDefineContentString) {
        DebugLogger.i("MzPushMessageReceiver", "onNotificationClicked title " + title + "content " + content + " " +
                "selfDefineContentString " + selfDefineContentString);
        // Title, content and payload are only logged; every click opens the same page with the
        // push extra set to true.
        startWebPage();

    }


    @Override
    public void onNotificationDeleted(Context context, String title, String content,
                                      String selfDefineContentString) {
        DebugLogger.i("MzPushMessageReceiver", "onNotificationDeleted title " + title + "content " + content + " " +
                "selfDefineContentString " + selfDefineContentString);
    }

    /**
     * The activity class is resolved by name at runtime. If the class is absent, the method only
     * prints a stack trace and nothing opens.
     */
    public void startWebPage() {
        try {
            Class webPageClass = Class.forName("com.welvorio.xq.baselib.activity.WebPageModule");
            // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on an application
            // context rather than an activity.
            Intent intent = new Intent(BaseApplication.getInstance(), webPageClass);
            intent.putExtra("push", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * If CommonUtil.isBlank rejects the cached object, this returns a newly built UserInfo instead
     * of null.
     */
    public UserInfo getUserInfo() {
        UserInfo userInfo;
        UserInfo asObject = (UserInfo) MsgCache.get(MyApplication.getInstance()).getAsObject("user_info");
        if (!CommonUtil.isBlank(asObject)) {
            userInfo = asObject;
        } else {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    /**
     * Deprecated callbacks: onUnRegister does nothing and onRegister only logs the value it
     * receives.
     */
    @Deprecated
    @Override
    public void onUnRegister(Context context, boolean b) {

    }
    @Deprecated
    @Override
    public void onRegister(Context context, String s) {
        Log.i("MzPushMessageReceiver", "onRegister "+s);

    }
}
