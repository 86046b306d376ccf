/*
 * Stand-in for Huawei push's receiver (not served): a plain receiver; the stand-in never delivers
 * a token, so onToken is called by nobody.
 */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onToken(Context context, String token, Bundle extras) {
    }
}
