/*
 * Item-level view model for a monthly page that can request a month's attendance data itself,
 * using the parent view model's Application for the request headers. It registers itself as the
 * NetCallBack, so a reply sent with type 98 is parsed into a MyAttendanceEntity in
 * onSucceedString. The public bean starts as an empty DataBean for binding.
 */
package com.welvorio.xq.clock.ui.myclock.ui.monthly.vm;

import androidx.annotation.NonNull;

import com.welvorio.xq.clock.ui.myclock.entity.myclock.MyAttendanceEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class MonthlyViewPagerItemViewModel extends ItemViewModel implements NetCallBack<Object> {
    public MyAttendanceEntity.DataBean bean = new MyAttendanceEntity.DataBean();
    private long yearMonth = 0;
    public MonthlyViewPagerItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }

    @Override
    public void onSucceedString(String t, int type) {
        switch (type){
            case 98:
                MyAttendanceEntity entity = (MyAttendanceEntity) ParsingUtils.getInstace().getEntity(t, MyAttendanceEntity.class);
                break;
        }
    }

    /**
     * ymeth is sent as the "month" parameter; unlike MonthlyFragment, no childId is added here.
     */
    public void requestDate(String url, long ymeth,int type) {
        Map<String,Object> map = new HashMap<>();
        map.put("month",ymeth);
        Map<String, Object> heads = MapUtils.getInstace().getHeads(viewModel.getApplication());
        RetrofitUtils.getInstace().getOkHttp(heads,url,map,this,type);
    }

    @Override
    public void onError(Throwable throwable, int type) {

    }

    @Override
    public void onSucceed(Object o, int type) {

    }
}
