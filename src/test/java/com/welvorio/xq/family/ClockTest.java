/*
 * Drives the clock module's screens through Robolectric the way a user would. Each test signs in
 * by writing a user into SPUtils and scripts the backend's answers with reply. It then opens a
 * screen by route, by tapping, or directly with host, and types, taps and picks in popups.
 * Assertions read the texts shown, the toasts and dialogs raised, and the parameters of the
 * requests the backend received during this test. Replies arrive on other threads, so waits go
 * through await, and list rows are read only after layOut has measured the list. Each test sets
 * its replies before opening the screen that asks for them.
 */
package com.welvorio.xq.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ClockActivity;
import com.welvorio.xq.clock.ui.myclock.ui.approval.ExamineAndApproveActivity;
import com.welvorio.xq.clock.ui.myclock.entity.clockset.PlaceWifiEntity;
import com.welvorio.xq.clock.ui.myclock.ui.approval.newapplication.leave.LeaveActivity;
import com.welvorio.xq.clock.ui.myclock.ui.attendancestatus.AttendanceStatusActivity;
import com.welvorio.xq.clock.ui.myclock.ui.bobyclock.BobyClockActivity;
import com.welvorio.xq.clock.ui.myclock.ui.detailclock.DetailClockActivity;
import com.welvorio.xq.clock.ui.myclock.ui.leaveaudit.LeaveAuditActivity;
import com.welvorio.xq.clock.ui.myclock.ui.monthly.MonthlyActivity;
import com.welvorio.xq.clock.ui.myclock.ui.punchingcardrecord.PunchingCardRecordActivity;
import com.welvorio.xq.clock.ui.myclock.ui.repairclock.RepairClockActivity;
import com.welvorio.xq.clock.ui.myclock.ui.rule.ClockRuleActivity;
import com.welvorio.xq.clock.ui.myclock.ui.setting.ClockSetActivity;
import com.welvorio.xq.clock.ui.myclock.ui.setting.addlocationpunch.GaoActivity;
import com.welvorio.xq.clock.ui.myclock.ui.setting.siteset.ClockSetMapActivity;
import com.welvorio.xq.clock.ui.myclock.ui.setting.wifiset.WiFiSetActivity;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.UtilFastClick;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The clock module: attendance, the child's attendance, leave and reissue
 * applications, approvals, attendance settings and the screens no menu reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockTest extends AppTestBase {
    /**
     * Terminal types written into the signed-in user. The screens pick their titles, tabs and
     * request fields by them. For example, the approvals screen is titled 请假 for a parent and 审批
     * for a teacher.
     */
    private static final int PARENT = 1;
    private static final int TEACHER = 2;
    private static final int PRINCIPAL = 3;
    /**
     * Today in DATE_FORMAT_SQL, computed once when the class loads. Tests compare it with the day
     * a screen sends, take its first six characters as the month sent, and append "01" to get the
     * first of the month.
     */
    private static final String TODAY = DateUtils.dateToString(new Date(), DateUtils.DATE_FORMAT_SQL);

    @Before
    public void startServer() throws Exception {
        // Starts the backend once per run and sets the app.server property before any screen
        // builds its network client.
        server();
    }

    /** The double-tap filter keeps its last tap in a static, which outlives one test's app. */
    @Before
    public void forgetLastTap() throws Exception {
        // Looked up by reflection, which works whether or not the field is private. The value is
        // static, so without this reset a tap from an earlier test would still be remembered.
        Field last = UtilFastClick.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
    }

    /** Saves the login as the SMS login does: user, token, first child and first class. */
    private static void signIn(int terminalType) {
        // Every id later assertions check comes from this JSON: user 7, school sid 3, aid 21,
        // token tk, class 5 and child 11.
        UserDataEntity.DataBean user = new Gson().fromJson("{\"id\":7,\"sid\":3,\"aid\":21,\"token\":\"tk\",\"terminal_type\":"
                + terminalType + ",\"name\":\"王芳\",\"cids\":[5],\"clazzes\":[{\"id\":5,\"name\":\"大一班\",\"sid\":3}],"
                + "\"children\":[{\"id\":11,\"name\":\"小明\",\"clazzId\":5,\"clazz\":\"大一班\"}]}", UserDataEntity.DataBean.class);
        // Stored under the keys the screens read. user_child and user_clazz hold the first child
        // and class, which is why requests carry childId or uid 11 and clazzId or cid 5.
        SPUtils.getInstance().putString("user_token", user.getToken());
        SPUtils.getInstance().putObject("user_info2", user);
        SPUtils.getInstance().putObject("user_child", user.getChildren().get(0));
        SPUtils.getInstance().putObject("user_clazz", user.getClazzes().get(0));
    }

    /** Opens a screen by its route, as the app's menus do. */
    private Activity open(String path) throws Exception {
        // navigation only records the start request under Robolectric. next() then builds and
        // resumes the activity from that recorded intent.
        ARouter.getInstance().build(path).navigation();
        return next();
    }

    /** Starts a screen that no menu reaches, as the host starts it from the manifest. */
    private static <T extends Activity> T host(Class<T> type, Intent intent) {
        // setup() runs create, start and resume. Idling the main looper then runs work the screen
        // posted while starting, such as applying a reply that has already arrived.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(Activity activity, int id) {
        // Searches from the decor view, so views anywhere in the window are found, not only those
        // in the content view.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // Throws a ClassCastException if the id is not a TextView, and a NullPointerException if
        // it is absent under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the list out, so that its rows are there. */
    private static void layOut(RecyclerView list) {
        // A RecyclerView has no row views until it is measured and laid out. The width is fixed at
        // 1080 px and the height may grow up to 5000 px, so rows past that height are not created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** Lays the list out and returns each row's text of the view with the given id. */
    private static List<String> rows(RecyclerView list, int id) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        // Covers only the rows layOut created, in adapter order from the top, so short lists give
        // every row.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    /** Whether the screen shows the text. */
    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the given text, ignoring case, so a
        // longer title also counts.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static View popup() {
        // Returns the content of the most recently shown popup window, even one already dismissed.
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    private static Map<String, String> lastParams(List<BackendServer.Request> requests) {
        // Params of the latest matching request of this test. An empty list throws
        // IndexOutOfBoundsException instead of failing an assertion.
        return requests.get(requests.size() - 1).params;
    }

    // My attendance (staff), from the Me menu (1028) or the function grid (code 5)
    private Activity clockScreen() throws Exception {
        signIn(TEACHER);
        // One punch place at a 300 m distance and one WiFi make up the school data the screen
        // loads on open.
        reply("app/school/getschool", "{\"success\":true,\"code\":0,\"data\":{\"punchCardPlaces\":[{\"place\":\"东门\","
                + "\"mapData\":\"113.26,23.13\",\"distance\":\"300\"}],\"wirelessNetworks\":[{\"name\":\"school\",\"number\":\"a0:b1:c2:d3:e4:f5\"}]}}");
        reply("app/attendance/getAttendanceTemplate", "{\"success\":true,\"code\":0}");
        // Two logs, so the records list is expected to hold exactly two rows.
        reply("app/attendance/getMyMonth", "{\"success\":true,\"code\":0,\"attendanceLogs\":[{\"uid\":7},{\"uid\":7}]}");
        Activity clock = open("/clock/Clock");
        assertEquals(ClockActivity.class, clock.getClass());
        return clock;
    }

    @Test
    public void clockInScreenLoadsPlacesTemplateAndMyMonth() throws Exception {
        Activity clock = clockScreen();
        RecyclerView records = clock.findViewById(R.id.clock_record_recy);
        // Waits for both the records list and the two set-up requests, since the replies land in
        // no fixed order.
        await(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 2
                && !requests("/app/school/getschool").isEmpty() && !requests("/app/attendance/getAttendanceTemplate").isEmpty());
        assertEquals("我的考勤", text(clock, R.id.main_tv));
        assertEquals(DateUtils.dateToString(new Date(), DateUtils.DATE_FORMAT_CHINESE), text(clock, R.id.clock_date_tv));
        // The token stored by signIn travels as a parameter of the school request.
        assertEquals("tk", lastParams(requests("/app/school/getschool")).get("token"));
        assertEquals("21", lastParams(requests("/app/attendance/getAttendanceTemplate")).get("aid"));
        assertEquals(DateUtils.dateToYYYYMM(), lastParams(requests("/app/attendance/getMyMonth")).get("month"));
        // Counted before clocking in, so the reload that follows a successful clock-in shows up as
        // a larger count.
        int loads = requests("/app/attendance/getMyMonth").size();
        reply("app/attendance/addAttendance", "{\"success\":true,\"code\":0,\"msg\":\"打卡成功\"}");
        clock.findViewById(R.id.clock_in_btn).performClick();
        // Success raises the reply's msg as a toast and reloads the month's logs.
        await(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()) && requests("/app/attendance/getMyMonth").size() > loads);
        Map<String, String> clockIn = lastParams(requests("/app/attendance/addAttendance"));
        assertEquals("21", clockIn.get("aid"));
        // The clock-in request reports isWifi as the string "false".
        assertEquals("false", clockIn.get("isWifi"));
        assertEquals("tk", clockIn.get("token"));
    }

    @Test
    public void clockTemplateFailureAsksToCheckTheNetwork() throws Exception {
        signIn(TEACHER);
        // Every set-up request fails here, and the screen answers with the toast asking to check
        // the network.
        reply("app/school/getschool", "{\"success\":false,\"code\":1}");
        reply("app/attendance/getAttendanceTemplate", "{\"success\":false,\"code\":1}");
        reply("app/attendance/getMyMonth", "{\"success\":true,\"code\":0,\"attendanceLogs\":[]}");
        open("/clock/Clock");
        await(() -> "请检查您的网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    // My child's attendance (parent), from the function grid (code 4)
    private static final String MONTH = "{\"code\":0,\"data\":{\"normalNum\":18,\"abnormalNum\":2,\"lateNum\":1,\"leaveEarlyNum\":0,"
            + "\"absentNum\":1,\"noCardNum\":0,\"remedyNum\":0,\"leaveMatterNum\":1,\"leaveSickNum\":0,\"lateLeaveEarly\":0,"
            + "\"attendanceRate\":\"0.9\",\"attendanceLogs\":[{\"day\":" + TODAY + ",\"dayType\":6,\"end\":1}]}}";

    /**
     * One day's punches. future decides whether the empty panel shows, and the single log has
     * attendanceType 2, which the row shows as 定位.
     */
    private static String day(boolean future, int dayType) {
        return "{\"code\":0,\"data\":{\"templateName\":\"幼儿考勤\",\"hoursWorked\":true,\"future\":" + future + ",\"dayType\":" + dayType
                + ",\"pubchcardLogTheDayListVO\":{\"list\":[{\"id\":5,\"time\":\"08:01\",\"attendanceType\":2,\"haveImage\":true}]}}}";
    }

    @Test
    public void childAttendanceShowsTheDayAndTheMonthlySummary() throws Exception {
        signIn(PARENT);
        reply("app/attendance/getAllListByUserMonth", MONTH);
        reply("app/attendance/getPunchcardLogByDay", day(false, 6));
        Activity baby = open("/clock/BobyClock");
        assertEquals(BobyClockActivity.class, baby.getClass());
        // dayType 6 from the day reply is shown as the status text 事假. The wait also covers the
        // reply's late arrival.
        await(() -> "事假".equals(text(baby, R.id.attendance_status_tv)));
        assertEquals("打卡规则: 幼儿考勤", text(baby, R.id.attendance_group_name_tv));
        // The attendanceType 2 log becomes one record row with the text 定位.
        assertEquals(List.of("定位"), rows(baby.findViewById(R.id.attendance_punchingcard_record_recy), R.id.item_attendance_pushtype_tv));
        Map<String, String> month = lastParams(requests("/app/attendance/getAllListByUserMonth"));
        assertEquals("11", month.get("childId"));
        // The month sent is the first six characters of TODAY, and the child is the stored first
        // child, 11.
        assertEquals(TODAY.substring(0, 6), month.get("month"));
        Map<String, String> today = lastParams(requests("/app/attendance/getPunchcardLogByDay"));
        assertEquals(TODAY, today.get("day"));
        // dayType is taken from the month log for today, which is 6, and sent with the day
        // request.
        assertEquals("6", today.get("dayType"));

        // The monthly icon opens the monthly screen, which is started below with next().
        baby.findViewById(R.id.attendance_monthly_img).performClick();
        Activity monthly = next();
        assertEquals(MonthlyActivity.class, monthly.getClass());
        ViewPager pages = monthly.findViewById(R.id.monthly_title_vp);
        // Calendar.MONTH counts from 0, so the pager opens on the page for the current month, with
        // January at index 0.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), pages.getCurrentItem());
        // normalNum 18 is shown with the day unit, and abnormalNum 2 is shown the same way below.
        await(() -> "18 天".equals(text(monthly, R.id.normal_day_tv)));
        assertEquals("2 天", text(monthly, R.id.abnormal_num_tv));
        // absentNum 1 is shown bare, without a unit.
        assertEquals("1", text(monthly, R.id.fragment_absenteeism_tv));
    }

    @Test
    public void pickingADaySendsThatDaysLogOrNone() throws Exception {
        signIn(PARENT);
        reply("app/attendance/getAllListByUserMonth", MONTH);
        reply("app/attendance/getPunchcardLogByDay", day(true, 0));
        Activity baby = open("/clock/BobyClock");
        // Opening the screen loads today once. The count starts at this test, so 1 means the open
        // made exactly one request.
        await(() -> requests("/app/attendance/getPunchcardLogByDay").size() == 1);
        // A future day shows the empty panel.
        await(() -> baby.findViewById(R.id.attendance_punchingcard_status_rl).getVisibility() == View.VISIBLE);
        // The first of the current month, in the same form as TODAY.
        String first = TODAY.substring(0, 6) + "01";
        tapDay(baby, 1);
        await(() -> requests("/app/attendance/getPunchcardLogByDay").size() == 2);
        Map<String, String> picked = lastParams(requests("/app/attendance/getPunchcardLogByDay"));
        assertEquals(first, picked.get("day"));
        // dayType and end come from the month's log for the picked day. Only TODAY has a log, so
        // the first of the month sends 6 and 1 only when it is today, and 0 and 0 otherwise.
        assertEquals(first.equals(TODAY) ? "6" : "0", picked.get("dayType"));
        assertEquals(first.equals(TODAY) ? "1" : "0", picked.get("end"));
    }

    /** Taps the day cell of the calendar that shows the given day of the month. */
    private static void tapDay(Activity activity, int dayOfMonth) {
        ArrayList<View> found = new ArrayList<>();
        // The text search also matches cells containing the digits, such as 11 or 21 for 1.
        activity.findViewById(R.id.calendarView).findViewsWithText(found, String.valueOf(dayOfMonth), View.FIND_VIEWS_WITH_TEXT);
        for (View cell : found) {
            // An exact text match picks the cell itself, and the clickable check skips matching
            // views that do not take taps.
            if (((TextView) cell).getText().toString().equals(String.valueOf(dayOfMonth)) && cell.isClickable()) {
                cell.performClick();
                return;
            }
        }
        // Fails when no clickable cell shows exactly that number.
        throw new AssertionError("no day " + dayOfMonth);
    }

    // Ask for leave (teacher, from my attendance)
    private Activity leaveScreen() throws Exception {
        Activity clock = clockScreen();
        // The leave link on my attendance opens the leave form, which next() starts.
        clock.findViewById(R.id.clock_leave_tv).performClick();
        Activity leave = next();
        assertEquals(LeaveActivity.class, leave.getClass());
        return leave;
    }

    private static void pickFirst(Activity leave, int row) {
        leave.findViewById(row).performClick();
        // Confirming without scrolling keeps each picker's first entry.
        popup().findViewById(R.id.pop_confirm_tv).performClick();
    }

    /** Opens the row's popup, drags the picker up by one entry as a finger does, and confirms. */
    private static void pickSecond(Activity leave, int row, int picker) {
        leave.findViewById(row).performClick();
        View column = popup().findViewById(picker);
        // One picker entry taken as 40 dp, converted to pixels. At density 2.0 that is 80 px, so
        // the drag below runs from 160 px to 80 px.
        float entry = 40 * column.getResources().getDisplayMetrics().density;
        // Down, move and up in the picker's own coordinates, as a finger does. The up-drag of one
        // entry leaves the second entry selected.
        column.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 2 * entry, 0));
        column.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, entry, 0));
        column.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, entry, 0));
        // Confirm is looked up again in the latest popup, which is still the one this row opened.
        popup().findViewById(R.id.pop_confirm_tv).performClick();
    }

    @Test
    public void teacherAsksForLeave() throws Exception {
        reply("app/leave/add", "{\"code\":0,\"msg\":\"ok\"}");
        Activity leave = leaveScreen();
        assertEquals("请假申请", text(leave, R.id.main_tv));
        // Second entry of the type, start and end pickers. The request below shows the second type
        // as leaveType 1, and both times as 02:00 today.
        pickSecond(leave, R.id.leave_type_il, R.id.pop_type_mpv);
        pickSecond(leave, R.id.leave_starttime_il, R.id.pop_timeup_and_down_mpv);
        pickSecond(leave, R.id.leave_endtime_il, R.id.pop_timeup_and_down_mpv);
        // A popup opened again and cancelled changes nothing that is sent.
        for (int row : new int[]{R.id.leave_type_il, R.id.leave_starttime_il, R.id.leave_endtime_il}) {
            leave.findViewById(row).performClick();
            popup().findViewById(R.id.pop_cancel_tv).performClick();
        }
        ((EditText) leave.findViewById(R.id.item_day_et)).setText("1");
        ((EditText) leave.findViewById(R.id.leave_reason_et)).setText("家中有事");
        leave.findViewById(R.id.submit_btn).performClick();
        await(() -> !requests("/app/leave/add").isEmpty());
        Map<String, String> params = requests("/app/leave/add").get(0).params;
        // Today formatted with DATE_FORMAT_Gan, joined with "/ 02:00" and parsed with
        // DATE_FORMAT_LEAVE, gives the epoch milliseconds expected for both start and end.
        long start = DateUtils.stringToDate(DateUtils.dateToString(new Date(), DateUtils.DATE_FORMAT_Gan) + "/ 02:00",
                DateUtils.DATE_FORMAT_LEAVE).getTime();
        assertEquals("1", params.get("leaveType"));
        // The typed day count "1" goes out as "1.0".
        assertEquals("1.0", params.get("leaveNum"));
        assertEquals("5", params.get("clazzId"));
        assertEquals("3", params.get("sid"));
        assertEquals(String.valueOf(start), params.get("startTime"));
        assertEquals(String.valueOf(start), params.get("endTime"));
        assertEquals("家中有事", params.get("content"));
        // A teacher asks for themself, so askUid is 0. A parent's request carries the parent's id
        // instead.
        assertEquals("0", params.get("askUid"));
        // A successful submit shows a dialog whose confirm button finishes the form with result
        // code 2.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(leave.isFinishing());
        assertEquals(2, Shadows.shadowOf(leave).getResultCode());
    }

    @Test
    public void leaveFormAsksForEachFieldInTurnAndReportsFailure() throws Exception {
        // The reply refuses with code 1, so the last submit below fails.
        reply("app/leave/add", "{\"code\":1,\"msg\":\"no\"}");
        Activity leave = leaveScreen();
        View submit = leave.findViewById(R.id.submit_btn);
        // Each submit shows only the first missing field, in this order: type, reason, start, end,
        // then a valid day count.
        submit.performClick();
        assertEquals("请输入请假类型", ShadowToast.getTextOfLatestToast());
        pickFirst(leave, R.id.leave_type_il);
        submit.performClick();
        assertEquals("请输入请假理由", ShadowToast.getTextOfLatestToast());
        ((EditText) leave.findViewById(R.id.leave_reason_et)).setText("看病");
        submit.performClick();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        pickFirst(leave, R.id.leave_starttime_il);
        submit.performClick();
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        pickFirst(leave, R.id.leave_endtime_il);
        submit.performClick();
        // With every picker chosen, an empty day count is rejected, and "." is rejected the same
        // way.
        assertEquals("请输入正确的请假时间", ShadowToast.getTextOfLatestToast());
        ((EditText) leave.findViewById(R.id.item_day_et)).setText(".");
        submit.performClick();
        assertEquals("请输入正确的请假时间", ShadowToast.getTextOfLatestToast());
        // None of the rejected submits reached the backend.
        assertTrue(requests("/app/leave/add").isEmpty());
        ((EditText) leave.findViewById(R.id.item_day_et)).setText("0.5");
        submit.performClick();
        // "0.5" passes the form. The refusing reply then raises a failure toast, and the form
        // stays open.
        await(() -> "失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(leave.isFinishing());
    }

    // The approvals screen, also for a parent's leave (function grid code 100, messages 19-22)
    private Activity approvals(int terminalType, boolean remind) throws Exception {
        // Opens on tab 0 of the approvals screen.
        return approvals(terminalType, remind, 0);
    }

    /** As the function grid (code 100) opens it, or the message centre (types 19-22) at the tab examine_subscript. */
    private Activity approvals(int terminalType, boolean remind, int subscript) throws Exception {
        signIn(terminalType);
        // The reply's data is the remind flag, which decides whether the approving tab shows its
        // red point.
        reply("app/attendance/getApplyRemind", "{\"code\":0,\"data\":" + remind + "}");
        // examine_subscript picks the tab the screen opens on, as the message centre does.
        ARouter.getInstance().build("/clock/ExamineAndApprove").withInt("examine_subscript", subscript).navigation();
        Activity approve = next();
        assertEquals(ExamineAndApproveActivity.class, approve.getClass());
        // Requests count only this test, so exactly one remind query means the screen finished
        // asking once.
        await(() -> requests("/app/attendance/getApplyRemind").size() == 1);
        return approve;
    }

    /** The bottom tab with the given title. */
    private static android.view.ViewGroup tabView(Activity activity, String title) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.navigationBar).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // The matched text view sits directly inside the tab view, so its parent is the tab.
        return (android.view.ViewGroup) found.get(0).getParent();
    }

    /** Taps the bottom tab with the given title. */
    private static void tab(Activity activity, String title) {
        tabView(activity, title).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether the tab's icon carries the red point (its icon frame's second view). */
    private static boolean redPoint(Activity activity, String title) {
        // The tab's first child is its icon frame, and the frame's second child is the red point.
        View point = ((android.view.ViewGroup) tabView(activity, title).getChildAt(0)).getChildAt(1);
        return point.getVisibility() == View.VISIBLE;
    }

    /** The web page the app opens next (H5 approval pages open in WebActivity with the url in "putBundle"). */
    private static String nextWebPage() {
        // getNextStartedActivity removes the intent from Robolectric's queue, and the web screen
        // is never built here.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.welvorio.xq.ui.activity.WebActivity", intent.getComponent().getClassName());
        return intent.getBundleExtra("putBundle").getString("url");
    }

    /**
     * Two applications. 31 is the child's leave (applyType 1, status 0, leavetype 1), shown as
     * pending sick leave. 32 is a reissue (applyType 2, applyStatus 1, type 0), shown as passed,
     * for going on duty.
     */
    private static final String APPLICATIONS = "{\"code\":0,\"data\":["
            + "{\"id\":31,\"applyName\":\"小明\",\"applyType\":1,\"status\":0,\"type\":1,\"leavetype\":1,\"starttime\":1765846800000,\"endtime\":1765879200000},"
            + "{\"id\":32,\"applyName\":\"王芳\",\"applyType\":2,\"applyStatus\":1,\"type\":0,\"time\":\"1765846800000\"}]}";

    @Test
    public void parentAsksLeaveForTheChild() throws Exception {
        reply("app/leave/add", "{\"code\":0,\"msg\":\"ok\"}");
        Activity approve = approvals(PARENT, false);
        assertEquals("请假", text(approve, R.id.main_tv));
        // For a parent the approvals screen shows only leave, so the reissue row is gone.
        assertEquals(View.GONE, approve.findViewById(R.id.rl_reissuecard).getVisibility());
        approve.findViewById(R.id.fragment_newapplication_leave_il).performClick();
        Activity leave = next();
        assertEquals(LeaveActivity.class, leave.getClass());
        pickFirst(leave, R.id.leave_type_il);
        pickFirst(leave, R.id.leave_starttime_il);
        pickFirst(leave, R.id.leave_endtime_il);
        ((EditText) leave.findViewById(R.id.item_day_et)).setText("2");
        ((EditText) leave.findViewById(R.id.leave_reason_et)).setText("发烧");
        leave.findViewById(R.id.submit_btn).performClick();
        await(() -> !requests("/app/leave/add").isEmpty());
        Map<String, String> params = requests("/app/leave/add").get(0).params;
        // The parent is the asker, 7, and the leave is for the stored child, 11, in class 5.
        assertEquals("7", params.get("askUid"));
        assertEquals("11", params.get("uid"));
        assertEquals("5", params.get("clazzId"));
        // "2" typed as the day count goes out as "2.0".
        assertEquals("2.0", params.get("leaveNum"));
    }

    @Test
    public void parentWithoutAChildCannotAskLeave() throws Exception {
        Activity approve = approvals(PARENT, false);
        // The child is removed after the screen has opened, so only the submit check sees it
        // missing.
        SPUtils.getInstance().putObject("user_child", null);
        approve.findViewById(R.id.fragment_newapplication_leave_il).performClick();
        Activity leave = next();
        pickFirst(leave, R.id.leave_type_il);
        pickFirst(leave, R.id.leave_starttime_il);
        pickFirst(leave, R.id.leave_endtime_il);
        ((EditText) leave.findViewById(R.id.item_day_et)).setText("1");
        ((EditText) leave.findViewById(R.id.leave_reason_et)).setText("发烧");
        leave.findViewById(R.id.submit_btn).performClick();
        // Every field is filled, so only the missing child stops the submit, and no request is
        // sent.
        assertEquals("还没有宝宝", ShadowToast.getTextOfLatestToast());
        assertTrue(requests("/app/leave/add").isEmpty());
    }

    @Test
    public void teacherAsksForAMissedPunchReissue() throws Exception {
        // One missed punch with dutyType 0, which the form later labels 上班.
        reply("app/attendance/getNoCardList", "{\"code\":0,\"data\":[{\"time\":\"2026-12-16 08:00\",\"dutyType\":0}]}");
        reply("app/remedy/add", "{\"code\":0,\"msg\":\"ok\"}");
        Activity approve = approvals(TEACHER, false);
        assertEquals("审批", text(approve, R.id.main_tv));
        approve.findViewById(R.id.fragment_newapplication_reissuecard_il).performClick();
        Activity card = next();
        assertEquals("补卡", text(card, R.id.main_tv));
        // The time row loads the missed punches and lists them in a dialog.
        card.findViewById(R.id.applycard_time_il).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView times = ShadowDialog.getLatestDialog().findViewById(R.id.pop_reissue_card_recy);
        assertEquals(List.of("2026-12-16 08:00"), rows(times, R.id.item_time_tv));
        times.getChildAt(0).performClick();
        // Tapping the row writes the time followed by the duty label into the form's time field.
        assertEquals("2026-12-16 08:00上班", text(card.findViewById(R.id.applycard_time_il), R.id.itme_type_content_tv));
        ((EditText) card.findViewById(R.id.leave_reason_et)).setText("忘记打卡");
        card.findViewById(R.id.applycard_submit_btn).performClick();
        await(() -> !requests("/app/remedy/add").isEmpty());
        Map<String, String> params = requests("/app/remedy/add").get(0).params;
        // The request sends the school, the stored class, the picked time, dutyType 0 as type, and
        // the typed reason.
        assertEquals("3", params.get("sid"));
        assertEquals("5", params.get("cid"));
        assertEquals("2026-12-16 08:00", params.get("time"));
        assertEquals("0", params.get("type"));
        assertEquals("忘记打卡", params.get("reason"));
        // As with leave, confirming the success dialog finishes the form with result code 2.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(card.isFinishing());
        assertEquals(2, Shadows.shadowOf(card).getResultCode());
    }

    @Test
    public void reissueWithoutMissedPunchesOrReasonIsNotSent() throws Exception {
        reply("app/attendance/getNoCardList", "{\"code\":0,\"data\":[]}");
        Activity approve = approvals(TEACHER, false);
        approve.findViewById(R.id.fragment_newapplication_reissuecard_il).performClick();
        Activity card = next();
        card.findViewById(R.id.applycard_time_il).performClick();
        // With no missed punches a popup shows the empty text instead of the dialog, so the wait
        // looks for a popup.
        await(() -> !requests("/app/attendance/getNoCardList").isEmpty()
                && Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertEquals("最近没有缺卡记录", text(popup(), R.id.pop_null_tv));
        card.findViewById(R.id.applycard_submit_btn).performClick();
        // Neither time nor reason is set, so the submit is refused before any request.
        assertEquals("请填写完整后提交", ShadowToast.getTextOfLatestToast());
        assertTrue(requests("/app/remedy/add").isEmpty());
    }

    @Test
    public void parentTracksTheirApplications() throws Exception {
        reply("app/attendance/getMyApplyList", APPLICATIONS);
        // Subscript 1 opens the parent's own submissions.
        Activity approve = approvals(PARENT, false, 1);
        RecyclerView list = approve.findViewById(R.id.mysubmit_content_recy);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(list.isShown());
        // A parent's list is asked for by the stored child's id.
        assertEquals("11", requests("/app/attendance/getMyApplyList").get(0).params.get("childId"));
        layOut(list);
        // leavetype 1 shows as sick leave and status 0 as pending, while the reissue row shows its
        // applyStatus and duty type.
        assertEquals("请假类型：病假", text(list.getChildAt(0), R.id.item_leave_type_tv));
        assertEquals("待审批", text(list.getChildAt(0), R.id.item_be_processed_tv));
        assertEquals("已通过", text(list.getChildAt(1), R.id.item_status_tv));
        assertEquals("上班", text(list.getChildAt(1), R.id.item_on_and_offduty_tv));
        list.getChildAt(0).performClick();
        String page = nextWebPage();
        // A leave from the submissions tab opens the detail page with approvalType 0, isMePost 1,
        // lid set to its id, and the user id, terminal type and token.
        assertTrue(page, page.startsWith("https://apph5.example/html/approval/approval_del.html?approvalType=0&isMePost=1&lid=31&Uid=7&Utype=1&token=tk"));
    }

    @Test
    public void teacherApprovesPendingApplications() throws Exception {
        reply("app/attendance/getApplyList", APPLICATIONS);
        Activity approve = approvals(TEACHER, true);
        // The remind reply was true, so the approving tab gets its red point.
        await(() -> redPoint(approve, "我审批的"));
        tab(approve, "我审批的");
        // Opening the tab asks for both the pending list (status 0) and the processed list (status
        // 1), each by the stored class id 5.
        await(() -> requests("/app/attendance/getApplyList").size() == 2);
        List<String> statuses = new ArrayList<>();
        for (BackendServer.Request request : requests("/app/attendance/getApplyList")) {
            assertEquals("5", request.params.get("cid"));
            statuses.add(request.params.get("status"));
        }
        assertTrue(statuses.containsAll(List.of("0", "1")));
        // The approving pager's first page is taken as the pending list.
        RecyclerView list = ((ViewPager) approve.findViewById(R.id.approval_content_vp)).getChildAt(0).findViewById(R.id.fragment_approval_recy);
        await(() -> list.getAdapter().getItemCount() == 2);
        layOut(list);
        assertEquals("小明", text(list.getChildAt(0), R.id.item_examine_proposer_tv));
        // Pending rows hide the status view.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.item_status_tv).getVisibility());
        assertEquals("王芳", text(list.getChildAt(1), R.id.item_proposer_name_tv));
        list.getChildAt(1).performClick();
        String page = nextWebPage();
        // A reissue opened for approval gets approvalType 1, isMePost 0 and rid set to its id,
        // with terminal type 2.
        assertTrue(page, page.startsWith("https://apph5.example/html/approval/approval_del.html?approvalType=1&isMePost=0&rid=32&Uid=7&Utype=2"));
    }

    @Test
    public void approvalListsShowEmptyRefusedAndFailedLoads() throws Exception {
        reply("app/attendance/getApplyList", "{\"code\":0,\"data\":[]}");
        reply("app/attendance/getMyApplyList", "{\"code\":1,\"msg\":\"暂时无法查看\"}");
        Activity approve = approvals(PRINCIPAL, false);
        // The remind reply was false, so there is no red point.
        assertFalse(redPoint(approve, "我审批的"));
        tab(approve, "我审批的");
        View pending = ((ViewPager) approve.findViewById(R.id.approval_content_vp)).getChildAt(0);
        // An empty pending list shows the empty tip instead of rows.
        await(() -> "还没有待审批申请哦".equals(text(pending, R.id.tv_loading_tip)));
        // A principal's pending list is asked for by school id 3, not by class.
        assertEquals("3", requests("/app/attendance/getApplyList").get(0).params.get("sid"));

        tab(approve, "我提交的");
        // A refused load puts the reply's msg into the tip of the page holding the submissions
        // list, two parents above its refresh view.
        await(() -> "暂时无法查看".equals(text((View) approve.findViewById(R.id.mysubmit_refresh_recy).getParent().getParent(), R.id.tv_loading_tip)));
    }

    // Attendance places and WiFi (principal, function grid code 101)
    private static final String PLACES = "{\"code\":0,\"data\":{\"attendancePlaces\":[{\"name\":\"东门\",\"place\":\"东门\",\"distance\":\"300\","
            + "\"status\":\"0\"}],\"attendanceWifis\":[{\"name\":\"school\",\"number\":\"a0:b1:c2:d3:e4:f5\",\"status\":\"1\"}]}}";

    /** The settings' add button (the title bar has a right_view of its own). */
    private static View addButton(Activity set) {
        // The pager's siblings are searched because findViewById on the activity could return the
        // title bar's view with the same id.
        android.view.ViewGroup root = (android.view.ViewGroup) set.findViewById(R.id.clockset_vp).getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child.getId() == R.id.right_view) {
                return child;
            }
        }
        throw new AssertionError("no add button");
    }

    private static RecyclerView page(Activity set, int index) {
        ViewPager pages = set.findViewById(R.id.clockset_vp);
        // The pager child at index is taken as that page. The pager keeps both pages built, so
        // index 1 exists while page 0 shows.
        return pages.getChildAt(index).findViewById(R.id.clockset_cycle);
    }

    @Test
    public void principalSwitchesPlacesAndAddsAWifi() throws Exception {
        signIn(PRINCIPAL);
        reply("app/attendance/getPlaceWifi", PLACES);
        reply("app/school/updateSchool", "{\"code\":0,\"data\":true}");
        reply("app/school/insertPlaceOrWifi", "{\"code\":0,\"msg\":\"ok\"}");
        Activity set = open("/clock/ClockSet");
        assertEquals(ClockSetActivity.class, set.getClass());
        // Both lists get one entry from the single reply.
        await(() -> page(set, 0).getAdapter().getItemCount() == 1 && page(set, 1).getAdapter().getItemCount() == 1);
        // Rows are shown as text: the place's distance 300 becomes 附近300米, and the WiFi's number
        // is prefixed with "MAC: ".
        assertEquals(List.of("附近300米"), rows(page(set, 0), R.id.item_clockset_message_tv));
        assertEquals(List.of("MAC: a0:b1:c2:d3:e4:f5"), rows(page(set, 1), R.id.item_clockset_message_tv));

        Switch place = page(set, 0).getChildAt(0).findViewById(R.id.item_clockset_switch);
        // Status "0" shows the switch on.
        assertTrue(place.isChecked());
        // Toggling sends the whole place list as JSON in punchcardplacejson, with the toggled
        // place's status now "1", under the school id 3.
        place.performClick();
        await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> update = requests("/app/school/updateSchool").get(0).params;
        assertEquals("3", update.get("id"));
        PlaceWifiEntity.DataBean.AttendancePlacesBean[] sent = new Gson().fromJson(update.get("punchcardplacejson"),
                PlaceWifiEntity.DataBean.AttendancePlacesBean[].class);
        assertEquals("1", sent[0].getStatus());

        ((ViewPager) set.findViewById(R.id.clockset_vp)).setCurrentItem(1);
        // With the WiFi page showing, the add button opens the WiFi form. On the place page it
        // opens the place form.
        addButton(set).performClick();
        Activity wifi = next();
        assertEquals(WiFiSetActivity.class, wifi.getClass());
        ((EditText) wifi.findViewById(R.id.wifi_name_et)).setText("office");
        ((EditText) wifi.findViewById(R.id.wifi_mac_et)).setText("11:22:33:44:55:66");
        wifi.findViewById(R.id.wifi_set_ok_btn).performClick();
        // A saved WiFi finishes the form, and the wait covers the insert reply.
        await(wifi::isFinishing);
        Map<String, String> insert = requests("/app/school/insertPlaceOrWifi").get(0).params;
        // The insert carries the school id and a JSON array with the new WiFi's name and MAC.
        assertEquals("3", insert.get("id"));
        PlaceWifiEntity.DataBean.AttendanceWifisBean[] added = new Gson().fromJson(insert.get("wirelessnetworkjson"),
                PlaceWifiEntity.DataBean.AttendanceWifisBean[].class);
        assertEquals("office", added[0].getName());
        assertEquals("11:22:33:44:55:66", added[0].getNumber());
        assertEquals(ClockSetActivity.WIFI_SET, Shadows.shadowOf(wifi).getResultCode());
        int loads = requests("/app/attendance/getPlaceWifi").size();
        // Hands the result back to the settings screen as the system would. WIFI_SET makes it load
        // the lists again, seen as one more getPlaceWifi request.
        Shadows.shadowOf(set).receiveResult(Shadows.shadowOf(set).getNextStartedActivityForResult().intent, ClockSetActivity.WIFI_SET, null);
        await(() -> requests("/app/attendance/getPlaceWifi").size() == loads + 1);
    }

    @Test
    public void addingAPlaceSetsItsRadiusAndSavesIt() throws Exception {
        signIn(PRINCIPAL);
        reply("app/attendance/getPlaceWifi", PLACES);
        reply("app/school/insertPlaceOrWifi", "{\"code\":0,\"msg\":\"ok\"}");
        Activity set = open("/clock/ClockSet");
        // The place page shows first, so add opens the place form.
        addButton(set).performClick();
        Activity gao = next();
        assertEquals(GaoActivity.class, gao.getClass());
        ((EditText) gao.findViewById(R.id.gao_place_et)).setText("西门");
        gao.findViewById(R.id.gao_next_btn).performClick();
        // A name alone is not enough, and the form asks for a point picked on the map.
        assertEquals("请在地图上点选打卡地点", ShadowToast.getTextOfLatestToast());

        // The host cannot draw the AMap map, so the place is handed on as the map screen hands it.
        PlaceWifiEntity.DataBean.AttendancePlacesBean picked = new PlaceWifiEntity.DataBean.AttendancePlacesBean();
        picked.setName("西门");
        picked.setPlace("西门");
        picked.setMapData("113.27,23.14");
        picked.setStatus("0");
        Activity radius = host(ClockSetMapActivity.class, new Intent(RuntimeEnvironment.getApplication(), ClockSetMapActivity.class)
                .putExtra("placesBean", picked));
        assertEquals("西门", text(radius, R.id.site_tv));
        radius.findViewById(R.id.clock_set_ok).performClick();
        // Saving before a distance is chosen is refused with a toast.
        assertEquals("请设置考勤距离！", ShadowToast.getTextOfLatestToast());
        // item2 opens the distance popup. Confirming its first entry sets 100米.
        radius.findViewById(R.id.item2).performClick();
        popup().findViewById(R.id.pop_confirm_tv).performClick();
        assertEquals("100米", text(radius, R.id.distance_tv));
        radius.findViewById(R.id.clock_set_ok).performClick();
        // A saved place returns to the settings screen, which shows the success toast.
        Activity back = next();
        assertEquals(ClockSetActivity.class, back.getClass());
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        Map<String, String> insert = requests("/app/school/insertPlaceOrWifi").get(0).params;
        PlaceWifiEntity.DataBean.AttendancePlacesBean[] added = new Gson().fromJson(insert.get("punchcardplacejson"),
                PlaceWifiEntity.DataBean.AttendancePlacesBean[].class);
        assertEquals("西门", added[0].getPlace());
        // The distance is sent without its unit, together with the place name and the coordinates
        // handed in.
        assertEquals("100", added[0].getDistance());
        assertEquals("113.27,23.14", added[0].getMapData());
    }

    @Test
    public void clockSettingsShowEmptyListsRefusalsAndIncompleteWifi() throws Exception {
        signIn(PRINCIPAL);
        reply("app/attendance/getPlaceWifi", "{\"code\":0,\"data\":{\"attendancePlaces\":[],\"attendanceWifis\":[{\"name\":\"school\","
                + "\"number\":\"a0:b1:c2:d3:e4:f5\",\"status\":\"0\"}]}}");
        // The update is refused with code 1204, and the screen shows the reply's msg.
        reply("app/school/updateSchool", "{\"code\":1204,\"msg\":\"至少保留一个打卡方式\",\"data\":false}");
        Activity set = open("/clock/ClockSet");
        ViewPager pages = set.findViewById(R.id.clockset_vp);
        // An empty place list shows the empty tip on the first page.
        await(() -> "还没有设置打卡地点哦".equals(text(pages.getChildAt(0), R.id.tv_loading_tip)));
        await(() -> page(set, 1).getAdapter().getItemCount() == 1);
        // Lays out the WiFi list so its first row exists to be tapped.
        rows(page(set, 1), R.id.item_clockset_message_tv);
        // Turning off the only WiFi sends the update, which the reply refuses.
        page(set, 1).getChildAt(0).findViewById(R.id.item_clockset_switch).performClick();
        await(() -> "至少保留一个打卡方式".equals(ShadowToast.getTextOfLatestToast()));

        pages.setCurrentItem(1);
        addButton(set).performClick();
        Activity wifi = next();
        ((EditText) wifi.findViewById(R.id.wifi_name_et)).setText("office");
        wifi.findViewById(R.id.wifi_set_ok_btn).performClick();
        // A WiFi needs both a name and a MAC. With the MAC empty nothing is sent.
        assertEquals("请填写WiFi名称和MAC地址", ShadowToast.getTextOfLatestToast());
        assertTrue(requests("/app/school/insertPlaceOrWifi").isEmpty());
    }

    // The rules, punch records and punch detail
    @Test
    public void rulesRecordsAndDetailScreensShowWhatTheyHave() throws Exception {
        signIn(TEACHER);
        // start and end are minutes after midnight: 480 is 8×60, shown as 08:00, and 1050 is
        // 17×60+30, shown as 17:30. Work days 1 to 5 leave Saturday and Sunday shown as rest.
        reply("app/attendance/selectTemplateBySchool", "{\"code\":0,\"data\":{\"name\":\"教师考勤\",\"type\":0,\"start\":480,\"end\":1050,"
                + "\"workWeekDay\":[1,2,3,4,5],\"punchCardPlaces\":[{\"place\":\"东门\"}],\"wirelessNetworks\":[{\"name\":\"school\"}]}}");
        ClockRuleActivity rule = host(ClockRuleActivity.class, new Intent(RuntimeEnvironment.getApplication(), ClockRuleActivity.class));
        await(() -> "教师考勤".equals(text(rule, R.id.teacher_clock_tv)));
        assertEquals("固定班次", text(rule, R.id.fixed_divisions_tv));
        assertEquals("上班时间：08:00", text(rule, R.id.attendance_time_hour_tv));
        assertEquals("下班时间：17:30", text(rule, R.id.closing_time_tv));
        assertEquals("周六、周日休息", text(rule, R.id.rest_time_tv));
        // The list adapters fill after the reply, so the wait is on the place list. The WiFi list
        // then holds just the name.
        await(() -> ((ListView) rule.findViewById(R.id.clock_site_lv)).getAdapter().getCount() == 1);
        assertEquals("school", ((ListView) rule.findViewById(R.id.clock_wifi_lv)).getAdapter().getItem(0));

        reply("app/attendance/getPunchcardLogByDay", "{\"code\":0,\"data\":{\"list\":[]}}");
        AttendanceStatusActivity status = host(AttendanceStatusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AttendanceStatusActivity.class));
        // Tapping the first of the month asks for that day's punches.
        tapDay(status, 1);
        await(() -> !requests("/app/attendance/getPunchcardLogByDay").isEmpty());
        assertEquals(TODAY.substring(0, 6) + "01", requests("/app/attendance/getPunchcardLogByDay").get(0).params.get("day"));

        Activity clock = clockScreen();
        // The record link opens the punch record screen, which is checked only by its title.
        clock.findViewById(R.id.clock_record_tv).performClick();
        Activity records = next();
        assertEquals(PunchingCardRecordActivity.class, records.getClass());
        assertTrue(shows(records, "打卡记录"));
        // The detail screen is started without extras and checked only by its title.
        Activity detail = host(DetailClockActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailClockActivity.class));
        assertTrue(shows(detail, "打卡详情"));
    }

    // Leave audit (from my attendance) and repairing a child's punch (no menu reaches it)
    @Test
    public void leaveAuditAndRepairScreensOpen() throws Exception {
        Activity clock = clockScreen();
        // The audit link on my attendance opens the leave audit screen.
        clock.findViewById(R.id.clock_leave_audit_tv).performClick();
        Activity audit = next();
        assertEquals(LeaveAuditActivity.class, audit.getClass());
        assertTrue(shows(audit, "请假审核"));
        // The repair screen is started directly and checked only by its title.
        RepairClockActivity repair = host(RepairClockActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairClockActivity.class));
        assertTrue(shows(repair, "补签"));
    }
}
