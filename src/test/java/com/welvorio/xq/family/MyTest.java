/*
 * Drives the Me tab and the screens it opens under Robolectric, against a backend whose reply each
 * test sets per path, and checks what the app shows, stores in its preferences and sends. Most
 * tests start with me or profile: they clear the preferences, launch the app, store a user built
 * by user and saveUser, and open the tab in the MVVM container. Later steps tap views, read
 * dialogs, toasts and routed intents, and read back the requests the server recorded. The
 * preference store, the static Gallery.path and the fast-tap timestamp are state shared across
 * steps, so the order is startServer, then me or profile, then taps.
 */
package com.welvorio.xq.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.ui.myinformation.MyInformationActivity;
import com.welvorio.xq.my.ui.myinformation.fillintheinformation.CardNumSetActivity;
import com.welvorio.xq.my.ui.myinformation.fillintheinformation.ModifyCardNumActivity;
import com.welvorio.xq.my.ui.myinformation.fillintheinformation.WrittenInformationActivity;
import com.welvorio.xq.my.ui.mysetup.MySetUpActivity;
import com.welvorio.xq.my.ui.system.MySystemActivity;
import com.welvorio.xq.ui.waibao.activity.ClipPictureActivity;
import com.welvorio.xq.utils.PermissionUtils;
import com.welvorio.xq.utils.UtilFastClick;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The Me tab: opened as the program opens its fragments, ARouter "/my/Me" in the MVVM
 * container, for a user saved the way the login saves one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MyTest extends AppTestBase {
    /**
     * Put into the user JSON unquoted, as a JSON number, and expected again in request params and
     * web-page addresses, so all of these must agree.
     */
    static final String PHONE = "13800000000";
    /**
     * A reply with code 0 and success true; tests that expect a save to go through answer the
     * update paths with it.
     */
    private static final String OK = "{\"code\":0,\"msg\":\"ok\",\"success\":true}";

    /** A user as user/login and user/loadUserInfo return it. */
    static String user(int terminalType, String name) {
        // The values here come back in later assertions: id 7 as user_id or Uid, sid 3, token tk,
        // scode S3 as the invite code, child 11 in class 5 and child 12 in class 6. The tests use
        // terminalType 1 for a parent, 2 for a teacher and 3 for a principal.
        return "{\"id\":7,\"sid\":3,\"token\":\"tk\",\"terminal_type\":" + terminalType + ",\"phone\":" + PHONE
                + ",\"name\":\"" + name + "\",\"sex\":1,\"scode\":\"S3\",\"remind_status\":0,"
                + "\"children\":[{\"id\":11,\"name\":\"小明\",\"clazzId\":5},{\"id\":12,\"name\":\"小红\",\"clazzId\":6}],"
                + "\"clazzes\":[{\"id\":5,\"name\":\"大一班\",\"sid\":3},{\"id\":6,\"name\":\"大二班\",\"sid\":3}]}";
    }

    /** Saves the user under the login's keys, with its first child or class selected. */
    static void saveUser(String json) {
        // Gson fills the bean straight from the JSON, so the stored object has every field the
        // login reply would give it.
        UserDataEntity.DataBean user = new Gson().fromJson(json, UserDataEntity.DataBean.class);
        SPUtils.getInstance().putString("user_token", user.getToken());
        SPUtils.getInstance().putObject("user_info2", user);
        // Type 1 stores the first child (id 11) as user_child; any other type stores the first
        // class (id 5) as user_clazz, so a principal also gets a class. get(0) on an empty list
        // would throw, but user always supplies two of each.
        if (user.getTerminal_type() == 1) {
            SPUtils.getInstance().putObject("user_child", user.getChildren().get(0));
        } else {
            SPUtils.getInstance().putObject("user_clazz", user.getClazzes().get(0));
        }
    }

    static UserDataEntity.DataBean savedUser() {
        // Reads back the bean that saveUser stored; the refresh test polls it to learn when the
        // reloaded user has been saved.
        return (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
    }

    /** Taps in a test come quicker than a person's: the app's fast-tap filter must not take one for a repeat. */
    static void allowTaps() throws Exception {
        // The field is static, so setLong takes a null receiver; zeroing it puts the last tap far
        // in the past.
        Field last = UtilFastClick.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Before
    public void startServer() throws Exception {
        // Taps are allowed again first, then the server starts, and then a default reply of
        // is_inspection false is set. Tests that need the inspection entries answer true before
        // calling me.
        allowTaps();
        server();
        reply("app/jx/app/user/is-inspection", "{\"code\":0,\"data\":{\"is_inspection\":false}}");
    }

    /** Starts the app, saves the user and opens the Me tab; returns its host once the menu is in. */
    private Activity me(int terminalType) throws Exception {
        // Clearing first keeps a user saved by an earlier me call in the same test, as in
        // menuOfEachRole, from leaking into this one.
        SPUtils.getInstance().clear();
        launch();
        saveUser(user(terminalType, "王芳"));
        // The router only supplies the fragment's class here: the container is given the class
        // name and creates its own instance.
        Fragment me = (Fragment) ARouter.getInstance().build("/my/Me").navigation();
        // setup() takes the container through create, start and resume, so the fragment is
        // attached and starts its requests.
        Activity host = Robolectric.buildActivity(ContainerActivity.class, ContainerActivity.newIntent(
                RuntimeEnvironment.getApplication(), me.getClass().getCanonicalName(), null)).setup().get();
        RecyclerView menu = host.findViewById(R.id.my_item_recy);
        // The menu fills only after the inspection check replies, so this waits for adapter items
        // before the rows are read.
        await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        // Running the main looper lets the RecyclerView lay out its rows; menuNames and tapMenu
        // read laid-out children only. The tall screen set in @Config leaves room for every row to
        // be laid out.
        ShadowLooper.idleMainLooper();
        return host;
    }

    /** The names of the Me menu in order. */
    private static String menuNames(Activity host) {
        // Joins the text of each laid-out row with commas and no spaces, e.g. rows A, B, C give
        // "A,B,C"; rows that are not laid out are left out.
        RecyclerView menu = host.findViewById(R.id.my_item_recy);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < menu.getChildCount(); i++) {
            names.append(i == 0 ? "" : ",").append(text((ViewGroup) menu.getChildAt(i)));
        }
        return names.toString();
    }

    private static String text(ViewGroup row) {
        // Only the row's direct children are searched, and the first TextView wins; a row with no
        // direct TextView yields "".
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView) {
                return ((TextView) row.getChildAt(i)).getText().toString();
            }
        }
        return "";
    }

    /** Taps the Me menu entry with this name. */
    private static void tapMenu(Activity host, String name) {
        RecyclerView menu = host.findViewById(R.id.my_item_recy);
        // The name must match a row's text exactly. The looper is run after the click so that
        // posted work, such as starting a screen, has happened before the caller checks it.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (name.equals(text((ViewGroup) menu.getChildAt(i)))) {
                menu.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // The message lists the menu as it stands, which shows whether the entry is missing or
        // named differently.
        throw new AssertionError("no menu entry " + name + " in " + menuNames(host));
    }

    /** The screen the app asked the router for last, checked to be the one at path. */
    static Intent routed(String path) throws Exception {
        // A one-element array lets the lambda keep the intent it polled. Each call consumes one
        // started intent, so back-to-back calls check successive navigations in order.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // LogisticsCenter.completion resolves the path through ARouter's route table and fills in
        // the destination class, which is then compared with the class of the screen actually
        // started.
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        assertEquals(postcard.getDestination().getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void profileCardAndMenuOfTheRole() throws Exception {
        // With is_inspection true, the teacher's menu gains the inspection-check entry; the check
        // itself is sent with user_id 7, the saved user's id.
        reply("app/jx/app/user/is-inspection", "{\"code\":0,\"data\":{\"is_inspection\":true}}");
        Activity host = me(2);
        assertEquals("王芳", ((TextView) host.findViewById(R.id.my_user_name_tv)).getText().toString());
        assertEquals("所在班级", ((TextView) host.findViewById(R.id.my_change_the_role_tv)).getText().toString());
        assertEquals("人脸认证,星级考核检查,成长加积分,我的考勤,成长值排行,帮助中心,设置", menuNames(host));
        assertEquals("7", requests("/app/jx/app/user/is-inspection").get(0).params.get("user_id"));

        // The reload reply carries the same user with a new name. A pull-to-refresh on the tab
        // asks for it, and the test waits until the renamed user is stored before checking the
        // card.
        reply("app/user/loadUserInfo", "{\"code\":0,\"data\":{\"user_login_result\":" + user(2, "王芳芳") + "}}");
        ((com.landerio.mla.view.layout.SmartRefreshLayout) host.findViewById(R.id.layout_srl)).autoRefresh();
        await(() -> "王芳芳".equals(savedUser().getName()));
        // The name on the card is rebound on the main looper, so the looper runs before the text
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals("王芳芳", ((TextView) host.findViewById(R.id.my_user_name_tv)).getText().toString());
        BackendServer.Request reload = requests("/app/user/loadUserInfo").get(0);
        assertEquals(PHONE, reload.params.get("phone"));
        // The reload identifies the user by the saved phone, with userType equal to the terminal
        // type, 2.
        assertEquals("2", reload.params.get("userType"));
    }

    @Test
    public void menuOfEachRole() throws Exception {
        // Both calls use the default is_inspection false, so neither menu has the inspection-check
        // entry. The parent's and principal's menus differ in their face entry and in the
        // principal's management entry.
        assertEquals("宝宝人脸认证,成长值排行,园长信箱,帮助中心,设置", menuNames(me(1)));
        assertEquals("人脸认证,星级考核管理,我的考勤,成长值排行,园长信箱,帮助中心,设置", menuNames(me(3)));
    }

    @Test
    public void failedInspectionCheckShowsThePlainMenu() throws Exception {
        // A status 500 on the inspection check leaves the teacher's menu as it is for false: no
        // inspection-check entry.
        reply("app/jx/app/user/is-inspection", 500, "{}");
        assertEquals("人脸认证,成长加积分,我的考勤,成长值排行,帮助中心,设置", menuNames(me(2)));
    }


    @Test
    public void parentSwitchesTheChildAndAddsABaby() throws Exception {
        Activity host = me(1);
        // For a parent the role row offers the children. The dialog checks position 0 because
        // saveUser stored the first child.
        assertEquals("查看宝宝", ((TextView) host.findViewById(R.id.my_change_the_role_tv)).getText().toString());
        host.findViewById(R.id.my_change_the_role_ll).performClick();
        ListView children = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("小明", children.getAdapter().getItem(0));
        assertEquals(0, children.getCheckedItemPosition());
        // Picking item 1 at once stores child 12 as the selected child.
        children.performItemClick(children.getAdapter().getView(1, null, children), 1, 1);
        assertEquals(12, ((UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child")).getId());

        host.findViewById(R.id.my_change_the_role_ll).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Reopening the dialog checks the child now stored, position 1. Its positive button opens
        // the parents' invite page with the scode and phone as parameters.
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("https://apph5.school-app.example/html/invite/invite_parents_app.html?code=S3&phone=" + PHONE,
                routed("/base/Web").getStringExtra("url"));
    }

    @Test
    public void teacherSwitchesTheClassOrJoinsAKindergarten() throws Exception {
        Activity host = me(2);
        // The teacher's dialog lists the classes, and picking position 1 stores class 6. The
        // positive button opens the teachers' invite page, which also carries the token.
        host.findViewById(R.id.my_change_the_role_ll).performClick();
        ListView classes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("大二班", classes.getAdapter().getItem(1));
        classes.performItemClick(classes.getAdapter().getView(1, null, classes), 1, 1);
        assertEquals(6, ((UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz")).getId());

        host.findViewById(R.id.my_change_the_role_ll).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("https://apph5.school-app.example/html/invite/invite_teacher_app.html?code=S3&phone=" + PHONE
                + "&token=tk", routed("/base/Web").getStringExtra("url"));
    }

    @Test
    public void principalHasNoClassSwitch() throws Exception {
        // A principal's class switch row is GONE rather than hidden, so it takes no space on the
        // card.
        assertEquals(View.GONE, me(3).findViewById(R.id.my_change_the_role_ll).getVisibility());
    }

    /** Opens my profile from the card of the Me tab, with the profile the server holds. */
    private Activity profile(int terminalType) throws Exception {
        // The profile the server holds has sex 2, an empty honour, no wechat and one card. Its
        // fields feed the assertions and update requests of each test that opens the profile.
        reply("app/user/getInformations", "{\"code\":0,\"data\":{\"name\":\"王芳\",\"sex\":2,\"phone\":" + PHONE
                + ",\"graduateSchool\":\"师范学院\",\"honor\":\"\",\"cards\":[1234567890]}}");
        Activity host = me(terminalType);
        // Tapping the user card starts the profile screen. The profile fills after its own
        // request, so the wait is for the graduate school text.
        host.findViewById(R.id.my_user_ll).performClick();
        Activity profile = next();
        assertEquals(MyInformationActivity.class, profile.getClass());
        await(() -> "师范学院".equals(((TextView) profile.findViewById(R.id.my_school_of_graduation_tv)).getText().toString()));
        return profile;
    }

    private static String shown(Activity activity, int id) {
        // Searches the whole decor view, so views of any layout in the window are found.
        return shown(activity.getWindow().getDecorView(), id);
    }

    private static String shown(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void editMyProfile() throws Exception {
        reply("app/user/updateInformations", OK);
        Activity profile = profile(2);
        // Sex 2 is shown as female, and the missing wechat and empty honour are both shown as
        // "none". The card flag reads "yes" because the cards list is not empty.
        assertEquals("王芳", shown(profile, R.id.my_user_name_tv));
        assertEquals("女", shown(profile, R.id.my_user_sex_tv));
        assertEquals(PHONE, shown(profile, R.id.my_phone_number_tv));
        assertEquals("无", shown(profile, R.id.my_weixin_number_tv));
        assertEquals("无", shown(profile, R.id.my_achieve_distinction_tv));
        assertEquals("有", shown(profile, R.id.my_check_card_number_tv));

        profile.findViewById(R.id.my_weixin_number_ll).performClick();
        Activity wechat = next();
        assertEquals(WrittenInformationActivity.class, wechat.getClass());
        assertEquals("微信号", shown(wechat, R.id.item_centre_tv));
        ((EditText) wechat.findViewById(R.id.information_content_edit)).setText("wang_fang");
        // Saving the wechat page finishes it once the update succeeds. The request carries the
        // whole loaded profile with the new wechat, not the wechat alone.
        wechat.findViewById(R.id.item_right_tv).performClick();
        await(wechat::isFinishing);
        Map<String, String> update = requests("/app/user/updateInformations").get(0).params;
        assertEquals("wang_fang", update.get("wechat"));
        assertEquals("王芳", update.get("name"));
        assertEquals("师范学院", update.get("graduateSchool"));
        assertEquals("2", update.get("sex"));

        profile.findViewById(R.id.my_achieve_distinction_ll).performClick();
        Activity honours = next();
        assertEquals("取得成就", shown(honours, R.id.item_centre_tv));
        // The first save, with the box still empty, sends nothing; two updates in total prove it,
        // one from the wechat page and one from here.
        honours.findViewById(R.id.fragment_save_btn).performClick();
        ((EditText) honours.findViewById(R.id.information_content_ed)).setText("优秀教师");
        honours.findViewById(R.id.fragment_save_btn).performClick();
        await(honours::isFinishing);
        List<BackendServer.Request> updates = requests("/app/user/updateInformations");
        assertEquals(2, updates.size());
        assertEquals("优秀教师", updates.get(1).params.get("honor"));
        // The honours update sends wechat empty: it is built from the profile as the server
        // returned it, without the wechat saved before.
        assertEquals("", updates.get(1).params.get("wechat"));
    }

    @Test
    public void profileEditSavesOnlyWhatWasTyped() throws Exception {
        // The server refuses every update with code 1, to show the page stays open on a refusal.
        reply("app/user/updateInformations", "{\"code\":1,\"msg\":\"失败\"}");
        Activity profile = profile(1);
        profile.findViewById(R.id.my_user_name_ll).performClick();
        Activity name = next();
        assertEquals("王芳", ((EditText) name.findViewById(R.id.information_content_edit)).getText().toString());
        // Saving the unchanged name, then an empty name, sends nothing; the assertion after both
        // taps checks that no request went out.
        name.findViewById(R.id.item_right_tv).performClick();
        ((EditText) name.findViewById(R.id.information_content_edit)).setText("");
        name.findViewById(R.id.item_right_tv).performClick();
        assertTrue(requests("/app/user/updateInformations").isEmpty());
        ((EditText) name.findViewById(R.id.information_content_edit)).setText("王小芳");
        name.findViewById(R.id.item_right_tv).performClick();
        // The new name is sent. With code 1 in the reply the page must not finish, and the looper
        // runs first so a finish would have happened.
        await(() -> !requests("/app/user/updateInformations").isEmpty());
        ShadowLooper.idleMainLooper();
        assertFalse(name.isFinishing());
    }


    /** The system gallery, as far as the profile reads it: the file path of a picked image. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so that pickAndCrop can set the path before Robolectric creates the provider;
         * every query returns it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns are those the caller asked for, but addRow needs exactly one value per
            // column, so only one-column queries get a row.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserts, deletes and updates change nothing: the profile only reads the gallery.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A picture in the gallery: its file. */
    private static File photo() throws Exception {
        // A 40 by 30 PNG is written to the cache directory, so the crop screen has a real image to
        // decode.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Taps the avatar row, picks the photo in the gallery and confirms the crop. */
    private static void pickAndCrop(Activity profile) throws Exception {
        Gallery.path = photo().getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Granting the storage permission up front lets the tap start the picker instead of asking
        // for permission.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.storage_13);
        profile.findViewById(R.id.my_head_portrait_ll).performClick();
        Intent pick = Shadows.shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick result carries only a content URI. The profile turns it into a file path
        // through the provider and then starts the crop screen with that path.
        Shadows.shadowOf(profile).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        ShadowLooper.idleMainLooper();
        Intent crop = Shadows.shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ClipPictureActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Gallery.path, crop.getStringExtra("filePath"));

        // The crop screen is built from the exact intent the profile sent, so it gets the same
        // filePath and any other extras.
        Activity clip = Robolectric.buildActivity(ClipPictureActivity.class, crop).setup().get();
        clip.findViewById(R.id.clip_picture_sure_tv).performClick();
        assertTrue(clip.isFinishing());
        // On confirm the crop screen finishes with a result whose clipPicture extra names a file
        // it wrote. Passing that result back to the profile starts the upload.
        Intent clipped = Shadows.shadowOf(clip).getResultIntent();
        assertTrue(new File(clipped.getStringExtra("clipPicture")).isFile());
        Shadows.shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, clipped);
    }

    @Test
    public void pickCropAndUploadTheAvatar() throws Exception {
        // The upload reply gives the stored file's address under "ok". The profile then saves it
        // as icon in an update, together with the rest of the loaded profile.
        reply("storage/handle", "{\"ok\":\"https://files.example/avatar/7.jpg\"}");
        reply("app/user/updateInformations", OK);
        Activity profile = profile(2);
        pickAndCrop(profile);
        await(() -> !requests("/app/user/updateInformations").isEmpty());
        assertEquals("POST", requests("/storage/handle").get(0).method);
        Map<String, String> update = requests("/app/user/updateInformations").get(0).params;
        assertEquals("https://files.example/avatar/7.jpg", update.get("icon"));
        assertEquals("王芳", update.get("name"));
    }

    @Test
    public void failedAvatarUploadSaysSo() throws Exception {
        // A status 500 on the upload shows a toast saying the upload failed, and no profile update
        // follows.
        reply("storage/handle", 500, "{}");
        pickAndCrop(profile(1));
        await(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(requests("/app/user/updateInformations").isEmpty());
    }

    @Test
    public void cropCancelledOrUnreadableGivesNoPicture() throws Exception {
        // A real photo path, so that cancelling is the only reason no picture comes back.
        Intent crop = new Intent(RuntimeEnvironment.getApplication(), ClipPictureActivity.class)
                .putExtra("filePath", photo().getPath()).putExtra("ratio", true);
        Activity cancelled = Robolectric.buildActivity(ClipPictureActivity.class, crop).setup().get();
        // Cancelling finishes the screen without setting a result.
        cancelled.findViewById(R.id.clip_picture_cancel_tv).performClick();
        assertTrue(cancelled.isFinishing());
        assertNull(Shadows.shadowOf(cancelled).getResultIntent());

        // With a path that does not exist, the screen finishes during setup, with a toast saying
        // the image could not be read and no result.
        crop.putExtra("filePath", "/nowhere/photo.png");
        Activity unreadable = Robolectric.buildActivity(ClipPictureActivity.class, crop).setup().get();
        assertTrue(unreadable.isFinishing());
        assertEquals("图片读取失败", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(unreadable).getResultIntent());
    }

    @Test
    public void chooseMySex() throws Exception {
        reply("app/user/updateInformations", OK);
        Activity profile = profile(2);
        profile.findViewById(R.id.my_user_sex_ll).performClick();
        // The sex choice opens as a popup window outside the activity's view tree, so shownWindow
        // finds it among all windows on screen.
        ShadowLooper.idleMainLooper();
        View popup = shownWindow(R.id.pop_man);
        popup.findViewById(R.id.pop_man).performClick();
        await(() -> !requests("/app/user/updateInformations").isEmpty());
        // Choosing male sends sex 1. The profile then asks the server for the profile again, which
        // makes two getInformations requests.
        assertEquals("1", requests("/app/user/updateInformations").get(0).params.get("sex"));
        await(() -> requests("/app/user/getInformations").size() == 2);
    }

    /** The root of the window on screen (a popup) that holds the view with this id. */
    private static View shownWindow(int id) {
        // Each name is a window's view root; a popup has its own root, so the first root holding a
        // view with this id is returned.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root.findViewById(id) != null) {
                return root;
            }
        }
        throw new AssertionError("no window shows view " + id);
    }

    @Test
    public void addAnAttendanceCard() throws Exception {
        // The teacher's card add goes to the backenduser path; the parent's goes to a different
        // one, used in refusedCardShowsTheServersMessage.
        reply("app/backenduser/addCard", "{\"code\":0,\"msg\":\"添加成功\"}");
        Activity profile = profile(2);
        // The card page shows the server's list, which replaces the one the profile hands on.
        reply("app/user/getInformations", "{\"code\":0,\"data\":{\"name\":\"王芳\",\"cards\":[1234567899]}}");
        profile.findViewById(R.id.my_check_card_number_ll).performClick();
        Activity cards = next();
        assertEquals(CardNumSetActivity.class, cards.getClass());
        RecyclerView list = cards.findViewById(R.id.item_content_recy);
        // The card page shows only 1234567899, the number the server now returns, not the card the
        // profile loaded.
        await(() -> list.getChildCount() == 1 && "1234567899".equals(shown(list.getChildAt(0), R.id.item_centre_tv)));

        cards.findViewById(R.id.card_add_tv).performClick();
        Intent add = Shadows.shadowOf(cards).getNextStartedActivityForResult().intent;
        Activity modify = Robolectric.buildActivity(ModifyCardNumActivity.class, add).setup().get();
        EditText number = modify.findViewById(R.id.information_content_edit);
        // A six-digit number is refused with a toast and sends nothing; the ten-digit number is
        // sent and the page finishes.
        number.setText("123456");
        modify.findViewById(R.id.item_right_tv).performClick();
        assertEquals("请输入有效卡号！", ShadowToast.getTextOfLatestToast());
        number.setText("1234567891");
        modify.findViewById(R.id.item_right_tv).performClick();
        await(modify::isFinishing);
        assertEquals("1234567891", requests("/app/backenduser/addCard").get(0).params.get("card"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // The card page gets the add screen's result the way the system would deliver it. It then
        // shows the new card as a second row, labelled as card 2 by its position.
        Shadows.shadowOf(cards).receiveResult(add, Shadows.shadowOf(modify).getResultCode(),
                Shadows.shadowOf(modify).getResultIntent());
        await(() -> list.getChildCount() == 2);
        assertEquals("卡号2", shown(list.getChildAt(1), R.id.item_left_tv));
        assertEquals("1234567891", shown(list.getChildAt(1), R.id.item_centre_tv));

        // The server's profile holds no cards: the added one is the first.
        reply("app/user/getInformations", "{\"code\":0,\"data\":{\"name\":\"王芳\"}}");
        profile.findViewById(R.id.my_check_card_number_ll).performClick();
        Activity none = next();
        RecyclerView first = none.findViewById(R.id.item_content_recy);
        await(() -> first.getAdapter().getItemCount() == 0);
        none.findViewById(R.id.card_add_tv).performClick();
        Shadows.shadowOf(none).receiveResult(Shadows.shadowOf(none).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(modify).getResultCode(), Shadows.shadowOf(modify).getResultIntent());
        await(() -> first.getChildCount() == 1);
        assertEquals("1234567891", shown(first.getChildAt(0), R.id.item_centre_tv));
    }

    @Test
    public void parentChangesTheCardOfTheSelectedChild() throws Exception {
        reply("app/user/updateCard", "{\"code\":0,\"msg\":\"修改成功\"}");
        Activity profile = profile(1);
        profile.findViewById(R.id.my_check_card_number_ll).performClick();
        Activity cards = next();
        RecyclerView list = cards.findViewById(R.id.item_content_recy);
        await(() -> list.getChildCount() == 1);
        // Tapping a card row opens the edit screen filled with that card's number.
        list.getChildAt(0).performClick();
        Activity modify = next();
        EditText number = modify.findViewById(R.id.information_content_edit);
        assertEquals("1234567890", number.getText().toString());
        number.setText("9876543210");
        modify.findViewById(R.id.item_right_tv).performClick();
        await(modify::isFinishing);
        Map<String, String> update = requests("/app/user/updateCard").get(0).params;
        // The change names child 11, the child saveUser stored as selected, with the old and the
        // new number.
        assertEquals("11", update.get("childId"));
        assertEquals("1234567890", update.get("oldCard"));
        assertEquals("9876543210", update.get("newCard"));
    }

    @Test
    public void refusedCardShowsTheServersMessage() throws Exception {
        reply("app/user/addCard", "{\"code\":1,\"msg\":\"卡号已被使用\"}");
        Activity profile = profile(1);
        profile.findViewById(R.id.my_check_card_number_ll).performClick();
        Activity cards = next();
        cards.findViewById(R.id.card_add_tv).performClick();
        Activity modify = next();
        ((EditText) modify.findViewById(R.id.information_content_edit)).setText("1234567891");
        modify.findViewById(R.id.item_right_tv).performClick();
        // A refusal with code 1 shows the server's message as a toast and keeps the edit screen
        // open.
        await(() -> "卡号已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(modify.isFinishing());
        assertEquals("11", requests("/app/user/addCard").get(0).params.get("childId"));
    }

    @Test
    public void faceAuthenticationOpensTheUploadPage() throws Exception {
        reply("app/childFace/faceRecognition", "{\"code\":0,\"data\":1}");
        Activity host = me(1);
        tapMenu(host, "宝宝人脸认证");
        // Answer 1 opens the baby upload page, whose address takes sid 3, class 5 and child 11
        // from the selected child, plus user 7, status 1, type 1 and the token.
        assertEquals("https://h5.service.example/html/upload_baby_image/uploading.html?sid=3&cid=5&childId=11&Uid=7"
                + "&status=1&Utype=1&token=tk", routed("/base/Web").getStringExtra("url"));
        // The check names the selected child, 11.
        assertEquals("11", requests("/app/childFace/faceRecognition").get(0).params.get("childId"));
    }

    @Test
    public void faceAuthenticationWithoutAPhotoOrAnswerOpensTheFirstPage() throws Exception {
        reply("app/childFace/faceRecognition", "{\"code\":0,\"data\":0}");
        Activity host = me(2);
        tapMenu(host, "人脸认证");
        // For a teacher, answer 0 and a failed check both open the teacher upload's first page,
        // with the same address.
        assertEquals("https://h5.service.example/html/upload_teacher_image/index.html?sid=3&Uid=7&Utype=2&token=tk",
                routed("/base/Web").getStringExtra("url"));
        reply("app/childFace/faceRecognition", 500, "{}");
        tapMenu(host, "人脸认证");
        assertEquals("https://h5.service.example/html/upload_teacher_image/index.html?sid=3&Uid=7&Utype=2&token=tk",
                routed("/base/Web").getStringExtra("url"));
    }

    /** Opens the settings from the Me menu. */
    private Activity settings(Activity host) throws Exception {
        // Tapping the settings entry starts the settings screen; next() returns it and its class
        // is checked.
        tapMenu(host, "设置");
        Activity settings = next();
        assertEquals(MySetUpActivity.class, settings.getClass());
        return settings;
    }

    @Test
    public void messageReminderSwitch() throws Exception {
        reply("app/user/updateRemind", OK);
        Activity settings = settings(me(2));
        CompoundButton remind = settings.findViewById(R.id.fragmetn_isremind_switch);
        // The saved user has remind_status 0 and the switch starts checked. Turning it off sends
        // remindStatus 1, and turning it on again sends 0.
        assertTrue(remind.isChecked());
        remind.performClick();
        await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", requests("/app/user/updateRemind").get(0).params.get("remindStatus"));
        // A code 1 reply shows a failure toast; the request is still recorded with the value the
        // switch asked for.
        reply("app/user/updateRemind", "{\"code\":1}");
        remind.performClick();
        await(() -> "设置失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", requests("/app/user/updateRemind").get(1).params.get("remindStatus"));
    }

    @Test
    public void requestAccountCancellation() throws Exception {
        Activity settings = settings(me(1));
        settings.findViewById(R.id.my_fragment_user_logout_ll).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        settings.findViewById(R.id.my_fragment_user_logout_ll).performClick();
        int before = requests("/app/jx/app/user/is-inspection").size();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        await(() -> "注销申请已提交，客服人员将进行处理".equals(ShadowToast.getTextOfLatestToast()));
        List<BackendServer.Request> sent = requests("/app/jx/app/user/is-inspection");
        assertEquals(before + 1, sent.size());
        assertEquals("7", sent.get(before).params.get("user_id"));
    }

    @Test
    public void helpCentreOpensItsWebPage() throws Exception {
        Activity host = me(1);
        tapMenu(host, "帮助中心");
        // The help-centre page takes uid 7, terminal type 1 and the token.
        assertEquals("https://h5.service.example/helpcenter/helpCenter.html?uid=7&terminalType=1&token=tk",
                routed("/base/Web").getStringExtra("url"));
    }

    @Test
    public void inspectionAndMailboxToolsOpenTheirPages() throws Exception {
        reply("app/jx/app/user/is-inspection", "{\"code\":0,\"data\":{\"is_inspection\":true}}");
        Activity host = me(3);
        // A principal with is_inspection true has both the management and the check entries, plus
        // the growth-points entry.
        assertEquals("人脸认证,星级考核管理,星级考核检查,成长加积分,我的考勤,成长值排行,园长信箱,帮助中心,设置",
                menuNames(host));
        tapMenu(host, "星级考核检查");
        Intent check = routed("/base/Web");
        // The check page takes id 7 and the token, and carries the isRigthShow and function_type
        // extras as well as the address.
        assertEquals("https://h5.service.example/js_scoremanage/Member_body.html?id=7&token=tk", check.getStringExtra("url"));
        assertTrue(check.getBooleanExtra("isRigthShow", false));
        assertEquals(299, check.getIntExtra("function_type", 0));
        tapMenu(host, "园长信箱");
        Intent mailbox = routed("/base/Web");
        // The mailbox address has icon=null because the saved user has no icon, and the name
        // URL-encoded as UTF-8.
        assertEquals("https://h5.service.example/email/yz_emaillist.html?uid=7&sid=3&icon=null&username=%E7%8E%8B%E8%8A%B3&token=tk",
                mailbox.getStringExtra("url"));
        assertTrue(mailbox.getBooleanExtra("isHide", false));
    }

    @Test
    public void myAttendanceAsksForTheClockScreen() throws Exception {
        Activity host = me(2);
        tapMenu(host, "我的考勤");
        // Only checks that the route started the screen registered for this path.
        routed("/clock/Clock");
    }

    @Test
    public void aboutShowsTheVersionAndTheAgreements() throws Exception {
        // No user is saved here: the about screen is opened straight through the router after
        // launch.
        launch();
        ARouter.getInstance().build("/my/MySystem").navigation();
        Activity about = next();
        assertEquals(MySystemActivity.class, about.getClass());
        // The version label joins the app name with the version name.
        assertEquals("美乐爱：v1.0.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        about.findViewById(R.id.tv_protocol).performClick();
        // The two links open the service agreement and then the privacy policy, each as a routed
        // web page checked in turn.
        assertEquals("https://h5.service.example/html/agreement/service_agreement.html",
                routed("/base/Web").getStringExtra("url"));
        about.findViewById(R.id.system_agreement_hint_tv).performClick();
        assertEquals("https://h5.service.example/html/agreement/privacy_policy.html",
                routed("/base/Web").getStringExtra("url"));
    }
}
