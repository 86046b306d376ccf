/*
 * Mirrors the month-log reply: a status part (code, msg, success) and a list of per-day entries,
 * each naming a person by uid and name with a day, a day type and start and end values. The three
 * calls share this shape, so one screen can read any of them through one type. Nothing here gives
 * attendanceLogs a default, so it stays null unless the reply sets it, and readers should treat
 * null as no logs.
 */
package com.welvorio.xq.clock.ui.myclock.entity;

import java.util.List;

/**
 * Reply of attendance/getMyMonth, attendance/getClazzChildByDay and attendance/getChildMonth: the month's logs.
 */
public class ClockRecordEntity {
    private int code;
    private String msg;
    private boolean success;
    private List<AttendanceLogsBean> attendanceLogs;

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

    public List<AttendanceLogsBean> getAttendanceLogs() {
        return attendanceLogs;
    }

    public void setAttendanceLogs(List<AttendanceLogsBean> attendanceLogs) {
        this.attendanceLogs = attendanceLogs;
    }

    /**
     * One day of attendance of one person.
     */
    public static class AttendanceLogsBean {
        private int uid;
        private String name;
        private int day;
        private int dayType;
        /**
         * start and end are longs, unlike the int minutes of the rule template, and they are kept
         * exactly as received with no conversion here.
         */
        private long start;
        private long end;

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

        public long getStart() {
            return start;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public long getEnd() {
            return end;
        }

        public void setEnd(long end) {
            this.end = end;
        }
    }
}
