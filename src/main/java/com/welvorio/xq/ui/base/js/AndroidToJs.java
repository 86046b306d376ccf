/*
 * Exposes Android features to pages in a web view and routes each call to a screen, a share, a
 * permission request or a system intent. Pages reach it in two ways: annotated methods called by
 * name, or a single bridge(String) entry point that reads a "method" field and dispatches to those
 * same methods. A second, static path turns an EpointJSBridge URL into a reflective call on a
 * method registered earlier through register, so register must run before callJava can find
 * anything. Each instance holds one activity, which every screen launch, result and dialog uses,
 * plus an optional fragment that receives results for skipNewWeb.
 */
package com.welvorio.xq.ui.base.js;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.landerio.mla.view.web.LandeRioWebView;
import com.welvorio.xq.base.R;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.js.BabyEntity;
import com.welvorio.xq.entity.js.SkipEntity;
import com.welvorio.xq.entity.js.UserEntity;
import com.welvorio.xq.entity.share.ShareWeChatEntity;
import com.welvorio.xq.thirdparty.UMShareListenerObject;
import com.welvorio.xq.ui.waibao.activity.MediaActivity;
import com.welvorio.xq.ui.waibao.activity.WXCameraActivity;
import com.welvorio.xq.ui.waibao.activity.WebGalleryActivity;
import com.welvorio.xq.ui.waibao.manage.DialogManager;
import com.welvorio.xq.utils.CommonUtil;
import com.welvorio.xq.utils.FileUtils;
import com.welvorio.xq.utils.FunctionJumpUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.callback.Callback;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The object a page reaches as "android". The page calls in on the web view's bridge thread, so
 * methods that show a dialog, touch a view or ask for a permission do that on the main thread.
 */
public class AndroidToJs {
    /**
     * Request codes handed to startActivityForResult, so the hosting activity can tell in
     * onActivityResult which picker returned: REQUEST_IMAGE for the camera screen, RESULT_GALLERY
     * for the system gallery pick, REQUEST_MEDIA for the multi-image picker.
     */
    public static final int REQUEST_IMAGE = 502;
    public static final int RESULT_GALLERY = 100;
    public static final int RESULT_CROP = 500;
    public static final int REQUEST_MEDIA = 503;
    /**
     * Request code oss passes to PermissionUtils when it asks for storage access, so the
     * permission result can be matched to that request.
     */
    public static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 81;
    public static final int REQUEST_STORAGE_READ_ACCESS_PHONE = 82;
    /**
     * Two-level lookup shared by all instances because it is static: exposed name, then method
     * name, then the reflected Method. callJava reads it and register fills it.
     */
    private static Map<String, HashMap<String, Method>> exposedMethods;
    private Activity activity;
    private static final String TAG = "AndroidToJs";
    /**
     * When set, skipNewWeb starts the web screen from this fragment, so the result goes to the
     * fragment's onActivityResult instead of the activity's.
     */
    private Fragment mFragment;

    public Fragment getmFragment() {
        return mFragment;
    }

    public void setmFragment(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    static {
        // The map must exist before any register call, because register reads it with containsKey
        // before it adds anything.
        exposedMethods = new HashMap();
    }

    /**
     * The first class registered under a name wins, and later calls with the same name are
     * ignored. If scanning the class throws, the error is printed and the name stays unregistered,
     * so a later register call can still try again.
     */
    public static void register(String exposedName, Class<? extends IBridge> clazz) {
        if (!exposedMethods.containsKey(exposedName)) {
            try {
                exposedMethods.put(exposedName, getAllMethod(clazz));
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
    }

    /**
     * Scans only the methods the class itself declares, not inherited ones, and keeps those whose
     * modifiers and parameter list match the shape callJava invokes. A method that does not match
     * is dropped without any message, so a misdeclared handler simply cannot be reached.
     */
    private static HashMap<String, Method> getAllMethod(Class injectedCls) throws Exception {
        HashMap<String, Method> mMethodsMap = new HashMap();
        Method[] methods = injectedCls.getDeclaredMethods();
        int count = methods.length;

        for (int i = 0; i < count; ++i) {
            Method method = methods[i];
            // only public static methods
            if (method.getModifiers() == 9) {
                String name = method.getName();
                if (name != null) {
                    Class[] parameterClassList = method.getParameterTypes();
                    // Parameter types must match exactly and in this order, because callJava
                    // passes the loader, the view, the parsed query and a JSCallback positionally.
                    // The fourth type is the Callback imported in this file.
                    if (parameterClassList != null && parameterClassList.length == 4 && parameterClassList[0] == LandeRioWebView.class && parameterClassList[1] == WebView.class && parameterClassList[2] == JSONObject.class && parameterClassList[3] == Callback.class) {
                        mMethodsMap.put(name, method);
                    }
                }
            }
        }

        return mMethodsMap;
    }

    /**
     * Single JSON entry point. It reads "method", pulls the arguments out of "params" and calls
     * the matching method on the bridge thread. A method name it does not know does nothing. A
     * missing key throws JSONException, which is printed, so the call is dropped.
     */
    @JavascriptInterface
    public void bridge(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);

            String methodName = jsonObject.getString("method");
            if (methodName.equals("takePhoto")) {
                // The whole request JSON, not just params, becomes the camera screen's "json"
                // extra.
                ossPhono(jsonObject.toString());
            } else if (methodName.equals("sendMessage")) {
                sendMessage(jsonObject.toString());
            } else if (methodName.equals("openImage")) {
                // A count of zero or less falls back to 9. For example
                // {"method":"openImage","params":{"num":0}} opens the picker with a limit of 9,
                // and num 3 keeps 3.
                int maxNum = jsonObject.getJSONObject("params").getInt("num");
                if (maxNum > 0) {
                    openImage(maxNum, jsonObject.toString());
                } else {
                    openImage(9, jsonObject.toString());
                }
            } else if (methodName.equals("imgPreview")) {
                // Reads params.msg.index as the starting position and params.msg.imagesJson as the
                // list of image strings.
                JSONObject params = jsonObject.getJSONObject("params").getJSONObject("msg");
                int index = params.getInt("index");
                JSONArray paramsArr = params.getJSONArray("imagesJson");
                ArrayList<String> paramsList2 = new ArrayList<>();
                if (paramsArr == null) {
                    return;
                }
                for (int i = 0; i < paramsArr.length(); i++) {
                    paramsList2.add(paramsArr.getString(i));
                }
                imgPreview(paramsList2, index);
            } else if (methodName.equals("skipNewWeb")) {
                // Only the params.message object is passed on, so skipNewWeb sees the SkipEntity
                // fields without the outer wrapper.
                JSONObject object = jsonObject.getJSONObject("params").getJSONObject("message");
                skipNewWeb(object.toString());
            } else if (methodName.equals("setCodeFinish")) {
                Log.e("111111", jsonObject.toString());
                JSONObject object = jsonObject.getJSONObject("params").getJSONObject("message");
                // params.message.code becomes the result code given back to whichever screen
                // started this activity.
                setCodeFinish(object.getInt("code"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes a bridge URL into host, path, query and port and invokes the method registered for
     * that host and path. It returns null on every path. A URL without the prefix leaves host and
     * method empty, so it finds something only if a class was registered under an empty name.
     */
    public static String callJava(LandeRioWebView webLoader, WebView view, String url) {
        String host = "";
        String query = "{}";
        String port = "";
        String methodName = "";
        if (!TextUtils.isEmpty(url) && url.startsWith("EpointJSBridge")) {
            Uri uri = Uri.parse(url);
            host = uri.getHost();
            query = uri.getQuery();
            // The port carries the id JSCallback uses to answer the page. Uri.getPort gives -1
            // when the URL has none, so the id then becomes the string "-1".
            port = uri.getPort() + "";
            String path = uri.getPath();
            if (!TextUtils.isEmpty(path)) {
                // All slashes are removed, not only the leading one. A path of "/toast" gives
                // "toast", and "/a/b" gives "ab".
                methodName = path.replace("/", "");
            }
        }

        if (exposedMethods.containsKey(host)) {
            HashMap<String, Method> mMethodsMap = (HashMap) exposedMethods.get(host);
            if (mMethodsMap != null && mMethodsMap.size() != 0 && mMethodsMap.containsKey(methodName)) {
                Method method = (Method) mMethodsMap.get(methodName);
                if (method != null) {
                    try {
                        // The receiver is null because getAllMethod kept only static methods. Any
                        // failure, including a query that is not valid JSON, is caught and
                        // printed, so the page gets no callback.
                        method.invoke(null, webLoader, view, new JSONObject(query), new JSCallback(view, port));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // The result is always null, so callers can't learn from the return value whether a method
        // ran.
        return null;
    }




    /**
     * The activity starts every screen, hosts every dialog and receives each permission request
     * made through this object.
     */
    public AndroidToJs(Activity activity) {
        this.activity = activity;
    }


    /**
     * 分享微信
     */

    @JavascriptInterface
    public void shareWeChat(final String data) {
        // Moves to the main thread before it asks for permissions and shares, because pages call
        // in on the bridge thread. The data string is parsed only after the user grants storage
        // access.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String[] strArr = PermissionUtils.storage;
                // From API 33 a separate permission set from PermissionUtils is used, and the same
                // switch repeats in the other storage requests here.
                if (Build.VERSION.SDK_INT >= 33) {
                    strArr = PermissionUtils.storage_13;
                }
                new RxPermissions(activity)
                        .request(strArr)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // The JSON maps to image, url, title and content. The image
                                    // becomes the link's thumbnail and the url is the shared link.
                                    ShareWeChatEntity enity = ParsingUtils.getInstace().getEntity(data, ShareWeChatEntity.class);
                                    UMImage image = new UMImage(activity, enity.getImage());//网络图片
                                    UMWeb web = new UMWeb(enity.getUrl());
                                    web.setTitle(enity.getTitle());//标题
                                    web.setThumb(image);  //缩略图
                                    web.setDescription(enity.getContent());//描述
                                    new ShareAction(activity)
                                            .setPlatform(SHARE_MEDIA.WEIXIN)
                                            .withMedia(web)
                                            .setCallback(new UMShareListenerObject()).share();
                                } else {
                                    //权限被拒绝
                                    Log.i("permissions", "btn_more_sametime：" + aBoolean);
                                    ToastUtils.showShort("请允许相关权限！");
                                }
                            }
                        });
            }
        });
    }

    /**
     * Same flow as shareWeChat, but the platform comes from the caller. It has no
     * JavascriptInterface annotation, so pages reach it only through the three wrappers below.
     */
    public void sharePublic(final String data, final SHARE_MEDIA media) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String[] strArr = PermissionUtils.storage;
                if (Build.VERSION.SDK_INT >= 33) {
                    strArr = PermissionUtils.storage_13;
                }
                new RxPermissions(activity)
                        .request(strArr)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    ShareWeChatEntity enity = ParsingUtils.getInstace().getEntity(data, ShareWeChatEntity.class);
                                    UMImage image = new UMImage(activity, enity.getImage());//网络图片
                                    UMWeb web = new UMWeb(enity.getUrl());
                                    web.setTitle(enity.getTitle());//标题
                                    web.setThumb(image);  //缩略图
                                    web.setDescription(enity.getContent());//描述
                                    new ShareAction(activity)
                                            .setPlatform(media)
                                            .withMedia(web)
                                            .setCallback(new UMShareListenerObject()).share();
                                } else {
                                    //权限被拒绝
                                    Log.i("permissions", "btn_more_sametime：" + aBoolean);
                                    ToastUtils.showShort("请允许相关权限！");
                                }
                            }
                        });
            }
        });
    }

    /**
     * 分享微信朋友圈
     */
    @JavascriptInterface
    public void shareWeChatMoments(final String data) {
        // Shares to WeChat Moments through sharePublic.
        sharePublic(data, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * 分享QQ
     */
    @JavascriptInterface
    public void shareQQ(final String data) {
        // Shares to QQ through sharePublic.
        sharePublic(data, SHARE_MEDIA.QQ);
    }

    /**
     * 分享QQ空间
     */
    @JavascriptInterface
    public void shareQQMoments(final String data) {
        // Shares to QQ Zone through sharePublic.
        sharePublic(data, SHARE_MEDIA.QZONE);
    }

    /**
     * 返回
     */
    @JavascriptInterface
    public void finish() {
        // Closes the hosting activity without setting a result. Use setCodeFinish when the caller
        // needs a code.
        activity.finish();
    }

    /**
     * 跳转新的网页
     */

    @JavascriptInterface
    public void goCreatBook(String goCreatBook) {
        // Opens the web screen route with the given string as its "url" extra. Nothing is checked,
        // so an empty string still navigates.
        Log.e(TAG, goCreatBook);
        ARouter.getInstance()
                .build("/base/Web")
                .withString("url", goCreatBook)
                .navigation();
    }

    /**
     * 跳转新的网页
     */
    @JavascriptInterface
    public void goCreatBook(String goCreatBook, boolean isHide) {
        // Overload chosen by argument count from the page. It also passes isHide to the web
        // screen.
        Log.e(TAG, goCreatBook);
        ARouter.getInstance()
                .build("/base/Web")
                .withString("url", goCreatBook)
                .withBoolean("isHide", isHide)
                .navigation();
    }

    /**
     * 界面跳转
     */
    @JavascriptInterface
    public void skipNewWeb(String data) {


        // Empty input returns before parsing, so no screen opens. The parsed code becomes the
        // request code, and the opened screen's result comes back to the activity or to mFragment.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        SkipEntity entity = ParsingUtils.getInstace().getEntity(data, SkipEntity.class);

        // With no fragment set, ARouter starts the screen for a result from the activity.
        if (getmFragment() == null) {
            ARouter.getInstance()
                    .build("/base/Web")
                    .withString("url", entity.getUrl())
                    .withBoolean("isHide", entity.isHide())
                    .navigation(activity, entity.getCode());
        } else {
            // Fragment path: the route is resolved to its activity class so the fragment itself
            // can start it and receive the result.
            Postcard postcard = ARouter.getInstance().build("/base/Web").withString("url", entity.getUrl())
                    .withBoolean("isHide", entity.isHide());

            // 准备开始组装，要获取 destination 这个东西，就得交给 LogisticsCenter 来找路
            LogisticsCenter.completion(postcard);

            // 去找这个 Activity
            Class<?> value = postcard.getDestination();

            // A plain Intent does not carry the postcard's extras, so url and isHide are copied
            // onto it by hand.
            Intent intent = new Intent(activity, value);
            intent.putExtra("url", entity.getUrl());
            intent.putExtra("isHide", entity.isHide());

            getmFragment().startActivityForResult(intent, entity.getCode());
        }
    }

    /**
     * 图片选择
     */
    @JavascriptInterface
    public void oss() {
        // Opens the system image picker under RESULT_GALLERY once storage access is granted.
        // Otherwise a dialog explains the need first.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String type = PermissionUtils.STORAGE;
                if (Build.VERSION.SDK_INT >= 33) {
                    type = PermissionUtils.STORAGE_13;
                }
                // This PermissionUtils overload takes a request code, so missing permissions may
                // be requested here as well as reported.
                if (PermissionUtils.checkPermissionsAll(activity,type, REQUEST_STORAGE_READ_ACCESS_PERMISSION)) {
                    // images on the SD card.
                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    activity.startActivityForResult(intent, RESULT_GALLERY);
                } else {
                    final String finalTypePermission = type;
                    DialogManager.showDialog(activity, "需要相册权限", "需要获取您的图片，用于头像上传", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The positive button calls this class's checkPermissionsAll, which
                            // requests the permission and returns false while it is missing. The
                            // picker then opens only if access was already granted by the time the
                            // button is pressed.
                            if (checkPermissionsAll(finalTypePermission, REQUEST_STORAGE_READ_ACCESS_PERMISSION)) {
                                // images on the SD card.
                                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                intent.setType("image/*");
                                activity.startActivityForResult(intent, RESULT_GALLERY);
                            }
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                }
            }
        });
    }

    /**
     * 判断是否有相机权限
     */
    @JavascriptInterface
    public boolean isCameraPermission() {
        // Starts a camera permission request when access is missing and returns false in that
        // case. A grant only takes effect on the page's next call.
        if (checkPermissionsAll(PermissionUtils.CAMERA, 100)) {
            return true;
        }

        return false;
    }
    /**
     * 判断读写权限
     */
    @JavascriptInterface
    public boolean isReadWritePermission() {
        // The request runs later on the main thread, after this method has already returned. The
        // user's choice never reaches the page through the return value, only through a toast when
        // access is denied.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String[] type = PermissionUtils.storage;
                if (Build.VERSION.SDK_INT >= 33) {
                    type = PermissionUtils.storage_13;
                }
                new RxPermissions(activity)
                        .request(type)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (!aBoolean) {
                                    //权限被拒绝
                                    ToastUtils.showShort("请授予相关权限！");
                                }
                            }
                        });
            }
        });

        // The value is fixed and does not depend on the permission state.
        return false;
    }

    /**
     * 判断是否有相机权限
     */
    @JavascriptInterface
    public boolean isaPermission() {
        // Checks camera access without asking for it, so calling it never shows a system prompt.
        if (checkPermissionsAllNoRequest(PermissionUtils.CAMERA, 100)) {
            return true;
        }

        return false;
    }


    /**
     * 获取母婴参数
     */
    @JavascriptInterface
    public void getBabyInfo(String parameter) {
        //跳转母婴
        ARouter.getInstance().
                build("/baby/HealthEditActivity")
                .withString("babyInfo", parameter)
                .navigation();

    }

    /**
     * 跳转到母婴
     */
    @JavascriptInterface
    public void routeToBabyHealth(String infoJson) {
        // Passes the page's JSON unchanged as the "babyInfo" extra of the baby health route.
        ARouter.getInstance().build("/baby/BabyHealthActivity")
                .withString("babyInfo",infoJson)
                .navigation();
    }


    /**
     * 跳转到聊天
     */
    @JavascriptInterface
    public void routeToIM(String infoJson) throws JSONException {
        // Reads the stored user saved under "user_info2", which may be null when nobody is stored.
        // The chat route is then started with an empty bundle under request code 100.
        UserDataEntity.DataBean userEntity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        if (userEntity != null) {
            userEntity.getTerminal_type();
        }
        Bundle bundle = new Bundle();
        ARouter.getInstance().build("/im/IMChat")
                .with(bundle)
                .navigation(activity, 100);
    }

    /**
     * 拍照选择
     */
    @JavascriptInterface
    public void ossPhono() {
        // Despite the name, this opens the gallery picker, not the camera. The result arrives
        // under RESULT_GALLERY once storage access is granted.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String[] type = PermissionUtils.storage;
                if (Build.VERSION.SDK_INT >= 33) {
                    type = PermissionUtils.storage_13;
                }
                new RxPermissions(activity)
                        .request(type)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    intent.setType("image/*");
                                    activity.startActivityForResult(intent, RESULT_GALLERY);
                                } else {
                                    //权限被拒绝
                                    ToastUtils.showShort("请授予相关权限！");
                                    Log.i("permissions", "btn_more_sametime：" + aBoolean);
                                }
                            }
                        });
            }
        });
    }

    /**
     * 拍照选择
     */
    @JavascriptInterface
    public void ossPhono(final String parms) {
        // Starts the camera screen under REQUEST_IMAGE and passes the caller's JSON and a temp
        // file path. If camera access is missing, it explains first and asks after the user
        // confirms.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This check takes no request code, so the dialog path below is where the
                // permission is actually requested.
                if (PermissionUtils.checkPermissionsAll(activity, PermissionUtils.CAMERA)) {
                    Intent intent = new Intent(activity, WXCameraActivity.class);
                    intent.putExtra("json", parms);
                    intent.putExtra("videoFile", FileUtils.getTempPath());
                    intent.putExtra("takePhoto", 257);
                    activity.startActivityForResult(intent, REQUEST_IMAGE);
                } else {
                    // The camera screen opens only if the RxPermissions request is granted. A
                    // denial here does nothing, and no toast appears.
                    DialogManager.showDialog(activity, "需要相机权限", "需要拍照获取图片，用于上传头像信息", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String[] type = PermissionUtils.camera;
                            if (Build.VERSION.SDK_INT >= 33) {
                                // From API 33 the requested set comes from camera_video_13 instead
                                // of camera.
                                type = PermissionUtils.camera_video_13;
                            }
                            new RxPermissions(activity)
                                    .request(type)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            if (aBoolean) {
                                                Intent intent = new Intent(activity, WXCameraActivity.class);
                                                intent.putExtra("json", parms);
                                                intent.putExtra("videoFile", FileUtils.getTempPath());
                                                intent.putExtra("takePhoto", 257);
                                                activity.startActivityForResult(intent, REQUEST_IMAGE);
                                            }
                                        }
                                    });
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                }
            }
        });
    }

    //调转到宝宝的点评详情页面
    @JavascriptInterface
    public void startBabyComments(String parms) {
        // The parsed BabyEntity supplies the child's id and name for the reviews screen.
        BabyEntity entity = ParsingUtils.getInstace().getEntity(parms, BabyEntity.class);
        ARouter.getInstance()
                .build("/baby/BabyReviewsDetails")
                .withInt("childId", entity.getBabyId())
                .withString("name", entity.getBabyName())
                .navigation();

    }


    @JavascriptInterface
    public void startBabyClock(String parms) {
        // Only the child id is passed to the clock screen.
        BabyEntity entity = ParsingUtils.getInstace().getEntity(parms, BabyEntity.class);
        ARouter.getInstance().build("/clock/BobyClock")
                .withInt("childId", entity.getBabyId())
                .navigation();
    }


    //  <editor-folder desc="以下是权限申请">


    public boolean checkPermissionsAll(String permissions, int requestCode) {
        // Below API 23 permissions are granted at install, so it returns true. Otherwise a missing
        // permission starts a request under requestCode and returns false right away, before the
        // user answers.
        if ((Build.VERSION.SDK_INT >= 23) && (PermissionUtils.checkPermissionAllGranted(activity, permissions) != true)) {
            PermissionUtils.requestPermissions(activity, permissions, requestCode);
            return false;
        }
        return true;
    }

    public boolean checkPermissionsAllNoRequest(String permissions, int requestCode) {
        // Same test as checkPermissionsAll, but it never starts a request, and requestCode is
        // unused.
        if ((Build.VERSION.SDK_INT < 23) || (PermissionUtils.checkPermissionAllGranted(activity, permissions))) {
            return true;
        }

        return false;
    }

    @JavascriptInterface
    public boolean requestPermissions(String packages) {
        // Opens the app's settings page on API 23 and above, where the user can grant permissions
        // by hand. It returns true either way.
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionUtils.openAppDetails(activity, packages);
        }
        return true;
    }
    //  </editor-folder>

    //  <editor-folder desc="打电话">

    /**
     * 拨打电话
     *
     * @param phoneNum 电话号码
     */
    @JavascriptInterface
    public void callPhone(final String phoneNum) {
        // Asks only for the first entry of call_phone, then opens the dialer with the number
        // filled in.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new RxPermissions(activity)
                        .request(PermissionUtils.call_phone[0])
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Uri uri = Uri.parse("tel:" + phoneNum);
                                    // ACTION_DIAL only shows the number in the dialer, and the
                                    // user still has to place the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                                    activity.startActivity(intent);
                                } else {
                                    //权限被拒绝
                                    ToastUtils.showShort("请授予相关权限！");
                                    Log.i("permissions", "btn_more_sametime：" + aBoolean);
                                }
                            }
                        });
            }
        });
    }

//  </editor-folder>

    //  <editor-folder desc="发送短信">

    /**
     * 发送短信
     *
     * @param phoneNumber 电话号码
     * @param message     发送的信息
     */
    @JavascriptInterface
    public void sendMessage(final String phoneNumber, final String message) {
        // Opens the SMS app addressed to phoneNumber with message as the draft body, after both
        // SMS permissions are granted.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new RxPermissions(activity)
                        .request(PermissionUtils.sms[0], PermissionUtils.sms[1])
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
                                    intent.putExtra("sms_body", message);
                                    activity.startActivity(intent);
                                } else {
                                    //权限被拒绝
                                    ToastUtils.showShort("请授予相关权限！");
                                    Log.i("permissions", "btn_more_sametime：" + aBoolean);
                                }
                            }
                        });
            }
        });
    }

    /**
     * 发送短信
     */
    @JavascriptInterface
    public void sendMessage(final String message) {
        // Single-string form used by bridge. The string is the full request JSON, and the number
        // comes from params.phone.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new RxPermissions(activity)
                        .request(PermissionUtils.sms[0], PermissionUtils.sms[1])
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    JSONObject object = new JSONObject(message);
                                    // optString returns an empty string when phone is missing, so
                                    // the SMS app opens with no recipient instead of throwing. An
                                    // absent params object still throws inside the permission
                                    // callback.
                                    String phoneNumber = object.getJSONObject("params").optString("phone");
                                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("sms:" + phoneNumber));
                                    intent.putExtra("sms_body", "");
                                    activity.startActivity(intent);

                                } else {
                                    //权限被拒绝
                                    ToastUtils.showShort("请授予相关权限！");
                                    Log.i("permissions", "btn_more_sametime：" + aBoolean);
                                }
                            }
                        });
            }
        });
    }

    /**
     * 预览图片
     */
    @JavascriptInterface
    public void previewPicture(String file) {


        // Opens the gallery in type 1 with an empty data list. The token is null when no user is
        // stored.
        UserDataEntity.DataBean userEntity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", new ArrayList<>());
        bundle.putInt("type", 1);
        bundle.putString("userToken", userEntity == null ? null : userEntity.getToken());
        Intent intent = new Intent(activity, WebGalleryActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
    @JavascriptInterface
    public void showRightView() {
        // Changes views, so it moves to the main thread. It assumes the activity's layout contains
        // item_right_tv, because findViewById would return null otherwise.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TextView rightTv = (TextView) activity.findViewById( R.id.item_right_tv);
                rightTv.setVisibility( View.VISIBLE);
                // function_type defaults to 0 when the launching intent has none.
                int type = activity.getIntent().getIntExtra("function_type", 0);
                if (FunctionJumpUtils.isStarProductCheck(type)) {
                    rightTv.setBackgroundResource(R.mipmap.inspect_record);
                    rightTv.setText("");
                }else{
                    rightTv.setBackgroundResource(R.mipmap.icon_add);
                    // TextView.setWidth and setHeight take pixels, so the add icon is 28 by 28
                    // pixels whatever the screen density.
                    rightTv.setWidth(28);
                    rightTv.setHeight(28);
                    rightTv.setText("");
                }
            }
        });
    }
    @JavascriptInterface
    public void hideRightView() {
        // GONE also removes the view from layout, so the title bar space closes up.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View rightTv = activity.findViewById( R.id.item_right_tv);
                rightTv.setVisibility( View.GONE);
            }
        });
    }
    @JavascriptInterface
    public String getCircleUser(){
        // Builds the page's view of the stored user as JSON. It returns an empty string when no
        // user is stored, so pages must handle that before parsing.
        UserDataEntity.DataBean userEntity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        if(userEntity==null){
            return "";
        }
        int type = userEntity.getTerminal_type();
        UserEntity entity =new UserEntity();
        entity.setUid(userEntity.getId());
        entity.setTerminalType(type);
        entity.setSid(userEntity.getSid());
        entity.setToken(userEntity.getToken());
        // Type 1 adds child and class details from "user_child". Types 2 and 3 add only the class
        // from "user_clazz". Any other type keeps just uid, sid, token and terminal type, and a
        // missing stored child or class leaves those fields unset.
        switch (type) {
            case 1:
                UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                if (null != child) {
                    entity.setChildid(child.getId());
                    entity.setCid(child.getClazzId());
                    entity.setChildName(child.getName());
                    entity.setClazzName(child.getClazz());
                }
                break;
            case 2:
            case 3:
                UserDataEntity.DataBean.ClazzesBean  clzz= (UserDataEntity.DataBean.ClazzesBean ) SPUtils.getInstance().getObject("user_clazz");
                if (null != clzz) {
                    entity.setCid(clzz.getId());
                    entity.setClazzName(clzz.getName());
                }
                break;
        }
        // Gson serializes the entity's fields, and unset object fields are left out of the output.
        Gson gson=new Gson();
        return gson.toJson(entity);
    }


    @JavascriptInterface
    public void skipTimeLine(){
        // Opens the main screen on tab 1.
        skipMain(1);
    }


    @JavascriptInterface
    public void skipInformation(){
        ARouter.getInstance()
                .build("/my/Information")
                .navigation();
    }

    @JavascriptInterface
    public void skipReleaseTimeLine(){
        ARouter.getInstance()
                .build("/merlotmoment/Release")
                .navigation();
    }
    /**
     * 跳转到main
     */
    @JavascriptInterface
    public void skipMain(int index){
        // Indexes outside 0 to 4 fall back to 0. For example, 7 and -1 both open tab 0, and 3
        // opens tab 3.
        if(index>4||index<0){
            index=0;
        }
        // The flag is written before navigation, so the main screen can read it when it starts.
        SPUtils.getInstance().put("mian_count",1);
        ARouter.getInstance()
                .build("/main/Main")
                .withInt("index",index).navigation();
    }

    /**
     * 图片预览
     */
    @JavascriptInterface
    public void imgPreview(ArrayList images, int index) {
        // Opens the gallery in type 1 at the given index, with the token of the stored user or
        // null.
        UserDataEntity.DataBean userEntity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");

        Bundle bundle = new Bundle();
        ArrayList arrayList = new ArrayList<>();
        // The whole images list is added as one element, so "data" holds a one-element list whose
        // only item is that list.
        arrayList.add(images);
        bundle.putParcelableArrayList("data", arrayList);
        bundle.putInt("index", index);
        bundle.putInt("type", 1);
        bundle.putString("userToken", userEntity == null ? null : userEntity.getToken());
        Intent intent = new Intent(activity, WebGalleryActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    /**
     * 图片选择
     *
     * @param num 最多上传num张图片 默认9张
     */
    @JavascriptInterface
    public void openImage(final int num, final String data) {
        // Shows a two-item chooser on the main thread. The items come from
        // R.array.media_list_dialog: position 0 leads to the multi-image picker and position 1 to
        // the camera screen.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                // 设置对话框的标题
                builder.setTitle("");

                // 设置一个下拉的列表选择项
                builder.setItems(R.array.media_list_dialog, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The which value is the tapped item's position in the array resource, so
                        // reordering that array changes which action runs.
                        switch (which) {
                            case 0:
                                String type = PermissionUtils.STORAGE;
                                if (Build.VERSION.SDK_INT >= 33) {
                                    type = PermissionUtils.STORAGE_13;
                                }
                                if (PermissionUtils.checkPermissionsAll(activity,type)) {
                                    Intent intent = new Intent(activity, MediaActivity.class);
                                    // Direct page calls can pass 0 or less, because only bridge
                                    // replaces those with 9. This case shows a toast with the
                                    // count and opens nothing.
                                    if (num <= 0) {
                                        ToastUtils.showShort("最大上传" + num + "张图片！");
                                    } else {
                                        intent.putExtra("type", "image");
                                        intent.putExtra("json", data);
                                        intent.putExtra("maxstr", num);
                                        activity.startActivityForResult(intent, REQUEST_MEDIA);
                                    }
                                } else {
                                    DialogManager.showDialog(activity, "需要相册权限", "需要获取您的图片，用于发布瞬间", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            String[] strArr = PermissionUtils.storage;
                                            if (Build.VERSION.SDK_INT >= 33) {
                                                strArr = PermissionUtils.storage_13;
                                            }
                                            new RxPermissions(activity)
                                                    .request(strArr)
                                                    .subscribe(new Consumer<Boolean>() {
                                                        @Override
                                                        public void accept(Boolean aBoolean) throws Exception {
                                                            if (aBoolean) {
                                                                Intent intent = new Intent(activity, MediaActivity.class);
                                                                if (num <= 0) {
                                                                    ToastUtils.showShort("最大上传" + num + "张图片！");
                                                                } else {
                                                                    intent.putExtra("type", "image");
                                                                    intent.putExtra("json", data);
                                                                    intent.putExtra("maxstr", num);
                                                                    activity.startActivityForResult(intent, REQUEST_MEDIA);
                                                                }
                                                            } else {
                                                                //权限被拒绝
                                                                ToastUtils.showShort("请授予相关权限！");
                                                                Log.i("permissions", "btn_more_sametime：" + aBoolean);
                                                            }
                                                        }
                                                    });
                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                                }

                                break;
                            case 1:
                                // Position 1 hands the same data to ossPhono, which handles its
                                // own camera permission and dialog.
                                ossPhono(data);
                                break;
                        }
                    }
                });
                builder.show();
            }
        });
    }

    @JavascriptInterface
    public void setCodeFinish(int code) {
        // The code reaches the starting screen's onActivityResult as the result code, with an
        // empty Intent as data, and the activity then closes.
        activity.setResult(code, new Intent());
        activity.finish();
    }

    //接口方法
    @JavascriptInterface
    public void recipeToJump(String data) {
    }

    //接口方法
    @JavascriptInterface
    public void popKeyboard() {
        // 弹出键盘
        View view = activity.getCurrentFocus();
        // Shows the soft keyboard through CommonUtil for this activity.
        CommonUtil.showSoftInput(activity);
    }

    //接口方法
    @JavascriptInterface
    public void hideKeyboard() {
        // 隐藏键盘
        // 点击按钮调用方法收回键盘
        Log.e("111111", "hideKeyboard");
        // Hides the soft keyboard through CommonUtil for this activity.
        CommonUtil.hideSoftInput(activity);
    }


}
