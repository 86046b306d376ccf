package com.welvorio.xq.my.entity;

import java.util.List;

/**
 * Reply of scoreLog/pager: one page of the points log and the cursor of the next page.
 */
public class MyPointsEntity {

    private int code;
    private long nextCursor;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public long getNextCursor() {
        return nextCursor;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /** What earned the points: 1 login, 2 share, 3 comment ... 9 liked. */
        private int action;
        private int score;
        /** Milliseconds since the epoch. */
        private long day;

        public int getAction() {
            return action;
        }

        public int getScore() {
            return score;
        }

        public long getDay() {
            return day;
        }
    }
}
