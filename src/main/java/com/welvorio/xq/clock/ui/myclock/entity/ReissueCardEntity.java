/*
 * Mirrors the missed-punch reply: code and msg, then a list of punches that can be reissued, each
 * with its time as text and a flag for whether it was the on-duty or the off-duty punch.
 */
package com.welvorio.xq.clock.ui.myclock.entity;

import java.util.List;

/**
 * Reply of attendance/getNoCardList: the punches that may be reissued.
 */
public class ReissueCardEntity {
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
     * A missed punch: its time and duty type (0 on duty, 1 off duty).
     */
    public static class DataBean {
        private String time;
        /**
         * As an int it is not limited to 0 and 1 here, and a test for 0 alone would class any
         * other value as off duty.
         */
        private int dutyType;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getDutyType() {
            return dutyType;
        }

        public void setDutyType(int dutyType) {
            this.dutyType = dutyType;
        }
    }
}
