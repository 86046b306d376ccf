/*
 * Drives the sign-in screens under Robolectric against a test backend: each test registers canned
 * JSON replies for the endpoints it will hit, then walks the UI by clicking and typing. It checks
 * the parameters the app sent and what it stored through SPUtils. The helpers build on each other:
 * loginScreen accepts the privacy dialog and fills the phone field, and codeScreen continues from
 * there to the SMS code page. A stored user from savedUser is the signal that a login finished.
 * Replies must be registered before the screen that calls the endpoint is reached.
 */
package com.welvorio.xq.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.ui.LoginActivity;
import com.welvorio.xq.sign.ui.identity.LdentityChoiceActivity;
import com.welvorio.xq.sign.ui.login.NewLoginActivity;
import com.welvorio.xq.sign.ui.login.sendcode.SendCodeActivity;
import com.welvorio.xq.utils.AESUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import me.goldze.mvvmhabit.utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {
    /**
     * Eleven digits; phoneMustHaveElevenDigits drops one trailing zero to get an invalid ten-digit
     * number.
     */
    private static final String PHONE = "13800000000";

    /**
     * Builds a successful login reply whose token is "tk-" plus the terminal type, so a test can
     * tell which reply was stored; for example user(3) yields token tk-3 and terminal_type 3. The
     * account lists two user types, one child and one class.
     */
    private static String user(int terminalType) {
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"user_login_result\":{\"id\":7,\"sid\":3,\"token\":\"tk-" + terminalType
                + "\",\"terminal_type\":" + terminalType + ",\"userTypeList\":[1,2],\"phone\":" + PHONE + ",\"name\":\"王芳\","
                + "\"children\":[{\"id\":11,\"name\":\"小明\",\"clazzId\":5,\"clazz\":\"大一班\"}],"
                + "\"clazzes\":[{\"id\":5,\"name\":\"大一班\",\"sid\":3}]}}}";
    }

    @Before
    public void startServer() throws Exception {
        // The SMS reply is registered for every test because each pass through codeScreen makes
        // the app request a code.
        server();
        reply("app/user/sendSMS", "{\"code\":0,\"msg\":\"ok\"}");
    }

    /** Opens the login from the launcher, agrees to the privacy dialog and types into the field. */
    private Activity loginScreen(String text) throws Exception {
        Activity login = launch();
        // The dialog is taken as the latest one shown, so it must be the first dialog after
        // launch; agreeing to it comes before any typing.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_agree).performClick();
        ((EditText) login.findViewById(R.id.login_phonenum_et)).setText(text);
        return login;
    }

    private static UserDataEntity.DataBean savedUser() {
        // Stays null until a login stores the user under user_info2, which is why tests await a
        // non-null value and the failure case expects null.
        return (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
    }

    /** The code page: agreement, phone, the code sent by SMS, the login. */
    private Activity codeScreen() throws Exception {
        Activity login = loginScreen(PHONE);
        login.findViewById(R.id.checkBox).performClick();
        login.findViewById(R.id.login_btn).performClick();
        Activity sendCode = next();
        assertEquals(SendCodeActivity.class, sendCode.getClass());
        // The phone is sent to sendSMS AES-encrypted, while the later login request carries it
        // unencrypted.
        assertEquals(AESUtil.encrypt(PHONE), requests("/app/user/sendSMS").get(0).params.get("phone"));
        return sendCode;
    }

    @Test
    public void logInWithSmsCode() throws Exception {
        reply("app/user/login", user(1));
        Activity sendCode = codeScreen();
        ((EditText) sendCode.findViewById(R.id.captcha_input_view)).setText("1234");
        // No button is pressed after typing the code, so the test waits for the stored user rather
        // than for a click result.
        await(() -> savedUser() != null);
        BackendServer.Request login = requests("/app/user/login").get(0);
        assertEquals(PHONE, login.params.get("phone"));
        assertEquals("1234", login.params.get("smsCode"));
        // The token tk-1 comes from user(1), and the stored child is the single entry in the
        // reply's children list.
        assertEquals("tk-1", SPUtils.getInstance().getString("user_token"));
        assertEquals(7, savedUser().getId());
        assertEquals("小明", ((UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child")).getName());
        assertTrue(sendCode.isFinishing());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        // A 400 status with an error code must surface the reply's msg as a toast, keep the code
        // page open and store no user.
        reply("app/user/login", 400, "{\"code\":1016,\"msg\":\"验证码错误\"}");
        Activity sendCode = codeScreen();
        ((EditText) sendCode.findViewById(R.id.captcha_input_view)).setText("9999");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sendCode.isFinishing());
        assertEquals(null, savedUser());
    }

    @Test
    public void chooseIdentityWhenTheAccountHasSeveral() throws Exception {
        // The login reply carries terminal type -1, and the test expects the identity choice page
        // instead of a stored user; loadUserInfo then answers with terminal type 2.
        reply("app/user/login", user(-1));
        reply("app/user/loadUserInfo", user(2));
        Activity sendCode = codeScreen();
        ((EditText) sendCode.findViewById(R.id.captcha_input_view)).setText("1234");
        Activity choice = next();
        assertEquals(LdentityChoiceActivity.class, choice.getClass());
        assertEquals(null, savedUser());
        RecyclerView list = choice.findViewById(R.id.ldentity_choice_recy);
        assertEquals(2, list.getChildCount());
        // The second row stands for user type 2, which loadUserInfo receives as the string "2".
        list.getChildAt(1).performClick();
        await(() -> savedUser() != null);
        BackendServer.Request load = requests("/app/user/loadUserInfo").get(0);
        assertEquals(PHONE, load.params.get("phone"));
        assertEquals("2", load.params.get("userType"));
        assertEquals(2, savedUser().getTerminal_type());
        assertEquals("大一班", ((UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz")).getName());
    }

    @Test
    public void logInWithPassword() throws Exception {
        reply("app/user/login", user(3));
        Activity code = loginScreen("");
        // An empty phone is typed so the login screen stays put while the jump link opens the
        // phone-then-password path.
        code.findViewById(R.id.login_jumpterm_tv).performClick();
        Activity phonePage = next();
        assertEquals(NewLoginActivity.class, phonePage.getClass());
        ((EditText) phonePage.findViewById(R.id.login_phonenum_et)).setText(PHONE);
        phonePage.findViewById(R.id.login_btn).performClick();
        Activity passwordPage = next();
        // The password page echoes the phone typed on the previous page, then reuses the
        // login_phonenum_et id for the password field.
        assertEquals(PHONE, ((TextView) passwordPage.findViewById(R.id.login_phonenum_show_tv)).getText().toString());
        ((EditText) passwordPage.findViewById(R.id.login_phonenum_et)).setText("secret1");
        passwordPage.findViewById(R.id.login_btn).performClick();
        await(() -> savedUser() != null);
        BackendServer.Request login = requests("/app/user/login").get(0);
        assertEquals(PHONE, login.params.get("phone"));
        // Here the password is AES-encrypted while the phone stays plain.
        assertEquals(AESUtil.encrypt("secret1"), login.params.get("password"));
        assertEquals(3, savedUser().getTerminal_type());
        assertEquals("tk-3", SPUtils.getInstance().getString("user_token"));
    }

    @Test
    public void olderPasswordScreenLogsIn() throws Exception {
        reply("app/user/login", user(2));
        launch();
        // This screen is reached only through its ARouter path; launch runs first so the
        // navigation starts from a running app.
        ARouter.getInstance().build("/sign/Login").navigation();
        Activity login = next();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        login.findViewById(R.id.bt_login).performClick();
        await(() -> savedUser() != null);
        assertEquals(AESUtil.encrypt("secret1"), requests("/app/user/login").get(0).params.get("password"));
        assertEquals("tk-2", SPUtils.getInstance().getString("user_token"));
        // A successful login closes this screen as well as storing the token tk-2.
        assertTrue(login.isFinishing());
    }

    @Test
    public void changePasswordThenLogInAgain() throws Exception {
        reply("app/user/forgetpassword", "{\"code\":0,\"msg\":\"ok\"}");
        launch();
        ARouter.getInstance().build("/sign/ChangePasswordActivity").navigation();
        Activity change = next();
        ((EditText) change.findViewById(R.id.change_password_phone_et)).setText(PHONE);
        ((EditText) change.findViewById(R.id.change_password_old_et)).setText("secret1");
        ((EditText) change.findViewById(R.id.change_password_new_et)).setText("secret2");
        ((EditText) change.findViewById(R.id.change_password_confirm_et)).setText("secret2");
        change.findViewById(R.id.change_password_save_btn).performClick();
        assertEquals(LoginActivity.class.getName(), next().getClass().getName());
        BackendServer.Request request = requests("/app/user/forgetpassword").get(0);
        // Unlike the login flows, both passwords reach forgetpassword unencrypted.
        assertEquals("secret1", request.params.get("oldPassword"));
        assertEquals("secret2", request.params.get("password"));
    }

    @Test
    public void phoneMustHaveElevenDigits() throws Exception {
        Activity login = loginScreen("1380000000");
        View button = login.findViewById(R.id.login_btn);
        // With ten digits typed, the login button must stay disabled.
        assertFalse(button.isEnabled());
        ((EditText) login.findViewById(R.id.login_phonenum_et)).setText(PHONE);
        // The button is re-checked only after the main looper runs queued work, once the full
        // eleven-digit number is typed.
        ShadowLooper.idleMainLooper();
        assertTrue(button.isEnabled());
    }
}
