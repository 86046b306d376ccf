/*
 * Loads the roll-call records for a chosen day and turns them into the bound item list. Both
 * requestRollCall overloads read the stored login token and post to the same endpoint with this
 * view model as the callback. They also tag the request with CALLNAME_GETCALLNAMELOGLIST_BYCLAZZ.
 * onSucceedString then rebuilds rollCallObservableList, but only for that tag and only when the
 * response reports success.
 */
package com.landerio.mla.function.ui.rollcall;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.entity.RollCallListEntity;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class RollCallViewModel extends TitleViewModle {
    //添加item
    public ObservableList<RollCallItemViewModel> rollCallObservableList = new ObservableArrayList<>();
    //Binding
    public final BindingRecyclerViewAdapter<RollCallItemViewModel> rollCallAdapter = new BindingRecyclerViewAdapter<>();
    //查询内容标识
    private final int CALLNAME_GETCALLNAMELOGLIST_BYCLAZZ = 4;
    //默认查询全部
    private final Integer ALL_TSUTOMU = 0;

    //单击事件
    public BindingCommand onCalendarClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public RollCallViewModel(Application application) {
        super(application);
    }

    //日期点击重新加载
    public void requestRollCall(Long times) {
        // The token comes from the UserEntity saved under user_info2, so login data must be stored
        // before this call.
        UserEntity userEntity = (UserEntity) SPUtils.getInstance().getObject("user_info2");
        HashMap<String, Object> hashMap = new HashMap<>();
        // This overload sends only the day and the token, with no attendanceType key.
        hashMap.put("day", times);
        hashMap.put("token", userEntity.getData().getUser_login_result().getToken());
        RetrofitUtils.getInstace().postOkHttp("callName/getCallNameLogListByClazz", hashMap, this, CALLNAME_GETCALLNAMELOGLIST_BYCLAZZ);
    }

    private final Integer ABSENTEEISM = 1;

    //顶部点选切换全部／缺勤
    public void requestRollCall(Long times, Integer type) {
        UserEntity userEntity = (UserEntity) SPUtils.getInstance().getObject("user_info2");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("day", times);
        // type is sent unchanged as attendanceType; otherwise the request matches the one-argument
        // overload.
        hashMap.put("attendanceType", type);
        hashMap.put("token", userEntity.getData().getUser_login_result().getToken());
        RetrofitUtils.getInstace().postOkHttp("callName/getCallNameLogListByClazz", hashMap, this, CALLNAME_GETCALLNAMELOGLIST_BYCLAZZ);
    }

    @Override
    public void onSucceedString(String t, int type) {
        if (type == CALLNAME_GETCALLNAMELOGLIST_BYCLAZZ) {
            RollCallListEntity rollCallListEntity = (RollCallListEntity) ParsingUtils.getInstace().getEntity(t, RollCallListEntity.class);
            // A failed response leaves the current rows in place.
            if (rollCallListEntity.isSuccess()) {
                List<RollCallListEntity.DataBean> dataBeans = rollCallListEntity.getData();
                // The list is cleared first, then the new rows are added.
                rollCallObservableList.clear();
                for (RollCallListEntity.DataBean bean : dataBeans) {
                    // Each record becomes its own item view model that holds this view model,
                    // whose startActivity the row's click command uses.
                    RollCallItemViewModel orderOverItemViewModel = new RollCallItemViewModel(this, bean);
                    rollCallObservableList.add(orderOverItemViewModel);
                }
            }
        }
    }
}
