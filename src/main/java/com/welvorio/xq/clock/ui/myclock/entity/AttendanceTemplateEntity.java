/*
 * Mirrors the template reply field for field. data is typed as Object, so its shape is not fixed
 * here, and a reader that needs its contents must check its type and cast it.
 */
package com.welvorio.xq.clock.ui.myclock.entity;

/**
 * Reply of attendance/getAttendanceTemplate (a legacy call: success, not code, tells it went through).
 */
public class AttendanceTemplateEntity {
    private int code;
    private String msg;
    private boolean success;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
