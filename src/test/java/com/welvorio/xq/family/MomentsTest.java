/*
 * Robolectric tests for the class moments feature, run against a local backend whose replies each
 * test sets. They cover browsing the feed as parent, teacher or principal, tags, filters, paging,
 * likes, collect, delete, share, details and comments, complaints, pictures, video playback across
 * network changes, and publishing with pictures or video taken or picked. Tests first call
 * loggedIn to seed the stored user, then open a screen through feed, details, complaint or
 * releaseForm, each of which chains taps and next() to reach the following activity. View helpers
 * lay out lists and popups by hand so view holders exist, and Gallery with gallery() fills the
 * media store that the pickers read.
 */
package com.welvorio.xq.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class MomentsTest extends AppTestBase {

    /** A moment as timeline/pager lists it: posted by user uid, with these pictures (JSON array) and video. */
    private static String moment(int id, int uid, String content, String images, String video) {
        // Builds one pager list entry. ctime is 30 minutes before now (30 × 60 × 1000 = 1,800,000
        // ms). Every moment has tag 3 and 2 likes not given by the user, with 1 comment and not
        // collected; the like and collect tests start from these values.
        return "{\"id\":" + id + ",\"uid\":" + uid + ",\"content\":\"" + content + "\",\"ctime\":" + (System.currentTimeMillis() - 30 * 60 * 1000)
                + ",\"images\":" + images + ",\"video\":\"" + video + "\",\"tags\":[{\"id\":3,\"name\":\"春游\"}],\"supportNum\":2,"
                + "\"supported\":false,\"commentNum\":1,\"favorited\":false,\"shareToken\":\"share" + id + "\","
                + "\"user\":{\"uid\":" + uid + ",\"userName\":\"用户" + uid + "\",\"userIcon\":\"\",\"sex\":2,\"userType\":1}}";
    }

    private static String page(boolean last, String... moments) {
        // isLastPage and hasNextPage are always opposites. page(false, ...) is what lets a pull-up
        // ask for more.
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"pageNum\":1,\"isLastPage\":" + last + ",\"hasNextPage\":" + !last
                + ",\"list\":[" + String.join(",", moments) + "]}}";
    }

    /** Logged in as the login leaves it: user_info2, and the first child (parent) or class (teacher, principal). */
    private static void loggedIn(int terminalType) {
        // The user is id 7 in school 3, with classes 5 and 6 and one child 11 in class 5; only the
        // terminal type varies. The first child and the first class are both stored whatever the
        // type, so parents and staff read the same class 5.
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
        // Default feed: moment 21 is posted by the logged-in user 7 and moment 22 by user 8. Row 0
        // is therefore one's own moment and row 1 someone else's.
        reply("app/timeline/pager", page(true, moment(21, 7, "今天去春游", "[]", ""), moment(22, 8, "画画课", "[]", "")));
    }

    /** Every text shown under view. */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // Any view that is not VISIBLE, whether INVISIBLE or GONE, is skipped with its whole
        // subtree, so hidden labels never count as shown.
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
        // Starts from the decor view, so the title bar and the content both count.
        return texts(activity.getWindow().getDecorView());
    }


    /** The feed's list, laid out. */
    private static RecyclerView list(Activity feed) {
        RecyclerView list = feed.findViewById(R.id.fragment_merlot_moment_item_recy);
        layout(list);
        return list;
    }

    /** The row of the feed's position, laid out. */
    private static View row(Activity feed, int position) {
        // Scrolling alone does not bind the holder; the second layout does. Without it
        // findViewHolderForAdapterPosition returns null and reading itemView throws.
        RecyclerView list = list(feed);
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Measures and lays out a view that is not in a laid out window (a popup's content, say). */
    private static void layout(View view) {
        // Width is fixed at 480 px and height is capped at 2000, so rows beyond that height may
        // stay unbound, which is why row() scrolls first.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** The content of the popup shown last, laid out. */
    @SuppressWarnings("deprecation")
    private static View popup() {
        // Robolectric's application shadow records the latest PopupWindow shown. The isShowing
        // assertion fails on a tap that opened nothing.
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        layout(window.getContentView());
        return window.getContentView();
    }

    /** A finger drawn up over the view: a pull up (load more) where the content can't scroll further. */
    private static void pullUp(View view) {
        // Touch goes down at y 300, moves to y 100 after 50 ms and lifts at 100 ms: a 200 px
        // upward drag. With the list at its end, the refresh layout takes this as load more.
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 300, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 100, 100, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** The feed asks for its first page twice (the MVVM base and the fragment itself both run initData): lets both answers land. */
    private void settled() throws Exception {
        // Waits until at least two pager requests exist and all are answered, sleeps 300 ms so
        // their responses can be posted, and then idles the main looper to apply them. Without
        // this a late first-page answer could overwrite what a test has set up afterwards.
        await(() -> requests("/app/timeline/pager").size() >= 2
                && requests("/app/timeline/pager").stream().allMatch(request -> request.answered));
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The last request the stand-in got on path. */
    private BackendServer.Request last(String path) throws Exception {
        // Waits for at least one request on the path, so callers can read a request sent
        // asynchronously after a tap.
        await(() -> !requests(path).isEmpty());
        List<BackendServer.Request> found = requests(path);
        return found.get(found.size() - 1);
    }

    /** The feed as the program routes to it (/merlotmoment/MerlotMoment), in the app's fragment host. */
    private Activity feed() throws Exception {
        // ARouter resolves the route to a fragment instance. ContainerActivity is then given that
        // fragment's class name and the route's arguments to host it. setup() runs create, start
        // and resume, and the first page must bind before settled() lets the duplicate request
        // land.
        Object fragment = ARouter.getInstance().build("/merlotmoment/MerlotMoment").navigation();
        assertTrue(fragment instanceof MerlotMomentFragment);
        Intent intent = ContainerActivity.newIntent(RuntimeEnvironment.getApplication(), fragment.getClass().getCanonicalName(),
                ((Fragment) fragment).getArguments());
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        await(() -> list(activity).getAdapter().getItemCount() > 0);
        settled();
        return activity;
    }

    @Test
    public void browseTheClassFeed() throws Exception {
        loggedIn(1);
        Activity feed = feed();
        List<String> shown = texts(feed);
        // Parent view: the class name 大一班, the scope label 全班, the moment text and its tag
        // prefixed with # all appear.
        assertTrue(shown.contains("大一班"));
        assertTrue(shown.contains("全班"));
        assertTrue(shown.contains("今天去春游"));
        assertTrue(shown.contains("#春游"));
        BackendServer.Request request = requests("/app/timeline/pager").get(0);
        // A parent's first page asks with clazzId 5 (the child's class), pageType 1 and lastId -1;
        // compare lastId 22 when paging on.
        assertEquals("5", request.params.get("clazzId"));
        assertEquals("1", request.params.get("pageType"));
        assertEquals("-1", request.params.get("lastId"));
    }

    @Test
    public void aServedPictureShowsInItsRow() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A 240×160 PNG is served by the local server on its own port. The row's landscape image
        // view must end up with a bitmap of exactly that size, which shows it was loaded over HTTP
        // at full size.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(240, 160, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        serve("pics/park.png", png.toByteArray());
        String picture = "[\"http://127.0.0.1:" + server().port() + "/pics/park.png\"]";
        reply("app/timeline/pager", page(true, moment(21, 7, "今天去春游", picture, "")));
        loggedIn(1);
        Activity feed = feed();
        android.widget.ImageView image = row(feed, 0).findViewById(R.id.iv_image_landscape);
        await(() -> image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(240, bitmap.getWidth());
        assertEquals(160, bitmap.getHeight());
    }

    @Test
    public void aMomentsLinkOpensTheWebScreen() throws Exception {
        // In the Java source \\n becomes the JSON escape \n, which the parser turns into a real
        // line break. The URL must be replaced by the label 网页链接 carrying the only ClickableSpan,
        // while & and the line break stay as written.
        reply("app/timeline/pager", page(true, moment(21, 7, "看 http://www.school.cn/news 春游&野餐\\n下午", "[]", "")));
        loggedIn(1);
        Activity feed = feed();
        TextView content = row(feed, 0).findViewById(R.id.item_merlotmomentgroup_content_tv);
        assertEquals("看 网页链接 春游&野餐\n下午", content.getText().toString());
        android.text.Spanned text = (android.text.Spanned) content.getText();
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("网页链接", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // Clicking the span routes to /base/Web with the original URL as its url extra, read back
        // through MyTest.routed.
        links[0].onClick(content);
        assertEquals("http://www.school.cn/news", MyTest.routed("/base/Web").getStringExtra("url"));
    }

    @Test
    public void aTagShowsItsOwnFeed() throws Exception {
        loggedIn(1);
        // LabelActivity gets the tag text with its # and the tag id. Its title shows the text
        // without the #, the request filters by tagId 3 with pageType -1, and the class scope
        // label is absent.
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

    @Test
    public void theFilterMenuAsksForMyMomentsAndSaysWhenThereAreNone() throws Exception {
        loggedIn(2);
        Activity feed = feed();
        // The reply is swapped after the feed has loaded, so only the filtered request gets the
        // empty page.
        reply("app/timeline/pager", page(true));
        feed.findViewById(R.id.fragment_nature_tv).performClick();
        // The third entry of the filter popup asks for pageType 3 and relabels the filter. With no
        // moments returned, the feed shows the empty-state text.
        popup().findViewById(R.id.menu_thirdly_tv).performClick();
        await(() -> texts(feed).contains("您还没有发布哦"));
        assertEquals("3", last("/app/timeline/pager").params.get("pageType"));
        assertEquals("我发的", ((TextView) feed.findViewById(R.id.fragment_nature_tv)).getText().toString());
    }

    @Test
    public void pullingUpAtTheEndLoadsTheNextPageAfterTheLastMoment() throws Exception {
        // The first page says more pages exist. The reply is swapped before the pull, so the
        // second request gets moment 20 and the list grows from 2 to 3.
        reply("app/timeline/pager", page(false, moment(21, 7, "今天去春游", "[]", ""), moment(22, 8, "画画课", "[]", "")));
        loggedIn(1);
        Activity feed = feed();
        reply("app/timeline/pager", page(true, moment(20, 8, "做手工", "[]", "")));
        // Lays the list out first, so it is known to be at its end when the pull arrives.
        list(feed);
        pullUp(feed.findViewById(R.id.fragment_merlot_moment_item_srl));
        await(() -> list(feed).getAdapter().getItemCount() == 3);
        BackendServer.Request more = last("/app/timeline/pager");
        // The next page is pageNum 2 with lastId 22, the id of the last moment already shown.
        assertEquals("2", more.params.get("pageNum"));
        assertEquals("22", more.params.get("lastId"));
    }

    @Test
    public void thePrincipalSeesTheSchoolAndSwitchesToOneClass() throws Exception {
        loggedIn(3);
        Activity feed = feed();
        // For the principal, the first request uses pageType 0 and the header shows the school
        // name instead of a class.
        assertEquals("0", last("/app/timeline/pager").params.get("pageType"));
        TextView school = feed.findViewById(R.id.fragment_review_img);
        assertEquals("阳光幼儿园", school.getText().toString());
        school.performClick();
        RecyclerView classes = popup().findViewById(R.id.class_recy);
        layout(classes);
        // The class popup lists 3 entries for the user's 2 classes, and entry 2 selects class 6,
        // the second class.
        assertEquals(3, classes.getAdapter().getItemCount());
        classes.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Advances the main looper by 400 ms so a delayed step after the pick runs. The third
        // pager request, after the two initial ones, must then ask for class 6 with pageType 1.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        await(() -> requests("/app/timeline/pager").size() == 3);
        BackendServer.Request request = last("/app/timeline/pager");
        assertEquals("6", request.params.get("clazzId"));
        assertEquals("1", request.params.get("pageType"));
    }

    @Test
    public void likeAMoment() throws Exception {
        loggedIn(1);
        Activity feed = feed();
        reply("app/timeline/support", "{\"code\":0,\"msg\":\"ok\"}");
        // Tapping the like icon on row 0 sends timelineId 21, and on success the count goes from
        // the served 2 to 3.
        row(feed, 0).findViewById(R.id.item_merlotmomentgroup_support_img).performClick();
        assertEquals("21", last("/app/timeline/support").params.get("timelineId"));
        await(() -> "点赞成功".equals(toast()));
        assertEquals("3", ((TextView) row(feed, 0).findViewById(R.id.item_merlotmomentgroup_support_tv)).getText().toString());
    }

    @Test
    public void aRefusedLikeIsTakenBack() throws Exception {
        loggedIn(1);
        Activity feed = feed();
        // Code 1 is a refusal: the toast shows the fixed prefix followed by the server's msg, and
        // the count ends at 2 again.
        reply("app/timeline/support", "{\"code\":1,\"msg\":\"操作太频繁\"}");
        row(feed, 0).findViewById(R.id.item_merlotmomentgroup_support_img).performClick();
        await(() -> "点赞失败：操作太频繁".equals(toast()));
        assertEquals("2", ((TextView) row(feed, 0).findViewById(R.id.item_merlotmomentgroup_support_tv)).getText().toString());
    }

    @Test
    public void collectAndDeleteMyMoment() throws Exception {
        loggedIn(1);
        Activity feed = feed();
        reply("app/timeline/collect", "{\"code\":0,\"msg\":\"ok\"}");
        // Collecting through the more popup sends timelineId 21.
        row(feed, 0).findViewById(R.id.item_merlotmomentgroup_more_tv).performClick();
        popup().findViewById(R.id.tv_collect).performClick();
        assertEquals("21", last("/app/timeline/collect").params.get("timelineId"));
        await(() -> "收藏成功".equals(toast()));

        reply("app/timeline/delete", "{\"code\":0,\"msg\":\"ok\"}");
        row(feed, 0).findViewById(R.id.item_merlotmomentgroup_more_tv).performClick();
        // Reopening the popup now offers to uncollect, so the row's collected state was updated
        // locally.
        assertEquals("取消收藏", ((TextView) popup().findViewById(R.id.tv_collect)).getText().toString());
        popup().findViewById(R.id.tv_delete).performClick();
        // Delete is a POST with the id as tid. After success, the row for moment 21 disappears and
        // moment 22 stays.
        BackendServer.Request delete = last("/app/timeline/delete");
        assertEquals("POST", delete.method);
        assertEquals("21", delete.params.get("tid"));
        await(() -> "删除成功".equals(toast()));
        await(() -> !texts(feed).contains("今天去春游"));
        assertTrue(texts(feed).contains("画画课"));
    }

    @Test
    public void onlyMyOwnMomentOffersDelete() throws Exception {
        loggedIn(1);
        Activity feed = feed();
        // Row 1 is user 8's moment, so the popup hides delete and offers complain.
        row(feed, 1).findViewById(R.id.item_merlotmomentgroup_more_tv).performClick();
        assertEquals(View.GONE, popup().findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.VISIBLE, popup().findViewById(R.id.tv_complain).getVisibility());
    }

    @Test
    public void shareAMoment() throws Exception {
        loggedIn(1);
        // Media read permissions are granted so the share flow gets past its permission check. The
        // test checks only the share-URL request and the toast that ends the share.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        Activity feed = feed();
        reply("app/share/getAllShareUrl", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"timeLine\":\"http://h5.example/timeline?token=\"}}");
        row(feed, 0).findViewById(R.id.item_merlotmomentgroup_setting_img).performClick();
        last("/app/share/getAllShareUrl");
        await(() -> "取消了分享".equals(toast()));
    }

    /**
     * Details reply for moment 21, plus a single comment with id 31 and 0 likes. details() waits
     * for these texts, and the reply and like checks target comment 31.
     */
    private static final String DETAILS = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":21,\"content\":\"今天去春游\",\"ctime\":1700000000000,"
            + "\"images\":[],\"video\":\"\",\"supportNum\":2,\"supported\":false,\"commentNum\":1,"
            + "\"user\":{\"userName\":\"用户7\",\"userIcon\":\"\",\"sex\":2,\"userType\":1}}}";
    private static final String COMMENTS = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":31,\"content\":\"真好看\",\"ctime\":1700000000000,"
            + "\"supportNum\":0,\"supported\":false,\"commentNum\":0,\"commentFromUserVO\":{\"userName\":\"李老师\",\"userIcon\":\"\",\"sex\":2,\"userType\":2}}]}}";

    /** Taps a moment's text in the feed and opens the details screen it routes to. */
    private Activity details() throws Exception {
        // Replies are set before feed() because tapping the text opens the details screen, which
        // requests the moment and its comments right away.
        reply("app/timeline/getInfo", DETAILS);
        reply("app/comment/pageTimelineComment", COMMENTS);
        Activity feed = feed();
        row(feed, 0).findViewById(R.id.item_merlotmomentgroup_content_tv).performClick();
        Activity details = next();
        await(() -> texts(details).contains("真好看") && texts(details).contains("今天去春游"));
        return details;
    }

    @Test
    public void openAMomentAndComment() throws Exception {
        loggedIn(1);
        Activity details = details();
        assertEquals("21", last("/app/timeline/getInfo").params.get("timelineId"));
        assertTrue(texts(details).contains("美乐瞬间详情"));
        reply("app/comment/add", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":32,\"content\":\"一起去\",\"ctime\":1700000000000,"
                + "\"commentFromUserVO\":{\"userName\":\"王芳\",\"userIcon\":\"\",\"sex\":2,\"userType\":1}}}");
        ((EditText) details.findViewById(R.id.et_comment)).setText("一起去");
        details.findViewById(R.id.bt_comment).performClick();
        BackendServer.Request add = last("/app/comment/add");
        // A comment on the moment itself has type 2, with typeid and topId both set to the
        // moment's id 21.
        assertEquals("2", add.params.get("type"));
        assertEquals("21", add.params.get("typeid"));
        assertEquals("21", add.params.get("topId"));
        assertEquals("一起去", add.params.get("content"));
        await(() -> "评论成功！".equals(toast()));
    }

    @Test
    public void aReplyGoesToTheCommentAndACommentCanBeLiked() throws Exception {
        loggedIn(1);
        Activity details = details();
        RecyclerView comments = details.findViewById(R.id.rv_comments);
        layout(comments);
        View comment = comments.findViewHolderForAdapterPosition(0).itemView;
        reply("app/comment/add", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":33,\"content\":\"谢谢\",\"ctime\":1700000000000,"
                + "\"commentFromUserVO\":{\"userName\":\"王芳\",\"userIcon\":\"\",\"sex\":2,\"userType\":1}}}");
        // Tapping the comment's reply icon turns the input hint into 回复: followed by the
        // commenter's name. The comment sent afterwards has type 1 and typeid 31, the comment
        // being answered.
        comment.findViewById(R.id.iv_comment).performClick();
        assertEquals("回复:李老师", ((EditText) details.findViewById(R.id.et_comment)).getHint().toString());
        ((EditText) details.findViewById(R.id.et_comment)).setText("谢谢");
        details.findViewById(R.id.bt_comment).performClick();
        BackendServer.Request add = last("/app/comment/add");
        assertEquals("1", add.params.get("type"));
        assertEquals("31", add.params.get("typeid"));

        // Liking the comment sends commentId 31 and raises its count from 0 to 1.
        comment.findViewById(R.id.iv_like).performClick();
        assertEquals("31", last("/app/comment/support").params.get("commentId"));
        assertEquals("1", ((TextView) comment.findViewById(R.id.tv_like_num)).getText().toString());
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        loggedIn(1);
        Activity details = details();
        // With the input empty, the button shows a toast and sends no request.
        details.findViewById(R.id.bt_comment).performClick();
        assertEquals("请输入评论", toast());
        assertTrue(requests("/app/comment/add").isEmpty());
    }

    /** From a moment's "more" menu to the complaint's text screen, for the third reason. */
    private Activity complaint() throws Exception {
        Activity feed = feed();
        // Row 1 is someone else's moment, which offers complain. Position 2 of the reasons list is
        // the third reason, and tapping its label opens the text screen.
        row(feed, 1).findViewById(R.id.item_merlotmomentgroup_more_tv).performClick();
        popup().findViewById(R.id.tv_complain).performClick();
        Activity reasons = next();
        assertTrue(texts(reasons).contains("违法犯罪"));
        RecyclerView list = reasons.findViewById(R.id.meilotmoment_complain_cause_recy);
        layout(list);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.my_fragment_system_tv).performClick();
        return next();
    }

    /** Taps the complaint's submit button; it takes one tap a second. */
    private static void submit(Activity describe) throws InterruptedException {
        // Sleeps a full second so the throttled button accepts the tap.
        Thread.sleep(1000);
        describe.findViewById(R.id.item_right_img).performClick();
    }

    @Test
    public void reportAMoment() throws Exception {
        loggedIn(1);
        Activity describe = complaint();
        reply("app/complain/timeline/add", "{\"code\":0,\"msg\":\"ok\"}");
        ((EditText) describe.findViewById(R.id.meilotmoment_complaindescribe_content_et)).setText("广告");
        // The counter shows typed length over the 300 limit, so 2 characters give 2/300.
        assertEquals("2/300", ((TextView) describe.findViewById(R.id.tv_num)).getText().toString());
        submit(describe);
        BackendServer.Request add = last("/app/complain/timeline/add");
        assertEquals("POST", add.method);
        // typeId is moment 22, complaintType 3 is the third reason, and schoolId 3 comes from the
        // stored sid.
        assertEquals("22", add.params.get("typeId"));
        assertEquals("3", add.params.get("complaintType"));
        assertEquals("3", add.params.get("schoolId"));
        assertEquals("广告", add.params.get("content"));
        await(() -> "投诉成功！".equals(toast()));
    }

    @Test
    public void aComplaintNeedsItsReason() throws Exception {
        loggedIn(1);
        Activity describe = complaint();
        // The first submit, with no text, shows the toast. The second, with text, gets code 1 back
        // and shows the failure toast.
        submit(describe);
        assertEquals("请输入投诉理由！", toast());
        reply("app/complain/timeline/add", "{\"code\":1,\"msg\":\"重复投诉\"}");
        ((EditText) describe.findViewById(R.id.meilotmoment_complaindescribe_content_et)).setText("广告");
        submit(describe);
        await(() -> "投诉失败！".equals(toast()));
    }

    @Test
    public void viewAllPicturesOfAMomentAndOneFullScreen() throws Exception {
        StringBuilder images = new StringBuilder("[");
        // Builds a JSON array of 11 picture URLs, adding a comma before every item but the first.
        for (int i = 1; i <= 11; i++) {
            images.append(i > 1 ? "," : "").append("\"http://img.example/p").append(i).append(".jpg\"");
        }
        reply("app/timeline/pager", page(true, moment(23, 8, "运动会", images + "]", ""), moment(22, 8, "画画课", "[]", "")));
        loggedIn(1);
        Activity feed = feed();
        RecyclerView grid = row(feed, 0).findViewById(R.id.rv_images);
        layout(grid);
        // The grid shows at most 9 cells. The ninth is overlaid with the remaining count, 11 − 9 =
        // 2, shown as + 2.
        assertEquals(9, grid.getAdapter().getItemCount());
        View ninth = grid.findViewHolderForAdapterPosition(8).itemView;
        assertEquals("+ 2", ((TextView) ninth.findViewById(R.id.tv_more_num)).getText().toString());
        // Tapping the overlaid cell opens a list of all 11 pictures. Tapping position 2 there
        // opens the full-screen gallery at 3/11, counting from one.
        ninth.findViewById(R.id.v_press).performClick();
        Activity all = next();
        RecyclerView pictures = all.findViewById(R.id.recycler_view);
        layout(pictures);
        assertEquals(11, pictures.getAdapter().getItemCount());
        pictures.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.v_press).performClick();
        Activity gallery = next();
        assertEquals("3/11", ((TextView) gallery.findViewById(R.id.page_count)).getText().toString());
    }

    private static void network(int type) {
        // Makes Robolectric's ConnectivityManager report a connected active network of the given
        // type, TYPE_WIFI or TYPE_MOBILE.
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(manager).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, type, 0, true, android.net.NetworkInfo.State.CONNECTED));
    }

    private static int icon(View image) {
        // Returns the resource id the image view's drawable was created from, which tells the play
        // icon from the pause icon.
        return Shadows.shadowOf(((android.widget.ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** Taps play on a video moment of the feed and opens the player it starts. */
    private Activity player() throws Exception {
        // Moment 24 has a cover picture and a video URL. Tapping its landscape play icon starts
        // the player with that URL.
        reply("app/timeline/pager", page(true, moment(24, 8, "表演", "[\"http://img.example/cover.jpg\"]", "http://video.example/show.mp4"),
                moment(22, 8, "画画课", "[]", "")));
        Activity feed = feed();
        row(feed, 0).findViewById(R.id.iv_play_landscape).performClick();
        return next();
    }

    @Test
    public void playAVideoOnWifi() throws Exception {
        loggedIn(1);
        network(android.net.ConnectivityManager.TYPE_WIFI);
        Activity player = player();
        assertEquals("http://video.example/show.mp4", player.getIntent().getStringExtra("url"));
        // On Wi-Fi, playback starts without asking, shown by the pause icon; tapping playView
        // switches to the play icon.
        await(() -> icon(player.findViewById(R.id.videoPlay)) == R.mipmap.ic_media_pause);
        player.findViewById(R.id.playView).performClick();
        assertEquals(R.mipmap.ic_media_play, icon(player.findViewById(R.id.videoPlay)));
    }

    @Test
    public void leavingWifiPausesTheVideoAndAsksBeforeUsingMobileData() throws Exception {
        loggedIn(1);
        network(android.net.ConnectivityManager.TYPE_WIFI);
        Activity playing = player();
        await(() -> icon(playing.findViewById(R.id.videoPlay)) == R.mipmap.ic_media_pause);
        // Switching the active network to mobile and broadcasting CONNECTIVITY_ACTION makes the
        // player pause and show a dialog. Its positive button resumes playback, bringing back the
        // pause icon.
        network(android.net.ConnectivityManager.TYPE_MOBILE);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("当前网络为移动网络"));
        assertEquals(R.mipmap.ic_media_play, icon(playing.findViewById(R.id.videoPlay)));
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.mipmap.ic_media_pause, icon(playing.findViewById(R.id.videoPlay)));
    }

    @Test
    public void theAuditScreenOpensFromTheManifest() throws Exception {
        loggedIn(3);
        // The audit screen is built straight from its class with no extras. It has two tabs, and
        // the second is for complaints.
        Activity audit = Robolectric.buildActivity(com.welvorio.xq.merlotmoment.ui.audit.MerlotMomentAuditActivity.class).setup().get();
        com.google.android.material.tabs.TabLayout tabs = audit.findViewById(R.id.meilotmoment_audit_tab_tl);
        assertEquals(2, tabs.getTabCount());
        assertEquals("投诉", tabs.getTabAt(1).getText().toString());
    }

    /**
     * Upload credentials. Bucket moments and the CDN domain make up the picture URLs checked
     * below, and returnUrl is the prefix of published video URLs.
     */
    private static final String TOKEN = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"Bucket\":\"moments\",\"Endpoint\":\"http://oss.example\","
            + "\"imageCdnDomain\":\"http://cdn.example\",\"AccessKeyId\":\"ak\",\"AccessKeySecret\":\"sk\",\"SecurityToken\":\"st\","
            + "\"Expiration\":\"2099-01-01T00:00:00Z\",\"returnUrl\":\"http://vod.example/\"}}";

    /** The publish form as the feed's round button opens it (first quick entry). */
    private Activity releaseForm() throws Exception {
        // Frequent tags for school 3. The form counts as ready once the second tag shows.
        reply("app/tag/selectOftenTag", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":1,\"tagName\":\"春游\"},{\"id\":2,\"tagName\":\"手工\"}]}");
        Activity feed = feed();
        Thread.sleep(1000); // the round button takes one tap a second
        // The round button opens a popup of quick entries, and entry 0 opens the publish form.
        feed.findViewById(R.id.fragment_entrance_fabtn).performClick();
        RecyclerView entrances = popup().findViewById(R.id.item_select_rv);
        layout(entrances);
        entrances.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity release = next();
        await(() -> texts(release).contains("#手工"));
        assertEquals("3", last("/app/tag/selectOftenTag").params.get("sid"));
        return release;
    }

    @Test
    public void publishAMomentWithTags() throws Exception {
        loggedIn(1);
        Activity release = releaseForm();
        RecyclerView tags = release.findViewById(R.id.meilotmoment_release_tag_recy);
        layout(tags);
        // Tapping tag 0 selects #春游, which is sent as the tags text with a trailing comma and
        // space.
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) release.findViewById(R.id.release_content_et)).setText("今天去春游了");
        // 6 characters typed, over the 1500 limit.
        assertEquals("6/1500", ((TextView) release.findViewById(R.id.release_contentlenght_et)).getText().toString());
        reply("app/timeline/add", "{\"code\":0,\"msg\":\"ok\"}");
        release.findViewById(R.id.item_right_img).performClick();
        BackendServer.Request add = last("/app/timeline/add");
        assertEquals("POST", add.method);
        assertEquals("#春游, ", add.params.get("tags"));
        assertEquals("今天去春游了", add.params.get("content"));
        // A parent publishes for class 5 and child 11 with userType 0. No media gives imagesJson
        // [], the public switch gives privateStatus 0, and on success the form finishes.
        assertEquals("5", add.params.get("clazzId"));
        assertEquals("11", add.params.get("childId"));
        assertEquals("0", add.params.get("userType"));
        assertEquals("[]", add.params.get("imagesJson"));
        assertEquals("0", add.params.get("privateStatus"));
        await(() -> "发布成功".equals(toast()));
        assertTrue(release.isFinishing());
    }

    @Test
    public void aPrivateMomentAndARefusedOne() throws Exception {
        loggedIn(2);
        Activity release = releaseForm();
        release.findViewById(R.id.item_right_img).performClick();
        // Empty content is refused with a toast before any request is sent.
        assertEquals("发布内容不能为空", toast());
        assertTrue(requests("/app/timeline/add").isEmpty());
        ((EditText) release.findViewById(R.id.release_content_et)).setText("手工课");
        ((android.widget.Switch) release.findViewById(R.id.meilotmoment_ispublic_switch)).setChecked(false);
        reply("app/timeline/add", "{\"code\":1,\"msg\":\"内容含有敏感词\"}");
        release.findViewById(R.id.item_right_img).performClick();
        BackendServer.Request add = last("/app/timeline/add");
        // Turning the public switch off sends privateStatus 1, and a teacher posts with userType 1
        // and the first class 5. A refusal shows the server's msg and keeps the form open.
        assertEquals("1", add.params.get("privateStatus"));
        assertEquals("1", add.params.get("userType"));
        assertEquals("5", add.params.get("clazzId"));
        await(() -> "内容含有敏感词".equals(toast()));
        assertFalse(release.isFinishing());
    }

    /** The device's gallery: one picture, in the Camera album. */
    public static class Gallery extends android.content.ContentProvider {
        /**
         * The provider is registered under the media authority by gallery(), so MediaStore queries
         * from the pickers land here. These static lists persist across tests; gallery() clears
         * them.
         */
        static List<String> pictures = new ArrayList<>();
        static List<String> videos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Uses the caller's projection or three default columns. Image rows fill only column 0
            // with the path and column 1 with the Camera album, leaving the rest null. Video rows
            // give path, album and a 5000 ms duration.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection != null ? projection
                    : new String[]{"_data", "bucket_display_name", "duration"});
            // Any URI whose path contains images is answered with pictures, and every other URI
            // with videos.
            if (uri.getPath().contains("images")) {
                for (String picture : pictures) {
                    Object[] row = new Object[cursor.getColumnCount()];
                    row[0] = picture;
                    row[1] = "Camera";
                    cursor.addRow(row);
                }
            } else {
                for (String video : videos) {
                    cursor.addRow(new Object[]{video, "Camera", 5000});
                }
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The gallery holds this many 8x6 pictures. */
    static void gallery(int count) throws java.io.IOException {
        // Clears both lists, writes count 8×6 PNG temp files and registers the provider. Video
        // tests add to Gallery.videos after this call.
        Gallery.pictures.clear();
        Gallery.videos.clear();
        for (int i = 0; i < count; i++) {
            java.io.File picture = java.io.File.createTempFile("park", ".png");
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 6, android.graphics.Bitmap.Config.ARGB_8888);
            try (java.io.OutputStream out = new java.io.FileOutputStream(picture)) {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            Gallery.pictures.add(picture.getPath());
        }
        Robolectric.setupContentProvider(Gallery.class, "media");
    }

    private static void grantMediaAndCamera() {
        // Grants everything the pickers and camera screen check: media read, legacy storage,
        // camera and audio recording.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
    }

    /** Taps the publish form's add tile and picks the entry (0 album, 1 camera) of the dialog it shows. */
    private Activity addMedia(Activity release, int which) throws Exception {
        RecyclerView media = release.findViewById(R.id.release_media_recy);
        layout(media);
        // Position 0 of the media list is the add tile. In its dialog, item 0 opens the album
        // picker and item 1 the camera screen.
        media.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.release_phonecache_rl).performClick();
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        Shadows.shadowOf(dialog).clickOnItem(which);
        return next();
    }

    /** Hands a screen's result back to the form that started it. */
    private static void resultTo(Activity form, Activity screen) {
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(screen);
        // Robolectric only records the form's start-for-result, so the screen's result code and
        // intent are fed back through receiveResult on that recorded intent.
        Intent started = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(form).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void pickAPictureUploadItAndPublishIt() throws Exception {
        loggedIn(1);
        grantMediaAndCamera();
        gallery(1);
        reply("app/storage/createSecurityTokenNew", TOKEN);
        Activity release = releaseForm();

        Activity picker = addMedia(release, 0);
        assertEquals("media", picker.getIntent().getStringExtra("type"));
        // Opened from the form, the picker runs in media mode with a limit of 50.
        assertEquals(50, picker.getIntent().getIntExtra("maxstr", 0));
        await(() -> texts(picker).contains("图片和视频"));
        android.widget.GridView grid = picker.findViewById(com.welvorio.xq.base.R.id.gv_main);
        grid.performItemClick(null, 0, 0);
        TextView done = picker.findViewById(com.welvorio.xq.base.R.id.menu);
        // Picking item 0 makes the done label read 1 of 50. Done uploads the picture and then
        // finishes the picker.
        assertEquals("完成(1/50)", done.getText().toString());
        done.performClick();
        await(picker::isFinishing);
        BackendServer.Request put = null;
        for (BackendServer.Request request : server().requests()) {
            // The upload is a PUT under bucket moments whose object name starts with the picture's
            // 8*6 size. The last such request must carry a body.
            if (request.method.equals("PUT") && request.path.startsWith("/moments/8*6*")) {
                put = request;
            }
        }
        assertTrue(put != null && !put.body.isEmpty());
        String json = Shadows.shadowOf(picker).getResultIntent().getStringExtra("json");
        // The result JSON escapes slashes, so the CDN URL reads http:\/\/cdn.example\/… here. The
        // published imagesJson carries it unescaped.
        assertTrue(json, json.startsWith("{\"image\":[\"http:\\/\\/cdn.example\\/8*6*"));

        resultTo(release, picker);
        ((EditText) release.findViewById(R.id.release_content_et)).setText("公园里");
        reply("app/timeline/add", "{\"code\":0,\"msg\":\"ok\"}");
        release.findViewById(R.id.item_right_img).performClick();
        String images = last("/app/timeline/add").params.get("imagesJson");
        assertTrue(images, images.startsWith("[\"http://cdn.example/8*6*"));
    }

    /** The button of the camera screen that shows this text. */
    private static View button(Activity activity, String text) {
        // Breadth-first search of the window for a TextView with exactly this text; the test fails
        // when there is none.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void takeAPhotoUploadItAndPublishIt() throws Exception {
        loggedIn(1);
        grantMediaAndCamera();
        reply("app/storage/createSecurityTokenNew", TOKEN);
        Activity release = releaseForm();

        Activity camera = addMedia(release, 1);
        button(camera, "拍照").performClick();
        // 拍照 finishes the camera screen at once with type capture.
        assertTrue(camera.isFinishing());
        Intent shot = Shadows.shadowOf(camera).getResultIntent();
        assertEquals("capture", shot.getStringExtra("type"));

        resultTo(release, camera);
        RecyclerView media = release.findViewById(R.id.release_media_recy);
        // The form uploads the photo once it receives it, and the media list grows from the add
        // tile alone to 2 items.
        await(() -> media.getAdapter().getItemCount() == 2);
        ((EditText) release.findViewById(R.id.release_content_et)).setText("合影");
        reply("app/timeline/add", "{\"code\":0,\"msg\":\"ok\"}");
        release.findViewById(R.id.item_right_img).performClick();
        String images = last("/app/timeline/add").params.get("imagesJson");
        assertTrue(images, images.startsWith("[\"http://cdn.example/"));
        String name = images.substring("[\"http://cdn.example/".length(), images.length() - 2);
        assertFalse(requests("/moments/" + name).isEmpty());
    }

    @Test
    public void thePickerKeepsToItsLimit() throws Exception {
        loggedIn(1);
        grantMediaAndCamera();
        gallery(2);
        // Opens the picker directly in image mode with a limit of 1, while the gallery holds two
        // pictures.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.welvorio.xq.ui.waibao.activity.MediaActivity.class)
                .putExtra("type", "image").putExtra("maxstr", 1);
        Activity picker = Robolectric.buildActivity(com.welvorio.xq.ui.waibao.activity.MediaActivity.class, intent).setup().get();
        await(() -> texts(picker).contains("图片"));
        android.widget.GridView grid = picker.findViewById(com.welvorio.xq.base.R.id.gv_main);
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        // A second pick beyond the limit is refused with a toast, and the count stays at 1/1.
        assertEquals("你最多只能选择1个图片", toast());
        assertEquals("完成(1/1)", ((TextView) picker.findViewById(com.welvorio.xq.base.R.id.menu)).getText().toString());
    }

    @Test
    public void aFailedUploadAddsNoPhoto() throws Exception {
        loggedIn(1);
        grantMediaAndCamera();
        // The token request fails with HTTP 500, so no upload can reach storage.
        reply("app/storage/createSecurityTokenNew", 500, "{\"code\":500,\"msg\":\"error\"}");
        Activity release = releaseForm();
        Activity camera = addMedia(release, 1);
        button(camera, "拍照").performClick();
        resultTo(release, camera);
        await(() -> "上传失败".equals(toast()));
        RecyclerView media = release.findViewById(R.id.release_media_recy);
        // Only the add tile remains.
        assertEquals(1, media.getAdapter().getItemCount());

        // A picture picked in the album fails once too: the picker says so and does not try again.
        gallery(1);
        Activity picker = addMedia(release, 0);
        await(() -> texts(picker).contains("图片和视频"));
        ((android.widget.GridView) picker.findViewById(com.welvorio.xq.base.R.id.gv_main)).performItemClick(null, 0, 0);
        // Counts token requests before pressing done and resets toasts, so the wait sees a new
        // failure toast. Exactly one more request proves the picker tried once.
        int asked = requests("/app/storage/createSecurityTokenNew").size();
        ShadowToast.reset();
        picker.findViewById(com.welvorio.xq.base.R.id.menu).performClick();
        await(() -> "上传失败".equals(toast()));
        assertEquals(asked + 1, requests("/app/storage/createSecurityTokenNew").size());
    }

    @Test
    public void recordAVideoUploadItAndPublishIt() throws Exception {
        loggedIn(1);
        grantMediaAndCamera();
        reply("app/storage/createSecurityTokenNew", TOKEN);
        Activity release = releaseForm();

        Activity camera = addMedia(release, 1);
        // 录像 returns type record with the recorded file's path.
        button(camera, "录像").performClick();
        Intent shot = Shadows.shadowOf(camera).getResultIntent();
        assertEquals("record", shot.getStringExtra("type"));
        String video = shot.getStringExtra("path");
        // Registers a 16×9 frame for that path, so the form can extract a cover from the video.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video, 1,
                android.graphics.Bitmap.createBitmap(16, 9, android.graphics.Bitmap.Config.ARGB_8888));

        resultTo(release, camera);
        // Waits until the form has stored the prepared video under video_merlotmoment before
        // publishing.
        await(() -> SPUtils.getInstance().getObject("video_merlotmoment") != null);
        ((EditText) release.findViewById(R.id.release_content_et)).setText("表演");
        reply("app/timeline/add", "{\"code\":0,\"msg\":\"ok\"}");
        release.findViewById(R.id.item_right_img).performClick();
        BackendServer.Request add = last("/app/timeline/add");
        String name = new java.io.File(video).getName();
        assertEquals("http://vod.example/" + name.substring(0, name.lastIndexOf('.')) + ".mp4", add.params.get("video"));
        assertTrue(add.params.get("imagesJson"), add.params.get("imagesJson").startsWith("[\"http://cdn.example/"));
    }

    @Test
    public void pickAVideoUploadItAndPublishIt() throws Exception {
        loggedIn(1);
        grantMediaAndCamera();
        gallery(1);
        java.io.File video = java.io.File.createTempFile("show", ".mp4");
        // A four-byte file. The frame and the 5000 ms duration come from the shadowed
        // MediaMetadataRetriever rather than from the bytes.
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        Gallery.videos.add(video.getPath());
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1,
                android.graphics.Bitmap.createBitmap(16, 9, android.graphics.Bitmap.Config.ARGB_8888));
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video.getPath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        reply("app/storage/createSecurityTokenNew", TOKEN);
        Activity release = releaseForm();

        Activity picker = addMedia(release, 0);
        await(() -> texts(picker).contains("图片和视频"));
        android.widget.ListView albums = picker.findViewById(com.welvorio.xq.base.R.id.mediaListView);
        layout(albums);
        // The album list's video entry switches the grid to all videos, and the done label then
        // shows a limit of 1.
        albums.findViewById(com.welvorio.xq.base.R.id.video).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("所有视频", ((TextView) picker.findViewById(com.welvorio.xq.base.R.id.mediaType)).getText().toString());
        android.widget.GridView grid = picker.findViewById(com.welvorio.xq.base.R.id.gv_main);
        grid.performItemClick(null, 0, 0);
        TextView done = picker.findViewById(com.welvorio.xq.base.R.id.menu);
        assertEquals("完成(1/1)", done.getText().toString());
        done.performClick();
        await(picker::isFinishing);
        String json = Shadows.shadowOf(picker).getResultIntent().getStringExtra("json");
        String name = video.getName();
        // The picker's JSON carries videoUrl as returnUrl plus the base name with .mp4, with
        // slashes escaped.
        assertTrue(json, json.contains("\"videoUrl\":\"http:\\/\\/vod.example\\/" + name.substring(0, name.lastIndexOf('.')) + ".mp4\""));

        resultTo(release, picker);
        ((EditText) release.findViewById(R.id.release_content_et)).setText("表演");
        reply("app/timeline/add", "{\"code\":0,\"msg\":\"ok\"}");
        release.findViewById(R.id.item_right_img).performClick();
        BackendServer.Request add = last("/app/timeline/add");
        assertEquals("http://vod.example/" + name.substring(0, name.lastIndexOf('.')) + ".mp4", add.params.get("video"));
        String cover = add.params.get("imagesJson");
        // The cover URL points at the local server under /vod/, and both the video file and the
        // cover were requested there.
        assertTrue(cover, cover.startsWith("[\"http://127.0.0.1:" + server().port() + "/vod/"));
        assertFalse(requests("/vod/" + name).isEmpty());
        assertFalse(requests("/vod/" + cover.substring(cover.lastIndexOf('/') + 1, cover.length() - 2)).isEmpty());
    }
}
