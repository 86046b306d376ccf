/*
 * Receives the push token from the imported PushReceiver, logs it, stores it through
 * SharedPreferencesUtils and then starts MsgPushService with the given context.
 */
package com.veltera.im.huaweipush;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.support.api.push.PushReceiver;
import com.veltera.baseim.service.teacher.MsgPushService;
import com.veltera.baseim.utils.SharedPreferencesUtils;

public class HUAWEIPushRevicer extends PushReceiver {

    private static final String TAG = "HUAWEIPushRevicer";

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        Log.d(TAG, "onToken: " + token);
        SharedPreferencesUtils.setHuaWeiToken(token);
        //启动推送服务
        MsgPushService.startMsgPushService(context);
    }
}
