/*
 * Holds the roll calls returned for a class as plain fields: the reply status and a list of
 * entries, each with a class name, an attendance count, a creation time and the listed users. The
 * entry and user types implement Serializable so an entry can be written out whole. The outer
 * reply type does not, so only entries can travel that way, not the reply.
 */
package com.landerio.mla.function.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of callName/getCallNameLogListByClazz: the roll calls of a class. A DataBean goes to the
 * roll call screen in a Bundle, so it is Serializable.
 */
public class RollCallListEntity {

    private int code;
    private String msg;
    private boolean success;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * With no serialVersionUID declared, the JVM derives one from this class's shape, so adding or
     * renaming a field changes it.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String clazzName;
        /**
         * Set separately from user; nothing here keeps it equal to user.size(), so a count of 12
         * may sit beside a list of 10.
         */
        private int attendanceNum;
        private long ctime;
        /**
         * Java serialization also writes this list, so its run-time type must itself be
         * serializable or writing fails with NotSerializableException.
         */
        private List<UserBean> user;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getClazzName() {
            return clazzName;
        }

        public void setClazzName(String clazzName) {
            this.clazzName = clazzName;
        }

        public int getAttendanceNum() {
            return attendanceNum;
        }

        public void setAttendanceNum(int attendanceNum) {
            this.attendanceNum = attendanceNum;
        }

        public long getCtime() {
            return ctime;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public List<UserBean> getUser() {
            return user;
        }

        public void setUser(List<UserBean> user) {
            this.user = user;
        }

        public static class UserBean implements Serializable {

            private int uid;
            private String name;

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
        }
    }
}
