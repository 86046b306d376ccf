/*
 * Codes for make-up punch requests.
 */
package com.welvorio.xq.clock.ui.myclock.constant;

/**
 * 补卡相关
 */
public class RemedyConstant {
    /**
     * 0 is both STATUS_NORMAL and STATUS_ASK, and 1 is both STATUS_DELETE and STATUS_SUCCESS, so
     * the field holding the value decides its meaning.
     */
    public static final int STATUS_NORMAL = 0;//未提交
    public static final int STATUS_DELETE = 1;//已删除
    public static final int STATUS_ASK = 0;//待审核
    public static final int STATUS_SUCCESS = 1;//审核通过
    public static final int STATUS_FAIL = 2;//审核错误

    public static final int NOT_SUBMITTED = 3;//不能提交
    public static final int NOT_NO_CARD = 4;//不是缺卡

    public static final int TYPE_ON_DUTY = 0;//上班
    public static final int TYPE_OFF_DUTY = 1;//下班

}
