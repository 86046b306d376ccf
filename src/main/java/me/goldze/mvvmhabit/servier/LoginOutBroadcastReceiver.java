/*
 * Reacts to any broadcast it receives by calling ActivityCollector.finishAll, without reading the
 * intent.
 */
package me.goldze.mvvmhabit.servier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LoginOutBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityCollector.finishAll();
    }
}
