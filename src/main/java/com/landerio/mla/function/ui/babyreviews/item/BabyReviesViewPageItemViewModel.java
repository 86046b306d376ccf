/*
 * Item view model that adds no fields or behaviour of its own; its constructor only hands the
 * owning view model to ItemViewModel.
 */
package com.landerio.mla.function.ui.babyreviews.item;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * Description : BabyReviesViewPage的ItemViewModel
 */
public class BabyReviesViewPageItemViewModel extends ItemViewModel {
    
    public BabyReviesViewPageItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }
    
}
