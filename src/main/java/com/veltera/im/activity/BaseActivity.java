package com.veltera.im.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.service.teacher.ImSocketService;
import com.veltera.baseim.service.teacher.MsgPushService;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.MsgCache;
import com.veltera.baseim.utils.PermissionUtils;
import com.veltera.im.manager.DialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the IM screens: the logged-in user ("user_info"), the current and the other saved
 * account of the account switch ("current_account", "account_info"), all in MsgCache; the list of
 * open IM screens; opening screens; permission checks.
 */
public class BaseActivity extends AppCompatActivity {

    private static final List<Activity> activities = new ArrayList<>();
    private Dialog loadingDialog;

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Closes every IM screen that was added. */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != this && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activities.remove(this);
    }

    /** Never null; an empty UserInfo when nobody is logged in. */
    public UserInfo getUserInfo() {
        return get("user_info");
    }

    public void setUserInfo(UserInfo userInfo) {
        MsgCache.get(this).put("user_info", userInfo);
    }

    public UserInfo getCurrentAccountInfo() {
        return get("current_account");
    }

    public void setCurrentAccountInfo(UserInfo userInfo) {
        MsgCache.get(this).put("current_account", userInfo);
    }

    /** The other account saved for the account switch; empty when there is none. */
    public UserInfo getAccountInfo() {
        return get("account_info");
    }

    public void setAccountInfo(UserInfo userInfo) {
        MsgCache.get(this).put("account_info", userInfo);
    }

    private UserInfo get(String key) {
        UserInfo userInfo = (UserInfo) MsgCache.get(this).getAsObject(key);
        return CommonUtil.isBlank(userInfo) ? new UserInfo() : userInfo;
    }

    /** Before another account logs in: the sockets of the current one stop. */
    public void loginInit() {
        stopService(new Intent(this, ImSocketService.class));
        MsgPushService.stopMsgPushService(this);
    }

    /** Logging out: the sockets stop and the user is forgotten. */
    public void logoutInit() {
        loginInit();
        MsgCache.get(this).remove("user_info");
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Closes one IM screen (when it is open). */
    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    /** Shows the loading dialog (on the main thread, also when called from another). */
    public void showLoadingDialog(final String msg) {
        hideLoadingDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog = DialogManager.createLoadingDialog(BaseActivity.this, msg);
                loadingDialog.show();
            }
        });
    }

    /** Closes the loading dialog (on the main thread, also when called from another). */
    public void hideLoadingDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
            }
        });
    }

    /** Shows the status bar again (after a full-screen picture). */
    public void showStatusBarView() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Hides the status bar for a full-screen picture. */
    public void hideStatusBarView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** True when the permission set is granted; otherwise asks for it (request code 100). */
    public boolean checkPermissionsAll(String permissions) {
        if (PermissionUtils.checkPermissionAllGranted(this, permissions)) {
            return true;
        }
        PermissionUtils.requestPermissions(this, permissions, 100);
        return false;
    }
}
