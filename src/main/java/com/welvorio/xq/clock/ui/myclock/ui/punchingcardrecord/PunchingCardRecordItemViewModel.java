/*
 * Row model for the punch-card record list. Each instance wraps one DataBean from a paged reply
 * and is created by PunchingCardRecordViewModel, which adds it to its observable list.
 */
package com.welvorio.xq.clock.ui.myclock.ui.punchingcardrecord;

import androidx.annotation.NonNull;

import com.welvorio.xq.clock.ui.myclock.entity.PunchCardLogsPagerEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class PunchingCardRecordItemViewModel extends ItemViewModel {
    public PunchCardLogsPagerEntity.DataBean bean = new PunchCardLogsPagerEntity.DataBean();

    public PunchingCardRecordItemViewModel(@NonNull BaseViewModel viewModel, PunchCardLogsPagerEntity.DataBean bean) {
        super(viewModel);
        this.bean = bean;
    }
}
