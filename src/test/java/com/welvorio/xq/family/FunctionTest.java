/*
 * Drives the review, birthday and morning-check screens under Robolectric against a local backend
 * stub, checking both what each screen shows and which parameters it sends. Each test first stores
 * a signed-in user through signIn and queues canned JSON with reply for the endpoints it expects.
 * It then opens a screen by the ARouter route of a home-grid code (open) or by a named route, and
 * takes the started activity from next. Screens load asynchronously, so assertions first await a
 * shown text, a toast, a dialog or a request count, then read the sent parameters back through
 * requests. Replies are registered without a leading slash, while requests are looked up with one.
 */
package com.welvorio.xq.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.babyhealthy.teacher.HealthEditActivity;
import com.landerio.mla.function.ui.babyreviews.details.BabyReviewsDetailsActivity;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.utils.FunctionJumpUtils;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/** Baby reviews, birthdays and health checks, opened as the home grid or the H5 bridge opens them. */
@RunWith(RobolectricTestRunner.class)
public class FunctionTest extends AppTestBase {

    /**
     * Runs before every test, so each test's reply and requests calls follow a server() call made
     * for that test.
     */
    @Before
    public void startServer() throws Exception {
        server();
    }

    /** A signed-in user of the given terminal type (1 parent, 2 teacher, 3 principal) with one class and one child. */
    static void signIn(int terminalType) {
        // The number is spliced in unquoted, so terminal_type parses as an int. The ids here are
        // what later tests assert: user 7, school (sid) 3, class 5 and child 11 in class 5.
        String json = "{\"id\":7,\"sid\":3,\"token\":\"tk\",\"terminal_type\":" + terminalType + ",\"name\":\"王老师\","
                + "\"school_name\":\"阳光幼儿园\",\"cids\":[5],\"clazzes\":[{\"id\":5,\"name\":\"大一班\",\"sid\":3}],"
                + "\"children\":[{\"id\":11,\"name\":\"小明\",\"clazzId\":5,\"clazz\":\"大一班\"}]}";
        // Gson fills fields by their serialized names and ignores unknown keys, so a misspelled
        // key leaves that field at its default without any error.
        UserDataEntity.DataBean user = new Gson().fromJson(json, UserDataEntity.DataBean.class);
        // The later tests expect the screens to take cid 5 from user_clazz and childId 11 from
        // user_child. Those entries hold the first class and the first child of this user.
        SPUtils.getInstance().putObject("user_info2", user);
        SPUtils.getInstance().put("user_token", "tk");
        SPUtils.getInstance().putObject("user_clazz", user.getClazzes().get(0));
        SPUtils.getInstance().putObject("user_child", user.getChildren().get(0));
    }

    /** Opens the screen of a home-grid function code, by the route the grid takes. */
    Activity open(int functionCode) throws Exception {
        // The path passed to build comes from the grid code. Code 3 leads a teacher to the class
        // review list but a parent straight to the child's review details, as the tests below
        // show.
        ARouter.getInstance().build(FunctionJumpUtils.startFunction(functionCode)).navigation();
        return next();
    }

    /** The texts the activity shows (its window and the views below it that are shown). */
    static List<String> texts(View root) {
        // Collects depth-first in child order, so text order follows the view tree rather than the
        // screen layout.
        List<String> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    private static void collect(View view, List<String> found) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole and its text never counts.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            // EditText extends TextView, so typed input counts as shown text too. toString drops
            // spans so the texts can be compared exactly.
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }

    /**
     * Matches a whole text exactly, not a substring, which is why one assertion below must include
     * a leading space.
     */
    static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** The intent of the screen that the activity started for a result (earlier starts are passed over). */
    static Intent startedForResult(Activity activity, Class<? extends Activity> screen) throws Exception {
        // getNextStartedActivityForResult removes each entry as it reads it. Every poll therefore
        // consumes one recorded start, and starts of other screens are discarded on the way.
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // A one-slot array lets the lambda record the match, since it can only capture effectively
        // final locals.
        Intent[] found = new Intent[1];
        await(() -> {
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            // Matches on the fully qualified class name of the intent's component.
            if (next != null && screen.getName().equals(next.intent.getComponent().getClassName())) {
                found[0] = next.intent;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Two children in one last page: uid 11 with commentStatus 0 and uid 12 with commentStatus 1.
     * Tapping row index 1 must therefore open child 12.
     */
    private static final String REVIEWS = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"isLastPage\":true,\"list\":["
            + "{\"commentStatus\":0,\"child\":{\"uid\":11,\"userName\":\"小明\",\"sex\":1}},"
            + "{\"commentStatus\":1,\"child\":{\"uid\":12,\"userName\":\"小红\",\"sex\":2}}]}}";

    /**
     * One review with id 21 by a teacher with uid 8. The parent's reply test expects that id back
     * as topId.
     */
    private static final String CHILD_REVIEWS = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":21,\"ctime\":1700000000000,"
            + "\"content\":\"本周很爱帮助小朋友\",\"teacher\":{\"uid\":8,\"userName\":\"李老师\",\"userType\":2,\"sex\":2}}]}}";

    @Test
    public void teacherListsTheClassReviewsAndOpensAChild() throws Exception {
        signIn(2);
        reply("app/weekComment/getAll", REVIEWS);
        reply("app/weekComment/getMyChildComment", CHILD_REVIEWS);
        Activity reviews = open(3);
        // Waits for the second child's name, which appears only once the list reply has been
        // bound.
        await(() -> shows(reviews, "小红"));
        assertTrue(shows(reviews, "大一班"));
        assertTrue(shows(reviews, "本月未评"));
        assertTrue(shows(reviews, "本月已评"));
        // The class id sent is the stored current class, 5.
        assertEquals("5", requests("/app/weekComment/getAll").get(0).params.get("cid"));
        RecyclerView list = reviews.findViewById(R.id.fragment_childreviews_item_recy);
        // getChildAt counts laid-out rows, so index 1 is the second child, uid 12.
        list.getChildAt(1).findViewById(R.id.item_babyreviews_layout_rl).performClick();
        Intent started = startedForResult(reviews, BabyReviewsDetailsActivity.class);
        assertEquals(12, started.getIntExtra("childId", 0));
        assertEquals("小红", started.getStringExtra("name"));
    }

    @Test
    public void teacherSwitchesTheClassOfTheReviews() throws Exception {
        signIn(2);
        // The extra class 6 is saved into user_info2 before the screen opens, so the class picker
        // has two rows to offer.
        UserDataEntity.DataBean user = SPUtils.getInstance().getObject("user_info2");
        UserDataEntity.DataBean.ClazzesBean other = new Gson().fromJson("{\"id\":6,\"name\":\"大二班\",\"sid\":3}", UserDataEntity.DataBean.ClazzesBean.class);
        user.getClazzes().add(other);
        SPUtils.getInstance().putObject("user_info2", user);
        reply("app/weekComment/getAll", REVIEWS);
        Activity reviews = open(3);
        await(() -> shows(reviews, "小红"));
        reviews.findViewById(R.id.babyreviews_classname_tv).performClick();
        android.widget.PopupWindow popup = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView classes = popup.getContentView().findViewById(R.id.class_recy);
        // Runs the pending main-thread work so the popup's RecyclerView lays out its rows before
        // getChildAt reads them.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        View second = classes.getChildAt(1);
        assertEquals(2, classes.getChildCount());
        assertEquals("大二班", ((TextView) second.findViewById(R.id.clazz_tv)).getText().toString());
        second.performClick();
        // Other requests may come first, so this waits for any list request that carries the newly
        // chosen cid 6.
        await(() -> requests("/app/weekComment/getAll").stream().anyMatch(r -> "6".equals(r.params.get("cid"))));
        assertEquals("大二班", ((TextView) reviews.findViewById(R.id.babyreviews_classname_tv)).getText().toString());
        // Picking a class also replaces the stored current class, not only the label on screen.
        assertEquals(6, ((UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz")).getId());
        assertFalse(popup.isShowing());
    }

    @Test
    public void parentReadsReviewsAndReplies() throws Exception {
        signIn(1);
        reply("app/weekComment/getMyChildComment", CHILD_REVIEWS);
        reply("app/weekComment/commentPager", "{\"code\":0,\"data\":{\"list\":[{\"id\":31,\"topId\":21,\"content\":\"谢谢老师\","
                + "\"commentFromUserVO\":{\"uid\":7,\"userName\":\"小明妈妈\"}}]}}");
        reply("app/weekComment/addComment", "{\"code\":0,\"msg\":\"ok\"}");
        Activity details = open(3);
        // The reply text is shown with a leading space, and shows needs the exact text.
        await(() -> shows(details, " 谢谢老师"));
        assertTrue(shows(details, "宝宝评语：小明"));
        assertTrue(shows(details, "本周很爱帮助小朋友"));
        assertEquals("11", requests("/app/weekComment/getMyChildComment").get(0).params.get("childId"));
        RecyclerView list = details.findViewById(R.id.babyreviews_details_content_recy);
        // The comment icon on the first review row opens the input dialog that the next lines fill
        // in.
        list.getChildAt(0).findViewById(R.id.item_comment_img).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.inputEditText)).setText("好的");
        input.findViewById(R.id.sendImage).performClick();
        await(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
        BackendServer.Request add = requests("/app/weekComment/addComment").get(0);
        // topId is the id of the review being answered (21 from CHILD_REVIEWS). type is sent as
        // the fixed value asserted here.
        assertEquals("21", add.params.get("topId"));
        assertEquals("4", add.params.get("type"));
        assertEquals("好的", add.params.get("content"));
        // A second details request shows that the list reloads after a successful reply.
        await(() -> requests("/app/weekComment/getMyChildComment").size() == 2);
    }

    @Test
    public void teacherSeesTodaysBirthdaysAndMovesToTheNextDay() throws Exception {
        signIn(2);
        reply("app/user/getBirthdateByClazzDay", "{\"code\":0,\"data\":[{\"id\":11,\"name\":\"小明\",\"birthdateStr\":\"2020-05-06\"},"
                + "{\"id\":12,\"name\":\"小红\",\"birthdateStr\":\"2020-05-06\"}]}");
        Activity birthdays = open(109);
        await(() -> shows(birthdays, "共有2位小朋友过生日"));
        assertTrue(shows(birthdays, "小红"));
        assertTrue(shows(birthdays, "宝宝生日"));
        BackendServer.Request today = requests("/app/user/getBirthdateByClazzDay").get(0);
        assertEquals("5", today.params.get("cid"));
        String day = new java.text.SimpleDateFormat("MMdd").format(new java.util.Date());
        // The day is MMdd read as a number, so leading zeros drop: on May 6, "0506" becomes 506.
        assertEquals(String.valueOf(Integer.parseInt(day)), today.params.get("day"));
        birthdays.findViewById(R.id.item_babybirthday_next_img).performClick();
        await(() -> requests("/app/user/getBirthdateByClazzDay").size() == 2);
        // Adding one day through Calendar rolls over month and year ends, matching what the
        // next-day arrow must send.
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.add(java.util.Calendar.DATE, 1);
        String nextDay = new java.text.SimpleDateFormat("MMdd").format(next.getTime());
        assertEquals(String.valueOf(Integer.parseInt(nextDay)), requests("/app/user/getBirthdateByClazzDay").get(1).params.get("day"));
        ((androidx.viewpager.widget.ViewPager) birthdays.findViewById(R.id.baby_birthday_content_vp)).setCurrentItem(2);
        await(() -> !requests("/app/user/getBirthdateByClazzMonth").isEmpty());
        String month = new java.text.SimpleDateFormat("MM").format(new java.util.Date());
        assertEquals(String.valueOf(Integer.parseInt(month)), requests("/app/user/getBirthdateByClazzMonth").get(0).params.get("month"));
        // The week parameter is read without waiting, so it must already be recorded by the time
        // the month request is. Its value is the week-year plus a two-digit week with Monday
        // starting the week; week 3 of 2024 gives "202403".
        java.util.Calendar week = java.util.Calendar.getInstance();
        week.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        assertEquals(String.format("%d%02d", week.getWeekYear(), week.get(java.util.Calendar.WEEK_OF_YEAR)),
                requests("/app/user/getBirthdateByClazzWeek").get(0).params.get("week"));
    }

    /**
     * One check with id 51 on 2024-05-06, temperature status 1 with its anomaly text, and oral and
     * fingernail status 0.
     */
    private static final String CHECKS = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"isLastPage\":true,\"list\":[{\"id\":51,\"day\":\"2024-05-06\","
            + "\"teacherName\":\"李老师\",\"temperatureStatus\":1,\"temperatureAnomalies\":\"37.8℃\",\"oralStatus\":0,\"fingernailStatus\":0}]}}";

    @Test
    public void parentSeesTheChildsMorningChecks() throws Exception {
        signIn(1);
        reply("app/daycheck/getChildDayCheckList", CHECKS);
        Activity health = open(107);
        await(() -> shows(health, "37.8℃"));
        assertTrue(shows(health, "宝宝健康：小明"));
        // The list shows the check date as stored, dashes included.
        assertTrue(shows(health, "检查时间：2024-05-06"));
        // A status of 1 is shown as the anomaly label. The last test uses the same label for a
        // problem chosen in the editor.
        assertTrue(shows(health, "发现异常"));
        assertTrue(shows(health, "李老师"));
        assertEquals("11", requests("/app/daycheck/getChildDayCheckList").get(0).params.get("childId"));
    }

    @Test
    public void teacherEditsAMorningCheckFromTheList() throws Exception {
        signIn(2);
        reply("app/daycheck/getChildDayCheckList", CHECKS);
        reply("app/daycheck/updateDayCheck", "{\"code\":0,\"msg\":\"修改成功\"}");
        // The child is passed as a JSON string with BabyId and BabyName keys, the form the H5
        // bridge route uses.
        ARouter.getInstance().build("/baby/BabyHealthActivity").withString("babyInfo", "{\"BabyId\":\"11\",\"BabyName\":\"小明\"}").navigation();
        Activity health = next();
        await(() -> shows(health, "37.8℃"));
        health.findViewById(R.id.iv_edit).performClick();
        Intent edit = startedForResult(health, HealthEditActivity.class);
        // Robolectric only records the started intent, so the editor is built by hand from that
        // intent to continue the flow.
        Activity editor = org.robolectric.Robolectric.buildActivity(HealthEditActivity.class, edit).setup().get();
        assertTrue(shows(editor, "修改晨检：小明"));
        // The editor is prefilled from the list row it was opened from.
        assertEquals("37.8℃", ((EditText) editor.findViewById(R.id.et_temperature)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_summarize)).setText("复查正常");
        editor.findViewById(R.id.bt_save).performClick();
        await(editor::isFinishing);
        BackendServer.Request update = requests("/app/daycheck/updateDayCheck").get(0);
        assertEquals("51", update.params.get("id"));
        assertEquals("1", update.params.get("temperatureStatus"));
        assertEquals("37.8℃", update.params.get("temperatureAnomalies"));
        assertEquals("复查正常", update.params.get("summarize"));
        // The stored day "2024-05-06" is sent back with the dashes removed.
        assertEquals("20240506", update.params.get("day"));
        // The editor finishes with RESULT_OK after a successful save.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(editor).getResultCode());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // A child given without a name still gets its checks.
        ARouter.getInstance().build("/baby/BabyHealthActivity").withString("babyInfo", "{\"BabyId\":\"11\"}").navigation();
        Activity unnamed = next();
        await(() -> shows(unnamed, "37.8℃"));
    }

    @Test
    public void teacherRecordsANewMorningCheckFromTheBridge() throws Exception {
        signIn(2);
        reply("app/daycheck/addDayCheck", "{\"code\":0,\"msg\":\"添加成功\"}");
        ARouter.getInstance().build("/baby/HealthEditActivity").withString("babyInfo", "{\"BabyId\":\"12\",\"BabyName\":\"小红\"}").navigation();
        Activity editor = next();
        assertTrue(shows(editor, "记录晨检：小红"));
        editor.findViewById(R.id.bt_save).performClick();
        await(editor::isFinishing);
        BackendServer.Request add = requests("/app/daycheck/addDayCheck").get(0);
        // uid comes from BabyId in babyInfo. cid 5 and sid 3 come from the signed-in user, not
        // from the route.
        assertEquals("12", add.params.get("uid"));
        assertEquals("5", add.params.get("cid"));
        assertEquals("3", add.params.get("sid"));
        // Without any choice in the editor, the temperature status goes out as 0.
        assertEquals("0", add.params.get("temperatureStatus"));
        // A new check is dated today in yyyyMMdd form.
        assertEquals(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()), add.params.get("day"));
    }

    @Test
    public void principalMarksTheClassMorningCheckDone() throws Exception {
        signIn(3);
        // Today is marked already: the button is off. The day before is not.
        reply("app/daycheck/getClazzAllDayCheckByDay", "{\"code\":0,\"data\":false}");
        reply("app/daycheck/addClazzCheck", "{\"code\":0,\"data\":true}");
        Activity check = open(108);
        android.widget.Button commit = check.findViewById(R.id.bt_commit);
        await(() -> !commit.isEnabled());
        // The button label starts with the school name from the signed-in user.
        assertEquals("阳光幼儿园 晨检合格记录", commit.getText().toString());
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMdd");
        assertEquals(format.format(new java.util.Date()), requests("/app/daycheck/getClazzAllDayCheckByDay").get(0).params.get("day"));
        // The reply is replaced before stepping back, so the earlier day's query gets true and the
        // button becomes enabled.
        reply("app/daycheck/getClazzAllDayCheckByDay", "{\"code\":0,\"data\":true}");
        check.findViewById(R.id.iv_left).performClick();
        await(commit::isEnabled);
        java.util.Calendar before = java.util.Calendar.getInstance();
        // DAY_OF_MONTH minus one rolls back across month and year boundaries, just as the back
        // arrow must.
        before.add(java.util.Calendar.DAY_OF_MONTH, -1);
        String day = format.format(before.getTime());
        assertEquals(day, requests("/app/daycheck/getClazzAllDayCheckByDay").get(1).params.get("day"));
        commit.performClick();
        // Committing needs a confirmation dialog, and the request is sent only after its confirm
        // button.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        await(() -> "上传数据成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful upload the button is disabled again for the day just marked.
        assertFalse(commit.isEnabled());
        BackendServer.Request done = requests("/app/daycheck/addClazzCheck").get(0);
        // The mark is sent for the day on screen, the day before, not for today.
        assertEquals(day, done.params.get("day"));
        assertEquals("5", done.params.get("cid"));
    }

    /** Starts a screen that no menu reaches, as the host starts it from the manifest. */
    private static Activity start(Class<? extends Activity> screen) {
        // setup runs create, start and resume. Idling the main looper then runs work the screen
        // posted, before any assertion looks at it.
        Activity activity = org.robolectric.Robolectric.buildActivity(screen).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void campusAddressBookStarts() {
        signIn(2);
        Activity book = start(com.landerio.mla.function.ui.addresslist.AddressListActivity.class);
        assertTrue(shows(book, "通讯录"));
    }

    @Test
    public void rollCallScreensStart() {
        signIn(2);
        // Each of these screens is started on its own, straight from its class, without any route
        // extras.
        assertTrue(shows(start(com.landerio.mla.function.ui.rollcall.selecttheclass.SelectTheClassActivity.class), "请选择需要点名的班级"));
        assertTrue(shows(start(com.landerio.mla.function.ui.rollcall.RollCallAcivity.class), "点名"));
        assertTrue(shows(start(com.landerio.mla.function.ui.rollcall.rollcalloperation.RollCallOperationActivity.class), "完成点名"));
        assertTrue(start(com.landerio.mla.function.ui.rollcall.rollbook.RollBookListActivity.class)
                .findViewById(R.id.roll_booklist_rollcall_attendance_list_recy) != null);
    }

    @Test
    public void aCommunicationRecordNeedsText() {
        signIn(2);
        start(com.landerio.mla.function.ui.appointmentdesignate.AppointmentDesignateActivity.class);
        Activity record = start(com.landerio.mla.function.ui.appointmentdesignate.newcommunication.NewCommunicationActivity.class);
        // Adding with an empty text field is refused with a toast.
        record.findViewById(R.id.new_communication_add_bt).performClick();
        assertEquals("请输入沟通内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void olderNativePagesStart() {
        signIn(3);
        assertTrue(shows(start(com.landerio.mla.function.ui.teachingmaterial.TeachingMaterialActivity.class), "教学资料"));
        assertTrue(shows(start(com.landerio.mla.function.ui.babycookbook.BabyCookBookActivity.class), "宝宝食谱"));
        assertTrue(shows(start(com.landerio.mla.function.ui.babyhealthy.BabyHealthyActivity.class), "宝宝健康"));
        Activity assets = start(com.landerio.mla.function.ui.fixedassets.FixedAssetsActivity.class);
        // The fixed-assets screen holds three pages in its ViewPager.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) assets.findViewById(R.id.fixed_assets_content_vp)).getAdapter().getCount());
    }

    // ---- rules and error paths the review and health jobs rest on

    @Test
    public void aReviewTabShowsTheServersMessageEmptyStateAndRetry() throws Exception {
        signIn(2);
        // A non-zero code shows the server's msg text and no retry button.
        reply("app/weekComment/getAll", "{\"code\":2001,\"msg\":\"班级不存在\"}");
        Activity reviews = open(3);
        await(() -> shows(reviews, "班级不存在"));
        assertFalse(reviews.findViewById(R.id.bt_loading_retry).isShown());
        // This overload makes the next list reply fail with HTTP 500.
        reply("app/weekComment/getAll", 500, "{}");
        ((androidx.viewpager.widget.ViewPager) reviews.findViewById(R.id.babyreviews_content_vp)).setCurrentItem(1);
        await(() -> requests("/app/weekComment/getAll").size() == 2);
        assertEquals("1", requests("/app/weekComment/getAll").get(1).params.get("commentStatus"));
        // The retry will get an empty page, so the empty-state text is expected after it.
        reply("app/weekComment/getAll", "{\"code\":0,\"data\":{\"isLastPage\":true,\"list\":[]}}");
        View retry = null;
        // Polls up to 500 times at 10 ms, about 5 seconds, idling the looper each time, because
        // the retry view itself is needed and not just a condition.
        for (int i = 0; retry == null && i < 500; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            retry = visible(reviews.getWindow().getDecorView(), R.id.bt_loading_retry);
            Thread.sleep(10);
        }
        retry.performClick();
        await(() -> shows(reviews, "还没有评语哦"));
    }

    /** The first view with the id that is shown. */
    private static View visible(View view, int id) {
        // A hidden view ends the search in its subtree, so a matching id under a hidden parent is
        // not found. The first match in depth-first order wins.
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = visible(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void teacherWritesAReviewAndDeletesTheirOwn() throws Exception {
        signIn(2);
        reply("app/weekComment/getMyChildComment", "{\"code\":0,\"data\":{\"list\":[]}}");
        reply("app/weekComment/add", "{\"code\":0,\"data\":{\"list\":[{\"id\":22,\"ctime\":1700000000000,\"content\":\"会自己吃饭了\","
                + "\"teacher\":{\"uid\":7,\"userName\":\"王老师\",\"userType\":2,\"sex\":2}}]}}");
        reply("app/weekComment/delete", "{\"code\":0,\"msg\":\"ok\"}");
        // The route takes childId and name as plain extras, the same extras the review list puts
        // in its intent.
        ARouter.getInstance().build("/baby/BabyReviewsDetails").withInt("childId", 12).withString("name", "小红").navigation();
        Activity details = next();
        await(() -> shows(details, "还没有评语哦"));
        assertTrue(shows(details, "宝宝评语：小红"));
        details.findViewById(R.id.iv_edit).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        // Sending with an empty input makes no request, as the next line checks at once.
        input.findViewById(R.id.sendImage).performClick();
        assertTrue(requests("/app/weekComment/add").isEmpty());
        ((EditText) input.findViewById(R.id.inputEditText)).setText("会自己吃饭了");
        input.findViewById(R.id.sendImage).performClick();
        await(() -> shows(details, "会自己吃饭了"));
        BackendServer.Request add = requests("/app/weekComment/add").get(0);
        // childId comes from the route, while cid and sid come from the signed-in user.
        assertEquals("12", add.params.get("childId"));
        assertEquals("5", add.params.get("cid"));
        assertEquals("3", add.params.get("sid"));
        assertEquals("会自己吃饭了", add.params.get("content"));
        // The details screen sets RESULT_OK once a review is added.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(details).getResultCode());
        RecyclerView list = details.findViewById(R.id.babyreviews_details_content_recy);
        // The delete icon is shown here because the review's teacher uid (7) equals the signed-in
        // user's id (7).
        View delete = list.getChildAt(0).findViewById(R.id.item_delete_img);
        assertTrue(delete.isShown());
        delete.performClick();
        // A second details request shows that the list reloads after deletion.
        await(() -> requests("/app/weekComment/getMyChildComment").size() == 2);
        assertEquals("22", requests("/app/weekComment/delete").get(0).params.get("commentId"));
    }

    @Test
    public void aFoundProblemIsDescribedAndSentAsStatusOne() throws Exception {
        signIn(2);
        reply("app/daycheck/addDayCheck", "{\"code\":0,\"msg\":\"添加成功\"}");
        ARouter.getInstance().build("/baby/HealthEditActivity").withString("babyInfo", "{\"BabyId\":\"12\",\"BabyName\":\"小红\"}").navigation();
        Activity editor = next();
        // The description field stays hidden until a problem status is chosen.
        assertFalse(editor.findViewById(R.id.et_oral).isShown());
        editor.findViewById(R.id.tv_oral).performClick();
        android.widget.PopupWindow popup = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's exception option sets the oral status and reveals its text field.
        popup.getContentView().findViewById(R.id.tv_exit_exception).performClick();
        assertEquals("发现异常", ((TextView) editor.findViewById(R.id.tv_oral)).getText().toString());
        EditText oral = editor.findViewById(R.id.et_oral);
        assertTrue(oral.isShown());
        oral.setText("咽喉红肿");
        editor.findViewById(R.id.bt_save).performClick();
        await(editor::isFinishing);
        BackendServer.Request add = requests("/app/daycheck/addDayCheck").get(0);
        // The chosen problem goes out as status 1 with its text, while the untouched fingernail
        // status stays 0.
        assertEquals("1", add.params.get("oralStatus"));
        assertEquals("咽喉红肿", add.params.get("oralAnomalies"));
        assertEquals("0", add.params.get("fingernailStatus"));
    }
}
