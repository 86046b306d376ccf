package com.veltera.im.asynchttp;

/**
 * What an IM server request gave: the HTTP status, the body as text (data) and as bytes (mbyte,
 * e.g. the captcha image).
 */
public class ResultData {
    private int code;
    private Object data;
    private byte[] mbyte;

    public ResultData(int code, byte[] body) {
        this.code = code;
        this.mbyte = body;
        this.data = new String(body, java.nio.charset.StandardCharsets.UTF_8);
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public byte[] getMbyte() {
        return mbyte;
    }
}
