/*
 * Holds a reply as a status code, a message and a data object that contains a list of posts, each
 * with a list of pictures. Every picture has two url strings and a time value. All members are
 * plain fields with matching getters and setters and no checks.
 */
package com.welvorio.xq.wisdompark.entity.babyalbum;

import java.util.List;

/**
 * Reply of the album lists (picture/parentBabyPics, clazzDatePics, schoolPics): posts, each with its pictures.
 */
public class BabyAlbumEntity {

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

        /**
         * The data object holds a list also named data, so reaching a picture takes
         * getData().getData().get(i).getPictures().get(j), with null possible at each step when
         * unset.
         */
        private List<PhonoDataBean> data;

        public List<PhonoDataBean> getData() {
            return data;
        }

        public void setData(List<PhonoDataBean> data) {
            this.data = data;
        }

        public static class PhonoDataBean {

            private List<Picture> pictures;

            public List<Picture> getPictures() {
                return pictures;
            }

            public void setPictures(List<Picture> pictures) {
                this.pictures = pictures;
            }

            public static class Picture {

                private String url;
                /**
                 * A second url field kept alongside url; both are stored as given and either may
                 * be null.
                 */
                private String imgUrl;
                /**
                 * A long, so large values fit; it reads 0 when unset.
                 */
                private long time;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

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
    }
}
