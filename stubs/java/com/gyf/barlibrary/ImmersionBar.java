// Stand-in for the ImmersionBar library (com.gyf.barlibrary), which no registry serves; written from the app's
// calls. It sets the activity's status bar colour and light or dark status bar icons.
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * ImmersionBar.with(activity).statusBarColor(colorRes).statusBarDarkFont(dark).init(): the settings
 * are gathered and applied to the activity's window by init().
 */
public class ImmersionBar {

    private final Activity activity;
    private int statusBarColorRes;
    private boolean colorSet;
    private boolean darkFont;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * The status bar colour, as a colour resource.
     */
    public ImmersionBar statusBarColor(int statusBarColorRes) {
        this.statusBarColorRes = statusBarColorRes;
        this.colorSet = true;
        return this;
    }

    /**
     * Dark status bar icons and text (for a light status bar) when true, light ones when false.
     */
    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (colorSet) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, statusBarColorRes));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (darkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
