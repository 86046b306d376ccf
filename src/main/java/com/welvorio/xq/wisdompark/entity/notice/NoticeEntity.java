/*
 * Wraps a paged reply: code, message and a data holder with a list of notice entries and an int
 * for the next page. Each entry carries ids, title, content, a creation time, images, status
 * codes, read and total counts, a teacher name, a flag and a document count. Callers chain
 * getData() and getList(), guarding against null at each step, and read getNextPage() separately
 * from the list. Nothing here tracks which pages were loaded.
 */
package com.welvorio.xq.wisdompark.entity.notice;

import java.util.List;

/**
 * Reply of notice/getAllPage and notice/getPublishNoticePage: one page of notices.
 */
public class NoticeEntity {

    private int code;
    private String msg;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; a null list and an empty list both give no entries but need separate
         * checks before iterating.
         */
        private List<ListBean> list;
        /**
         * Plain int with no end-of-pages marker defined here; unset it reads 0, the same as a real
         * 0, so callers must agree on what ends paging.
         */
        private int nextPage;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getNextPage() {
            return nextPage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public static class ListBean {

            private int id;
            /**
             * Separate from id; both are ints that read 0 when unset.
             */
            private int uid;
            private String title;
            private String content;
            /**
             * Long so epoch-scale values beyond the int range fit.
             */
            private long ctime;
            private List<String> images;
            private int sign;
            /**
             * readNum and totalNum are stored apart and never compared here; a ratio such as 12 of
             * 30 has to be worked out by the caller, and a totalNum of 0 must be guarded before
             * dividing.
             */
            private int readNum;
            private int totalNum;
            private int recvType;
            private String teacherName;
            /**
             * Boolean whose getter is isRemindPoint rather than getRemindPoint, following the
             * usual bean naming for booleans; false when unset.
             */
            private boolean remindPoint;
            /**
             * Int count that reads 0 when unset.
             */
            private int docNum;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCtime() {
                return ctime;
            }

            public void setCtime(long ctime) {
                this.ctime = ctime;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public int getSign() {
                return sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public int getReadNum() {
                return readNum;
            }

            public void setReadNum(int readNum) {
                this.readNum = readNum;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(int totalNum) {
                this.totalNum = totalNum;
            }

            public int getRecvType() {
                return recvType;
            }

            public void setRecvType(int recvType) {
                this.recvType = recvType;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public boolean isRemindPoint() {
                return remindPoint;
            }

            public void setRemindPoint(boolean remindPoint) {
                this.remindPoint = remindPoint;
            }

            public int getDocNum() {
                return docNum;
            }

            public void setDocNum(int docNum) {
                this.docNum = docNum;
            }
        }
    }
}
