package com.welvorio.xq.main.entity;

/**
 * Reply of version/newest: the newest version of the app, whether it must be installed and where to download it.
 */
public class VersionEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private VersionBean version;

        public VersionBean getVersion() {
            return version;
        }

        public static class VersionBean {

            private String version_number;
            private String url;
            /** 0: the update must be installed; otherwise it may be skipped. */
            private int must;
            private String info;

            public String getVersion_number() {
                return version_number;
            }

            public String getUrl() {
                return url;
            }

            public int getMust() {
                return must;
            }

            public String getInfo() {
                return info;
            }
        }
    }
}
