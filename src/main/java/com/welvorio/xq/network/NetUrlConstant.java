/*
 * Collects the app's network addresses as compile-time string constants of three kinds: absolute
 * server roots, relative API paths with no scheme or host, and absolute H5 page addresses built by
 * concatenating BASE_WEBURL. The relative paths start without a slash while BASE_URL and
 * SERVICE_URL end with one, so joining one root and one path gives a single separator. Most page
 * constants end in a query key such as uid=, sid= or cid=, and stay incomplete until an id is
 * appended after it. The class holds no state and runs no code; every value is fixed when it is
 * compiled.
 */
package com.welvorio.xq.network;

/**
 * Describe: 网络常量
 */
public class NetUrlConstant {
    /**
     * 上传图片，语音，视频
     */
    public static final String URL_DOMAIN = "https://203.0.113.40:20030/";
    /**
     * Relative paths placed after this root land beneath its app/ segment; for example BASE_URL
     * followed by LOGIN_URL ends in app/user/login with exactly one slash between the parts.
     */
    public static final String BASE_URL = "https://api.kindergarten.example/app/";
    /**
     * Holds exactly the same text as URL_DOMAIN, so either name gives the same root;
     * URL_POST_TEMPLATE_INFO spells this root out as a literal instead of concatenating it, so
     * changing this constant does not move that one.
     */
    public static final String SERVICE_URL = "https://203.0.113.40:20030/";
    /**
     * Shares the host of SERVICE_URL but uses a different port, and ends with a slash like the
     * other roots.
     */
    public static final String URL_CHAT_DOMAIN = "https://203.0.113.40:20040/";
    /**
     * Has neither a port nor a trailing slash, so appending a relative path directly would run it
     * into the host text; a separator has to be added first.
     */
    public static final String URL_MAIN = "https://203.0.113.40";
    //一进去的首页的
    public static final String INDEX2_HTML = "https://h5.kindergarten.example/index2.html?uid=";
    //幼儿园圈子的
    public static final String MY_CIRCLE = "https://h5.kindergarten.example/index2.html?uid=";
    /**
     * A complete address, unlike the bare paths further down; placing a root in front of it would
     * repeat the scheme and host.
     */
    public static final String URL_POST_TEMPLATE_INFO = "https://203.0.113.40:20030/user/register";//注册
    /**
     * Points at a separate file host and depends on no root constant in this class, so editing the
     * roots leaves it unchanged.
     */
    public static final String URL_UPLOAD_FILES = "https://files-dev.kindergarten.example/storage/handle";//文件上传
    //HTML5
    public static final String BASE_WEBURL = "https://h5.kindergarten.example/";
    /**
     * BASE_WEBURL must stay declared above every constant that concatenates it, because Java
     * rejects a forward reference by simple name inside a static field initializer. Since both
     * operands are constants, the sum is folded at compile time and inlined into reading classes,
     * which therefore need recompiling when BASE_WEBURL changes. Appending an invite code X
     * produces a query of code=X.
     */
    public static final String JOIN_KINDERGARTEN = BASE_WEBURL + "html/invite/invite_teacher_app.html?code=";
    /**
     * Ends without a query, as YIN_URL does on the next line, so it is a finished page address;
     * text appended to it would extend the file name rather than add a parameter.
     */
    public static final String FU_URL = BASE_WEBURL + "html/agreement/service_agreement.html";
    public static final String YIN_URL = BASE_WEBURL + "html/agreement/privacy_policy.html";
    /**
     * The school id is appended straight after sid=, e.g. appending 12 gives sid=12.
     */
    public static final String ATTENDANCE_STATISTICS = BASE_WEBURL + "html/teacher_attendance/show_day.html?sid=";//教职工考勤统计
    /**
     * This and the other bare paths below carry no host; they only address an endpoint once joined
     * to a root that ends in a slash.
     */
    public static final String TIMELINE_TIMELINE_STATISTICS_URL = "timeline/timeline-statistics";
    public static final String SCHOOL_GETALLCLAZZS_URL = "school/getAllClazzs";
    public static final String DAYCHECK_RATE_APP_URL = "daycheck/rate-app";
    //教职工考勤
    public static final String CLOCK_IN_DETAILS = BASE_WEBURL + "html/attendance_info/attendance_info.html?pnchcardId=";
    public static final String SCHOOL_GETWIRELESSNETWORK_URL = "school/getWirelessNetWork";
    public static final String SCHOOL_GETPUNCH_CARD_PLACE_URL = "school/getPunchCardPlace";
    public static final String ATTENDANCE_GETATTENDANCEDAYTYPE_URL = "attendance/getAttendanceDayType";
    /**
     * Differs from USER_STUDENT_ATTENDANCE_STATIST_URL only by its -app suffix, so the two reach
     * separate endpoints and the exact text decides which one is called.
     */
    public static final String USER_STUDENT_ATTENDANCE_STATIST_APP_URL = "user/student-attendance-statist-app";

    //学校基本信息
    public static final String NURSEY_SCHOOL_QR_CODE_URL = "school/getschool";
    /**
     * Holds the same path as NURSEY_SCHOOL_QR_CODE_URL, so both names reach one endpoint, yet
     * editing one constant leaves the other unchanged.
     */
    public static final String SCHOOL_GETSCHOOL_URL = "school/getschool";
    public static final String TIMELINE_DELETE = "timeline/delete";
    /**
     * Same text as TIMELINE_DELETE above; both names resolve to one endpoint.
     */
    public static final String TIMELINE_DELETE_URL = "timeline/delete";
    /**
     * Hyphenated segments such as school-statistics are sent as written; this module mixes
     * hyphenated and camel-case paths, so neither style can be assumed.
     */
    public static final String SCHOOL_STATISTICS_RECRUIT_STUDENTS_URL = "school-statistics/recruit-students";
    //交流互动模块

    public static final String PUBLIC_SQUARE = BASE_WEBURL + "square/home_page.html?uid=";//广场首页
    /**
     * Like the square home page, the user id is appended directly after uid=.
     */
    public static final String PUBLIC_SQUARELIST = BASE_WEBURL + "square/squarelist.html?uid=";//广场列表
    public static final String ADDRESS_LIST = BASE_WEBURL + "addressList/onCampus_body.html?uid="; //老师通讯录
    /**
     * Differs from EMAILLIST_KING only in the jz_ versus yz_ file prefix; the same pair of
     * prefixes separates other pages below, such as ALBUM_FAMILY and ALBUM_KING.
     */
    public static final String EMAILLIST_FAMILY = BASE_WEBURL + "email/jz_emaillist.html?uid=";
    public static final String EMAILLIST_KING = BASE_WEBURL + "email/yz_emaillist.html?uid=";

    /**
     * 考勤
     */
    //获取考勤规则统计url
    public static final String ATTENDANCE_STATISTICAL_MASTER_URL = "attendance/statistical/master";
    //获取考勤规则统计日登月列表
    public static final String ATTENDANCE_STATISTICAL_MASTER_MONTHLY_LIST_ABNORMAL_DAY_URL = "attendance/statistical/master/monthly/list/abnormal/day";
    public static final String ATTENDANCE_GET_ATTENDANCE_TEMPLAT_URL = "attendance/getAttendanceTemplate";
    //根据日期和班级ID查询孩子出勤列表
    public static final String ATTENDANCE_GETCLAZZ_CHILDBYDAY_URL = "attendance/getClazzChildByDay";
    /**
     * The only constant here built on BASE_URL, so it is already absolute; joining it to BASE_URL
     * again would place the app/ segment twice.
     */
    public static final String CREATE_SECURITY_TOKEN_URL = BASE_URL + "storage/createSecurityTokenNew";
    /**
     * A single segment with no slash, so a root ending in a slash is needed in front of it.
     */
    public static final String WEATHER_URL = "weather";
    public static final String USER_LOADUSERINFO_URL = "user/loadUserInfo";
    /**
     * 系统更新
     */
    //判断有没有新版本
    public static final String VERSION_NEWEST_URL = "version/newest";

    /**
     * CHARGE_GETCHARGEPAGER_URL and the next constant share the charge/ prefix but name different
     * pager endpoints, so picking one is done by exact text.
     */
    public static final String CHARGE_GETCHARGEPAGER_URL = "charge/getChargePager";
    public static final String CHARGE_GETUSERCHARGEITEMPAGER_URL = "charge/getUserChargeItemPager";
    public static final String BANNER_LIST_URL = "banner/list";//广告首页
    public static final String NOTICE_DELETE_URL = "notice/delete";//发送公告 撤回公告 单个
    public static final String LOGIN_URL = "user/login";                         //登录
    public static final String NOTICE_GETALLPAGE_URL = "notice/getAllPage";//发送公告 获取所有的公告 系统通知
    public static final String SYSTEM_INIT_URL = "system/init";                         //系统初始化相关
    public static final String MESSAGE_COUNT_URL = "message/count"; //获取消息数
    public static final String MESSAGE_LAST_URL = "message/last"; //短信列表-取消息model
    public static final String USER_CREATEAUTHCODEONREG_URL = "user/createAuthCodeOnReg";//根据手机号判断进入登录界面还是注册界面
    public static final String SEND_CODE_URL = "user/authcode";//发送验证码
    public static final String WAREHOUSE_GETUSERREQNOPASSITEMLOGPAGER_URL = "warehouse/getUserReqNoPassItemLogPager";//小区领物审核
    public static final String WAREHOUSE_GETUSERREQPASSITEMLOGPAGER_URL = "warehouse/getUserReqPassItemLogPager";// 小区领物已通过
    public static final String FIXEDASSET_GETUSERREQITEMLOGPAGER_URL = "fixedasset/getUserReqItemLogPager";//固定资产得到分页上层信息
    public static final String WAREHOUSE_REQITEM_URL = "warehouse/reqItem";//领物生成订单
    public static final String FIXEDASSET_GETREQITEMSELECTS_URL = "fixedasset/getReqItemSelects";//固定资产手机端领物类目选择搜索key==="asset-locations"表示位置 key==="asset-statuses"表示状态
    public static final String WAREHOUSE_GETREQITEMSELECTS_URL = "warehouse/getReqItemSelects";//小区领物 领物类目选择
    public static final String SHARE_GETALLSHAREURL_URL = "share/getAllShareUrl";// 获取所有分享url
    public static final String FIXEDASSET_GETUSERREQNOPASSITEMLOGPAGER_URL = "fixedasset/getUserReqNoPassItemLogPager";//固定资产找未通过，referer-status===1 
    public static final String FIXEDASSET_GETUSERREQPASSITEMLOGPAGER_URL = "fixedasset/getUserReqPassItemLogPager";//固定资产手机端详细信息已通过。查看是否被领了，referer-status===0
    public static final String FIXEDASSET_REQITEM_URL = "fixedasset/reqItem";//固定资产领取
    public static final String USERREQUEST_GETASSIGNEDDETAIL_URL = "userRequest/getAssignedDetail";//获得一条指派信息
    public static final String USERREQUEST_GETASSIGNEDBYTEACHER_URL = "userRequest/getAssignedByTeacher";//获得指派的固定资产
    public static final String USERREQUEST_INSERTRECORD_URL = "userRequest/insertRecord";//获得去取物资产
    public static final String WAREHOUSE_GETUSERREQITEMLOGPAGER_URL = "warehouse/getUserReqItemLogPager";// 获取申请领取的物品分页
    public static final String WAREHOUSE_GETALLWAREHOUSES_URL = "warehouse/getAllWarehouses";
    public static final String FIXEDASSET_GETALLLOCATIONS_URL = "fixedasset/getAllLocations";
    /**
     * The key here is backend_user_id= with underscores, and the appended value follows it
     * directly.
     */
    public static final String STAR_PRODUCT_MANAGEMENT = BASE_WEBURL + "yz_scoremanage/scoreManage.html?backend_user_id=";//星品管理
    // 教职工邀请
    public static final String FACULTY_INVITATION = BASE_WEBURL + "html/invite_out/teacher_list.html?sid=";
    // 宝宝管理
    public static final String BABY_MANAGEMENT = BASE_WEBURL + "html/invite_out/baby_list.html?sid=";
    // 班级课表
    public static final String BABY_SCHEDULE = BASE_WEBURL + "html/class_schedule/class_schedule.html?Uid=";
    /**
     * Takes a class id after cid=, while THE_ROLL_CALL_KING takes a user id after uid=, so the two
     * roll-call pages need different ids appended.
     */
    public static final String THE_ROLL_CALL_TEACHER = BASE_WEBURL + "therollcall/js_therollcall.html?cid=";// 老师点名
    /**
     * Shares the yz_scoremanage folder with STAR_PRODUCT_MANAGEMENT but is keyed by uid= instead
     * of backend_user_id=.
     */
    public static final String MY_SCORE = BASE_WEBURL + "yz_scoremanage/myscore.html?uid=";
    public static final String NOTICE_GETONENOTICEDETAIL_URL = "notice/getOneNoticeDetail";
    public static final String NOTICE_SIGNUSERNOTICE_URL = "notice/signUserNotice";
    /**
     * A separate path from NOTICE_GETONENOTICEDETAIL_URL; the two differ only in the ByShare
     * suffix.
     */
    public static final String NOTICE_GETONENOTICEDETAILBYSHARE_URL = "notice/getOneNoticeDetailByShare";//分享出去的通知
    public static final String ADD_CLAZZ_CHECK = "daycheck/addClazzCheck";       //点击添加创建班级
    public static final String PATH_GETSCHOOLALLLISTBYPID_URL = "path/getSchoolAllListByPid";//独立项目获取底部导航
    public static final String MESSAGE_GETPAGE_URL = "message/getPage";//会话列表
    public static final String CLAZZ_GETALLTEACHER_URL = "clazz/getAllTeacher";//独立项目班级中老师列表
    /**
     * CLAZZ_GETALLCHILD_URL sits beside CLAZZ_GETALLTEACHER_URL under clazz/, differing only in
     * the last segment.
     */
    public static final String CLAZZ_GETALLCHILD_URL = "clazz/getAllChild";
    public static final String CLAZZ_ALLCLAZZGROUPGRADE_URL = "clazz/allClazzGroupGrade";
    public static final String DEPARTMENT_GETALLLIST_URL = "department/getAllList";
    public static final String BACKEND_GETINFORMATIONS_URL = "backend/getInformations";
    public static final String CHARGE_GETCLASSCHARGEPAGER_URL = "charge/getClassChargePager";
    public static final String CHARGE_GETCLASSCHARGEDETAIL_URL = "charge/getClassChargeDetail";
    public static final String NOTICE_GETPUBLISHNOTICEPAGE_URL = "notice/getPublishNoticePage";
    // 公告
    public static final String MESSAGE_GETMSGTYPE_URL = "message/getMsgType";
    public static final String NOTICE_PUBLICNOTICE_URL = "notice/publicNotice";//新增公告
    public static final String NOTICE_GETUSERNOTICEDETAIL_URL = "notice/getUserNoticeDetail";//公告的详情未读人数点击查看
    public static final String NOTICE_REMINDNOTICEPARENTS_URL = "notice/remindNoticeParents";//公告再次提示未签名的用户
    // 启动页
    public static final String LOADINGPAGE_LIST_URL = "loadingpage/list";
    //宝宝考勤
    public static final String BABY_ATTENDANCE = BASE_WEBURL + "html/baby_attendance/show_day.html?sid=";
    public static final String USER_STUDENT_ATTENDANCE_STATIST_URL = "user/student-attendance-statist";
    public static final String ATTENDANCE_ADDATTENDANCE_URL = "attendance/addAttendance";
    public static final String ATTENDANCE_FIXCHILD_URL = "attendance/fixChild";
    public static final String COOKBOOK_GETNEWFOODINFO_URL = "cookBook/getNewFoodInfo";
    /**
     * BABY_FACE and BABY_FACE_SUCCEED share one folder and differ only in the file, index.html
     * versus uploading.html; both take sid=.
     */
    public static final String BABY_FACE = BASE_WEBURL + "html/upload_baby_image/index.html?sid=";
    /**
     * The teacher pages mirror the baby ones above, in a sibling folder and with the same file
     * pair.
     */
    public static final String THEACHER_FACE = BASE_WEBURL + "html/upload_teacher_image/index.html?sid=";
    public static final String BABY_FACE_SUCCEED = BASE_WEBURL + "html/upload_baby_image/uploading.html?sid=";
    public static final String THEACHER_FACE_SUCCEED = BASE_WEBURL + "html/upload_teacher_image/uploading.html?sid=";
    public static final String UPDATE_PHONE_URL = "backend/updatePhone";//修改手机号
    public static final String HELP_CENTER = BASE_WEBURL + "helpcenter/helpCenter.html?uid=";
    public static final String CLASS_BABY = BASE_WEBURL + "homepage/js_classbaby.html?cid=";
    public static final String CLASS_TEACHER = BASE_WEBURL + "homepage/js_classteacher.html?cid=";
    public static final String CLASS_TEACHER_FAMILY = BASE_WEBURL + "homepage/jz_classteacher.html?cid=";
    public static final String CLAZZ_LIST = BASE_WEBURL + "homepage/yz_classlist.html?cid=";
    /**
     * Keyed by a plain id= rather than uid= or sid=.
     */
    public static final String STAR_PRODUCT_CHECK = BASE_WEBURL + "js_scoremanage/Member_body.html?id=";
    public static final String CHECK_RECORD = BASE_WEBURL + "js_scoremanage/checklog.html?uid=";
    /**
     * Ends without a query key, so it is used as is with nothing appended.
     */
    public static final String GROWTH_VALUE = BASE_WEBURL + "growthvalue/ranking_list.html";
    public static final String BABY_DIET = BASE_WEBURL + "js_cookbook/babyCookBook.html?sid=";
    /**
     * Keyed by user_id= with an underscore, unlike the uid= pages nearby.
     */
    public static final String GROWTH_PRODUCT_STAR = BASE_WEBURL + "js_scoremanage/growthscore.html?user_id=";
    public static final String GROWTH_VALUE_RANGKING_DETAILS = BASE_WEBURL + "growthvalue/rangking_details.html?uid=";
    /**
     * The appended value becomes the approvalType parameter, not an id.
     */
    public static final String EXAMINE_AND_APPROVE = BASE_WEBURL + "html/approval/approval_del.html?approvalType=";
    public static final String BABY_HOME_PAGE = BASE_WEBURL + "babyhomepage/babyhome.html?sid=";
    //动态
    public static final String MAIN_DOUYIN = BASE_WEBURL + "monent/index.html?uid=";
    //相册
    public static final String ALBUM_KING = BASE_WEBURL + "photoMap/yz_photos.html?uid=";
    /**
     * ALBUM_THEACHER differs from ALBUM_KING and ALBUM_FAMILY only in the js_ file prefix; all
     * three take uid=.
     */
    public static final String ALBUM_THEACHER = BASE_WEBURL + "photoMap/js_photos.html?uid=";
    public static final String ALBUM_FAMILY = BASE_WEBURL + "photoMap/jz_photos.html?uid=";
    //宝宝食谱
    public static final String BABY_DIET_KING = BASE_WEBURL + "yz_cookbook/babyCookBook.html?sid=";
    /**
     * Differs from BABY_DIET_KING only in the jz_ folder prefix; both append a sid.
     */
    public static final String BABY_DIET_FAMILY = BASE_WEBURL + "jz_cookbook/babyCookBook.html?sid=";
    //点名
    public static final String THE_ROLL_CALL_KING = BASE_WEBURL + "therollcall/yz_therollcall.html?uid=";
    //领物申请
    public static final String ITEMS_OF_RECIPIENTS_KING = BASE_WEBURL + "warehouseResouce/yz_warehouse.html?sid=";
    /**
     * Unlike the KING page above, this teacher page uses js_getresource.html in the same folder.
     */
    public static final String ITEMS_OF_RECIPIENTS_TEACHER = BASE_WEBURL + "warehouseResouce/js_getresource.html?sid=";
    /**
     * The query already fixes wid=0 before sid=, so only the sid value is appended; appending 7
     * yields wid=0&sid=7.
     */
    public static final String ITEMS_OF_RECIPIENTS_EXAMINE_KING = BASE_WEBURL + "warehouseResouce/yz_apply.html?wid=0&sid=";
    // 用户
    public static final String MAIN_USER_URL = "main/user";
    /**
     * Carries its own jx/app/ prefix, which stays in front of user/is-inspection after any root is
     * placed before it.
     */
    public static final String APP_USER_IS_INSPECTION_URL = "jx/app/user/is-inspection";
    public static final String CALLNAME_ADD_URL = "callName/add";           // 喊到记录
    public static final String CALLNAME_UPDATE_URL = "callName/update";
    public static final String TIKTOK_PAGER_URL = "tiktok/pager";
    /**
     * Same tiktok/ prefix as TIKTOK_PAGER_URL above, but a distinct endpoint named
     * pagerWithBanner.
     */
    public static final String TIKTOK_PAGERWITHBANNER_URL = "tiktok/pagerWithBanner";//抖音分页
    public static final String CHARGE_GETCLASSCHARGEHISTORYPAGER_URL = "charge/getClassChargeHistoryPager";
    public static final String CHARGE_REMINDCHARGEPARENTS_URL = "charge/remindChargeParents"; //  催缴费用
    public static final String CHARGE_LOADCLASSCHARGEDETAIL_URL = "charge/loadClassChargeDetail";
    public static final String ORDER_GETSUPPORTPAYTYPE_URL = "order/getSupportPayType";// 获取支持的支付方式
    public static final String ORDER_CREATEALICHARGEORDER_URL = "order/createAliChargeOrder";//阿里支付
    /**
     * Parallel to ORDER_CREATEALICHARGEORDER_URL; the two differ only in the order-type segment.
     */
    public static final String ORDER_CREATEBBCCHARGEORDER_URL = "order/createBbcChargeOrder";
    public static final String BACKENDUSER_ADDCARD_URL = "backenduser/addCard"; // 添加卡片
    public static final String BACKENDUSER_UPDATECARD_URL = "backenduser/updateCard"; // 更新
    /**
     * USER_ADDCARD_URL and USER_UPDATECARD_URL mirror the backenduser/ card paths above under the
     * user/ prefix instead.
     */
    public static final String USER_ADDCARD_URL = "user/addCard";
    public static final String USER_UPDATECARD_URL = "user/updateCard";
    public static final String USER_GETINFORMATIONS_URL = "user/getInformations";
    public static final String BACKEND_GETALLTEACHERS_URL = "backend/getAllTeachers";//查询所有老师
    public static final String BACKEND_UPDATEBACKENDUSER_URL = "backend/updateBackendUser";//暂时只为解除微信账号绑定
    public static final String FUNCTIONPORT_LIST_URL = "functionport/list"; //获取功能权限
    /**
     * Holds the same path as LOADINGPAGE_LIST_URL, so both names reach one endpoint.
     */
    public static final String LOADINGPAGE_LIST = "loadingpage/list"; //得到启动页的图片地址
    public static final String USER_ADDPERFORMENCE_URL = "user/addPerformence";//业绩统计
    public static final String USER_GETPERFORMENCES_URL = "user/getPerformences";
    public static final String USER_GETPERFORMENCESDETAIL_URL = "user/getPerformencesDetail";
    public static final String FORGET_THE_PASSWORD_URL = "user/forgetpassword";
    /**
     * USER_UPDATEPASSWORDANDLOGIN_URL is a separate path from FORGET_THE_PASSWORD_URL, both under
     * user/.
     */
    public static final String USER_UPDATEPASSWORDANDLOGIN_URL = "user/updatePasswordAndLogin";
    public static final String USER_UPDATEPHONE_URL = "user/updatePhone";
    public static final String USER_SENDSMS_URL = "user/sendSMS";
    public static final String EXTERNAL_GETINNERPHONE_URL = "external/getinnerphone";
    /**
     * Differs from EXTERNAL_GETINNERPHONE_URL only in the segment getoutterphone.
     */
    public static final String EXTERNAL_GETOUTTERPHONE_URL = "external/getoutterphone";
    // 推送接口
    public static final String USER_INSERTDEVICETOKEN = "user/insertDeviceToken";
    public static final String USER_GETBIRTHDATEBYCLAZZWEEK_URL = "user/getBirthdateByClazzWeek";
    /**
     * The birthday paths on this and the neighbouring lines differ only in the Week, Day or Month
     * suffix.
     */
    public static final String USER_GETBIRTHDATEBYCLAZZDAY_URL = "user/getBirthdateByClazzDay";
    // 用户生日 获取下个月
    public static final String USER_GETBIRTHDATEBYCLAZZMONTH_URL = "user/getBirthdateByClazzMonth";
    public static final String REMEDY_ADD_URL = "remedy/add"; //补打卡添加信息
    /**
     * Shares the remedy/ prefix with REMEDY_ADD_URL, with approve as the final segment.
     */
    public static final String REMEDY_APPROVE_URL = "remedy/approve";
    public static final String USER_TURN_OUT_WORK_URL = "user/turn-out-work";
    public static final String TIMELINE_GETCOMPLAINPAGE_URL = "timeline/getComplainPage";
    public static final String COMPLAIN_ADD_URL = "complain/add";
    public static final String TIMELINE_ADD_URL = "timeline/add";
    public static final String TIMELINE_CHECK_URL = "timeline/check";//校长审核 退回 意见
    public static final String TIMELINE_SCHOOLWAITFORCHECKTIMELINE_URL = "timeline/schoolWaitForCheckTimeline";
    public static final String TIMELINE_PAGER_URL = "timeline/pager";//分页
    public static final String COMPLAIN_UPDATE_URL = "complain/update";//updateuserComplain
    /**
     * Paired with TIMELINE_SUPPORT_URL below; the two differ only by the del prefix.
     */
    public static final String TIMELINE_DELSUPPORT_URL = "timeline/delSupport";//取消投票
    public static final String TIMELINE_GETINFO_URL = "timeline/getInfo";//圈子详情
    public static final String TIMELINE_SUPPORT_URL = "timeline/support";//动态点赞
    public static final String SUPPORT_ADD_URL = "support/add";
    /**
     * SUPPORT_DELETE_URL and the favorite paths below form add/delete pairs that differ only in
     * their last segment.
     */
    public static final String SUPPORT_DELETE_URL = "support/delete";
    public static final String FAVORITE_ADD_URL = "favorite/add";
    public static final String FAVORITE_DELETE_URL = "favorite/delete";
    // 日历
    public static final String ATTENDANCE_GETALLLISTBYUSERMONTH_URL = "attendance/getAllListByUserMonth";
    /**
     * ATTENDANCE_GETMYMONTH_URL and ATTENDANCE_GETCHILDMONTH_URL share the attendance/ prefix and
     * differ only in My versus Child.
     */
    public static final String ATTENDANCE_GETMYMONTH_URL = "attendance/getMyMonth";
    public static final String WEEKCOMMENT_GETMYCHILDCOMMENT_URL = "weekComment/getMyChildComment";// 父母点评
    public static final String WEEKCOMMENT_GETALL_URL = "weekComment/getAll";// 我发表的点评获取前20条
    public static final String WEEKCOMMENT_COMMENTPAGER_URL = "weekComment/commentPager";
    public static final String SCORELOG_PAGER_URL = "scoreLog/pager"; // 每日星品
    /**
     * A day-level punch-card query kept under attendance/, not under the punchCard/ prefix used
     * near the end of the class.
     */
    public static final String ATTENDANCE_GETPUNCHCARDLOGBYDAY_URL = "attendance/getPunchcardLogByDay";
    public static final String ATTENDANCE_GETCHILDMONTH_URL = "attendance/getChildMonth";// 宝宝考勤
    public static final String ATTENDANCE_SELECTTEMPLATEBYSCHOOL_URL = "attendance/selectTemplateBySchool";//根据班级id查询班级所属园的详情
    public static final String ATTENDANCE_GETAPPLYREMIND_URL = "attendance/getApplyRemind";//根据老师id与老师所属园的班级id获取通知
    public static final String ATTENDANCE_GETAPPLYLIST_URL = "attendance/getApplyList";//获取请假申请记录
    public static final String ATTENDANCE_GETMYAPPLYLIST_URL = "attendance/getMyApplyList";//获取老师的假别审批记录
    public static final String SCORELOG_RANK_URL = "scoreLog/rank";
    public static final String CHILDFACE_FACERECOGNITION_URL = "childFace/faceRecognition";//人脸识别
    public static final String USER_UPDATEINFORMATIONS_URL = "user/updateInformations";//家长端通过人脸识别上传图片
    /**
     * ATTENDANCE_GETNOCARDLIST_URL is a distinct path under attendance/, like the apply-list paths
     * above it.
     */
    public static final String ATTENDANCE_GETNOCARDLIST_URL = "attendance/getNoCardList";//因家长端添加宝宝，院长或校长通过该接口查询要审核的宝宝信息
    public static final String LEAVE_ADDTEACHER_URL = "leave/addTeacher"; // 老师请假
    public static final String LEAVE_CLAZZPERSON_TEACHERLIST_URL = "leave/clazzPersonTeacherList";
    public static final String CALLNAME_GETCALLNAMELOGLIST_BYCLAZZ_URL = "callName/getCallNameLogListByClazz";  //教师端签到分页列表
    public static final String MESSAGE_PAGER_URL = "message/pager";
    /**
     * The final segment uses underscores while its prefix uses a hyphen; both are sent as written.
     */
    public static final String SCHOOL_STATISTICS_SCHOOL_PAY_FEE_URL = "school-statistics/school_pay_fee";
    /**
     * These daycheck constants drop the _URL suffix but are bare relative paths like the rest,
     * needing a root in front.
     */
    public static final String BABY_HEALTH_DAY_CHECKLIST = "daycheck/getChildDayCheckList";
    public static final String BABY_HEALTH_ADD_DAY_CHECK = "daycheck/addDayCheck";
    public static final String BABY_HEALTH_UPDATE_DAY_CHECK = "daycheck/updateDayCheck";
    // 设备统计 服务接口
    public static final String SERVICE_EQUIPMENTS_LIST_URL = "equipment/getDistributions";
    // 签到分页
    public static final String CALLNAME_GETCLAZZATTENDANCELOG_URL = "callName/getClazzAttendanceLog";
    public static final String MESSAGE_GETDETAIL_URL = "message/getDetail";
    /**
     * Shares the message/ prefix with MESSAGE_GETDETAIL_URL above, ending in updateReadStatus.
     */
    public static final String MESSAGE_UPDATEREADSTATUS_URL = "message/updateReadStatus";
    public static final String GET_CLAZZ_ALL_DAY_CHECK_BY_DAY = "daycheck/getClazzAllDayCheckByDay";
    public static final String PICTURE_SCHOOLPICS_URL = "picture/schoolPics";
    public static final String PICTURE_PARENTBABYPICS_URL = "picture/parentBabyPics";
    /**
     * The value ends in clazzDatePics, and that text, not the constant's name, decides the
     * endpoint reached.
     */
    public static final String PICTURE_CLAZZBABYPICS_URL = "picture/clazzDatePics";
    public static final String PATH_GETTEACHERALLLIST_URL = "path/getTeacherAllList";// 一屏列表
    public static final String SCHOOL_UPDATESCHOOL_URL = "school/updateSchool";//幼儿园编辑提交
    public static final String SCHOOL_INSERTPLACEORWIFI_URL = "school/insertPlaceOrWifi";
    /**
     * ATTENDANCE_GETPLACEWIFI_URL sits under attendance/, unlike the school/ place and wifi paths
     * above it.
     */
    public static final String ATTENDANCE_GETPLACEWIFI_URL = "attendance/getPlaceWifi";//通过班级id获得园所考勤地点和wifi
    public static final String COMMENT_ADD_URL = "comment/add";
    public static final String COMMENT_DELSUPPORT_URL = "comment/delSupport";
    public static final String COMMENT_SUPPORT_URL = "comment/support";

    public static final String WEEKCOMMENT_ADDCOMMENT_URL = "weekComment/addComment";
    /**
     * WEEKCOMMENT_ADD_URL and WEEKCOMMENT_ADDCOMMENT_URL share one prefix but end in add versus
     * addComment, so they are separate endpoints.
     */
    public static final String WEEKCOMMENT_ADD_URL = "weekComment/add";
    public static final String COMMENT_PAGER_URL = "comment/pager";
    public static final String USER_BIRTHRECENT_URL = "user/birthrecent";   //最近近期生日
    public static final String USER_BIRTH_URL = "user/birth";           //近期生日
    public static final String LEAVE_ADD_URL = "leave/add";               //添加请假
    /**
     * Shares the leave/ prefix with LEAVE_ADD_URL, ending in update.
     */
    public static final String LEAVE_UPDATE_URL = "leave/update";         //更新通过批准
    public static final String TIMELINE_SUPPORTLIST = "timeline/supportList";
    public static final String WEEKCOMMENT_DELETECOMMENT_URL = "weekComment/deleteComment";//删除一条评点
    /**
     * A separate path from DAYCHECK_RATE_APP_URL, which adds the -app suffix to the same segment.
     */
    public static final String DAYCHECK_RATE_URL = "daycheck/rate";    //评点
    public static final String WEEKCOMMENT_DELETE_URL = "weekComment/delete";
    public static final String COMPLAIN_GETCOMPLAINTS_URL = "complain/getComplaints";//投诉意见查看
    public static final String USER_UPDATEREMIND_URL = "user/updateRemind";

    public static final String TIMELINE_COLLECT_URL = "timeline/collect";//收藏
    /**
     * Paired with TIMELINE_COLLECT_URL above; the two differ only by the del prefix.
     */
    public static final String TIMELINE_DELCOLLECT_URL = "timeline/delCollect";

    //文档
    public static final String DOCUMENT_GETDOCLIST_URL = "document/getDocList";//获取文档分组
    /**
     * DOCUMENT_ADD_URL and the next two constants share the document/ prefix and differ only in
     * the final segment.
     */
    public static final String DOCUMENT_ADD_URL = "document/add";
    public static final String DOCUMENT_SEARCH_URL = "document/search";
    public static final String DOCUMENT_PAGER_URL = "document/pager";

    /**
     * Under punchCard/, unlike the attendance/ day log above; the value, not the name, decides the
     * endpoint.
     */
    public static final String PUNCHARD_CLOCK_DETAIL_URL = "punchCard/getUserPunchCardLogTime";// 打卡

    public static final String PUNCHCARD_GETPUNCHCARD_LOGSPAGER_URL = "punchCard/getPunchCardLogsPager";
    /**
     * Three segments deep under complain/, so it is a different endpoint from TIMELINE_ADD_URL
     * even though both end in timeline/add.
     */
    public static final String COMPLAIN_TIMELINE_ADD_URL = "complain/timeline/add";//发布社区 一园一区发布
    public static final String COMMENT_PAGETIMELINECOMMENT_URL = "comment/pageTimelineComment";//动态的评点
    public static final String TAG_GETHOTTAGS_URL = "tag/getHotTags";// 返回热门标签
    public static final String TAG_SELECTOFTENTAG_URL = "tag/selectOftenTag";//查询常用的标签
    /**
     * TIMELINE_TAGTIMELINE also omits the _URL suffix but is a bare relative path like the tag
     * paths just above it.
     */
    public static final String TIMELINE_TAGTIMELINE = "timeline/tagTimeline";//标签下的列表
}
