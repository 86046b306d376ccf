/*
 * Holds the tag response: a status code, a message and a list of id and name pairs, all read
 * through getters only. A data list that was never filled reads as null.
 */
package com.welvorio.xq.merlotmoment.entity;

import java.util.List;

/**
 * The school's often used tags (tag/selectOftenTag): {code, msg, data[]{id, tagName}}.
 */
public class TagEntity {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String tagName;

        public int getId() {
            return id;
        }

        public String getTagName() {
            return tagName;
        }
    }
}
