/*
 * Tells whether the device has a connected active network, using ConnectivityManager.
 */
package com.veltera.baseim.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {

    /** True when a network is connected. */
    public static boolean getNetWork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, which yields false here.
        return info != null && info.isConnected();
    }
}
