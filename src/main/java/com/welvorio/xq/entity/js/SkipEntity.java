package com.welvorio.xq.entity.js;

/**
 * A page an H5 page asks to open in a new web screen: its address, whether the title bar is hidden, and the
 * request code of the result it waits for.
 */
public class SkipEntity {

    private String url;
    private boolean isHide;
    private int code;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
