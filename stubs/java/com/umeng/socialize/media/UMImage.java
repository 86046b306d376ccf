// Stand-in for Umeng share (com.umeng.socialize), which no registry serves and which hands the share to the
// WeChat/QQ apps: a plain stand-in written from the app's calls. It shows nothing and shares nothing.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image to share: a URL or a drawable resource.
 */
public class UMImage {

    private final String url;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }
}
