package com.welvorio.xq.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import java.util.Locale;

/**
 * The dialogs of a video compression and upload: a 0-100 progress dialog, and a closing message with how long the
 * work took.
 */
public class FFUtils {
    private static ProgressDialog progressDialog;

    /**
     * Shows a horizontal progress dialog (0-100) and returns it; dimiss closes it.
     */
    public static ProgressDialog openProgressDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setMessage("正在处理");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        progressDialog = dialog;
        return dialog;
    }

    public static void dimiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * A message with the time the work took.
     */
    public static void showDialog(Context context, String message, String time) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message + "\n耗时：" + time)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * Microseconds as hours:minutes:seconds.milliseconds; without padding the hours are left out when zero, e.g.
     * 2,500,000 us gives "00:02.500".
     */
    public static String convertUsToTime(long us, boolean autoPadding) {
        long ms = us / 1000;
        long hours = ms / 3600000;
        long minutes = ms / 60000 % 60;
        long seconds = ms / 1000 % 60;
        long millis = ms % 1000;
        if (hours > 0 || autoPadding) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d.%03d", hours, minutes, seconds, millis);
        }
        return String.format(Locale.getDefault(), "%02d:%02d.%03d", minutes, seconds, millis);
    }
}
