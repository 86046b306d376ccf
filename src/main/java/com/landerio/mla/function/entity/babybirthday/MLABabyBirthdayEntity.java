/*
 * Holds a list of children as plain fields under the usual code, msg and success status. Each
 * child has an id, a name, an icon text and a birth date already in text form.
 */
package com.landerio.mla.function.entity.babybirthday;

import java.util.List;

/**
 * Reply of user/getBirthdateByClazzDay|Week|Month: the children of the class whose birthday falls in
 * that day, week or month.
 */
public class MLABabyBirthdayEntity {

    private int code;
    private String msg;
    /**
     * Left false when a reply omits it; code then stays 0 and msg null.
     */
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

    public static class DataBean {

        private int id;
        private String name;
        /**
         * Plain text; nothing here loads or checks it.
         */
        private String icon;
        /**
         * A preformatted string, not a date type, so sorting or comparing dates needs parsing by
         * the caller.
         */
        private String birthdateStr;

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

        public String getBirthdateStr() {
            return birthdateStr;
        }

        public void setBirthdateStr(String birthdateStr) {
            this.birthdateStr = birthdateStr;
        }
    }
}
