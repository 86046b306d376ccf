/*
 * Holds one page of the teacher's leave list: code and msg, a cursor, a flag telling whether more
 * pages exist, and the page's entries. To fetch the following page, the next request carries
 * nextCursor from this reply; hasnext false means no further request is needed. Nothing here gives
 * data a default, so a page the reply sends without entries leaves it null rather than empty.
 */
package com.welvorio.xq.clock.ui.myclock.entity;

import java.util.List;

/**
 * Cursor page of leave/clazzPersonTeacherList.
 */
public class LeaveItemEntity {
    private int code;
    private String msg;
    /**
     * The cursor is a string, not a page number, so it is passed back unchanged instead of being
     * incremented.
     */
    private String nextCursor;
    private boolean hasnext;
    private List<DataBean> data;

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

    public String getNextCursor() {
        return nextCursor;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }

    public boolean isHasnext() {
        return hasnext;
    }

    public void setHasnext(boolean hasnext) {
        this.hasnext = hasnext;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * leaveType and status are plain ints with no named constants here, so their meanings come
         * only from the reply.
         */
        private int leaveType;
        /**
         * Both times are stored as received; the span is endTime minus startTime, and nothing here
         * checks that the end is not before the start.
         */
        private long startTime;
        private long endTime;
        private String content;
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLeaveType() {
            return leaveType;
        }

        public void setLeaveType(int leaveType) {
            this.leaveType = leaveType;
        }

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
