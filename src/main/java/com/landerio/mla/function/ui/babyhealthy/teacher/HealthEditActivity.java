/*
 * Records a teacher's daily morning health check for one child, or edits an existing one. onCreate
 * binds the views, then initData chooses the mode: a "babyInfo" JSON extra means a new record
 * (child id and name from the JSON, today's date), and its absence means an edit prefilled from
 * other intent extras. Tapping the temperature, oral or fingernail label opens a popup that sets
 * that label to "no abnormality" or "abnormality found" and hides or shows its note field. save
 * turns those labels back into 0/1 status flags, builds the request map and posts it to the add or
 * update endpoint. The network callback hides the loading dialog, shows the server message and
 * closes the screen.
 */
package com.landerio.mla.function.ui.babyhealthy.teacher;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gyf.barlibrary.ImmersionBar;
import com.landerio.mla.function.R;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.waibao.manage.LoadingManager;
import com.welvorio.xq.utils.CommonUtil;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.UMCountUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 *Description: 老师对学生录入出晨检信息
 */
@Route(path = "/baby/HealthEditActivity")
public class HealthEditActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Values for activityStatus; the field's default 0 means adding a new record.
     */
    private static final int ADD_DAY_CHECK =0;//添加
    private static final int UPDATE_DAY_CHECK =1;//修改
    /**
     * Set once in initData; save reads it to pick the endpoint and fields, and the success
     * callback reads it to decide whether to set a result.
     */
    private int activityStatus=0;

    private TextView  mTvTitle,  mTvDate, mTvTemperature, mTvOral, mTvFingernail,mTvName,mTvTeacher;
    private EditText mEtTemperature, mEtOral, mEtFingernail, mEtSummarize;
    /**
     * Holds the most recently created popup so the choice listener can dismiss it; each
     * showPopupWindow call replaces it.
     */
    private PopupWindow popupWindow;

    /**
     * Filled from BabyId in add mode only and sent only by the add request; check_id is filled and
     * sent only in update mode.
     */
    private String uid= "";
    private String check_id = "";

    @Override
    public void onResume() {
        super.onResume();
        UMCountUtils.UMcount(UMCountUtils.UMMap(),"update_baby_check");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_edit);
        ARouter.getInstance().inject(this);
        // Views must be bound here before initData writes text into them.
        initView();
        initData();
    }

    private void initView() {
        ImmersionBar.with(this).statusBarColor(com.welvorio.xq.base.R.color.white).statusBarDarkFont(true).init();

        findViewById(R.id.iv_back).setOnClickListener(this);
        mTvTitle = findViewById(R.id.tv_title);
        mTvName = findViewById(R.id.tv_name);
        mTvDate = findViewById(R.id.tv_date);

        mTvTeacher = findViewById(R.id.tv_teacher);

        mTvTemperature = findViewById(R.id.tv_temperature);
        mTvTemperature.setOnClickListener(this);
        mEtTemperature = findViewById(R.id.et_temperature);

        mTvOral = findViewById(R.id.tv_oral);
        mTvOral.setOnClickListener(this);
        mEtOral = findViewById(R.id.et_oral);

        mTvFingernail = findViewById(R.id.tv_fingernail);
        mTvFingernail.setOnClickListener(this);
        mEtFingernail = findViewById(R.id.et_fingernail);

        mEtSummarize = findViewById(R.id.et_summarize);
        findViewById(R.id.bt_save).setOnClickListener(this);
    }

    private void initData() {
        Intent intent = getIntent();
        String babyInfo = intent.getExtras().getString("babyInfo");
        // A missing babyInfo extra is the only thing that switches to update mode; if it is
        // present, the default add mode stays.
        if (babyInfo==null){
            activityStatus=UPDATE_DAY_CHECK;
        }
        if (activityStatus==ADD_DAY_CHECK) {
            JsonParser parser = new JsonParser();
            // If the JSON is not an object, uid stays "" and the title keeps its layout text, but
            // the date below is still filled in.
            JsonElement element = parser.parse(babyInfo);
            if (element.isJsonObject()) {
                JsonObject babyInfoObject = element.getAsJsonObject();
                // BabyId is read without a presence check, unlike BabyName, which falls back to ""
                // when it is absent or JSON null.
                uid = babyInfoObject.get("BabyId").getAsString();
                String babyName = babyInfoObject.has("BabyName") && !babyInfoObject.get("BabyName").isJsonNull() ? babyInfoObject.get("BabyName").getAsString() : "";
                mTvTitle.setText("记录晨检："+babyName);
            }
            // Today's date as year, month and day joined by hyphens; save strips the hyphens again
            // before sending.
            String format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis()));
            mTvDate.setText(format);
        }else {
            //修改晨检信息
            check_id=intent.getStringExtra("check_id");
            String baby_name = intent.getStringExtra("baby_name");
            mTvTitle.setText("修改晨检："+baby_name);
            String day = intent.getStringExtra("day");
            mTvDate.setText(day);

            // Only status 1 marks the row abnormal and shows its note; any other value, including
            // the default 0 when the extra is missing, leaves the layout's label and note state as
            // they are.
            int temperature = intent.getIntExtra("temperature_status", 0);
            if (temperature==1){
                mTvTemperature.setText("发现异常");
                mEtTemperature.setVisibility(View.VISIBLE);
                String temperature_anomalies = intent.getStringExtra("temperature_anomalies");
                mEtTemperature.setText(temperature_anomalies);
            }
            int fingernail_status = intent.getIntExtra("fingernail_status", 0);
            if (fingernail_status==1){
                mTvFingernail.setText("发现异常");
                mEtFingernail.setVisibility(View.VISIBLE);
                String fingernail_anomalies = intent.getStringExtra("fingernail_anomalies");
                mEtFingernail.setText(fingernail_anomalies);

            }
            int oral_status = intent.getIntExtra("oral_status", 0);
            if (oral_status==1){
                mTvOral.setText("发现异常");
                mEtOral.setVisibility(View.VISIBLE);
                String oral_anomalies = intent.getStringExtra("oral_anomalies");
                mEtOral.setText(oral_anomalies);
            }
        }
        // The teacher name comes from the cached user profile stored under "user_info2"; the cast
        // and getName call assume that object is present.
        UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        mTvTeacher.setText(dataBean.getName());

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_temperature) {
            showPopupWindow(mTvTemperature, mEtTemperature);
        } else if (id == R.id.tv_oral) {
            showPopupWindow(mTvOral, mEtOral);
        } else if (id == R.id.tv_fingernail) {
            showPopupWindow(mTvFingernail, mEtFingernail);
        } else if (id == R.id.bt_save) {
            save();
        }
    }

    private void save() {
        UserDataEntity.DataBean.ClazzesBean user_clazz = (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
        HashMap<String, Object> map = new HashMap<>();
        // The day is sent as digits only: with the hyphens removed, a yyyy-MM-dd date becomes
        // eight characters. A longer result is cut to its first eight characters, and a shorter
        // one is sent unchanged.
        String replace = mTvDate.getText().toString().replace("-", "");
        String day="";
        if (replace.length()>8) day = replace.substring(0, 8);
        else day=replace;
        map.put("day", day);
        // Note texts are sent even when their fields are hidden; choosing "no abnormality" in the
        // popup clears the note, so a normal row sends "".
        map.put("temperatureAnomalies", mEtTemperature.getText().toString());
        // The status is derived from the label text: exactly "未见异常" gives 0, and any other text,
        // including "发现异常", gives 1.
        map.put("temperatureStatus", mTvTemperature.getText().equals("未见异常") ? 0 : 1);
        map.put("oralAnomalies", mEtOral.getText().toString());
        map.put("oralStatus", mTvOral.getText().equals("未见异常") ? 0 : 1);
        map.put("fingernailAnomalies", mEtFingernail.getText().toString());
        map.put("fingernailStatus", mTvFingernail.getText().equals("未见异常") ? 0 : 1);
        map.put("summarize", mEtSummarize.getText().toString());
        if (activityStatus==ADD_DAY_CHECK) {
            map.put("uid", uid);
            // cid and sid come from the cached class and are added only when one is cached;
            // otherwise the request goes without them.
            if (user_clazz!=null) {
                map.put("cid", user_clazz.getId());
                map.put("sid", user_clazz.getSid());
            }
            map.put("index", 0);
            uploadBabyHealth("daycheck/addDayCheck", map,ADD_DAY_CHECK);
        }else if (activityStatus==UPDATE_DAY_CHECK){
            map.put("id",check_id);
            // An edit identifies the record by check_id under "id" and sends no uid, cid or sid.
            uploadBabyHealth("daycheck/updateDayCheck", map,ADD_DAY_CHECK);
        }

        // Both network callbacks hide this dialog again.
        LoadingManager.getInstance(this).showLoadingDialog();

    }

    private void showPopupWindow(final TextView anchorView, final EditText editText) {
        //隐藏软件盘
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
        // Closes the soft keyboard so it does not cover the popup.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }

        // A new popup view and listener are built on every tap, bound to the tapped row's label
        // and note field.
        View popupWindow_view = getLayoutInflater().inflate(R.layout.popup_baby_health, null);
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                int viewId = v.getId();
                if (viewId == R.id.tv_no_exception) {
                    anchorView.setText("未见异常");
                    editText.setVisibility(View.GONE);
                    // Clearing the note makes save send an empty text for a row marked normal.
                    editText.setText("");

                } else if (viewId == R.id.tv_exit_exception) {
                    anchorView.setText("发现异常");
                    // Marking the row abnormal keeps any note already typed.
                    editText.setVisibility(View.VISIBLE);
                }
                popupWindow.dismiss();
            }
        };
        popupWindow_view.findViewById(R.id.tv_no_exception).setOnClickListener(listener);
        popupWindow_view.findViewById(R.id.tv_exit_exception).setOnClickListener(listener);
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setOutsideTouchable(true);
        // Being focusable and touchable outside lets a tap outside the popup dismiss it without a
        // choice, which leaves the row unchanged.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // The vertical offset is 13dp converted to pixels for the current screen density.
        popupWindow.showAsDropDown(anchorView, -340, -CommonUtil.dip2px(this, 13), Gravity.RIGHT);
    }


    public void uploadBabyHealth(String url, Map<String, Object> params, int type) {
        // Request headers come from MapUtils; the type passed in is handed back unchanged to the
        // callback.
        Map<String, Object> headers = MapUtils.getInstace().getHeads(this);
        RetrofitUtils.getInstace().getOkHttp(headers,url, params, new NetCallBack<ConventionEntity>() {
            @Override
            public void onSucceed(ConventionEntity conventionEntity, int type) {
                LoadingManager.getInstance(HealthEditActivity.this).hideLoadingDialog();
                Toast.makeText(HealthEditActivity.this,conventionEntity.getMsg(),Toast.LENGTH_SHORT).show();
                // Only an edit returns RESULT_OK; after an add, the screen finishes without
                // setting a result.
                if (activityStatus==UPDATE_DAY_CHECK){
                    setResult(RESULT_OK);
                }
                finish();
            }

            @Override
            public void onSucceedString(String t, int type) {

            }

            @Override
            public void onError(Throwable e, int type) {
                e.printStackTrace();
                LoadingManager.getInstance(HealthEditActivity.this).hideLoadingDialog();
            }
        },type);
    }

}
