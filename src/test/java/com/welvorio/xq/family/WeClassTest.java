/*
 * Gets the class-tab fragment from its ARouter route and hosts it in ContainerActivity by class
 * name. It then checks that the tab lists the class's teacher and children from two endpoints.
 * Both requests must carry the staff member's class id, and the child request also carries the
 * token.
 */
package com.welvorio.xq.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landerio.mla.weclass.ui.WeClassFragment;
import com.welvorio.xq.router.RouterFragmentPath;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The class tab of the teacher app (its fragment, by its route, in the MVVM fragment host). */
@RunWith(RobolectricTestRunner.class)
public class WeClassTest extends AppTestBase {

    @Before
    public void startServer() throws Exception {
        server();
    }

    @Test
    public void teacherSeesTheClassTeachersAndChildren() throws Exception {
        FunctionTest.signIn(2);
        reply("app/clazz/getAllTeacher", "{\"code\":0,\"success\":true,\"data\":[{\"id\":8,\"name\":\"李老师\"}]}");
        reply("app/clazz/getAllChild", "{\"code\":0,\"success\":true,\"data\":[{\"id\":11,\"name\":\"小明\"},{\"id\":12,\"name\":\"小红\"}]}");
        // Only the class of the returned fragment is used. ContainerActivity is given the
        // canonical class name and creates the fragment it shows.
        Fragment tab = (Fragment) ARouter.getInstance().build(RouterFragmentPath.WeClass.PAGER_WE_CLASS).navigation();
        assertEquals(WeClassFragment.class, tab.getClass());
        Activity host = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.newIntent(RuntimeEnvironment.getApplication(), tab.getClass().getCanonicalName(), null)).setup().get();
        // Teachers and children come from separate requests, so the test waits until a name from
        // each is shown.
        await(() -> FunctionTest.shows(host, "小红") && FunctionTest.shows(host, "李老师"));
        assertTrue(FunctionTest.shows(host, "小明"));
        assertTrue(FunctionTest.shows(host, "我的考勤"));
        BackendServer.Request children = requests("/app/clazz/getAllChild").get(0);
        // Class id 5 and token "tk" belong to the sign-in as user 2.
        assertEquals("5", children.params.get("cid"));
        assertEquals("tk", children.params.get("token"));
        assertEquals("5", requests("/app/clazz/getAllTeacher").get(0).params.get("cid"));
    }
}
