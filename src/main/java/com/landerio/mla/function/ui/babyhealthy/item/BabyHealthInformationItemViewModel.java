/*
 * A health information row view model with no fields; it only passes its parent to ItemViewModel.
 */
package com.landerio.mla.function.ui.babyhealthy.item;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class BabyHealthInformationItemViewModel extends ItemViewModel {
    public BabyHealthInformationItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }
}
