/*
 * Holds one page of a person's punch log: code and msg, the cursor and the more-pages flag, then
 * entries giving an id, the punch time and the punch type. Paging works as in LeaveItemEntity: the
 * next request carries nextCursor, and hasnext false ends the run. data has no default, so an
 * empty page may leave it null.
 */
package com.welvorio.xq.clock.ui.myclock.entity;

import java.util.List;

/**
 * Cursor page of punchCard/getPunchCardLogsPager.
 */
public class PunchCardLogsPagerEntity {
    private int code;
    private String msg;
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
        /**
         * punchCardTime and punchCardType have the same names and types as in
         * DetailClockEntity.DataBean, so one formatter can serve both the single punch and this
         * list.
         */
        private long punchCardTime;
        private int punchCardType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
