/*
 * Holds a reply whose data is a raw string, and declares BeanData, a list of strings, as the shape
 * that string is read into by a separate parsing step.
 */
package com.landerio.mla.function.entity.babyhome;

import java.util.List;

/**
 * Reply of user/getPerformencesDetail; data is itself a JSON text, read as BeanData (the choices).
 */
public class PerformencesDetailEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Nothing here parses it or fills BeanData; a caller does that, and must handle null when the
     * field was never set.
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

    /**
     * Not referenced by any field of the outer class.
     */
    public static class BeanData {

        private List<String> performences;

        public List<String> getPerformences() {
            return performences;
        }

        public void setPerformences(List<String> performences) {
            this.performences = performences;
        }
    }
}
