/*
 * Builds one array of display labels per role, each label read through
 * BaseApplication.getInstance().getString when this class is first initialized. Because the arrays
 * are static final, the labels are resolved once, in the language active at that moment, and do
 * not change later. The application instance must therefore be reachable before any field here is
 * first touched. The inspection arrays extend a base list: TEACHER_INSPECTION_ITME_STRING_NAME is
 * the teacher list with the star product check label inserted at index 1.
 * KING_INSPECTION_ITME_STRING_NAME is KING_ITME_STRING_NAME with the check and growth product star
 * labels inserted at indexes 2 and 3.
 */
package com.welvorio.xq.my.constant;

import com.welvorio.xq.my.R;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Entry counts are 5 for FAMILY, 6 for TEACHER, 7 for TEACHER_INSPECTION and KING, and 9 for
 * KING_INSPECTION, matching the image arrays in MyItemBGConstant. Equal indexes hold related
 * entries, for example index 0 of TEACHER_ITME_STRING_NAME is the face authentication label and
 * index 0 of TEACHER_R_BG is my_face_authentication. Every list ends with the help-center label,
 * then the settings label.
 */
public class MyItemNameConstant {


    /**
     * 家长
     */
    public static final String[] FAMILY_ITME_STRING_NAME = {
            BaseApplication.getInstance().getString(R.string.my_certification_of_baby_profile),
            BaseApplication.getInstance().getString(R.string.my_growth_value),
            BaseApplication.getInstance().getString(R.string.my_the_director_mailbox),
            BaseApplication.getInstance().getString(R.string.my_help_center_itme_name),
            BaseApplication.getInstance().getString(R.string.my_set_itme_name)
    };

    /**
     * 老师
     */
    public static final String[] TEACHER_ITME_STRING_NAME = {
            BaseApplication.getInstance().getString(R.string.my_face_authentication),
            BaseApplication.getInstance().getString(R.string.my_growth_product_star_itme_name),
            BaseApplication.getInstance().getString(R.string.my_attendance_itme_name),
            BaseApplication.getInstance().getString(R.string.my_growth_value),
            BaseApplication.getInstance().getString(R.string.my_help_center_itme_name),
            BaseApplication.getInstance().getString(R.string.my_set_itme_name)
    };

    /**
     * 督导老师
     */
    public static final String[] TEACHER_INSPECTION_ITME_STRING_NAME = {
            BaseApplication.getInstance().getString(R.string.my_face_authentication),
            BaseApplication.getInstance().getString(R.string.my_growth_star_product_check),
            BaseApplication.getInstance().getString(R.string.my_growth_product_star_itme_name),
            BaseApplication.getInstance().getString(R.string.my_attendance_itme_name),
            BaseApplication.getInstance().getString(R.string.my_growth_value),
            BaseApplication.getInstance().getString(R.string.my_help_center_itme_name),
            BaseApplication.getInstance().getString(R.string.my_set_itme_name)
    };


    /**
     * 督导园长
     */
    public static final String[] KING_INSPECTION_ITME_STRING_NAME = {
            BaseApplication.getInstance().getString(R.string.my_face_authentication),
            BaseApplication.getInstance().getString(R.string.my_star_product_management_itme_name),
            BaseApplication.getInstance().getString(R.string.my_growth_star_product_check),
            BaseApplication.getInstance().getString(R.string.my_growth_product_star_itme_name),
            BaseApplication.getInstance().getString(R.string.my_attendance_itme_name),
            BaseApplication.getInstance().getString(R.string.my_growth_value),
            BaseApplication.getInstance().getString(R.string.my_the_director_mailbox),
            BaseApplication.getInstance().getString(R.string.my_help_center_itme_name),
            BaseApplication.getInstance().getString(R.string.my_set_itme_name)
    };
    /**
     * 园长
     */
    public static final String[] KING_ITME_STRING_NAME = {
            BaseApplication.getInstance().getString(R.string.my_face_authentication),
            BaseApplication.getInstance().getString(R.string.my_star_product_management_itme_name),
            BaseApplication.getInstance().getString(R.string.my_attendance_itme_name),
            BaseApplication.getInstance().getString(R.string.my_growth_value),
            BaseApplication.getInstance().getString(R.string.my_the_director_mailbox),
            BaseApplication.getInstance().getString(R.string.my_help_center_itme_name),
            BaseApplication.getInstance().getString(R.string.my_set_itme_name)
    };

}
