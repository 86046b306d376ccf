/*
 * Holds a reply of code, message and a data holder whose single member carries four ints: a
 * percent and three sizes. Callers chain getData() and getRecruit_students() and should check each
 * for null, since object fields begin as null.
 */
package com.welvorio.xq.wisdompark.entity.homepage.king;

/**
 * Reply of school-statistics/recruit-students: places, children in the school, vacancies and the percent filled.
 */
public class PropagandaStatisticsEntity {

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

        private RecruitStudentsBean recruit_students;

        public RecruitStudentsBean getRecruit_students() {
            return recruit_students;
        }

        public void setRecruit_students(RecruitStudentsBean recruit_students) {
            this.recruit_students = recruit_students;
        }

        public static class RecruitStudentsBean {

            /**
             * Stored as given and never recomputed from the other fields, so changing school_size
             * or real_size through their setters leaves percent as it was.
             */
            private int percent;
            private int school_size;
            private int real_size;
            /**
             * Also stored, not computed; setting school_size to 200 and real_size to 150 does not
             * by itself make vacancy 50.
             */
            private int vacancy;

            public int getPercent() {
                return percent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }

            public int getSchool_size() {
                return school_size;
            }

            public void setSchool_size(int school_size) {
                this.school_size = school_size;
            }

            public int getReal_size() {
                return real_size;
            }

            public void setReal_size(int real_size) {
                this.real_size = real_size;
            }

            public int getVacancy() {
                return vacancy;
            }

            public void setVacancy(int vacancy) {
                this.vacancy = vacancy;
            }
        }
    }
}
