/*
 * Runs the chat screens end to end under Robolectric, against HTTP replies set with reply(), a
 * chat socket that records frames and can push messages, and the local chat database. Each test
 * usually seeds a logged-in user in MsgCache with logIn(), opens screens with start(), acts on
 * them with click() or clickButton(), and waits with await(). It then checks the recorded
 * requests, the socket frames, toasts, the next started screen or rows in the chat tables. start()
 * stores every controller in a static list that closeScreens() tears down after each test, so
 * listeners don't outlive their test. Tests that send or receive chat messages first start
 * ImSocketService and wait for its type 1 registration frame.
 */
package com.welvorio.xq.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.service.teacher.ImSocketService;
import com.veltera.baseim.utils.MsgCache;
import com.veltera.im.MainActivity;
import com.veltera.im.R;
import com.veltera.im.activity.IMChatActivity;
import com.veltera.im.activity.LoginActivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;

import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.screen.ScreenDaoImpl;
import com.veltera.baseim.utils.ChatDBHelper;
import com.veltera.im.activity.ApplyFriendActivity;
import com.veltera.im.activity.ChatCollectActivity;
import com.veltera.im.activity.ChatGroupNewActivity;
import com.veltera.im.activity.CompileLabelActivity;
import com.veltera.im.activity.CreateGroupActivity;
import com.veltera.im.activity.ForgotPasswordActivity;
import com.veltera.im.activity.FriendListActivity;
import com.veltera.im.activity.FriendInfoActivity;
import com.veltera.im.activity.GroupInfoActivity;
import com.veltera.im.activity.MyEmotionActivity;
import com.veltera.im.activity.PayPassWordManagerActivity;
import com.veltera.im.activity.SearchResultActivity;
import com.veltera.im.activity.SplashActivity;
import com.veltera.im.activity.SwitchAccountActivity;
import com.veltera.im.activity.UserInfoActivity;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.SharedPreferencesUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import java.util.List;

/**
 * The chat (IM) module's jobs, against the backend stand-in and its chat socket.
 */
@RunWith(RobolectricTestRunner.class)
public class ImTest extends AppTestBase {

    /**
     * This is both the login name typed into forms and the phone in every userJson reply. The
     * switch-account test expects it shown for the saved account.
     */
    static final String PHONE = "13900000001";

    @Before
    public void startServer() throws Exception {
        // server() is called before each test, ahead of any reply, screen or socket service that
        // uses it.
        server();
    }

    /** The IM login reply for user u1; the socket address is the stand-in's. */
    static String userJson(String id, String name) throws Exception {
        // The token is "tk-" plus the id (u1 gives tk-u1), and the login test checks for it.
        // tzPoint carries the socket port of server(), so a socket service started for this user
        // reaches the test's socket.
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"icon\":\"\",\"token\":\"tk-" + id + "\",\"phone\":\"" + PHONE
                + "\",\"notice\":\"127.0.0.1\",\"tzPoint\":\"" + server().socketPort() + "\",\"noticeId\":\"" + id + "\"}";
    }

    /** The IM user as the login keeps it (MsgCache "user_info"). */
    static UserInfo logIn(String id, String name) throws Exception {
        // The same JSON the login reply carries is parsed here, so a seeded user matches one that
        // logged in through the screen.
        UserInfo user = UserInfo.getInstanceFromJson(new JSONObject(userJson(id, name)));
        // Screens read the current user from "user_info". Tests that skip this step run as logged
        // out.
        MsgCache.get(RuntimeEnvironment.getApplication()).put("user_info", user);
        return user;
    }

    /**
     * Static and shared by every test in the class. closeScreens() empties it after each test.
     */
    private static final List<org.robolectric.android.controller.ActivityController<?>> started = new java.util.ArrayList<>();

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // The controller is kept before setup so that the screen can still be torn down even if it
        // finishes during setup.
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        // setup() takes the screen through create, start, resume and visible before the test
        // touches its views.
        return controller.setup().get();
    }

    /** Closes the screens a test opened, so that their listeners (event bus, polling) end with it. */
    @org.junit.After
    public void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> controller : started) {
            try {
                // Each controller is taken through pause, stop and destroy so the screen
                // unregisters what it registered on start.
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished by the screen itself
            }
        }
        // Without clearing, the next test would tear down screens that are already destroyed.
        started.clear();
    }

    static Intent intent(Class<?> type) {
        // Every screen opened by a test is addressed explicitly to its class through the
        // application context.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void logInOpensTheImHomeAndStartsTheChatSocket() throws Exception {
        // The reply's success flag and user object decide the outcome. msg is empty, so no server
        // message is expected.
        reply("user/loginByPassword", "{\"success\":true,\"msg\":\"\",\"user\":" + userJson("u1", "张三") + "}");
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class).putExtra("loginType", ""));
        ((EditText) login.findViewById(R.id.ed_login_username)).setText(PHONE);
        ((EditText) login.findViewById(R.id.ed_login_password)).setText("secret");
        // Login runs off the main thread. Everything that follows is awaited or checked after the
        // service start has been seen.
        click(login.findViewById(R.id.bt_login));

        Intent[] service = new Intent[1];
        // A one-element array carries the found intent out of the lambda. A successful login has
        // to start ImSocketService.
        await(() -> (service[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals(ImSocketService.class.getName(), service[0].getComponent().getClassName());
        // next() is read only after the service start, by which point the home screen has been
        // started.
        assertEquals(MainActivity.class, next().getClass());
        // The password goes to the server as typed.
        assertEquals("secret", requests("/user/loginByPassword").get(0).params.get("password"));
        UserInfo saved = (UserInfo) MsgCache.get(RuntimeEnvironment.getApplication()).getAsObject("user_info");
        assertEquals("tk-u1", saved.getToken());
    }

    @Test
    public void loginShowsTheServersMessageOrAskForBlankFields() throws Exception {
        reply("user/loginByPassword", "{\"success\":false,\"msg\":\"密码错误\"}");
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class).putExtra("loginType", ""));
        // Pressing login with both fields empty is rejected locally with a toast naming the empty
        // username.
        click(login.findViewById(R.id.bt_login));
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.ed_login_username)).setText(PHONE);
        ((EditText) login.findViewById(R.id.ed_login_password)).setText("wrong");
        click(login.findViewById(R.id.bt_login));
        // After a failed login the toast shows the reply's msg text as it stands.
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theWebPagesRouteOpensTheChatWhichOpensTheImLoginWithoutAUser() throws Exception {
        // A bare Activity is enough to host the route call and record the intent it starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The route path with request code 100 resolves to IMChatActivity. Only the started intent
        // is checked here.
        ARouter.getInstance().build("/im/IMChat").with(new android.os.Bundle()).navigation(host, 100);
        Intent routed = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(IMChatActivity.class.getName(), routed.getComponent().getClassName());
        Activity chat = Robolectric.buildActivity(IMChatActivity.class, routed).setup().get();
        // No user was put into MsgCache, so the chat screen finishes during setup and sends the
        // user to LoginActivity.
        assertTrue(chat.isFinishing());
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatSendsThroughTheSocketAndKeepsWhatArrives() throws Exception {
        UserInfo me = logIn("u1", "张三");
        // startCommand(0, 1) hands the service an empty start with start id 1. The frames then
        // show whether it registered u1.
        ServiceController<ImSocketService> socket = Robolectric.buildService(ImSocketService.class).create().startCommand(0, 1);
        // Type 1 is the registration frame. Sending before it arrives could race the socket
        // connection.
        await(() -> server().frames().stream().anyMatch(f -> f.contains("\"type\":1") && f.contains("u1")));

        Intent open = intent(IMChatActivity.class);
        // These extras describe a one-to-one chat: master u1 talking to friend u2, shown under the
        // nickname given.
        open.putExtra("master", "u1").putExtra("avator", "").putExtra("chat_type", "friend")
                .putExtra("chat_friend", "u2").putExtra("chat_friendNick", "李四").putExtra("chat_friendicon", "");
        IMChatActivity chat = start(IMChatActivity.class, open);
        assertEquals("李四", text(chat, R.id.title));
        // The first child of rabbitContainer is a ViewPager whose adapter must have at least one
        // page of stickers.
        assertTrue(((androidx.viewpager.widget.ViewPager) ((android.view.ViewGroup) chat.findViewById(R.id.rabbitContainer)).getChildAt(0))
                .getAdapter().getCount() > 0);
        ((EditText) chat.findViewById(R.id.content)).setText("你好");
        click(chat.findViewById(R.id.send));
        // Type 3 is the chat frame. It has to carry both the typed text and the peer u2.
        await(() -> server().frames().stream().anyMatch(f -> f.contains("\"type\":3") && f.contains("你好") && f.contains("u2")));

        // The pushed type 3 frame imitates a reply from u2 delivered through the socket.
        server().push("u1", "{\"type\":3,\"success\":true,\"message\":{\"type\":\"friend\",\"contentType\":\"txt\","
                + "\"content\":\"你也好\",\"fromuser\":\"u2\",\"fromusernick\":\"李四\",\"touser\":\"u1\",\"time\":\"2026-01-01 10:00:00\"}}");
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // Two rows means one row for the sent message and one for the pushed reply.
        await(() -> list.getAdapter().getItemCount() == 2);

        MainActivity home = start(MainActivity.class, intent(MainActivity.class));
        RecyclerView recents = home.findViewById(R.id.recyclerView);
        // Both messages belong to the one conversation with u2, so the home list shows a single
        // row.
        assertEquals(1, recents.getAdapter().getItemCount());
        recents.measure(0, 0);
        // measure(0, 0) uses unspecified specs. The layout call then creates the visible row so
        // its content can be read.
        recents.layout(0, 0, 1000, 1000);
        // The recent row shows the pushed reply, the newest message in the conversation.
        assertEquals("你也好", ((TextView) recents.getChildAt(0).findViewById(R.id.content)).getText().toString());
        // Stopping the service here keeps its socket from carrying into later tests.
        socket.destroy();
    }

    /**
     * As AppTestBase.await, with more time: the IM's replies come from AsyncTasks and socket
     * threads, which a busy machine runs late.
     */
    protected static void await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // 2000 rounds of 10 ms sleep give at least 20 seconds. Each round first runs whatever the
        // background work posted to the main looper. Being static, this hides AppTestBase.await
        // for every call in this class.
        for (int i = 0; i < 2000; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        // The condition stayed false for all 2000 rounds.
        throw new AssertionError("timed out");
    }

    /** Lays a list out so that its rows exist. */
    static void layout(View list) {
        // A RecyclerView or ListView only creates row views once it has a size. Exact 1080×1920
        // specs give it room for the first rows, so getChildAt(0) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Clicks a view. ButterKnife's click listeners ignore a click until a message on the main
     * looper of the first test that clicked lets them take the next one; each test has its own
     * looper, so the flag is set again here as that message would.
     */
    static void click(View view) throws Exception {
        // The flag is a static field, so it is set with a null receiver before each click.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
    }

    static void clickButton(int which) {
        // Presses a button on the newest AlertDialog, for example BUTTON_POSITIVE to confirm a
        // delete or exit.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
    }

    @Test
    public void switchAccountLogsInWithTheSavedOne() throws Exception {
        // u1 is the current user and u9 is the saved second account, with its stored password pw9.
        logIn("u1", "张三");
        UserInfo other = UserInfo.getInstanceFromJson(new JSONObject(userJson("u9", "王五")));
        other.setPassword("pw9");
        MsgCache.get(RuntimeEnvironment.getApplication()).put("account_info", other);
        reply("user/loginByPassword", "{\"success\":true,\"user\":" + userJson("u9", "王五") + "}");
        SwitchAccountActivity screen = start(SwitchAccountActivity.class, intent(SwitchAccountActivity.class));
        // userJson puts PHONE on both accounts, so this field shows the saved account's phone.
        assertEquals(PHONE, text(screen, R.id.userId2));
        click(screen.findViewById(R.id.userIcon2));
        await(() -> !requests("/user/loginByPassword").isEmpty());
        // The switch logs in again with the password saved on the second account, not one typed by
        // the user.
        assertEquals("pw9", requests("/user/loginByPassword").get(0).params.get("password"));
        // After the switch, "user_info" holds u9 in place of u1.
        await(() -> "u9".equals(((UserInfo) MsgCache.get(RuntimeEnvironment.getApplication()).getAsObject("user_info")).getId()));
    }

    @Test
    public void resetPasswordWithTheCaptchaAndTheSmsCode() throws Exception {
        // These three replies answer the captcha request, the SMS code request and the final
        // reset.
        reply("user/verifyCode", "{}");
        reply("user/createAuthCode", "{\"success\":true,\"msg\":\"\"}");
        reply("user/forgotPassword", "{\"success\":true,\"msg\":\"\"}");
        ForgotPasswordActivity screen = start(ForgotPasswordActivity.class, intent(ForgotPasswordActivity.class));
        click(screen.findViewById(R.id.bt_send_code));
        // An empty phone is rejected locally before any request is made.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.ed_phone)).setText(PHONE);
        click(screen.findViewById(R.id.bt_send_code));
        // The captcha dialog is recognised by its code field and not just by being a dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.code) != null);
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.code)).setText("7k3p");
        captcha.findViewById(R.id.confirm).performClick();
        await(() -> "已发验证码，注意查收".equals(ShadowToast.getTextOfLatestToast()));
        // The text typed into the captcha dialog is sent as verifyCode when requesting the SMS
        // code.
        assertEquals("7k3p", requests("/user/createAuthCode").get(0).params.get("verifyCode"));
        ((EditText) screen.findViewById(R.id.ed_password)).setText("newpass");
        ((EditText) screen.findViewById(R.id.ed_code)).setText("1234");
        click(screen.findViewById(R.id.bt_forgot));
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The typed SMS code goes out as code with the reset.
        assertEquals("1234", requests("/user/forgotPassword").get(0).params.get("code"));
    }

    @Test
    public void firstStartUnpacksTheStickersAndOffersANewerVersion() throws Exception {
        // The splash screen unpacks files to external storage, so both storage permissions are
        // granted first.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        reply("version/getNewVersionList", "{\"success\":true,\"data\":{\"versionNumber\":\"9.0\",\"name\":\"v9\","
                + "\"info\":\"修复问题\",\"url\":\"http://example.invalid/app.apk\",\"must\":0}}");
        SplashActivity splash = start(SplashActivity.class, intent(SplashActivity.class));
        // No await is needed: the sticker database already exists once setup returns.
        assertTrue(new File(splash.getExternalFilesDir(null), "emotions/rabbit.db").isFile());
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.name) != null);
        // A server version of 9.0 is taken as newer, and the dialog title carries that number.
        assertEquals("新版本 9.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.name)).getText().toString());
        // The version check is sent with type 1.
        assertEquals("1", requests("/version/getNewVersionList").get(0).params.get("type"));
    }

    @Test
    public void noNewerVersionGoesOnToTheLogin() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A server version of 1.0 gives no update dialog, so the splash moves on by itself.
        reply("version/getNewVersionList", "{\"success\":true,\"data\":{\"versionNumber\":\"1.0\",\"must\":0}}");
        SplashActivity splash = start(SplashActivity.class, intent(SplashActivity.class));
        Intent[] next = new Intent[1];
        await(() -> {
            // Each round moves the main looper's clock one second, so delayed posts such as the
            // splash's timed hand-off are able to run.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            return (next[0] = Shadows.shadowOf(splash).getNextStartedActivity()) != null;
        });
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // Registering the path again gives the second splash a reply with null data. That case
        // must also lead to the login.
        reply("version/getNewVersionList", "{\"success\":true,\"data\":null}");
        SplashActivity again = start(SplashActivity.class, intent(SplashActivity.class));
        await(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            return (next[0] = Shadows.shadowOf(again).getNextStartedActivity()) != null;
        });
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void findAFriendByPhoneAndAskToAddHim() throws Exception {
        logIn("u1", "张三");
        reply("friends/searchFriends", "{\"success\":true,\"data\":{\"id\":\"u2\",\"name\":\"李四\",\"isFriends\":0}}");
        reply("friends/addFriends", "{\"success\":true,\"msg\":\"\"}");
        SearchResultActivity search = start(SearchResultActivity.class, intent(SearchResultActivity.class));
        click(search.findViewById(R.id.search));
        // Searching with an empty field only shows the toast asking for a phone number.
        assertEquals("输入好友手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.friendId)).setText("13900000002");
        click(search.findViewById(R.id.search));
        // The result card shows the found user's name, filled from the reply's data object.
        await(() -> "李四".equals(text(search, R.id.name)));
        assertEquals("13900000002", requests("/friends/searchFriends").get(0).params.get("phone"));
        click(search.findViewById(R.id.invite));
        await(() -> "请求发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The add request names the found user's id, not the phone that was searched.
        assertEquals("u2", requests("/friends/addFriends").get(0).params.get("friendId"));
    }

    @Test
    public void agreeToAFriendRequestStartsTheChat() throws Exception {
        logIn("u1", "张三");
        reply("notice/friendsNoticePager", "{\"success\":true,\"hasnext\":false,\"data\":[{\"id\":\"5\",\"title\":\"王五\","
                + "\"info\":\"我是王五\",\"status\":\"1\",\"otherId\":\"u5\",\"applayName\":\"王五\",\"extStr\":\"\"}]}");
        reply("notice/agreeNotice", "{\"success\":true,\"msg\":\"\"}");
        ApplyFriendActivity screen = start(ApplyFriendActivity.class, intent(ApplyFriendActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The notice list loads in the background, so rows are awaited before layout.
        await(() -> list.getAdapter().getItemCount() > 0);
        layout(list);
        View row = null;
        // The loop stops at the first row with a confirm button. Rows without one are skipped.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (list.getChildAt(i).findViewById(R.id.confirm) != null) {
                row = list.getChildAt(i);
            }
        }
        assertEquals("王五", ((TextView) row.findViewById(R.id.nickname)).getText().toString());
        click(row.findViewById(R.id.confirm));
        // Agreeing first opens a confirm dialog, and only its positive button sends the request.
        clickButton(DialogInterface.BUTTON_POSITIVE);
        await(() -> "已加为好友".equals(ShadowToast.getTextOfLatestToast()));
        // The request carries the notice's id 5, not the other user's id u5.
        assertEquals("5", requests("/notice/agreeNotice").get(0).params.get("nid"));
        SQLiteDatabase db = new ChatDBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        Cursor c = db.rawQuery("SELECT msg_content FROM chat_history WHERE username='u1' AND msg_to='u5'", null);
        assertTrue(c.moveToNext());
        // Agreeing also writes a local history line from u1 to u5 that joins both users' names.
        assertEquals("张三已添加了王五，现在可以聊天了。", c.getString(0));
        c.close();
    }

    @Test
    public void theFriendListShowsTheFriendsOfTheServer() throws Exception {
        logIn("u1", "张三");
        // The friend array sits two levels down, under data.data.
        reply("friends/getFriendsList", "{\"success\":true,\"data\":{\"success\":true,\"data\":["
                + "{\"id\":\"u2\",\"name\":\"李四\"},{\"id\":\"u3\",\"name\":\"Amy\",\"remark\":\"艾米\"}]}}");
        FriendListActivity screen = start(FriendListActivity.class, intent(FriendListActivity.class).putExtra("userType", "type_my_user"));
        ListView list = screen.findViewById(R.id.list);
        // At least two entries are awaited. Rows other than UserInfo can appear in the adapter,
        // which is why the loop below checks the type.
        await(() -> list.getAdapter().getCount() >= 2);
        boolean found = false;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof UserInfo && "u2".equals(((UserInfo) item).getId())) {
                found = true;
            }
        }
        assertTrue(found);
    }

    @Test
    public void deleteAFriendFromHisPage() throws Exception {
        logIn("u1", "张三");
        reply("user/loadOtherUserInfo", "{\"success\":true,\"user\":{\"id\":\"u2\",\"name\":\"李四\",\"isFriends\":1,\"sex\":1}}");
        reply("friends/delFriends", "{\"success\":true,\"msg\":\"\"}");
        UserInfoActivity page = start(UserInfoActivity.class, intent(UserInfoActivity.class).putExtra("friendId", "u2"));
        // sex 1 shows as the male label, which also shows that the profile reply has been applied.
        await(() -> "男".equals(text(page, R.id.sex)));
        click(page.findViewById(R.id.ivmenu));
        // The menu opens as a popup window. Its content view holds the delete entry.
        View menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(menu.findViewById(R.id.delete));
        clickButton(DialogInterface.BUTTON_POSITIVE);
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("u2", requests("/friends/delFriends").get(0).params.get("friendId"));
    }

    @Test
    public void createAGroupWithPickedFriendsOpensItsChat() throws Exception {
        logIn("u1", "张三");
        reply("friends/getFriendsList", "{\"success\":true,\"data\":{\"success\":true,\"data\":[{\"id\":\"u2\",\"name\":\"李四\"}]}}");
        reply("chat/createChatGroup", "{\"success\":true,\"groupId\":\"g1\",\"name\":\"周末\",\"icon\":\"\"}");
        CreateGroupActivity screen = start(CreateGroupActivity.class, intent(CreateGroupActivity.class).putExtra("type", "type_group"));
        ListView list = screen.findViewById(R.id.list);
        // More than two entries are awaited before picking, so that position 1 exists once the
        // list has loaded.
        await(() -> list.getAdapter().getCount() > 2);
        // Picking position 1 selects u2, the only friend, which then becomes the uids value.
        list.performItemClick(null, 1, 1);
        ((EditText) screen.findViewById(R.id.groupName)).setText("周末");
        click(screen.findViewById(R.id.menu));
        await(() -> "创建群聊成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("u2", requests("/chat/createChatGroup").get(0).params.get("uids"));
        // A successful create opens the new group's chat.
        assertEquals(IMChatActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The second screen picks no friend and doesn't wait for the list. It must still finish
        // and open a chat.
        CreateGroupActivity alone = start(CreateGroupActivity.class, intent(CreateGroupActivity.class).putExtra("type", "type_group"));
        ((EditText) alone.findViewById(R.id.groupName)).setText("周末");
        click(alone.findViewById(R.id.menu));
        await(alone::isFinishing);
        assertEquals(IMChatActivity.class.getName(), Shadows.shadowOf(alone).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void groupInfoShowsTheGroupAndLeavesIt() throws Exception {
        logIn("u1", "张三");
        // The group's creator is u2, so the logged-in user u1 is an ordinary member.
        reply("chat/loadChatGroupInfo", "{\"success\":true,\"data\":{\"cgid\":\"g1\",\"name\":\"周末\",\"uid\":\"u2\",\"check\":\"0\","
                + "\"userList\":[{\"id\":\"u1\",\"name\":\"张三\"},{\"id\":\"u2\",\"name\":\"李四\"}],\"creatUser\":{\"id\":\"u2\",\"name\":\"李四\"}}}");
        reply("chat/exitGroup", "{\"success\":true,\"msg\":\"\"}");
        IMChatActivity chat = start(IMChatActivity.class, intent(IMChatActivity.class).putExtra("master", "u1")
                .putExtra("chat_type", "group").putExtra("chat_friend", "g1").putExtra("chat_friendNick", "周末"));
        // The chat's menu starts the group info screen for a result. Its intent is reused below.
        chat.findViewById(R.id.ivmenu).performClick();
        Intent open = Shadows.shadowOf(chat).getNextStartedActivityForResult().intent;
        GroupInfoActivity info = start(GroupInfoActivity.class, open);
        await(() -> "周末".equals(text(info, R.id.groupName)));
        assertEquals(View.GONE, info.findViewById(R.id.exitfriend).getVisibility());
        // For a member who isn't the creator, both owner-only entries are hidden.
        assertEquals(View.GONE, info.findViewById(R.id.groupManager).getVisibility());
        click(info.findViewById(R.id.exitGroup));
        clickButton(DialogInterface.BUTTON_POSITIVE);
        // The exit request goes out only after the confirm dialog's positive button is pressed.
        await(() -> !requests("/chat/exitGroup").isEmpty());
        assertEquals("g1", requests("/chat/exitGroup").get(0).params.get("cgid"));
        await(info::isFinishing);
        // The info screen's result is passed back to the chat by hand, and that result makes the
        // chat close.
        Shadows.shadowOf(chat).receiveResult(open, Shadows.shadowOf(info).getResultCode(), Shadows.shadowOf(info).getResultIntent());
        assertTrue(chat.isFinishing());
    }

    @Test
    public void friendInfoTurnsOnTheScreenshotNotice() throws Exception {
        logIn("u1", "张三");
        reply("user/loadOtherUserInfo", "{\"success\":true,\"user\":{\"id\":\"u2\",\"name\":\"李四\"}}");
        FriendInfoActivity info = start(FriendInfoActivity.class, intent(FriendInfoActivity.class).putExtra("friendId", "u2"));
        await(() -> "李四".equals(text(info, R.id.userName)));
        click(info.findViewById(R.id.aSwitch));
        // Switching on saves one screenshot-notice row for the pair u1 and u2.
        assertEquals(1, new ScreenDaoImpl(RuntimeEnvironment.getApplication()).queryThread("u1", "u2").size());
    }

    @Test
    public void theOwnerPublishesAGroupNotice() throws Exception {
        UserInfo me = logIn("u1", "张三");
        reply("chat/publishNotify", "{\"success\":true,\"msg\":\"\"}");
        // creatUser is the logged-in user, so this screen runs as the group's owner.
        com.veltera.im.activity.GroupaAnnounActivity notice = start(com.veltera.im.activity.GroupaAnnounActivity.class,
                intent(com.veltera.im.activity.GroupaAnnounActivity.class).putExtra("cgid", "g1").putExtra("announ", "").putExtra("creatUser", me));
        ((EditText) notice.findViewById(R.id.content)).setText("周六停课");
        click(notice.findViewById(R.id.menu));
        // Publishing asks for confirmation in a dialog before the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        await(notice::isFinishing);
        assertEquals("周六停课", requests("/chat/publishNotify").get(0).params.get("notify"));
        // The published text comes back to the caller in the result's announ extra.
        assertEquals("周六停课", Shadows.shadowOf(notice).getResultIntent().getStringExtra("announ"));
    }

    @Test
    public void myGroupsListTheCreatedAndTheJoinedOnes() throws Exception {
        logIn("u1", "张三");
        reply("chat/getChatGroupList", "{\"success\":true,\"data\":[{\"cgid\":\"g1\",\"name\":\"周末\"}]}");
        reply("chat/myJoinChatGroup", "{\"success\":true,\"data\":[{\"cgid\":\"g2\",\"name\":\"家长群\"}]}");
        ChatGroupNewActivity screen = start(ChatGroupNewActivity.class, intent(ChatGroupNewActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Two rows for one created group and one joined group.
        await(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        // The first row's title is the heading for the groups the user created.
        assertEquals("我创建的", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void changeThePayPasswordAfterCheckingTheOldOne() throws Exception {
        logIn("u1", "张三");
        reply("user/checkPayPassword", "{\"success\":true,\"msg\":\"\"}");
        reply("user/updatePayPasswordByPassword", "{\"success\":true,\"msg\":\"\"}");
        PayPassWordManagerActivity screen = start(PayPassWordManagerActivity.class, intent(PayPassWordManagerActivity.class).putExtra("type", 1));
        EditText pwd = screen.findViewById(R.id.et_paypwd);
        // Typing six digits is enough to check the old password. No button is pressed.
        pwd.setText("123456");
        // The hint changing to ask for the new password shows the old one was accepted.
        await(() -> "请输入新密码".equals(text(screen, R.id.tv_hint)));
        // The old password is sent as the uppercased payMD5 value.
        assertEquals(CommonUtil.payMD5("123456").toUpperCase(), requests("/user/checkPayPassword").get(0).params.get("password"));
        pwd.setText("654321");
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new password is sent as payMD5 without uppercasing.
        assertEquals(CommonUtil.payMD5("654321"), requests("/user/updatePayPasswordByPassword").get(0).params.get("password"));
    }

    @Test
    public void collectedMessagesAreListedAndGetALabel() throws Exception {
        logIn("u1", "张三");
        ChatMessage msg = new ChatMessage();
        msg.setMaster("u1");
        msg.setFromuser("u2");
        msg.setFromusernick("李四");
        msg.setTouser("u1");
        msg.setType("friend");
        msg.setContentType("txt");
        msg.setContent("明天见");
        // Each collected message has its own clientId, c1 here and c2 for the location.
        msg.setClientId("c1");
        msg.setTime("2026-01-01 10:00:00");
        IMChatManager.getInstance(RuntimeEnvironment.getApplication()).collect(msg);
        ChatMessage place = new ChatMessage();
        place.setMaster("u1");
        place.setFromuser("u2");
        place.setTouser("u1");
        place.setType("friend");
        place.setContentType("location");
        place.setContent("北京市海淀区");
        place.setClientId("c2");
        place.setTime("2026-01-01 11:00:00");
        IMChatManager.getInstance(RuntimeEnvironment.getApplication()).collect(place);
        ChatCollectActivity collect = start(ChatCollectActivity.class, intent(ChatCollectActivity.class));
        RecyclerView list = collect.findViewById(R.id.recyclerView);
        // No await: the collected messages are already listed after setup.
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // The location message, collected second and with the later time, is the first row.
        assertEquals("北京市海淀区", ((TextView) list.getChildAt(0).findViewById(R.id.location)).getText().toString());

        // The label is set empty before the message is handed to the label editor.
        msg.setLabel("");
        CompileLabelActivity label = start(CompileLabelActivity.class, intent(CompileLabelActivity.class).putExtra("info", msg));
        ((EditText) label.findViewById(R.id.content)).setText("工作");
        click(label.findViewById(R.id.menu));
        SQLiteDatabase db = new ChatDBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // The label is saved on the collected row in chat_collect. The first row read back must
        // carry it.
        Cursor c = db.rawQuery("SELECT msg_label FROM chat_collect WHERE username='u1'", null);
        assertTrue(c.moveToNext());
        assertEquals("工作", c.getString(0));
        c.close();
    }

    @Test
    public void removeAndAddAStickerSet() throws Exception {
        logIn("u1", "张三");
        MyEmotionActivity screen = start(MyEmotionActivity.class, intent(MyEmotionActivity.class));
        // Stickers start out installed, so the add row is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.addtu_layout).getVisibility());
        click(screen.findViewById(R.id.de_emotion_tu));
        // Removing the set stores "0" under emotion_tu for u1 and swaps which row is shown.
        assertEquals("0", SharedPreferencesUtils.getEmotionSP("emotion_tu", "u1"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.addtu_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.detu_layout).getVisibility());
        click(screen.findViewById(R.id.add_emotion_tu));
        // Adding the set back stores "1".
        assertEquals("1", SharedPreferencesUtils.getEmotionSP("emotion_tu", "u1"));
    }

    @Test
    public void thePluginPageListsThePluginsAndOpensOne() throws Exception {
        logIn("u1", "张三");
        // The area list is answered too, since the plugin page may ask for it along with the
        // plugin list.
        reply("area/getAllAreaList", "{\"success\":true,\"data\":{\"area\":[{\"id\":\"1\",\"name\":\"北京\"}]}}");
        reply("plugins/getPluginsListByHome", "{\"success\":true,\"code\":0,\"data\":{\"bannerList\":[],\"homePlugins\":"
                + "[{\"id\":7,\"name\":\"课表\",\"icon\":\"\"}],\"myPlugins\":[],\"advertisingList\":[],\"area\":{\"name\":\"北京\"}}}");
        reply("plugins/getPluginsInfo", "{\"success\":true,\"data\":{\"address\":\"http://example.invalid/plugin.html\"}}");
        MainActivity home = start(MainActivity.class, intent(MainActivity.class));
        // The plugin list is requested only after switching to the plugin tab.
        click(home.findViewById(R.id.tabPlugin));
        await(() -> !requests("/plugins/getPluginsListByHome").isEmpty());
        RecyclerView plugins = home.findViewById(R.id.pluginPage).findViewById(R.id.recyclerView);
        await(() -> plugins.getAdapter().getItemCount() == 1);
        layout(plugins);
        // The row shows the single home plugin's name.
        assertEquals("课表", ((TextView) plugins.getChildAt(0).findViewById(R.id.userName)).getText().toString());
        plugins.getChildAt(0).performClick();
        Intent[] web = new Intent[1];
        await(() -> (web[0] = Shadows.shadowOf(home).getNextStartedActivity()) != null);
        // Tapping the plugin asks for its details. The started screen gets the returned address as
        // its address extra.
        assertEquals("http://example.invalid/plugin.html", web[0].getStringExtra("address"));
        // The numeric id 7 is sent as the string "7" in pid.
        assertEquals("7", requests("/plugins/getPluginsInfo").get(0).params.get("pid"));
    }

    @Test
    public void aPluginListWithoutDataShowsNoPlugins() throws Exception {
        logIn("u1", "张三");
        reply("plugins/getPluginsListByHome", "{\"success\":true,\"data\":null}");
        MainActivity home = start(MainActivity.class, intent(MainActivity.class));
        click(home.findViewById(R.id.tabPlugin));
        await(() -> !requests("/plugins/getPluginsListByHome").isEmpty());
        View page = home.findViewById(R.id.pluginPage);
        // With null data, the empty view is hidden and the list stays at zero rows.
        await(() -> page.findViewById(R.id.emptyView).getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aRedEnvelopePaidWithThePayPasswordGoesOutInTheChat() throws Exception {
        logIn("u1", "张三");
        reply("user/checkPayPassword", "{\"success\":true,\"msg\":\"\"}");
        reply("redEnvelope/sendEnvelope", "{\"success\":true,\"data\":{\"id\":\"r7\",\"title\":\"恭喜发财，大吉大利\",\"money\":\"8.88\"}}");
        // The socket must be registered before the envelope message is sent through it.
        ServiceController<ImSocketService> socket = Robolectric.buildService(ImSocketService.class).create().startCommand(0, 1);
        await(() -> server().frames().stream().anyMatch(f -> f.contains("\"type\":1") && f.contains("u1")));
        Intent open = intent(IMChatActivity.class);
        open.putExtra("master", "u1").putExtra("chat_type", "friend").putExtra("chat_friend", "u2").putExtra("chat_friendNick", "李四");
        IMChatActivity chat = start(IMChatActivity.class, open);
        // The red button opens the sending screen, which is started by hand from the recorded
        // intent.
        chat.findViewById(R.id.red).performClick();
        Intent send = Shadows.shadowOf(chat).getNextStartedActivity();
        com.veltera.im.activity.SendRedActivity red = start(com.veltera.im.activity.SendRedActivity.class, send);
        ((EditText) red.findViewById(R.id.redmoney)).setText("8.88");
        click(red.findViewById(R.id.sendRed));
        // Sending asks for the pay password in a dialog, and six digits in its field set off the
        // payment.
        EditText pwd = ShadowDialog.getLatestDialog().findViewById(R.id.et_paypwd);
        pwd.setText("123456");
        String md5 = CommonUtil.payMD5("123456").toUpperCase();
        // The envelope message goes out as contentType red, with the amount and the envelope id r7
        // from the reply.
        await(() -> server().frames().stream().anyMatch(f -> f.contains("\"contentType\":\"red\"") && f.contains("8.88") && f.contains("r7")));
        // The hashed password appears in the HTTP requests but in no socket frame.
        assertTrue(server().frames().stream().noneMatch(f -> f.contains(md5)));
        assertEquals(md5, requests("/user/checkPayPassword").get(0).params.get("password"));
        assertEquals("8.88", requests("/redEnvelope/sendEnvelope").get(0).params.get("money"));
        // The send request carries the same uppercased hash that was checked.
        assertEquals(md5, requests("/redEnvelope/sendEnvelope").get(0).params.get("password"));
        socket.destroy();
    }

    @Test
    public void aTapOnARedEnvelopeGetsItAndOpensItAsTheServerHasIt() throws Exception {
        logIn("u1", "张三");
        reply("redEnvelope/getRedEnvelope", "{\"success\":true,\"msg\":\"\"}");
        // The first tap sees a failing load reply, which should show its msg and open nothing.
        reply("redEnvelope/loadRedEnvelope", "{\"success\":false,\"msg\":\"红包不存在\"}");
        ChatMessage red = new ChatMessage();
        red.setMaster("u1");
        red.setFromuser("u2");
        red.setTouser("u1");
        red.setType("friend");
        red.setContentType("red");
        red.setContent("恭喜发财");
        // The envelope id r7 is carried in extra. Each tap sends it to both envelope endpoints.
        red.setExtra("{\"id\":\"r7\",\"title\":\"恭喜发财\",\"money\":\"8.88\"}");
        IMChatManager.getInstance(RuntimeEnvironment.getApplication()).save(red);
        IMChatActivity chat = start(IMChatActivity.class, intent(IMChatActivity.class).putExtra("master", "u1")
                .putExtra("chat_type", "friend").putExtra("chat_friend", "u2").putExtra("chat_friendNick", "李四"));
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        layout(list);
        list.getChildAt(0).performClick();
        await(() -> "红包不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A failed load opens no screen.
        assertNull(Shadows.shadowOf(chat).getNextStartedActivity());
        // A successful load is registered for the second tap.
        reply("redEnvelope/loadRedEnvelope", "{\"success\":true,\"data\":{\"id\":\"r7\",\"title\":\"恭喜发财\",\"money\":\"8.88\","
                + "\"status\":\"1\",\"userName\":\"李四\",\"userList\":[{\"id\":\"u1\",\"name\":\"张三\",\"money\":\"8.88\"}]}}");
        list.getChildAt(0).performClick();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = Shadows.shadowOf(chat).getNextStartedActivity()) != null);
        // Index 1 is the second tap's requests, since the first tap already made one of each.
        assertEquals("r7", requests("/redEnvelope/getRedEnvelope").get(1).params.get("id"));
        assertEquals("r7", requests("/redEnvelope/loadRedEnvelope").get(1).params.get("id"));
        com.veltera.im.activity.OpenRedActivity open = start(com.veltera.im.activity.OpenRedActivity.class, opened[0]);
        // The opening screen shows the amount and sender from the load reply.
        assertEquals("8.88", text(open, R.id.user_money));
        assertEquals("李四", text(open, R.id.userName));
    }

    @Test
    public void aTapOnAJoinRequestOpensItAndTheOwnerApprovesIt() throws Exception {
        logIn("u1", "张三");
        reply("user/getSimpleUserList", "{\"success\":true,\"data\":[{\"id\":\"u5\",\"name\":\"王五\"}]}");
        reply("chat/applyJoinChatGroup", "{\"success\":true,\"data\":\"s10\",\"code\":\"g1\"}");
        ChatMessage request = new ChatMessage();
        request.setMaster("u1");
        request.setFromuser("u2");
        request.setTouser("g1");
        request.setType("group");
        request.setContentType("check_join");
        request.setContent("李四想邀请1位朋友加入了群");
        request.setServeId("s9");
        // extra names u1 as GMid, with state 0 and the info text. serveId s9 is the server's id
        // for this request message.
        request.setExtra("{\"uid\":\"u2\",\"OtherList\":\"u5\",\"GMid\":\"u1\",\"info\":\"同学\",\"state\":\"0\"}");
        IMChatManager.getInstance(RuntimeEnvironment.getApplication()).save(request);
        IMChatActivity chat = start(IMChatActivity.class, intent(IMChatActivity.class).putExtra("master", "u1")
                .putExtra("chat_type", "group").putExtra("chat_friend", "g1").putExtra("chat_friendNick", "周末"));
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        layout(list);
        list.getChildAt(0).performClick();
        com.veltera.im.activity.InviteInfoActivity invite = start(com.veltera.im.activity.InviteInfoActivity.class,
                Shadows.shadowOf(chat).getNextStartedActivity());
        assertEquals("同学", text(invite, R.id.inviteInfo));
        click(invite.findViewById(R.id.consentJoin));
        await(() -> !requests("/chat/applyJoinChatGroup").isEmpty());
        assertEquals("g1", requests("/chat/applyJoinChatGroup").get(0).params.get("cgid"));
        // Approving sends the group id and the request message's serveId as messageId.
        assertEquals("s9", requests("/chat/applyJoinChatGroup").get(0).params.get("messageId"));
    }

    @Test
    public void aStickerIsNotOfferedForTheCollection() throws Exception {
        logIn("u1", "张三");
        ChatMessage sticker = new ChatMessage();
        sticker.setMaster("u1");
        sticker.setFromuser("u2");
        sticker.setTouser("u1");
        sticker.setType("friend");
        sticker.setContentType("rabbit");
        sticker.setContent("开心");
        IMChatManager.getInstance(RuntimeEnvironment.getApplication()).save(sticker);
        IMChatActivity chat = start(IMChatActivity.class, intent(IMChatActivity.class).putExtra("master", "u1")
                .putExtra("chat_type", "friend").putExtra("chat_friend", "u2").putExtra("chat_friendNick", "李四"));
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        layout(list);
        // A long press opens the message's options. For a rabbit sticker only one option is
        // listed, and none is for collecting.
        list.getChildAt(0).performLongClick();
        assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());
    }

    /** Native graphics, as the device has: ImMediaActivity's ImageWork decodes a colour, which gives no bitmap there. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aPickedPictureIsUploadedAndGoesOutAsItsAddress() throws Exception {
        logIn("u1", "张三");
        // The upload reply's ok field is the address that ends up in the picture frame.
        reply("storage/handle", "{\"ok\":\"http://files.example/chat/upload-7.jpg\"}");
        ServiceController<ImSocketService> socket = Robolectric.buildService(ImSocketService.class).create().startCommand(0, 1);
        await(() -> server().frames().stream().anyMatch(f -> f.contains("\"type\":1") && f.contains("u1")));
        IMChatActivity chat = start(IMChatActivity.class, intent(IMChatActivity.class).putExtra("master", "u1")
                .putExtra("chat_type", "friend").putExtra("chat_friend", "u2").putExtra("chat_friendNick", "李四"));
        // MomentsTest.gallery(1) runs before the picker opens, and the picker's grid then has an
        // item at position 0.
        MomentsTest.gallery(1);
        click(chat.findViewById(R.id.imageGallery));
        Intent pick = Shadows.shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(com.veltera.im.activity.ImMediaActivity.class.getName(), pick.getComponent().getClassName());
        com.veltera.im.activity.ImMediaActivity picker = start(com.veltera.im.activity.ImMediaActivity.class, pick);
        ((android.widget.GridView) picker.findViewById(R.id.gv_main)).performItemClick(null, 0, 0);
        TextView send = picker.findViewById(R.id.menu);
        // The send label counts the picked items against a limit of 9.
        assertEquals("发送(1/9)", send.getText().toString());
        send.performClick();
        await(picker::isFinishing);
        // The picker's result is delivered to the chat by hand with RESULT_OK, and this starts the
        // upload.
        Shadows.shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        await(() -> server().frames().stream().anyMatch(f -> f.contains("\"contentType\":\"pic\"") && f.contains("upload-7.jpg")));
        // The upload went out as a POST before the frame with its address was sent.
        assertEquals("POST", requests("/storage/handle").get(0).method);
        socket.destroy();
    }

    @Test
    public void removeAMemberFromTheGroup() throws Exception {
        logIn("u1", "张三");
        reply("chat/exitUserList", "{\"success\":true,\"msg\":\"\"}");
        // u1 is the creator in this group, so the member list can be used to remove others.
        com.veltera.im.model.GroupInfoEntity group = com.veltera.im.model.GroupInfoEntity.getInstanceFromJsonInfn(new JSONObject(
                "{\"cgid\":\"g1\",\"name\":\"周末\",\"uid\":\"u1\",\"userList\":[{\"id\":\"u1\",\"name\":\"张三\"},"
                        + "{\"id\":\"u2\",\"name\":\"李四\"}],\"creatUser\":{\"id\":\"u1\",\"name\":\"张三\"}}"));
        CreateGroupActivity screen = start(CreateGroupActivity.class, intent(CreateGroupActivity.class)
                .putExtra("type", "type_exit").putExtra("cgid", "g1").putExtra("groupInfo", group));
        assertEquals("聊天成员", text(screen, R.id.title));
        ListView list = screen.findViewById(R.id.list);
        // Position 1 is u2, and picking it sends u2 in uids.
        list.performItemClick(null, 1, 1);
        click(screen.findViewById(R.id.menu));
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("u2", requests("/chat/exitUserList").get(0).params.get("uids"));
    }

    @Test
    public void aRemarkRenamesTheFriendsChat() throws Exception {
        logIn("u1", "张三");
        reply("friends/remarkFriends", "{\"success\":true,\"msg\":\"\"}");
        ChatMessage last = new ChatMessage();
        last.setMaster("u1");
        last.setFromuser("u2");
        last.setFromusernick("李四");
        last.setTouser("u1");
        last.setType("friend");
        last.setContentType("txt");
        last.setContent("在吗");
        // The saved message creates u1's recent row for u2, which the remark then renames.
        IMChatManager.getInstance(RuntimeEnvironment.getApplication()).save(last);
        com.veltera.im.activity.UpdateInfoActivity remark = start(com.veltera.im.activity.UpdateInfoActivity.class,
                intent(com.veltera.im.activity.UpdateInfoActivity.class).putExtra("type", "remark").putExtra("friendId", "u2").putExtra("remark", ""));
        ((EditText) remark.findViewById(R.id.content)).setText("小李");
        click(remark.findViewById(R.id.menu));
        await(remark::isFinishing);
        assertEquals("小李", requests("/friends/remarkFriends").get(0).params.get("remark"));
        SQLiteDatabase db = new ChatDBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // Setting the remark also rewrites the conversation's displayed name in chat_recent.
        Cursor c = db.rawQuery("SELECT msg_tonick FROM chat_recent WHERE username='u1' AND msg_to='u2'", null);
        assertTrue(c.moveToNext());
        assertEquals("小李", c.getString(0));
        c.close();
    }

    @Test
    public void theOwnerTurnsOnJoinApproval() throws Exception {
        logIn("u1", "张三");
        reply("chat/setCheckJoin", "{\"success\":true,\"msg\":\"\"}");
        com.veltera.im.activity.GroupManagerActivity manager = start(com.veltera.im.activity.GroupManagerActivity.class,
                intent(com.veltera.im.activity.GroupManagerActivity.class).putExtra("cgid", "g1").putExtra("check", "0"));
        com.veltera.im.view.SwitchButton approval = manager.findViewById(R.id.checkJoin);
        approval.performClick();
        await(approval::isSwitchOpen);
        // Turning approval on sends check "1".
        assertEquals("1", requests("/chat/setCheckJoin").get(0).params.get("check"));
    }

    @Test
    public void aPictureOfTheChatOpensTheGalleryAndIsSavedFromTheServer() throws Exception {
        logIn("u1", "张三");
        // Only a.png is answered. The download below has to fetch a.png and nothing else.
        reply("files/a.png", "{}");
        for (String name : new String[]{"a.png", "b.png"}) {
            ChatMessage picture = new ChatMessage();
            picture.setMaster("u1");
            picture.setFromuser("u2");
            picture.setTouser("u1");
            picture.setType("friend");
            picture.setContentType("pic");
            picture.setContent(name);
            // The message URLs use the files path that reply answers, so the download is served by
            // the test's server.
            picture.setUrl("http://203.0.113.20/files/" + name);
            IMChatManager.getInstance(RuntimeEnvironment.getApplication()).save(picture);
        }
        Intent open = intent(IMChatActivity.class);
        open.putExtra("master", "u1").putExtra("chat_type", "friend").putExtra("chat_friend", "u2").putExtra("chat_friendNick", "李四");
        IMChatActivity chat = start(IMChatActivity.class, open);
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        layout(list);
        // Tapping the first picture opens the gallery over both pictures in the chat.
        list.getChildAt(0).performClick();
        Intent gallery = Shadows.shadowOf(chat).getNextStartedActivity();
        com.veltera.im.activity.IMGalleryActivity pictures = start(com.veltera.im.activity.IMGalleryActivity.class, gallery);
        // The counter shows the first of the two pictures.
        assertEquals("1/2", text(pictures, R.id.page_count));
        pictures.findViewById(R.id.downloadPic).performClick();
        File saved = new File(com.veltera.baseim.utils.FileUtils.getChatPath() + "u1", "a.png");
        await(saved::isFile);
        // Saving fetched a.png from the server once, into u1's chat folder.
        assertEquals(1, requests("/files/a.png").size());
    }

    @Test
    public void forwardAMessageToARecentChatAfterTheImLogin() throws Exception {
        // No logIn here: the share screen has to log in through its own form.
        reply("user/loginByPassword", "{\"success\":true,\"user\":" + userJson("u1", "张三") + "}");
        ChatMessage earlier = new ChatMessage();
        earlier.setMaster("u1");
        earlier.setFromuser("u2");
        earlier.setFromusernick("李四");
        earlier.setTouser("u1");
        earlier.setType("friend");
        earlier.setContentType("txt");
        earlier.setContent("在吗");
        IMChatManager.getInstance(RuntimeEnvironment.getApplication()).save(earlier);
        ChatMessage note = new ChatMessage();
        // The forwarded note has no sender or peer. Those come from the logged-in user and the
        // chosen chat.
        note.setContentType("txt");
        note.setContent("周五开家长会");
        com.veltera.im.activity.share.ShareChatListAvtivity share = start(com.veltera.im.activity.share.ShareChatListAvtivity.class,
                intent(com.veltera.im.activity.share.ShareChatListAvtivity.class).putExtra("type", "type_zhuanfa").putExtra("ChatMessage", note));
        // Without a user, the share screen shows its login form first.
        assertEquals(View.VISIBLE, share.findViewById(R.id.shouquanLayout).getVisibility());
        ((EditText) share.findViewById(R.id.ed_login_username)).setText(PHONE);
        ((EditText) share.findViewById(R.id.ed_login_password)).setText("secret");
        click(share.findViewById(R.id.bt_login));
        // After the login reply, the screen asks to confirm before showing the chats.
        await(() -> share.findViewById(R.id.confirmLayout).getVisibility() == View.VISIBLE);
        click(share.findViewById(R.id.confirmLogin));
        ListView chats = share.findViewById(R.id.share_user_list);
        // The list holds the recent chats' display names. Here that is u2's nickname from the
        // saved message.
        assertEquals("李四", chats.getAdapter().getItem(0));
        // Picking a chat forwards the note and closes the screen right away.
        chats.performItemClick(null, 0, 0);
        assertTrue(share.isFinishing());
        SQLiteDatabase db = new ChatDBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        Cursor c = db.rawQuery("SELECT msg_content FROM chat_history WHERE username='u1' AND msg_from='u1' AND msg_to='u2'", null);
        assertTrue(c.moveToNext());
        // The note is stored as sent from u1 to u2.
        assertEquals("周五开家长会", c.getString(0));
        c.close();
    }

    @Test
    public void aGroupChatSendsToTheGroupAndShowsTheMembersMessages() throws Exception {
        logIn("u1", "张三");
        ServiceController<ImSocketService> socket = Robolectric.buildService(ImSocketService.class).create().startCommand(0, 1);
        await(() -> server().frames().stream().anyMatch(f -> f.contains("\"type\":1") && f.contains("u1")));
        Intent open = intent(IMChatActivity.class);
        open.putExtra("master", "u1").putExtra("chat_type", "group").putExtra("chat_friend", "g1").putExtra("chat_friendNick", "周末");
        IMChatActivity chat = start(IMChatActivity.class, open);
        ((EditText) chat.findViewById(R.id.content)).setText("大家好");
        // Unlike click(), this is a plain performClick, so the debounce flag is left as it is.
        chat.findViewById(R.id.send).performClick();
        // The group frame is addressed to the group id and marked as a group message.
        await(() -> server().frames().stream().anyMatch(f -> f.contains("大家好") && f.contains("\"touser\":\"g1\"") && f.contains("\"group\"")));
        // The pushed group message from u3 carries a nickname, which is what the row shows.
        server().push("u1", "{\"type\":3,\"success\":true,\"message\":{\"type\":\"group\",\"contentType\":\"txt\","
                + "\"content\":\"收到\",\"fromuser\":\"u3\",\"nickname\":\"王五\",\"touser\":\"g1\",\"tousernick\":\"周末\"}}");
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        // Row 1 is the pushed message and shows the member's nickname, not the group name.
        assertEquals("王五", ((TextView) list.getChildAt(1).findViewById(R.id.userName)).getText().toString());
        socket.destroy();
    }
}
