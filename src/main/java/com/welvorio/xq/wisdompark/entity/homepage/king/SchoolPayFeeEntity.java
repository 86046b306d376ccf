/*
 * Wraps a reply of code, message and a data holder whose single member carries an int percent and
 * two double amounts. Callers chain getData() and getSchool_pay_fee() with null checks before
 * reading the values.
 */
package com.welvorio.xq.wisdompark.entity.homepage.king;

/**
 * Reply of school-statistics/school_pay_fee: the fees due, the fees paid and the percent paid.
 */
public class SchoolPayFeeEntity {

    private int code;
    private String msg;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private SchoolPayFeeBean school_pay_fee;

        public SchoolPayFeeBean getSchool_pay_fee() {
            return school_pay_fee;
        }

        public void setSchool_pay_fee(SchoolPayFeeBean school_pay_fee) {
            this.school_pay_fee = school_pay_fee;
        }

        public static class SchoolPayFeeBean {

            /**
             * Not recomputed when the amounts change, so setPlan_money or setReal_money leave it
             * as it was.
             */
            private int percent;
            /**
             * Kept as double, so sums such as 0.1 + 0.2 give 0.30000000000000004; round before
             * showing or comparing amounts.
             */
            private double plan_money;
            /**
             * Defaults to 0.0 when never set, the same as a real zero amount.
             */
            private double real_money;

            public int getPercent() {
                return percent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }

            public double getPlan_money() {
                return plan_money;
            }

            public void setPlan_money(double plan_money) {
                this.plan_money = plan_money;
            }

            public double getReal_money() {
                return real_money;
            }

            public void setReal_money(double real_money) {
                this.real_money = real_money;
            }
        }
    }
}
