/*
 * Routed at /sign/ChangePasswordActivity, a shell that supplies activity_change_password and the
 * viewModel variable id so BaseActivity can inflate the layout and bind ChangePasswordViewModel
 * into it.
 */
package com.welvorio.xq.sign.ui.changepassword;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvorio.xq.sign.BR;
import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.databinding.ActivityChangePasswordBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 修改密码: account, old password and the new one twice, all bound to ChangePasswordViewModel.
 */
@Route(path = "/sign/ChangePasswordActivity")
public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding, ChangePasswordViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public int initVariableId() {
        // BaseActivity sets the view model under this id, so the layout's variable must be named
        // viewModel.
        return BR.viewModel;
    }
}
