/*
 * Row view model for a fixed-assets audit list whose only data is a public assetsWarehouse string
 * with a fixed initial value.
 */
package com.landerio.mla.function.ui.fixedassets.item;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * Description :FixedAssets的ItemViewModel
 */
public class FixedAssetsAuditItemViewModel extends ItemViewModel {
    public String assetsWarehouse = "我的天" ;

    public FixedAssetsAuditItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }
    
}
