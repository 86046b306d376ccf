package com.welvorio.xq.family;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The launcher: a saved user opens the main screen, none opens the login (through the router, so
 * that it gets the extras on which it shows the privacy dialog).
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUtils.getInstance().getObject("user_info2") != null) {
            ARouter.getInstance().build("/main/Main").navigation(this);
        } else {
            ARouter.getInstance().build("/sign/NewLogin").navigation(this);
        }
        finish();
    }
}
