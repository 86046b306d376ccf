/*
 * Wraps a reply of code, message and a data holder with one notice record holding text fields, an
 * image list, a creation time, int status codes and sharing details. Callers chain getData() and
 * getNotice() with a null check at each step before reading fields. Every field is stored as given
 * with no parsing or checks, so the meaning of the int codes rests with whoever reads them.
 */
package com.welvorio.xq.wisdompark.entity.notice;

import java.util.List;

/**
 * Reply of notice/getOneNoticeDetail: the notice with its HTML body (ext), signing (0 none, 1 to sign, 2 signed) and sharing.
 */
public class NoticeDetailsEntity {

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

        private NoticeBean notice;

        public NoticeBean getNotice() {
            return notice;
        }

        public void setNotice(NoticeBean notice) {
            this.notice = notice;
        }

        public static class NoticeBean {

            /**
             * Int id that reads 0 when unset.
             */
            private int id;
            private String title;
            private String content;
            /**
             * Plain text held apart from content; nothing here parses it, so any rendering must
             * handle its format.
             */
            private String ext;
            /**
             * Null until set; the setter keeps the given list reference, so later edits to that
             * list show through getImages().
             */
            private List<String> images;
            /**
             * Long so epoch-scale values past the int range fit; 0 when unset.
             */
            private long ctime;
            /**
             * Int code read by callers; 0 is also the default when the field was never set, so an
             * absent value looks like 0.
             */
            private int sign;
            /**
             * Like sign and shareStatus, a bare int whose codes are not checked here.
             */
            private int recvType;
            private int shareStatus;
            /**
             * Null when unset; check before building anything from it.
             */
            private String shareToken;
            private String teacherName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getExt() {
                return ext;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public long getCtime() {
                return ctime;
            }

            public void setCtime(long ctime) {
                this.ctime = ctime;
            }

            public int getSign() {
                return sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public int getRecvType() {
                return recvType;
            }

            public void setRecvType(int recvType) {
                this.recvType = recvType;
            }

            public int getShareStatus() {
                return shareStatus;
            }

            public void setShareStatus(int shareStatus) {
                this.shareStatus = shareStatus;
            }

            public String getShareToken() {
                return shareToken;
            }

            public void setShareToken(String shareToken) {
                this.shareToken = shareToken;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }
        }
    }
}
