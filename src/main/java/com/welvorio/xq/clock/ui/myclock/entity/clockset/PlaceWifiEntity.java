/*
 * Mirrors the place-and-WiFi reply: code and msg, then data with the list of punch places and the
 * list of WiFi networks, each entry carrying an on or off status. Every type here implements
 * Serializable, so the whole reply, nested lists included, can be put into an Intent or Bundle and
 * handed to another screen. That holds only while each field stays serializable: a new field of a
 * non-serializable type would make writing the reply fail at runtime.
 */
package com.welvorio.xq.clock.ui.myclock.entity.clockset;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of attendance/getPlaceWifi: the school's punch places and WiFi.
 */
public class PlaceWifiEntity implements Serializable {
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

    public static class DataBean implements Serializable {
        private List<AttendancePlacesBean> attendancePlaces;
        private List<AttendanceWifisBean> attendanceWifis;

        public List<AttendancePlacesBean> getAttendancePlaces() {
            return attendancePlaces;
        }

        public void setAttendancePlaces(List<AttendancePlacesBean> attendancePlaces) {
            this.attendancePlaces = attendancePlaces;
        }

        public List<AttendanceWifisBean> getAttendanceWifis() {
            return attendanceWifis;
        }

        public void setAttendanceWifis(List<AttendanceWifisBean> attendanceWifis) {
            this.attendanceWifis = attendanceWifis;
        }

        /**
         * A punch place; status "0" on, "1" off; distance in metres.
         */
        public static class AttendancePlacesBean implements Serializable {
            private String name;
            private String place;
            private String mapData;
            /**
             * Metres as text: "300" becomes 300 with Integer.parseInt, while a decimal such as
             * "300.5" would need Double.parseDouble instead.
             */
            private String distance;
            /**
             * status is a string, so test it with "0".equals(status) rather than ==; a null status
             * then matches neither on nor off.
             */
            private String status;
            private String number;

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

            public String getMapData() {
                return mapData;
            }

            public void setMapData(String mapData) {
                this.mapData = mapData;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }

        /**
         * A punch WiFi; number is its MAC (BSSID); status "0" on, "1" off.
         */
        public static class AttendanceWifisBean implements Serializable {
            private String name;
            /**
             * Compare this MAC with a device's BSSID ignoring case, since the reply's letter case
             * is not fixed here.
             */
            private String number;
            /**
             * Same rule as the place status: compare with "0".equals or "1".equals, and a null
             * status matches neither.
             */
            private String status;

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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
