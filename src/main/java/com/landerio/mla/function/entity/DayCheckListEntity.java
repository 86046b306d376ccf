/*
 * Describes one page of morning-check records: the usual code, message and success reply, whose
 * data holds a last-page flag and a list of ListBean entries. Each entry pairs a status int with a
 * text for temperature, mouth and fingernails. It also holds the date as text, the teacher's name
 * and a summary. The classes only store and return values, so the status codes are interpreted
 * wherever they are read.
 */
package com.landerio.mla.function.entity;

import java.util.List;

/**
 * Reply of daycheck/getChildDayCheckList: one page of a child's morning checks. Each status is 0
 * (nothing found) or 1 (something found, described by the matching *Anomalies text).
 */
public class DayCheckListEntity {

    private int code;
    private String msg;
    private boolean success;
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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The only end-of-data signal here; the page carries no total count or page index.
         */
        private boolean isLastPage;
        /**
         * Null until set, and iterating it then throws NullPointerException.
         */
        private List<ListBean> list;

        /**
         * The getter is named isIsLastPage because the field itself is called isLastPage and
         * boolean getters add an is prefix.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            /**
             * Kept as text, not a date type, so its format is whatever the reply supplies and no
             * parsing happens here.
             */
            private String day;
            private String teacherName;
            /**
             * As a primitive int, a status missing from the reply reads as 0, the same as an entry
             * where nothing was found.
             */
            private int temperatureStatus;
            /**
             * Text belonging to temperatureStatus; the other two status fields each have a
             * matching text field in the same pattern.
             */
            private String temperatureAnomalies;
            private int oralStatus;
            private String oralAnomalies;
            private int fingernailStatus;
            private String fingernailAnomalies;
            /**
             * Free text; null when the reply omits it.
             */
            private String summarize;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public int getTemperatureStatus() {
                return temperatureStatus;
            }

            public void setTemperatureStatus(int temperatureStatus) {
                this.temperatureStatus = temperatureStatus;
            }

            public String getTemperatureAnomalies() {
                return temperatureAnomalies;
            }

            public void setTemperatureAnomalies(String temperatureAnomalies) {
                this.temperatureAnomalies = temperatureAnomalies;
            }

            public int getOralStatus() {
                return oralStatus;
            }

            public void setOralStatus(int oralStatus) {
                this.oralStatus = oralStatus;
            }

            public String getOralAnomalies() {
                return oralAnomalies;
            }

            public void setOralAnomalies(String oralAnomalies) {
                this.oralAnomalies = oralAnomalies;
            }

            public int getFingernailStatus() {
                return fingernailStatus;
            }

            public void setFingernailStatus(int fingernailStatus) {
                this.fingernailStatus = fingernailStatus;
            }

            public String getFingernailAnomalies() {
                return fingernailAnomalies;
            }

            public void setFingernailAnomalies(String fingernailAnomalies) {
                this.fingernailAnomalies = fingernailAnomalies;
            }

            public String getSummarize() {
                return summarize;
            }

            public void setSummarize(String summarize) {
                this.summarize = summarize;
            }
        }
    }
}
