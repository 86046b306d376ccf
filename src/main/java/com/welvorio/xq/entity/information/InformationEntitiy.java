/*
 * Holds the reply that lists message types as a plain bean: a status code, a message and a list of
 * DataBean entries, one per type. The class only stores values and checks nothing. Every field
 * reads back as it was last set, and data stays null until setData is called.
 */
package com.welvorio.xq.entity.information;

import java.util.List;

/**
 * Reply of message/getMsgType: one entry per message type with its unread count and latest message.
 */
public class InformationEntitiy {

    private int code;
    private String msg;
    /**
     * One entry per message type; getData returns this same list object, so changes made to it
     * show in the bean.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Says which type the entry describes, kept as a plain int with no range check.
         */
        private int msgType;
        /**
         * Unread count for the type; it reads 0 when never set.
         */
        private int notReadNum;
        private String name;
        private String icon;
        private String content;
        /**
         * Time of the latest message as a long; the bean neither states nor converts its unit.
         */
        private long time;

        public int getMsgType() {
            return msgType;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public int getNotReadNum() {
            return notReadNum;
        }

        public void setNotReadNum(int notReadNum) {
            this.notReadNum = notReadNum;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
