/*
 * Wraps a single appointment record in the same code, message and success reply, reusing the
 * nested DataBean of MakeAnAppointmentEntity instead of declaring its own type; data is null until
 * set.
 */
package com.landerio.mla.function.entity;

/**
 * One appointment with its communication records.
 */
public class BookingDetailsEntity {

    private int code;
    private String msg;
    private boolean success;
    private MakeAnAppointmentEntity.DataBean data;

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

    public MakeAnAppointmentEntity.DataBean getData() {
        return data;
    }

    public void setData(MakeAnAppointmentEntity.DataBean data) {
        this.data = data;
    }
}
