/*
 * Listens for connectivity broadcasts between startWatch and stopWatch and turns changes of the
 * active network into listener calls. wifi and mobile hold the last seen state. startWatch seeds
 * them, and each broadcast compares against them and then overwrites them.
 */
package com.welvorio.xq.ui.waibao.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches the network while a video plays and tells its listener when Wi-Fi gives way to mobile data, mobile data to
 * Wi-Fi, or the network is lost.
 */
public class NetWatchdog {
    private final Context context;
    private NetChangeListener listener;
    private boolean wifi;
    private boolean mobile;
    /**
     * Guards stopWatch, since unregistering a receiver that is not registered throws.
     */
    private boolean watching;

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            boolean nowWifi = isWifiConnected(context);
            boolean nowMobile = isMobileConnected(context);
            if (listener != null) {
                // A move from Wi-Fi to mobile, or from mobile alone to Wi-Fi, reports a switch.
                // Getting a network back from none reports nothing, while each broadcast with
                // neither connected reports a loss again.
                if (wifi && !nowWifi && nowMobile) {
                    listener.onWifiTo4G();
                } else if (!wifi && mobile && nowWifi) {
                    listener.on4GToWifi();
                } else if (!nowWifi && !nowMobile) {
                    listener.onNetDisconnected();
                }
            }
            // Updated even without a listener, so a listener set later compares against the
            // current state.
            wifi = nowWifi;
            mobile = nowMobile;
        }
    };

    public NetWatchdog(Context context) {
        // The application context keeps the registration from holding an activity.
        this.context = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener listener) {
        this.listener = listener;
    }

    public void startWatch() {
        wifi = isWifiConnected(context);
        mobile = isMobileConnected(context);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        watching = true;
    }

    public void stopWatch() {
        if (watching) {
            context.unregisterReceiver(receiver);
            watching = false;
        }
    }

    public static boolean isWifiConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    private static boolean isMobileConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    private static boolean isConnected(Context context, int type) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Only the active network counts: with Wi-Fi up but mobile active, the Wi-Fi check gives
        // false, and no active network gives false for both.
        return info != null && info.isConnected() && info.getType() == type;
    }
}
