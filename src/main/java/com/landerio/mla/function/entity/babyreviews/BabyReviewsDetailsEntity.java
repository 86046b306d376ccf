/*
 * Maps a paged list of reviews: a page object with a last-page flag, and entries that each carry
 * an id, a creation time, the text, the writing teacher and a list of replies. The reply list
 * reuses the entry type of BabyReviewsbBottomEntity, so replies read here and those fetched on
 * their own share one shape. A change to that class changes this reply model too. All types are
 * plain mutable holders with no checks.
 */
package com.landerio.mla.function.entity.babyreviews;

import java.util.List;

/**
 * Reply of weekComment/getMyChildComment (one page of a child's reviews, newest first) and of
 * weekComment/add (the new review as the only entry of the list).
 */
public class BabyReviewsDetailsEntity {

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
         * Bean property isLastPage; false by default, so a reply missing it looks like more pages
         * follow.
         */
        private boolean isLastPage;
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
             * Defaults to 0 when unset, which a caller cannot tell apart from a real id of 0.
             */
            private int id;
            /**
             * A long with no unit fixed here; the order of entries comes from the reply, not from
             * sorting on this field.
             */
            private long ctime;
            private String content;
            private TeacherBean teacher;
            /**
             * Each element is a BabyReviewsbBottomEntity.DataBean.ListBean, so it holds topId,
             * content and the from and to users; null until set.
             */
            private List<BabyReviewsbBottomEntity.DataBean.ListBean> comments;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public long getCtime() {
                return ctime;
            }

            public void setCtime(long ctime) {
                this.ctime = ctime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public TeacherBean getTeacher() {
                return teacher;
            }

            public void setTeacher(TeacherBean teacher) {
                this.teacher = teacher;
            }

            public List<BabyReviewsbBottomEntity.DataBean.ListBean> getComments() {
                return comments;
            }

            public void setComments(List<BabyReviewsbBottomEntity.DataBean.ListBean> comments) {
                this.comments = comments;
            }

            /**
             * Has more fields than the reply users of BabyReviewsbBottomEntity, which carry only
             * uid and userName.
             */
            public static class TeacherBean {

                private int uid;
                private String userName;
                private String userIcon;
                /**
                 * An int code whose values this class does not define.
                 */
                private int userType;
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

                public int getUserType() {
                    return userType;
                }

                public void setUserType(int userType) {
                    this.userType = userType;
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
