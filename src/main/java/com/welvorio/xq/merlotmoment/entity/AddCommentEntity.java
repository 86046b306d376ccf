package com.welvorio.xq.merlotmoment.entity;

/**
 * The reply to comment/add: {code, msg, data} where data is the new comment as the comment list shows it.
 */
public class AddCommentEntity {
    private int code;
    private String msg;
    private MerloMomentCommentBackEntity.DataBean.ListBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public MerloMomentCommentBackEntity.DataBean.ListBean getData() {
        return data;
    }
}
