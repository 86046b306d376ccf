// Stand-in for the Aliyun player SDK (not served by any registry): written from the app's calls.
package com.aliyun.player.bean;

/**
 * The code of an ErrorInfo.
 */
public enum ErrorCode {
    ERROR_UNKNOWN(-1);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
