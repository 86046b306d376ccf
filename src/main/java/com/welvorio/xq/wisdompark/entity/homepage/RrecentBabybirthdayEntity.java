/*
 * Carries a reply of code, message and a data holder with a list of people, each having a name, an
 * icon string, a sex code and a birth date kept as text. Readers go through getData() and
 * getUser_list() and then iterate. The list is null until set, so both a null list and an empty
 * one must be handled.
 */
package com.welvorio.xq.wisdompark.entity.homepage;

import java.util.List;

/**
 * Reply of user/birthrecent: the children of the class with a birthday soon.
 */
public class RrecentBabybirthdayEntity {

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
         * The setter stores the given list reference itself, so later changes to that list show
         * through the getter.
         */
        private List<UserListBean> user_list;

        public List<UserListBean> getUser_list() {
            return user_list;
        }

        public void setUser_list(List<UserListBean> user_list) {
            this.user_list = user_list;
        }

        public static class UserListBean {

            private String name;
            private String icon;
            private int sex;
            /**
             * Held as a string and never parsed here, so any date logic must parse it first.
             */
            private String birthdateStr;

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

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getBirthdateStr() {
                return birthdateStr;
            }

            public void setBirthdateStr(String birthdateStr) {
                this.birthdateStr = birthdateStr;
            }
        }
    }
}
