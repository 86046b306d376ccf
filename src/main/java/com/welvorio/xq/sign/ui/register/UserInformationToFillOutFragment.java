/*
 * Fragment for the user information form. It inflates its layout and binds
 * UserInformationToFillOutViewModel to the layout's viewModel variable, leaving all behaviour to
 * that view model.
 */
package com.welvorio.xq.sign.ui.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welvorio.xq.sign.BR;
import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.databinding.FragmentUserInformationToFillOutBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 *
 * 用户信息填写
 *
 * */
public class UserInformationToFillOutFragment extends BaseFragment<FragmentUserInformationToFillOutBinding, UserInformationToFillOutViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user_information_to_fill_out;
    }

    @Override
    public int initVariableId() {
        // BR.viewModel is the binding variable id the base fragment uses to attach the view model.
        return BR.viewModel;
    }
}
