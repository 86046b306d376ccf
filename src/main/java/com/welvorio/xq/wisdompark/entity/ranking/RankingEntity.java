/*
 * Wraps a reply of code, message and a data holder with a list of entries, each carrying a name,
 * an icon string and an int sex code. The list keeps whatever order it was given in. Nothing here
 * sorts it or stores a rank, so any position shown has to come from elsewhere, such as the list
 * index.
 */
package com.welvorio.xq.wisdompark.entity.ranking;

import java.util.List;

/**
 * Reply of scoreLog/rank: the growth-value ranking, best first.
 */
public class RankingEntity {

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

        /**
         * Null until set; check before iterating.
         */
        private List<Bean> list;

        public List<Bean> getList() {
            return list;
        }

        public void setList(List<Bean> list) {
            this.list = list;
        }

        public static class Bean {

            private String name;
            private String icon;
            /**
             * Int code with no checks; reads 0 when unset.
             */
            private int sex;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }
        }
    }
}
