/*
 * Wraps a reply of code, message and a data holder whose single member carries three period counts
 * and a list of per-entry counts, each entry pairing a name with a number. Callers chain getData()
 * and getTimeline_statistics() before reading counts, checking for null at each object step.
 * Nothing here sums the list or compares it with the period totals, so any relation between them
 * depends on how the data was filled.
 */
package com.welvorio.xq.wisdompark.entity.homepage.king;

import java.util.List;

/**
 * Reply of timeline/timeline-statistics: moments published yesterday, this week and this month, and per class.
 */
public class MerlotMomentReleaseEntity {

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

        private TimelineStatisticsBean timeline_statistics;

        public TimelineStatisticsBean getTimeline_statistics() {
            return timeline_statistics;
        }

        public void setTimeline_statistics(TimelineStatisticsBean timeline_statistics) {
            this.timeline_statistics = timeline_statistics;
        }

        public static class TimelineStatisticsBean {

            /**
             * The three totals are independent ints; unset they read 0.
             */
            private int yesterday_num;
            private int week_num;
            private int month_num;
            /**
             * Null until set; a null list and an empty list both mean no entries but need separate
             * checks before iterating.
             */
            private List<TimelineClazzNumListBean> timeline_clazz_num_list;

            public int getYesterday_num() {
                return yesterday_num;
            }

            public void setYesterday_num(int yesterday_num) {
                this.yesterday_num = yesterday_num;
            }

            public int getWeek_num() {
                return week_num;
            }

            public void setWeek_num(int week_num) {
                this.week_num = week_num;
            }

            public int getMonth_num() {
                return month_num;
            }

            public void setMonth_num(int month_num) {
                this.month_num = month_num;
            }

            public List<TimelineClazzNumListBean> getTimeline_clazz_num_list() {
                return timeline_clazz_num_list;
            }

            public void setTimeline_clazz_num_list(List<TimelineClazzNumListBean> timeline_clazz_num_list) {
                this.timeline_clazz_num_list = timeline_clazz_num_list;
            }

            /**
             * Static nested type, so entries can be created with new TimelineClazzNumListBean()
             * without an outer instance.
             */
            public static class TimelineClazzNumListBean {

                private String clazz_name;
                /**
                 * Per-entry count; with two entries of 3 and 5 the list holds 8 in all, but that
                 * sum is never computed here.
                 */
                private int count;

                public String getClazz_name() {
                    return clazz_name;
                }

                public void setClazz_name(String clazz_name) {
                    this.clazz_name = clazz_name;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }
            }
        }
    }
}
