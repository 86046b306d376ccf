// Stand-in for the Aliyun VOD upload SDK (not served by any registry): written from the app's calls.
package com.alibaba.sdk.android.vod.upload.common.utils;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
