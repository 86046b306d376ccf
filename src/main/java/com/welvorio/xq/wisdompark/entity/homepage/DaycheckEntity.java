/*
 * Wraps a reply as code, message and a data holder whose single member carries a rate and two
 * counts. Callers walk getData(), getDay_check_rate() and then a getter, checking each step for
 * null because object fields begin as null.
 */
package com.welvorio.xq.wisdompark.entity.homepage;

/**
 * Reply of daycheck/rate-app: the class's morning check today (rate 0..1, normal and abnormal counts).
 */
public class DaycheckEntity {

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

        private DayCheckRateBean day_check_rate;

        public DayCheckRateBean getDay_check_rate() {
            return day_check_rate;
        }

        public void setDay_check_rate(DayCheckRateBean day_check_rate) {
            this.day_check_rate = day_check_rate;
        }

        public static class DayCheckRateBean {

            /**
             * Kept as text rather than a number, so any arithmetic needs parsing first, and an
             * unset rate is null rather than zero.
             */
            private String rate;
            /**
             * Both counts default to 0 when never set, which cannot be told apart from a real
             * zero.
             */
            private int normal_num;
            private int exception_num;

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public int getNormal_num() {
                return normal_num;
            }

            public void setNormal_num(int normal_num) {
                this.normal_num = normal_num;
            }

            public int getException_num() {
                return exception_num;
            }

            public void setException_num(int exception_num) {
                this.exception_num = exception_num;
            }
        }
    }
}
