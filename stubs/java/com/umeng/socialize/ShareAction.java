// Stand-in for Umeng share (com.umeng.socialize), which no registry serves and which hands the share to the
// WeChat/QQ apps: a plain stand-in written from the app's calls. It shows nothing and shares nothing.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * new ShareAction(activity).setPlatform(p).withMedia(web).setCallback(l).share() shares to one
 * platform; setDisplayList(...).open() would let the user pick one from a share board. No share app
 * can be reached here, so both end as a share the user cancelled: the callback gets onStart and
 * then onCancel (on the main thread, after the call returns), and nothing is shown.
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private UMWeb web;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        cancelled(platform);
    }

    public void open() {
        cancelled(displayList != null && displayList.length > 0 ? displayList[0] : platform);
    }

    private void cancelled(final SHARE_MEDIA media) {
        if (callback == null) {
            return;
        }
        final UMShareListener listener = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(media);
                listener.onCancel(media);
            }
        });
    }
}
