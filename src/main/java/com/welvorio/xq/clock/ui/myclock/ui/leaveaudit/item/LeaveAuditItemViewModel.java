/*
 * Wraps one leave record for a list row: the constructor swaps the placeholder DataBean for the
 * record passed in and ties the row to its parent view model.
 */
package com.welvorio.xq.clock.ui.myclock.ui.leaveaudit.item;

import com.welvorio.xq.clock.ui.myclock.entity.LeaveItemEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class LeaveAuditItemViewModel extends ItemViewModel {

    public LeaveItemEntity.DataBean bean = new LeaveItemEntity.DataBean();

    public LeaveAuditItemViewModel(BaseViewModel viewModel,LeaveItemEntity.DataBean bean) {
        super(viewModel);
        this.bean = bean;
    }
}
