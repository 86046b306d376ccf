/*
 * Models one moment as code and msg around a DataBean that holds the text, media, counts and
 * author. Only supportNum and supported have setters, so an already-loaded moment can change only
 * those in place. Any field missing from the input keeps 0, false or null.
 */
package com.welvorio.xq.merlotmoment.entity;

import java.util.List;

/**
 * One moment (timeline/getInfo): {code, msg, data{id, content, ctime, images, video, supportNum, supported,
 * commentNum, user{userName, userIcon, sex, userType}}}.
 */
public class MerloMomentDetailsEntitiy {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int uid;
        private String content;
        private long ctime;
        /**
         * Null, not empty, when the input has no images, so code iterating it needs a null check.
         */
        private List<String> images;
        private String video;
        private int supportNum;
        private boolean supported;
        private int commentNum;
        private User user;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getContent() {
            return content;
        }

        public long getCtime() {
            return ctime;
        }

        public List<String> getImages() {
            return images;
        }

        public String getVideo() {
            return video;
        }

        public int getSupportNum() {
            return supportNum;
        }

        /**
         * Writes only this field; supported is set separately, and commentNum has no setter.
         */
        public void setSupportNum(int supportNum) {
            this.supportNum = supportNum;
        }

        public boolean isSupported() {
            return supported;
        }

        public void setSupported(boolean supported) {
            this.supported = supported;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public User getUser() {
            return user;
        }

        /**
         * A separate class from the comment user record even though the four fields match, so one
         * cannot stand in for the other.
         */
        public static class User {
            private String userName;
            private String userIcon;
            private int sex;
            private int userType;

            public String getUserName() {
                return userName;
            }

            public String getUserIcon() {
                return userIcon;
            }

            public int getSex() {
                return sex;
            }

            public int getUserType() {
                return userType;
            }
        }
    }
}
