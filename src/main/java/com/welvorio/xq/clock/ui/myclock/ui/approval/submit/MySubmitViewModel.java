/*
 * ViewModel bound to the submit-list fragment; only passes the application on to TitleViewModle.
 */
package com.welvorio.xq.clock.ui.myclock.ui.approval.submit;

import android.app.Application;

import com.welvorio.xq.ui.base.title.TitleViewModle;

public class MySubmitViewModel extends TitleViewModle {
    public MySubmitViewModel(Application application) {
        super(application);
    }
}
