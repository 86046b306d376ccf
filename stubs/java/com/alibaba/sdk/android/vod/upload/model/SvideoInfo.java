// Stand-in for the Aliyun VOD upload SDK (not served by any registry): written from the app's calls.
package com.alibaba.sdk.android.vod.upload.model;

/**
 * Title, description and category of an uploaded video.
 */
public class SvideoInfo {
    private String title;
    private String desc;
    private int cateId;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }
}
