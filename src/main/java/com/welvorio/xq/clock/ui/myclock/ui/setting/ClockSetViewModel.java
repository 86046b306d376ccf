/*
 * Holds the settings screen's title and a bound list of pager item view models. requestDate
 * fetches the school's places and Wi-Fi entries by sid. A successful reply tagged 108 builds two
 * item view models, one given the place list and one the Wi-Fi list, and appends them to items,
 * which itemBinding renders with item_clockset_vp.
 */
package com.welvorio.xq.clock.ui.myclock.ui.setting;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.entity.clockset.PlaceWifiEntity;
import com.welvorio.xq.clock.ui.myclock.ui.setting.item.ClockSetViewPagerItemViewModel;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ClockSetViewModel extends TitleViewModle {

    /**
     * Observable, so each add notifies the bound view; replies append without clearing, so every
     * successful reply adds two more items.
     */
    public ObservableList<ClockSetViewPagerItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ClockSetViewPagerItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_clockset_vp);


    public ClockSetViewModel(Application application) {
        super(application);

        // Sets the title text once, when the view model is built.
        setManiTitle(new ObservableField<>("考勤设置"));
    }


    /**
     * Needs a user stored under user_info2 for its sid; the reply comes back to this view model's
     * onSucceedString.
     */
    public void requestDate(String key, int type) {
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());

        HashMap<String, Object> map = new HashMap<>();
        UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        map.put("sid", dataBean.getSid());
        RetrofitUtils.getInstace().getOkHttp(heads, key, map, this, type);
    }

    @Override
    public void onSucceedString(String json, int type) {
        if (type == 108) {
            PlaceWifiEntity instace = (PlaceWifiEntity) ParsingUtils.getInstace().getEntity(json, PlaceWifiEntity.class);
            if (instace.getCode() == 0) {
                // Both items get this view model as parent; the first carries places and the
                // second Wi-Fi entries, and they are added in that order.
                ClockSetViewPagerItemViewModel itemViewModel1 = new ClockSetViewPagerItemViewModel(this);
                ClockSetViewPagerItemViewModel itemViewModel2 = new ClockSetViewPagerItemViewModel(this);

                PlaceWifiEntity.DataBean data = instace.getData();
                List<PlaceWifiEntity.DataBean.AttendancePlacesBean> attendancePlaces = data.getAttendancePlaces();
                List<PlaceWifiEntity.DataBean.AttendanceWifisBean> attendanceWifis = data.getAttendanceWifis();
                itemViewModel1.setPlaceList(attendancePlaces);
                itemViewModel2.setWifilist(attendanceWifis);
                items.add(itemViewModel1);
                items.add(itemViewModel2);
            }
        }
    }
}
