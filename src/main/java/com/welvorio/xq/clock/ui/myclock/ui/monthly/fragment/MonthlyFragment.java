/*
 * Shows one month's attendance summary for a user or a child: once the page has its view and is
 * visible, it sends one request for the chosen month and fills its text views and dial from the
 * reply. setYearMonth and setChild_id must be called before that request, because requestDate
 * reads yearMonth and child_id when it builds the parameters. Both values are written to the
 * instance state bundle and read back in onCreate, so they survive recreation. The request passes
 * this fragment as the NetCallBack with type 98, and the reply comes back through onSucceedString
 * under that same type.
 */
package com.welvorio.xq.clock.ui.myclock.ui.monthly.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.entity.myclock.MyAttendanceEntity;
import com.welvorio.xq.clock.ui.myclock.view.custom.DialProgress;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The fragment is its own network callback, so each reply arrives on the methods below, keyed by
 * the int type sent with its request.
 */
public class MonthlyFragment extends Fragment implements NetCallBack<Object> {
    private TextView mStatisticalNumberDaysTv;
    private TextView mNormalTv;
    private TextView mNormalDayTv;
    private TextView mAbnormalTv;
    private TextView mAbnormalNumTv;
    private TextView mMyClockMyClockLatenubTv;
    private TextView mFragmentLateTv;
    private TextView mFragmentEarlyRetirementTv;
    private TextView mFragmentLateAndEarlyRetirementTv;
    private TextView mFragmentAbsenteeismTv;
    private TextView mFragmentClockLackTv;
    private TextView mVacationStatisticsTv;
    private TextView mFragmentPushcardBucardTv;
    private TextView mFragmentSickLeaveTv;
    private TextView mFragmentCasualLeaveTv;
    /**
     * Sent as the "month" parameter in whatever form setYearMonth supplies; it stays 0 until a
     * value is set or restored.
     */
    private int yearMonth;
    private DialProgress mDialProgress;
    /**
     * isPrepared becomes true once the view exists, and isLazyLoaded stops a second request after
     * the first has gone out.
     */
    private boolean isPrepared;
    private boolean isLazyLoaded;
    /**
     * 0 means no child was chosen, so terminal types 2 and 3 then send no childId.
     */
    private int child_id = 0;
    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics library pairs this start with the end in onPause to time how long this
        // page is shown under TAG.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    private final String TAG = "MonthlyFragment";
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root takes no layout params from
        // container.
        View inflate = View.inflate(getActivity(), R.layout.item_mothly_vp, null);
        initView(inflate);
        return inflate;
    }

    private void initView(View inflate) {
        mStatisticalNumberDaysTv = (TextView) inflate.findViewById(R.id.statistical_number_days_tv);
        mNormalTv = (TextView) inflate.findViewById(R.id.normal_tv);
        mNormalDayTv =  inflate.findViewById(R.id.normal_day_tv);
        mAbnormalTv =  inflate.findViewById(R.id.abnormal_tv);
        mAbnormalNumTv = inflate.findViewById(R.id.abnormal_num_tv);
        mMyClockMyClockLatenubTv =  inflate.findViewById(R.id.my_clock_my_clock_latenub_tv);
        mFragmentLateTv =  inflate.findViewById(R.id.fragment_late_tv);
        mFragmentEarlyRetirementTv = (TextView) inflate.findViewById(R.id.fragment_early_retirement_tv);
        mFragmentLateAndEarlyRetirementTv = (TextView) inflate.findViewById(R.id.fragment_late_and_early_retirement_tv);
        mFragmentAbsenteeismTv = (TextView) inflate.findViewById(R.id.fragment_absenteeism_tv);
        mFragmentClockLackTv = (TextView) inflate.findViewById(R.id.fragment_clock_lack_tv);
        mVacationStatisticsTv = (TextView) inflate.findViewById(R.id.vacation_statistics_tv);
        mFragmentPushcardBucardTv =  inflate.findViewById(R.id.fragment_pushcard_bucard_tv);
        mFragmentSickLeaveTv = (TextView) inflate.findViewById(R.id.fragment_sick_leave_tv);
        mFragmentCasualLeaveTv = (TextView) inflate.findViewById(R.id.fragment_casual_leave_tv);
        mDialProgress = inflate.findViewById(R.id.dial_progress_bar);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views exist only from here on, so the flag is set before LazyLoaded runs; visibility
        // may already be true or may arrive later through setUserVisibleHint.
        isPrepared = true;
        LazyLoaded();
    }

    private void LazyLoaded() {
        // All three conditions must hold. For example, setUserVisibleHint(true) before
        // onActivityCreated does nothing, and the later onActivityCreated call sends the request.
        // After that, isLazyLoaded blocks any repeat for this instance.
        if(getUserVisibleHint()&&isPrepared&& !isLazyLoaded){
            requestDate("attendance/getAllListByUserMonth",98);
            isLazyLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This runs on every visibility change, which lets the page load if it becomes visible
        // after its view was created.
        LazyLoaded();
    }

    public void requestDate(String url, int type) {
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getActivity());
        Map<String, Object> value = new HashMap<>();
        value.put("month",yearMonth);
        // The stored login data gives the terminal type, and that type decides where childId comes
        // from.
        UserDataEntity.DataBean info2 = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        int terminal_type =  info2.getTerminal_type();
        // Types 2 and 3 take childId from setChild_id when it is non-zero, and type 1 takes it
        // from the child stored under "user_child". Any other type sends only the month.
        switch (terminal_type){
            case 2:
                if(child_id != 0){
                    value.put("childId",child_id);
                }
                break;
            case 3:
                if(child_id != 0){
                    value.put("childId",child_id);
                }
                break;
            case 1:
                UserDataEntity.DataBean.Child child = (UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child");
                if(child != null){
                    value.put("childId",child.getId());
                }
                break;
        }
        // heads come from MapUtils for this activity, and the reply is routed back with type as
        // its tag.
        RetrofitUtils.getInstace().getOkHttp(heads,url,value,this,type);
    }

    public void setYearMonth(int yearMonth) {
        this.yearMonth = yearMonth;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // When a key is missing, the value already in the field is kept, for example one set
            // through a setter before onCreate.
            yearMonth = savedInstanceState.getInt("yearMonth", yearMonth);
            child_id = savedInstanceState.getInt("child_id", child_id);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("yearMonth", yearMonth);
        outState.putInt("child_id", child_id);
    }

    @Override
    public void onSucceedString(String t, int type) {
        switch (type){
            case 98:
                MyAttendanceEntity entity = (MyAttendanceEntity) ParsingUtils.getInstace().getEntity(t, MyAttendanceEntity.class);
                // Only code 0 updates the views; any other code leaves them as they were.
                if(entity.getCode() == 0) {
                    MyAttendanceEntity.DataBean data = entity.getData();
                    // Day counts get a " 天" suffix, and the other counters show the bare number.
                    mNormalDayTv.setText(data.getNormalNum()+" 天");
                    mAbnormalNumTv.setText(data.getAbnormalNum()+" 天");
                    mMyClockMyClockLatenubTv.setText(data.getNormalNum()+"");
                    mFragmentLateTv.setText(data.getLateNum()+"");
                    mFragmentEarlyRetirementTv.setText(data.getLeaveEarlyNum()+"");
                    mFragmentLateAndEarlyRetirementTv.setText(data.getLateLeaveEarly()+"");
                    mFragmentAbsenteeismTv.setText(data.getAbsentNum()+"");
                    mFragmentClockLackTv.setText(data.getNoCardNum()+"");
                    mFragmentPushcardBucardTv.setText(data.getRemedyNum()+"");
                    mFragmentSickLeaveTv.setText(data.getLeaveSickNum()+"");
                    mFragmentCasualLeaveTv.setText(data.getLeaveMatterNum()+"");
                    // With a maximum of 1, the rate is read on a 0 to 1 scale, so "0.85" sets the
                    // dial to 0.85 of its range. A rate string that is not a number makes
                    // parseFloat throw NumberFormatException.
                    mDialProgress.setMaxValue(1);
                    Float aFloat = Float.parseFloat(entity.getData().getAttendanceRate());
                    mDialProgress.setValue(aFloat);
                }
                break;
        }
    }

    @Override
    public void onError(Throwable throwable, int type) {

    }

    @Override
    public void onSucceed(Object o, int type) {

    }
}
