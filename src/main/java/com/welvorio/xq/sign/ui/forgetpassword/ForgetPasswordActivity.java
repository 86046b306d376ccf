/*
 * Shell that supplies activity_forget_password and the viewModel variable id so BaseActivity can
 * inflate the layout and bind ForgetPasswordViewModel; unlike ChangePasswordActivity it carries no
 * @Route path.
 */
package com.welvorio.xq.sign.ui.forgetpassword;

import android.os.Bundle;

import com.welvorio.xq.sign.BR;
import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.databinding.ActivityForgetPasswordBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 忘记密码: the phone's code and a new password, all bound to ForgetPasswordViewModel.
 */
public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
