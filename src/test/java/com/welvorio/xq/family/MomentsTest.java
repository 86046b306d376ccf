package com.welvorio.xq.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.ui.LabelActivity;
import com.welvorio.xq.merlotmoment.ui.MerlotMomentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class MomentsTest extends AppTestBase {

    /** A moment as timeline/pager lists it: posted by user uid, with these pictures (JSON array) and video. */
    private static String moment(int id, int uid, String content, String images, String video) {
        return "{\"id\":" + id + ",\"uid\":" + uid + ",\"content\":\"" + content + "\",\"ctime\":" + (System.currentTimeMillis() - 30 * 60 * 1000)
                + ",\"images\":" + images + ",\"video\":\"" + video + "\",\"tags\":[{\"id\":3,\"name\":\"春游\"}],\"supportNum\":2,"
                + "\"supported\":false,\"commentNum\":1,\"favorited\":false,\"shareToken\":\"share" + id + "\","
                + "\"user\":{\"uid\":" + uid + ",\"userName\":\"用户" + uid + "\",\"userIcon\":\"\",\"sex\":2,\"userType\":1}}";
    }

    private static String page(boolean last, String... moments) {
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"pageNum\":1,\"isLastPage\":" + last + ",\"hasNextPage\":" + !last
                + ",\"list\":[" + String.join(",", moments) + "]}}";
    }

    /** Logged in as the login leaves it: user_info2, and the first child (parent) or class (teacher, principal). */
    private static void loggedIn(int terminalType) {
        String user = "{\"id\":7,\"sid\":3,\"token\":\"tk7\",\"terminal_type\":" + terminalType + ",\"school_name\":\"阳光幼儿园\","
                + "\"clazzes\":[{\"id\":5,\"name\":\"大一班\",\"sid\":3},{\"id\":6,\"name\":\"大二班\",\"sid\":3}],"
                + "\"children\":[{\"id\":11,\"name\":\"小明\",\"clazzId\":5,\"clazz\":\"大一班\"}]}";
        UserDataEntity.DataBean bean = new Gson().fromJson(user, UserDataEntity.DataBean.class);
        SPUtils.getInstance().putObject("user_info2", bean);
        SPUtils.getInstance().putObject("user_child", bean.getChildren().get(0));
        SPUtils.getInstance().putObject("user_clazz", bean.getClazzes().get(0));
    }

    @Before
    public void start() throws Exception {
        server();
        reply("app/timeline/pager", page(true, moment(21, 7, "今天去春游", "[]", ""), moment(22, 8, "画画课", "[]", "")));
    }

    /** Every text shown under view. */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The feed as the program routes to it (/merlotmoment/MerlotMoment), in the app's fragment host. */
    private Activity feed() throws Exception {
        Object fragment = ARouter.getInstance().build("/merlotmoment/MerlotMoment").navigation();
        assertTrue(fragment instanceof MerlotMomentFragment);
        Intent intent = ContainerActivity.newIntent(RuntimeEnvironment.getApplication(), fragment.getClass().getCanonicalName(),
                ((Fragment) fragment).getArguments());
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        await(() -> texts(activity).contains("画画课"));
        return activity;
    }

    @Test
    public void browseTheClassFeed() throws Exception {
        loggedIn(1);
        Activity feed = feed();
        List<String> shown = texts(feed);
        assertTrue(shown.contains("大一班"));
        assertTrue(shown.contains("全班"));
        assertTrue(shown.contains("今天去春游"));
        assertTrue(shown.contains("#春游"));
        BackendServer.Request request = requests("/app/timeline/pager").get(0);
        assertEquals("5", request.params.get("clazzId"));
        assertEquals("1", request.params.get("pageType"));
        assertEquals("-1", request.params.get("lastId"));
    }

    @Test
    public void aTagShowsItsOwnFeed() throws Exception {
        loggedIn(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LabelActivity.class)
                .putExtra("label", "#春游").putExtra("label_id", 3);
        Activity label = Robolectric.buildActivity(LabelActivity.class, intent).setup().get();
        await(() -> texts(label).contains("今天去春游"));
        assertEquals("春游", ((TextView) label.findViewById(R.id.tv_title)).getText().toString());
        BackendServer.Request request = requests("/app/timeline/pager").get(0);
        assertEquals("3", request.params.get("tagId"));
        assertEquals("-1", request.params.get("pageType"));
        assertFalse(texts(label).contains("全班"));
    }
}
