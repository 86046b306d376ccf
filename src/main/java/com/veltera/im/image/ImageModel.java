package com.veltera.im.image;

import java.io.Serializable;

/**
 * A picture or video of the device's media store, as the media picker lists it: its path, type
 * ("image"/"video"), folder (fileName), the folder's count (pisNum, for a folder row), a video's
 * duration in ms, and whether it is ticked (isChecked) or the one shown (isCurrent).
 */
public class ImageModel implements Serializable {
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
