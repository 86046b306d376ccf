/*
 * Maps a paged reply in three layers: the status triple, a page object with a last-page flag and
 * its entries, and per entry a review status with a nested child record. Data is read from the
 * outside in, only through getters. Every type is a plain mutable holder with no checks, so
 * missing values keep Java defaults.
 */
package com.landerio.mla.function.entity.babyreviews;

import java.util.List;

/**
 * Reply of weekComment/getAll: one page of a class's children with their review state for the month
 * (commentStatus 0 = not reviewed yet).
 */
public class BabyReviewsAllEntity {

    private int code;
    private String msg;
    private boolean success;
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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * isIsLastPage and setIsLastPage form the bean property isLastPage; a reply without it
         * leaves false, which reads as more pages to come.
         */
        private boolean isLastPage;
        /**
         * Null until set, not empty; a caller looping over it must check for null first.
         */
        private List<ListBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Kept as an int, so any value the reply carries is accepted, not only the documented
             * 0.
             */
            private int commentStatus;
            /**
             * May be null if the entry carries no child; the ListBean holds the reference as
             * given.
             */
            private ChildBean child;

            public int getCommentStatus() {
                return commentStatus;
            }

            public void setCommentStatus(int commentStatus) {
                this.commentStatus = commentStatus;
            }

            public ChildBean getChild() {
                return child;
            }

            public void setChild(ChildBean child) {
                this.child = child;
            }

            public static class ChildBean {

                private int uid;
                private String userName;
                private String userIcon;
                /**
                 * An int code whose values are not defined in this class.
                 */
                private int sex;

                public int getUid() {
                    return uid;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getUserIcon() {
                    return userIcon;
                }

                public void setUserIcon(String userIcon) {
                    this.userIcon = userIcon;
                }

                public int getSex() {
                    return sex;
                }

                public void setSex(int sex) {
                    this.sex = sex;
                }
            }
        }
    }
}
