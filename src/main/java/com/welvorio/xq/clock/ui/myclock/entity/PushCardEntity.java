/*
 * Mirrors the by-day punch reply: code and msg, then data wrapping a list of punches, each with an
 * id, a time and an attendance type. The list sits one level down, inside data, so readers must
 * check both data and list for null before iterating.
 */
package com.welvorio.xq.clock.ui.myclock.entity;

import java.util.List;

/**
 * Reply of attendance/getPunchcardLogByDay as the calendar screen reads it.
 */
public class PushCardEntity {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int id;
            /**
             * time is text here, unlike the long punchCardTime of the other punch replies, so it
             * is shown or parsed as a string and not passed straight to a Date constructor.
             */
            private String time;
            private int attendanceType;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getAttendanceType() {
                return attendanceType;
            }

            public void setAttendanceType(int attendanceType) {
                this.attendanceType = attendanceType;
            }
        }
    }
}
