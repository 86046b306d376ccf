package com.welvorio.xq.entity.video;

/**
 * The last video the user sent, kept on the phone (SPUtils "video_merlotmoment"): its local path,
 * when it was sent and the text of its moment, so the app can play the local file instead of
 * downloading it again.
 */
public class NativeVideoEntity {

    private String videoPath;
    private long ctime;
    private String content;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
