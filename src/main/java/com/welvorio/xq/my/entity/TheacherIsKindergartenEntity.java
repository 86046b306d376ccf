package com.welvorio.xq.my.entity;

/**
 * Reply of school/getschool as the QR code page reads it: the school's charge code image.
 */
public class TheacherIsKindergartenEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String chargeCode;

        public String getChargeCode() {
            return chargeCode;
        }
    }
}
