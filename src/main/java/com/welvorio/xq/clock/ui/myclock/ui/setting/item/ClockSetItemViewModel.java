/*
 * Row view model for one list item, holding either an attendance Wi‑Fi bean or an attendance place
 * bean. The parent BaseViewModel goes to ItemViewModel, and the two setters only store the bean,
 * so whichever one was never set stays null.
 */
package com.welvorio.xq.clock.ui.myclock.ui.setting.item;

import com.welvorio.xq.clock.ui.myclock.entity.clockset.PlaceWifiEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class ClockSetItemViewModel extends ItemViewModel {
    public PlaceWifiEntity.DataBean.AttendanceWifisBean wifisBean;
    public PlaceWifiEntity.DataBean.AttendancePlacesBean placesBean;
    public ClockSetItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    public void setPlacesBean(PlaceWifiEntity.DataBean.AttendancePlacesBean placesBean) {
        this.placesBean = placesBean;
    }

    public void setWifisBean(PlaceWifiEntity.DataBean.AttendanceWifisBean wifisBean) {
        this.wifisBean = wifisBean;
    }
}
