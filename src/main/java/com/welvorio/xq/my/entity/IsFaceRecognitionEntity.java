package com.welvorio.xq.my.entity;

/**
 * Reply of childFace/faceRecognition: data 0 when no face photo is on file yet, any other value
 * when one has been uploaded.
 */
public class IsFaceRecognitionEntity {

    private int code;
    private String msg;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
