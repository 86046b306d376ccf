/*
 * Title-bar view model for the leave-audit screen that also defines the three status codes, which
 * page models send as the status filter of leave list requests.
 */
package com.welvorio.xq.clock.ui.myclock.ui.leaveaudit;

import android.app.Application;

import com.welvorio.xq.ui.base.title.TitleViewModle;

public class LeaveAuditViewModel extends TitleViewModle {

    public static final int STATUS_ASK = 0;//申请请假
    public static final int STATUS_SUCCESS = 1;//已通过
    public static final int STATUS_FAIL = 2;//未通过


    public LeaveAuditViewModel(Application application) {
        super(application);
    }
}
