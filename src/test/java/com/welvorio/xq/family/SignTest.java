/*
 * Covers register, SMS password reset, phone-number change and logout. Each test launches the app
 * and reaches its screen through an ARouter route. It fills EditTexts and clicks, then checks
 * toasts, the parameters the app sent and which screens finish. Validation failures are checked
 * right after the click, without waiting, and with no request expected. Server failures are
 * awaited as toasts carrying the server's msg, and the screen stays open.
 */
package com.welvorio.xq.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.ui.changephonenum.ChangePhoneNumActivity;
import com.welvorio.xq.sign.ui.forgetpassword.ForgetPasswordActivity;
import com.welvorio.xq.sign.ui.login.NewLoginActivity;
import com.welvorio.xq.sign.ui.register.UserInformationToFillOutFragment;
import com.welvorio.xq.sign.ui.register.UserRegistrationFragment;
import com.welvorio.xq.utils.AESUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Account jobs of the sign module that the login tests don't cover: register, reset the password by SMS code,
 * change the phone number and log out.
 */
@RunWith(RobolectricTestRunner.class)
public class SignTest extends AppTestBase {
    /**
     * An 11-digit number starting with 1, unlike the "2390000000" that the validation test expects
     * to be rejected.
     */
    private static final String NEW_PHONE = "13900000000";

    @Before
    public void startServer() throws Exception {
        server();
        MyTest.allowTaps();
    }

    /** The older password login, where register and forget password start. */
    private Activity passwordLogin() throws Exception {
        launch();
        // The route to the older password login, where register and forget password are reachable.
        // launch() alone opens NewLoginActivity.
        ARouter.getInstance().build("/sign/Login").navigation();
        return next();
    }

    /** The settings screen of a saved teacher, opened by its route. */
    private Activity settings() throws Exception {
        launch();
        // A saved teacher (user 2) is needed before the settings route is opened.
        MyTest.saveUser(MyTest.user(2, "王芳"));
        ARouter.getInstance().build("/my/MySetUp").navigation();
        return next();
    }

    private static Class<?> hosted(Activity container) {
        // ContainerActivity hosts a single fragment. This returns the class of the first fragment
        // in its support manager, and throws if there is none.
        return ((FragmentActivity) container).getSupportFragmentManager().getFragments().get(0).getClass();
    }

    @Test
    public void registerOpensTheRegistrationAndThenTheForm() throws Exception {
        passwordLogin().findViewById(R.id.tv_register).performClick();
        Activity registration = next();
        assertEquals(ContainerActivity.class, registration.getClass());
        assertEquals(UserRegistrationFragment.class, hosted(registration));
        registration.findViewById(R.id.registration_next_btn).performClick();
        Activity form = next();
        assertEquals(UserInformationToFillOutFragment.class, hosted(form));
        assertTrue(form.findViewById(R.id.fill_out_register_btn).isShown());
    }

    @Test
    public void resetPasswordWithSmsCode() throws Exception {
        reply("app/user/authcode", "{\"code\":0,\"msg\":\"ok\"}");
        reply("app/user/updatePasswordAndLogin", "{\"code\":0,\"msg\":\"ok\"}");
        passwordLogin().findViewById(R.id.tv_forget_password).performClick();
        Activity forget = next();
        assertEquals(ForgetPasswordActivity.class, forget.getClass());
        ((EditText) forget.findViewById(R.id.forget_phone_et)).setText(MyTest.PHONE);
        forget.findViewById(R.id.forget_gain_code_tv).performClick();
        await(() -> "验证码已发送到您手机！".equals(ShadowToast.getTextOfLatestToast()));
        BackendServer.Request code = requests("/app/user/authcode").get(0);
        // The code request sends the phone AES-encrypted, with authcode_type 1.
        assertEquals(AESUtil.encrypt(MyTest.PHONE), code.params.get("phone"));
        assertEquals("1", code.params.get("authcode_type"));

        ((EditText) forget.findViewById(R.id.forget_code_et)).setText("4321");
        ((EditText) forget.findViewById(R.id.forget_password_et)).setText("secret2");
        ((EditText) forget.findViewById(R.id.forget_confirm_password_et)).setText("secret2");
        forget.findViewById(R.id.forget_submit_btn).performClick();
        await(forget::isFinishing);
        BackendServer.Request reset = requests("/app/user/updatePasswordAndLogin").get(0);
        assertEquals("POST", reset.method);
        // The reset request sends the phone in plain text and carries the SMS code in the
        // oldPassword field.
        assertEquals(MyTest.PHONE, reset.params.get("phone"));
        assertEquals("4321", reset.params.get("oldPassword"));
        assertEquals("secret2", reset.params.get("password"));
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetPasswordChecksTheForm() throws Exception {
        passwordLogin().findViewById(R.id.tv_forget_password).performClick();
        Activity forget = next();
        // With the phone field empty, asking for a code is refused with a toast.
        forget.findViewById(R.id.forget_gain_code_tv).performClick();
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        ((EditText) forget.findViewById(R.id.forget_phone_et)).setText(MyTest.PHONE);
        ((EditText) forget.findViewById(R.id.forget_code_et)).setText("4321");
        ((EditText) forget.findViewById(R.id.forget_password_et)).setText("12345");
        // "12345" has 5 characters, which the length rule rejects before the confirm field is
        // checked.
        forget.findViewById(R.id.forget_submit_btn).performClick();
        assertEquals("密码长度设置请大于6位且小于14位！", ShadowToast.getTextOfLatestToast());
        ((EditText) forget.findViewById(R.id.forget_password_et)).setText("secret2");
        ((EditText) forget.findViewById(R.id.forget_confirm_password_et)).setText("secret3");
        forget.findViewById(R.id.forget_submit_btn).performClick();
        assertEquals("输入密码不一致！", ShadowToast.getTextOfLatestToast());
        // None of the three refusals reached the server.
        assertTrue(requests("/app/user/updatePasswordAndLogin").isEmpty());
    }

    @Test
    public void wrongResetCodeShowsTheServersMessage() throws Exception {
        // Code 1021 with msg "验证码错误" must be shown as that msg, and the screen must not finish.
        reply("app/user/updatePasswordAndLogin", "{\"code\":1021,\"msg\":\"验证码错误\"}");
        passwordLogin().findViewById(R.id.tv_forget_password).performClick();
        Activity forget = next();
        ((EditText) forget.findViewById(R.id.forget_phone_et)).setText(MyTest.PHONE);
        ((EditText) forget.findViewById(R.id.forget_code_et)).setText("0000");
        ((EditText) forget.findViewById(R.id.forget_password_et)).setText("secret2");
        ((EditText) forget.findViewById(R.id.forget_confirm_password_et)).setText("secret2");
        forget.findViewById(R.id.forget_submit_btn).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
    }

    @Test
    public void changePhoneNumberFromTheSettings() throws Exception {
        reply("app/user/createAuthCodeOnReg", "{\"code\":0,\"msg\":\"ok\"}");
        reply("app/user/updatePhone", "{\"code\":0,\"msg\":\"手机号修改成功\"}");
        // The settings screen's views are in the my module, hence com.welvorio.xq.my.R.
        settings().findViewById(com.welvorio.xq.my.R.id.my_setup_change_phone_tv).performClick();
        Activity change = next();
        assertEquals(ChangePhoneNumActivity.class, change.getClass());
        ((EditText) change.findViewById(R.id.chang_phone_et)).setText(NEW_PHONE);
        change.findViewById(R.id.chang_send_tv).performClick();
        await(() -> "验证码已发送！".equals(ShadowToast.getTextOfLatestToast()));
        // For the phone change, the code request sends the new phone in plain text, while
        // updatePhone below sends it encrypted. This is the opposite of the password-reset flow.
        assertEquals(NEW_PHONE, requests("/app/user/createAuthCodeOnReg").get(0).params.get("phone"));

        ((EditText) change.findViewById(R.id.chang_code_et)).setText("5678");
        change.findViewById(R.id.chang_save_btn).performClick();
        await(change::isFinishing);
        BackendServer.Request update = requests("/app/user/updatePhone").get(0);
        assertEquals(AESUtil.encrypt(NEW_PHONE), update.params.get("phone"));
        assertEquals("5678", update.params.get("code"));
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changePhoneNumberNeedsAValidNumberAndTheCode() throws Exception {
        reply("app/user/updatePhone", "{\"code\":1008,\"msg\":\"验证码错误\"}");
        settings().findViewById(com.welvorio.xq.my.R.id.my_setup_change_phone_tv).performClick();
        Activity change = next();
        ((EditText) change.findViewById(R.id.chang_phone_et)).setText("2390000000");
        change.findViewById(R.id.chang_send_tv).performClick();
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.chang_phone_et)).setText(NEW_PHONE);
        // The code request now fails with HTTP 500.
        reply("app/user/createAuthCodeOnReg", 500, "{}");
        change.findViewById(R.id.chang_send_tv).performClick();
        TextView send = change.findViewById(R.id.chang_send_tv);
        // Each poll advances the main looper clock by one second, until the send button's text
        // starts with "重新发送".
        await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return send.getText().toString().startsWith("重新发送");
        });
        // An empty code field is refused with "请输入验证码！" before any save request.
        change.findViewById(R.id.chang_save_btn).performClick();
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.chang_code_et)).setText("0000");
        // Code 1008 is shown as its msg, and the screen stays open.
        change.findViewById(R.id.chang_save_btn).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
    }

    @Test
    public void logOutKeepsOnlyThePushTokenAndOpensTheLogin() throws Exception {
        // The launcher's login activity is kept, so the test can check that logout finishes it as
        // well as settings.
        Activity login = launch();
        MyTest.saveUser(MyTest.user(1, "王芳"));
        ARouter.getInstance().build("/my/MySetUp").navigation();
        Activity settings = next();
        String pushToken = SPUtils.getInstance().getString("um_token");
        // A non-empty push token before logout is what gives the equality check after logout its
        // meaning.
        assertFalse(pushToken.isEmpty());
        settings.findViewById(com.welvorio.xq.my.R.id.my_setup_sign_out_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(NewLoginActivity.class, next().getClass());
        assertNull(MyTest.savedUser());
        // Logout clears the saved user and empties user_token, but leaves um_token unchanged.
        assertEquals("", SPUtils.getInstance().getString("user_token"));
        assertEquals(pushToken, SPUtils.getInstance().getString("um_token"));
        assertTrue(settings.isFinishing());
        assertTrue(login.isFinishing());
    }
}
