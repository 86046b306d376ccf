/*
 * Drives the app's web screens under Robolectric and checks what they load and what their
 * JavaScript bridge does. Each test opens a screen by its router path or by an explicit intent,
 * then reads the platform web view's shadow for the last loaded address and for the interface
 * registered as "android". Bridge calls go straight to that interface, or through fromPage, which
 * runs them on a second thread and then idles the main looper so posted UI work lands before the
 * asserts. Answers to the page show up as the last loaded address: a javascript: call to
 * JSBridge._handleMessageFromNative whose JSON carries responseId and responseData.
 */
package com.welvorio.xq.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.landerio.mla.view.web.LandeRioWebView;
import com.tencent.smtt.sdk.WebView;
import com.veltera.im.activity.IMChatActivity;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.ui.activity.BaseWebActivity;
import com.welvorio.xq.ui.activity.MLAWebActivity;
import com.welvorio.xq.ui.activity.PolicyWebActivity;
import com.welvorio.xq.ui.activity.WebActivity;
import com.welvorio.xq.ui.activity.WebViewActivity;
import com.welvorio.xq.ui.base.js.AndroidToJs;
import com.welvorio.xq.ui.base.js.IBridge;
import com.welvorio.xq.ui.base.js.JSCallback;
import com.welvorio.xq.ui.waibao.activity.MediaActivity;
import com.welvorio.xq.ui.waibao.activity.WXCameraActivity;
import com.welvorio.xq.ui.waibao.activity.WebGalleryActivity;
import com.welvorio.xq.utils.MyOSSUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import javax.security.auth.callback.Callback;

import me.goldze.mvvmhabit.utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class WebTest extends AppTestBase {
    /**
     * Given as the "url" extra by webPage(); several tests compare the last loaded address against
     * it to show that nothing else was loaded afterwards.
     */
    private static final String PAGE = "https://h5.app.example/html/page.html?uid=7";

    /** The system web view that the X5 web view falls back to in the host. */
    private static ShadowWebView web(Activity page) {
        // The cast holds only for screens built on BaseWebActivity; getView() of the X5 view is
        // cast to the platform WebView so that Robolectric's shadow of it can be read.
        WebView view = ((BaseWebActivity<?>) page).getWebView();
        return Shadows.shadowOf((android.webkit.WebView) view.getView());
    }

    /** The bridge object as the page sees it under its name. */
    private static AndroidToJs bridge(Activity page) {
        // Null when the screen registered nothing under that name, which the policy page's test
        // expects.
        return (AndroidToJs) web(page).getJavascriptInterface("android");
    }

    /** Calls the bridge as a page does, on a thread of its own, then runs what it left for the main thread. */
    private static void fromPage(Runnable call) throws Exception {
        // A one-slot array lets the lambda hand its failure out, since a local captured by a
        // lambda must be effectively final.
        Throwable[] thrown = new Throwable[1];
        Thread bridgeThread = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        bridgeThread.start();
        // join() makes the call finish before the looper runs, so everything it posted to the main
        // thread is already queued.
        bridgeThread.join();
        if (thrown[0] != null) {
            // Rethrowing on the test thread fails the test; an exception left on the other thread
            // would only end that thread.
            throw new AssertionError(thrown[0]);
        }
        // Runs the main-thread work the bridge call posted, such as dialogs or view changes, so
        // the caller can assert on it straight away.
        ShadowLooper.idleMainLooper();
    }

    private Activity open(String path, Bundle extras) throws Exception {
        // The backend is started before routing, as the screen may make requests while it starts
        // up.
        server();
        ARouter.getInstance().build(path).with(extras).navigation();
        // The screen the route started, as next() hands it back.
        return next();
    }

    private Activity webPage() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("url", PAGE);
        return open("/base/Web", extras);
    }

    private static void grant(String... permissions) {
        // Granted permissions hold for the rest of the test, so permission checks made after this
        // call pass without a request.
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static Intent started() {
        // Reads and removes the oldest activity started through the application context, so
        // consecutive calls walk those starts in order.
        return Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void agreementLinksOfThePrivacyDialogOpenTheirPages() throws Exception {
        server();
        launch();
        // The service-agreement link in the latest dialog opens the policy screen.
        ShadowDialog.getLatestDialog().findViewById(com.welvorio.xq.sign.R.id.tv_service).performClick();
        Activity page = next();
        assertEquals(PolicyWebActivity.class, page.getClass());
        assertEquals("https://h5.app.example/html/agreement/service_agreement.html", web(page).getLastLoadedUrl());
        // The policy screen registers no bridge object, unlike the other web screens in this file.
        assertNull(web(page).getJavascriptInterface("android"));
        assertEquals(View.VISIBLE, page.findViewById(com.welvorio.xq.base.R.id.item_centre_tv).getVisibility());
        // The left title-bar item closes the page.
        page.findViewById(com.welvorio.xq.base.R.id.item_left_tv).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void webPageFollowsItsExtras() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("url", PAGE);
        // The key is read with this spelling; with it the right title item becomes visible.
        extras.putBoolean("isRigthShow", true);
        extras.putInt("function_type", 299);
        Activity page = open("/base/Web", extras);
        assertEquals(WebActivity.class, page.getClass());
        assertEquals(PAGE, web(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(com.welvorio.xq.base.R.id.item_centre_tv).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(com.welvorio.xq.base.R.id.item_right_tv).getVisibility());

        extras = new Bundle();
        extras.putString("url", PAGE);
        // isHide alone turns both title items GONE, not merely invisible.
        extras.putBoolean("isHide", true);
        page = open("/base/Web", extras);
        assertEquals(View.GONE, page.findViewById(com.welvorio.xq.base.R.id.item_centre_tv).getVisibility());
        assertEquals(View.GONE, page.findViewById(com.welvorio.xq.base.R.id.item_right_tv).getVisibility());

        // The approval pages hand their address in a Bundle "putBundle".
        Bundle putBundle = new Bundle();
        putBundle.putString("url", "https://apph5.example/html/approval/approval_del.html?lid=3");
        // The address sits in a nested Bundle, so the screen is built from an explicit intent
        // rather than through the router.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("putBundle", putBundle);
        page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("https://apph5.example/html/approval/approval_del.html?lid=3", web(page).getLastLoadedUrl());
    }

    @Test
    public void albumAndPlainWebScreens() throws Exception {
        // The family's baby album from the home screen, without its title bar.
        Bundle extras = new Bundle();
        extras.putString("url", "https://h5.app.example/monent/index.html?uid=7");
        extras.putBoolean("isHide", true);
        Activity album = open("/base/MLAWebView", extras);
        assertEquals(MLAWebActivity.class, album.getClass());
        assertEquals("https://h5.app.example/monent/index.html?uid=7", web(album).getLastLoadedUrl());
        assertEquals(View.GONE, album.findViewById(com.welvorio.xq.base.R.id.item_centre_tv).getVisibility());
        assertTrue(bridge(album) != null);

        // /base/WebView has no caller: started as the host starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", PAGE);
        Activity plain = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(PAGE, web(plain).getLastLoadedUrl());
        assertTrue(bridge(plain) != null);
    }

    @Test
    public void weChatCallbackScreenStartsAsWeChatStartsIt() throws Exception {
        server();
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.welvorio.xq.family.wxapi.WXEntryActivity");
        // The callback screen must be exported in the manifest so that another app can start it.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).exported);
        Activity callback = Robolectric.buildActivity(com.welvorio.xq.family.wxapi.WXEntryActivity.class, intent).setup().get();
        // It finishes during setup when started with no extras.
        assertTrue(callback.isFinishing());
    }

    @Test
    public void backGoesBackInThePageFirst() throws Exception {
        Activity page = webPage();
        ShadowWebView web = web(page);
        // The client has the view load the new address itself, so the user stays in this screen,
        // as the next assertion shows.
        web.getWebViewClient().shouldOverrideUrlLoading((android.webkit.WebView) ((BaseWebActivity<?>) page).getWebView().getView(),
                "https://h5.app.example/html/next.html");
        assertEquals("https://h5.app.example/html/next.html", web.getLastLoadedUrl());
        // The host's record of the two pages shown.
        web.pushEntryToHistory(PAGE);
        web.pushEntryToHistory("https://h5.app.example/html/next.html");
        page.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        // The second press finishes the screen instead of going back again, as the assertion
        // expects.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void bridgeOpensNativeAndWebScreens() throws Exception {
        Activity page = webPage();
        AndroidToJs js = bridge(page);
        // The JSON's url and isHide become extras of a WebActivity started for result, and its
        // code becomes the request code: 5 here.
        js.skipNewWeb("{\"url\":\"https://h5.app.example/html/other.html\",\"isHide\":true,\"code\":5}");
        ShadowActivity.IntentForResult forResult = Shadows.shadowOf(page).getNextStartedActivityForResult();
        assertEquals(WebActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals("https://h5.app.example/html/other.html", forResult.intent.getStringExtra("url"));
        assertTrue(forResult.intent.getBooleanExtra("isHide", false));
        assertEquals(5, forResult.requestCode);

        // goCreatBook starts its screen through the application context, so the intent is read
        // from the application's shadow, not the page's.
        js.goCreatBook("https://h5.app.example/html/book.html");
        assertEquals("https://h5.app.example/html/book.html", started().getStringExtra("url"));

        // No user is stored: the previews and the chat still open.
        js.bridge("{\"method\":\"imgPreview\",\"params\":{\"msg\":{\"index\":1,\"imagesJson\":[\"a.jpg\",\"b.jpg\"]}}}");
        Intent preview = started();
        assertEquals(WebGalleryActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("index", 0));
        js.previewPicture("a.jpg");
        assertEquals(WebGalleryActivity.class.getName(), started().getComponent().getClassName());
        // The chat screen is started for result even from an empty JSON object.
        js.routeToIM("{}");
        assertEquals(IMChatActivity.class.getName(), Shadows.shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // message.code becomes the activity's result code, 9 here, and the page then finishes.
        js.bridge("{\"method\":\"setCodeFinish\",\"params\":{\"message\":{\"code\":9}}}");
        assertEquals(9, Shadows.shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void bridgePicksPicturesAndHandsThemToThePage() throws Exception {
        // With the media and storage permissions granted up front, openImage goes straight to its
        // choice dialog.
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity page = webPage();
        String call = "{\"method\":\"openImage\",\"callbackId\":\"cb_1\",\"params\":{\"num\":3}}";
        AndroidToJs js = bridge(page);
        fromPage(() -> js.bridge(call));
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first item of the choice dialog leads to the media picker.
        Shadows.shadowOf(choice).clickOnItem(0);
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(page).getNextStartedActivityForResult();
        assertEquals(MediaActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(AndroidToJs.REQUEST_MEDIA, pick.requestCode);
        // params.num from the page becomes the picker's "maxstr" limit: 3 here.
        assertEquals(3, pick.intent.getIntExtra("maxstr", 0));

        // The result carries the picked media as "json" and echoes the request's own "json" extra
        // back as "jsonWeb"; with that the answer reaches callback cb_1.
        Intent result = new Intent().putExtra("json", "{\"image\":[\"a.jpg\"]}").putExtra("jsonWeb", pick.intent.getStringExtra("json"));
        Shadows.shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
        String answer = web(page).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:JSBridge._handleMessageFromNative(\""));
        // bridgeAnswer reads the JSON back out of the javascript: call.
        JSONObject json = bridgeAnswer(answer);
        assertEquals("cb_1", json.getString("responseId"));
        assertEquals("a.jpg", json.getJSONObject("responseData").getJSONArray("image").getString(0));
    }

    @Test
    public void photoShotForThePageIsUploadedFirst() throws Exception {
        // The storage token is answered before the page opens because the captured photo is
        // uploaded before the page gets its answer.
        reply("app/storage/createSecurityTokenNew", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"Bucket\":\"kids\",\"Endpoint\":\"http://oss.example\","
                + "\"imageCdnDomain\":\"http://cdn.example\",\"AccessKeyId\":\"ak\",\"AccessKeySecret\":\"sk\",\"SecurityToken\":\"st\","
                + "\"Expiration\":\"2099-01-01T00:00:00Z\"}}");
        Activity page = webPage();
        // Without the camera the page first gets a dialog that explains why it is needed.
        AndroidToJs js = bridge(page);
        // Without the camera permission this first call only raises the dialog asserted next.
        fromPage(() -> js.bridge("{\"method\":\"takePhoto\",\"callbackId\":\"cb_4\",\"params\":{}}"));
        assertEquals("需要相机权限", Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());

        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permissions granted, the call is made directly on the test thread.
        bridge(page).bridge("{\"method\":\"takePhoto\",\"callbackId\":\"cb_4\",\"params\":{}}");
        ShadowActivity.IntentForResult shoot = Shadows.shadowOf(page).getNextStartedActivityForResult();
        while (shoot.requestCode != AndroidToJs.REQUEST_IMAGE) { // the screen's own start comes first
            shoot = Shadows.shadowOf(page).getNextStartedActivityForResult();
        }
        assertEquals(WXCameraActivity.class.getName(), shoot.intent.getComponent().getClassName());
        // An 8 × 6 ARGB bitmap compressed to PNG gives the upload a real image file to read.
        java.io.File photo = java.io.File.createTempFile("shot", ".png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 6, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Type "capture" with the file's path marks a camera result; the request's "json" extra is
        // echoed back unchanged so the answer finds cb_4.
        Shadows.shadowOf(page).receiveResult(shoot.intent, Activity.RESULT_OK, new Intent().putExtra("type", "capture")
                .putExtra("path", photo.getPath()).putExtra("json", shoot.intent.getStringExtra("json")));
        // The answer arrives only after the upload, so the test polls until a javascript: address
        // has been loaded instead of asserting at once.
        await(() -> web(page).getLastLoadedUrl().startsWith("javascript:"));
        String answer = web(page).getLastLoadedUrl();
        JSONObject json = bridgeAnswer(answer);
        assertEquals("cb_4", json.getString("responseId"));
        // The url handed to the page is the uploaded file's address under the CDN domain, so it
        // starts with that domain and a slash.
        assertTrue(json.getJSONObject("responseData").getString("url").startsWith(MyOSSUtils.IMAGE_CDN_DOMAIN + "/"));
    }

    @Test
    public void bridgeCallsAndTextsOnlyWithPermission() throws Exception {
        Activity page = webPage();
        AndroidToJs js = bridge(page);
        // Without CALL_PHONE the call goes through the permissions fragment instead of dialling.
        fromPage(() -> js.callPhone("13800000000"));
        // The user refuses the permission the host asks for.
        page.getFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请授予相关权限！", ShadowToast.getTextOfLatestToast());
        // Consumes the permission request's start so the next read shows whether anything else was
        // opened.
        Shadows.shadowOf(page).getNextStartedActivity(); // the host's permission request
        // Null: after the refusal no dialler was opened.
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());

        grant(Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS);
        js.callPhone("13800000000");
        Intent dial = Shadows.shadowOf(page).getNextStartedActivity();
        // ACTION_DIAL only fills in the number; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
        // params.phone becomes an sms: address on an ACTION_SENDTO intent.
        js.bridge("{\"method\":\"sendMessage\",\"params\":{\"phone\":\"13900000000\"}}");
        Intent sms = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("sms:13900000000", sms.getDataString());
    }

    @Test
    public void bridgeSharesThroughTheShareService() throws Exception {
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Activity page = webPage();
        AndroidToJs js = bridge(page);
        // The share takes url, title, content and image; its outcome is reported only through a
        // toast.
        fromPage(() -> js.shareWeChat("{\"url\":\"https://h5.app.example/s.html\",\"title\":\"通知\",\"content\":\"内容\",\"image\":\"https://h5.app.example/a.png\"}"));
        // The share service stand-in ends every share as cancelled.
        assertEquals("取消了分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bridgeGivesThePageTheUserAndTheTitleBar() throws Exception {
        Activity page = webPage();
        AndroidToJs js = bridge(page);
        // With no user stored the bridge answers an empty string, not an empty JSON object.
        assertEquals("", js.getCircleUser());

        UserDataEntity.DataBean user = new Gson().fromJson("{\"id\":7,\"sid\":3,\"token\":\"tk\",\"terminal_type\":1}", UserDataEntity.DataBean.class);
        SPUtils.getInstance().putObject("user_info2", user);
        SPUtils.getInstance().putObject("user_child", new Gson().fromJson("{\"id\":11,\"name\":\"小明\",\"clazzId\":5,\"clazz\":\"大一班\"}", UserDataEntity.DataBean.Child.class));
        // The stored user and child are merged into one object: user id to uid, terminal_type to
        // terminalType, child id to childid and the child's clazz to clazzName.
        JSONObject circleUser = new JSONObject(js.getCircleUser());
        assertEquals(7, circleUser.getInt("uid"));
        assertEquals(1, circleUser.getInt("terminalType"));
        assertEquals(11, circleUser.getInt("childid"));
        assertEquals("大一班", circleUser.getString("clazzName"));

        InputMethodManager keyboard = (InputMethodManager) page.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard calls take effect on the calling thread at once, as the asserts read the
        // state straight after.
        js.popKeyboard();
        assertTrue(Shadows.shadowOf(keyboard).isSoftInputVisible());
        js.hideKeyboard();
        assertFalse(Shadows.shadowOf(keyboard).isSoftInputVisible());

        TextView right = page.findViewById(com.welvorio.xq.base.R.id.item_right_tv);
        // These go through fromPage, so the title item's visibility is read only after the main
        // looper has run.
        fromPage(js::showRightView);
        assertEquals(View.VISIBLE, right.getVisibility());
        fromPage(js::hideRightView);
        assertEquals(View.GONE, right.getVisibility());
    }

    /** A bridge class a page reaches through EpointJSBridge://echo:port/echo?json. */
    public static class EchoBridge implements IBridge {
        /**
         * Reached by a page URL whose host is the name given to AndroidToJs.register and whose
         * path names this static method, called with this exact parameter list. The Callback here
         * is the javax.security.auth.callback type; it is cast to JSCallback, and apply(params)
         * sends the page's own parameters straight back as the answer.
         */
        public static void echo(LandeRioWebView webView, WebView view, JSONObject params, Callback callback) {
            ((JSCallback) callback).apply(params);
        }
    }

    @Test
    public void registeredBridgeClassesAnswerTheirCallback() throws Exception {
        // Registration comes before the page opens and maps the URL host "echo" to the class.
        AndroidToJs.register("echo", EchoBridge.class);
        Activity page = webPage();
        android.webkit.WebView view = (android.webkit.WebView) ((BaseWebActivity<?>) page).getWebView().getView();
        // An unregistered host is ignored: nothing new is loaded, so the last address is still
        // PAGE.
        web(page).getWebViewClient().shouldOverrideUrlLoading(view, "EpointJSBridge://nobody:3/echo?{\"a\":1}");
        assertEquals(PAGE, web(page).getLastLoadedUrl());

        // The port, 7, comes back as responseId in string form, and responseData is the query's
        // JSON unchanged.
        web(page).getWebViewClient().shouldOverrideUrlLoading(view, "EpointJSBridge://echo:7/echo?{\"a\":1}");
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:JSBridge._handleMessageFromNative(\"{\\\"responseId\\\":\\\"7\\\",\\\"responseData\\\":{\\\"a\\\":1}}\")",
                web(page).getLastLoadedUrl());

        // An apostrophe in the data must survive being quoted into the javascript: string and
        // parse back as it's.
        web(page).getWebViewClient().shouldOverrideUrlLoading(view, "EpointJSBridge://echo:8/echo?{\"a\":\"it's\"}");
        ShadowLooper.idleMainLooper();
        assertEquals("it's", bridgeAnswer(web(page).getLastLoadedUrl()).getJSONObject("responseData").getString("a"));
    }
}
