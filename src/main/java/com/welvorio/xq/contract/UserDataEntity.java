/*
 * Holds the logged-in user's record. It is Serializable, so the whole object can be stored and
 * read back, as WiFiSetActivity does when it casts what is stored under "user_info2". The outer
 * class wraps the record with the usual code and message. DataBean carries the ids, token, role,
 * school details and lists of classes and children, and its two nested types are single entries of
 * those lists. Every nested type is also Serializable, because Java serialization of a DataBean
 * fails when a non-null list holds an element that is not serializable. All members only store and
 * return what the setters set.
 */
package com.welvorio.xq.contract;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in user. DataBean is what login stores under "user_info2"; a ClazzesBean is stored
 * under "user_clazz" and a Child under "user_child".
 */
public class UserDataEntity implements Serializable {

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

    /**
     * Must stay Serializable together with ClazzesBean and Child, since storing this object
     * serializes its lists too.
     */
    public static class DataBean implements Serializable {

        private int id;//用户id
        /**
         * WiFiSetActivity reads this and sends it under the key "id".
         */
        private int sid;//学校id
        private int aid;//考勤组id
        /**
         * Stored in a plain field, so whatever stores this object stores the token with it.
         */
        private String token;
        /**
         * Kept as an int, so an unknown code passes through unchanged.
         */
        private int terminal_type;//1 家长，2 老师，3 园长，-1 需选择身份
        private List<Integer> userTypeList;//可选身份
        /**
         * Held as a number, so a leading zero, a plus sign or any spacing in the phone number is
         * lost when it is stored.
         */
        private long phone;
        private String name;
        private String icon;//头像
        private int sex;
        private String school_name;
        private String scode;//学校编码
        private int remind_status;//提醒开关
        /**
         * Nothing here keeps cids in step with clazzes; each is stored as the reply sends it and
         * may be null.
         */
        private List<Integer> cids;//班级id
        private List<ClazzesBean> clazzes;
        /**
         * Null or empty when the reply lists no children.
         */
        private List<Child> children;
        private String wechat;
        private String signature;//个人简介
        private String honor;
        private String certificate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getTerminal_type() {
            return terminal_type;
        }

        public void setTerminal_type(int terminal_type) {
            this.terminal_type = terminal_type;
        }

        public List<Integer> getUserTypeList() {
            return userTypeList;
        }

        public void setUserTypeList(List<Integer> userTypeList) {
            this.userTypeList = userTypeList;
        }

        public long getPhone() {
            return phone;
        }

        public void setPhone(long phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getScode() {
            return scode;
        }

        public void setScode(String scode) {
            this.scode = scode;
        }

        public int getRemind_status() {
            return remind_status;
        }

        public void setRemind_status(int remind_status) {
            this.remind_status = remind_status;
        }

        public List<Integer> getCids() {
            return cids;
        }

        public void setCids(List<Integer> cids) {
            this.cids = cids;
        }

        public List<ClazzesBean> getClazzes() {
            return clazzes;
        }

        public void setClazzes(List<ClazzesBean> clazzes) {
            this.clazzes = clazzes;
        }

        public List<Child> getChildren() {
            return children;
        }

        public void setChildren(List<Child> children) {
            this.children = children;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getHonor() {
            return honor;
        }

        public void setHonor(String honor) {
            this.honor = honor;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public static class ClazzesBean implements Serializable {

            private int id;//班级id
            private String name;
            /**
             * Set on its own; nothing here checks it against DataBean.sid.
             */
            private int sid;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSid() {
                return sid;
            }

            public void setSid(int sid) {
                this.sid = sid;
            }
        }

        public static class Child implements Serializable {

            private int id;//孩子id
            private String name;
            /**
             * Set apart from clazz; nothing here keeps the id and the name in line.
             */
            private int clazzId;
            private String clazz;//班级名称

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getClazzId() {
                return clazzId;
            }

            public void setClazzId(int clazzId) {
                this.clazzId = clazzId;
            }

            public String getClazz() {
                return clazz;
            }

            public void setClazz(String clazz) {
                this.clazz = clazz;
            }
        }
    }
}
