/*
 * Holds string keys, one per page or user action, grouped by feature in static nested classes.
 * Each is a public static final literal, so the text is copied into the classes that use it, and
 * changing a literal means rebuilding them. Renaming a field leaves the key unchanged, while
 * editing its literal changes the key itself.
 */
package com.welvorio.xq.global;

public class UMGlobal {
    public final static String MESSAGE_SELECTION = "message_selection";//消息进入者中心

    public final static String MY_PAGE_SELECTION = "my_page_selection";

    public final static String MIAN_NEWS = "mian_news";

    public final static String MIAN_MY = "mian_my";

    /**
     * The only key with upper-case letters. String comparison is case-sensitive, so it must be
     * matched exactly as written.
     */
    public final static String APP_SET = "APP_Set";

    public final static String MY_CIRCLE = "my_circle";

    public final static String FABU_MEILE = "fabu_meile";

    public final static String MEIMER_FUCHUANG = "meimer_fuchuang";

    public final static String FIRST_LEVEL_PAGE_SELECTION = "first_level_page_selection";

    public final static String MORE_EVENTS = "more_events";

    public final static String OPEN_MAIN = "open_main";

    public final static String PERSONAL_INFORMATION_MODIFICATION = "personal_information_modification";

    /**
     * Keys for the list, detail and publish pages of baby comments.
     */
    public static class BabyComment {
        public final static String BABAY_COMMENT_LIST = "babay_comment_list";//宝贝点评列表

        public final static String BABY_COMMENT_DETAILS = "baby_comment_details";//宝贝点评详情列表

        public final static String BABY_COMMENT_FABU = "baby_comment_fabu";
    }

    /**
     * Shares its simple name with TypeGlobal.Clock, which holds int codes, so code that needs both
     * must qualify at least one of them.
     */
    public static class Clock {
        public final static String PUNCH_CARD_LOG = "punch_card_log";

        public final static String PUNCHCARD = "punchcard";

        public final static String MY_ATTENDANCE = "my_attendance";

        public final static String ATTENDANCE_SET = "attendance_set";

        public final static String BABY_ATTENDANCE = "baby_attendance";

        public final static String WIFI_ATTENDANCE_SET = "wifi_attendance_set";

        public final static String LOCATION_ATTENDANCE_SET = "location_attendance_set";

        /**
         * Approval keys sit one level deeper and are reached as UMGlobal.Clock.Approve.NAME.
         */
        public static class Approve {
            public final static String APPROVE = "approve";

            public final static String MY_COMMIT = "my_commit";

            public final static String REISSUE_CARD = "reissue_card";

            public final static String APPLICATION_FOR_LEAVE = "application_for_leave";

            public final static String MY_APPROVE = "my_approve";
        }
    }

    /**
     * Also shares its simple name with TypeGlobal.Notice, so the same qualification rule as Clock
     * applies.
     */
    public static class Notice {
        public final static String NOTICE_LIST = "notice_list";//通知公告列表

        public final static String FABU_NOTICE = "fabu_notice";//发布通知公告

        public final static String NOTICE_PREVIEW = "notice_preview";//预览通知公告

        public final static String NOTICE_RELEASE = "notice_release";

        public final static String NOTICE_DETAILS = "notice_details";
    }

    /**
     * Keys for both the baby and phone payment pages, plus reminder and confirmation actions.
     */
    public static class Pay {
        public final static String BABY_PAY = "baby_pay";//宝贝缴费页面

        public final static String BABY_PAY_DETAILS = "baby_pay_details";//宝贝缴费详情页面

        public final static String PHONE_PAY_LIST = "phone_pay_list";//缴费列表

        public final static String PHONE_PAY_DETAILS = "phone_pay_details";//缴费列表详情

        public final static String PAY_REMIND = "pay_remind";//缴费提醒

        public final static String AFFIRM_PAY = "affirm_pay";//确认缴费
    }

    public static class Meimer {
        public final static String MEIMER_LIST = "meimer_list";

        public final static String MEIMER_DETALIS = "meimer_detalis";

        public final static String MEIMER_RELEASE = "meimer_release";
    }

    public static class BabyHealthy {
        public final static String BABY_HEALTH_TEACHER = "baby_health_teacher";

        public final static String BABY_HEALTH_LIST = "baby_health_list";

        public final static String CLICK_MORNING_CHECK = "click_morning_check";

        public final static String MORNING_CHECK = "morning_check";

        public final static String UPDATE_BABY_CHECK = "update_baby_check";
    }
}
