/*
 * Groups integer and string codes into static nested classes, one per screen or feature area, so
 * callers write TypeGlobal.Group.NAME. No class has state or methods. Every field except
 * RollCall's is a public static final compile-time constant, so its value is copied into each
 * class that uses it, and changing it means rebuilding those classes. No group repeats a value
 * inside itself, but equal numbers recur across groups. For example, Sign.BACKEND_GETINFORMATIONS
 * and Notice.NOTICE_GETONENOTICEDETAILBYSHARE are both 153, so a code means something only
 * together with its group.
 */
package com.welvorio.xq.global;

public class TypeGlobal {
    /**
     * Codes run from 272 to 295 with 289 unassigned, and they are not declared in numeric order.
     */
    public static class HomePage {
        /**
         * Declared first, but its value 275 sits between LOADINGPAGE_LIST_ (274) and
         * MESSAGE_GETMSGTYPE (276).
         */
        public final static int VERSION_NEWEST = 275;

        public final static int BANNER_LIST = 272;

        public final static int FUNCTIONPORT_LIST = 273;

        public final static int LOADINGPAGE_LIST_ = 274;//请求轮播广告等

        public final static int MESSAGE_GETMSGTYPE = 276;

        public final static int USER_STUDENT_ATTENDANCE_STATIST = 277;

        public final static int USER_STUDENT_ATTENDANCE_STATIST_APP = 278;

        public final static int SCHOOL_GETALLCLAZZS = 279;

        public final static int USER_BIRTHRECENT = 280;

        public final static int USER_BIRTH = 281;

        public final static int DAYCHECK_RATE = 282;

        public final static int DAYCHECK_RATE_APP = 283;

        public final static int WEATHER = 284;

        /**
         * Same name as PayCost.SCHOOL_STATISTICS_SCHOOL_PAY_FEE, but that one is 0x11 (17) and
         * this one is 285, so always qualify it with its group.
         */
        public final static int SCHOOL_STATISTICS_SCHOOL_PAY_FEE = 285;

        public final static int USER_TURN_OUT_WORK = 286;

        public final static int TIMELINE_TIMELINE_STATISTICS_YESTER_DAY = 287;

        public final static int SCHOOL_STATISTICS_RECRUIT_STUDENTS = 288;

        public final static int TIMELINE_TIMELINE_STATISTICS_THIS_WEEK = 290;

        public final static int TIMELINE_TIMELINE_STATISTICS_THIS_MONTH = 291;

        public final static int CLAZZ_ALLCLAZZGROUPGRADE = 292;

        public final static int PICTURE_PARENTBABYPICS = 294;

        /**
         * 293 is declared after PICTURE_PARENTBABYPICS (294), so the last line of the class is not
         * the highest code.
         */
        public final static int SCORELOG_RANK = 293;

        public final static int TIKTOK_PAGER = 295;
    }

    /**
     * Request codes 21 to 25, plus 153, which also belongs to
     * Notice.NOTICE_GETONENOTICEDETAILBYSHARE. Both can't be case labels in one switch, because
     * Java rejects duplicate case values.
     */
    public static class Sign {
        public final static int USER_LOGIN = 21;//登录

        public final static int SEND_CODE = 22;//发送验证码

        public final static int FORGET_THE_PASSWORD = 23;//忘记密码


        public final static int USER_SENDSMS = 24;//发送短信

        public final static int USER_LOADUSERINFO = 25;

        public final static int BACKEND_GETINFORMATIONS = 153;

        /**
         * Verification-code kinds 0, 1 and 2. FORGET_THE_PASSWORD here is 1, while
         * Sign.FORGET_THE_PASSWORD is 23, so the nested field must be reached through
         * SecurityCode.
         */
        public static class SecurityCode {
            public final static int REGISTER = 0;//注册

            public final static int FORGET_THE_PASSWORD = 1;//忘记密码

            public final static int LOGIN = 2;//登录
        }
    }

    public static class Message {
        public final static int MESSAGE_LAST = 352;

        public final static int MESSAGE_COUNT = 353;

        public final static int MESSAGE_GETPAGE = 354;

        public final static int MESSAGE_UPDATEREADSTATUS = 355;

        public final static int MESSAGE_GETDETAIL_URL = 356;

    }

    /**
     * Function identifiers are not contiguous: 0 to 24 with 19 unassigned, 99 to 111, 200, and
     * 0x12b. Several are declared out of order (BABY_HOME_PAGE 23 after CONTENT_SEARCH 24,
     * BABY_HEALTH 107 after ADD_BABY_HEALTH 108, BABY_DIET 8 near the end). Check a new value
     * against the whole class, not only the last line.
     */
    public static class AppFunction {
        public final static int BABY_SCHEDULE = 0;

        public final static int STUDENTS_PAY_COST = 1;//学生缴费

        public final static int THE_ANNOUNCEMENT_TO_INFORM = 2;//公告通知


        public final static int BABY_COMMENTS = 3;//宝贝点评


        public final static int BABY_ATTENDANCE = 4;//宝贝考勤


        public final static int MY_CLOCK = 5;//我的打卡


        public final static int APP_USE = 6;//APP使用（切换APP版本）


        public final static int RELEASE_THE_INSTANT = 7;//发布美乐时刻


        public final static int MERLOT_MOMENT = 9;//美乐时刻

        public final static int TEACHER_HOME_PAGE = 10;//老师主页

        public final static int BABY_SHOW = 11;//宝贝秀

        public final static int SERVICE_EQUIPMENT = 12;//服务设备

        public final static int ITEMS_OF_RECIPIENTS = 13;//领物审批

        public final static int TEACHING_MATERIAL = 14;//教学物资

        public final static int FIXED_ASSETS = 15;//固定资产

        public final static int ADDRESS_LIST = 16;//通讯录

        public final static int MAKE_AN_APPOINTMENT = 17;//我要预约


        public final static int ROLL_CALL = 18;//点名

        public final static int USERREQUEST = 20;//用户申请

        public final static int FARM_HOME_PAGE = 21;//农场主页
        public final static int STAFF_ATTENDANCE = 22;//学校老师-员工考勤
        public final static int CONTENT_SEARCH = 24;

        public final static int BABY_HOME_PAGE = 23;//宝贝学校的主页

        /**
         * 100 lies between MORE (99) and ATTENDANCE_SET (101), which are declared below it.
         */
        public final static int EXAMINE_AND_APPROVE = 100; // 审批

        public static final int MORE = 99 ; //更多

        public final static int ATTENDANCE_SET = 101;//考勤设置

        public final static int FACULTY_MANAGEMENT = 102;//教师管理

        public final static int BABY_MANAGEMENT = 103; //宝贝管理

        public final static int CLASS_BABY = 104; //班级宝贝

        public final static int CLASS_TEACHER = 105;//班级老师

        public final static int FACULTY_ATTENDANCE = 106; //教师考勤

        public final static int ADD_BABY_HEALTH = 108; //添加健康检查

        public final static int BABY_HEALTH = 107; //宝贝健康

        public final static int BABY_BIRTHDAY = 109; //宝贝生日

        public final static int GROWTH_VALUE_RANKING = 110; //成长值排名

        public static final int ALBUM = 111; //相册

        public final static int BABY_DIET = 8;//宝贝饮食

        /**
         * 0x12b is 299 in decimal, the highest value in this class, above THE_WISE_WORDS (200).
         */
        public final static int STAR_PRODUCT_CHECK = 0x12b; //星产品检测

        public final static int THE_WISE_WORDS = 200;
    }

    /**
     * Consecutive values 1 to 10, one per editable profile field; 0 is not used.
     */
    public static class UpdateInformation {
        public final static int USER_HEAD = 1;

        public final static int USER_NAME = 2;

        public final static int USER_SEX = 3;

        public final static int USER_SCHOOL = 4;

        public final static int USER_CERTIFICATE = 5;

        public final static int USER_HONOR = 6;

        public final static int USER_PHONE = 7;

        public final static int USER_WECHAT = 8;

        public final static int USER_CARDNUM = 9;

        public final static int USER_SIGNATURE = 10;
    }

    /**
     * Values 1 to 6 with none missing, though NOTICE (3) is declared after WEEKCOMMENT (4).
     */
    public static class BUSINESS {
        public final static int BUSINESS_TYPE_COMMENT = 1;//点评

        public final static int BUSINESS_TYPE_TIMELINE = 2;//美乐时刻

        public final static int BUSINESS_TYPE_WEEKCOMMENT = 4;//周记

        public final static int BUSINESS_TYPE_NOTICE = 3;//公告

        public final static int BUSINESS_TYPE_DOCUMENT = 5;//法律法规

        public final static int BUSINESS_TYPE_MAILBOX = 6;//信箱
    }

    /**
     * Four codes, 28, 32, 56 and 64, spaced apart rather than sequential, and declared in the
     * order 28, 56, 32, 64.
     */
    public static class Audit {
        public final static int TIMELINE_SCHOOLWAITFORCHECKTIMELINE = 28;

        public static final int TIMELINE_CHECK = 56;
        public static final int COMPLAIN_GETCOMPLAINTS = 32;

        public static final int COMPLAIN_UPDATE_URL = 64;

    }

    /**
     * 0x08 (8) and 0x10 (16) each set one different bit, so the two values never share a bit and
     * can be told apart by == or by a mask.
     */
    public static class IsRefresh {

        public final static int REFRESH = 0x08; //刷新

        public final static int LOAD = 0x10; //加载
    }


    /**
     * Hex codes 0x11 to 0x16, that is 17 to 22, with no gap.
     */
    public static class PayCost {
        public final static int SCHOOL_STATISTICS_SCHOOL_PAY_FEE = 0x11; //获取学校缴费统计

        public final static int CHARGE_GETUSERCHARGEITEMPAGER = 0x12;

        public final static int ORDER_CREATEALICHARGEORDER = 0x13; //获取缴费订单

        public final static int CHARGE_GETCHARGEPAGER = 0x14; //获取缴费名称列表

        public final static int CHARGE_GETCLASSCHARGEDETAIL = 0x15; //获取缴费内容列表详情

        public final static int ORDER_CREATEBBCCHARGEORDER = 0x16;

    }

    /**
     * Banner categories 1 to 3, written in hex but equal to their decimal values.
     */
    public static class BannerType {
        public final static int HOME_PAGE = 0x1;//首页公告

        public final static int CONSULT = 0x2;//我是咨询顾问

        public final static int ARTICLE = 0x3;//文章
    }

    /**
     * Codes 385 to 391 with no gap, but declared out of order: 386 and 385 follow 390, and 391
     * comes last.
     */
    public static class BabyReviews {
        public final static int WEEKCOMMENT_COMMENTPAGER = 387;//点评页面;

        public final static int WEEKCOMMENT_ADDCOMMENT = 388;//添加评论;

        public final static int WEEKCOMMENT_ADD = 389;//添加评论;

        public final static int WEEKCOMMENT_DELETE = 390;//删除点评

        public final static int WEEKCOMMENT_GETMYCHILDCOMMENT = 386;//点评页面;

        public final static int WEEKCOMMENT_GETALL = 385;//点评页面;

        public final static int WEEKCOMMENT_DELETECOMMENT = 391;//评论删除


    }

    /**
     * Codes 144 to 153 in declaration order. The last, 153, equals Sign.BACKEND_GETINFORMATIONS.
     */
    public static class Notice {
        public final static int NOTICE_NOT_SIGN_LIST = 144; //获未签收通知公告列表

        public final static int NOTICE_GETALLPAGE = 145; //所有的通知公告

        public final static int NOTICE_GETPUBLISHNOTICEPAGE = 146;

        public final static int NOTICE_PUBLICNOTICE = 147;

        public final static int NOTICE_GETONENOTICEDETAIL = 148; //获取通知公告详情

        public final static int NOTICE_DELETE = 149; //删除通知公告详情

        public final static int NOTICE_SIGNUSERNOTICE = 150; //签收公告

        public final static int NOTICE_SIGNED_LIST = 151; //老儿和已读未读

        public final static int NOTICE_REMINDNOTICEPARENTS = 152;

        public final static int NOTICE_GETONENOTICEDETAILBYSHARE = 153;

    }

    /**
     * Holds two unrelated ranges: attendance states 0 to 7, and request codes 0x61 to 0x72 (97 to
     * 114) with 0x6E (110) unassigned, plus 0x166. The request codes overlap other groups. For
     * example, LEAVE_ADD 0x66 is 102, the same as MerlotMoment.TIMELINE_ADD.
     */
    public static class Clock {
        /**
         * Attendance states run 0 to 7 with no gap. NORMAL is 0 and UNSET is the highest, 7.
         */
        public static final int ATTENDANCETYPE_NORMAL = 0;

        public static final int ATTENDANCETYPE_LATE = 1;

        public static final int ATTENDANCETYPE_LEAVEEARLY = 2;

        public static final int ATTENDANCETYPE_NOCARD = 3;

        public static final int ATTENDANCETYPE_ABSENT = 4;

        public static final int ATTENDANCETYPE_WEIPAIBAN = 5;

        public static final int ATTENDANCETYPE_LEAVE = 6;

        public static final int ATTENDANCETYPE_UNSET = 7;

        /**
         * First of the request codes: 0x61 is 97.
         */
        public final static int ATTENDANCE_ADDATTENDANCE = 0x61;//添加考勤信息

        public final static int ATTENDANCE_GETALLLISTBYUSERMONTH = 0x62;

        public final static int ATTENDANCE_GETPUNCHCARDLOGBYDAY = 0x63;//获取单天打卡记录

        public final static int ATTENDANCE_SELECTTEMPLATEBYSCHOOL = 0x64;

        public final static int SCHOOL_UPDATESCHOOL = 0x65;//更新学校信息

        public final static int LEAVE_ADD = 0x66;//添加请假

        public final static int LEAVE_UPDATE = 0x67;//编辑请假

        public final static int REMEDY_ADD = 0x68;//添加补卡

        public final static int REMEDY_APPROVE = 0x69;

        public final static int ATTENDANCE_GETAPPLYLIST = 0x6A;//审批列表

        public final static int ATTENDANCE_GETMYAPPLYLIST = 0x6B;//我提交的列表

        public final static int ATTENDANCE_GETPLACEWIFI = 0x6C;//获取手机当前WiFi和地址

        public final static int ATTENDANCE_STATISTICAL_MASTER = 0x6D;//获取学生考勤月统计

        public final static int ATTENDANCE_GETNOCARDLIST = 0x6F;//获取补卡数

        public final static int ATTENDANCE_GETAPPLYREMIND = 0x70;//待审批、审批通过数

        public final static int ATTENDANCE_STATISTICAL_MASTER_MONTHLY_LIST_ABNORMAL_DAY = 0x71;//获取老师周月考勤异常统计

        /**
         * 0x72 is 114, the top of the contiguous request-code run.
         */
        public final static int ATTENDANCE_GETATTENDANCEDAYTYPE = 0x72;//获取月考勤列表

        /**
         * 0x166 is 358, far outside the 0x61 to 0x72 run, so a range test on that run does not
         * include it.
         */
        public static final int SCHOOL_INSERTPLACEORWIFI = 0x166;//地点wifi添加

        /**
         * Punch-card methods 1 to 5; 0 is not assigned to any method.
         */
        public static class ClockType {
            public static final int PUNCHCARDTYPE_DEVICE = 0x1;//设备ID打卡，使用keyId

            public static final int PUNCHCARDTYPE_GPS = 0x2;//GPS打卡

            public static final int PUNCHCARDTYPE_WIFI = 0x3;////Wifi打卡

            public static final int PUNCHCARDTYPE_CALLNAME = 0x4;////点名打卡

            public static final int PUNCHCARDTYPE_FACE = 0x5;////人脸识别
        }


    }

    /**
     * Unlike the other groups, these are boxed Integer objects, not int. They are not compile-time
     * constants, so they can't be switch case labels. Compare them with equals or unbox them
     * first, because == between two Integer references tests identity.
     */
    public static class RollCall {
        public static final Integer ROLLCALL_COPY = 0x4;

        public static final Integer ROLLCALL_AFFIRM = 0x8;
    }

    /**
     * A single code, 785, kept in its own group.
     */
    public static class BabyRecipe {
        public final static int COOKBOOK_GETNEWFOODINFO = 785;
    }

    /**
     * Setting uses 1281 to 1284, and MyModule uses 1297 to 1304 with 1303 unassigned.
     */
    public static class My {
        public static class Setting {
            public final static int USER_CREATEAUTHCODEONREG = 1281;

            public final static int USER_UPDATEPHONE = 1282;

            public final static int USER_UPDATEPASSWORDANDLO = 1283;

            public final static int USER_UPDATEREMIND = 1284;
        }

        public static class MyModule {
            public final static int USER_GETINFORMATIONS = 1297;

            public final static int USER_UPDATEINFORMATIONS = 1298;

            public final static int USER_UPDATECARD = 1299;

            public final static int BACKENDUSER_UPDATECARD = 1300;

            /**
             * USER_ADDCARD is 1302 and BACKENDUSER_ADDCARD is 1301, the reverse of the UPDATECARD
             * pair (USER 1299, BACKENDUSER 1300).
             */
            public final static int USER_ADDCARD = 1302;

            public final static int BACKENDUSER_ADDCARD = 1301;

            public final static int CHILDFACE_FACERECOGNITION = 1304;
        }
    }

    /**
     * The first two fields (0, 1) choose an audience, and 101 to 117 are request codes.
     * PageType.THE_WHOLE_CLASS is 1, not 0, so the two same-named fields are not interchangeable.
     */
    public static class MerlotMoment {
        public final static int THE_WHOLE_CLASS = 0; //全班

        public final static int TEACHING_AND_ADMINISTRATIVE_STAFF = 1;//老师

        public final static int TIMELINE_PAGER = 104;//美乐时刻展示

        public final static int TIMELINE_GETINFO = 105;//美乐时刻详情

        public final static int TIMELINE_ADD = 102;//添加美乐时刻

        public final static int TIMELINE_DELETE = 103;//删除美乐时刻

        public final static int TIMELINE_SUPPORT = 106;//点赞美乐时刻

        public final static int TIMELINE_COLLECT = 107;//收藏美乐时刻

        public final static int TIMELINE_DELCOLLECT = 112;//取消收藏美乐时刻

        public final static int TIMELINE_DELSUPPORT = 111;//取消点赞

        public final static int TIMELINE_SUPPORTLIST = 117;//点赞列表

        public final static int COMMENT_ADD = 109;//评论美乐时刻

        public final static int COMMENT_PAGETIMELINECOMMENT = 108;//评论列表

        /**
         * 101 is the lowest request code in this group, declared near the end.
         */
        public final static int TIMELINE_TIMELINE_STATISTICS = 101;//美乐时刻统计

        public final static int TIMELINE_GETCOMPLAINPAGE = 110; //获取课后反馈

        public final static int COMPLAIN_TIMELINE_ADD = 113; //课后反馈

        public final static int TAG_SELECTOFTENTAG = 114; //常用标签

        public final static int COMMENT_SUPPORT = 115; //评论点赞

        public final static int COMMENT_DELSUPPORT = 116; //取消评论点赞

        /**
         * Values range from -1 to 4. DOMINATED is 0 and LABEL is the only negative value, so a
         * test such as value > 0 excludes both.
         */
        public static class PageType {
            public final static int THE_WHOLE_CLASS = 1; //全班

            public final static int STAFF = 2; //员工

            public final static int ME = 3;//自己

            public final static int MY_FAVORITE = 4;//具体老师

            public final static int DOMINATED = 0; //百花美乐统计

            public final static int LABEL = -1; //按照标签搜索


        }
    }

    /**
     * PhoneOs and Terminal hold String values, while TerminalType holds the same digits as int.
     * For example, TerminalType.TEACHER is 2 and Terminal.TEACHER is "2", so converting between
     * them goes through the decimal text of the number.
     */
    public static class RequestHead {
        public static class PhoneOs {
            public final static String ANDROID = "0";

            public final static String IOS = "1";
        }

        public static class TerminalType {
            /**
             * -1 has no String counterpart in Terminal, so it cannot be turned into a Terminal
             * value by its digits.
             */
            public final static int UNIDENTIFIED = -1;

            public final static int FAMILY = 1;

            public final static int TEACHER = 2;

            public final static int KING = 3;

            public final static int CLOCK = 4;

            public final static int BLOC = 5;

            public final static int VISITOR = 6;
        }

        public static class Terminal {
            public final static String FAMILY = "1";

            public final static String TEACHER = "2";

            public final static String KING = "3";

            public final static String CLOCK = "4";

            public final static String BLOC = "5";

            public final static String VISITOR = "6";
        }
    }

    /**
     * Numbered differently from RequestHead.TerminalType. FAMILY, TEACHER and KING are one lower
     * here (0, 1, 2 against 1, 2, 3), but BLOC is 3 here and 5 there, so no fixed offset maps one
     * onto the other.
     */
    public static class AppType {
        public final static int FAMILY = 0;

        public final static int TEACHER = 1;

        public final static int KING = 2;

        public final static int BLOC = 3;
    }

    /**
     * Five consecutive department identifiers, 5270 to 5274.
     */
    public static class DepID {
        public final static int MANAGEMENT_LAYER = 5270;

        public final static int TEACHING_AND_RESEARCH_DEPARTMENT = 5271;

        public final static int LOGISTICS_DEPARTMENT = 5272;

        public final static int ACCOUNTING_DEPARTMENT = 5273;

        public final static int SECURITY_DEPARTMENT = 5274;
    }

    /**
     * Push codes are sparse (1 to 3, 5, 6, 8, 13, 17, 18, 23 to 26, 30 to 32). An incoming code
     * such as 4, 7 or 9 to 12 matches no constant here.
     */
    public static class PushFunction {
        public final static int PUSH_MERLOTMOMENT_DETAILS = 1;

        public final static int PUSH_ATTENDANCE_CLOCK = 2;

        public final static int PUSH_BABY_ATTENDANCE = 3;

        public final static int PUSH_THE_ANNOUNCEMENT_TO_INFORM = 5;

        public final static int PUSH_MAILBOX = 6;

        public final static int PUSH_KINDERGARTEN_TEACHER_TO_JOIN_THE_APPLICATION = 8;

        public final static int PUSH_BABY_PAY_COST = 13;

        public final static int PUSH_ASK_FOR_LEAVE_APPROVAL = 17;

        public final static int PUSH_LEAVE_REQUEST = 18;

        public final static int PUSH_ITEMS_OF_RECIPIENTS_APPLY = 23;

        public final static int PUSH_ITEMS_OF_RECIPIENTS_FEEDBACK = 24;

        public final static int PUSH_BABY_SCHEDULE = 25;

        public final static int PUSH_MERLOT_MOMENT_COMMENT = 26;

        public final static int PUSH_BABY_COMMENTS = 30;

        public final static int PUSH_WEATHER_HINT = 31;

        public final static int PUSH_BABY_ATTENDANCE_HINT = 32;
    }

    /**
     * Message types 1 to 18 with no gap and no 0. Its numbering differs from BUSINESS: NOTICE is 5
     * here but BUSINESS_TYPE_NOTICE is 3.
     */
    public static class WisdomparkMessageList {
        public final static int MESSAGETYPE_TIMELINE = 1;

        public final static int MESSAGETYPE_ATTENDANCE = 2;

        public final static int MESSAGETYPE_COOKBOOK = 3;

        public final static int MESSAGETYPE_DOCUMENT = 4;

        public final static int MESSAGETYPE_NOTICE = 5;

        public final static int MESSAGETYPE_MAILBOX = 6;

        public final static int MESSAGETYPE_HUMAN = 7;

        public final static int MESSAGETYPE_TEARCHERREQUEST = 8;

        public final static int MESSAGETYPE_REQUESTFIXEDASSET = 9;

        public final static int MESSAGETYPE_REQUESTWAREHOUSE = 10;

        public final static int MESSAGETYPE_USERREQUEST = 11;

        public final static int MESSAGETYPE_NOTICEREMIND = 12;

        public final static int MESSAGETYPE_CHARGEREMIND = 13;

        public final static int MESSAGETYPE_CHARGE = 14;

        public final static int MESSAGETYPE_ATTENDANCE_TEACHER = 15;

        public final static int MESSAGETYPE_ATTENDANCE_STUDENT = 16;

        public final static int MESSAGETYPE_LEAVE_TEACHER = 17;

        public final static int MESSAGETYPE_LEAVE_STUDENT = 18;
    }
}
