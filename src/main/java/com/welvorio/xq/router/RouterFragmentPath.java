/*
 * Holds the route path strings used to look up fragments, grouped by feature with a private prefix
 * per group, in the same prefix-plus-segment form as RouterActivityPath.
 */
package com.welvorio.xq.router;

/**
 * Fragment使用这里
 */
public class RouterFragmentPath {


    public static class My {
        private static final String MY = "/my";
        public static final String PAGER_ME = MY + "/Me";

    }

    public static class WeClass {
        private static final String WEClASS = "/weclass";
        public static final String PAGER_WE_CLASS = WEClASS + "/WeClass";

    }

    public static class Function {
        private static final String Function = "/function";
        public static final String BABYSCHEDULE = Function + "/BabySchedule";
    }

    /**
     * These announcement paths sit under /merlotmoment/MerlotMoment/, while the same constant
     * names in WisdomPark sit directly under /wisdompark/, so the two sets have different values.
     */
    public static class MerlotMoment {
        private static final String MERLOTMOMENT = "/merlotmoment";
        public static final String PAGER_MERLOTMOMENT = MERLOTMOMENT + "/MerlotMoment";
        public static final String PAGER_ALL_ANNOUNCEMENT = MERLOTMOMENT + "/MerlotMoment/AllAnnouncement";
        public static final String PAGER_I_SEND_ANNOUNCEMENT = MERLOTMOMENT + "/MerlotMoment/ISendAnnouncement";


    }

    public static class WisdomPark {
        private static final String WISDOMPARK = "/wisdompark";
        public static final String PAGER_WISDOMPARK = WISDOMPARK + "/WisdomPark";
        public static final String PAGER_ALL_ANNOUNCEMENT = WISDOMPARK + "/AllAnnouncement";
        public static final String PAGER_I_SEND_ANNOUNCEMENT = WISDOMPARK + "/ISendAnnouncement";


    }

    public static class Clock {
        private static final String Clock = "/clock";
        public static final String PAGER_MY_APPROVAL = Clock + "/myApproval";
        public static final String PAGER_ME_SUBMIT = Clock + "/meSubmit";
        public static final String PAGER_NEW_APPLICATION = Clock + "/NewApplication";
    }

    public static class HomePage {
        /**
         * The Information path here is /homepage/Information, a different string from
         * RouterActivityPath's /Garden/Information and /my/Information.
         */
        private static final String HomePage = "/homepage";
        public static final String INFORMATION = HomePage + "/Information";
    }

}
