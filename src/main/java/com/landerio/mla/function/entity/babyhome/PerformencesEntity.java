/*
 * Holds a reply status with its data as raw text, and no nested types or logic.
 */
package com.landerio.mla.function.entity.babyhome;

/**
 * Reply of user/getPerformences; data is itself a JSON text.
 */
public class PerformencesEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Left as an unparsed string; any structure inside it is read by the caller, and it is null
     * until set.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
