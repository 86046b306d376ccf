/*
 * Mirrors the reminder reply. data is a primitive boolean, so it reads false until it is set, and
 * a reply without it looks the same as one with no pending applications.
 */
package com.welvorio.xq.clock.ui.myclock.entity;

/**
 * Reply of attendance/getApplyRemind: data true when applications wait for my approval.
 */
public class IsRedDotEntity {
    private int code;
    private String msg;
    private boolean data;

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

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
