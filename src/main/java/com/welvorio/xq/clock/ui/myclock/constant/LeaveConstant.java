/*
 * Review status and leave type codes for leave requests; both sets start at 0, so a value means
 * nothing without its field.
 */
package com.welvorio.xq.clock.ui.myclock.constant;

public class LeaveConstant {
    public static final int STATUS_ASK = 0;//待审核
    public static final int STATUS_SUCCESS = 1;//审核通过
    public static final int STATUS_FAIL = 2;//审核错误

    public static final int LEAVETYPE_SHIJIA = 0;//事假
    public static final int LEAVETYPE_BINGJIA = 1;//病假
    public static final int LEAVETYPE_EXT = 2;//其他
}
