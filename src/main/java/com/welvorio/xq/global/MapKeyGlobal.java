package com.welvorio.xq.global;

/**
 * Holds string constants used as map keys, plus two nested groups, Head and UM, holding further
 * names. Several entries share or nearly share a value, so the constant chosen decides which entry
 * is written; lookups compare the exact, case-sensitive string, and two constants with equal
 * values address one entry. Values mix camelCase, snake_case and hyphenated forms, so they cannot
 * be derived from field names.
 */
public class MapKeyGlobal {


    public static final String UID = "uid";
    public static final String ID = "id";
    /**
     * 用户ID
     */
    public static final String USER_ID = "user_id";
    public static final String USER_TYPE = "userType";
    public static final String CHILD_ID = "childId";
    public static final String BABY_ID = "babyId";
    public static final String CID = "cid";
    public static final String NID = "nid";
    public static final String SIZE = "size";
    public static final String INDEX = "index";
    public static final String CURSOR = "cursor";
    public static final String PAGE_NUM = "pageNum";
    public static final String TYPE = "type";
    public static final String TIMELINE_ID = "timelineId";
    public static final String LAST_ID = "lastId";
    public static final String IMAGES = "images";
    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String TID = "tid";
    public static final String NOTICE_ID = "noticeId";
    public static final String COMMENT_ID = "commentId";
    public static final String DID = "did";
    public static final String URID = "urid";
    /**
     * CLASS_ID and CLAZZ_ID both equal clazzId, so they address the same entry and a later put
     * under one replaces a value put under the other.
     */
    public static final String CLASS_ID = "clazzId";
    /**
     * imagesJson is a separate key from IMAGES (images).
     */
    public static final String IMAGES_JSON = "imagesJson";
    public static final String CLAZZ_ID = "clazzId";
    public static final String SID = "sid";
    public static final String SIDS = "sids";
    public static final String COMMENT_STATUS = "commentStatus";
    public static final String STATUS = "status";
    public static final String REMINDSTATUS = "remindStatus";
    /**
     * SCHOOL_ID2 is schoolId in camelCase; SCHOOL_ID further down is school_id, so the two name
     * different entries.
     */
    public static final String SCHOOL_ID2 = "schoolId";
    public static final String NAME = "name";
    public static final String SEX = "sex";
    public static final String PRIVATE_STATUS = "privateStatus";
    public static final String CERTIFICATE = "certificate";
    public static final String HONOR = "honor";
    public static final String GRADUATE_SCHOOL = "graduateSchool";
    public static final String SIGNATURE = "signature";
    public static final String SIGN = "sign";
    public static final String COMPLAINT_TYPE = "complaintType";
    /**
     * recvType here differs from BundleKeyGlobal.RECV_TYPE (recv_type).
     */
    public static final String RECV_TYPE = "recvType";
    public static final String PAY = "pay";
    public static final String PAY_ID = "payId";
    public static final String DAY = "day";
    public static final String ONLY_TEACHER = "onlyTeacher";
    public static final String RANK_TYPE = "rankType";
    public static final String START_DAY = "startDay";
    public static final String END_DAY = "endDay";
    public static final String END = "end";
    /**
     * typeId differs from TYPEID (typeid) only in case, and lookups treat them as two different
     * keys.
     */
    public static final String TYPE_ID = "typeId";
    public static final String MONTH = "month";
    public static final String WEEK = "week";
    public static final String PERFORMENCES = "performences";
    public static final String FIXTYPE = "fixType";
    public static final String WECHAT = "wechat";
    public static final String CODE = "code";
    public static final String AID = "aid";
    public static final String CARD = "card";
    public static final String SMS_CODE = "smsCode";
    public static final String SCHOOL_ID = "school_id";
    /**
     * pageSize and pageIndex are distinct from SIZE, INDEX, PAGE_NUM and PAGER, so each must be
     * paired with the key its reader looks up.
     */
    public static final String PAGE_SIZE = "pageSize";
    public static final String PAGE_INDEX = "pageIndex";
    public static final String PASSWORD = "password";
    public static final String APP_TYPE = "app_type";
    public static final String CHANNEL = "channel";
    public static final String EXT = "ext";
    public static final String SCHOOL = "school";
    /**
     * Hyphenated and capitalised, Phone-Num, unlike PHONE (phone) and Head.PHONE_NUM (Phone_Num).
     */
    public static final String PHONE_NUM = "Phone-Num";
    /**
     * Also hyphenated and capitalised, like PHONE_NUM.
     */
    public static final String VERSION_RELEASE = "Version-Release";
    public static final String PAGER = "pager";
    public static final String PAGE_TYPE = "pageType";
    public static final String TOP_ID = "topId";
    public static final String MAP_DATA = "mapData";
    public static final String TYPEID = "typeid";
    public static final String DEVICE_TOKEN = "deviceToken";
    public static final String USER_JSON = "userJson";
    public static final String AUTHCODE_TYPE = "authcode_type";
    public static final String PHONE = "phone";
    public static final String LEAVETYPE = "leaveType";
    public static final String DESC = "desc";
    public static final String REASON = "reason";
    public static final String ASK_RCORDS_JSON = "askRcordsJson";
    public static final String ASK_UID = "askUid";
    public static final String CHECK_STATUS = "checkStatus";
    public static final String TEMPERATURE_STATUS = "temperatureStatus";
    public static final String ORAL_STATUS = "oralStatus";
    public static final String FINGERNAIL_STATUS = "fingernailStatus";
    public static final String SUMMARIZE = "summarize";
    public static final String TEMPERATURE_ANOMALIES = "temperatureAnomalies";
    public static final String ORAL_ANOMALIES = "oralAnomalies";
    public static final String FINGERNAIL_ANOMALIES = "fingernailAnomalies";
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";
    public static final String DAY_TYPE = "dayType";
    /**
     * The two JSON keys are all lowercase, while PUNCH_CARD_PLACE below is camelCase
     * punchCardPlace, so each spelling names its own entry.
     */
    public static final String PUNCHCARDPLACEJSON = "punchcardplacejson";
    public static final String WIRELESSNETWORKJSON = "wirelessnetworkjson";
    public static final String PUNCH_CARD_PLACE = "punchCardPlace";
    public static final String SHOW_TYPE = "showType";
    public static final String PER_TIME = "perTime";
    public static final String EFFECTIVELY = "effectively";
    /**
     * Field and value are both Model, capitalised unlike the keys around it.
     */
    public static final String Model = "Model";
    public static final String TIME_TYPE = "time_type";
    public static final String TOKEN = "token";
    public static final String OLD_PASSWORD = "oldPassword";
    public static final String TAGS = "tags";
    /**
     * final static is the same as static final; the modifier order has no effect.
     */
    public final static String WIFE_NAME = "wifeName";
    public final static String WIFE_NUMBER = "wifeNumber";
    public static final String ICON = "icon";
    public static final String LEAVENUM = "leaveNum";
    public static final String ATTENDANCE_NUM = "attendanceNum";
    public static final String ATTENDANCE_TYPE = "attendanceType";
    public static final String BANNER_TYPE = "banner_type";

    public static final String SHARE_STATUS = "shareStatus";
    public static final String WEEK_COMMENT_ID = "weekCommentId";
    public static final String TIME = "time";
    public static final String VIDEO ="video";
    public static final String OLD_CARD = "oldCard";
    public static final String NEW_CARD = "newCard";

    /**
     * Names in Head are mostly capitalised words joined by hyphens, but SCHOOL_ID and PHONE_NUM
     * use underscores (School_id, Phone_Num), so copying a top-level value here does not give an
     * equal string.
     */
    public static class Head {
        public static final String SESSION_TOKEN = "Session-Token";
        public static final String APP_VERSION = "App-Version";
        public static final String PHONEOS_TYPE = "PhoneOs-Type";
        public static final String SCHOOL_ID = "School_id";
        public static final String PHONE_NUM = "Phone_Num";
        public static final String USER_ID = "User-Id";
        public static final String TERMINAL_TYPE = "Terminal-Type";
    }
    /**
     * UM reuses the Head values for APP_VERSION and PHONEOS_TYPE, while its other names are
     * lowercase snake_case, as in child_id against top-level CHILD_ID (childId).
     */
    public static class UM {
        public static final String APP_VERSION = "App-Version";
        public static final String PHONEOS_TYPE = "PhoneOs-Type";
        public static final String CID = "cid";
        public static final String CHILD_ID = "child_id";
        public static final String USER_ID = "user_id";
        /**
         * type2, not type, so UM.TYPE and the top-level TYPE are different keys.
         */
        public static final String TYPE = "type2";
        /**
         * Same value as top-level SCHOOL_ID; Head.SCHOOL_ID is School_id instead.
         */
        public static final String SCHOOL_ID = "school_id";
        public static final String TIME = "time";
        public static final String SCHOOL_NAME = "school_name";
        public static final String CLASS_NAME = "class_name";
        public static final String TERMINAL_TYPE = "terminal_type";
    }


}
