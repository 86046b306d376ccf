/*
 * Wraps one comment record as a row in the details comment list, keeping it in a public field the
 * row layout can bind to.
 */
package com.welvorio.xq.merlotmoment.ui.details.comment;

import com.welvorio.xq.merlotmoment.entity.ReplayCommentsEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class MerlotMomentCommentItemViewModel extends ItemViewModel {
    public ReplayCommentsEntity bean = new ReplayCommentsEntity();

    public MerlotMomentCommentItemViewModel(BaseViewModel viewModel,ReplayCommentsEntity bean) {
        super(viewModel);
        this.bean = bean;
    }
}
