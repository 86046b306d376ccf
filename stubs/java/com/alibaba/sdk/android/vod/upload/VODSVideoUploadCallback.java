// Stand-in for the Aliyun VOD upload SDK (not served by any registry): written from the app's calls.
package com.alibaba.sdk.android.vod.upload;

/**
 * What an upload of a video with its cover reports.
 */
public interface VODSVideoUploadCallback {
    void onUploadSucceed(String videoId, String imageUrl);

    void onUploadFailed(String code, String message);

    void onUploadProgress(long uploadedSize, long totalSize);

    void onSTSTokenExpried();

    void onUploadRetry(String code, String message);

    void onUploadRetryResume();
}
