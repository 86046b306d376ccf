/*
 * Maps a paged reply of fee items: a page object with a last-page flag and its entries. Each entry
 * is a fee with a payer id, texts, two times, an over flag, a total and its itemised prices. The
 * entry and item-price types implement Serializable so an entry can be passed whole; the page and
 * outer reply types do not. No logic sits here beyond getters and setters.
 */
package com.landerio.mla.function.entity.paythefees;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of charge/getUserChargeItemPager: a child's fee items (to pay or paid). A ListBean goes to
 * StudentPaymentActivity as an extra, so it is Serializable.
 */
public class FaimlyPaymentEntity {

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

        /**
         * Bean property isLastPage; a reply without it leaves false.
         */
        private boolean isLastPage;
        private List<ListBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serialization writes every field, including chargeItemPrices, whose run-time list type
         * must also be serializable. With no serialVersionUID the JVM derives one from the class
         * shape, so adding a field changes it.
         */
        public static class ListBean implements Serializable {

            /**
             * 0 when unset; the getter cannot tell that apart from a real id of 0.
             */
            private int payId;
            private int uid;
            private String name;
            private String desc;
            private long ctime;
            private long overTime;
            /**
             * Separate from overTime; nothing here compares overTime with the current time, so
             * this flag is whatever the reply set.
             */
            private boolean over;
            /**
             * Kept as text and not checked against the item prices. For items priced 100.00 and
             * 50.50, a caller that sums them must parse each to get 150.50, and this field may
             * hold a different string.
             */
            private String totalPrice;
            private List<ChargeItemPricesBean> chargeItemPrices;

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

            public boolean isOver() {
                return over;
            }

            public void setOver(boolean over) {
                this.over = over;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public List<ChargeItemPricesBean> getChargeItemPrices() {
                return chargeItemPrices;
            }

            public void setChargeItemPrices(List<ChargeItemPricesBean> chargeItemPrices) {
                this.chargeItemPrices = chargeItemPrices;
            }

            public static class ChargeItemPricesBean implements Serializable {

                private String name;
                /**
                 * Text, not a number; a caller doing arithmetic must parse it and handle a
                 * malformed value.
                 */
                private String price;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
