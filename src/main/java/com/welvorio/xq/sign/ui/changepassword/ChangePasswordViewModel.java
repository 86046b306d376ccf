/*
 * Backs the change-password form, which has four bound text fields and a save command. save()
 * checks that phone, old password, new password and confirmation are all filled and that the
 * confirmation matches. It then posts those fields plus the stored login token to
 * user/forgetpassword, with this object as callback and ALTERPASSWROD as tag. The reply arrives in
 * onSucceedString, where a zero code sends the user to LoginActivity to sign in again.
 */
package com.welvorio.xq.sign.ui.changepassword;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.sign.ui.LoginActivity;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangePasswordViewModel extends TitleViewModle {

    /**
     * Tag that identifies this request in the callbacks; the value 5 only has to match in
     * onSucceedString and onError.
     */
    private static final int ALTERPASSWROD = 5;
    //输入的手机号
    public ObservableField<String> phone = new ObservableField<>();
    //输入的旧密码
    public ObservableField<String> oldPwd = new ObservableField<>();
    //输入的新密码
    public ObservableField<String> newPwd = new ObservableField<>();
    //再次确认新密码
    public ObservableField<String> confirmNewPwd = new ObservableField<>();

    public ChangePasswordViewModel(Application application) {
        super(application);

    }

    /**
     * 保存的按钮
     */
    public BindingCommand saveOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            save();
        }
    });

    /**
     * 保存
     */
    public void save(){
        // Checks run in form order and stop at the first failure, so each tap shows a single
        // prompt.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(oldPwd.get())) {
            ToastUtils.showShort("请输入原密码！");
            return;
        }
        if (TextUtils.isEmpty(newPwd.get())) {
            ToastUtils.showShort("请输入新密码！");
            return;
        }
        if (TextUtils.isEmpty(confirmNewPwd.get())) {
            ToastUtils.showShort("请确认新密码！");
            return;
        }
        // Compared only after the emptiness checks, so confirmNewPwd.get() is not null here; for
        // example, new abc and confirmation abd stops with the mismatch prompt.
        if (!confirmNewPwd.get().equals(newPwd.get())){
            ToastUtils.showShort("确认密码必须与新密码一致！");
            return;
        }
        RetrofitUtils.getInstace().postOkHttp("user/forgetpassword", getBodyMap(), this,ALTERPASSWROD);
    }

    /**
     * 封装网络请求参数
     */
    private Map getBodyMap() {

        Map<String, Object> nicknamePostHashMap = new HashMap<>();

        nicknamePostHashMap.put("phone", phone.get());
        nicknamePostHashMap.put("oldPassword", oldPwd.get());
        nicknamePostHashMap.put("password", newPwd.get());
        // user_token is the token LoginViewModel saved after a successful login.
        nicknamePostHashMap.put("token", SPUtils.getInstance().getString("user_token"));
        return nicknamePostHashMap;
    }

    @Override
    public void onSucceedString(String jsonString, int tag) {
        switch (tag) {
            case ALTERPASSWROD:
                UserEntity userEntity = (UserEntity) ParsingUtils.getInstace().getEntity(jsonString, UserEntity.class);
                // A nonzero code carries the server's reason, which is shown while the form stays
                // open.
                if (userEntity.getCode() != 0) {
                    ToastUtils.showShort(userEntity.getMsg());
                    return;
                }
                ToastUtils.showShort("修改成功，请重新登陆");
                startActivity(LoginActivity.class);
                break;
        }
    }

    @Override
    public void onError(Throwable throwable, int tag) {
        if (tag == ALTERPASSWROD) {
            ToastUtils.showShort("修改失败，请稍后重试！");
        }
    }

    @Override
    public void onSucceed(Object data, int tag) {

    }

}
