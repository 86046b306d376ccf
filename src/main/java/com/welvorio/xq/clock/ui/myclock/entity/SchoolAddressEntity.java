/*
 * Mirrors the school reply as the clock reads it: code, msg and success, then data with two lists,
 * the punch places (name, place, map point, distance) and the WiFi networks (name and BSSID).
 * These nested types are separate from those in ClockRulesEntity even where the shapes overlap;
 * this place type adds mapData. Neither list has a default, so a list the reply omits stays null.
 */
package com.welvorio.xq.clock.ui.myclock.entity;

import java.util.List;

/**
 * Reply of school/getschool for the clock: the school's punch places (mapData holds the point) and WiFi (number is the BSSID).
 */
public class SchoolAddressEntity {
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
        private List<PunchCardPlacesBean> punchCardPlaces;
        private List<WirelessNetworksBean> wirelessNetworks;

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
             * The point is kept as raw text with no parsing here, so turning it into coordinates
             * is left to the code that reads it.
             */
            private String mapData;
            /**
             * Text again, so it must be parsed before use, and a blank or non-numeric value makes
             * Integer.parseInt or Double.parseDouble throw NumberFormatException.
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
        }

        public static class WirelessNetworksBean {
            private String name;
            /**
             * When this is compared with a device's BSSID, case should be ignored, since the case
             * of the reply's hex digits is not fixed here.
             */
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
