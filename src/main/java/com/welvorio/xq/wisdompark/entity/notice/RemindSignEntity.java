/*
 * Holds only a status code and message, with no data holder, so callers can read nothing beyond
 * getCode() and getMsg().
 */
package com.welvorio.xq.wisdompark.entity.notice;

/**
 * Reply of notice/remindNoticeParents.
 */
public class RemindSignEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
