package com.veltera.baseim.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The IM module's permission sets (named by INIT and STORAGE), their check and request, and the
 * dialog that sends the user to the app's settings when a permission was refused.
 */
public class PermissionUtils {

    /** The set asked for at the first start: storage, to unpack the emoticons. */
    public static final String INIT = "init";
    public static final String STORAGE = "storage";

    public static final String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onConfirmClicked();

        void onCancelClicked();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static String[] permissions(String set) {
        return storage;
    }

    public static boolean checkPermissionAllGranted(Context context, String set) {
        for (String permission : permissions(set)) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String set, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions(set), requestCode);
    }

    /**
     * Asks the user to grant the refused permissions in the app's settings; the activity, when it
     * is an OnClickListener, hears which button was pressed.
     */
    public static void openAppDetailsInit(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("需要存储权限才能使用，请到设置中授予权限")
                .setCancelable(false)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                        if (activity instanceof OnClickListener) {
                            ((OnClickListener) activity).onConfirmClicked();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (activity instanceof OnClickListener) {
                            ((OnClickListener) activity).onCancelClicked();
                        }
                    }
                }).show();
    }
}
