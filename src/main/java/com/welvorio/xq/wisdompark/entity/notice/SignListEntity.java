/*
 * Wraps a reply of code, message and a data holder with a list of per-user entries, each holding
 * ids, a user type, a sign code, a reminder status, two names and an update time. Callers chain
 * getData() and getUserNoticeList(), checking each for null, then iterate the entries. No field is
 * checked or converted here, so the meaning of the int codes is left to the reader.
 */
package com.welvorio.xq.wisdompark.entity.notice;

import java.util.List;

/**
 * Reply of notice/getUserNoticeDetail: who signed a notice (sign 2) or not yet (sign 1), and whether they were reminded.
 */
public class SignListEntity {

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
         * Null until set; the setter keeps the given list reference rather than copying it.
         */
        private List<UserNoticeListBean> userNoticeList;

        public List<UserNoticeListBean> getUserNoticeList() {
            return userNoticeList;
        }

        public void setUserNoticeList(List<UserNoticeListBean> userNoticeList) {
            this.userNoticeList = userNoticeList;
        }

        public static class UserNoticeListBean {

            /**
             * nid and uid are separate ints; both read 0 when never set.
             */
            private int nid;
            private int uid;
            private int userType;
            /**
             * Int code stored as given; 0 is also the unset default, so it cannot be told from a
             * real 0.
             */
            private int sign;
            private int remindStatus;
            /**
             * parentName and teacherName are both kept side by side, and either may be null when
             * unset.
             */
            private String parentName;
            private String teacherName;
            /**
             * Long so epoch-scale values beyond the int range fit; 0 when unset.
             */
            private long utime;

            public int getNid() {
                return nid;
            }

            public void setNid(int nid) {
                this.nid = nid;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public int getSign() {
                return sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public int getRemindStatus() {
                return remindStatus;
            }

            public void setRemindStatus(int remindStatus) {
                this.remindStatus = remindStatus;
            }

            public String getParentName() {
                return parentName;
            }

            public void setParentName(String parentName) {
                this.parentName = parentName;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public long getUtime() {
                return utime;
            }

            public void setUtime(long utime) {
                this.utime = utime;
            }
        }
    }
}
