/*
 * Holds the reply that carries the user's profile: a status code, a message and a DataBean of
 * profile fields, all read through getters, since the class has no setters or constructor to fill
 * them.
 */
package com.welvorio.xq.my.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of user/getInformations: the user's profile. The profile is passed to the edit screens as
 * an extra, hence Serializable.
 */
public class MyInformationEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Only DataBean implements Serializable, not the outer class, so the profile on its own can go
     * into an extra; its cards list must also be a serializable list at runtime for that to work.
     */
    public static class DataBean implements Serializable {
        private String icon;
        private String name;
        private int sex;
        private long phone;
        private String graduateSchool;
        private String certificate;
        private String honor;
        private String wechat;
        private String signature;
        private List<Long> cards;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public long getPhone() {
            return phone;
        }

        public String getGraduateSchool() {
            return graduateSchool;
        }

        public String getCertificate() {
            return certificate;
        }

        public String getHonor() {
            return honor;
        }

        public String getWechat() {
            return wechat;
        }

        public String getSignature() {
            return signature;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's changes alter this profile.
         */
        public List<Long> getCards() {
            return cards;
        }
    }
}
