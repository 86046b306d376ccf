/*
 * Adds no behaviour to TitleViewModle and only passes the Application to its constructor.
 */
package com.welvorio.xq.clock.ui.myclock.ui.approval.myapproval;

import android.app.Application;

import com.welvorio.xq.ui.base.title.TitleViewModle;

public class MyApprovalViewModel extends TitleViewModle {
    public MyApprovalViewModel(Application application) {
        super(application);
    }
}
