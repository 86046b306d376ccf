/*
 * Umeng share callback that answers success, failure and cancel with a short toast each, and shows
 * nothing when a share starts. Failures also log the throwable's message under the class tag.
 */
package com.welvorio.xq.thirdparty;

import android.util.Log;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import me.goldze.mvvmhabit.utils.ToastUtils;

public  class  UMShareListenerObject implements UMShareListener {
    private String TAG="UMShareListenerObject";
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtils.showShort("失败");
        // String.valueOf logs the text "null" when the throwable has no message.
        Log.e(TAG,String.valueOf(throwable.getMessage()));
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtils.showShort("取消了分享");
    }
}
