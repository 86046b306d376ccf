package com.welvorio.xq.model;

/**
 * One picked picture or video on its way to the upload: its name, local path, thumbnail path and kind ("pic" or
 * "video").
 */
public class ChatMessage {
    private String content;
    private String url;
    private String thumbnailUrl;
    private String contentType;

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
