/*
 * Holds the reply of the monthly attendance call as plain fields that a JSON mapper fills through
 * the setters. The outer level has a status code, a message and a DataBean; the DataBean has the
 * month's counts per kind of day, the rate as text and one log entry per day. Nothing is computed
 * or checked here, and each getter returns what was last set. A key missing from the reply leaves
 * an int at 0 and an object field at null, so data, attendanceRate and attendanceLogs each need a
 * null check before use.
 */
package com.welvorio.xq.clock.ui.myclock.entity.myclock;

import java.util.List;

/**
 * Reply of attendance/getAllListByUserMonth.
 */
public class MyAttendanceEntity {
    /**
     * A missing key also gives 0, so a 0 here does not by itself show the key was sent.
     */
    private int code;
    private String msg;
    /**
     * Null when the reply carries no data block, for example on a failed call.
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

    /**
     * The month's counts, rate (0 to 1) and days.
     */
    public static class DataBean {
        /**
         * Each count is stored as sent; nothing here checks the counts against each other or
         * against the number of log entries.
         */
        private int normalNum;
        private int abnormalNum;
        private int lateNum;
        private int leaveEarlyNum;
        private int absentNum;
        private int noCardNum;
        private int remedyNum;
        private int leaveMatterNum;
        private int leaveSickNum;
        /**
         * Kept apart from lateNum and leaveEarlyNum; nothing here ties it to their sum.
         */
        private int lateLeaveEarly;
        /**
         * Kept as the reply's text, on the 0 to 1 scale from the class comment, so the reader must
         * convert it and handle a null or non-numeric value; for example "0.95" times 100 gives 95
         * per cent.
         */
        private String attendanceRate;
        /**
         * May be null or empty, and its order is whatever the reply sends.
         */
        private List<AttendanceLog> attendanceLogs;

        public int getNormalNum() {
            return normalNum;
        }

        public void setNormalNum(int normalNum) {
            this.normalNum = normalNum;
        }

        public int getAbnormalNum() {
            return abnormalNum;
        }

        public void setAbnormalNum(int abnormalNum) {
            this.abnormalNum = abnormalNum;
        }

        public int getLateNum() {
            return lateNum;
        }

        public void setLateNum(int lateNum) {
            this.lateNum = lateNum;
        }

        public int getLeaveEarlyNum() {
            return leaveEarlyNum;
        }

        public void setLeaveEarlyNum(int leaveEarlyNum) {
            this.leaveEarlyNum = leaveEarlyNum;
        }

        public int getAbsentNum() {
            return absentNum;
        }

        public void setAbsentNum(int absentNum) {
            this.absentNum = absentNum;
        }

        public int getNoCardNum() {
            return noCardNum;
        }

        public void setNoCardNum(int noCardNum) {
            this.noCardNum = noCardNum;
        }

        public int getRemedyNum() {
            return remedyNum;
        }

        public void setRemedyNum(int remedyNum) {
            this.remedyNum = remedyNum;
        }

        public int getLeaveMatterNum() {
            return leaveMatterNum;
        }

        public void setLeaveMatterNum(int leaveMatterNum) {
            this.leaveMatterNum = leaveMatterNum;
        }

        public int getLeaveSickNum() {
            return leaveSickNum;
        }

        public void setLeaveSickNum(int leaveSickNum) {
            this.leaveSickNum = leaveSickNum;
        }

        public int getLateLeaveEarly() {
            return lateLeaveEarly;
        }

        public void setLateLeaveEarly(int lateLeaveEarly) {
            this.lateLeaveEarly = lateLeaveEarly;
        }

        public String getAttendanceRate() {
            return attendanceRate;
        }

        public void setAttendanceRate(String attendanceRate) {
            this.attendanceRate = attendanceRate;
        }

        public List<AttendanceLog> getAttendanceLogs() {
            return attendanceLogs;
        }

        public void setAttendanceLogs(List<AttendanceLog> attendanceLogs) {
            this.attendanceLogs = attendanceLogs;
        }

        /**
         * One day: day as yyyyMMdd, dayType an AttendanceConstant code.
         */
        public static class AttendanceLog {
            /**
             * Packed as yyyyMMdd in one int, so day / 10000 gives the year, day / 100 % 100 the
             * month and day % 100 the day of the month.
             */
            private int day;
            private int dayType;
            private int end;

            public int getDay() {
                return day;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public int getDayType() {
                return dayType;
            }

            public void setDayType(int dayType) {
                this.dayType = dayType;
            }

            public int getEnd() {
                return end;
            }

            public void setEnd(int end) {
                this.end = end;
            }
        }
    }
}
