/*
 * Holds one reply's status fields and a PayType with one int flag per payment way; the values are
 * stored as given and nothing here interprets them.
 */
package com.landerio.mla.function.entity.paythefees;

import java.io.Serializable;

/**
 * Reply of order/getSupportPayType: which pay types the school takes (1 = yes): Alipay and CCB.
 */
public class PayTypeEntity {

    private int code;
    private String msg;
    private boolean success;
    private PayType data;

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

    public PayType getData() {
        return data;
    }

    public void setData(PayType data) {
        this.data = data;
    }

    /**
     * Serializable on its own while the outer reply is not; its two int fields serialize without
     * further code.
     */
    public static class PayType implements Serializable {

        /**
         * An int rather than a boolean, so a flag that was never set reads 0.
         */
        private int alipayk;
        private int bbcpay;

        public int getAlipayk() {
            return alipayk;
        }

        public void setAlipayk(int alipayk) {
            this.alipayk = alipayk;
        }

        public int getBbcpay() {
            return bbcpay;
        }

        public void setBbcpay(int bbcpay) {
            this.bbcpay = bbcpay;
        }
    }
}
