/*
 * Starts the homepage screen and asks its view model for the "main/user" data of the user id
 * passed in the launch intent. The layout and the binding variable come from the two init methods.
 */
package com.landerio.mla.function.ui.babyhomepage;

import android.os.Bundle;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.databinding.ActivityBaByHomepageBinding;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class BaByHomepageActivity extends BaseActivity<ActivityBaByHomepageBinding, BaByHomepageViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ba_by_homepage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

        // Start parameters come from the intent extras. If "uid" is
        // absent, getInt gives 0.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // MAIN_USER is passed as the request flag, so the response comes back to the view model's
        // onSucceedString under that case.
        viewModel.requestDate("main/user", BaByHomepageViewModel.MAIN_USER, bundle.getInt("uid"));
    }




}
