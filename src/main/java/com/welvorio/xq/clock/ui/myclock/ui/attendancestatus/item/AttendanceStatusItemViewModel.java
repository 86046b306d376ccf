/*
 * Item view model holding one punch-card list entry and linked to its parent view model. The
 * constructor replaces the default empty bean with the one passed in, so a null argument leaves
 * bean null.
 */
package com.welvorio.xq.clock.ui.myclock.ui.attendancestatus.item;

import com.welvorio.xq.clock.ui.myclock.entity.PushCardEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class AttendanceStatusItemViewModel extends ItemViewModel {
    public PushCardEntity.DataBean.ListBean bean = new PushCardEntity.DataBean.ListBean();

    public AttendanceStatusItemViewModel(BaseViewModel viewModel,PushCardEntity.DataBean.ListBean bean) {
        super(viewModel);
        this.bean = bean;
    }
}
