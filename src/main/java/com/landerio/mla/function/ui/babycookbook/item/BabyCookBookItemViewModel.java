/*
 * A cookbook row view model with no fields; it only passes its parent to ItemViewModel.
 */
package com.landerio.mla.function.ui.babycookbook.item;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class BabyCookBookItemViewModel extends ItemViewModel {
    public BabyCookBookItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }
}
