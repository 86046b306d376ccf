/*
 * Mirrors a reply that yields only the attendance rule's name, nested under data. When data is
 * absent there is no name to show, so a reader checks data for null before calling getName.
 */
package com.welvorio.xq.clock.ui.myclock.entity.myclock;

/**
 * The attendance rule (template) name.
 */
public class CheckRulesEntity {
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
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
