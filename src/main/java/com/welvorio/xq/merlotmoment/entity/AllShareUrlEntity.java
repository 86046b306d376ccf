/*
 * Models a response whose payload is a DataBean of five strings (school, album, timeLine, notice,
 * teacher), reached through plain getters and setters. getData overrides the ConventionEntity
 * accessor and is declared to return DataBean, so callers get the typed payload without a cast.
 */
package com.welvorio.xq.merlotmoment.entity;

import com.welvorio.xq.entity.ConventionEntity;

public class AllShareUrlEntity extends ConventionEntity {



    /**
     * Stays null until setData is called.
     */
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has no defaults, so each getter returns null until its setter has run.
     */
    public static class DataBean {

        private String school;

        private String album;

        private String timeLine;

        private String notice;

        private String teacher;


        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getAlbum() {
            return album;
        }

        public void setAlbum(String album) {
            this.album = album;
        }

        public String getTimeLine() {
            return timeLine;
        }

        public void setTimeLine(String timeLine) {
            this.timeLine = timeLine;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }
    }




}
