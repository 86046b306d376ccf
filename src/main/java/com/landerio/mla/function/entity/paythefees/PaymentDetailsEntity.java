/*
 * Holds one reply's status fields and a DataBean with two lists of PayItemsBean, one for payers
 * who paid and one for those who did not. Both lists use the same type, so a bean's paid or unpaid
 * state comes only from the list it sits in. Fields start at Java defaults, and either list is
 * null when it was never set.
 */
package com.landerio.mla.function.entity.paythefees;

import java.util.List;

/**
 * Payers of one fee item for the older fee screens: paid (payItems) and unpaid (noPayItems);
 * remindStatus 1 = reminded.
 */
public class PaymentDetailsEntity {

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

    /**
     * Unlike PaymentEntity.DataBean this class is not Serializable, so it cannot be written out as
     * a whole.
     */
    public static class DataBean {

        private List<PayItemsBean> payItems;
        /**
         * Same element type as payItems, so an entry here still has payTime and price fields,
         * which stay 0 and null if never set.
         */
        private List<PayItemsBean> noPayItems;

        public List<PayItemsBean> getPayItems() {
            return payItems;
        }

        public void setPayItems(List<PayItemsBean> payItems) {
            this.payItems = payItems;
        }

        public List<PayItemsBean> getNoPayItems() {
            return noPayItems;
        }

        public void setNoPayItems(List<PayItemsBean> noPayItems) {
            this.noPayItems = noPayItems;
        }

        public static class PayItemsBean {

            private int cid;
            private int uid;
            private String userName;
            private long payTime;
            /**
             * Text, not a number, as in the other fee beans.
             */
            private String price;
            /**
             * An int, not a boolean: the class comment gives 1 for reminded, and a value that was
             * never set reads 0.
             */
            private int remindStatus;

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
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

            public long getPayTime() {
                return payTime;
            }

            public void setPayTime(long payTime) {
                this.payTime = payTime;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getRemindStatus() {
                return remindStatus;
            }

            public void setRemindStatus(int remindStatus) {
                this.remindStatus = remindStatus;
            }
        }
    }
}
