/*
 * Holds the title text shown in one complaint list row, plus an integer type passed in with it,
 * and links the row to its parent view model through the ItemViewModel base class.
 */
package com.welvorio.xq.merlotmoment.ui.complain.item;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ComplainItemViewModel extends ItemViewModel {
    private int inType = 0;
    public String titleTv = "";
    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public ComplainItemViewModel(BaseViewModel viewModel, String titleTv, int inType) {
        super(viewModel);
        this.inType = inType;
        this.titleTv = titleTv;
    }
}
