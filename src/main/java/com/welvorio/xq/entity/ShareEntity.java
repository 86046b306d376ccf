package com.welvorio.xq.entity;

/**
 * Reply of share/getAllShareUrl: the address prefixes of the shared pages, to which the app adds
 * the item's share token.
 */
public class ShareEntity {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /** prefix of a shared notice */
        private String notice;
        /** prefix of a shared moment */
        private String timeLine;

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getTimeLine() {
            return timeLine;
        }

        public void setTimeLine(String timeLine) {
            this.timeLine = timeLine;
        }
    }
}
