/*
 * Holds the reply of the call that fetches one day's punches, filled by a JSON mapper through the
 * setters. The outer level has a code, a message and a DataBean; the DataBean has the day's
 * template name, two flags, a day type and a wrapper whose list has one entry per punch. Each
 * level is set on its own, so any of them may be null: reaching a punch needs checks on data, then
 * pubchcardLogTheDayListVO, then its list.
 */
package com.welvorio.xq.clock.ui.myclock.entity.myclock;

import java.util.List;

/**
 * Reply of attendance/getPunchcardLogByDay: one day's punches.
 */
public class PunchingCardRecordEntity {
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
        private String templateName;
        private boolean hoursWorked;
        private boolean future;
        private int dayType;
        /**
         * A mapper that binds by field name, as Gson does by default, needs this name to match the
         * reply's key letter for letter; renaming the field would leave it null.
         */
        private PubchcardLogTheDayListVOBean pubchcardLogTheDayListVO;

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public boolean isHoursWorked() {
            return hoursWorked;
        }

        public void setHoursWorked(boolean hoursWorked) {
            this.hoursWorked = hoursWorked;
        }

        public boolean isFuture() {
            return future;
        }

        public void setFuture(boolean future) {
            this.future = future;
        }

        public int getDayType() {
            return dayType;
        }

        public void setDayType(int dayType) {
            this.dayType = dayType;
        }

        public PubchcardLogTheDayListVOBean getPubchcardLogTheDayListVO() {
            return pubchcardLogTheDayListVO;
        }

        public void setPubchcardLogTheDayListVO(PubchcardLogTheDayListVOBean pubchcardLogTheDayListVO) {
            this.pubchcardLogTheDayListVO = pubchcardLogTheDayListVO;
        }

        public static class PubchcardLogTheDayListVOBean {
            /**
             * May be null or empty on a day with no punches; its order is as sent.
             */
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One punch: attendanceType 1 gate, 2 place, 3 WiFi, 4 roll call, 5 face.
             */
            public static class ListBean {
                private int id;
                /**
                 * The reply's text is kept as it is and not parsed here, so its format is set by
                 * the server.
                 */
                private String time;
                /**
                 * Stored unchanged, so a value outside 1 to 5 has no label in the class comment's
                 * list and a display needs its own fallback for it.
                 */
                private int attendanceType;
                /**
                 * Only a flag; the image itself is not part of this reply.
                 */
                private boolean haveImage;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public int getAttendanceType() {
                    return attendanceType;
                }

                public void setAttendanceType(int attendanceType) {
                    this.attendanceType = attendanceType;
                }

                public boolean isHaveImage() {
                    return haveImage;
                }

                public void setHaveImage(boolean haveImage) {
                    this.haveImage = haveImage;
                }
            }
        }
    }
}
