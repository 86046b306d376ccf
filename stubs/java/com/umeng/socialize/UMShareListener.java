// Stand-in for Umeng share (com.umeng.socialize), which no registry serves and which hands the share to the
// WeChat/QQ apps: a plain stand-in written from the app's calls. It shows nothing and shares nothing.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The outcome of a share: onStart when it begins, then one of onResult, onError or onCancel.
 */
public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
