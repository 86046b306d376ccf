package com.welvorio.xq.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welvorio.xq.base.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The permission sets the app asks for, and checks and requests of a set by its name (STORAGE,
 * CAMERA, ...). The _13 sets are the ones of Android 13 (API 33) and later, where reading photos
 * and videos has its own permissions.
 */
public class PermissionUtils {

    public static final String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] storage_13 = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    public static final String[] camera = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] camera_video = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] camera_video_13 = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    public static final String[] call_phone = {Manifest.permission.CALL_PHONE};
    public static final String[] sms = {Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS};

    /** Names of the sets, for the methods that take a name. */
    public static final String STORAGE = "storage";
    public static final String STORAGE_13 = "storage_13";
    public static final String CAMERA = "camera";
    public static final String CAMERA_VIDEO = "camera_video";
    public static final String CAMERA_VIDEO_13 = "camera_video_13";

    private static final Map<String, String[]> SETS = new HashMap<>();

    static {
        SETS.put(STORAGE, storage);
        SETS.put(STORAGE_13, storage_13);
        SETS.put(CAMERA, camera);
        SETS.put(CAMERA_VIDEO, camera_video);
        SETS.put(CAMERA_VIDEO_13, camera_video_13);
    }

    /**
     * Whether every permission of the named set is granted.
     */
    public static boolean checkPermissionAllGranted(Activity activity, String name) {
        String[] permissions = SETS.get(name);
        if (permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the system for the named set; the answer comes to the activity's
     * onRequestPermissionsResult with requestCode.
     */
    public static void requestPermissions(Activity activity, String name, int requestCode) {
        String[] permissions = SETS.get(name);
        if (permissions != null) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    /**
     * Whether the named set is granted; asks nothing (the callers explain the need first and then
     * ask).
     */
    public static boolean checkPermissionsAll(Activity activity, String name) {
        return checkPermissionAllGranted(activity, name);
    }

    public static boolean checkPermissionsAll(Activity activity, String name, int requestCode) {
        return checkPermissionAllGranted(activity, name);
    }

    /**
     * Tells the user which permissions (names, e.g. "储存,录音和相机") are missing and offers the
     * app's settings page, where they can be turned on.
     */
    public static void openAppDetails(final Activity activity, String names) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.base_permission_title)
                .setMessage(activity.getString(R.string.base_permission_message, names))
                .setPositiveButton(R.string.base_permission_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.base_cancel, null)
                .show();
    }
}
