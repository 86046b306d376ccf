/*
 * Wraps the login reply one level deeper than UserDataEntity: the user sits under
 * data.user_login_result. That field has the type UserDataEntity.DataBean, so the parsed user has
 * the same form that is kept under "user_info2".
 */
package com.welvorio.xq.contract;

import java.io.Serializable;

/**
 * Login reply: {code, msg, data: {user_login_result: ...}}. The user itself is
 * UserDataEntity.DataBean.
 */
public class UserEntity implements Serializable {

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

    public static class DataBean implements Serializable {

        /**
         * The field name has to match the reply's key for a mapper that binds by name, or the user
         * is left null.
         */
        private UserDataEntity.DataBean user_login_result;

        public UserDataEntity.DataBean getUser_login_result() {
            return user_login_result;
        }

        public void setUser_login_result(UserDataEntity.DataBean user_login_result) {
            this.user_login_result = user_login_result;
        }
    }
}
