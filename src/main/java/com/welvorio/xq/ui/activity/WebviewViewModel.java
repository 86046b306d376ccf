package com.welvorio.xq.ui.activity;

import android.app.Application;

import androidx.annotation.NonNull;

import com.welvorio.xq.ui.base.title.TitleViewModle;

/**
 * View model of the plain web view page (layout activity_web_view): its title bar only.
 */
public class WebviewViewModel extends TitleViewModle {

    public WebviewViewModel(@NonNull Application application) {
        super(application);
    }
}
