/*
 * View model for one row of the announcement list; it is built with the parent view model that
 * owns the list, and it exposes an editHeight value and a removeItemOnClick command for data
 * binding.
 */
package com.welvorio.xq.wisdompark.ui.notice.announcenotice.announcelist;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AnnounceNoticeItemViewModel extends ItemViewModel {

    public int editHeight = 80 ;

    public AnnounceNoticeItemViewModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
    }

    public BindingCommand removeItemOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

}
