package com.welvorio.xq.ui.waibao.asynchttp;

/**
 * The outcome of an upload as ResultManager makes it: a code (ResultManager.OK or ERROR), the server's data, or the
 * error's message.
 */
public class ResultData {
    private int code;
    private Object data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
