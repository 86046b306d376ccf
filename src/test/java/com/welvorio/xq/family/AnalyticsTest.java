/*
 * Checks that opening the Me tab reports an analytics event carrying the signed-in user's and
 * child's ids. The nested Events class is a Robolectric shadow that replaces
 * MobclickAgent.onEventObject, so every event id and attribute map lands in two static lists
 * instead of going to the SDK. instrumentedPackages lets Robolectric shadow that non-Android
 * class. The test scripts the inspection reply and signs in, then clears the lists, opens the
 * tab's fragment inside ContainerActivity, and reads the lists.
 */
package com.welvorio.xq.family;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.ContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The screens count their events through Umeng's MobclickAgent, with the user's attributes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsTest.Events.class, instrumentedPackages = "com.umeng.analytics")
public class AnalyticsTest extends AppTestBase {

    /** Sees the events handed to the analytics SDK. */
    @Implements(MobclickAgent.class)
    public static class Events {
        /**
         * Static, so entries outlive a single test; each test clears ids before the code it
         * measures. Index i here matches index i in attributes.
         */
        static final List<String> ids = new ArrayList<>();
        static final List<Map<String, Object>> attributes = new ArrayList<>();

        /**
         * Runs in place of the SDK call, so no real analytics is sent. It appends the id and the
         * map in the same order, which keeps the two lists aligned.
         */
        @Implementation
        protected static void onEventObject(Context context, String id, Map<String, Object> map) {
            ids.add(id);
            attributes.add(map);
        }
    }

    @Test
    public void openingTheMeTabCountsItsVisit() throws Exception {
        // Answers the inspection check with is_inspection false before anything asks for it.
        reply("app/jx/app/user/is-inspection", "{\"code\":0,\"data\":{\"is_inspection\":false}}");
        FunctionTest.signIn(1);
        // Drops events recorded during sign-in or earlier tests, so the search below only sees
        // events from opening Me.
        Events.ids.clear();
        // Builds the Me fragment from its route. Only its class is used, to name it to the
        // container below.
        Fragment me = (Fragment) ARouter.getInstance().build("/my/Me").navigation();
        Robolectric.buildActivity(ContainerActivity.class, ContainerActivity.newIntent(
                RuntimeEnvironment.getApplication(), me.getClass().getCanonicalName(), null)).setup();
        // Finds the first "mian_my" event, if any. Its attribute map is at the same index, which
        // is why user_id 7 and child_id 11 can be read from it.
        int visit = Events.ids.indexOf("mian_my");
        assertTrue(visit >= 0);
        assertEquals("7", Events.attributes.get(visit).get("user_id"));
        assertEquals("11", Events.attributes.get(visit).get("child_id"));
    }
}
