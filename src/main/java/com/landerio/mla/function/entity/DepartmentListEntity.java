/*
 * Holds a department list reply as plain mutable fields: a status triple of code, msg and success,
 * plus a list of id and name pairs, with no checks or logic.
 */
package com.landerio.mla.function.entity;

import java.util.List;

/**
 * Reply of department/getAllList: the departments of the campus address book.
 */
public class DepartmentListEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until set; the getter hands back this same list, so changes a caller makes to it show
     * here.
     */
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
     * One department; id is 0 and name null until set.
     */
    public static class DataBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
