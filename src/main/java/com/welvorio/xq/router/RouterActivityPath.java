/*
 * Holds the route path strings used to open activities, grouped into nested classes by feature.
 * Each group keeps its prefix in a private constant and builds public paths as that prefix plus a
 * segment, so callers see only full paths such as /my/MySystem. The values are fixed at compile
 * time, and nothing in the class checks them.
 */
package com.welvorio.xq.router;

/**
 * 启动跳转使用这里
 */
public class RouterActivityPath {
    public static class IM {
        private static final String IM = "/im";
        public static final String IM_CHAT = IM + "/IMChat";
        public static final String NEWS = IM + "/News";
    }

    /**
     * Shares the /my prefix with RouterFragmentPath.My; the full strings still differ
     * (/my/MySystem here, /my/Me there).
     */
    public static class My {
        private static final String MY = "/my";
        public static final String MY_SYSTEM = MY + "/MySystem";
        public static final String MY_SET_UP = MY + "/MySetUp";
        public static final String INFORMATION = MY + "/Information";

    }

    /**
     * The four web-view destinations are separate keys under /base, though their names overlap;
     * callers must pick the exact constant.
     */
    public static class Base {
        private static final String BASE = "/base";
        public static final String POLICYWEBVIEW = BASE + "/PolicyWebView";
        public static final String WEBVIEW = BASE + "/WebView";
        public static final String MLAWEBVIEW = BASE + "/MLAWebView";
        public static final String WEB = BASE + "/Web";
    }

    public static class WisdomPark {
        private static final String WISDOMPARK = "/wisdompark";
        public static final String SENDNOTICE = WISDOMPARK + "/SendNotice";
        public static final String NOTICE_DETAILS = WISDOMPARK + "/NoticeDetails";
    }

    public static class MerlotMoment {
        private static final String MERLOTMOMENT = "/merlotmoment";
        public static final String COMPLAIN = MERLOTMOMENT + "/Complain";
        public static final String COMPLAIN_DESCRIBE = MERLOTMOMENT + "/ComplainDescribe";
        public static final String MERLOTMOMENT_DETAILS = MERLOTMOMENT + "/MerlotMomentDetails";
        public static final String PAGER_RELEASE = MERLOTMOMENT + "/Release";
    }

    /**
     * This group mixes three prefixes: equipment, notice and more pages sit under /function,
     * payment pages under /pay and baby health pages under /baby, so the group name does not
     * predict the path prefix.
     */
    public static class Function {
        private static final String FUNCTION = "/function";
        private static final String PAY = "/pay";
        public static final String PAGER_EQUIPMENT = FUNCTION + "/Equipment";
        public static final String PAGER_NOTICE_ANDANNOUNCEMENT = FUNCTION + "/NoticeAndAnnouncement";
        public static final String PAGER_MORE = FUNCTION + "/More";
        public static final String PAGER_STUDENT_PAYMENT = PAY + "/student_payment";
        public static final String FAMILY_PAYMENT_DETAILS = PAY + "/FamilyPaymentDetails";

        private static final String BABY = "/baby";
        public static final String PARENT_BABY_HEALTH_ACTIVITY = BABY + "/ParentBabyHealthActivity";
        public static final String BABY_HEALTH_ACTIVITY = BABY + "/BabyHealthActivity";
        public static final String BABY_REVIEWS = BABY + "/BabyReviews";
        public static final String BABY_REVIEWS_DETAILS = BABY + "/BabyReviewsDetails";
        public static final String BABY_BIRTHDAY = BABY + "/BabyBirthday";
        public static final String HEALTH_EDIT_ACTIVITY = BABY + "/HealthEditActivity";
        public static final String ADD_BABY_HEALTH_ACTIVITY = BABY + "/AddBabyHealthActivity";

    }

    /**
     * These paths nest by repeating a segment. PAGER_CLOCK is /clock/Clock, PAGER_CLOCK_RECORD is
     * /clock/Clock/Clock and PAGER_CLOCK_RECORD_DETAIL is /clock/Clock/Clock/Clock, so each is a
     * distinct key despite the shared start.
     */
    public static class Clock {
        private static final String CLOCK = "/clock";
        public static final String CLOCK_SET = CLOCK + "/ClockSet";
        public static final String CLOCK_RULE = CLOCK + "/Clock/ClockRule";
        public static final String MONTHLY = CLOCK + "/Clock/ClockRule/Monthly";
        public static final String PAGER_CLOCK_RECORD = CLOCK + "/Clock/Clock";
        public static final String PAGER_CLOCK_RECORD_DETAIL = CLOCK + "/Clock/Clock/Clock";
        public static final String BOBY_CLOCK = CLOCK + "/BobyClock";
        public static final String EXAMINE_AND_APPROVE = CLOCK + "/ExamineAndApprove";
        public static final String PAGER_CLOCK = CLOCK + "/Clock";


    }

    public static class Sign {
        private static final String SIGN = "/sign";
        public static final String PAGER_LOGIN = SIGN + "/Login";
        public static final String CHANGE_PHONE_NUM = SIGN + "/ChangePhoneNumActivity";
        public static final String CHANGE_PASSWORD_ACTIVITY = SIGN + "/ChangePasswordActivity";
        public static final String PAGER_NEWLOGIN = SIGN + "/NewLogin";
    }

    public static class Garden {
        /**
         * Unlike the other prefixes, this one starts with a capital letter; paths compare as exact
         * strings, so /Garden/Information and /garden/Information are different keys.
         */
        private static final String Garden = "/Garden";
        public static final String INFORMATION = Garden + "/Information";
    }

    public static class Main {
        private static final String MAIN = "/main";
        public static final String PAGER_MAIN = MAIN + "/Main";
    }
}
