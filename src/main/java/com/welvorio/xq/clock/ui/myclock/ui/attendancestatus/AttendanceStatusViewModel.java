/*
 * ViewModel for the attendance status screen; it adds nothing and just forwards the Application to
 * TitleViewModle.
 */
package com.welvorio.xq.clock.ui.myclock.ui.attendancestatus;

import android.app.Application;

import com.welvorio.xq.ui.base.title.TitleViewModle;

public class AttendanceStatusViewModel extends TitleViewModle {
    public AttendanceStatusViewModel(Application application) {
        super(application);
    }
}
