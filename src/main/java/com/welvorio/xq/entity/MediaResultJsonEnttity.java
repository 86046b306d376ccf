package com.welvorio.xq.entity;

import java.util.List;

/**
 * What the media picker hands back (its "json" result): type "image" with the uploaded image URLs,
 * or type "video" with the video's URL and its thumbnail's.
 */
public class MediaResultJsonEnttity {

    private String type;
    private List<String> image;
    private VideoEntity video;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public VideoEntity getVideo() {
        return video;
    }

    public void setVideo(VideoEntity video) {
        this.video = video;
    }

    public static class VideoEntity {
        private String videoUrl;
        private String thumbnailUrl;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }
    }
}
