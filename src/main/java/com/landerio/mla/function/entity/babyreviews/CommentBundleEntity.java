package com.landerio.mla.function.entity.babyreviews;

import java.io.Serializable;

/**
 * Arguments of InputTextMsgDialog for a new review (type 2): the child, its class and school.
 * ChildCommentBundleEntity: the arguments of a reply (type 1): the review (topId), the reply
 * answered (commentId) and the reply type (4 to the review, 1 to a reply).
 */
public class CommentBundleEntity implements Serializable {

    private int childId;
    private int cid;
    private int sid;

    public int getChildId() {
        return childId;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public static class ChildCommentBundleEntity implements Serializable {

        private int topId;
        private int type;
        private int commentId;

        public int getTopId() {
            return topId;
        }

        public void setTopId(int topId) {
            this.topId = topId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }
    }
}
