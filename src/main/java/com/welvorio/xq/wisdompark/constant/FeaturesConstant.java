/*
 * Holds two arrays of feature display names, looked up from string resources through
 * BaseApplication.getInstance(). The lookups run once, when the class initialises, so the
 * application instance must exist before either array is first touched. The strings stay in the
 * language in force at that moment. FEATUERS_NAME has eight names, the first seven matching the
 * start of ALL_APPLICATIONS, followed by app_more.
 */
package com.welvorio.xq.wisdompark.constant;

import com.welvorio.xq.wisdompark.R;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 功能常量
 */
public class FeaturesConstant {
    /**
     * Eight entries: seven features plus a final "more" entry.
     */
    public static final String[] FEATUERS_NAME = new String[]{
            BaseApplication.getInstance().getString(R.string.app_baby_schedule),
            BaseApplication.getInstance().getString(R.string.app_student_payment),
            BaseApplication.getInstance().getString(R.string.app_notice),
            BaseApplication.getInstance().getString(R.string.app_baby_reviews),
            BaseApplication.getInstance().getString(R.string.app_baby_attendance),
            BaseApplication.getInstance().getString(R.string.app_my_check),
            BaseApplication.getInstance().getString(R.string.app_use),
            BaseApplication.getInstance().getString(R.string.app_more)
    };

    /**
     * Nineteen entries: the same first seven as FEATUERS_NAME, then twelve more features. The
     * trailing comma after the last entry is allowed in a Java array initialiser.
     */
    public static final String[] ALL_APPLICATIONS = new String[]{
            BaseApplication.getInstance().getString(R.string.app_baby_schedule),
            BaseApplication.getInstance().getString(R.string.app_student_payment),
            BaseApplication.getInstance().getString(R.string.app_notice),
            BaseApplication.getInstance().getString(R.string.app_baby_reviews),
            BaseApplication.getInstance().getString(R.string.app_baby_attendance),
            BaseApplication.getInstance().getString(R.string.app_my_check),
            BaseApplication.getInstance().getString(R.string.app_use),

            BaseApplication.getInstance().getString(R.string.app_release_instantly),
            BaseApplication.getInstance().getString(R.string.app_baby_recipe),
            BaseApplication.getInstance().getString(R.string.app_miller_moment),
            BaseApplication.getInstance().getString(R.string.app_teacher_Homepage),
            BaseApplication.getInstance().getString(R.string.app_baby_show),
            BaseApplication.getInstance().getString(R.string.app_service_equipment),
            BaseApplication.getInstance().getString(R.string.app_articles_for_use),
            BaseApplication.getInstance().getString(R.string.app_resources_materia),
            BaseApplication.getInstance().getString(R.string.app_fixed_assets),
            BaseApplication.getInstance().getString(R.string.app_mail_list),
            BaseApplication.getInstance().getString(R.string.app_appointment_assignment),
            BaseApplication.getInstance().getString(R.string.app_spot_roll_call),
    };



}
