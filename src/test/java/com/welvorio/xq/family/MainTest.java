/*
 * Robolectric tests that drive the main screen against a local backend: login into the five tabs,
 * push-token registration, the version-update dialog and its download, fetching upload settings,
 * the red dot for new class moments, and the H5 tabs' JavaScript bridge. startServer gives every
 * test default replies, and a later reply call for the same path replaces them. Most tests enter
 * through mainScreen, which seeds a stored login before launching. Small helpers walk the
 * navigation bar's view tree and the fragment manager to find the visible tab, its red dot and its
 * web view.
 */
package com.welvorio.xq.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.next.easynavigation.view.EasyNavigationBar;
import com.tencent.smtt.sdk.WebView;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.main.R;
import com.welvorio.xq.main.ui.MainActivity;
import com.welvorio.xq.merlotmoment.ui.MerlotMomentFragment;
import com.welvorio.xq.my.ui.MeFragment;
import com.welvorio.xq.ui.base.js.AndroidToJs;
import com.welvorio.xq.ui.fragment.WebFragment;
import com.welvorio.xq.ui.waibao.activity.WXCameraActivity;
import com.welvorio.xq.utils.MyOSSUtils;
import com.welvorio.xq.wisdompark.ui.WisdomParkFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import backend.BackendServer;
import me.goldze.mvvmhabit.utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class MainTest extends AppTestBase {
    /**
     * Logged-in user shared by every test: user id 7, school sid 3, token tk-1, terminal type 1,
     * and one child 11 in class 5. These values come back as the uid, sid, token, cid and childid
     * query parameters the H5 tabs load, and as the clazzId the moments request carries.
     */
    private static final String USER = "{\"id\":7,\"sid\":3,\"token\":\"tk-1\",\"terminal_type\":1,\"phone\":13800000000,\"name\":\"王芳\","
            + "\"children\":[{\"id\":11,\"name\":\"小明\",\"clazzId\":5,\"clazz\":\"大一班\"}],"
            + "\"clazzes\":[{\"id\":5,\"name\":\"大一班\",\"sid\":3}]}";

    /**
     * Builds a version/newest reply for the given version number. must 1 lets the user close the
     * dialog, while must 0 is the forced case that updateRulesForcedIgnoredAndOlder expects to
     * have no close button. The info text is what the dialog body is expected to show.
     */
    private static String version(String number, int must) {
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"version\":{\"version_number\":\"" + number + "\",\"must\":" + must
                + ",\"info\":\"修复了一些问题\",\"url\":\"https://download.example/landerio.apk\"}}}";
    }

    /**
     * A timeline/pager reply holding one moment with this id, so the class tab sees a moment newer
     * than any it has stored as read.
     */
    private static String timeline(long id) {
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":" + id + "}]}}";
    }

    /**
     * Runs before every test. It starts the local server and answers the version check with 1.0.0
     * and the timeline with an empty list, so screens that call these on start always get a reply.
     */
    @Before
    public void startServer() throws Exception {
        server();
        reply("app/version/newest", version("1.0.0", 1));
        reply("app/timeline/pager", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[]}}");
    }

    /** A parent who logged in earlier: the launcher opens the main screen. */
    private MainActivity mainScreen() throws Exception {
        // The launcher treats these three stored values as an earlier login: user_info2 holds the
        // parsed USER, user_child the selected child 11 of class 5, and user_token the token. The
        // cast means launch() must route straight to MainActivity.
        SPUtils.getInstance().putObject("user_info2", new Gson().fromJson(USER, UserDataEntity.DataBean.class));
        SPUtils.getInstance().putObject("user_child", new Gson().fromJson(
                "{\"id\":11,\"name\":\"小明\",\"clazzId\":5,\"clazz\":\"大一班\"}", UserDataEntity.DataBean.Child.class));
        SPUtils.getInstance().put("user_token", "tk-1");
        return (MainActivity) launch();
    }

    private static ViewGroup tabs(MainActivity main) {
        // The navigation bar's child at index 1 holds one view per tab, in tab order.
        EasyNavigationBar bar = main.getNavigationBar();
        return (ViewGroup) bar.getChildAt(1);
    }

    private static View hintPoint(MainActivity main, int position) {
        // Inside a tab, child 0 is the icon's frame and that frame's child 1 is the red dot. The
        // layout check in newMomentsShowARedDotUntilTheTabIsOpened therefore reads the dot's
        // parent as the frame.
        return ((ViewGroup) ((ViewGroup) tabs(main).getChildAt(position)).getChildAt(0)).getChildAt(1);
    }

    private static Fragment shown(MainActivity main) {
        // Returns the first visible fragment, or null when none is shown, so callers should idle
        // the looper after a tab click before chaining getClass().
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    private static ShadowWebView web(WebFragment fragment) {
        // The fragment's web view wrapper exposes an android.webkit.WebView through getView.
        // Shadowing that view gives the last loaded URL and the registered JavaScript interfaces.
        return Shadows.shadowOf((android.webkit.WebView) fragment.getmWebView().getView());
    }

    @Test
    public void loginOpensTheMainScreenWithItsFiveTabs() throws Exception {
        reply("app/user/login", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"user_login_result\":" + USER + "}}");
        reply("app/user/sendSMS", "{\"code\":0,\"msg\":\"ok\"}");
        // With no stored login, the launcher shows the sign-in screen with a consent dialog, and
        // its agree button must be pressed before the form is used.
        Activity login = launch();
        ShadowDialog.getLatestDialog().findViewById(com.welvorio.xq.sign.R.id.bt_agree).performClick();
        ((EditText) login.findViewById(com.welvorio.xq.sign.R.id.login_phonenum_et)).setText("13800000000");
        // The checkbox must be ticked before login_btn sends the code request. next() then yields
        // the code screen, and typing the four-digit code is enough to move on to MainActivity.
        login.findViewById(com.welvorio.xq.sign.R.id.checkBox).performClick();
        login.findViewById(com.welvorio.xq.sign.R.id.login_btn).performClick();
        Activity sendCode = next();
        ((EditText) sendCode.findViewById(com.welvorio.xq.sign.R.id.captcha_input_view)).setText("1234");
        MainActivity main = (MainActivity) next();

        ViewGroup tabs = tabs(main);
        String[] titles = {"园所", "班级", "育儿", "广场", "我的"};
        Class<?>[] pages = {WisdomParkFragment.class, MerlotMomentFragment.class, WebFragment.class, WebFragment.class, MeFragment.class};
        assertEquals(5, tabs.getChildCount());
        // For each of the five tabs the loop checks the title label (child 1 of the tab), taps the
        // tab, and idles the main looper so the fragment transaction runs. It then checks the
        // shown fragment's class and that its view exists; tabs 2 and 3 both use WebFragment.
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], ((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1)).getText().toString());
            tabs.getChildAt(i).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(pages[i], shown(main).getClass());
            assertNotNull(shown(main).getView());
        }
        // Reopens tab 3 to read its URL, whose query comes from USER: uid=7 from id, cid=5 from
        // the child's class, childid=11 from the child.
        tabs.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://h5.example/square/home_page.html?uid=7&terminalType=1&token=tk-1&sid=3&cid=5&childid=11",
                web((WebFragment) shown(main)).getLastLoadedUrl());

        // Back on the main screen starts a MAIN/HOME intent, which sends the app to the home
        // screen; the activity itself is not finished.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    @Test
    public void mainScreenRegistersThisDeviceForPush() throws Exception {
        mainScreen();
        // Device-token registration runs asynchronously after start, so the test waits until the
        // server has recorded the request.
        await(() -> !requests("/app/user/insertDeviceToken").isEmpty());
        BackendServer.Request request = requests("/app/user/insertDeviceToken").get(0);
        // The token the push service gave this install at the start.
        assertEquals(SPUtils.getInstance().getString("um_token"), request.params.get("deviceToken"));
        assertFalse(SPUtils.getInstance().getString("um_token").isEmpty());
        assertEquals("Android", request.params.get("channel"));
        // The device model and OS release travel as request headers, not as parameters.
        assertEquals(android.os.Build.MODEL, request.header("Model"));
        assertEquals(android.os.Build.VERSION.RELEASE, request.header("Version-Release"));
    }

    @Test
    public void newerVersionOffersAnUpdateThatCanBeSkipped() throws Exception {
        // Overrides the default 1.0.0 reply before launch, so the startup check sees a newer
        // version that can be closed.
        reply("app/version/newest", version("1.0.1", 1));
        mainScreen();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修复了一些问题", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Closing the dialog stores the offered version under ignore_version, which
        // skippedOrOlderVersionsAskNothing relies on to suppress the same offer.
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1.0.1", SPUtils.getInstance().getString("ignore_version"));
    }

    @Test
    public void updateRulesForcedIgnoredAndOlder() throws Exception {
        // A forced update (must 0) has no close button.
        reply("app/version/newest", version("2.0.0", 0));
        mainScreen();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).getVisibility());
    }

    @Test
    public void skippedOrOlderVersionsAskNothing() throws Exception {
        // Marks 1.0.1 as skipped and then offers exactly 1.0.1, so no dialog may appear. Idling
        // the main looper after the request lets any posted dialog show before the null check.
        SPUtils.getInstance().putString("ignore_version", "1.0.1");
        reply("app/version/newest", version("1.0.1", 1));
        mainScreen();
        await(() -> !requests("/app/version/newest").isEmpty());
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());

        // A second launch offers 0.9.9 with must 0, to check that an older version asks nothing
        // even when forced. The wait is for the second version request, because the first launch's
        // request is still recorded.
        reply("app/version/newest", version("0.9.9", 0));
        mainScreen();
        await(() -> requests("/app/version/newest").size() == 2);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The update dialog's download button, with or without the right to manage all files. */
    private MainActivity download(int allFilesMode) throws Exception {
        // Sets up what the download path checks. The package is mapped to this uid so the AppOps
        // mode applies to it, the all-files-access mode comes from the argument, write permission
        // is granted, and a mounted external directory exists.
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        Shadows.shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), allFilesMode);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        reply("app/version/newest", version("1.0.1", 1));
        MainActivity main = mainScreen();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Presses download in the 1.0.1 dialog and idles the looper. When the caller asserts, the
        // click has either queued a DownloadManager request with a toast or started a settings
        // intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_download).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void downloadStartsTheUpdatePackage() throws Exception {
        // With all-files access allowed the download is queued at once: one DownloadManager
        // request and a start toast.
        MainActivity main = download(AppOpsManager.MODE_ALLOWED);
        assertEquals("开始下载更新包", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, Shadows.shadowOf(downloads).getRequestCount());
    }

    @Test
    public void downloadWithoutFileAccessOpensItsSettingsFirst() throws Exception {
        // With the mode errored nothing is queued; the activity first opens the all-files-access
        // settings page.
        MainActivity main = download(AppOpsManager.MODE_ERRORED);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Shadows.shadowOf(main).getNextStartedActivity().getAction());
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, Shadows.shadowOf(downloads).getRequestCount());
    }

    @Test
    public void mainScreenFetchesTheUploadSettings() throws Exception {
        // The storage token reply carries bucket, endpoint and CDN domain, which the main screen
        // copies into static MyOSSUtils fields. The test polls the bucket field because the
        // request completes off the main thread.
        reply("app/storage/createSecurityTokenNew", "{\"code\":0,\"data\":{\"Bucket\":\"kids-main\",\"Endpoint\":\"https://oss-main.example\",\"imageCdnDomain\":\"https://cdn-main.example\"}}");
        mainScreen();
        await(() -> "kids-main".equals(MyOSSUtils.BUCKETNAME));
        assertEquals("https://oss-main.example", MyOSSUtils.ENDPOINT);
        assertEquals("https://cdn-main.example", MyOSSUtils.IMAGE_CDN_DOMAIN);
    }

    @Test
    public void newMomentsShowARedDotUntilTheTabIsOpened() throws Exception {
        // Serves a newest moment with id 30 while nothing is stored as read, so the class tab
        // (index 1) must show its dot.
        reply("app/timeline/pager", timeline(30));
        MainActivity main = mainScreen();
        await(() -> hintPoint(main, 1).getVisibility() == View.VISIBLE);
        // The point sits on its own icon's corner: the icon's frame is as wide as the icon and centred in its tab.
        View frame = (View) hintPoint(main, 1).getParent();
        assertEquals(((ViewGroup) frame).getChildAt(0).getWidth(), frame.getWidth());
        // The frame is centred when its left gap equals its right gap, that is 2 × left + width
        // equals the tab width, within 1 pixel for rounding. For example, a 120-wide tab with a
        // 40-wide frame needs left 40.
        assertEquals(((View) frame.getParent()).getWidth(), 2 * frame.getLeft() + frame.getWidth(), 1);
        // The moments request uses class id 5 of the stored child.
        assertEquals("5", requests("/app/timeline/pager").get(0).params.get("clazzId"));

        // Opening the tab marks the moments read once the tab holds them.
        RecyclerView moments = main.findViewById(R.id.fragment_merlot_moment_item_recy);
        // The test waits until the tab's list holds the moment before opening the tab, because the
        // dot clears only after that.
        await(() -> moments.getAdapter().getItemCount() > 0);
        tabs(main).getChildAt(1).performClick();
        await(() -> hintPoint(main, 1).getVisibility() == View.GONE);
        // Once the tab is opened, the dot is hidden and the newest moment id, 30, is stored under
        // timelineId7 in the sp_timeline preferences.
        assertEquals(30, main.getSharedPreferences("sp_timeline", Context.MODE_PRIVATE).getLong("timelineId7", 0));
    }

    @Test
    public void photoShotForAnH5TabIsUploadedAndItsAddressHandedToThePage() throws Exception {
        // Upload credentials for the photo. Waiting for BUCKETNAME below makes sure they are
        // applied before the photo is shot.
        reply("app/storage/createSecurityTokenNew", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"Bucket\":\"kids\",\"Endpoint\":\"http://oss.example\","
                + "\"imageCdnDomain\":\"http://cdn.example\",\"AccessKeyId\":\"ak\",\"AccessKeySecret\":\"sk\",\"SecurityToken\":\"st\","
                + "\"Expiration\":\"2099-01-01T00:00:00Z\"}}");
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = mainScreen();
        await(() -> "kids".equals(MyOSSUtils.BUCKETNAME));
        tabs(main).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        WebFragment raise = (WebFragment) shown(main);
        // The page's bridge object is registered under the name android. bridge() takes a JSON
        // message with method, callbackId and params, as the page's JavaScript would send it.
        AndroidToJs js = (AndroidToJs) web(raise).getJavascriptInterface("android");
        js.bridge("{\"method\":\"takePhoto\",\"callbackId\":\"cb_3\",\"params\":{}}");
        // takePhoto starts the camera screen for result with AndroidToJs.REQUEST_IMAGE. The
        // request's json extra must come back in the result so the answer can be matched to
        // callback cb_3.
        ShadowActivity.IntentForResult shoot = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(WXCameraActivity.class.getName(), shoot.intent.getComponent().getClassName());
        assertEquals(AndroidToJs.REQUEST_IMAGE, shoot.requestCode);

        // Writes an 8×6 PNG to a temp file and hands its path back as the capture, because the
        // upload reads the file at that path.
        java.io.File photo = java.io.File.createTempFile("shot", ".png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent result = new Intent().putExtra("type", "capture").putExtra("path", photo.getPath())
                .putExtra("json", shoot.intent.getStringExtra("json"));
        Shadows.shadowOf(main).receiveResult(shoot.intent, Activity.RESULT_OK, result);
        // Once the upload finishes, the answer reaches the page as a javascript: URL loaded into
        // the web view. bridgeAnswer pulls out its JSON, which holds responseId and responseData.
        await(() -> web(raise).getLastLoadedUrl().startsWith("javascript:"));
        String answer = web(raise).getLastLoadedUrl();
        JSONObject json = bridgeAnswer(answer);
        assertEquals("cb_3", json.getString("responseId"));
        assertTrue(json.toString(), json.getJSONObject("responseData").getString("url").startsWith(MyOSSUtils.IMAGE_CDN_DOMAIN + "/"));
        assertEquals("image", json.getJSONObject("responseData").getString("type"));
    }

    @Test
    public void pageOfAnH5TabOpensAWebPageAndTheMomentsTab() throws Exception {
        MainActivity main = mainScreen();
        tabs(main).getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        AndroidToJs js = (AndroidToJs) web((WebFragment) shown(main)).getJavascriptInterface("android");
        // skipNewWeb opens a WebActivity for result, carrying the given url as an extra.
        js.skipNewWeb("{\"url\":\"https://h5.example/square/post.html\",\"isHide\":false,\"code\":3}");
        Intent post = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(com.welvorio.xq.ui.activity.WebActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("https://h5.example/square/post.html", post.getStringExtra("url"));

        // skipTimeLine starts a new MainActivity that opens on the moments tab.
        js.skipTimeLine();
        MainActivity moments = (MainActivity) next();
        assertEquals(MerlotMomentFragment.class, shown(moments).getClass());
    }

    @Test
    public void h5TabsCarryTheUsersIdsAndGetPickedPictures() throws Exception {
        MainActivity main = mainScreen();
        tabs(main).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        WebFragment raise = (WebFragment) shown(main);
        // Tab 2 loads index2.html with the same user query as the square tab.
        assertEquals("https://h5.example/index2.html?uid=7&terminalType=1&token=tk-1&sid=3&cid=5&childid=11",
                web(raise).getLastLoadedUrl());
        AndroidToJs js = (AndroidToJs) web(raise).getJavascriptInterface("android");
        assertNotNull(js);

        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // openImage with num 1 shows a choice dialog, and item 0 starts the media picker for
        // result with REQUEST_MEDIA. The result carries the picked files in json and the page's
        // own message in jsonWeb. The answer then copies the image list to callback cb_2.
        js.bridge("{\"method\":\"openImage\",\"callbackId\":\"cb_2\",\"params\":{\"num\":1}}");
        Shadows.shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AndroidToJs.REQUEST_MEDIA, pick.requestCode);
        Intent result = new Intent().putExtra("json", "{\"image\":[\"b.jpg\"]}").putExtra("jsonWeb", pick.intent.getStringExtra("json"));
        Shadows.shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
        String answer = web(raise).getLastLoadedUrl();
        JSONObject json = bridgeAnswer(answer);
        assertEquals("cb_2", json.getString("responseId"));
        assertEquals("b.jpg", json.getJSONObject("responseData").getJSONArray("image").getString(0));
    }
}
