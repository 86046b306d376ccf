// Stand-in for the Aliyun player SDK (not served by any registry): written from the app's calls.
package com.aliyun.player.bean;

/**
 * A playback report: what it is about and its value (a position in milliseconds).
 */
public class InfoBean {
    private InfoCode code;
    private long extraValue;

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }
}
