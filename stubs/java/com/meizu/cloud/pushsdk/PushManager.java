/*
 * Stand-in for the Meizu push SDK (not served): a plain stand-in that subscribes nothing.
 */
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {
    public static void subScribeAlias(Context context, String appId, String appKey, String pushId, String alias) {
    }
}
