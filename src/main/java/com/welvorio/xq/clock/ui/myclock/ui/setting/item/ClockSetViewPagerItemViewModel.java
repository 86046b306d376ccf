/*
 * Page view model for the clock settings pager, holding a place list, a Wi‑Fi list and an
 * observable list of row view models. The setters replace the list references by assignment
 * instead of copying the contents.
 */
package com.welvorio.xq.clock.ui.myclock.ui.setting.item;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.welvorio.xq.clock.ui.myclock.entity.clockset.PlaceWifiEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class ClockSetViewPagerItemViewModel extends ItemViewModel {

    private static final int WIFI = 164;
    private static final int PLACE = 165;
    public List<PlaceWifiEntity.DataBean.AttendancePlacesBean> placeList = new ArrayList<>();
    public List<PlaceWifiEntity.DataBean.AttendanceWifisBean> wifilist = new ArrayList<>();
    public ObservableList<ClockSetItemViewModel> items = new ObservableArrayList<>();

    private int page;

    public ClockSetViewPagerItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    public void setPlaceList(List<PlaceWifiEntity.DataBean.AttendancePlacesBean> placeList) {
        // Replacing the place list also empties items, so row view models built from the previous
        // list are dropped; setWifilist leaves items untouched.
        this.placeList = placeList;
        items.clear();
    }

    public void setWifilist(List<PlaceWifiEntity.DataBean.AttendanceWifisBean> wifilist) {
        this.wifilist = wifilist;
    }
}
