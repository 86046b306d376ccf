/*
 * Holds a reply as a status code, a message and a data object with a list of banner records, each
 * only an image string and a url string. Accessors store and return values as given, without
 * checks.
 */
package com.welvorio.xq.wisdompark.entity;

import java.util.List;

/**
 * Reply of banner/list: the home banners, each an image and the page a tap opens.
 */
public class BannerEntity {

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
         * The getter returns the stored list itself, not a copy, so edits through it change this
         * object; null until set.
         */
        private List<BannerListBean> banner_list;

        public List<BannerListBean> getBanner_list() {
            return banner_list;
        }

        public void setBanner_list(List<BannerListBean> banner_list) {
            this.banner_list = banner_list;
        }

        public static class BannerListBean {

            private String image;
            private String url;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
