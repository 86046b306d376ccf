// Stand-in for the CCB pay SDK's logger (see com.ccb.ccbnetpay.CcbMorePay): writes to android.util.Log.
package com.ccb.ccbnetpay.util;

import android.util.Log;

public class CcbSdkLogUtil {

    private static final String TAG = "CcbSdk";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(TAG, tag + " " + msg);
    }
}
