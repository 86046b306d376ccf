/*
 * Registration fragment that inflates its layout and binds UserRegistrationViewModel to the
 * layout's viewModel variable; that view model's next command moves on to the information form.
 */
package com.welvorio.xq.sign.ui.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welvorio.xq.sign.BR;
import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.databinding.FragmentUserRegistrationBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 *
 * 注册页面
 * */
public class UserRegistrationFragment extends BaseFragment<FragmentUserRegistrationBinding, UserRegistrationViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user_registration;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
