package com.welvorio.xq.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Shows one pop-up window at a time (pickers at the bottom of the screen, small choosers in its
 * centre) and closes it again.
 */
public class PopWindowUtil {

    private static PopWindowUtil instance;

    private PopupWindow popupWindow;

    public static synchronized PopWindowUtil getInstance() {
        if (instance == null) {
            instance = new PopWindowUtil();
        }
        return instance;
    }

    /**
     * Shows contentView at gravity (offset x, y) over the activity's window, with the given window
     * animation (0 for none). A tap outside or back closes it.
     *
     * @param dimBackground darkens the screen behind the pop-up while it is shown
     */
    public void showAtLocationWithAnimation(final Activity activity, View contentView, int gravity, int x, int y,
            int animationStyle, final boolean dimBackground) {
        dismiss();
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final PopupWindow shownWindow = popupWindow;
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        if (animationStyle != 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        if (dimBackground) {
            setBackgroundAlpha(activity, 0.5f);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dimBackground) {
                    setBackgroundAlpha(activity, 1f);
                }
                if (popupWindow == shownWindow) {
                    popupWindow = null;
                }
            }
        });
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, x, y);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
    }

    private static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
