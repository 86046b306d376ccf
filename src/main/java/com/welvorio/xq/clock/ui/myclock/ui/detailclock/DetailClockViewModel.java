/*
 * Loads one punch-card record for the logged-in user and exposes its time, method, person and
 * place as observable strings for data binding. requestDetailClock builds a token and id from the
 * cached user_info2 object and posts them. onSucceedString parses the reply into DetailClockEntity
 * and overwrites all four fields. Until a reply arrives, the fields show their sample initial
 * values.
 */
package com.welvorio.xq.clock.ui.myclock.ui.detailclock;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.welvorio.xq.clock.ui.myclock.entity.DetailClockEntity;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.DateUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.Date;
import java.util.HashMap;

import me.goldze.mvvmhabit.utils.SPUtils;

public class DetailClockViewModel extends TitleViewModle {
    /**
     * Request code matched in onSucceedString; only replies carrying 0 update the fields.
     */
    private final static int PUNCHARD_CLOCK_DETAIL = 0;

    public ObservableField<String> punchardTime = new ObservableField<>("2019-06-18 19:30:03");
    public ObservableField<String> punchardType = new ObservableField<>("定位打卡");
    public ObservableField<String> punchardTeacher = new ObservableField<>("示例幼儿园 李明-教师");
    public ObservableField<String> punchardPlace = new ObservableField<>("示例分园");

    public DetailClockViewModel(Application application) {
        super(application);
    }

    public void requestDetailClock(){
        HashMap<String, Object> punchardDetailMap = getPunchardDetailMap();
        RetrofitUtils.getInstace().postOkHttp("punchCard/getUserPunchCardLogTime",punchardDetailMap,this, PUNCHARD_CLOCK_DETAIL);
    }

    private HashMap<String, Object> getPunchardDetailMap() {
        // Expects a UserEntity cached under user_info2 with nested login data; both the token and
        // the id come from that login result.
        UserEntity userInfo = (UserEntity) SPUtils.getInstance().getObject("user_info2");
        HashMap<String,Object> map = new HashMap<>();
        map.put("token",userInfo.getData().getUser_login_result().getToken());
        map.put("id",userInfo.getData().getUser_login_result().getId());
        return map;
    }

    @Override
    public void onSucceedString(String string, int type) {
        if(type == PUNCHARD_CLOCK_DETAIL){
            DetailClockEntity detailClockEntity = (DetailClockEntity) ParsingUtils.getInstace().getEntity(string, DetailClockEntity.class);
            punchardTeacher.set(detailClockEntity.getData().getName());
            punchardPlace.set(detailClockEntity.getData().getSchoolName());
            // The punch time is treated as epoch milliseconds for Date, then formatted as a
            // date-time string by DateUtils.
            Date time = new Date(detailClockEntity.getData().getPunchCardTime());
            punchardTime.set(DateUtils.dateToDateTime(time));
            // The numeric method code is turned into its display label through convertType before
            // binding.
            punchardType.set(convertType(detailClockEntity.getData().getPunchCardType()));
        }
    }

    /**
     * int 1闸机打卡，2定位打卡，3无线网络，4点名，其余人脸识别
     * @param type
     * @return
     */
    public String convertType(int type){
        if(type == 1){
            return "闸机打卡";
        }else if(type == 2){
            return "定位打卡";
        }else if(type == 3){
            return "无线网络打卡";
        }else if(type == 4){
            return "点名打卡";
        }else{
            return "人脸识别打卡";
        }
    }
}
