/*
 * Maps one fee item's detail reply: the status triple, then the item itself with its texts, times,
 * price, planned and actual counts, an over flag and two payer lists. Both lists share one entry
 * type, PayItemBean, so paid and unpaid payers differ only by which list holds them. All types are
 * plain mutable holders; nothing here computes or checks a value.
 */
package com.landerio.mla.function.entity.paythefees;

import java.util.List;

/**
 * Reply of charge/getClassChargeDetail: the fee item with its paid (realItem) and unpaid (payNoItem)
 * payers; remindStatus tells whether an unpaid payer was reminded.
 */
public class MLAPaymentDetailsEntity {

    private int code;
    private String msg;
    private boolean success;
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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String desc;
        private long ctime;
        private long overTime;
        /**
         * Text, not a number; nothing here parses it or relates it to the per-payer prices.
         */
        private String price;
        /**
         * Set apart from the lists; nothing keeps planNum equal to realItem.size() plus
         * payNoItem.size(), so 30 planned with 25 paid need not match lists of 25 and 5.
         */
        private int planNum;
        /**
         * Independent of realItem.size(), so a screen showing both may see them differ.
         */
        private int realNum;
        private boolean over;
        private List<PayItemBean> realItem;
        /**
         * Null until set rather than empty, so a caller must check for null before reading its
         * size.
         */
        private List<PayItemBean> payNoItem;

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

        public boolean isOver() {
            return over;
        }

        public void setOver(boolean over) {
            this.over = over;
        }

        public List<PayItemBean> getRealItem() {
            return realItem;
        }

        public void setRealItem(List<PayItemBean> realItem) {
            this.realItem = realItem;
        }

        public List<PayItemBean> getPayNoItem() {
            return payNoItem;
        }

        public void setPayNoItem(List<PayItemBean> payNoItem) {
            this.payNoItem = payNoItem;
        }

        /**
         * One payer line, reused for both the paid and the unpaid list.
         */
        public static class PayItemBean {

            private int payId;
            private int uid;
            private String userName;
            /**
             * A long with no unit or zone fixed here.
             */
            private long time;
            /**
             * Text per payer; nothing here checks it against the item price.
             */
            private String price;
            /**
             * False by default, so a payer whose reply omits it reads as not reminded.
             */
            private boolean remindStatus;

            public int getPayId() {
                return payId;
            }

            public void setPayId(int payId) {
                this.payId = payId;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public boolean isRemindStatus() {
                return remindStatus;
            }

            public void setRemindStatus(boolean remindStatus) {
                this.remindStatus = remindStatus;
            }
        }
    }
}
