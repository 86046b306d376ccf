/*
 * Models the comments of one moment in three levels, MerloMomentCommentBackEntity to DataBean to
 * ListBean, where each ListBean carries counts and two user records. Only supportNum and supported
 * have setters, so just those two can change in an item that is already held. Any field the input
 * leaves out stays 0, false or null.
 */
package com.welvorio.xq.merlotmoment.entity;

import java.util.List;

/**
 * The comments of a moment (comment/pageTimelineComment): {code, msg, data{list[]{id, content, ctime, supportNum,
 * supported, commentNum, commentFromUserVO{userName, userIcon, sex, userType}, commentToUserVO}}}.
 */
public class MerloMomentCommentBackEntity {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String content;
            private long ctime;
            private int supportNum;
            private boolean supported;
            private int commentNum;
            private CommentFromUserVOBean commentFromUserVO;
            /**
             * Same class as commentFromUserVO, so both users carry the same four fields; null when
             * the input has no such object.
             */
            private CommentFromUserVOBean commentToUserVO;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public long getCtime() {
                return ctime;
            }

            public int getSupportNum() {
                return supportNum;
            }

            /**
             * Changes only this count; supported is not adjusted with it, so the two agree only if
             * the caller sets both.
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

            public CommentFromUserVOBean getCommentFromUserVO() {
                return commentFromUserVO;
            }

            public CommentFromUserVOBean getCommentToUserVO() {
                return commentToUserVO;
            }

            /**
             * Static nested and read-only. sex and userType are plain ints, and this class gives
             * them no meaning.
             */
            public static class CommentFromUserVOBean {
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
}
