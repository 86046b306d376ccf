/*
 * Carries one page of appointment results as plain mutable fields: the reply status, a hasnext
 * flag with the nextCursor text for fetching the following page, and the page's entries. Each
 * entry nests its own list of timed text records, so the data goes reply, then entry, then record.
 * Nothing here reads or checks any value.
 */
package com.landerio.mla.function.entity;

import java.util.List;

/**
 * Cursor page of appointments; askRecords are the communication records of one appointment.
 */
public class MakeAnAppointmentEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * Defaults to false, so a reply that leaves it unset reads as the last page.
     */
    private boolean hasnext;
    /**
     * Kept as text and never parsed here; null until set.
     */
    private String nextCursor;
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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isHasnext() {
        return hasnext;
    }

    public void setHasnext(boolean hasnext) {
        this.hasnext = hasnext;
    }

    public String getNextCursor() {
        return nextCursor;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * Null until set; the getter returns the stored list itself, not a copy.
         */
        private List<AskRecordsBean> askRecords;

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

        public List<AskRecordsBean> getAskRecords() {
            return askRecords;
        }

        public void setAskRecords(List<AskRecordsBean> askRecords) {
            this.askRecords = askRecords;
        }

        /**
         * Nested as a static class, so a record can be made without an outer entry object.
         */
        public static class AskRecordsBean {

            /**
             * A long value; nothing here fixes its unit or converts it.
             */
            private long time;
            private String consultRecods;

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public String getConsultRecods() {
                return consultRecods;
            }

            public void setConsultRecods(String consultRecods) {
                this.consultRecods = consultRecods;
            }
        }
    }
}
