/*
 * Turns numeric function and message codes into ARouter route paths and icons, and opens the
 * screens that push messages point to. startFunction and informationSkip only return a route
 * string for the caller to open. startPushFunction reads the push payload, builds H5 page URLs
 * from the cached user profile and navigates by itself. Several branches pick their route or page
 * from the profile's terminal type (1, 2 or 3), read from the object cached under "user_info2",
 * which is cast and dereferenced directly, so a profile must be cached before these methods run.
 * mipmapRrs pairs the Information codes with icons, and the isXxx methods each test a code against
 * one fixed value.
 */
package com.welvorio.xq.utils;

import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvorio.xq.base.R;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.push.PushEntity;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FunctionJumpUtils {

    /**
     * Codes for information-list entries, shared by informationSkip and mipmapRrs. Several codes
     * map to the same route or icon in those switches, so adding a code means adding a case to
     * both.
     */
    class Information {
        private static final int ITEMS_OF_RECIPIENTS = 24;
        private static final int ITEMS_OF_RECIPIENTS_KING = 23;
        private static final int REMINDERS = 13;
        private static final int BOXMAIL = 27;
        private static final int NOTICE = 5;
        private static final int CHAT_MESSAGES = 33;
        private static final int SQUARE = 40;
        private static final int BABY_DIET = 3;
        private static final int LEAVE_REQUEST = 19;
        private static final int ASK_FOR_LEAVE = 20;
        private static final int LEAVE_BABY = 21;
        private static final int LEAVE_BABY_FAMILY = 22;
    }
    /**
     * Returns a route for a function id without navigating. Ids whose case only breaks, and ids
     * with no case, return "". Case 1 returns early, which gives the same result as break.
     * Example: id 3 with terminal type 2 gives "/baby/BabyReviews", and with type 1 gives
     * "/baby/BabyReviewsDetails".
     */
    public static String startFunction(int functionId) {
        String tUrl = "";
        int type = ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getTerminal_type();
        switch (functionId) {
            case 0://宝宝课程
                tUrl = "/base/Web";
                break;
            case 1://学费缴纳
                // For a terminal type other than 1, 2 or 3, tUrl keeps its initial "" and that is
                // returned.
                switch (type) {
                    case 1:
                        tUrl = "/pay/FamilyPaymentDetails";
                        break;
                    case 2:
                    case 3:
                        tUrl = "/pay/student_payment";
                        break;
                }
                return tUrl;
            case 2://发布公告
                tUrl = "/function/NoticeAndAnnouncement";
                break;
            case 3://宝宝食谱
                switch (type) {
                    case 1:
                        tUrl = "/baby/BabyReviewsDetails";
                        break;
                    case 2:
                    case 3:
                        tUrl = "/baby/BabyReviews";
                        break;
                }
                break;
            case 4://宝宝考勤
                // This value is kept only when the terminal type is not 1, 2 or 3; otherwise the
                // nested switch overwrites it.
                tUrl = "/clock/Clock";
                switch (type) {
                    case 1:
                        tUrl = "/clock/BobyClock";
                        break;
                    case 2:
                    case 3:
                        tUrl = "/base/Web";
                        break;
                }
                break;
            case 5://消息通知
                tUrl = "/clock/Clock";
                break;
            case 6:
                break;
            case 7:
                break;
            case 8://宝宝食谱发布
                tUrl = "/base/Web";
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13://代办提醒
                tUrl = "/base/Web";
                break;
            case 14:
                break;
            case 15:
                break;
            case 16://园所通讯录
                tUrl = "/base/Web";
                break;
            case 17://请假审批
                break;
            case 18://未到点名
                tUrl = "/base/Web";
                break;
            case 19:
                break;
            case 20:
                break;
            case 21:
                break;
            case 22:
                break;
            case 23://宝宝首页
                tUrl = "/base/Web";
                break;
            case 24:
                break;
            case 99://更多
                tUrl = "/function/More";
                break;
            case 200://新增宝宝
                tUrl = "/baby/AddBabyHealthActivity";
                break;
            case 299://星品检查
                break;
            case 100://审批
                tUrl = "/clock/ExamineAndApprove";
                break;
            case 101://考勤设置
                tUrl = "/clock/ClockSet";
                break;
            case 102://园长管理
                tUrl = "/base/Web";
                break;
            case 103://宝宝管理
                tUrl = "/base/Web";
                break;
            case 104://班级宝宝
                tUrl = "/base/Web";
                break;
            case 105://班级教师
                tUrl = "/base/Web";
                break;
            case 106://员工考勤
                tUrl = "/base/Web";
                break;
            case 107://宝宝信息
                tUrl = "/baby/ParentBabyHealthActivity";
                break;
            case 108://新增宝宝
                tUrl = "/baby/AddBabyHealthActivity";
                break;
            case 109://生日
                tUrl = "/baby/BabyBirthday";
                break;
            case 110://成长值排名
                tUrl = "/base/Web";
                break;
            case 111://宝宝相册
                tUrl = "/base/Web";
                break;
            default:
                tUrl = "";
                break;
        }

        return tUrl;
    }

    /**
     * titleBar is the whole push payload as JSON. It is read once into PushEntity to get
     * functionCode, and most branches then read it again with org.json to get their own fields
     * from extra.argsJson. Navigation happens here as a side effect. The return value is
     * "/base/Web" for branches that return early, "" for branches that only break or navigate
     * without touching tUrl, and the built URL itself for case 24, which sets tUrl and then
     * breaks.
     */
    public static String startPushFunction(String titleBar) {
        int functionId=0;
        String tUrl = "";
        PushEntity pushEntity = (PushEntity) ParsingUtils.getInstace().getEntity(titleBar, PushEntity.class);
        // The chained getters assume that the payload has both extra and argsJson; this value
        // alone picks the switch case below.
        functionId = pushEntity.getExtra().getArgsJson().getFunctionCode();
        UserDataEntity.DataBean user = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        int onlyType = user.getTerminal_type();
        switch (functionId) {
            case 0://宝宝课程
                break;
            case 1:
                try {
                    // Only this constructor can throw JSONException here. optJSONObject returns
                    // null for a missing key, and optInt returns 0 for a missing or non-numeric
                    // value, so a missing mid opens the details screen with timelineId 0.
                    JSONObject cm = new JSONObject(titleBar);
                    JSONObject extra = cm.optJSONObject("extra");
                    JSONObject argsJson = extra.optJSONObject("argsJson");
                    int id = argsJson.optInt("mid");
                    ARouter.getInstance().build("/merlotmoment/MerlotMomentDetails")
                            .withInt("timelineId", id)
                            .navigation();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    JSONObject cm = new JSONObject(titleBar);
                    JSONObject extra = cm.optJSONObject("extra");
                    JSONObject argsJson = extra.optJSONObject("argsJson");
                    int punchCard = argsJson.optInt("punchCard");
                    // optInt gives 0 when punchCard is missing, so that case returns "" without
                    // opening any page.
                    if (punchCard == 0)return "";
                    String url = "https://h5.app.example/html/attendance_info/attendance_info.html?pnchcardId="+punchCard + "&token=" + user.getToken();
                    ARouter.getInstance().build("/base/Web")
                            .withString("url", url)
                            .navigation();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3://宝宝食谱
                // Terminal types 1 and 2 only pick the page folder and use the shared navigation
                // below. Type 3 also adds the user id and the isRigthShow flag, and opens the page
                // itself.
                switch (onlyType) {
                    case 1:
                        tUrl = "https://h5.app.example/jz_cookbook/babyCookBook.html?sid="+user.getSid()+"&token="+user.getToken();
                        break;
                    case 2:
                        tUrl = "https://h5.app.example/js_cookbook/babyCookBook.html?sid="+user.getSid()+"&token="+user.getToken();
                        break;
                    case 3:
                        tUrl = "https://h5.app.example/yz_cookbook/babyCookBook.html?sid="+user.getSid()+"&uid="+user.getId()+"&token="+user.getToken();
                        ARouter.getInstance().build("/base/Web")
                                .withString("url", tUrl)
                                .withBoolean("isRigthShow", true)
                                .navigation();
                        // Returning here keeps the shared navigation below from opening a second
                        // page for type 3.
                        return "/base/Web";
                }
                ARouter.getInstance().build("/base/Web")
                        .withString("url", tUrl)
                        .navigation();
                return "/base/Web";
            case 4://宝宝考勤
                break;
            case 5://消息通知
                JSONObject jsonObject = null;
                try {
                    // Same parsing pattern as case 1: a missing nid reaches NoticeDetails as 0.
                    jsonObject = new JSONObject(titleBar);
                    JSONObject extra1 = jsonObject.optJSONObject("extra");
                    JSONObject argsJson1 = extra1.optJSONObject("argsJson");
                    int notice = argsJson1.optInt("nid");
                    ARouter.getInstance().build("/wisdompark/NoticeDetails")
                            .withInt("nid", notice)
                            .navigation();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                // The helper navigates by itself and tUrl stays "", so this case returns "".
                startEmaillist(user);
                break;
            case 7:
                break;
            case 8:
                // Only the school name goes through Uri.encode, so spaces or non-ASCII characters
                // in it cannot break the query string; the other values are joined as they are.
                tUrl = "https://h5.app.example/html/invite_out/teacher_list.html?sid="+user.getSid()+"&type=2&code="+user.getScode()+"&sname="+Uri.encode(user.getSchool_name())+"&token="+user.getToken();
                ARouter.getInstance().build("/base/Web")
                        .withString("url", tUrl)
                        .navigation();
                return "/base/Web";
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13://代办提醒
                // Opens the payment screen with no extras, whatever the payload holds.
                ARouter.getInstance().build("/pay/FamilyPaymentDetails")
                        .navigation();
                break;
            case 14:
                break;
            case 15:
                break;
            case 16://园所通讯录
                break;
            case 17://请假审批
                // Cases 17 and 18 open the same screen and differ only in the examine_subscript
                // value, 2 here and 1 below.
                ARouter.getInstance().build("/clock/ExamineAndApprove")
                        .withInt("examine_subscript",2)
                        .navigation();
                break;
            case 18://未到点名
                ARouter.getInstance().build("/clock/ExamineAndApprove")
                        .withInt("examine_subscript",1)
                        .navigation();
                break;
            case 19:
                break;
            case 20:
                break;
            case 21:
                break;
            case 22:
                break;
            case 23://宝宝首页
                // wid is fixed at 0; all other query values come from the cached profile.
                tUrl = "https://h5.app.example/warehouseResouce/yz_apply.html?wid=0&sid="+user.getSid()+"&uid="+user.getId()+"&token="+user.getToken();
                ARouter.getInstance().build("/base/Web")
                        .withString("url", tUrl)
                        .withBoolean("isHide", true)
                        .navigation();
                return "/base/Web";
            case 24:
                try {
                    JSONObject json = new JSONObject(titleBar);
                    JSONObject extra = json.optJSONObject("extra");
                    JSONObject argsJson = extra.optJSONObject("argsJson");
                    // Example: status 2 in the payload yields a URL ending in
                    // "&status=2&token=...". Because this case breaks instead of returning, that
                    // full URL is what the method returns.
                    int status = argsJson.optInt("status");
                    tUrl = "https://h5.app.example/warehouseResouce/js_getresource.html?sid="+user.getSid()+"&uid="+user.getId()+"&status="+status+"&token="+user.getToken();
                    ARouter.getInstance().build("/base/Web")
                            .withString("url", tUrl)
                            .withBoolean("isHide", true)
                            .navigation();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 25://课程表
                // The cached child (type 1) or cached class (types 2 and 3) supplies cid and
                // className. If neither is cached, type 1 shows a toast and types 2 and 3 stay
                // silent, and nothing opens.
                switch (onlyType) {
                    case 1:
                        UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                        if (child == null) {
                            ToastUtils.showShort("还没有宝宝");
                        } else
                            tUrl = "https://h5.app.example/html/class_schedule/class_schedule.html?Uid="+user.getId()+"&Utype="+onlyType+"&token="+user.getToken()+"&cid="+child.getClazzId()+"&sid="+user.getSid()+"&className="+Uri.encode(child.getClazz());
                        break;
                    case 2:
                    case 3:
                        UserDataEntity.DataBean.ClazzesBean clazzesBean = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                        if (clazzesBean != null) {
                            tUrl = "https://h5.app.example/html/class_schedule/class_schedule.html?Uid="+user.getId()+"&Utype="+onlyType+"&token="+user.getToken()+"&cid="+clazzesBean.getId()+"&sid="+user.getSid()+"&className="+Uri.encode(clazzesBean.getName());
                        }
                        break;
                }
                // tUrl is still "" when no child or class is cached, or when the terminal type is
                // not 1, 2 or 3, so nothing opens and "" is returned.
                if (tUrl.isEmpty()) return "";
                ARouter.getInstance().build("/base/Web")
                        .withString("url", tUrl)
                        .withBoolean("isHide", true)
                        .navigation();
                return "/base/Web";
            case 26:
                try {
                    // Same as case 1 except that isComment is set to true for the details screen.
                    JSONObject json = new JSONObject(titleBar);
                    JSONObject extra = json.optJSONObject("extra");
                    JSONObject argsJson = extra.optJSONObject("argsJson");
                    int id = argsJson.optInt("mid");
                    ARouter.getInstance().build("/merlotmoment/MerlotMomentDetails")
                            .withInt("timelineId", id)
                            .withBoolean("isComment",true)
                            .navigation();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 99://更多
                break;
            case 30:
                try {
                    JSONObject json = new JSONObject(titleBar);
                    JSONObject extra = json.optJSONObject("extra");
                    JSONObject argsJson = extra.optJSONObject("argsJson");
                    // A missing childId becomes 0, and a missing childName becomes "" because
                    // optString falls back to an empty string.
                    int childId = argsJson.optInt("childId");
                    String name = argsJson.optString("childName");
                    ARouter.getInstance().build("/baby/BabyReviewsDetails")
                            .withInt("childId", childId)
                            .withString("name", name)
                            .navigation();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 100://审批
                break;
            case 101://考勤设置
                break;
            case 102://园长管理
                break;
            case 103://宝宝管理
                break;
            case 104://班级宝宝
                break;
            case 105://班级教师
                break;
            case 106://员工考勤
                break;
            case 107://宝宝信息
                break;
            case 108://新增宝宝
                break;
            case 109://生日
                break;
            case 200://新增宝宝
                break;
            case 299://星品检查
                break;
            case 110://成长值排名
                break;
            case 111://宝宝相册
                break;
            default:
                tUrl = "";
                break;
        }
        return tUrl;
    }

    /**
     * These checks compare against literal values, not the Information constants, so changing a
     * constant does not change them. For example, 13 equals Information.REMINDERS, and 24 equals
     * Information.ITEMS_OF_RECIPIENTS.
     */
    public static boolean isItemsOfRecipients(int s) {
        return s == 13;
    }

    public static boolean isInformationBoxmail(int s) {
        return s == 27;
    }

    public static boolean isInformationChatMessages(int s) {
        return s == 33;
    }

    public static boolean isInformationSquare(int s) {
        return s == 40;
    }

    public static boolean isInformationKing(int s) {
        return s == 23;
    }

    public static boolean isInformationMy(int s) {
        return s == 24;
    }

    public static boolean isInformationLeaveRequest(int s) {
        return s == 19;
    }
    /**
     * Tests the same code, 22, as isInformationBabyLeaveFamily, so the two always agree.
     */
    public static boolean isInformationBabyLeaveRequest(int s) {
        return s == 22;
    }
    public static boolean isInformationBabyLeaveRequestTeacher(int s) {
        return s == 21;
    }

    public static boolean isInformationMyLeaveRequest(int s) {
        return s == 20;
    }

    /**
     * Returns the route for an information code, or "" for any code not listed. Example: 21 and 22
     * both give "/clock/ExamineAndApprove", and 5 gives "/function/NoticeAndAnnouncement".
     */
    public static String informationSkip(int s) {
        String tUrl = "";
        ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getTerminal_type();
        switch (s) {
            case Information.ITEMS_OF_RECIPIENTS:
            case Information.ITEMS_OF_RECIPIENTS_KING:
            case Information.BOXMAIL:
            case Information.CHAT_MESSAGES:
            case Information.SQUARE:
                tUrl = "/base/Web";
                break;
            case Information.REMINDERS:
                tUrl = "/pay/FamilyPaymentDetails";
                break;
            case Information.NOTICE:
                tUrl = "/function/NoticeAndAnnouncement";
                break;
            case Information.BABY_DIET:
                tUrl = "/base/Web";
                break;
            case Information.LEAVE_REQUEST://请假审批
            case Information.ASK_FOR_LEAVE:
            case Information.LEAVE_BABY://请假审批
            case Information.LEAVE_BABY_FAMILY:
                tUrl = "/clock/ExamineAndApprove";
                break;
            default:

                break;
        }
        return tUrl;
    }

    /**
     * Returns an icon for an information code; codes not listed keep the announcement icon set
     * first. Example: 20 gives information_clock_imgbg.
     */
    public static int mipmapRrs(int s) {
        ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getTerminal_type();
        int result = R.mipmap.information_announcement_notice;
        switch (s) {
            case Information.ITEMS_OF_RECIPIENTS://物品领取
            case Information.ITEMS_OF_RECIPIENTS_KING:
                result = R.mipmap.information_main_item_use;
                break;
            case Information.REMINDERS://学费缴纳
                result = R.mipmap.information_student_payment;
                break;
            case Information.BOXMAIL://我的信箱
                result = R.mipmap.my_mailbox;
                break;
            case Information.NOTICE://公告和通知
                result = R.mipmap.information_announcement_notice;
                break;
            case Information.CHAT_MESSAGES://聊天消息
                result = R.mipmap.chat_mssages;
                break;
            case Information.SQUARE:
                result = R.mipmap.information_square_imgbg;
                break;
            case Information.BABY_DIET:
                result = R.mipmap.information_baby_recipe;
                break;
            case Information.LEAVE_REQUEST://请假审批
            case Information.ASK_FOR_LEAVE:
                result = R.mipmap.information_clock_imgbg;
                break;
            case Information.LEAVE_BABY://请假审批
            case Information.LEAVE_BABY_FAMILY:
                // With no break this falls into default, which only breaks, so the baby-leave icon
                // is still the one returned.
                result = R.mipmap.information_baby_leave;
            default:

                break;
        }
        return result;
    }

    //园所通讯录
    public static boolean isAddressList(int s) {
        return s == 16;
    }

    public static boolean isInformationBabyLeaveFamily(int s) {
        return s == 22;
    }

    //教师文章申请介绍
    public static boolean isTeacherArticlesApplicationInformation(int s) {
        // True for the same code, 24, as isInformationMy.
        return s == 24;
    }

    public static boolean isStarProductCheck(int s) {//星品检查
        return s == 299;
    }

    public static boolean isBabyAttendance(int s) {
        return s == 4;
    }

    public static boolean isAlbum(int s) {
        return s == 111;
    }

    public static boolean isBabyDiet(int s) {
        return s == 8;
    }

    public static boolean isRollCall(int s) {
        return s == 18;
    }

    public static boolean isFacultyManagement(int s) {//园长管理
        return s == 102;
    }
    public static boolean isClassBaby(int s) {//班级宝宝
        return s == 104;
    }
    public static boolean isClassTeacher(int s) {//班级教师
        return s == 105;
    }
    public static boolean isFacultyAttendance(int s) {//员工考勤
        return s == 106;
    }
    public static boolean isBabyDietInformation(int s) {//宝宝食谱
        return s == 3;
    }
    public static boolean isBabySchedule(int s){//宝宝课程表
        // Code 0 is the same id that startFunction sends to "/base/Web".
        return s == 0;}

    public static boolean isBabyHomePage(int s){//宝宝首页
        return s == 23;
    }
    public static boolean isGrowthValueanking(int s){//成长值排名
        return s == 110;
    }
    public static boolean isBabyManagement(int s){//宝宝管理
        return s == 103;
    }

    /**
     * Opens the mailbox page in a web view with isHide set. Terminal type 1 picks the jz page and
     * type 3 picks the yz page. Icon and name go through Uri.encode because they are free text.
     */
    public static void startEmaillist(UserDataEntity.DataBean user){
        int onlyType = user.getTerminal_type();
        String url = "";
        switch (onlyType) {
            case 1:
                url = "https://h5.app.example/email/jz_emaillist.html?uid=" + user.getId() + "&sid=" + user.getSid() + "&icon=" + Uri.encode(user.getIcon()) + "&username=" + Uri.encode(user.getName()) + "&token=" + user.getToken();
                break;
            case 3:
                url = "https://h5.app.example/email/yz_emaillist.html?uid=" + user.getId() + "&sid=" + user.getSid() + "&icon=" + Uri.encode(user.getIcon()) + "&username=" + Uri.encode(user.getName())+"&token=" + user.getToken();
                break;
        }
        ARouter.getInstance().build("/base/Web")
                .withString("url", url)
                .withBoolean("isHide", true)
                .navigation();
    }
}
