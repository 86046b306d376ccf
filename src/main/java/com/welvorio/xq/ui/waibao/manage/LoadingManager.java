package com.welvorio.xq.ui.waibao.manage;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Shows and hides the loading dialog of the screen that asks. One screen at a time: asking from
 * another screen closes the previous screen's dialog and works on the new one's.
 */
public class LoadingManager {

    private static LoadingManager instance;

    private final Activity activity;
    private AppCompatDialog loadingDialog;

    private LoadingManager(Activity activity) {
        this.activity = activity;
    }

    public static synchronized LoadingManager getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            if (instance != null) {
                instance.hideLoadingDialog();
            }
            instance = new LoadingManager(activity);
        }
        return instance;
    }

    public void showLoadingDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = DialogManager.createLoadingDialog(activity);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
