/*
 * Acts on the once-a-minute time-tick broadcast by checking whether the socket service is running
 * and, on makers other than the three listed, whether the push service is running. A stopped
 * service is restarted only when the cache holds a user_info object that CommonUtil.isBlank does
 * not reject. Any other action is logged and nothing else happens.
 */
package com.veltera.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.service.teacher.ImSocketService;
import com.veltera.baseim.service.teacher.MsgPushService;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.MsgCache;

public class MainReceiver extends BroadcastReceiver {

    private static final String TAG = "MainReceiver";

    //判断服务存活，机型判断
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            Log.d(TAG, "onReceive: action " + action);
            // Only this action leads to any work; for any other action the receiver does nothing
            // beyond the log line above.
            if (action.equals("android.intent.action.TIME_TICK")) {
                boolean workedWs = CommonUtil.isWorked(context, "com.veltera.baseim.service.teacher.ImSocketService");
                if (workedWs) {
                    Log.d(TAG, "onReceive: ImSocketService !null");
                } else {
                    // A blank or missing cached user means the socket service stays stopped on
                    // this tick, and only the log line runs.
                    if (!CommonUtil.isBlank((UserInfo) MsgCache.get(context).getAsObject("user_info"))) {
                        ImSocketService.startImService(context);
                    }
                    Log.d(TAG, "onReceive: ImSocketService null");
                }

                // On the three listed makers the push-service check is skipped entirely; push
                // there goes through the vendor clients set up in MyApplication and
                // MyPushMsgReceiver.
                if (!(Build.MANUFACTURER.equalsIgnoreCase("Xiaomi") || Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") || Build.MANUFACTURER.equalsIgnoreCase("Meizu"))) {
                    boolean workedWh = CommonUtil.isWorked(context, "com.veltera.baseim.service.teacher.MsgPushService");
                    if (workedWh) {
                        Log.d(TAG, "onReceive: MsgPushService !null");
                    } else {
                        if (!CommonUtil.isBlank((UserInfo) MsgCache.get(context).getAsObject("user_info"))) {
                            MsgPushService.startMsgPushService(context);
                        }
                        Log.d(TAG, "onReceive: MsgPushService null");
                    }
                }

            }
        }

    }
}
