/*
 * Reacts to an RxFFmpeg job for MediaActivity: when it finishes, it requests upload credentials in
 * mode "1" so that outFileUrl gets uploaded. Progress fills the lower half of the activity's
 * progress dialog, and cancel or error close both dialogs with a toast.
 */
package com.welvorio.xq.ui.waibao.activity;

import android.util.Log;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import me.goldze.mvvmhabit.utils.ToastUtils;

class VideoCompressSubscriber extends RxFFmpegSubscriber {
    final MediaActivity mediaActivity;
    final String outFileUrl;

    VideoCompressSubscriber(MediaActivity mediaActivity, String outFileUrl) {
        this.mediaActivity = mediaActivity;
        this.outFileUrl = outFileUrl;
    }

    @Override
    public void onFinish() {
        try {
            // A failure to start the request is only printed; the success toast shows either way.
            mediaActivity.getVodUploadInfo("1", outFileUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastUtils.showShort("处理成功");
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        Log.e("MediaActivity", "22222");
        if (mediaActivity.mProgressDialog != null) {
            // FFmpeg progress 0–100 maps to 0–50, e.g. 60 shows 30; VOD upload progress fills
            // 50–100.
            mediaActivity.mProgressDialog.setProgress(progress / 2);
            mediaActivity.mProgressDialog.setMessage("正在上传");
        }

    }

    @Override
    public void onCancel() {
         Log.e("MediaActivity", "33333");
        if (mediaActivity.mProgressDialog != null) {
            mediaActivity.mProgressDialog.cancel();
        }
        ToastUtils.showShort("已取消");
        //关闭进度
        if (mediaActivity.loadingDialog != null && mediaActivity.loadingDialog.isShowing()) {
            mediaActivity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(String message) {
        if (mediaActivity.mProgressDialog != null) {
            mediaActivity.mProgressDialog.cancel();
        }
        Log.e("MediaActivity", "44444");
        //关闭进度
        if (mediaActivity.loadingDialog != null && mediaActivity.loadingDialog.isShowing()) {
            mediaActivity.loadingDialog.dismiss();
        }
      ToastUtils.showShort("不好意思！压缩好像失败了!");

        Log.e("MediaActivity", "出错了 onError：" + message);
        ToastUtils.showShort("出错了 onError：" + message);
        // Also shows a dialog with the time since startTime.
        mediaActivity.showDialog("出错了 onError：" + message);
    }
}
