// Stand-in for the Aliyun player SDK's log (not served by any registry): hands on to android.util.Log.
package com.aliyun.utils;

import android.util.Log;

public class VcPlayerLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
