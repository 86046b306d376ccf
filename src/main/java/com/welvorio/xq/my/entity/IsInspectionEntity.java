package com.welvorio.xq.my.entity;

/**
 * Reply of jx/app/user/is-inspection: whether the user is a supervisor (inspection menus).
 */
public class IsInspectionEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean is_inspection;

        public boolean isIs_inspection() {
            return is_inspection;
        }
    }
}
