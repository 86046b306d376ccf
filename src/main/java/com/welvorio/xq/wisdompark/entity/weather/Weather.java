/*
 * Holds a reply of code, message and a data holder with one member carrying two strings. Callers
 * chain getData() and getWeather() with a null check at each step, since object fields begin as
 * null.
 */
package com.welvorio.xq.wisdompark.entity.weather;

/**
 * Reply of weather: today's temperature and condition at the school.
 */
public class Weather {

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

        private WeatherBean weather;

        public WeatherBean getWeather() {
            return weather;
        }

        public void setWeather(WeatherBean weather) {
            this.weather = weather;
        }

        public static class WeatherBean {

            /**
             * temp is kept as text, not a number, so comparing or converting it needs parsing
             * first, and either string reads null when unset.
             */
            private String temp;
            private String condition;

            public String getTemp() {
                return temp;
            }

            public void setTemp(String temp) {
                this.temp = temp;
            }

            public String getCondition() {
                return condition;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }
        }
    }
}
