/*
 * Hosts the login screen for LoginViewModel, reachable through the router path /sign/Login. The
 * layout is bound to the view model under its viewModel variable. initViewObservable reacts to the
 * view model's password-visibility flag by swapping the eye icon and the password field's masking.
 * initData asks for the network permission and, when an earlier successful login left a cached
 * user record, gives that record's avatar link to the view model.
 */
package com.welvorio.xq.sign.ui;

import android.Manifest;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Toast;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.sign.BR;
import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.databinding.ActivityLoginBinding;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/sign/Login")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Registered once during setup; every flip of uc.pSwitchObservable made by the view model's
     * switch command lands here.
     */
    @Override
    public void initViewObservable() {
        //监听密码显示开关状态值的改变
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // True shows the password as plain text with the pressed icon; false restores
                // masking and the normal icon.
                if (viewModel.uc.pSwitchObservable.get()) {
                    binding.ivSwichPasswrod.setImageResource(R.mipmap.show_psw_press);
                    //显示明文
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.ivSwichPasswrod.setImageResource(R.mipmap.show_psw);
                    //显示密文
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        //动态权限申请
        rxPermissions.request(Manifest.permission.INTERNET).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean){
                    Toast.makeText(LoginActivity.this,"申请成功",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(LoginActivity.this,"取消申请",Toast.LENGTH_SHORT).show();
                }
            }
        });

        //尝试显示上一次登录的头像
        UserDataEntity.DataBean user_info2
                = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        // LoginViewModel writes the user_info2 record after a successful login; when nothing is
        // cached yet, the default avatar values stay as they are.
        if (user_info2 == null) return;


        viewModel.imageUrl = new ObservableField<>(user_info2.getIcon());

    }
}
