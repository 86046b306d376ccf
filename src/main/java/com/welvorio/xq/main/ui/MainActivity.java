/*
 * Runs the app's main tabbed screen: it draws a white spacer under a transparent status bar,
 * builds a five-tab navigation bar from routed and web fragments, and starts several background
 * requests from the user record stored under "user_info2". A timeline poll lights a hint dot on
 * tab 1. Each successful response queues another poll five seconds later through mHandler, and
 * onDestroy cancels that loop. A server version check can lead to an update dialog, then
 * permission steps, then a DownloadManager download. Results returned from other screens with
 * request codes 502 and 503 are sent to the web page of tab 2 as a JSBridge message.
 */
package com.welvorio.xq.main.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.next.easynavigation.view.EasyNavigationBar;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.MerlorMomentListEntity;
import com.welvorio.xq.main.BR;
import com.welvorio.xq.main.R;
import com.welvorio.xq.main.databinding.ActivityMainBinding;
import com.welvorio.xq.main.entity.VersionEntity;
import com.welvorio.xq.main.viewmodule.MainViewModel;
import com.welvorio.xq.merlotmoment.ui.MerlotMomentFragment;
import com.welvorio.xq.model.TimeLineBean;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.fragment.WebFragment;
import com.welvorio.xq.ui.waibao.manage.DialogManager;
import com.welvorio.xq.utils.CommonUtil;
import com.welvorio.xq.utils.FileUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.MyOSSUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.PermissionUtils;
import com.welvorio.xq.utils.RomUtil;
import com.welvorio.xq.utils.UMCountUtils;
import com.welvorio.xq.wisdompark.ui.WisdomParkFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ARouter opens this screen by the path "/main/Main". The data binding exposes navigationBar, and
 * the layout must contain ll_root, which receives the status-bar spacer.
 */
@Route(path = "/main/Main")
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {


    /**
     * Set to this activity in initData, and used by the dialogs, toasts and shared-preference
     * reads that run later.
     */
    private Context context;
    /**
     * Request code handed to the app-details settings screen opened by showGoToSettingDialog.
     */
    private static final int REQUEST_SETTINGS = 0x000000c8;
    private static final int REQUEST_PERMISSION_STORAGE = 1;
    /**
     * Used for two flows: the unknown-sources settings screen started in checkPermission8, whose
     * result arrives in onActivityResult, and a runtime-permission branch in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_INSTALL_APK = 3;//安装应用权限请求码

    /**
     * Holds the five tab fragments in tab order, so list index equals tab position in the click
     * listener and in getNavigationBar().selectTab.
     */
    private List<Fragment> mFragments;
    private WebFragment webFragment;
    private WebFragment squareWebFragment;
    /**
     * The root LinearLayout; mStatusView is inserted at index 0 so every tab's content starts
     * below the status bar.
     */
    private LinearLayout llRoot;
    private static final String TAG = "Main";
    private String[] tabText = {BaseApplication.getInstance().getString(R.string.main_my_kindergarten), BaseApplication.getInstance().getString(R.string.main_our_class_btnname), BaseApplication.getInstance().getString(R.string.main_my_circle), " 消息 ", "  我  "};
    /**
     * The navigation bar only reads the Family arrays. Titles, unselected icons and selected icons
     * are read in parallel, so entry i of each array belongs to fragment i of mFragments, and all
     * three must stay five long.
     */
    private String[] tabTextFamily = {BaseApplication.getInstance().getString(R.string.main_wisdom_park2_btnname), BaseApplication.getInstance().getString(R.string.main_class_btnname), BaseApplication.getInstance().getString(R.string.main_to_raise_btnname), BaseApplication.getInstance().getString(R.string.main_square), BaseApplication.getInstance().getString(R.string.main_me2_btnname)};
    private String[] tabTextKing = {BaseApplication.getInstance().getString(R.string.main_my_kindergarten), BaseApplication.getInstance().getString(R.string.main_our_class_btnname), BaseApplication.getInstance().getString(R.string.main_my_circle), " 消息 ", "  我  "};
    private int[] normalIcon = {R.mipmap.myking_unselect, R.mipmap.myclass_unselect, R.mipmap.mycircle_unselect, R.mipmap.message_unselect, R.mipmap.main_me_unselect};
    private int[] normalIconFamily = {R.mipmap.garden_unselect, R.mipmap.class_unselect, R.mipmap.raise_unselect, R.mipmap.square_unselect, R.mipmap.main_me2_unselect};
    private int[] selectIcon = {R.mipmap.myking_select, R.mipmap.myclass_select, R.mipmap.mycircle_select, R.mipmap.message_select, R.mipmap.main_me_select};
    private int[] selectIconFamily = {R.mipmap.garden_select, R.mipmap.class_select, R.mipmap.raise_select, R.mipmap.square_select, R.mipmap.main_me2_select};

    /**
     * Page addresses built in initNavigationBar and passed as the "url" argument of webFragment
     * (tab 2) and squareWebFragment (tab 3).
     */
    private String url = "";
    private String squareUrl = "";
    /**
     * Filled from the version response before any comparison; downloadApk parses it, so the
     * download path must only be reached after checkNewVersion has succeeded.
     */
    private String downloadUrl;
    /**
     * White view as tall as the system status bar. It is hidden on the last tab so that page can
     * draw under the status bar.
     */
    private View mStatusView;
    /**
     * Subscription to TimeLineBean events on RxBus; it is disposed in onDestroy so events stop
     * triggering requests for a dead activity.
     */
    private Disposable timelineDisposable;
    /**
     * Set just before the unknown-sources settings screen is opened, so onActivityResult resumes
     * the download only for a request this class started.
     */
    private boolean installSettingsAsked;

    /**
     * Makes the status bar see-through before the layout is inflated. Below API 19 nothing
     * changes. API 19–20 only have the translucent flag. From API 21 the content is laid out
     * behind the bar, and the bar is painted transparent.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT < 21) {
            if (Build.VERSION.SDK_INT < 19) {

            } else {
                getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            //设置透明状态栏
            Window window = getWindow();
            // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps
            // insets fixed when bars show or hide; the spacer added in initData fills that gap
            // again.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
        }
        // A translucent window format lets the transparent bar area blend with whatever is drawn
        // beneath it.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Paging state sent with every timeline request: pageType picks the feed kind (see
     * getStringDataHashMap), pageNum the page, and lastId the cursor.
     */
    private int pageType = 0;

    /**
     * getStringDataHashMap resets these to page 1 with lastId -1 whenever the request state is 8.
     */
    private long pageNum = 1;
    private int lastId = -1;
    /**
     * Once a terminal type 3 user makes a request, this becomes true and nothing here sets it
     * back, so pageType is then sent unchanged.
     */
    private boolean isAll = false;

    /**
     * Setup order: spacer view, then tabs, push token, version check, analytics, storage config,
     * the first timeline request and the timeline event subscription. The stored user record must
     * exist, because initNavigationBar reads its terminal type without a null check.
     */
    @Override
    public void initData() {
        context = this;
        mStatusView = new View(this);
        Resources resources = this.getResources();
        // Reads the platform's own status_bar_height dimension, so the spacer matches the real bar
        // height on each device.
        int statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId);

        LinearLayout.LayoutParams linlayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        linlayoutParams.gravity = Gravity.TOP;
        mStatusView.setLayoutParams(linlayoutParams);
        mStatusView.setBackgroundColor(Color.WHITE);
        // From API 23 the light-status-bar flag turns the bar icons dark, so they stay visible on
        // the white spacer.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        llRoot = findViewById(R.id.ll_root);
        // Index 0 places the spacer above the bound content inside the vertical root layout.
        llRoot.addView(mStatusView, 0);

        UserDataEntity.DataBean entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");

        //初始化底部选项卡
        initNavigationBar(entity);
        //发送token
        sendToken(entity);
        checkNewVersion();
        umMain();//统计打开主页
        initBucket();//打开主页就初始化bucket数据
        // Path "timeline/pager", state 8 (restart at page 1), no tag, and callback id 104, the id
        // the response handler checks before it updates the hint dot.
        requestList("timeline/pager", 8, 0, 104);
        // When another part of the app posts a TimeLineBean, the timeline is fetched again on the
        // main thread. Its success response then starts another five-second poll chain alongside
        // any chain already running.
        timelineDisposable = RxBus.getDefault().toObservable(TimeLineBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TimeLineBean>() {
                    @Override
                    public void accept(TimeLineBean data) throws Exception {
                        requestList("timeline/pager", 8, 0, 104);


                    }
                });

    }

    private void getPermissions() {
        // From API 33 (TIRAMISU) the storage_13 permission list is requested, and on older
        // versions the storage list; the grant result is ignored.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PermissionUtils.storage_13 : PermissionUtils.storage;
        RxPermissions permissions1 = new RxPermissions(this);
        permissions1
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                });
    }

    /**
     * Builds the timeline request from the stored user and their child or class, then sends it
     * with callback id what. With a null user record nothing is sent. A terminal type outside 1–3,
     * or a missing child or class, sends an empty map, plus a tag if one is given.
     */
    public void requestList(String path, int typeNextNews, int like_flag, int what) {
        Log.i(TAG, "requestList: url = " + path + " ; state = " + typeNextNews + " ; labelId = " + like_flag + " ; type = " + what);
        UserDataEntity.DataBean userInfo = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        if (userInfo == null) {
            return;
        }
        Map<String, Object> headsUtils = MapUtils.getInstace().getHeads(getApplicationContext());
        int terminal_type = userInfo.getTerminal_type();
        HashMap<String, Object> data = new HashMap<>();
        // Type 1 reads the stored child and uses the child's class id. Types 2 and 3 read the
        // stored class and use its id.
        switch (terminal_type) {
            case 1:
                UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                if (child != null) {
                    data = getStringDataHashMap(pageType, child.getClazzId(), typeNextNews);
                } else {

                }
                break;
            case 2:
            case 3:
                // Only type 3 switches to the unfiltered feed; see how getStringDataHashMap treats
                // isAll.
                if (terminal_type == 3) {
                    isAll = true;
                }
                //班级身份
                UserDataEntity.DataBean.ClazzesBean clazzesBeans = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                if (clazzesBeans != null) {
                    data = getStringDataHashMap(pageType, clazzesBeans.getId(), typeNextNews);
                } else {

                }
                break;
        }
        // Only a positive tag id is added; every call shown passes 0, so tagId is never sent from
        // here.
        if (like_flag > 0) {
            data.put("tagId", like_flag);//标签id
        }

        Log.i(TAG, "requestList: map " + data);
        RetrofitUtils.getInstace().getOkHttp(headsUtils, path, data, new NetCallBack<Object>() {
            @Override
            public void onSucceed(Object response, int what) {

            }

            @Override
            public void onSucceedString(String responseString, int what) {
                // A response can arrive after the activity is gone; returning early avoids
                // touching the binding and queuing another poll.
                if (isDestroyed()) {
                    return;
                }
                // Queues the next poll on mHandler (message 1100, five seconds later) after every
                // successful response. onError does not re-queue, so a failed request ends that
                // chain.
                mHandler.sendEmptyMessageDelayed(1100, 5000);
                if (what == 104) {
                    // Only responses tagged 104 drive tab 1's hint dot; other ids only reschedule
                    // the poll.
                    MerlorMomentListEntity entity = (MerlorMomentListEntity) ParsingUtils.getInstace().getEntity(responseString, MerlorMomentListEntity.class);
                    if (entity != null) {
                        List<MerlorMomentListEntity.DataBean.ListBean> data = entity.getData().getList();
                        UserDataEntity.DataBean entity1 = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                        if (entity1 != null && data.size() > 0) {
                            long timelineId = data.get(0).getId();
                            // Shows the dot when the newest item's id, taken from the first list
                            // entry, is above the id saved per user in "sp_timeline" under
                            // "timelineId"+userId. For example, newest 120 against stored 115
                            // shows the dot, and against 120 hides it; with nothing stored the
                            // default 0 makes any positive id show it.
                            long defaultId = context.getSharedPreferences("sp_timeline", Context.MODE_PRIVATE)
                                    .getLong("timelineId" + entity1.getId(), 0);
                            binding.navigationBar.setHintPoint(1, timelineId > defaultId);
                        } else {
                            binding.navigationBar.setHintPoint(1, false);
                        }

                    } else {
                        binding.navigationBar.setHintPoint(1, false);
                    }
                }
            }

            @Override
            public void onError(Throwable e, int what) {
            }
        }, what);
    }

    /**
     * Returns the paging map for one timeline request. State 8 restarts paging; other states reuse
     * the current pageNum and lastId.
     */
    private HashMap<String, Object> getStringDataHashMap(int pageType, int clazzId, int state) {
        if (state == 8) {
            pageNum = 1;
            lastId = -1;
        }
        int type = pageType;
        // pageType 0 is sent as-is only in the unfiltered mode; otherwise 0 becomes 1. For
        // example, with the field at 0, a type 2 user sends pageType=1 and a type 3 user sends
        // pageType=0. A class id of 57 gives {pageNum=1, pageSize=10, pageType=1, clazzId=57,
        // lastId=-1}.
        if (isAll) {
            type = pageType;
        } else {
            if (pageType == 0) {
                type = 1;
            } else {
                type = pageType;
            }
        }
        HashMap<String, Object> dataHashMap = new HashMap<>();
        dataHashMap.put("pageNum", pageNum);
        dataHashMap.put("pageSize", 10);
        dataHashMap.put("pageType", type);//int
        dataHashMap.put("clazzId", clazzId);//班级id
        dataHashMap.put("lastId", lastId);//-1 为第一次
        Log.i(TAG, "getStringDataHashMap: " + dataHashMap.toString());
        return dataHashMap;
    }

    /**
     * Builds both web addresses from the user's id, terminal type, token and sid, adding class and
     * child ids when they are stored. It then assembles the five fragments, binds them to the bar
     * with the Family labels and icons for every terminal type, and installs the tab click
     * handler.
     */
    private void initNavigationBar(UserDataEntity.DataBean entity) {
        final int terminal_type = entity.getTerminal_type();


        url = "https://h5.example/index2.html?uid=" + entity.getId() + "&terminalType=" + entity.getTerminal_type() + "&token=" + entity.getToken() + "&sid=" + entity.getSid();
        squareUrl = "https://h5.example/square/home_page.html?uid=" + entity.getId() + "&terminalType=" + entity.getTerminal_type() + "&token=" + entity.getToken() + "&sid=" + entity.getSid();
        // Parents (type 1) get cid and childid from the stored child; class roles (types 2 and 3)
        // get cid from the stored class. If the stored object is missing, or the type is other,
        // the base addresses built above stay.
        switch (terminal_type) {
            case 1:
                //家长身份
                UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                if (child != null) {
                    url = "https://h5.example/index2.html?uid=" + entity.getId() + "&terminalType=" + entity.getTerminal_type() + "&token=" + entity.getToken() + "&sid=" + entity.getSid() + "&cid=" + child.getClazzId() + "&childid=" + child.getId();
                    squareUrl = "https://h5.example/square/home_page.html?uid=" + entity.getId() + "&terminalType=" + entity.getTerminal_type() + "&token=" + entity.getToken() + "&sid=" + entity.getSid() + "&cid=" + child.getClazzId() + "&childid=" + child.getId();

                } else {

                }
                break;
            case 2:
            case 3:
                //班级身份
                UserDataEntity.DataBean.ClazzesBean clazzesBeans = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
                if (clazzesBeans != null) {
                    url = "https://h5.example/index2.html?uid=" + entity.getId() + "&terminalType=" + entity.getTerminal_type() + "&token=" + entity.getToken() + "&sid=" + entity.getSid() + "&cid=" + clazzesBeans.getId();
                    squareUrl = "https://h5.example/square/home_page.html?uid=" + entity.getId() + "&terminalType=" + entity.getTerminal_type() + "&token=" + entity.getToken() + "&sid=" + entity.getSid() + "&cid=" + clazzesBeans.getId();


                } else {

                }
                break;
        }
        // Tabs 0, 1 and 4 come from ARouter routes; the click handler casts tab 0 to
        // WisdomParkFragment and tab 1 to MerlotMomentFragment, so those routes must return those
        // classes.
        Fragment wisdomParkFragment = (Fragment) ARouter.getInstance().build("/wisdompark/WisdomPark").navigation();
        Fragment momentFragment = (Fragment) ARouter.getInstance().build("/merlotmoment/MerlotMoment").navigation();
        webFragment = new WebFragment();
        Bundle bundle = new Bundle();
        Bundle bundle1 = new Bundle();
        bundle.putString("url", url);
        webFragment.setArguments(bundle);
        squareWebFragment = new WebFragment();
        bundle1.putString("url", squareUrl);
        squareWebFragment.setArguments(bundle1);

        Fragment mineFragment = (Fragment) ARouter.getInstance().build("/my/Me").navigation();
        mFragments = new ArrayList<>();
        // The order here fixes tab positions: 0 park, 1 moments, 2 web page, 3 square page, 4 me.
        Collections.addAll(mFragments, wisdomParkFragment, momentFragment, webFragment, squareWebFragment, mineFragment);
        // Scrolling between tabs is disabled, so pages change only through tab clicks or
        // selectTab.
        binding.navigationBar
                .titleItems(tabTextFamily)
                .normalIconItems(normalIconFamily)
                .selectIconItems(selectIconFamily)
                .fragmentList(mFragments)
                .fragmentManager(getSupportFragmentManager())
                .canScroll(false)
                .build();


        // Runs on every tab click. It swaps the status bar styling, pokes tab-specific fragments,
        // logs analytics, and returns false.
        binding.navigationBar.onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
            @Override
            public boolean onTabClickEvent(View view, int position) {
                // The last tab gets an edge-to-edge, non-light status bar with the spacer removed;
                // every other tab restores the white spacer and dark icons.
                if (position == mFragments.size() - 1) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    mStatusView.setVisibility(View.GONE);
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    mStatusView.setVisibility(View.VISIBLE);
                }

                //tab 点击监听
                if (position == 2) {
                    mHandler.sendEmptyMessage(1);
                    UMCountUtils.UMcount(UMCountUtils.UMMap(entity), "my_circle");//点击统计
                }

                ((WisdomParkFragment) wisdomParkFragment).onCurrentFragmentShow(position == 0);
                umFirstLevelPageSelection(entity, position);//友盟统计

                // 美乐时刻页被点击
                if (position <= mFragments.size() - 1) {
                    if (mFragments.get(position) instanceof MerlotMomentFragment) {
                        ((MerlotMomentFragment) momentFragment).onTimeline(true);
                    }
                }
                return false;
            }

        });
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (RomUtil.isMiui()) {
                        setV2UserInfo(entity);
                    }
                }
            }).start();
        } catch (Exception e) {

        }
    }

    /**
     * Returns the bound navigation bar so other code can select tabs or set hint dots on it.
     */
    public EasyNavigationBar getNavigationBar() {
        return binding.navigationBar;
    }

    private void setV2UserInfo(UserDataEntity.DataBean userInfo) {
    }

    /**
     * Back sends the user to the home screen through a HOME intent instead of finishing, so this
     * activity stays alive; returning true consumes the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {      //按下返回键时回到桌面
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Registers the stored push device token with the server, adding the device model and OS
     * release to the common headers. If no token is stored under "um_token", it logs and sends
     * nothing; the response is only logged.
     */
    public void sendToken(UserDataEntity.DataBean userInfo) {
        Map<String, Object> headsUtils = MapUtils.getInstace().getHeads(this);
        headsUtils.put("Model", Build.MODEL);
        headsUtils.put("Version-Release", Build.VERSION.RELEASE);
        Map<String, Object> data = new HashMap<String, Object>();
        String UM_TOKEN = SPUtils.getInstance().getString("um_token");
        if (TextUtils.isEmpty(UM_TOKEN)) {
            Log.e(TAG, "UM_TOKEN.......null");
            return;
        } else {
            Log.e(TAG, "UM_TOKEN.......OK");
        }
        data.put("deviceToken", UM_TOKEN);
        data.put("channel", "Android");
        RetrofitUtils.getInstace().getOkHttp(headsUtils, "user/insertDeviceToken", data, new NetCallBack<Object>() {
            @Override
            public void onSucceed(Object response, int what) {

            }

            @Override
            public void onSucceedString(String responseString, int what) {
                Log.e(TAG, responseString);
            }

            @Override
            public void onError(Throwable e, int what) {
            }
        }, 0);
    }

    /**
     * Copy of the server's "must" field. A value of 0 produces a dialog that cannot be closed, and
     * any other value allows closing and ignoring that version.
     */
    private int mustUpdateApk;

    /**
     * Asks the server for the newest version (type 1), saves its download address and "must" flag,
     * and shows the update dialog when the server version is newer than the installed versionName.
     */
    private void checkNewVersion() {
        Map<String, Object> headsUtils = MapUtils.getInstace().getHeads(this);

        Map<String, Object> data = new HashMap<String, Object>();
        data.put("type", 1);
        RetrofitUtils.getInstace().getOkHttp(headsUtils, "version/newest", data, new NetCallBack<Object>() {
            @Override
            public void onSucceed(Object response, int what) {

            }

            @Override
            public void onSucceedString(String responseString, int what) {
                // Only a parsed response with code 0 is used; a failed parse or any other code
                // leaves everything untouched.
                VersionEntity entity = (VersionEntity) ParsingUtils.getInstace().getEntity(responseString, VersionEntity.class);
                if (entity != null && entity.getCode() == 0) {
                    VersionEntity.DataBean.VersionBean data = entity.getData().getVersion();
                    String version = data.getVersion_number();
                    downloadUrl = data.getUrl();
                    mustUpdateApk = data.getMust();
                    try {
                        // Both version strings must have at least three dot-separated parts, or
                        // the check stops silently. Parts are compared as numbers from the left:
                        // the first larger server part means newer, and the first smaller one
                        // means not newer. Server "2.3.10" against installed "2.3.9" is newer (10
                        // > 9), "2.3.9" against "2.4.0" is not, and equal strings are not.
                        String[] split = version.split("\\.");
                        PackageManager pm = getPackageManager();
                        PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
                        String[] split1 = packageInfo.versionName.split("\\.");

                        boolean b = false;//新版本比旧版本新？是true，否false
                        if (split.length < 3 || split1.length < 3) {
                            return;
                        }
                        for (int i = 0; i < split.length && i < split1.length; i++) {
                            int newPart = Integer.parseInt(split[i]);
                            int oldPart = Integer.parseInt(split1[i]);
                            if (newPart > oldPart) {
                                b = true;
                                break;
                            }
                            if (newPart < oldPart) {
                                break;
                            }

                        }
                        if (b) {
                            // With must 0 the dialog shows on every launch. Otherwise it shows
                            // unless the stored ignore_version equals this exact version string.
                            if (data.getMust() == 0) {
                                //提示更新
                                showNewVersionDialog(data.getInfo(), version);
                            } else {
                                String ignore_version = SPUtils.getInstance().getString("ignore_version", "");
                                if (TextUtils.isEmpty(ignore_version)) {
                                    showNewVersionDialog(data.getInfo(), version);
                                } else {
                                    if (!ignore_version.equals(version)) {
                                        showNewVersionDialog(data.getInfo(), version);
                                    }
                                }
                            }

                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();

                    }

                }
            }

            @Override
            public void onError(Throwable e, int what) {
                e.printStackTrace();
            }
        }, 0);
    }


    /**
     * Shows the update dialog with the server's notes. The close button only exists when
     * mustUpdateApk is non-zero, and the download button leads through the permission steps to
     * downloadApk.
     */
    private void showNewVersionDialog(String intro, String version) {
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        View view = View.inflate(this, R.layout.dialog_new_version, null);

        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(intro);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.iv_close) {
                    // With must 0 the close icon is already hidden; this check also keeps the
                    // dialog open if it is tapped anyway. Closing saves the version so
                    // checkNewVersion skips it next time.
                    if (mustUpdateApk != 0) {
                        dialog.dismiss();
                        SPUtils.getInstance().putString("ignore_version", version);
                    }
                } else if (id == R.id.bt_download) {
                    dialog.dismiss();
                    // The download stops here if CommonUtil.getManageFilePermission returns false.
                    if (!CommonUtil.getManageFilePermission(MainActivity.this)) {
                        return;
                    }
                    // From API 33 the legacy write-storage permission is not requested and the
                    // install-permission step follows directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        checkPermission8();
                        return;
                    }
                    // Below API 33, WRITE_EXTERNAL_STORAGE is requested through RxPermissions;
                    // only a grant continues, and a denial ends the flow quietly.
                    String[] strings = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    RxPermissions permissions = new RxPermissions(MainActivity.this);
                    permissions
                            .request(strings[0])
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        checkPermission8();
                                    }
                                }
                            });
                }
            }
        };

        View ivClose = view.findViewById(R.id.iv_close);
        // With must 0 the close icon is removed. Together with setCancelable(false) below, the
        // dialog can then only be left through the download button.
        if (mustUpdateApk == 0) {
            ivClose.setVisibility(View.GONE);
        }
        ivClose.setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_download).setOnClickListener(onClickListener);

        dialog.setContentView(view);

        // Full-width dialog with wrap-content height and the background dimmed to 0.3.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.3f; // 背景变暗程度，范围是0.0f---1.0f
        window.setAttributes(params);
        //点击外部不取消dialog
        dialog.setCanceledOnTouchOutside(false);
        // Also blocks the back key, so a forced update cannot be dismissed by backing out.
        dialog.setCancelable(false);
        dialog.show();


    }

    /**
     * 检查是否拥有访问外部存储的权限
     */
    private void checkPermission() {
        // Both read and write storage must be granted to go on; otherwise the answer arrives in
        // onRequestPermissionsResult under REQUEST_PERMISSION_STORAGE.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            checkPermission8();
        } else {
            //如果没有，就要申请所需权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
        }
    }

    /**
     * Handles the storage request by its code and resumes the download chain only on full grants.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            // Two results are expected, matching the two permissions asked for in checkPermission;
            // both must be granted.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                checkPermission8();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(context, "需要打开存储权限，请重试", Toast.LENGTH_SHORT).show();
            } else {
                showGoToSettingDialog("需要去设置中开启存储权限", REQUEST_SETTINGS);
            }
        } else if (requestCode == PERMISSION_INSTALL_APK) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermission8();
            } else {
                showGoToSettingDialog("需要去设置中开启存储权限", REQUEST_SETTINGS);
            }
        }
    }

    /**
     * Asks the user to grant the permission by hand and opens this app's details page in system
     * settings with the given request code; "cancel" only closes the alert.
     */
    private void showGoToSettingDialog(String message, final int requestCode) {
        new AlertDialog.Builder(context)
                .setTitle("未获取权限")
                .setMessage(message)
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //跳转到设置
                        Intent intent = new Intent();
                        // The "package:" Uri with this app's package name points the settings
                        // screen at this app and no other.
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, requestCode);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * Gate before downloading: the unknown-sources check runs only when the OS is exactly API 26
     * (O); on every other version it downloads at once.
     */
    private void checkPermission8() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                downloadApk();
            } else {
                // Opens the per-app "install unknown apps" screen; onActivityResult picks up the
                // return, using installSettingsAsked.
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
                installSettingsAsked = true;
                startActivityForResult(intent, PERMISSION_INSTALL_APK);
            }
        } else {
            downloadApk();
        }
    }

    /**
     * Queues the update package with the system DownloadManager over Wi-Fi or mobile data, roaming
     * included, with a notification that stays after completion. If external storage is not
     * mounted nothing is queued and no message is shown.
     */
    private void downloadApk() {
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(downloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        //设置下载网路
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        //获取mimetype，设置apk类型
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(downloadUrl));

        // The MIME type comes from the download address's file extension; with no recognisable
        // extension it is null.
        request.setMimeType(mimeType);
        //在通知栏显示，下载完成后仍显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //设置标题
        request.setTitle("美乐爱更新包");
        //漫游下载
        request.setAllowedOverRoaming(true);

        request.setVisibleInDownloadsUi(true);

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Fixed name in the app-specific external Downloads folder; an older file there is
            // deleted first so that path holds only the new package.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "landerio.apk");
            if (file.exists()) {
                file.delete();
            }
            request.setDestinationUri(Uri.fromFile(file));
            // The download id is persisted under "download_id" so the finished download can be
            // found later by its id.
            long downloadId = downloadManager.enqueue(request);
            SPUtils.getInstance().put("download_id", downloadId);
            Toast.makeText(context, "开始下载更新包", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Switches to the tab given by the launching intent's "index" extra, but only while the
     * "mian_count" flag is set. Resetting that flag to -1 stops later resumes with the same intent
     * from switching tabs again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int index = getIntent().getIntExtra("index", -1);
        int integer = SPUtils.getInstance().getInt("mian_count", -1);
        if (index != -1 && integer != -1) {
            binding.navigationBar.selectTab(index);
            SPUtils.getInstance().put("mian_count", -1);

        }
    }


    /**
     * Records an "open_main" analytics event with the user fields MapUtils builds from the stored
     * record.
     */
    private void umMain() {
        UserDataEntity.DataBean entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        Map mapMsg = MapUtils.getInstace().getMobclickAgentMap(entity, BaseApplication.getInstance());
        MobclickAgent.onEventObject(BaseApplication.getInstance(), "open_main", mapMsg);
    }

    /**
     * Records which first-level tab was chosen; the position goes out as text in "type2", so
     * tapping tab 3 sends "3".
     */
    private void umFirstLevelPageSelection(UserDataEntity.DataBean entity, int type) {
        Map mapMsg = MapUtils.getInstace().getMobclickAgentMap(entity, BaseApplication.getInstance());
        mapMsg.put("type2", type + "");
        MobclickAgent.onEventObject(BaseApplication.getInstance(), "first_level_page_selection", mapMsg);
    }

    /**
     * Fetches the object-storage settings and writes Bucket, Endpoint and imageCdnDomain into
     * MyOSSUtils' static fields, which later image uploads use. A response without "data" leaves
     * them as they were, and missing keys become empty strings through optString.
     */
    private void initBucket() {
        Map<String, Object> headsUtils = MapUtils.getInstace().getHeads(this);

        Map<String, Object> data = new HashMap<>();
        RetrofitUtils.getInstace().getOkHttp(headsUtils, RetrofitUtils.server("https://api.example/app/storage/createSecurityTokenNew"), data, new NetCallBack<Object>() {
            @Override
            public void onSucceed(Object response, int what) {

            }

            @Override
            public void onSucceedString(String responseString, int what) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data == null) {
                        return;
                    }
                    MyOSSUtils.BUCKETNAME = data.optString("Bucket");
                    MyOSSUtils.ENDPOINT = data.optString("Endpoint");
                    MyOSSUtils.IMAGE_CDN_DOMAIN = data.optString("imageCdnDomain");
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(Throwable e, int what) {
            }
        }, 0);

    }

    /**
     * Handles three results: the return from the unknown-sources screen, a web-bridge reply (503),
     * and a captured photo (502) to upload. Both bridge replies go to webFragment, the tab 2 page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, requestCode + "------" + resultCode);
        // The flag makes sure this was our own request; it is cleared first so a later result with
        // the same code is not read again. If installs are still not allowed, nothing further
        // happens.
        if (requestCode == PERMISSION_INSTALL_APK && installSettingsAsked) {
            installSettingsAsked = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getPackageManager().canRequestPackageInstalls()) {
                downloadApk();
            }
            return;
        }
        if (requestCode == 503 && RESULT_OK == resultCode) {
            if (data == null) {
                return;
            }
            try {
                // "jsonWeb" is the web page's original call and holds callbackId, and "json" is
                // the answer. A parse failure is logged and nothing reaches the page.
                String responseData = data.getStringExtra("json");

                String jsonWeb = data.getStringExtra("jsonWeb");
                JSONObject json = new JSONObject(jsonWeb);
                String callbackId = json.getString("callbackId");

                // The reply is the original call plus responseData and responseId. For example,
                // {"callbackId":"cb_7"} with answer {"ok":1} becomes
                // {"callbackId":"cb_7","responseData":{"ok":1},"responseId":"cb_7"}.
                JSONObject jsonObject = new JSONObject(responseData);
                json.put("responseData", jsonObject);
                json.put("responseId", callbackId);
                Log.e("1111", "javascript:JSBridge._handleMessageFromNative('" + json.toString() + "')");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // JSONObject.quote turns the whole message into one escaped JavaScript
                        // string literal, so quotes inside the JSON cannot break the injected
                        // call.
                        webFragment.getmWebView().loadUrl("javascript:JSBridge._handleMessageFromNative(" + JSONObject.quote(json.toString()) + ")");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 502 && RESULT_OK == resultCode) {
            if (data == null) {
                return;
            }
            if (requestCode == 502) {
                String type = data.getStringExtra("type");
                String tempFile = data.getStringExtra("path");
                String json = data.getStringExtra("json");
                // "capture" results carry a local image path plus the page's call JSON and start
                // an upload.
                if (type.equals("capture")) {
                    uploadImage(tempFile, json);
                } else if (type.equals("record")) {


                }
            }
        }
    }

    /**
     * Shared with the upload callbacks so whichever path finishes, success, failure or exception,
     * can dismiss the same loading dialog.
     */
    AppCompatDialog loadingDialog;

    /**
     * Shows a loading dialog, decodes and compresses the photo, uploads the compressed file
     * through MyOSSUtils, and answers the page's call with the uploaded address. A null compressed
     * file, an upload failure, or an exception while starting the upload all show an "upload
     * failed" toast and close the dialog.
     */
    private void uploadImage(String tempFile, String json) {
        loadingDialog = DialogManager.createLoadingDialog(this);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }
        });
        // The image is decoded at full size before FileUtils compresses it into a temporary file.
        Bitmap bitmap = BitmapFactory.decodeFile(tempFile);
        try {
            File compressFile = FileUtils.compressImage(bitmap);
            if (compressFile == null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLong("上传失败");
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
                return;
            }
            // The upload callbacks may arrive off the main thread, so all UI and web-view work
            // inside them goes through runOnUiThread.
            MyOSSUtils.getInstance().upImage(MainActivity.this, new MyOSSUtils.OssUpCallback() {
                @Override
                public void successImg(String img_url) {
                    try {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Builds the answer for the page. For example, address "a.jpg"
                                    // with call {"callbackId":"cb_3"} gives
                                    // {"callbackId":"cb_3","responseData":{"image":["a.jpg"],"type":"image","url":"a.jpg"},"responseId":"cb_3"}.
                                    JSONObject jsonObject = new JSONObject();
                                    JSONArray array = new JSONArray();
                                    array.put(img_url);
                                    jsonObject.put("image", array);
                                    jsonObject.put("type", "image");
                                    JSONObject json1 = new JSONObject(json);
                                    String callbackId = json1.getString("callbackId");


                                    jsonObject.put("url", img_url);
                                    json1.put("responseData", jsonObject);
                                    json1.put("responseId", callbackId);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            webFragment.getmWebView().loadUrl("javascript:JSBridge._handleMessageFromNative(" + JSONObject.quote(json1.toString()) + ")");

                                        }
                                    });

                                    // The compressed copy is only needed for the upload and is
                                    // removed once the answer has been built.
                                    if (compressFile.exists()) {
                                        compressFile.delete();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void successVideo(String video_url) {

                }

                @Override
                public void inProgress(long progress, long zong) {

                }

                // Failure deletes the compressed file and reports on the UI thread; the page gets
                // no answer for this call.
                @Override
                public void onFailure(String clientExcepion) {
                    compressFile.delete();
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLong("上传失败");
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
                }
            }, compressFile.getName(), compressFile.getPath());
        } catch (Exception e) {
            // Covers exceptions thrown while compressing or starting the upload, with the same
            // user-facing failure as the other paths.
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showLong("上传失败");
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Disposes the RxBus subscription and drops every pending mHandler message, including a queued
     * 1100 poll, so no timeline request starts after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timelineDisposable != null) {
            timelineDisposable.dispose();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Always passes true, so the task moves to the back even when this activity is not the task's
     * root.
     */
    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        return super.moveTaskToBack(true);
    }

    /**
     * Created during construction on the main thread, so messages run on the main looper. Message
     * 1 redraws the tab 2 web view, and 1100 runs the next timeline poll.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The web view may not exist yet if tab 2's fragment has not created it; in that case
            // the redraw is skipped.
            if (msg.what == 1) {
                if (webFragment == null || webFragment.getmWebView() == null) {
                    return;
                }
                webFragment.getmWebView().invalidate();
            } else if (msg.what == 1100) {
                requestList("timeline/pager", 8, 0, 104);
            }
        }
    };

}
