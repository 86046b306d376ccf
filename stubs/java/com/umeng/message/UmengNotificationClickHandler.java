// Stand-in for Umeng's push service (see PushAgent): what a tap on a push notification runs.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void handleMessage(Context context, UMessage msg) {
    }
}
