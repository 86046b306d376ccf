/*
 * Stand-in for Huawei's HMS agent (push; not served): a plain stand-in that connects to nothing.
 */
package com.huawei.android.hms.agent;

import android.app.Application;

public class HMSAgent {
    public static boolean init(Application app) {
        return true;
    }
}
