/*
 * Item view model for one pager page. It holds an observable list of health information row
 * models, each shown with item_baby_health_information through the BR.item binding variable.
 */
package com.landerio.mla.function.ui.babyhealthy.vp;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.babyhealthy.item.BabyHealthInformationItemViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BabyHealthtVPItemViewModel extends ItemViewModel {
    /**
     * Starts empty; adding or removing entries updates any list view bound to it.
     */
    public ObservableList<BabyHealthInformationItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<BabyHealthInformationItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_baby_health_information);


    /**
     * Passes the owning view model on to ItemViewModel.
     */
    public BabyHealthtVPItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }
}
