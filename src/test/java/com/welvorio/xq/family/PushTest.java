/*
 * Feeds notification-click payloads to the click handler registered on the Umeng PushAgent. For
 * each function code, it checks which activity starts and with which extras. Codes 4 and 2 start
 * nothing.
 */
package com.welvorio.xq.family;

import android.app.Application;
import android.content.Intent;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.welvorio.xq.clock.ui.myclock.ui.approval.ExamineAndApproveActivity;
import com.welvorio.xq.merlotmoment.ui.details.MerlotMomentDetailsActivity;
import com.welvorio.xq.wisdompark.ui.notice.announcenotice.details.NoticeDetailsActivity;
import com.landerio.mla.function.ui.babyreviews.details.BabyReviewsDetailsActivity;
import com.landerio.mla.function.ui.paythefees.family.FamilyPaymentDetailsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A tap on a push notification opens the screen its function code names, through the application's handler. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTestBase {

    /** Taps a notification whose payload carries the function code and its arguments; returns the screen asked for. */
    private static Intent tap(int functionCode, String args) throws Exception {
        // Builds the payload as extra.argsJson holding functionCode, and appends args verbatim, so
        // args must be empty or start with a comma. For example, tap(5, ",\"nid\":9") yields
        // {"extra":{"argsJson":{"functionCode":5,"nid":9}}}. The main looper is idled so a start
        // posted by the handler happens. getNextStartedActivity then returns that intent, or null
        // if nothing started, and it consumes the intent, so each tap sees only its own start.
        Application app = RuntimeEnvironment.getApplication();
        String raw = "{\"extra\":{\"argsJson\":{\"functionCode\":" + functionCode + args + "}}}";
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, new UMessage(new JSONObject(raw)));
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void pushTapOpensTheScreenOfItsFunctionCode() throws Exception {
        FunctionTest.signIn(1);
        Intent notice = tap(5, ",\"nid\":9");
        assertEquals(NoticeDetailsActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(9, notice.getIntExtra("nid", 0));
        assertEquals(FamilyPaymentDetailsActivity.class.getName(), tap(13, "").getComponent().getClassName());
        Intent reviews = tap(30, ",\"childId\":11,\"childName\":\"小明\"");
        assertEquals(BabyReviewsDetailsActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals("小明", reviews.getStringExtra("name"));
        Intent moment = tap(1, ",\"mid\":4");
        assertEquals(MerlotMomentDetailsActivity.class.getName(), moment.getComponent().getClassName());
        assertEquals(4, moment.getIntExtra("timelineId", 0));
        assertEquals(ExamineAndApproveActivity.class.getName(), tap(17, "").getComponent().getClassName());
    }

    @Test
    public void codesWithoutAScreenOpenNothing() throws Exception {
        FunctionTest.signIn(1);
        assertNull(tap(4, ""));
        assertNull(tap(2, ""));
    }
}
