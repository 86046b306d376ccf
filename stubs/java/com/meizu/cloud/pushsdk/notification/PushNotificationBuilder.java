/*
 * Stand-in for the Meizu push SDK's notification settings (not served): keeps the status bar icon.
 */
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
    private int statusbarIcon;

    public void setmStatusbarIcon(int icon) {
        this.statusbarIcon = icon;
    }
}
