/*
 * Screen that binds activity_fixed_assets to FixedAssetsViewModel under BR.viewModel and, once
 * observers are being set up, asks the view model to build the pager's pages.
 */
package com.landerio.mla.function.ui.fixedassets;

import android.os.Bundle;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.databinding.ActivityFixedAssetsBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class FixedAssetsActivity extends BaseActivity<ActivityFixedAssetsBinding, FixedAssetsViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fixed_assets;
    }
    
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    
    @Override
    public void initData() {
    
    }
    
    @Override
    public void initViewObservable() {
        // addPage clears before adding, so repeated calls still leave exactly three pages.
        viewModel.addPage();
    }
}
