/*
 * Lets the user set the attendance radius for one place, passed in the intent as placesBean, and
 * submits it to school/insertPlaceOrWifi. initView shows the place name and wires the buttons.
 * Tapping the distance row opens a bottom popup with a picker, whose confirm button stores the
 * chosen index and sets isClick. The OK button posts only after a distance has been confirmed and
 * while isRequest is true. isRequest is cleared when a post starts and set again in the success
 * and error callbacks, so repeated taps send no duplicates while a request is pending.
 */
package com.welvorio.xq.clock.ui.myclock.ui.setting.siteset;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.landerio.mla.view.timeselection.MPickerView;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.entity.clockset.PlaceWifiEntity;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.PopWindowUtil;
import com.welvorio.xq.utils.UMCountUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ClockSetMapActivity extends AppCompatActivity {


    private RelativeLayout mItem1;
    private TextView mSiteTv;
    private TextView mDistanceTv;
    private RelativeLayout mItem2;
    private Button mClockSetOk;
    private MPickerView mPickerView;
    private PlaceWifiEntity.DataBean.AttendancePlacesBean placesBean;
    /**
     * Picker entries, reloaded from distance_string_array each time the popup opens; confirm looks
     * the picked text up in this list to get its index.
     */
    private List<String> mlist = new ArrayList<>();
    private boolean isRequest=true;
    /**
     * Text currently selected in the picker; it is copied into distance_tv only when confirm is
     * tapped.
     */
    private String mDistance = "";
    /**
     * Index of the confirmed entry, which requestDate turns into metres.
     */
    private int mDistanceValue = 0;
    private boolean isClick;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_clock_set_map);
        ImmersionBar.with(this).statusBarColor(me.goldze.mvvmhabit.R.color.white).statusBarDarkFont(true).init();
        initView();

    }

    public void initView() {
        mSiteTv =  findViewById(R.id.site_tv);
        mItem1 =  findViewById(R.id.item1);
        mDistanceTv =  findViewById(R.id.distance_tv);
        mItem2 =  findViewById(R.id.item2);
        mClockSetOk =  findViewById(R.id.clock_set_ok);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDistancePop();
            }
        });
        mClockSetOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The distance picker has to be confirmed once. That also guarantees mDistanceValue
                // is set before requestDate reads it.
                if(!isClick){
                    ToastUtils.showShort("请设置考勤距离！");
                    return;
                }
                if(isRequest){
                    requestDate("school/insertPlaceOrWifi",0);
                    isRequest=false;
                }
            }
        });
         placesBean = (PlaceWifiEntity.DataBean.AttendancePlacesBean) getIntent().getSerializableExtra("placesBean");
        if (placesBean != null) {
            mSiteTv.setText(placesBean.getPlace());
        } else {
            // Without a bean the screen closes, since requestDate dereferences placesBean.
            finish();
        }
    }

    private void setDistancePop() {

        final View pop_type = View.inflate(this, R.layout.pop_leave_type, null);
        TextView cancel_tv = pop_type.findViewById(R.id.pop_cancel_tv);
        TextView confirm_tv = pop_type.findViewById(R.id.pop_confirm_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopWindowUtil.getInstance().dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDistanceTv.setText(mDistance);
                isClick=true;
               // If the picker content were not in mlist, indexOf would return -1 and requestDate
               // would send the distance "0".
               mDistanceValue = mlist.indexOf(mPickerView.getContent());
                PopWindowUtil.getInstance().dismiss();
            }
        });
        // The popup is shown first, and the picker inside the inflated layout is filled
        // afterwards.
        PopWindowUtil.getInstance().showAtLocationWithAnimation(this, pop_type, Gravity.BOTTOM, 0, 0, R.style.AnimBottom, true);
        mPickerView = pop_type.findViewById(R.id.pop_type_mpv);
        mPickerView.setSelectTextColor(0x333333);
        mlist = new ArrayList<>();
        mlist.addAll(Arrays.asList(getResources().getStringArray(R.array.distance_string_array)));
        // Selection starts at index 0, so confirming without scrolling picks the first entry.
        mPickerView.setData(mlist, 0);
        mDistance = mPickerView.getContent();
        mPickerView.setOnSelectListener(new MPickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String text) {
                mDistance = text;
            }
        });
    }
    public void requestDate(String url,int type) {
        Map<String, Object> map = MapUtils.getInstace().getHeads(getApplication());
        Map<String,Object> heads = new HashMap<>();
        heads.put("id", ((UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2")).getSid());
        List<PlaceWifiEntity.DataBean.AttendancePlacesBean> attendancePlaces= new ArrayList<>();
        // The index maps to metres in steps of 100, so index 0 gives "100" and index 2 gives
        // "300". The bean itself is modified before it is wrapped in a one-item list.
        placesBean.setDistance(String.valueOf((mDistanceValue+1)*100));
        attendancePlaces.add(placesBean);
        heads.put("punchcardplacejson", new Gson().toJson(attendancePlaces));
        RetrofitUtils.getInstace().postOkHttp(map, url, heads, new NetCallBack<ConventionEntity>() {
            @Override
            public void onSucceed(ConventionEntity dataBean, int type) {
                ToastUtils.showShort("添加成功！");
                // On success the app opens the /clock/ClockSet route through ARouter.
                ARouter.getInstance().build("/clock/ClockSet").navigation();
                isRequest=true;
            }

            @Override
            public void onSucceedString(String s, int type) {

            }

            @Override
            public void onError(Throwable error, int type) {
                isRequest=true;
            }
        }, type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts the location_attendance_set event through UMCountUtils on every resume.
        UMCountUtils.UMcount(UMCountUtils.UMMap(),"location_attendance_set");
    }

}
