/*
 * Holds a reply as a status code, a message and a data object that wraps a single version record.
 * Every field is read and written only through its plain getter and setter, without checks or
 * conversions.
 */
package com.welvorio.xq.wisdompark.entity;

/**
 * Reply of version/newest: the newest version number (a.b.c), its download url and whether it must be installed (must 1).
 */
public class AppVersionEntity {

    private int code;
    private String msg;
    /**
     * Null until set, so callers should test it before reaching getVersion, which can itself be
     * null.
     */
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

        private VersionBean version;

        public VersionBean getVersion() {
            return version;
        }

        public void setVersion(VersionBean version) {
            this.version = version;
        }

        public static class VersionBean {

            /**
             * Kept as the text received; nothing here splits it or compares its parts.
             */
            private String version_number;
            private String url;
            /**
             * A primitive int, so an unset value reads as 0 and cannot be told apart from a real
             * 0.
             */
            private int must;
            private String info;

            public String getVersion_number() {
                return version_number;
            }

            public void setVersion_number(String version_number) {
                this.version_number = version_number;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getMust() {
                return must;
            }

            public void setMust(int must) {
                this.must = must;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }
        }
    }
}
