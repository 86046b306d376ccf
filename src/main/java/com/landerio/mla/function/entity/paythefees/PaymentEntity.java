/*
 * Holds one reply's status fields, a nextCursor string and a list of DataBean fee items. Instead
 * of the page flags in MLAPaymentEntity, paging here depends on the cursor string, which is stored
 * as given. DataBean carries the same fields as MLAPaymentEntity's ListBean except the over flag,
 * and it has no ordering of its own.
 */
package com.landerio.mla.function.entity.paythefees;

import java.io.Serializable;
import java.util.List;

/**
 * Cursor page of fee items of the older fee screens (PayCostManagementViewModel). A DataBean goes to
 * PaymentDetailsActivity in a Bundle, so it is Serializable.
 */
public class PaymentEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until setNextCursor is called; nothing here checks or parses it.
     */
    private String nextCursor;
    /**
     * Null when never set, so an empty page and a missing list are separate cases for the caller.
     */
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

    public String getNextCursor() {
        return nextCursor;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * All its fields are ints, longs and Strings, so the whole bean serializes without custom
     * code. It is not Comparable, so sorting a list of them needs a Comparator.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String desc;
        private long ctime;
        private long overTime;
        /**
         * Text, not a number, so any sum of prices needs parsing first.
         */
        private String price;
        private int planNum;
        private int realNum;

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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public long getCtime() {
            return ctime;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public long getOverTime() {
            return overTime;
        }

        public void setOverTime(long overTime) {
            this.overTime = overTime;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getPlanNum() {
            return planNum;
        }

        public void setPlanNum(int planNum) {
            this.planNum = planNum;
        }

        public int getRealNum() {
            return realNum;
        }

        public void setRealNum(int realNum) {
            this.realNum = realNum;
        }
    }
}
