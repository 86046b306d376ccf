package com.welvorio.xq.ui.activity;

import android.app.Application;

import androidx.annotation.NonNull;

import com.welvorio.xq.ui.base.title.TitleViewModle;

/**
 * View model of the web page screens: the title bar's model, which the web layouts bind.
 */
public class WebviewViewModel extends TitleViewModle {

    public WebviewViewModel(@NonNull Application application) {
        super(application);
    }
}
