/*
 * Item view model that adds nothing to ItemViewModel; its constructor only forwards the parent
 * view model.
 */
package com.landerio.mla.function.ui.paythefees.item;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class PersonagePaymentInformationItemViewModel extends ItemViewModel {
    public PersonagePaymentInformationItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }
}
