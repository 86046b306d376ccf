/*
 * Carries a reply of code, message and success flag around a list of DataBean entries, each
 * holding a name, an icon string and a long ctime. The class only stores and returns values, with
 * no checks, so unset fields read as null, 0 or false.
 */
package com.landerio.mla.function.entity;

import java.util.List;

/**
 * Birthday list of the older birthday pages (BabyBirthdayVPItemViewModel); ctime is the birthday in
 * epoch milliseconds.
 */
public class BabyBirthdayEntity {

    private int code;
    private String msg;
    private boolean success;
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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String icon;
        /**
         * Kept as long because a millisecond count no longer fits in an int; an absent value reads
         * as 0, the epoch itself.
         */
        private long ctime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public long getCtime() {
            return ctime;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }
    }
}
