/*
 * Holds an image resource id array with one entry, main_baby_classroom.
 */
package com.welvorio.xq.wisdompark.constant;

import com.welvorio.xq.wisdompark.R;

/**
 * 功能常量对应图片
 */
public class FeaturesImgConstant {
    public static final int[] FEATUERS_NAME_IMG = new int[]{
            R.mipmap.main_baby_classroom,
    };
}
