/*
 * Hosts the all-applications screen by inflating activity_all_application and binding the view
 * model as BR.viewModel, then hands all content loading to the view model's functionDisplay.
 */
package com.welvorio.xq.wisdompark.ui.more;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.welvorio.xq.wisdompark.BR;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.databinding.ActivityAllApplicationBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Function:所有应用页面
 */
@Route(path = "/function/More")
public class AllApplicationActivity extends BaseActivity<ActivityAllApplicationBinding, AllApplicationViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_application;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * No screen logic lives here; populating the page is left to the view model.
     */
    @Override
    public void initData() {
        //使用ViewModel
        viewModel.functionDisplay();
    }
}
