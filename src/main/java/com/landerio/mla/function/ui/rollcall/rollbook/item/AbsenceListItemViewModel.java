/*
 * Serves as the row model for the absence list, reusing CricleDrawableTextItemViewModel's
 * circle-and-text behavior without adding any members.
 */
package com.landerio.mla.function.ui.rollcall.rollbook.item;

import com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AbsenceListItemViewModel extends CricleDrawableTextItemViewModel {

    public AbsenceListItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }

}
