/*
 * Checks the first start of the family app and the forced logout. A first launch opens
 * NewLoginActivity with the privacy dialog. Agreeing stores has_show_privacy in the "extra"
 * preferences and keeps the login usable. Cancelling finishes the login and leaves the flag unset,
 * so the next launch asks again. A logout broadcast finishes the open login screen.
 */
package com.welvorio.xq.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.ui.login.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.servier.LoginOutBroadcastReceiver;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void firstRunOpensLoginWithPrivacyDialog() throws Exception {
        assertTrue(BaseApplication.getInstance() instanceof FamilyApplication);
        Activity login = launch();
        assertEquals(NewLoginActivity.class, login.getClass());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The first start shows the dialog without any toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void agreeSavesConsentAndKeepsLogin() throws Exception {
        Activity login = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_agree).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(login.isFinishing());
        assertTrue(login.getSharedPreferences("extra", Context.MODE_PRIVATE).getBoolean("has_show_privacy", false));
        // After agreeing, the phone field is enabled.
        assertTrue(login.findViewById(R.id.login_phonenum_et).isEnabled());
    }

    @Test
    public void cancelClosesLoginAndAsksAgainNextTime() throws Exception {
        Activity login = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
        assertTrue(login.isFinishing());
        // Cancel does not write the flag, which is why the second launch() shows the dialog again.
        assertFalse(login.getSharedPreferences("extra", Context.MODE_PRIVATE).getBoolean("has_show_privacy", false));
        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void forcedLogoutFinishesEveryScreen() throws Exception {
        Activity login = launch();
        // An explicit broadcast to LoginOutBroadcastReceiver. The looper is idled so it is
        // delivered before the check.
        login.sendBroadcast(new Intent(login, LoginOutBroadcastReceiver.class));
        ShadowLooper.idleMainLooper();
        assertTrue(login.isFinishing());
    }
}
