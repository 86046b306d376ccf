package com.welvorio.xq.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.ui.myinformation.MyInformationActivity;
import com.welvorio.xq.my.ui.myinformation.fillintheinformation.CardNumSetActivity;
import com.welvorio.xq.my.ui.myinformation.fillintheinformation.ModifyCardNumActivity;
import com.welvorio.xq.my.ui.myinformation.fillintheinformation.WrittenInformationActivity;
import com.welvorio.xq.my.ui.mysetup.MySetUpActivity;
import com.welvorio.xq.my.ui.system.MySystemActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The Me tab (jobs Y1-Y10): opened as the program opens its fragments, ARouter "/my/Me" in the MVVM
 * container, for a user saved the way the login saves one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MyTest extends AppTestBase {
    static final String PHONE = "13800000000";
    private static final String OK = "{\"code\":0,\"msg\":\"ok\",\"success\":true}";

    /** A user as user/login and user/loadUserInfo return it. */
    static String user(int terminalType, String name) {
        return "{\"id\":7,\"sid\":3,\"token\":\"tk\",\"terminal_type\":" + terminalType + ",\"phone\":" + PHONE
                + ",\"name\":\"" + name + "\",\"sex\":1,\"scode\":\"S3\",\"remind_status\":0,"
                + "\"children\":[{\"id\":11,\"name\":\"小明\",\"clazzId\":5},{\"id\":12,\"name\":\"小红\",\"clazzId\":6}],"
                + "\"clazzes\":[{\"id\":5,\"name\":\"大一班\",\"sid\":3},{\"id\":6,\"name\":\"大二班\",\"sid\":3}]}";
    }

    /** Saves the user under the login's keys, with its first child or class selected. */
    static void saveUser(String json) {
        UserDataEntity.DataBean user = new Gson().fromJson(json, UserDataEntity.DataBean.class);
        SPUtils.getInstance().putString("user_token", user.getToken());
        SPUtils.getInstance().putObject("user_info2", user);
        if (user.getTerminal_type() == 1) {
            SPUtils.getInstance().putObject("user_child", user.getChildren().get(0));
        } else {
            SPUtils.getInstance().putObject("user_clazz", user.getClazzes().get(0));
        }
    }

    static UserDataEntity.DataBean savedUser() {
        return (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
    }

    @Before
    public void startServer() throws Exception {
        server();
        reply("jx/app/user/is-inspection", "{\"code\":0,\"data\":{\"is_inspection\":false}}");
    }

    /** Starts the app, saves the user and opens the Me tab; returns its host once the menu is in. */
    private Activity me(int terminalType) throws Exception {
        launch();
        saveUser(user(terminalType, "王芳"));
        Fragment me = (Fragment) ARouter.getInstance().build("/my/Me").navigation();
        Activity host = Robolectric.buildActivity(ContainerActivity.class, ContainerActivity.newIntent(
                RuntimeEnvironment.getApplication(), me.getClass().getCanonicalName(), null)).setup().get();
        RecyclerView menu = host.findViewById(R.id.my_item_recy);
        await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper();
        return host;
    }

    /** The names of the Me menu in order. */
    private static String menuNames(Activity host) {
        RecyclerView menu = host.findViewById(R.id.my_item_recy);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < menu.getChildCount(); i++) {
            names.append(i == 0 ? "" : ",").append(text((android.view.ViewGroup) menu.getChildAt(i)));
        }
        return names.toString();
    }

    private static String text(android.view.ViewGroup row) {
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView) {
                return ((TextView) row.getChildAt(i)).getText().toString();
            }
        }
        return "";
    }

    /** Taps the Me menu entry with this name. */
    private static void tapMenu(Activity host, String name) {
        RecyclerView menu = host.findViewById(R.id.my_item_recy);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (name.equals(text((android.view.ViewGroup) menu.getChildAt(i)))) {
                menu.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no menu entry " + name + " in " + menuNames(host));
    }

    /**
     * Lets the router resolve path: a route that another module brings (the web page, the attendance screen) is
     * stood for, until that module is in, by a plain activity, so that the app's request can be seen.
     */
    static void expectRoute(String path) {
        try {
            LogisticsCenter.completion(ARouter.getInstance().build(path));
        } catch (NoRouteFoundException e) {
            String group = path.substring(1, path.indexOf('/', 1));
            ARouter.getInstance().addRouteGroup(routes -> routes.put(path,
                    RouteMeta.build(RouteType.ACTIVITY, Activity.class, path, group, -1, Integer.MIN_VALUE)));
        }
    }

    /** The screen the app asked the router for last, checked to be the one at path. */
    static Intent routed(String path) throws Exception {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        assertEquals(postcard.getDestination().getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    // Y1
    @Test
    public void profileCardAndMenuOfTheRole() throws Exception {
        reply("jx/app/user/is-inspection", "{\"code\":0,\"data\":{\"is_inspection\":true}}");
        Activity host = me(2);
        assertEquals("王芳", ((TextView) host.findViewById(R.id.my_user_name_tv)).getText().toString());
        assertEquals("所在班级", ((TextView) host.findViewById(R.id.my_change_the_role_tv)).getText().toString());
        assertEquals("人脸认证,星级考核检查,成长加积分,我的考勤,成长值排行,帮助中心,设置", menuNames(host));
        assertEquals("7", requests("/app/jx/app/user/is-inspection").get(0).params.get("user_id"));

        reply("app/user/loadUserInfo", "{\"code\":0,\"data\":{\"user_login_result\":" + user(2, "王芳芳") + "}}");
        ((com.landerio.mla.view.layout.SmartRefreshLayout) host.findViewById(R.id.layout_srl)).autoRefresh();
        await(() -> "王芳芳".equals(savedUser().getName()));
        ShadowLooper.idleMainLooper();
        assertEquals("王芳芳", ((TextView) host.findViewById(R.id.my_user_name_tv)).getText().toString());
        BackendServer.Request reload = requests("/app/user/loadUserInfo").get(0);
        assertEquals(PHONE, reload.params.get("phone"));
        assertEquals("2", reload.params.get("userType"));
    }

    @Test
    public void menuOfEachRole() throws Exception {
        assertEquals("宝宝人脸认证,成长值排行,园长信箱,帮助中心,设置", menuNames(me(1)));
        assertEquals("人脸认证,星级考核管理,我的考勤,成长值排行,园长信箱,帮助中心,设置", menuNames(me(3)));
    }

    @Test
    public void failedInspectionCheckShowsThePlainMenu() throws Exception {
        reply("jx/app/user/is-inspection", 500, "{}");
        assertEquals("人脸认证,成长加积分,我的考勤,成长值排行,帮助中心,设置", menuNames(me(2)));
    }

    // Y6
    @Test
    public void helpCentreOpensItsWebPage() throws Exception {
        Activity host = me(1);
        expectRoute("/base/Web");
        tapMenu(host, "帮助中心");
        assertEquals("https://h5.service.example/helpcenter/helpCenter.html?uid=7&terminalType=1&token=tk",
                routed("/base/Web").getStringExtra("url"));
    }

    // Y7
    @Test
    public void myAttendanceAsksForTheClockScreen() throws Exception {
        Activity host = me(2);
        expectRoute("/clock/Clock");
        tapMenu(host, "我的考勤");
        routed("/clock/Clock");
    }

    // Y10
    @Test
    public void aboutShowsTheVersionAndTheAgreements() throws Exception {
        launch();
        ARouter.getInstance().build("/my/MySystem").navigation();
        Activity about = next();
        assertEquals(MySystemActivity.class, about.getClass());
        assertEquals("美乐爱：v1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        expectRoute("/base/Web");
        about.findViewById(R.id.tv_protocol).performClick();
        assertEquals("https://h5.service.example/html/agreement/service_agreement.html",
                routed("/base/Web").getStringExtra("url"));
        about.findViewById(R.id.system_agreement_hint_tv).performClick();
        assertEquals("https://h5.service.example/html/agreement/privacy_policy.html",
                routed("/base/Web").getStringExtra("url"));
    }
}
