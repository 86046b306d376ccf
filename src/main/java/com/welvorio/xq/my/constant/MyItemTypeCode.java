/*
 * Defines nine distinct int codes, one per item kind, filling the range 1025 to 1033 with no gap.
 */
package com.welvorio.xq.my.constant;

/**
 * STAR_PRODUCT_CHECK holds the lowest value, 1025, even though it is declared last; a new code
 * must fall outside the whole range to stay distinct.
 */
public class MyItemTypeCode {
    /**
     * 基础设置
     */
    public static final int SETTING_UP = 1026;
    /**
     * 帮助中心
     */
    public static final int HELP_CENTER = 1027;
    /**
     * 我的考勤
     */
    public static final int MY_ATTENDANCE = 1028;
    /**
     * 成长之星
     */
    public static final int GROWTH_PRODUCT_STAR = 1029;
    /**
     * 星产品管理
     */
    public static final int STAR_PRODUCT_MANAGEMENT = 1030;
    /**
     * 我的评分
     */
    public static final int MY_SCORE = 1031;
    /**
     * 园长信箱
     */
    public static final int EMAILLIST = 1032;
    /**
     * 宝宝认证
     */
    public static final int BABY_FACE = 1033;

    /**
     * 星产品检查
     */
    public static final int STAR_PRODUCT_CHECK = 1025;
}
