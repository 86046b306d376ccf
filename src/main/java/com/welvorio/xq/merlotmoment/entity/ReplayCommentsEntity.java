/*
 * Holds one comment, and through replyComments a list of further ReplayCommentsEntity objects, so
 * a thread can nest to any depth. Every field except replyComments is write-only through setters.
 * replyComments has only a getter and nothing in the class assigns it, so it reads as null unless
 * it is filled by other means.
 */
package com.welvorio.xq.merlotmoment.entity;

import java.util.List;

/**
 * One comment row with its replies, as the detail view model builds it from a comment page.
 */
public class ReplayCommentsEntity {
    private int id;
    private int uid;
    private int buid;
    private int type;
    private String content;
    private int supportNum;
    private int commentNum;
    private long ctime;
    private List<ReplayCommentsEntity> replyComments;

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setBuid(int buid) {
        this.buid = buid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public List<ReplayCommentsEntity> getReplyComments() {
        return replyComments;
    }
}
