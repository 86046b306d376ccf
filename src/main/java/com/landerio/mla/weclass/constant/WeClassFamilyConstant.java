/*
 * Holds localized function labels: three for the top row and seven for the bottom, the same
 * lengths as the arrays in WeClassFamilyResourcesConstant.
 */
package com.landerio.mla.weclass.constant;

import com.landerio.mla.weclass.R;

import me.goldze.mvvmhabit.base.BaseApplication;

public class WeClassFamilyConstant {

    /**
     * Filled once, when the class loads, through BaseApplication.getInstance(), so that instance
     * must already exist, and the strings keep the locale in effect at that moment.
     */
    public static final String[]  WE_CALSS_FUNCTION_TOP = {
        BaseApplication.getInstance().getString(R.string.announcement_notice),
        BaseApplication.getInstance().getString(R.string.app_student_payment),
        BaseApplication.getInstance().getString(R.string.app_class_teacher)};

    public static final String[]  WE_CALSS_FUNCTION_BOTTOM = {
        BaseApplication.getInstance().getString(R.string.app_meilotmoment_photo_album),
        BaseApplication.getInstance().getString(R.string.app_baby_show),
        BaseApplication.getInstance().getString(R.string.app_baby_attendance),
        BaseApplication.getInstance().getString(R.string.app_baby_recipe),
        BaseApplication.getInstance().getString(R.string.app_baby_reviews),
        BaseApplication.getInstance().getString(R.string.app_baby_health),
        BaseApplication.getInstance().getString(R.string.app_baby_schedule)};
}
