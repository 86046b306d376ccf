package com.veltera.im.model;

import java.util.List;

/**
 * The reply of user/getSimpleUserList (read with Gson): the users' ids, names and icons.
 */
public class UserList {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String icon;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
