/*
 * Stand-in for the Xiaomi push SDK (not served): a plain stand-in that registers nothing and sends
 * no notifications.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
    }
}
