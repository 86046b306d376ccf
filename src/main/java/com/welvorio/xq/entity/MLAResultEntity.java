package com.welvorio.xq.entity;

/**
 * Reply with a numeric code and a message only.
 */
public class MLAResultEntity {

    private int code;
    private String msg;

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
}
