/*
 * Holds a reply of code, message and a data holder with one image address string and one long
 * time. Callers reach them through getData(), which is null until set, then getImgUrl() or
 * getTime().
 */
package com.welvorio.xq.wisdompark.entity.homepage.family;

/**
 * Reply of cookBook/getNewFoodInfo: the newest recipe picture and when it was published (ms).
 */
public class NewBabyRecipeEntity {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String imgUrl;
        /**
         * Long, so large epoch-style values fit; it reads 0 if never set, and imgUrl reads null.
         */
        private long time;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
