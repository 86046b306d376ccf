package com.welvorio.xq.entity;

/**
 * Common reply of the app API: code 0 with success true means the call went through, msg is the
 * text to show, data is whatever the call returns (a Boolean, a number, an object...).
 */
public class ConventionEntity {

    private int code;
    private String msg;
    private Object data;
    private boolean success;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
