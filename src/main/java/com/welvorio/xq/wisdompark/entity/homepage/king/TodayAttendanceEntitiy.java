/*
 * Models a response about today's attendance as an envelope of an int code, a message string and a
 * DataBean payload. DataBean wraps one TurnOutWorkBean, which stores six ints: a percentage, a
 * present count and a total count, once for children and once for teachers. Every type is a plain
 * getter and setter holder with no logic, so whatever fills it decides all values. The underscored
 * field names are mirrored exactly in the accessor names.
 */
package com.welvorio.xq.wisdompark.entity.homepage.king;

public class TodayAttendanceEntitiy {

    /**
     * Status code of the response, kept apart from the payload. Nothing in this class reads it or
     * changes what data holds because of it.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Holds only the attendance block, which stays null until setTurn_out_work is called.
     */
    public static class DataBean {

        private TurnOutWorkBean turn_out_work;

        public TurnOutWorkBean getTurn_out_work() {
            return turn_out_work;
        }

        public void setTurn_out_work(TurnOutWorkBean turn_out_work) {
            this.turn_out_work = turn_out_work;
        }

        /**
         * The percent fields are stored as given and are never computed from the counts here. A
         * child_real_num of 18 with a child_total_num of 20 leaves child_percent at whatever was
         * set, 0 by default, and nothing checks that it reads 90.
         */
        public static class TurnOutWorkBean {

            /**
             * Every int defaults to 0, so an unset field cannot be told apart from a real zero.
             */
            private int child_percent;
            private int child_real_num;
            private int child_total_num;
            private int teacher_percent;
            private int teacher_real_num;
            private int teacher_total_num;

            public int getChild_percent() {
                return child_percent;
            }

            public void setChild_percent(int child_percent) {
                this.child_percent = child_percent;
            }

            public int getChild_real_num() {
                return child_real_num;
            }

            public void setChild_real_num(int child_real_num) {
                this.child_real_num = child_real_num;
            }

            public int getChild_total_num() {
                return child_total_num;
            }

            public void setChild_total_num(int child_total_num) {
                this.child_total_num = child_total_num;
            }

            public int getTeacher_percent() {
                return teacher_percent;
            }

            public void setTeacher_percent(int teacher_percent) {
                this.teacher_percent = teacher_percent;
            }

            public int getTeacher_real_num() {
                return teacher_real_num;
            }

            public void setTeacher_real_num(int teacher_real_num) {
                this.teacher_real_num = teacher_real_num;
            }

            public int getTeacher_total_num() {
                return teacher_total_num;
            }

            public void setTeacher_total_num(int teacher_total_num) {
                this.teacher_total_num = teacher_total_num;
            }
        }
    }
}
