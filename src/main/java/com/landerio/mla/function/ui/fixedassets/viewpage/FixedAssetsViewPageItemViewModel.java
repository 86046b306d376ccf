/*
 * View model for one pager page that owns the list shown in its RecyclerView; each row is bound as
 * BR.item into item_fixed_assets_audit.
 */
package com.landerio.mla.function.ui.fixedassets.viewpage;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.fixedassets.item.FixedAssetsAuditItemViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FixedAssetsViewPageItemViewModel extends ItemViewModel {

    //给RecyclerView添加ObservableList
    public ObservableList<FixedAssetsAuditItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<FixedAssetsAuditItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_fixed_assets_audit);

    public FixedAssetsViewPageItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
        // The row receives the outer view model that was passed in, not this page, and each page
        // starts with exactly one row.
        FixedAssetsAuditItemViewModel itemViewModel = new FixedAssetsAuditItemViewModel(viewModel);
        items.add(itemViewModel);
    }

}
