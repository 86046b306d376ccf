/*
 * Holds one public array of mipmap image ids per role named in each Javadoc, all fixed at class
 * load. FAMILY, TEACHER, TEACHER_INSPECTION, KING and KING_INSPECTION hold 5, 6, 7, 7 and 9
 * entries, the same counts as the like-named label arrays in MyItemNameConstant. Equal indexes
 * hold related entries: index 3 of TEACHER_R_BG is my_growth_value, and index 3 of
 * TEACHER_ITME_STRING_NAME is the my_growth_value string.
 */
package com.welvorio.xq.my.constant;

import com.welvorio.xq.my.R;

/**
 * Every array ends with the help-center image followed by the set-up image, so new role items go
 * before those two.
 */
public class MyItemBGConstant {

    /**
     * 家长
     */
    public static final int[] FAMILY_R_BG = {R.mipmap.my_baby_authentication,
            R.mipmap.my_growth_value, R.mipmap.my_mailbox,
            R.mipmap.my_item_help_center, R.mipmap.my_set_up_img};

    /**
     * 老师
     */
    public static final int[] TEACHER_R_BG = {R.mipmap.my_face_authentication,
            R.mipmap.my_item_integral_imgbg, R.mipmap.my_item_clock_imgbg,
            R.mipmap.my_growth_value, R.mipmap.my_item_help_center,
            R.mipmap.my_set_up_img};

    /**
     * 督导老师
     */
    public static final int[] TEACHER_INSPECTION_R_BG = {
            R.mipmap.my_face_authentication, R.mipmap.my_item_jxdj_imgbg,
            R.mipmap.my_item_integral_imgbg, R.mipmap.my_item_clock_imgbg,
            R.mipmap.my_growth_value, R.mipmap.my_item_help_center,
            R.mipmap.my_set_up_img};

    /**
     * 园长
     */
    public static final int[] KING_R_BG = {R.mipmap.my_face_authentication,
            R.mipmap.my_item_jxgl_imgbg, R.mipmap.my_item_clock_imgbg,
            R.mipmap.my_growth_value, R.mipmap.my_mailbox,
            R.mipmap.my_item_help_center, R.mipmap.my_set_up_img};

    /**
     * 督导园长
     */

    public static final int[] KING_INSPECTION_R_BG = {
            R.mipmap.my_face_authentication, R.mipmap.my_item_jxgl_imgbg,
            R.mipmap.my_item_jxdj_imgbg, R.mipmap.my_item_integral_imgbg,
            R.mipmap.my_item_clock_imgbg, R.mipmap.my_growth_value,
            R.mipmap.my_mailbox, R.mipmap.my_item_help_center,
            R.mipmap.my_set_up_img};


}
