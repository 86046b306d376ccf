/*
 * Holds one page reply as a status code, a message, a list of records and a cursor string. Unlike
 * the other replies here, data is a list directly rather than a wrapper object.
 */
package com.welvorio.xq.wisdompark.entity;

import java.util.List;

/**
 * Reply of message/pager: one page of messages and the cursor of the next page.
 */
public class MessagePagerEntity {

    private int code;
    private String msg;
    private List<DataBean> data;
    /**
     * Stored as opaque text; nothing in this class reads or builds it, and it is null until set.
     */
    private String nextCursor;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getNextCursor() {
        return nextCursor;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }

    public static class DataBean {

        private int messageType;
        /**
         * A long, so values past the int range fit; it reads 0 when unset.
         */
        private long utime;

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public long getUtime() {
            return utime;
        }

        public void setUtime(long utime) {
            this.utime = utime;
        }
    }
}
