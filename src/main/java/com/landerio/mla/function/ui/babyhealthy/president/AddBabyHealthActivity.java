/*
 * Records that a class passed its morning check for a chosen day. The screen shows a date with its
 * weekday, lets the user step one day back or forward, asks the server whether that day can still
 * be submitted, and enables the commit button from the answer. Committing goes through a
 * confirmation dialog and then uploads the check for the date in the label. The calendar field
 * holds the current day: the label, the query and the check that drops stale replies are all
 * derived from it, so it must be moved before a query is sent.
 */
package com.landerio.mla.function.ui.babyhealthy.president;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.landerio.mla.function.R;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.waibao.manage.LoadingManager;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.UMCountUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

@Route(path = "/baby/AddBabyHealthActivity")
public class AddBabyHealthActivity extends AppCompatActivity implements View.OnClickListener {
    private Calendar calendar;
    private SimpleDateFormat dateFormat;
    /**
     * Indexed directly by Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7 (Saturday); the
     * empty entry fills index 0, so a Sunday reads weeksStr[1].
     */
    private String[] weeksStr = {"", "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * Read once from the stored user info and reused as the title, the button label and the dialog
     * text.
     */
    private String schoolName;

    private TextView mTvTitle;
    private ImageView mIvLeft;
    private ImageView mIvRight;
    private TextView mTvDate;
    private Button mBtCommit;

    @Override
    public void onResume() {
        super.onResume();
        UMCountUtils.UMcount(UMCountUtils.UMMap(), "morning_check");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_baby_health);
        initView();
        initData();
    }

    private void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
                .init();
        findViewById(R.id.iv_back).setOnClickListener(this);
        mTvTitle = findViewById(R.id.tv_title);
        mIvLeft = findViewById(R.id.iv_left);
        mIvLeft.setOnClickListener(this);
        mIvRight = findViewById(R.id.iv_right);
        mIvRight.setOnClickListener(this);
        mTvDate = findViewById(R.id.tv_date);
        mBtCommit = findViewById(R.id.bt_commit);
        mBtCommit.setOnClickListener(this);
    }

    private void initData() {
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Starts on the device's current day; the query key is the formatted date with its hyphens
        // removed, so the yyyy-MM-dd pattern becomes yyyyMMdd.
        calendar.setTime(new Date());
        String date = dateFormat.format(calendar.getTime());
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        mTvDate.setText(date + " " + weeksStr[week]);

        UserDataEntity.DataBean userInfo =
                (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        // The school name comes from the user record saved under "user_info2" and is cast to the
        // user data type.
        schoolName = userInfo.getSchool_name();
        mTvTitle.setText(schoolName);
        mBtCommit.setText(schoolName + " 晨检合格记录");

        getClazzAllDayCheckByDay(date.replace("-", ""));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_left) {
            // The calendar is moved before formatting and querying because the reply handler
            // compares its day with the calendar's value at reply time; the label is then rebuilt
            // from the same calendar.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            String date = dateFormat.format(calendar.getTime());
            getClazzAllDayCheckByDay(date.replace("-", ""));
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            mTvDate.setText(date + " " + weeksStr[week]);
        } else if (id == R.id.iv_right) {
            // Same as the left arrow, but one day forward; nothing limits how far the user can
            // step in either direction.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            String date = dateFormat.format(calendar.getTime());
            getClazzAllDayCheckByDay(date.replace("-", ""));
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            mTvDate.setText(date + " " + weeksStr[week]);
        } else if (id == R.id.bt_commit) {
            // The click is counted even if the user then cancels the dialog.
            UMCountUtils.UMcount(UMCountUtils.UMMap(), "click_morning_check");

            showConfirmDialog();
        }
    }

    /**
     * Asks the server whether the given yyyyMMdd day can be submitted and sets the commit button
     * from the reply. The class id is sent only when a class is stored under "user_clazz";
     * otherwise the request carries just the day.
     */
    private void getClazzAllDayCheckByDay(String day) {
        Map<String, Object> map = new HashMap<>();
        map.put("day", day);
        UserDataEntity.DataBean.ClazzesBean clazzesBean =
                (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
        if (clazzesBean != null) {
            map.put("cid", clazzesBean.getId());
        }
        Map<String, Object> header = MapUtils.getInstace().getHeads(this);
        RetrofitUtils.getInstace().getOkHttp(header, "daycheck/getClazzAllDayCheckByDay", map,
                new NetCallBack<ConventionEntity>() {
                    @Override
                    public void onSucceed(ConventionEntity conventionEntity, int i) {
                        // A reply for a day the user has already stepped away from is dropped, so
                        // quick arrow taps cannot let an older reply set the button; for example,
                        // querying day A and then stepping to B before A's reply arrives leaves
                        // A's reply unused.
                        if (!day.equals(dateFormat.format(calendar.getTime()).replace("-", ""))) {
                            return;
                        }
                        // The reply data is unboxed as a boolean: true enables the commit button
                        // and false disables it.
                        boolean b = (boolean) conventionEntity.getData();
                        mBtCommit.setEnabled(b);
                    }

                    @Override
                    public void onSucceedString(String s, int i) {

                    }

                    @Override
                    public void onError(Throwable ex, int i) {
                        ex.printStackTrace();
                        // On failure the button is disabled, since the day's state is unknown.
                        if (day.equals(dateFormat.format(calendar.getTime()).replace("-", ""))) {
                            mBtCommit.setEnabled(false);
                        }
                        // The toast appears even for a stale day, unlike the button change above.
                        Toast.makeText(AddBabyHealthActivity.this, "获取数据失败",
                                Toast.LENGTH_SHORT).show();
                    }
                }, 0);
    }

    /**
     * Uploads the morning check for the day shown in the label, with the same optional class id
     * and a fixed index of 0; the loading dialog opened here is closed on both success and error.
     */
    private void addClazzCheck() {
        LoadingManager.getInstance(this).showLoadingDialog();
        // Takes the first 10 characters of the label, which initData and the arrows build as the
        // yyyy-MM-dd date followed by a space and the weekday, then removes the hyphens to match
        // the query key format.
        String day = mTvDate.getText().toString().substring(0, 10).replace("-", "");
        Map<String, Object> map = new HashMap<>();
        map.put("day", day);
        UserDataEntity.DataBean.ClazzesBean clazzesBean =
                (UserDataEntity.DataBean.ClazzesBean) SPUtils.getInstance().getObject("user_clazz");
        if (clazzesBean != null) {
            map.put("cid", clazzesBean.getId());
        }
        map.put("index", 0);
        Map<String, Object> heads = MapUtils.getInstace().getHeads(this);
        RetrofitUtils.getInstace().getOkHttp(heads, "daycheck/addClazzCheck", map,
                new NetCallBack<ConventionEntity>() {
                    @Override
                    public void onSucceed(ConventionEntity conventionEntity, int i) {
                        LoadingManager.getInstance(AddBabyHealthActivity.this).hideLoadingDialog();
                        boolean b = (boolean) conventionEntity.getData();
                        // A true result disables the button so the same day cannot be submitted
                        // again from this screen until a later query enables it; a false result
                        // leaves the button as it was.
                        if (b) {
                            mBtCommit.setEnabled(false);
                            Toast.makeText(AddBabyHealthActivity.this, "上传数据成功",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(AddBabyHealthActivity.this, "上传数据失败",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSucceedString(String s, int i) {

                    }

                    @Override
                    public void onError(Throwable ex, int i) {
                        ex.printStackTrace();
                        LoadingManager.getInstance(AddBabyHealthActivity.this).hideLoadingDialog();
                        Toast.makeText(AddBabyHealthActivity.this, "上传数据失败",
                                Toast.LENGTH_SHORT).show();
                    }
                }, 0);
    }

    /**
     * Builds the confirmation dialog with the school name; only its confirm button leads to the
     * upload.
     */
    private void showConfirmDialog() {
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        View inflate = View.inflate(this, R.layout.dialog_confirm, null);
        ((TextView) inflate.findViewById(R.id.tv_school_name)).setText(schoolName);
        View button = inflate.findViewById(R.id.bt_confirm);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.bt_cancel) {
                    dialog.dismiss();
                } else if (id == R.id.bt_confirm) {
                    // The dialog is dismissed before the upload starts, so the loading dialog from
                    // addClazzCheck is the only one on screen.
                    dialog.dismiss();
                    addClazzCheck();
                }
            }
        };
        inflate.findViewById(R.id.bt_cancel).setOnClickListener(listener);
        button.setOnClickListener(listener);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        // With outside taps and the back key both disabled, the dialog can only be closed through
        // its two buttons.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Assigning the flags replaces any the window already had with FLAG_DIM_BEHIND alone; that
        // flag is what makes the dimAmount of 0.6 darken the screen behind the full-width dialog.
        attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        attributes.dimAmount = 0.6f;
        window.setAttributes(attributes);
        dialog.show();
    }
}
