/*
 * Exercises the home tab, its messages and its notice screens end to end against the local
 * backend. Each test stores a signed-in user of a terminal type, replaces the backend answers it
 * looks at, opens a screen through its route, then polls with until() while the main looper's
 * clock runs until the views show the loaded data. Requests are read back per path with sent() to
 * check their parameters, and started screens are read off the application's shadow with asked(),
 * which also checks their route. start() runs first and answers every home request with nothing to
 * show, so an answer() made later in a test replaces one of these before the screen requests it.
 */
package com.welvorio.xq.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.squareup.picasso.PicassoProvider;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.ui.waibao.activity.MediaActivity;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.ui.information.InformationActivity;
import com.welvorio.xq.wisdompark.ui.more.AllApplicationActivity;
import com.welvorio.xq.wisdompark.ui.notice.NoticeAnnouncementActivity;
import com.welvorio.xq.wisdompark.ui.notice.announcenotice.details.NoticeDetailsActivity;
import com.welvorio.xq.wisdompark.ui.notice.announcenotice.publish.PreviewSendNoticeActivity;
import com.welvorio.xq.wisdompark.ui.notice.announcenotice.publish.SendNoticeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The home tab (wisdompark), its messages and its notices for parents (terminal type 1),
 * teachers (2) and principals (3), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WisdomParkTest extends AppTestBase {
    /**
     * Success with an empty data object, for requests whose data no test reads.
     */
    private static final String OK_EMPTY = "{\"code\":0,\"msg\":\"ok\",\"data\":{}}";

    @Before
    public void start() throws Exception {
        // The backend runs before any answer is registered with it.
        server();
        // The app's double-tap filter keeps the last accepted tap in a static, which outlives one test.
        Field lastClick = Class.forName("com.welvorio.xq.utils.UtilFastClick").getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
        // What every home page asks for, answered with nothing to show; tests override what they look at.
        answer("functionport/list", "{\"code\":0,\"data\":{\"functionport_list\":[]}}");
        answer("banner/list", "{\"code\":0,\"data\":{\"banner_list\":[]}}");
        // home() waits for the weather text, so this answer must yield one; the dashboard test
        // expects it to end in the temperature with a degree sign and the condition.
        answer("weather", "{\"code\":0,\"data\":{\"weather\":{\"temp\":\"25\",\"condition\":\"晴\"}}}");
        answer("message/getMsgType", "{\"code\":0,\"data\":[]}");
        answer("notice/getAllPage", "{\"code\":0,\"data\":{\"list\":[]}}");
        answer("notice/getPublishNoticePage", "{\"code\":0,\"data\":{\"list\":[]}}");
        answer("attendance/getAttendanceDayType", "{\"code\":0,\"data\":{\"startTime\":0,\"endTime\":0}}");
        answer("tiktok/pager", "{\"code\":0,\"data\":{\"list\":[]}}");
        answer("user/student-attendance-statist-app", "{\"code\":0,\"data\":{\"attendance_log_statist\":{\"percent\":0,\"arrive\":0,\"reality\":0}}}");
        answer("daycheck/rate-app", "{\"code\":0,\"data\":{\"day_check_rate\":{\"rate\":\"0\",\"normal_num\":0,\"exception_num\":0}}}");
        answer("attendance/selectTemplateBySchool", OK_EMPTY);
        answer("user/birthrecent", "{\"code\":0,\"data\":{\"user_list\":[]}}");
        answer("timeline/timeline-statistics", "{\"code\":0,\"data\":{\"timeline_statistics\":{\"timeline_clazz_num_list\":[]}}}");
        answer("clazz/allClazzGroupGrade", OK_EMPTY);
        answer("cookBook/getNewFoodInfo", "{\"code\":0,\"data\":null}");
        answer("scoreLog/rank", "{\"code\":0,\"data\":null}");
        // The three album requests are answered with null data.
        for (String album : new String[]{"picture/parentBabyPics", "picture/clazzDatePics", "picture/schoolPics"}) {
            answer(album, "{\"code\":0,\"data\":null}");
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The stand-in answers the app API's path (under its base address's "app/") with json from now on. */
    private static void answer(String path, String json) throws Exception {
        // Tests write paths as the app's API names them; the "app/" prefix is added here, and
        // sent() adds "/app/" with a leading slash.
        reply("app/" + path, json);
    }

    private static void answer(String path, int status, String json) throws Exception {
        // Same, with an HTTP status as well, for failures such as 500.
        reply("app/" + path, status, json);
    }

    /** The requests of this test to the app API's path. */
    private List<BackendServer.Request> sent(String path) throws Exception {
        // Paths are looked up with a leading slash, unlike answer(), which registers them without
        // one.
        return requests("/app/" + path);
    }

    /**
     * As await, letting the main looper's clock run on, so that the layout passes a change asks for
     * (the lists' rows) and the app's short delays happen.
     */
    private static void until(Callable<Boolean> condition) throws Exception {
        // 500 rounds of 16 ms advance the looper clock by 8 s in all; with the 10 ms sleeps that
        // is also at least 5 s of real waiting before the timeout.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            // The real sleep gives answers handled on other threads time to arrive between rounds.
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Saves a signed-in user of the terminal type (1 parent, 2 teacher, 3 principal) with child 11 / class 5. */
    private static void signIn(int terminalType) {
        UserDataEntity.DataBean user = new UserDataEntity.DataBean();
        user.setId(7);
        user.setSid(3);
        user.setToken("tk");
        user.setName("王芳");
        user.setTerminal_type(terminalType);
        SPUtils.getInstance().putObject("user_info2", user);
        // Only parents get a child; teachers and principals get a class with the same id 5, so
        // class-scoped requests carry 5 for all three types.
        if (terminalType == 1) {
            UserDataEntity.DataBean.Child child = new UserDataEntity.DataBean.Child();
            child.setId(11);
            child.setName("小明");
            child.setClazzId(5);
            SPUtils.getInstance().putObject("user_child", child);
        } else {
            UserDataEntity.DataBean.ClazzesBean clazz = new UserDataEntity.DataBean.ClazzesBean();
            clazz.setId(5);
            clazz.setName("大一班");
            clazz.setSid(3);
            SPUtils.getInstance().putObject("user_clazz", clazz);
        }
    }

    /** Opens the home tab as the program opens fragments: its route, hosted by the MVVM container activity. */
    private Activity home(int terminalType) throws Exception {
        signIn(terminalType);
        // The route yields a Fragment; only its class name goes to the container activity, which
        // shows a fragment of that class.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/wisdompark/WisdomPark").navigation();
        Intent intent = ContainerActivity.newIntent(RuntimeEnvironment.getApplication(), fragment.getClass().getCanonicalName(), null);
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // The weather line shows that the first round of home requests has been answered and
        // drawn.
        until(() -> text(activity, R.id.fragment_wisdompark_weather_tv).length() > 0);
        return activity;
    }

    /** Starts a screen of the module from its route as the router would, for the signed-in user. */
    private Activity open(Postcard card) throws Exception {
        // The postcard carries the route's extras; next() then gives back the screen it started.
        card.navigation();
        return next();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The texts shown in a view and its children, in order. */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // Hidden subtrees are skipped whole, so only what a user could see is listed; empty text
        // views are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first, so texts come in the layout's order.
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** The child of a list that shows the text. */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Fails with the list's visible texts to show what was there instead.
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** The extras of the route the app asked for: the screen it started, checked to be the one at path. */
    private Bundle asked(String path) {
        // Takes the oldest start through the application, so calls must follow the order in which
        // the app opened screens.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened for " + path, intent);
        Postcard card = ARouter.getInstance().build(path);
        // completion() fills in the route's destination class, which build() alone leaves unset.
        LogisticsCenter.completion(card);
        assertEquals(card.getDestination().getName(), intent.getComponent().getClassName());
        // An intent without extras yields an empty Bundle, so callers read keys without a null
        // check.
        return intent.getExtras() == null ? new Bundle() : intent.getExtras();
    }

    private static String notice(int id, int uid, int sign, String title) {
        // ctime is now, so the notice counts as recent; readNum 3 of totalNum 10 is shown in the
        // lists as 3 signed and 10 − 3 = 7 not signed.
        return "{\"id\":" + id + ",\"uid\":" + uid + ",\"title\":\"" + title + "\",\"content\":\"请按时来园\",\"ctime\":"
                + System.currentTimeMillis() + ",\"images\":[],\"sign\":" + sign + ",\"readNum\":3,\"totalNum\":10,\"recvType\":2,"
                + "\"teacherName\":\"李老师\",\"remindPoint\":false,\"docNum\":0}";
    }

    private static String notices(String... items) {
        // Every page answers nextPage 2; the paging test relies on the list asking again when
        // pulled up.
        return "{\"code\":0,\"data\":{\"list\":[" + String.join(",", items) + "],\"nextPage\":2}}";
    }

    // ---------------------------------------------------------------- home dashboard

    @Test
    public void homeShowsGreetingWeatherBannersGridAndUnreadCount() throws Exception {
        answer("banner/list", "{\"code\":0,\"data\":{\"banner_list\":[{\"image\":\"\",\"url\":\"https://news.example/a.html\"}]}}");
        answer("functionport/list", "{\"code\":0,\"data\":{\"functionport_list\":[{\"icon\":\"\",\"name\":\"公告通知\",\"function_code\":2}]}}");
        // Unread counts 3 and 2 for two message types add up to the badge's 5.
        answer("message/getMsgType", "{\"code\":0,\"data\":[{\"msgType\":5,\"notReadNum\":3},{\"msgType\":3,\"notReadNum\":2}]}");
        Activity home = home(1);
        RecyclerView grid = home.findViewById(R.id.fragment_wisdompark_features_recy);
        until(() -> shown(home, R.id.item_notreadnum_tv) && texts(grid).contains("公告通知")
                && text(home, R.id.fragment_wisdompark_weather_tv).endsWith("25° 晴"));

        assertTrue(text(home, R.id.fragment_wisdompark_parkname_tv).contains("王芳"));
        assertEquals("5", text(home, R.id.item_notreadnum_tv));
        // The weather request carries the user's sid, 3.
        assertEquals("3", sent("weather").get(0).params.get("sid"));

        ViewGroup pager = home.findViewById(R.id.view_pager);
        until(() -> pager.getChildCount() > 0);
        // The banner's press overlay opens the banner's url in the web screen.
        pager.getChildAt(0).findViewById(R.id.v_press).performClick();
        assertEquals("https://news.example/a.html", asked("/base/Web").getString("url"));
    }

    @Test
    public void pullingTheHomeDownAsksForEverythingAgain() throws Exception {
        Activity home = home(1);
        // Counted first, because home() already made one of each request.
        int before = sent("weather").size();
        ((SmartRefreshLayout) home.findViewById(R.id.fragment_wisdompark_refresh_srf)).autoRefresh();
        until(() -> sent("weather").size() > before && sent("functionport/list").size() >= 2
                && sent("message/getMsgType").size() >= 2);
        // Exactly one more function-list and one more unread-count request: two of each in all.
        assertEquals(2, sent("functionport/list").size());
        assertEquals(2, sent("message/getMsgType").size());
    }

    @Test
    public void unreadBadgeIsCappedAt99AndHiddenAtZero() throws Exception {
        // 120 unread is shown as 99; a teacher's home is used here.
        answer("message/getMsgType", "{\"code\":0,\"data\":[{\"msgType\":5,\"notReadNum\":120}]}");
        Activity home = home(2);
        until(() -> shown(home, R.id.item_notreadnum_tv));
        assertEquals("99", text(home, R.id.item_notreadnum_tv));

        answer("message/getMsgType", "{\"code\":0,\"data\":[{\"msgType\":5,\"notReadNum\":0}]}");
        ((SmartRefreshLayout) home.findViewById(R.id.fragment_wisdompark_refresh_srf)).autoRefresh();
        // After a refresh reporting 0 both the number and its red background are hidden.
        until(() -> !shown(home, R.id.item_notreadnum_tv));
        assertFalse(shown(home, R.id.item_redbg_img));
    }

    @Test
    public void unreadCountFailureSaysSo() throws Exception {
        answer("message/getMsgType", "{\"code\":1,\"msg\":\"err\",\"data\":null}");
        home(1);
        // A code other than 0 ends in a toast, which until() polls for.
        until(() -> "首页消息获取失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void momentsBannerLinksAreRebuiltForTheUser() throws Exception {
        answer("banner/list", "{\"code\":0,\"data\":{\"banner_list\":[{\"image\":\"\",\"url\":\"https://h5.campus.example/index2.html?x=1\"}]}}");
        Activity home = home(2);
        ViewGroup pager = home.findViewById(R.id.view_pager);
        until(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).findViewById(R.id.v_press).performClick();
        // The banner's own query x=1 is dropped; uid 7, terminal type 2, token, sid 3, flag=1 and
        // class id 5 are filled in from the signed-in teacher.
        assertEquals("https://h5.campus.example/index2.html?uid=7&terminalType=2&token=tk&sid=3&flag=1&cid=5",
                asked("/base/Web").getString("url"));
    }

    // ---------------------------------------------------------------- role cards

    @Test
    public void parentCardsShowNoticeAttendanceRecipeAndStars() throws Exception {
        answer("notice/getAllPage", notices(notice(31, 9, 1, "春游通知")));
        long arrived = System.currentTimeMillis();
        // A check-in start of now with endTime 0 is what the attendance card shows as not yet
        // clocked out.
        answer("attendance/getAttendanceDayType", "{\"code\":0,\"data\":{\"startTime\":" + arrived + ",\"endTime\":0}}");
        answer("cookBook/getNewFoodInfo", "{\"code\":0,\"data\":{\"imgUrl\":\"\",\"time\":" + arrived + "}}");
        answer("scoreLog/rank", "{\"code\":0,\"data\":{\"list\":[{\"name\":\"小红\",\"icon\":\"\",\"sex\":2}]}}");
        Activity home = home(1);
        until(() -> text(home, R.id.item_homepage_subtitle_tv).length() > 0 && texts(home.findViewById(R.id.itme_ranking_recy)).contains("小红")
                && text(home, R.id.item_family_babyattendance_endtime_tv).length() > 0
                && text(home, R.id.item_family_babyrecipe_publishdata_tv).length() > 0);

        assertEquals("春游通知", text(home, R.id.item_homepage_subtitle_tv));
        // The signed count comes from readNum, 3.
        assertEquals("刚刚签收：3人", text(home, R.id.item_homepage_issignfor_tv));
        assertEquals("未打卡", text(home, R.id.item_family_babyattendance_endtime_tv));
        // With endTime 0 the end label stays hidden.
        assertFalse(shown(home, R.id.item_family_babyattendance_end_tv));
        assertEquals("宝宝之星", text(home, R.id.item_ranking_title_tv));
        // A parent's ranking asks for rankType 3, a teacher's for 2.
        assertEquals("3", sent("scoreLog/rank").get(0).params.get("rankType"));
        // The attendance request names the stored child, 11.
        assertEquals("11", sent("attendance/getAttendanceDayType").get(0).params.get("childId"));

        home.findViewById(R.id.item_family_baby_attendance).performClick();
        asked("/clock/BobyClock");
        home.findViewById(R.id.item_family_baby_recipe).performClick();
        // The recipe card opens a web page built from sid 3 and the token.
        assertEquals("https://h5.campus.example/jz_cookbook/babyCookBook.html?sid=3&token=tk", asked("/base/Web").getString("url"));
        home.findViewById(R.id.item_homepage_notice_il).performClick();
        // The notice card passes the notice's id as nid.
        Bundle details = asked("/wisdompark/NoticeDetails");
        assertEquals(31, details.getInt("nid"));
        assertEquals(1, details.getInt("recv_type"));
    }

    @Test
    public void parentMomentsAlbumOpensTheClassMomentsPage() throws Exception {
        // The image is served by the local backend, whose port is known only at run time.
        String image = "http://127.0.0.1:" + server().port() + "/img/2.jpg";
        answer("tiktok/pager", "{\"code\":0,\"data\":{\"list\":[{\"id\":1,\"images\":[\"" + image + "\"]}]}}");
        Activity home = home(1);
        ViewGroup album = home.findViewById(R.id.main_album_vp);
        until(() -> shown(home, R.id.item_main_album) && album.getChildCount() == 1);
        // The moments request is scoped to the child's class, 5.
        assertEquals("5", sent("tiktok/pager").get(0).params.get("clazzId"));

        album.getChildAt(0).performClick();
        // The album opens on the /base/MLAWebView route with uid, terminal type, token, class 5
        // and sid 3 filled in.
        assertEquals("https://h5.campus.example/monent/index.html?uid=7&terminaltype=1&token=tk&clazzId=5&sid=3",
                asked("/base/MLAWebView").getString("url"));
    }

    @Test
    public void teacherCardsShowClassAttendanceMorningCheckScheduleAndBirthdays() throws Exception {
        answer("user/student-attendance-statist-app", "{\"code\":0,\"data\":{\"attendance_log_statist\":{\"percent\":90,\"arrive\":30,\"reality\":27}}}");
        answer("daycheck/rate-app", "{\"code\":0,\"data\":{\"day_check_rate\":{\"rate\":\"0.9\",\"normal_num\":26,\"exception_num\":1}}}");
        // start and end are minutes after midnight: 480 / 60 = 8 h, shown as 08:00, and 1050 / 60
        // = 17.5 h, shown as 17:30.
        answer("attendance/selectTemplateBySchool", "{\"code\":0,\"data\":{\"start\":480,\"end\":1050,\"dayType\":1}}");
        answer("user/birthrecent", "{\"code\":0,\"data\":{\"user_list\":[{\"name\":\"小刚\",\"icon\":\"\",\"sex\":1,\"birthdateStr\":\"05-20\"}]}}");
        Activity home = home(2);
        // Waits for every card to have its data, since the answers arrive one by one.
        until(() -> text(home, R.id.item_attendance_subtitle_tv).length() > 0 && shown(home, R.id.item_recent_birthday_baby)
                && text(home, R.id.morning_abnormal_num_tv).contains("1") && text(home, R.id.reality_num_tv).contains("27")
                && texts(home.findViewById(R.id.item_bababirthday_recy)).contains("小刚"));

        assertEquals("班级早报", text(home, R.id.fragment_title_morning_tv));
        // 30 children are due and 27 have arrived.
        assertEquals("应到：30人", text(home, R.id.should_way_num_tv));
        assertEquals("已到：27人", text(home, R.id.reality_num_tv));
        assertEquals("正常：26人", text(home, R.id.morning_normal_num_tv));
        assertEquals("今日已排班", text(home, R.id.item_attendance_subtitle_tv));
        assertEquals("上班时间：08:00-17:30", text(home, R.id.item_attendance_time_tv));
        assertTrue(texts(home.findViewById(R.id.item_bababirthday_recy)).contains("小刚"));
        assertEquals("教师之星", text(home, R.id.item_ranking_title_tv));
        // The morning-check request is scoped by cid, the teacher's class 5.
        assertEquals("5", sent("daycheck/rate-app").get(0).params.get("cid"));
        assertEquals("2", sent("scoreLog/rank").get(0).params.get("rankType"));

        home.findViewById(R.id.item_bababirthday_more_ll).performClick();
        asked("/baby/BabyBirthday");
        home.findViewById(R.id.item_homepage_attendance_il).performClick();
        asked("/clock/Clock");
        home.findViewById(R.id.fragment_left_morning_rl).performClick();
        assertEquals("https://h5.campus.example/html/baby_attendance/show_day.html?sid=3&cid=5&token=tk", asked("/base/Web").getString("url"));
    }

    @Test
    public void principalCardsShowSchoolAttendanceMomentsFeesAdmissionsAndClasses() throws Exception {
        answer("user/turn-out-work", "{\"code\":0,\"data\":{\"turn_out_work\":{\"child_percent\":80,\"child_real_num\":160,\"child_total_num\":200,"
                + "\"teacher_percent\":95,\"teacher_real_num\":19,\"teacher_total_num\":20}}}");
        answer("timeline/timeline-statistics", "{\"code\":0,\"data\":{\"timeline_statistics\":{\"yesterday_num\":4,\"week_num\":4,\"month_num\":4,"
                + "\"timeline_clazz_num_list\":[{\"clazz_name\":\"小一班\",\"count\":3}]}}}");
        answer("school-statistics/school_pay_fee", "{\"code\":0,\"data\":{\"school_pay_fee\":{\"percent\":50,\"plan_money\":120000,\"real_money\":60000}}}");
        answer("school-statistics/recruit-students", "{\"code\":0,\"data\":{\"recruit_students\":{\"percent\":80,\"school_size\":250,\"real_size\":200,\"vacancy\":50}}}");
        answer("clazz/allClazzGroupGrade", "{\"code\":0,\"data\":{\"0\":[{\"cid\":21,\"name\":\"小一班\",\"stuNum\":25}],\"1\":[]}}");
        Activity home = home(3);
        until(() -> text(home, R.id.item_king_amount_paid_tv).length() > 0 && text(home, R.id.item_king_vacancynum_tv).length() > 0
                && text(home, R.id.morning_abnormal_num_tv).contains("160") && text(home, R.id.item_king_thismothonnum_tv).equals("4")
                && text(home, R.id.item_king_yesterdaynum_tv).equals("4") && text(home, R.id.item_king_thisweeknum_tv).equals("4")
                && ((RecyclerView) home.findViewById(R.id.item_king_class_mangagement_recy)).getChildCount() == 1);

        assertEquals("今日出勤", text(home, R.id.fragment_title_morning_tv));
        assertEquals("应到：20人", text(home, R.id.should_way_num_tv));
        assertEquals("已到：160人", text(home, R.id.morning_abnormal_num_tv));
        // The principal's home is expected to make three timeline requests.
        assertEquals(3, sent("timeline/timeline-statistics").size());
        // Amounts get a yen sign and thousands separators: 120000 becomes ¥120,000.
        assertEquals("¥120,000", text(home, R.id.item_king_should_pay_the_amount_tv));
        assertEquals("¥60,000", text(home, R.id.item_king_amount_paid_tv));
        // Vacancy 50 is shown with a people suffix.
        assertEquals("50人", text(home, R.id.item_king_vacancynum_tv));
        RecyclerView classes = home.findViewById(R.id.item_king_class_mangagement_recy);
        assertTrue(texts(classes).contains("25人"));

        // Choosing the week tab moves the pointer triangle to the centre and lists the per-class
        // counts.
        home.findViewById(R.id.item_king_thisweeknum_ll).performClick();
        assertTrue(shown(home, R.id.iv_triangle_center));
        assertFalse(shown(home, R.id.iv_triangle_left));
        assertTrue(texts(home.findViewById(R.id.item_king_publish_instant_content_recy)).contains("小一班"));
        home.findViewById(R.id.item_king_paythefees_more_ll).performClick();
        asked("/pay/student_payment");
        // A class row sits two levels down in the class list; clicking it opens the class page
        // with cid 21, the user's id and the token.
        row((ViewGroup) ((ViewGroup) classes.getChildAt(0)).getChildAt(0), "小一班").performClick();
        assertEquals("https://h5.example/homepage/yz_classlist.html?cid=21&uid=7&classname=%E5%B0%8F%E4%B8%80%E7%8F%AD&token=tk", asked("/base/Web").getString("url"));
    }

    @Test
    public void oldNoticeEmptyRankingAndFailedAlbumHideTheirCards() throws Exception {
        // The notice is moved 20 days back, 20 × 24 × 3600 × 1000 = 1,728,000,000 ms, computed as
        // a long; it also needs no signing (sign 0).
        String old = notice(31, 9, 0, "旧通知").replaceFirst("\"ctime\":\\d+", "\"ctime\":" + (System.currentTimeMillis() - 20L * 24 * 3600 * 1000));
        answer("notice/getAllPage", notices(old));
        answer("scoreLog/rank", "{\"code\":0,\"data\":{\"list\":[]}}");
        // An HTTP 500 for the class album.
        answer("picture/clazzDatePics", 500, "{\"code\":500,\"msg\":\"err\"}");
        Activity home = home(2);
        until(() -> !shown(home, R.id.item_homepage_notice_il) && !shown(home, R.id.item_ranking_il)
                && !shown(home, R.id.item_baby_album_layout));
        // The failed album is asked for only once.
        assertEquals(1, sent("picture/clazzDatePics").size());
    }

    // ---------------------------------------------------------------- functions

    @Test
    public void gridShowsFourFunctionsAndMoreWhichListsThemAll() throws Exception {
        String list = "{\"code\":0,\"data\":{\"functionport_list\":["
                + "{\"icon\":\"\",\"name\":\"公告通知\",\"function_code\":2},{\"icon\":\"\",\"name\":\"新增宝宝\",\"function_code\":200},"
                + "{\"icon\":\"\",\"name\":\"学费缴纳\",\"function_code\":1},{\"icon\":\"\",\"name\":\"宝宝点评\",\"function_code\":3},"
                + "{\"icon\":\"\",\"name\":\"宝宝考勤\",\"function_code\":4},{\"icon\":\"\",\"name\":\"宝宝生日\",\"function_code\":109}]}}";
        answer("functionport/list", list);
        Activity home = home(2);
        RecyclerView grid = home.findViewById(R.id.fragment_wisdompark_features_recy);
        until(() -> grid.getChildCount() == 5);
        // The code-200 entry is left out; of the five that remain the grid shows the first four
        // and then the "more" cell, 4 + 1 = 5 children.
        assertEquals(List.of("公告通知", "学费缴纳", "宝宝点评", "宝宝考勤", "更多"), texts(grid));

        row(grid, "更多").performClick();
        Activity all = next();
        assertEquals(AllApplicationActivity.class, all.getClass());
        RecyclerView allGrid = find(all.getWindow().getDecorView(), RecyclerView.class);
        until(() -> texts(allGrid).contains("宝宝生日"));
        // The full list shows the fifth function but still leaves out the code-200 entry.
        assertFalse(texts(all.getWindow().getDecorView()).contains("新增宝宝"));
        assertTrue(texts(all.getWindow().getDecorView()).contains("全部应用"));

        row(allGrid, "宝宝生日").performClick();
        asked("/baby/BabyBirthday");
        row(allGrid, "公告通知").performClick();
        // The notice function opens the notice list screen directly, not through a started intent.
        assertEquals(NoticeAnnouncementActivity.class, next().getClass());
    }

    // ---------------------------------------------------------------- messages

    @Test
    public void bellOpensMessagesByTypeAndComingBackRefreshesTheBadge() throws Exception {
        String types = "{\"code\":0,\"data\":[{\"msgType\":5,\"notReadNum\":2,\"name\":\"公告通知\",\"icon\":\"\",\"content\":\"春游通知\",\"time\":0},"
                + "{\"msgType\":40,\"notReadNum\":0,\"name\":\"园所广场\",\"icon\":\"\",\"content\":\"新动态\",\"time\":0}]}";
        answer("message/getMsgType", types);
        Activity home = home(1);
        home.findViewById(R.id.item_new_il).performClick();
        Activity messages = next();
        assertEquals(InformationActivity.class, messages.getClass());
        RecyclerView list = messages.findViewById(R.id.activity_information_rl);
        // One row per message type, with its name, last content and unread count.
        until(() -> list.getChildCount() == 2);
        assertTrue(texts(list).containsAll(List.of("公告通知", "春游通知", "2", "园所广场")));
        // The second request is the message screen's own, scoped by class 5; the first was the
        // home's.
        assertEquals("5", sent("message/getMsgType").get(1).params.get("clazzId"));

        row(list, "园所广场").performClick();
        // The type-40 row opens a web page with uid, terminal type, child 11, class 5 and sid 3.
        assertEquals("https://h5.app.example/square/squarelist.html?uid=7&terminaltype=1&childId=11&cid=5&sid=3", asked("/base/Web").getString("url"));
        row(list, "公告通知").performClick();
        assertEquals(NoticeAnnouncementActivity.class, next().getClass());

        int before = sent("message/getMsgType").size();
        messages.finish();
        // Delivering a result to the home for the message screen stands for coming back; that
        // alone makes the home ask for unread counts again.
        Shadows.shadowOf(home).receiveResult(new Intent(home, InformationActivity.class), Activity.RESULT_CANCELED, null);
        until(() -> sent("message/getMsgType").size() > before);
    }

    // ---------------------------------------------------------------- notices

    @Test
    public void teacherReadsAllNoticesAndTheirOwnInTwoTabsWithPaging() throws Exception {
        signIn(2);
        // A content naming the same address twice shows both as links.
        String twice = notice(30, 9, 0, "放假通知").replace("请按时来园", "见 http://a.example.com/x 与 http://a.example.com/x");
        answer("notice/getAllPage", notices(notice(31, 9, 1, "春游通知"), twice));
        answer("notice/getPublishNoticePage", notices(notice(29, 7, 1, "家长会")));
        Activity list = open(ARouter.getInstance().build("/function/NoticeAndAnnouncement"));
        RecyclerView all = list.findViewById(R.id.mRecy);
        until(() -> all.getChildCount() == 2);
        // Sign 1 shows signed and unsigned counts; sign 0 shows that no signing is needed.
        assertTrue(texts(all).containsAll(List.of("春游通知", "已签收：3人   未签收：7人", "不需要签收")));
        // Each occurrence of the address is replaced by a link label, the repeated one included.
        assertTrue(String.join("", texts(row(all, "放假通知"))).contains("见 网页链接 与 网页链接"));
        assertTrue(shown(list, R.id.rl_pagetype));
        assertTrue(shown(list, R.id.notice_sendnotice_img));
        // The second tab, the teacher's own notices, also makes its request.
        until(() -> sent("notice/getPublishNoticePage").size() == 1);
        assertEquals("5", sent("notice/getAllPage").get(0).params.get("cid"));

        row(all, "春游通知").performClick();
        Bundle details = asked("/wisdompark/NoticeDetails");
        assertEquals(31, details.getInt("nid"));

        // Scrolling to the bottom first lets the pull-up count as a request for more.
        all.scrollBy(0, 10000);
        pullUp((View) all.getParent());
        until(() -> sent("notice/getAllPage").size() == 2);
        // The second page is asked for after the last notice shown, id 30, passed as noticeId.
        assertEquals("30", sent("notice/getAllPage").get(1).params.get("noticeId"));
        // Two pages of two notices each give 4 items.
        until(() -> all.getAdapter().getItemCount() == 4);
    }

    @Test
    public void parentSeesOnlyAllNoticesAndAnEmptyListSaysSo() throws Exception {
        signIn(1);
        Activity list = open(ARouter.getInstance().build("/function/NoticeAndAnnouncement"));
        until(() -> texts(list.getWindow().getDecorView()).contains("还没有通知哦"));
        // Parents get neither the tabs nor the compose button.
        assertFalse(shown(list, R.id.rl_pagetype));
        assertFalse(shown(list, R.id.notice_sendnotice_img));
        assertEquals("5", sent("notice/getAllPage").get(0).params.get("cid"));
    }

    @Test
    public void failedNoticeListOffersARetry() throws Exception {
        signIn(1);
        answer("notice/getAllPage", 500, "{\"code\":500,\"msg\":\"服务器忙\"}");
        Activity list = open(ARouter.getInstance().build("/function/NoticeAndAnnouncement"));
        until(() -> texts(list.getWindow().getDecorView()).contains("服务器忙"));
        // The answer is replaced first, so the retry loads one notice.
        answer("notice/getAllPage", notices(notice(31, 9, 1, "春游通知")));
        // The retry control is found by its text in the whole window.
        View retry = findText(list.getWindow().getDecorView(), "重新加载");
        retry.performClick();
        RecyclerView all = list.findViewById(R.id.mRecy);
        until(() -> all.getChildCount() == 1);
    }

    /** Pulls the content of a refresh layout up, as for the next page. */
    private static void pullUp(View layout) {
        // One down-move-up gesture from y 500 to y 100, 400 px upward, within 20 ms of event time.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** The first view of the type in a view tree. */
    private static <T extends View> T find(View view, Class<T> type) {
        // The view itself is checked before its children, so the outermost match wins.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing in the tree matches.
        return null;
    }

    private static View findText(View view, String text) {
        // contentEquals compares the string with the CharSequence the view holds, so styled text
        // also matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- read and sign

    private static final String DETAIL = "{\"code\":0,\"data\":{\"notice\":{\"id\":31,\"title\":\"春游通知\",\"content\":\"请按时来园\","
            + "\"ext\":\"<div><p>请按时来园</p></div>\",\"images\":[],\"ctime\":0,\"sign\":1,\"recvType\":2,\"shareStatus\":1,"
            + "\"shareToken\":\"st1\",\"teacherName\":\"李老师\"}}}";

    /**
     * uid is the notice's publisher: 7 is the signed-in user, so 7 opens the notice as its
     * publisher and 9 as a reader; sign 1 marks it as needing a signature.
     */
    private Activity details(int uid, int sign) throws Exception {
        return open(ARouter.getInstance().build("/wisdompark/NoticeDetails").withInt("nid", 31).withInt("uid", uid)
                .withInt("recv_type", 2).withInt("sign", sign));
    }

    @Test
    public void parentReadsAndSignsANotice() throws Exception {
        signIn(1);
        answer("notice/getOneNoticeDetail", DETAIL);
        answer("notice/signUserNotice", "{\"code\":0,\"msg\":\"ok\"}");
        Activity details = details(9, 1);
        assertEquals(NoticeDetailsActivity.class, details.getClass());
        until(() -> text(details, R.id.notice_details_title_tv).length() > 0);
        assertEquals("春游通知", text(details, R.id.notice_details_title_tv));
        assertEquals("需要签收", text(details, R.id.notice_details_issign_tv));
        // The ext HTML is rendered into the web frame; the wait ends once its text can be found
        // there.
        until(() -> String.join("", texts(details.findViewById(R.id.notice_details_web_fl))).contains("请按时来园"));
        assertEquals("签收", text(details, R.id.btn_sign_bt));

        details.findViewById(R.id.btn_sign_bt).performClick();
        // Signing turns the button into a disabled, signed state.
        until(() -> "已签收".equals(text(details, R.id.btn_sign_bt)));
        assertFalse(details.findViewById(R.id.btn_sign_bt).isEnabled());
        // The sign request names the notice, 31.
        assertEquals("31", sent("notice/signUserNotice").get(0).params.get("nid"));
        // A reader sees no recipient list.
        assertFalse(shown(details, R.id.cl_launch_list));
    }

    @Test
    public void failedSigningSaysWhyAndKeepsTheButton() throws Exception {
        signIn(1);
        answer("notice/getOneNoticeDetail", DETAIL);
        answer("notice/signUserNotice", 500, "{\"code\":500,\"msg\":\"签收失败\"}");
        Activity details = details(9, 1);
        until(() -> shown(details, R.id.btn_sign_bt));
        details.findViewById(R.id.btn_sign_bt).performClick();
        until(() -> "签收失败".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed sign the button keeps its label and stays enabled, so the user can try
        // again.
        assertEquals("签收", text(details, R.id.btn_sign_bt));
        assertTrue(details.findViewById(R.id.btn_sign_bt).isEnabled());
    }

    // ---------------------------------------------------------------- readers and reminders

    @Test
    public void publisherSeesWhoSignedAndRemindsTheOthersOnce() throws Exception {
        signIn(2);
        answer("notice/getOneNoticeDetail", DETAIL);
        answer("notice/remindNoticeParents", "{\"code\":0,\"msg\":\"ok\"}");
        // The stand-in answers both lists from one file: both show the same parent, signed or not by its sign.
        answer("notice/getUserNoticeDetail", "{\"code\":0,\"data\":{\"userNoticeList\":[{\"nid\":31,\"uid\":41,\"userType\":2,\"sign\":1,"
                + "\"remindStatus\":0,\"parentName\":\"小明妈妈\",\"teacherName\":\"\",\"utime\":0}]}}");
        Activity details = details(7, 1);
        assertTrue(shown(details, R.id.cl_launch_list));
        // The all tab counts 2 because both lists report the same parent: 2 in total, 1 of them
        // unsigned.
        until(() -> text(details, R.id.tv_all_num).equals("全部投放(2)"));
        assertEquals("未签收(1)", text(details, R.id.tv_not_sign));
        assertFalse(shown(details, R.id.btn_sign_bt));

        details.findViewById(R.id.tv_not_sign).performClick();
        // On the unsigned tab the column becomes a remind action.
        assertEquals("提醒", text(details, R.id.tv_confirm_time));
        ListView people = details.findViewById(R.id.list_view);
        // populateItems lays out the list's rows so the first one can be read.
        Shadows.shadowOf(people).populateItems();
        View parent = people.getChildAt(0);
        assertEquals("小明妈妈", ((TextView) parent.findViewById(R.id.tv_name)).getText().toString());
        parent.findViewById(R.id.iv_notice).performClick();
        until(() -> "提醒成功".equals(ShadowToast.getTextOfLatestToast()));
        BackendServer.Request remind = sent("notice/remindNoticeParents").get(0);
        assertEquals("41", remind.params.get("uid"));
        // The remind request names the parent, uid 41, and userType 2.
        assertEquals("2", remind.params.get("userType"));

        parent.findViewById(R.id.iv_notice).performClick();
        // A second reminder for the same parent is refused with a toast, and no second request is
        // sent.
        assertEquals("不能重复提醒！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, sent("notice/remindNoticeParents").size());
    }

    // ---------------------------------------------------------------- publish and withdraw

    @Test
    public void teacherWritesPreviewsAndPublishesANotice() throws Exception {
        signIn(2);
        answer("notice/publicNotice", "{\"code\":0,\"msg\":\"ok\",\"success\":true}");
        Activity write = open(ARouter.getInstance().build("/wisdompark/SendNotice"));
        assertEquals(SendNoticeActivity.class, write.getClass());
        // A teacher's default recipients are the class's staff and parents; a principal's differ,
        // as the no-title test shows.
        assertEquals("本班教职工和家长", text(write, R.id.switch_object));
        ((EditText) write.findViewById(R.id.send_notice_title_et)).setText("春游通知");
        // Child 1 of the container holds a chapter title field and child 2 a text field.
        ViewGroup blocks = write.findViewById(R.id.parent_container);
        ((EditText) blocks.getChildAt(1).findViewById(R.id.editChapterTitle)).setText("时间");
        ((EditText) blocks.getChildAt(2).findViewById(R.id.chapterContext)).setText("周五上午九点");
        write.findViewById(R.id.send_notice_preview_tv).performClick();

        Activity preview = next();
        assertEquals(PreviewSendNoticeActivity.class, preview.getClass());
        // The preview shows title, chapter title and text in that order.
        assertEquals(List.of("春游通知", "时间", "周五上午九点"), texts(preview.findViewById(R.id.previewContainer)));
        preview.findViewById(R.id.preview_send_tv).performClick();
        until(() -> sent("notice/publicNotice").size() == 1);
        BackendServer.Request sent = sent("notice/publicNotice").get(0);
        assertEquals("春游通知", sent.params.get("title"));
        // content is the text block; ext carries the rendered notice, so it contains the same
        // text.
        assertEquals("周五上午九点", sent.params.get("content"));
        // recvType 2, sign 1 and shareStatus 1 are sent with the class, 5.
        assertEquals("2", sent.params.get("recvType"));
        assertEquals("1", sent.params.get("sign"));
        assertEquals("1", sent.params.get("shareStatus"));
        assertEquals("5", sent.params.get("cid"));
        assertTrue(sent.params.get("ext").contains("周五上午九点"));
        until(() -> "发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        // After sending, the preview routes back to the notice lists with send_success true.
        Bundle back = asked("/function/NoticeAndAnnouncement");
        assertTrue(back.getBoolean("send_success"));
    }

    @Test
    public void aPublishedNoticeRefreshesTheOpenNoticeLists() throws Exception {
        signIn(2);
        // Routing starts the list screen through the application, so its intent is read from
        // there.
        ARouter.getInstance().build("/function/NoticeAndAnnouncement").navigation();
        // A controller kept by the test lets a new intent be delivered to the same screen later.
        ActivityController<NoticeAnnouncementActivity> lists = Robolectric.buildActivity(NoticeAnnouncementActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        until(() -> sent("notice/getAllPage").size() == 1 && sent("notice/getPublishNoticePage").size() == 1);
        // The list screen is single-task: the preview's route back to it arrives as a new intent.
        lists.newIntent(new Intent().putExtra("send_success", true));
        // Both lists load again: two requests each.
        until(() -> sent("notice/getAllPage").size() == 2 && sent("notice/getPublishNoticePage").size() == 2);
    }

    @Test
    public void aNoticeWithoutATitleIsNotPreviewed() throws Exception {
        signIn(3);
        Activity write = open(ARouter.getInstance().build("/wisdompark/SendNotice"));
        assertEquals("全园教职工", text(write, R.id.switch_object));
        write.findViewById(R.id.send_notice_preview_tv).performClick();
        assertEquals("请输入标题！", ShadowToast.getTextOfLatestToast());
        // Nothing is started when the title is empty.
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void photoBlockAsksForStorageThenTakesThePicturesPickedInTheGallery() throws Exception {
        signIn(2);
        answer("notice/publicNotice", "{\"code\":0,\"msg\":\"ok\",\"success\":true}");
        Activity write = open(ARouter.getInstance().build("/wisdompark/SendNotice"));
        ((EditText) write.findViewById(R.id.send_notice_title_et)).setText("运动会照片");
        // Child 3 of the container is the photo block; its list starts with only the add cell.
        RecyclerView photos = ((ViewGroup) write.findViewById(R.id.parent_container)).getChildAt(3).findViewById(R.id.photoRecyView);
        until(() -> photos.getChildCount() == 1);
        photos.getChildAt(0).findViewById(R.id.ll_add).performClick();
        // Without the media permissions the add cell first opens a dialog asking for them.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("需要相册权限"));
        ShadowDialog.getLatestDialog().dismiss();

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        photos.getChildAt(0).findViewById(R.id.ll_add).performClick();
        Intent pick = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), pick.getComponent().getClassName());
        // Up to 9 pictures, of type image.
        assertEquals(9, pick.getIntExtra("maxstr", 0));
        assertEquals("image", pick.getStringExtra("type"));

        // The host starts no content provider by itself; Picasso's (declared in the manifest) gives it its context.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.welvorio.xq.family.com.squareup.picasso");
        String url = "http://127.0.0.1:" + server().port() + "/img/1.jpg";
        // The picked picture's address comes back in the json result; it points at the local
        // backend.
        Shadows.shadowOf(write).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("json", "{\"type\":\"image\",\"image\":[\"" + url + "\"]}"));
        // The picked picture adds one cell to the list.
        until(() -> photos.getChildCount() == 2);
        write.findViewById(R.id.send_notice_preview_tv).performClick();
        next().findViewById(R.id.preview_send_tv).performClick();
        until(() -> sent("notice/publicNotice").size() == 1);
        // The images parameter holds the one address as given; ext embeds it too.
        assertEquals(url, sent("notice/publicNotice").get(0).params.get("images"));
        assertTrue(sent("notice/publicNotice").get(0).params.get("ext").contains(url));
    }

    @Test
    public void publisherWithdrawsOwnNotice() throws Exception {
        signIn(2);
        answer("notice/getPublishNoticePage", notices(notice(29, 7, 1, "家长会")));
        answer("notice/delete", "{\"code\":0,\"msg\":\"ok\"}");
        Activity list = open(ARouter.getInstance().build("/function/NoticeAndAnnouncement"));
        ViewGroup pager = list.findViewById(R.id.viewPager);
        // The pager's second page holds the publisher's own notices.
        until(() -> pager.getChildCount() == 2 && ((RecyclerView) pager.getChildAt(1).findViewById(R.id.mRecy)).getChildCount() == 1);
        RecyclerView mine = pager.getChildAt(1).findViewById(R.id.mRecy);
        View delete = mine.getChildAt(0).findViewById(R.id.delectImage);
        assertTrue(delete.getVisibility() == View.VISIBLE);
        delete.performClick();
        until(() -> sent("notice/delete").size() == 1 && mine.getAdapter().getItemCount() == 0);
        // Withdrawing sends the notice's id, 29, as noticeId.
        assertEquals("29", sent("notice/delete").get(0).params.get("noticeId"));
    }

    // ---------------------------------------------------------------- share

    @Test
    public void shareableNoticeGoesToTheShareSheetWithItsLink() throws Exception {
        signIn(1);
        answer("notice/getOneNoticeDetail", DETAIL);
        // The share address ends in token=, ready for the notice's share token.
        answer("share/getAllShareUrl", "{\"code\":0,\"data\":{\"notice\":\"https://share.example/notice?token=\"}}");
        Activity details = details(9, 1);
        until(() -> shown(details, R.id.item_right_tv));
        // shareStatus 1 shows that the notice may be shared and shows the share button.
        assertEquals("可以分享", text(details, R.id.notice_details_isshare_tv));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        details.findViewById(R.id.item_right_tv).performClick();
        until(() -> sent("share/getAllShareUrl").size() == 1);
        // The share sheet stands in for WeChat/QQ, which can't be reached: it ends as a share the user cancelled.
        until(() -> "取消了分享".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noticeThatMayNotBeSharedHasNoShareButton() throws Exception {
        signIn(1);
        // shareStatus 0 hides the share button and says the notice may not be shared.
        answer("notice/getOneNoticeDetail", DETAIL.replace("\"shareStatus\":1", "\"shareStatus\":0"));
        Activity details = details(9, 1);
        until(() -> "不能分享".equals(text(details, R.id.notice_details_isshare_tv)));
        assertFalse(shown(details, R.id.item_right_tv));
    }
}
