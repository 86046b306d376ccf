/*
 * Mirrors the application-list reply: code and msg, then one flat list in which each entry is
 * either a leave or a reissue request, told apart by applyType. A single type carries the fields
 * of both kinds, so on each entry only the fields of its own kind are to be read.
 */
package com.welvorio.xq.clock.ui.myclock.entity.approval;

import java.util.List;

/**
 * Reply of attendance/getApplyList and attendance/getMyApplyList.
 */
public class LeaveAndReissueCardListEntity {
    private int code;
    private String msg;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One application: applyType 1 leave (status, leavetype, starttime, endtime in ms), 2 reissue (applyStatus, time in ms, type 0 on / 1 off duty).
     */
    public static class DataBean {
        private int id;
        private String applyName;
        /**
         * Worked reading: applyType 1 with starttime and endtime is a leave, and its approval
         * state is in status, not applyStatus; applyType 2 with type 1 is a reissue of an off-duty
         * punch, whose state is applyStatus and whose moment is time.
         */
        private int applyType;
        private int applyStatus;
        private int status;
        /**
         * For a reissue, type carries the same 0 on duty and 1 off duty as
         * ReissueCardEntity.DataBean.dutyType, under a different name.
         */
        private int type;
        private int leavetype;
        private long starttime;
        private long endtime;
        /**
         * time holds milliseconds but is a String, so it needs Long.parseLong before it can build
         * a Date, unlike the long starttime and endtime.
         */
        private String time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getApplyName() {
            return applyName;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public int getApplyType() {
            return applyType;
        }

        public void setApplyType(int applyType) {
            this.applyType = applyType;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getLeavetype() {
            return leavetype;
        }

        public void setLeavetype(int leavetype) {
            this.leavetype = leavetype;
        }

        public long getStarttime() {
            return starttime;
        }

        public void setStarttime(long starttime) {
            this.starttime = starttime;
        }

        public long getEndtime() {
            return endtime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
