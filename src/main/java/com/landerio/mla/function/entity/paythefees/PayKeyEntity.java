/*
 * Holds the status fields of one reply and a single string payload, with no checks; each field
 * starts at its Java default.
 */
package com.landerio.mla.function.entity.paythefees;

/**
 * Reply of order/createAliChargeOrder and order/createBbcChargeOrder: the signed order string handed
 * to the pay SDK.
 */
public class PayKeyEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Null until setData is called, and nothing here checks it before it is read.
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
