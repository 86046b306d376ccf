package com.welvorio.xq.sign.entity;

/**
 * Reply of the verification code calls: a numeric code and a message.
 */
public class CodeEntity {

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
