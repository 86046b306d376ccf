/*
 * Holds a reply of code, message and success flag plus a list of DataBean entries, each a child
 * with an int id, a name and an icon string. The class only stores and returns values.
 */
package com.landerio.mla.function.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of clazz/getAllChild for the roll call: the children of the class.
 */
public class ClassRollListEntity {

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
     * Only this nested type is Serializable, so a single child can be written with Java
     * serialization, for example into a Bundle, while the whole reply cannot.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String icon;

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
