/*
 * Mirrors the single-punch reply: code and msg, then data naming the person and the school
 * together with when and how the punch was made.
 */
package com.welvorio.xq.clock.ui.myclock.entity;

/**
 * Reply of punchCard/getUserPunchCardLogTime: one punch (time in ms, type 1 gate, 2 place, 3 WiFi, 4 roll call, else face).
 */
public class DetailClockEntity {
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
        private String name;
        private String schoolName;
        /**
         * Milliseconds since the epoch, so new Date(punchCardTime) gives the moment directly;
         * dividing by 1000 gives seconds for APIs that want them.
         */
        private long punchCardTime;
        /**
         * Under the type list in the class comment, any value outside 1 to 4 counts as face,
         * including the int default 0 if the field is never set.
         */
        private int punchCardType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public long getPunchCardTime() {
            return punchCardTime;
        }

        public void setPunchCardTime(long punchCardTime) {
            this.punchCardTime = punchCardTime;
        }

        public int getPunchCardType() {
            return punchCardType;
        }

        public void setPunchCardType(int punchCardType) {
            this.punchCardType = punchCardType;
        }
    }
}
