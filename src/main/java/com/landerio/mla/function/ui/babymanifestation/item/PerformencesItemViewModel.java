/*
 * Row model for one performance list item; it holds only the parent view model reference given to
 * ItemViewModel.
 */
package com.landerio.mla.function.ui.babymanifestation.item;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class PerformencesItemViewModel extends ItemViewModel {

    public PerformencesItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
