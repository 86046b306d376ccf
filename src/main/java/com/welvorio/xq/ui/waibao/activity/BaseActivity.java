package com.welvorio.xq.ui.waibao.activity;

import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the plain (non-MVVM) screens: the picture picker and the news list.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Full screen: the status bar is hidden (the picker's preview when its bars are tapped away).
     */
    protected void hideStatusBarView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void showStatusBarView() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
