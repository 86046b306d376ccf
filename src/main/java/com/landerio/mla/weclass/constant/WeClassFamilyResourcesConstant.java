/*
 * Two boxed Integer arrays of mipmap ids, three entries for the top row and seven for the bottom,
 * with every entry set to app_red_dot.
 */
package com.landerio.mla.weclass.constant;

import com.landerio.mla.weclass.R;

public class WeClassFamilyResourcesConstant {

    public static final Integer[]  WE_CALSS_FUNCTION_RESOURCE_TOP = {
        R.mipmap.app_red_dot,
        R.mipmap.app_red_dot,
        R.mipmap.app_red_dot};

    public static final Integer[]  WE_CALSS_FUNCTION_RESOURCE_BOTTOM = {
        R.mipmap.app_red_dot,
        R.mipmap.app_red_dot,
        R.mipmap.app_red_dot,
        R.mipmap.app_red_dot,
        R.mipmap.app_red_dot,
        R.mipmap.app_red_dot,
        R.mipmap.app_red_dot};
}
