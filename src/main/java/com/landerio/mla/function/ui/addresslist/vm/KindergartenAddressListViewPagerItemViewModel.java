/*
 * Page item view model with no state of its own; it only passes its parent to ItemViewModel.
 */
package com.landerio.mla.function.ui.addresslist.vm;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class KindergartenAddressListViewPagerItemViewModel extends ItemViewModel {

    public KindergartenAddressListViewPagerItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }

}
