package com.welvorio.xq.family;

import android.app.Activity;
import android.content.Intent;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import com.welvorio.xq.utils.MyOSSUtils;

/**
 * Starts the app as its launcher does and follows the screens it opens.
 */
public abstract class AppTestBase {

    /** The backend stand-in, one for the whole run, as the app's Retrofit keeps its first base address. */
    private static BackendServer server;
    private static Path data;
    private int seen;

    /** Starts the backend stand-in on an empty data folder and points the app at it. */
    protected static BackendServer server() throws IOException {
        if (server == null) {
            data = Files.createTempDirectory("backend");
            server = BackendServer.start(data, 0);
        }
        // A test class with its own host configuration runs in its own class loader, with its own stand-in.
        System.setProperty("app.server", "http://127.0.0.1:" + server.port());
        return server;
    }

    /** The stand-in answers requests to path (e.g. "app/user/login") with json from now on. */
    protected static void reply(String path, String json) throws IOException {
        server();
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
        Files.deleteIfExists(data.resolve(path + ".status"));
    }

    /** As reply, with an HTTP error status. */
    protected static void reply(String path, int status, String json) throws IOException {
        reply(path, json);
        Files.write(data.resolve(path + ".status"), String.valueOf(status).getBytes(StandardCharsets.UTF_8));
    }

    /** The stand-in serves bytes (a picture, say) at path from now on. */
    protected static void serve(String path, byte[] bytes) throws IOException {
        server();
        Path file = data.resolve(path);
        Files.createDirectories(file.getParent());
        Files.write(file, bytes);
    }

    /** The requests the stand-in got on path (e.g. "/app/user/login") in this test. */
    protected List<BackendServer.Request> requests(String path) throws IOException {
        List<BackendServer.Request> all = server().requests();
        List<BackendServer.Request> found = new ArrayList<>();
        for (BackendServer.Request request : all.subList(seen, all.size())) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    /** Lets the main looper run until the condition holds (network replies arrive on other threads). */
    protected static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** The answer in a page's "javascript:JSBridge._handleMessageFromNative(<JS string>)" call. */
    protected static JSONObject bridgeAnswer(String url) throws JSONException {
        String literal = url.substring(url.indexOf('(') + 1, url.lastIndexOf(')'));
        return new JSONObject(new JSONArray("[" + literal + "]").getString(0));
    }

    /** Launches the launcher and returns the screen it opened, started. */
    protected Activity launch() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next();
    }

    /** Starts the activity that the app asks for next. */
    protected Activity next() throws Exception {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent intent = started[0];
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void skipEarlierRequests() throws IOException {
        seen = server().requests().size();
    }

    /**
     * After each test: the replies still on their way land in this test's looper, not in the next test's start; then
     * the statics that outlive one test's application are reset.
     */
    @After
    public void tearDown() throws Exception {
        int count = -1;
        for (int i = 0; i < 20 && (count != server().requests().size()
                || !server().requests().stream().allMatch(request -> request.answered)); i++) {
            count = server().requests().size();
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The router keeps its start-up in statics.
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field field = Class.forName(name).getDeclaredField("hasInit");
            field.setAccessible(true);
            field.set(null, false);
        }
        // The upload settings, filled once per start from the security-token reply.
        MyOSSUtils.BUCKETNAME = "";
        MyOSSUtils.ENDPOINT = "";
        MyOSSUtils.IMAGE_CDN_DOMAIN = "";
        // The event bus, whose main-thread poster would wait for a message of a looper that was reset.
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
