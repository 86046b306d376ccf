/*
 * Groups three int constants, 0 to 2, naming time ranges under ReleaseTheInstant.
 */
package com.welvorio.xq.wisdompark.constant;

/**
 * 首页常量
 */
public class HomePageConstant {
    public static class ReleaseTheInstant{
        public static final int YESTER_DAY = 0;
        public static final int THIS_WEEK = 1;
        public static final int THIS_MONTH = 2;
    }
}
