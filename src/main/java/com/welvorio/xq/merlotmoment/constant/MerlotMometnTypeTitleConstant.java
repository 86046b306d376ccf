/*
 * Holds three arrays of title strings whose entry order matches the image arrays in
 * MerlotMometnTypeIntegerConstant, two for FAMILY and three for TEACHER and KING.
 */
package com.welvorio.xq.merlotmoment.constant;

import com.welvorio.xq.merlotmoment.R;

import me.goldze.mvvmhabit.base.BaseApplication;

public class MerlotMometnTypeTitleConstant {
   /**
    * The strings are read from resources when the class first loads, so
    * BaseApplication.getInstance() must already return the application then, and a later locale
    * change does not refresh them.
    */
   public final static String[] FAMILY_ITME_STRING_NAME=new String[]{BaseApplication.getInstance().getString(R.string.app_miller_moment),BaseApplication.getInstance().getString(R.string.app_baby_reviews)};
   public final static String[] TEACHER_ITME_STRING_NAME=new String[]{BaseApplication.getInstance().getString(R.string.app_miller_moment),BaseApplication.getInstance().getString(R.string.announcement_notice),BaseApplication.getInstance().getString(R.string.app_baby_reviews)};
   public final static String[] KING_ITME_STRING_NAME=new String[]{BaseApplication.getInstance().getString(R.string.app_miller_moment),BaseApplication.getInstance().getString(R.string.announcement_notice),BaseApplication.getInstance().getString(R.string.app_baby_reviews)};
}
