/*
 * Adds nothing to TitleViewModle; its constructor only forwards the Application.
 */
package com.welvorio.xq.my.ui.myhomepage;

import android.app.Application;

import com.welvorio.xq.ui.base.title.TitleViewModle;

public class MyHomePageViewModel extends TitleViewModle {
    public MyHomePageViewModel(Application application) {
        super(application);
    }
}
