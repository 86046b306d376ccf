/*
 * Wraps a reply of code, message and a data holder with two long values, a start and an end time.
 * The times are plain longs with no conversion and read 0 when unset.
 */
package com.welvorio.xq.wisdompark.entity.homepage.family;

/**
 * Reply of attendance/getAttendanceDayType: when the child arrived and left today (ms, 0 = not yet).
 */
public class BabyAttendanceEntity {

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

        /**
         * Long rather than int so values past 2,147,483,647, such as epoch milliseconds, fit
         * without overflow; unset it reads 0.
         */
        private long startTime;
        private long endTime;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
