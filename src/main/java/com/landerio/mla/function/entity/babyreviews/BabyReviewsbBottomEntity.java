/*
 * Maps a paged list of replies: a page object with a last-page flag, and entries holding an id, a
 * topId, the text and two user records for the sender and the addressee. Its entry type is also
 * the element type of the reply list in BabyReviewsDetailsEntity, so changing a field here changes
 * both. Nothing validates values; unset fields keep Java defaults.
 */
package com.landerio.mla.function.entity.babyreviews;

import java.util.List;

/**
 * Reply of weekComment/commentPager: the replies under one review (topId); commentToUserVO is null
 * for a reply to the review itself.
 */
public class BabyReviewsbBottomEntity {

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
         * Bean property isLastPage, false when unset, read as more pages remaining.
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

            private int id;
            /**
             * An int with no check here that the id it names exists in any list the caller holds.
             */
            private int topId;
            private String content;
            /**
             * The sender record; a caller reading its userName must null-check it, since the
             * getter returns whatever was set, null included.
             */
            private CommentFromUserVOBean commentFromUserVO;
            /**
             * Null when unset, so a caller telling replies to the review from replies to a person
             * must check for null before reading uid or userName.
             */
            private CommentToUserVO commentToUserVO;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTopId() {
                return topId;
            }

            public void setTopId(int topId) {
                this.topId = topId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public CommentFromUserVOBean getCommentFromUserVO() {
                return commentFromUserVO;
            }

            public void setCommentFromUserVO(CommentFromUserVOBean commentFromUserVO) {
                this.commentFromUserVO = commentFromUserVO;
            }

            public CommentToUserVO getCommentToUserVO() {
                return commentToUserVO;
            }

            public void setCommentToUserVO(CommentToUserVO commentToUserVO) {
                this.commentToUserVO = commentToUserVO;
            }

            /**
             * Only uid and userName; fewer fields than the teacher record of a review.
             */
            public static class CommentFromUserVOBean {

                private int uid;
                private String userName;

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
            }

            /**
             * Same fields as CommentFromUserVOBean but a separate type, so a value of one cannot
             * be assigned to a variable of the other without copying the fields.
             */
            public static class CommentToUserVO {

                private int uid;
                private String userName;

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
            }
        }
    }
}
