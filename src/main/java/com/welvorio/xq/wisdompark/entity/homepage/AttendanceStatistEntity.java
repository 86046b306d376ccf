/*
 * Holds a reply in three levels: a status code and message at the top, a data holder, and inside
 * it one record of three whole-number counts read through getters. Callers reach the counts by
 * chaining getData(), getAttendance_log_statist() and then a count getter. Each object level
 * starts out null until its setter runs, so each must be checked before going deeper.
 */
package com.welvorio.xq.wisdompark.entity.homepage;

/**
 * Reply of user/student-attendance-statist-app: the class's attendance today (percent, expected, arrived).
 */
public class AttendanceStatistEntity {

    private int code;
    private String msg;
    /**
     * Stays null until setData is called, while an unset int such as code simply reads 0.
     */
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

        private AttendanceLogStatistBean attendance_log_statist;

        public AttendanceLogStatistBean getAttendance_log_statist() {
            return attendance_log_statist;
        }

        public void setAttendance_log_statist(AttendanceLogStatistBean attendance_log_statist) {
            this.attendance_log_statist = attendance_log_statist;
        }

        public static class AttendanceLogStatistBean {

            /**
             * All three counts are plain ints with no computation here, so percent is stored as
             * given and is never derived from arrive and reality by this class.
             */
            private int percent;
            private int arrive;
            private int reality;

            public int getPercent() {
                return percent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }

            public int getArrive() {
                return arrive;
            }

            public void setArrive(int arrive) {
                this.arrive = arrive;
            }

            public int getReality() {
                return reality;
            }

            public void setReality(int reality) {
                this.reality = reality;
            }
        }
    }
}
