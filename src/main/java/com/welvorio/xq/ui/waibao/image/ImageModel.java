package com.welvorio.xq.ui.waibao.image;

/**
 * A picture or video of the device's gallery (type "image" or "video"), or, in the album list, an album: its name
 * (fileName), its first picture (path) and how many pictures it holds (pisNum). duration is a video's length in ms.
 */
public class ImageModel {
    public String path;
    public String type;
    public String fileName;
    public int pisNum;
    public int duration;
    public boolean isChecked;
    public boolean isCurrent;

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
