/*
 * Shows and edits the signed-in user's profile. initData fills the rows from the cached
 * "user_info2" object and then fetches the server copy as request type 1297; onSucceedString
 * stores that copy in the shared `data` field and redraws the rows. Edits are sent to
 * "user/updateInformations" as type 1298, with bodies built by getMap from `data` so unchanged
 * fields are resent, and a successful 1298 reply starts a new 1297 fetch. An avatar change runs
 * gallery pick, file-path lookup, ClipPictureActivity crop, background upload and then an update;
 * sub-editors return through onActivityResult with MYINFORMATION, which also refetches.
 */
package com.welvorio.xq.my.ui.myinformation;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.my.BR;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.databinding.ActivityMyInformationBinding;
import com.welvorio.xq.my.entity.MyInformationEntity;
import com.welvorio.xq.my.ui.myinformation.fillintheinformation.CardNumSetActivity;
import com.welvorio.xq.my.ui.myinformation.fillintheinformation.FillInTheInformationActivity;
import com.welvorio.xq.my.ui.myinformation.fillintheinformation.WrittenInformationActivity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.waibao.activity.ClipPictureActivity;
import com.welvorio.xq.ui.waibao.asynchttp.ResultData;
import com.welvorio.xq.ui.waibao.asynchttp.ResultManager;
import com.welvorio.xq.ui.waibao.manage.DialogManager;
import com.welvorio.xq.utils.CommonUtil;
import com.welvorio.xq.utils.FileUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.PermissionUtils;
import com.welvorio.xq.utils.PopWindowUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

/**
 * 我的资料
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/my/Information")
public class MyInformationActivity extends BaseActivity<ActivityMyInformationBinding, MyInformationViewModle>
        implements NetCallBack<Object> {
    /**
     * Request code used by every editor screen this activity starts, including the card-number
     * screen. onActivityResult refetches the profile whenever it returns.
     */
    private static int MYINFORMATION = 8;
    private LinearLayout mMySelfIntroductionLl;
    /**
     * Latest server profile. It starts as an empty bean so that getMap and the editor launches
     * have an object before the first 1297 reply arrives. Each successful fetch replaces it.
     */
    private MyInformationEntity.DataBean data = new MyInformationEntity.DataBean();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_information;
    }



    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private String TAG = "MyInformationActivity";
    /**
     * Created in initData. uploadAvatar shows and dismisses it from its worker thread by posting
     * to the UI thread.
     */
    private AppCompatDialog loadingDialog = null;
    @Override
    public void initData() {
        loadingDialog = DialogManager.createLoadingDialog(this);
        // 读取用户信息
        UserDataEntity.DataBean userDataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        // Default: circular crop with the generic placeholder. It is kept when terminal type or
        // sex match none of the cases below, for example type 4 or sex 3.
        RequestOptions options = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
        // With no cached user the method returns before the network fetch and before setOnClick,
        // so no row gets a click handler.
        if (userDataBean == null){
            return;
        }
        long phone = userDataBean.getPhone();
        int sex = userDataBean.getSex();
        int type = userDataBean.getTerminal_type();
        // The placeholder is picked first by terminal_type (1, 2 or 3) and then by sex (1, 2 or
        // 0). For example, type 2 with sex 2 gives female_teachers, and any type with sex 0 gives
        // default_head_man.
        if (type == 1){
            switch (sex){
                case 1 :
                    options = RequestOptions.circleCropTransform().placeholder(R.mipmap.male_parent);
                    break;
                case 2 :
                    options = RequestOptions.circleCropTransform().placeholder(R.mipmap.matriarch);
                    break;
                case 0:
                    options = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                    break;
            }
        }else if (type == 2){
            switch (sex){
                case 1 :
                    options = RequestOptions.circleCropTransform().placeholder(R.mipmap.master);
                    break;
                case 2 :
                    options = RequestOptions.circleCropTransform().placeholder(R.mipmap.female_teachers);
                    break;
                case 0:
                    options = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                    break;
            }
        }else if (type == 3){
            switch (sex){
                case 1 :
                    options = RequestOptions.circleCropTransform().placeholder(R.mipmap.male_head);
                    break;
                case 2 :
                    options = RequestOptions.circleCropTransform().placeholder(R.mipmap.female_head);
                    break;
                case 0:
                    options = RequestOptions.circleCropTransform().placeholder(R.mipmap.default_head_man);
                    break;
            }
        }
        // Glide shows the chosen placeholder until the cached icon URL loads into the circular
        // view.
        Glide.with(this).load(userDataBean.getIcon())
                .apply(options)
                .into(binding.myHeadPortraitImg);
        // A phone value of 0 means no number and leaves the text empty instead of showing "0".
        binding.myPhoneNumberTv.setText(phone == 0L ? "" : String.valueOf(phone));// 手机号
        binding.myUserNameTv.setText(userDataBean.getName());

        // Sex code 1 maps to 男 and 2 maps to 女. Any other value, including 0, leaves the row
        // blank.
        String sexText = "";
        if (userDataBean.getSex() == 1) {
            sexText = "男";
        } else if (userDataBean.getSex() == 2) {
            sexText = "女";
        }
        binding.myUserSexTv.setText(sexText);// 性别
        binding.mySchoolOfGraduationTv.setText(userDataBean.getSchool_name());//毕业院校

        MapUtils.getInstace().getHeads(this);
        // The reply comes back to onSucceedString as type 1297 and overwrites these cached values
        // with server data.
        requestDate("user/getInformations", 1297);
        setOnClick();

    }

    private void setOnClick() {
        // The cached user is read once here. Every row handler passes it to umMobclickAgent with a
        // row code before acting, so the analytics event carries which row was tapped.
        UserDataEntity.DataBean entity = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        // 头像选择
        binding.myHeadPortraitLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                umMobclickAgent(entity,1);
                // On API 33 (Android 13) and above, the _13 permission variant is checked instead
                // of the older storage set.
                String permission = PermissionUtils.STORAGE;
                if (Build.VERSION.SDK_INT >= 33){
                    permission = PermissionUtils.STORAGE_13;
                }
                // If the check passes, the system image picker opens under RESULT_GALLERY.
                // Otherwise a dialog explains the need, and confirming it requests the permissions
                // through RxPermissions.
                if (PermissionUtils.checkPermissionsAll(MyInformationActivity.this,permission,REQUEST_STORAGE_READ_ACCESS_PERMISSION)){
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(intent, RESULT_GALLERY);
                }else {
                    DialogManager.showDialog(MyInformationActivity.this, "需要相册权限", "需要获取您的图片，用于头像上传", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String [] strings = PermissionUtils.storage;
                            if (Build.VERSION.SDK_INT >= 33){
                                strings = PermissionUtils.storage_13;
                            }
                            // RxPermissions emits one Boolean, which is true only when every
                            // requested permission is granted. Only then is the picker opened.
                            new RxPermissions(MyInformationActivity.this).request(strings)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            if (aBoolean){
                                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                                intent.setType("image/*");
                                                startActivityForResult(intent, RESULT_GALLERY);
                                            }else {
                                                ToastUtils.showShort("请授予相关权限！");
                                            }
                                        }
                                    });
                        }
                    }, new DialogInterface.OnClickListener() {
                        // Declining leaves the picker closed and requests nothing.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                }
            }
        });

        binding.myUserNameLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                umMobclickAgent(entity,2);
                // Calls the private overload below, which sends `data` and row type 2 as extras
                // and uses MYINFORMATION as the request code.
                startActivityForResult(WrittenInformationActivity.class, 2);
            }
        });
        // 手机号点击事件
        binding.myPhoneNumberLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // 资质证书
        binding.myQualificationCertificateLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                umMobclickAgent(entity,5);
                // The certificate, school, achievement and self-introduction rows all open
                // FillInTheInformationActivity. They differ only in the myInformation_type extra:
                // 5, 4, 6 and 9.
                startActivityForResult(FillInTheInformationActivity.class, 5);
            }
        });
        // 毕业院校
        binding.mySchoolOfGraduationLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                umMobclickAgent(entity,4);
                startActivityForResult(FillInTheInformationActivity.class, 4);
            }
        });
        // 取得成就
        binding.myAchieveDistinctionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                umMobclickAgent(entity,6);
                startActivityForResult(FillInTheInformationActivity.class, 6);
            }
        });

        binding.myCheckCardNumberLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                umMobclickAgent(entity,9);
                Intent intent = new Intent(MyInformationActivity.this, CardNumSetActivity.class);
                // Only the card list is sent, as its own extra. The cast needs the list from
                // getCards to be Serializable or null, or a ClassCastException is thrown.
                intent.putExtra("myInformation",(Serializable) data.getCards());
                startActivityForResult(intent, MYINFORMATION);

            }
        });

        //性别选择
        binding.myUserSexLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                umMobclickAgent(entity,3);
                // The popup highlights the current sex from `data`, the server copy, not the
                // cached user. Code 1 marks the man option green and 2 marks the woman option; any
                // other value highlights neither.
                View inflate = View.inflate(MyInformationActivity.this, R.layout.pop_sex_select, null);
                TextView myMan = inflate.findViewById(R.id.pop_man);
                TextView myWoman = inflate.findViewById(R.id.pop_woman);
                int sex = data.getSex();
                switch (sex) {
                    case 1:
                        myMan.setTextColor(getResources().getColor(R.color.text_green_color));
                        break;
                    case 2:
                        myWoman.setTextColor(getResources().getColor(R.color.text_green_color));
                        break;
                }
                myMan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getMap copies every current field from `data`, and only sex is
                        // overwritten. The update therefore resends the other fields unchanged,
                        // and its 1298 reply triggers the refresh.
                        Map<String, Object> map = getMap();
                        map.put("sex", 1);
                        changeInformation("user/updateInformations", map, 1298);
                        // The popup closes right away without waiting for the server reply.
                        PopWindowUtil.getInstance().dismiss();
                    }
                });
                myWoman.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> map = getMap();
                        map.put("sex", 2);
                        changeInformation("user/updateInformations", map, 1298);
                        PopWindowUtil.getInstance().dismiss();
                    }
                });
                // Shown centered through the PopWindowUtil singleton, the same instance the option
                // handlers dismiss.
                PopWindowUtil.getInstance().showAtLocationWithAnimation(MyInformationActivity.this, inflate, Gravity.CENTER, 0, 0, 0, false);
            }
        });
        // 微信跳转
        binding.myWeixinNumberLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                umMobclickAgent(entity,8);
                startActivityForResult(WrittenInformationActivity.class, 8);
            }
        });
        // 个人简介
        binding.mySelfIntroductionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                umMobclickAgent(entity,9);
                startActivityForResult(FillInTheInformationActivity.class, 9);
            }
        });
    }

    /**
     * Shares its name with the platform method but takes a Class. The whole `data` bean goes in as
     * the myInformation extra and the row code as myInformation_type. The call below resolves to
     * the platform Intent overload, using MYINFORMATION.
     */
    private void startActivityForResult(Class activty, int type) {
        Intent intent = new Intent(this, activty);
        intent.putExtra("myInformation", data);
        intent.putExtra("myInformation_type", type);
        startActivityForResult(intent, MYINFORMATION);
    }
    /**
     * 获取个人详情
     *
     * @param url
     * @param type
     */
    public void requestDate(String url, int type) {
        // Sends an empty body with headers from MapUtils. The reply is passed back to this
        // activity's NetCallBack methods with `type`, which tells a fetch (1297) from an update
        // (1298).
        Map<String, Object> head = MapUtils.getInstace().getHeads(getApplication());
        Map<String, Object> map = new HashMap<>();
        RetrofitUtils.getInstace().getOkHttp(head, url, map, this, type);
    }

    /**
     * 处理个人资料为空的情况
     *
     * @param information
     * @return
     */
    private String getInformation(String information) {
        // Null or empty values show as 无, so an unset field reads as an explicit "none" instead of
        // a blank row.
        if (TextUtils.isEmpty(information)) {
            return "无";
        } else {
            return information;
        }
    }

    @Override
    public void onSucceed(Object o, int type) {

    }

    @Override
    public void onSucceedString(String t, int type) {
        switch (type) {
            case 1297:
                // Any non-zero code leaves both the screen and `data` as they were.
                MyInformationEntity informationEntity = (MyInformationEntity) ParsingUtils.getInstace().getEntity(t, MyInformationEntity.class);
                if (informationEntity.getCode() == 0) {
                    // Replacing `data` here means later getMap calls and editor launches use this
                    // fresh copy.
                    data = informationEntity.getData();
                    // No placeholder is set here, unlike initData, so the view keeps its current
                    // image until the icon loads.
                    Glide.with(this).load(data.getIcon())
                            .apply(RequestOptions.circleCropTransform())
                            .into(binding.myHeadPortraitImg);
                    long phone = data.getPhone();
                    binding.myPhoneNumberTv.setText(phone == 0L ? "" : String.valueOf(phone));// 手机号
                    binding.myUserNameTv.setText(data.getName());

                    String sexText = "";
                    if (data.getSex() == 1) {
                        sexText = "男";
                    } else if (data.getSex() == 2) {
                        sexText = "女";
                    }
                    binding.myUserSexTv.setText(sexText);// 性别
                    // 微信号
                    binding.myWeixinNumberTv.setText(getInformation(data.getWechat()));
                    // 毕业学校
                    binding.mySchoolOfGraduationTv.setText(getInformation(data.getGraduateSchool()));
                    // 资质证书
                    binding.myQualificationCertificateTv.setText(getInformation(data.getCertificate()));
                    // 个人成就
                    binding.myAchieveDistinctionTv.setText(getInformation(data.getHonor()));
                    binding.mySelfIntroductionTv.setText(getInformation(data.getSignature()));
                    // 储存卡号
                    List<Long> cards = data.getCards();
                    // The card row shows only whether cards exist: a null or empty list shows 无
                    // and a list with one or more cards shows 有.
                    binding.myCheckCardNumberTv.setText(cards == null || cards.size() == 0 ? "无" : "有");
                }
                break;
            case 1298:
                ConventionEntity entity = (ConventionEntity) ParsingUtils.getInstace().getEntity(t, ConventionEntity.class);
                // A successful update is not applied locally. The screen updates by refetching, so
                // the displayed values come from the server.
                if (entity.getCode() == 0) {
                    requestDate("user/getInformations", 1297);
                }
                break;
        }

    }

    @Override
    public void onError(Throwable e, int type) {
        // Failures of either request type are only logged, and the screen keeps its last values.
        Log.e("11111", "onError: " + e.getMessage(), e);

    }

    /**
     * RESULT_GALLERY tags the image picker, RESULT_CROP the cropper, and
     * REQUEST_STORAGE_READ_ACCESS_PERMISSION the permission callback handled in
     * onRequestPermissionsResult.
     */
    private static final int RESULT_GALLERY = 100;
    private static final int RESULT_CROP = 500;
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    protected static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so a cancelled editor also triggers a refetch.
        if (requestCode == MYINFORMATION) {
            // 刷新个人数据
            requestDate("user/getInformations", 1297);
        } else if (requestCode == RESULT_GALLERY) {
            // A cancelled pick returns a null intent or a null Uri and is ignored.
            if (data!=null && data.getData()!=null){

                Uri photoUri = CommonUtil.getPictureUri(data, this);

                // The picked image's DATA column is queried to get a file path, because the
                // cropper is given a path and not a Uri.
                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(photoUri, filePathColumns, null, null, null);
                String oldPath = null;
                if (cursor != null) {
                    int index = cursor.getColumnIndex(filePathColumns[0]);
                    // If there is no row, or the column is missing (index -1), oldPath stays null
                    // and the 图片读取失败 toast is shown.
                    if (cursor.moveToFirst() && index >= 0) {
                        oldPath = cursor.getString(index);
                    }
                    cursor.close();
                }
                if (TextUtils.isEmpty(oldPath)) {
                    ToastUtils.showShort("图片读取失败");
                    return;
                }
                // Permissions are requested again before cropping, in case the picker was reached
                // without them.
                pickImage(oldPath);

            }

        } else if (requestCode == RESULT_CROP) {
            //从剪切图片返回的数据
            if (data != null) {
                // The cropper returns the cropped file's path under "clipPicture", and the upload
                // runs off the UI thread.
                String tempFile = data.getStringExtra("clipPicture");
                uploadAvatar(tempFile);

            }
        }

    }
    /**
     * Requests the storage set again; RxPermissions reports already-granted permissions as granted
     * without prompting. On success it opens ClipPictureActivity with the path and ratio=true, and
     * the crop returns through onActivityResult as RESULT_CROP.
     */
    private void pickImage(String path) {
        String [] strings = PermissionUtils.storage;
        if (Build.VERSION.SDK_INT >= 33){
            strings = PermissionUtils.storage_13;
        }

        new RxPermissions(MyInformationActivity.this).request(strings)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Intent intent = new Intent(MyInformationActivity.this, ClipPictureActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("filePath", path);
                            bundle.putBoolean("ratio", true);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, RESULT_CROP);
                        }else {
                            Log.i("permissions","btn_more_sametime：" + aBoolean);
                            ToastUtils.showShort("请允许相关权限！");
                        }

                    }
                });

    }
    private void requestPermission(final String permission, String rationale, final int requestCode) {
        // A rationale dialog is shown only when the system says one is due. Its cancel button
        // closes the dialog without requesting; otherwise the permission is requested directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(MyInformationActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    private void uploadAvatar(final String tempFile) {
        // Network I/O cannot run on Android's main thread, so the upload runs on a new thread.
        // Dialog changes are posted back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(null!=loadingDialog){
                            loadingDialog.show();
                        }
                    }
                });
                File file = new File(tempFile);
                ResultData result = ResultManager.createSuccessData(null);
                try{
                   result = FileUtils.uploadFile(file);
                    if(ResultManager.isOk(result)) {
                       Log.d(TAG, "onPostExecute: uploadAvatar " + (String)result.getData());
                        try {
                            JSONObject jsonObject = new JSONObject((String) result.getData());
                            // The upload reply is JSON whose "ok" string is the new icon value. A
                            // missing key or invalid JSON throws, is caught below, and shows 上传失败.
                            String icon = jsonObject.getString("ok");
                            Map<String, Object> map = getMap();
                            map.put("icon", icon);
                            // Only icon changes; every other field is resent from `data` through
                            // getMap, and the 1298 reply triggers a refetch.
                            changeInformation("user/updateInformations", map, 1298);
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showLong("上传失败");
                                }
                            });
                        }

                    }else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLong("上传失败");
                            }
                        });
                    }

                }
                catch(FileNotFoundException e) {
                    // A missing file prints a stack trace with no toast. Execution then continues
                    // to the dismissal below.
                    e.printStackTrace();
                }
                // Reached after each handled outcome, so the dialog shown at the start is closed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if(null!=loadingDialog){
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
        }).start();
    }


    /**
     * Same header and transport path as requestDate, but the field map is sent as the body. The
     * reply returns with `type`, which is 1298 for updates here.
     */
    public void changeInformation(String url, Map map, int type) {
        Map<String, Object> head = MapUtils.getInstace().getHeads(getApplication());
        RetrofitUtils.getInstace().getOkHttp(head, url, map, this, type);
    }

    private Map<String, Object> getMap() {
        // Snapshot of `data` with nine keys; cards are not included. Null strings become "" so
        // every key is present, and sex and phone are sent as numbers. For example, name null and
        // sex 1 give "name" → "" and "sex" → 1.
        Map<String, Object> map = new HashMap<>();
        map.put("icon", data.getIcon() == null ? "" : data.getIcon());
        map.put("name", data.getName() == null ? "" : data.getName());
        map.put("sex", data.getSex());
        map.put("graduateSchool", data.getGraduateSchool() == null ? "" : data.getGraduateSchool());
        map.put("certificate", data.getCertificate() == null ? "" : data.getCertificate());
        map.put("honor", data.getHonor() == null ? "" : data.getHonor());
        map.put("phone", data.getPhone());
        map.put("wechat", data.getWechat() == null ? "" : data.getWechat());
        map.put("signature", data.getSignature() == null ? "" : data.getSignature());
        return map;
    }

    /**
     * 判断是否授予相关权限
     **/
    public boolean checkPermissionsAll(String permissionList, int requestCode) {
        // Below API 23 permissions are granted at install, so it returns true. From API 23 it
        // requests any missing permission and returns false, and the outcome arrives in
        // onRequestPermissionsResult.
        boolean iscach = false;
        if (Build.VERSION.SDK_INT >= 23) {
            iscach = PermissionUtils.checkPermissionAllGranted(this, permissionList);
            if (!iscach) {
                //请求未授予的权限
                PermissionUtils.requestPermissions(this, permissionList, requestCode);//请求权限
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    //请求权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_STORAGE_READ_ACCESS_PERMISSION:
                // Only the first grant result is checked. If it is granted, the picker opens, and
                // other request codes are ignored.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                    //同意存储权限后打开相册
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(intent, RESULT_GALLERY);
                }
                break;
            default:
                break;
        }
    }
    private void umMobclickAgent(UserDataEntity.DataBean userDataBean,int type){
        // Builds the base event map for the user through MapUtils, adds the row code as the string
        // "type2" (for example 4 becomes "4"), and sends it as the
        // "personal_information_modification" event.
        Map stringMap = MapUtils.getInstace().getMobclickAgentMap(userDataBean, BaseApplication.getInstance());
        stringMap.put("type2",type + "");
        MobclickAgent.onEventObject(BaseApplication.getInstance(),"personal_information_modification",stringMap);
    }
}
