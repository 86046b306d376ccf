package com.welvorio.xq.entity.share;

/**
 * What an H5 page shares to WeChat, Moments, QQ or QZone: the link, its title, description and thumbnail.
 */
public class ShareWeChatEntity {

    private String url;
    private String title;
    private String content;
    private String image;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
