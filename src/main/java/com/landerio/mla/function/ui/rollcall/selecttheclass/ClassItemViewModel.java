/*
 * Serves as the row model for the class list; it adds nothing beyond ItemViewModel.
 */
package com.landerio.mla.function.ui.rollcall.selecttheclass;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class ClassItemViewModel extends ItemViewModel {
    public ClassItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }

}
