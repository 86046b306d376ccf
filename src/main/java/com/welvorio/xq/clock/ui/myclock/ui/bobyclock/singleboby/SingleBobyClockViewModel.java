/*
 * Requests one child's attendance records for a month and turns each returned log into a
 * ClockItemViewModel in the inherited observableList. requestMonthBaby posts the uid, the month
 * and the stored user_token. The network layer later calls onSucceedString with the request code,
 * and that reply replaces the list contents.
 */
package com.welvorio.xq.clock.ui.myclock.ui.bobyclock.singleboby;

import android.app.Application;

import com.welvorio.xq.clock.ui.myclock.ClockViewModel;
import com.welvorio.xq.clock.ui.myclock.entity.ClockRecordEntity;
import com.welvorio.xq.clock.ui.myclock.ui.myclock.item.ClockItemViewModel;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.utils.SPUtils;

public class SingleBobyClockViewModel extends ClockViewModel {
    //个人月打卡线
    private final int ATTENDANCE_GETCHILDMONTH = 112;


    private int uid = 0;

    public SingleBobyClockViewModel(Application application) {
        super(application);
    }

    /**
     * @param uid 角色id
     * @param yearMonth 月份
     */
    public void requestMonthBaby(int uid, String yearMonth){
        HashMap<String, Object> map = new HashMap<>();
        UserEntity user = (UserEntity) SPUtils.getInstance().getObject("user_info2");
        map.put("uid",uid);
        map.put("month",yearMonth);
        map.put("token",SPUtils.getInstance().getString("user_token"));
        // Passes this view model as the callback, so the reply comes back through onSucceedString
        // tagged 112.
        RetrofitUtils.getInstace().postOkHttp("attendance/getChildMonth",map,this,ATTENDANCE_GETCHILDMONTH);
    }

    @Override
    public void onSucceedString(String string, int type) {
        if(type == ATTENDANCE_GETCHILDMONTH){
            // Cleared before filling, so each reply replaces the previous month's rows instead of
            // appending to them.
            observableList.clear();
            ClockRecordEntity clockRecordEntity = (ClockRecordEntity) ParsingUtils.getInstace().getEntity(string, ClockRecordEntity.class);
            for (ClockRecordEntity.AttendanceLogsBean bean: clockRecordEntity.getAttendanceLogs()) {
                ClockItemViewModel clockItemViewModel = new ClockItemViewModel(this,bean);
                observableList.add(clockItemViewModel);
            }
        }
    }
}
