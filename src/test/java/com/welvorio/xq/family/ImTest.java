package com.welvorio.xq.family;

import static org.junit.Assert.assertEquals;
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

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The chat (IM) module's jobs, against the backend stand-in and its chat socket.
 */
@RunWith(RobolectricTestRunner.class)
public class ImTest extends AppTestBase {

    static final String PHONE = "13900000001";

    @Before
    public void startServer() throws Exception {
        server();
    }

    /** The IM login reply for user u1; the socket address is the stand-in's. */
    static String userJson(String id, String name) throws Exception {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"icon\":\"\",\"token\":\"tk-" + id + "\",\"phone\":\"" + PHONE
                + "\",\"notice\":\"127.0.0.1\",\"tzPoint\":\"" + server().socketPort() + "\",\"noticeId\":\"" + id + "\"}";
    }

    /** The IM user as the login keeps it (MsgCache "user_info"). */
    static UserInfo logIn(String id, String name) throws Exception {
        UserInfo user = UserInfo.getInstanceFromJson(new JSONObject(userJson(id, name)));
        MsgCache.get(RuntimeEnvironment.getApplication()).put("user_info", user);
        return user;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void logInOpensTheImHomeAndStartsTheChatSocket() throws Exception {
        reply("user/loginByPassword", "{\"success\":true,\"msg\":\"\",\"user\":" + userJson("u1", "张三") + "}");
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class).putExtra("loginType", ""));
        ((EditText) login.findViewById(R.id.ed_login_username)).setText(PHONE);
        ((EditText) login.findViewById(R.id.ed_login_password)).setText("secret");
        login.findViewById(R.id.bt_login).performClick();

        Intent[] service = new Intent[1];
        await(() -> (service[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals(ImSocketService.class.getName(), service[0].getComponent().getClassName());
        assertEquals(MainActivity.class, next().getClass());
        assertEquals("secret", requests("/user/loginByPassword").get(0).params.get("password"));
        UserInfo saved = (UserInfo) MsgCache.get(RuntimeEnvironment.getApplication()).getAsObject("user_info");
        assertEquals("tk-u1", saved.getToken());
    }

    @Test
    public void loginShowsTheServersMessageOrAskForBlankFields() throws Exception {
        reply("user/loginByPassword", "{\"success\":false,\"msg\":\"密码错误\"}");
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class).putExtra("loginType", ""));
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.ed_login_username)).setText(PHONE);
        ((EditText) login.findViewById(R.id.ed_login_password)).setText("wrong");
        login.findViewById(R.id.bt_login).performClick();
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theWebPagesRouteOpensTheChatWhichOpensTheImLoginWithoutAUser() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/im/IMChat").with(new android.os.Bundle()).navigation(host, 100);
        Intent routed = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(IMChatActivity.class.getName(), routed.getComponent().getClassName());
        Activity chat = Robolectric.buildActivity(IMChatActivity.class, routed).setup().get();
        assertTrue(chat.isFinishing());
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatSendsThroughTheSocketAndKeepsWhatArrives() throws Exception {
        UserInfo me = logIn("u1", "张三");
        ServiceController<ImSocketService> socket = Robolectric.buildService(ImSocketService.class).create().startCommand(0, 1);
        await(() -> server().frames().stream().anyMatch(f -> f.contains("\"type\":1") && f.contains("u1")));

        Intent open = intent(IMChatActivity.class);
        open.putExtra("master", "u1").putExtra("avator", "").putExtra("chat_type", "friend")
                .putExtra("chat_friend", "u2").putExtra("chat_friendNick", "李四").putExtra("chat_friendicon", "");
        IMChatActivity chat = start(IMChatActivity.class, open);
        assertEquals("李四", text(chat, R.id.title));
        ((EditText) chat.findViewById(R.id.content)).setText("你好");
        chat.findViewById(R.id.send).performClick();
        await(() -> server().frames().stream().anyMatch(f -> f.contains("\"type\":3") && f.contains("你好") && f.contains("u2")));

        server().push("u1", "{\"type\":3,\"success\":true,\"message\":{\"type\":\"friend\",\"contentType\":\"txt\","
                + "\"content\":\"你也好\",\"fromuser\":\"u2\",\"fromusernick\":\"李四\",\"touser\":\"u1\",\"time\":\"2026-01-01 10:00:00\"}}");
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);

        MainActivity home = start(MainActivity.class, intent(MainActivity.class));
        RecyclerView recents = home.findViewById(R.id.recyclerView);
        assertEquals(1, recents.getAdapter().getItemCount());
        recents.measure(0, 0);
        recents.layout(0, 0, 1000, 1000);
        assertEquals("你也好", ((TextView) recents.getChildAt(0).findViewById(R.id.content)).getText().toString());
        socket.destroy();
    }
}
