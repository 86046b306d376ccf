/*
 * Holds one parsed page of comments in three levels, CommentEntity to DataBean to ListBean,
 * exposed only through getters. A field absent from the input keeps its Java default: 0 for
 * numbers, and null for data and list.
 */
package com.welvorio.xq.merlotmoment.entity;

import java.util.List;

/**
 * A cursor page of comments (comment/pager): {code, msg, data{list[]{id, uid, type, content, supportNum, commentNum,
 * ctime}}}.
 */
public class CommentEntity {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Static nested, so it is created without an enclosing DataBean instance.
         */
        public static class ListBean {
            private int id;
            private int uid;
            private int type;
            private String content;
            private int supportNum;
            private int commentNum;
            /**
             * A long, so values beyond 2,147,483,647 still fit.
             */
            private long ctime;

            public int getId() {
                return id;
            }

            public int getUid() {
                return uid;
            }

            public int getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public int getSupportNum() {
                return supportNum;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public long getCtime() {
                return ctime;
            }
        }
    }
}
