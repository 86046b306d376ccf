/*
 * Mirrors the template reply: code and msg, then data with the template's name, type, shift start
 * and end, the weekdays it applies on, and lists of punch places and WiFi networks. These nested
 * place and WiFi types are separate from those in SchoolAddressEntity and PlaceWifiEntity, so a
 * field added to one reply's type does not appear in the others. No list has a default, so any
 * list the reply omits stays null.
 */
package com.welvorio.xq.clock.ui.myclock.entity;

import java.util.List;

/**
 * Reply of attendance/selectTemplateBySchool.
 */
public class ClockRulesEntity {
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

    /**
     * The school's template: type 0 fixed shifts, start and end in minutes after midnight, work weekdays 1 (Monday) to 7.
     */
    public static class DataBean {
        private String name;
        private int type;
        /**
         * Worked example: a start of 510 is 510 / 60 = 8 hours and 510 % 60 = 30 minutes, so
         * 08:30, and an end of 1050 gives 17:30. Nothing here rejects an end below the start or a
         * value past 1440.
         */
        private int start;
        private int end;
        /**
         * The numbers run from 1 for Monday to 7 for Sunday, so 1 to 5 means Monday to Friday.
         * java.util.Calendar uses 1 for Sunday and 2 for Monday, so a Calendar weekday must be
         * shifted before it is compared with these.
         */
        private List<Integer> workWeekDay;
        private List<PunchCardPlacesBean> punchCardPlaces;
        private List<WirelessNetworksBean> wirelessNetworks;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public List<Integer> getWorkWeekDay() {
            return workWeekDay;
        }

        public void setWorkWeekDay(List<Integer> workWeekDay) {
            this.workWeekDay = workWeekDay;
        }

        public List<PunchCardPlacesBean> getPunchCardPlaces() {
            return punchCardPlaces;
        }

        public void setPunchCardPlaces(List<PunchCardPlacesBean> punchCardPlaces) {
            this.punchCardPlaces = punchCardPlaces;
        }

        public List<WirelessNetworksBean> getWirelessNetworks() {
            return wirelessNetworks;
        }

        public void setWirelessNetworks(List<WirelessNetworksBean> wirelessNetworks) {
            this.wirelessNetworks = wirelessNetworks;
        }

        public static class PunchCardPlacesBean {
            private String name;
            private String place;
            /**
             * distance is text, so it must be parsed before any numeric comparison; nothing here
             * checks that it holds a number.
             */
            private String distance;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPlace() {
                return place;
            }

            public void setPlace(String place) {
                this.place = place;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }
        }

        public static class WirelessNetworksBean {
            private String name;
            private String number;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}
