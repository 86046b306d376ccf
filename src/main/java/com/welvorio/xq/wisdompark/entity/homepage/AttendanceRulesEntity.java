/*
 * Holds a reply as a status code, a message and a data object with three ints: start, end and
 * dayType. The class stores values only and checks nothing, such as whether start comes before
 * end.
 */
package com.welvorio.xq.wisdompark.entity.homepage;

/**
 * Reply of attendance/selectTemplateBySchool: today's working hours in minutes of the day and the kind of day.
 */
public class AttendanceRulesEntity {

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

        /**
         * Primitive ints default to 0, so a reply missing start and end reads as both being 0.
         */
        private int start;
        private int end;
        private int dayType;

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getDayType() {
            return dayType;
        }

        public void setDayType(int dayType) {
            this.dayType = dayType;
        }
    }
}
