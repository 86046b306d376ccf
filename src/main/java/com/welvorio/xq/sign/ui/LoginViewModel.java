/*
 * Holds the login form state and the commands that LoginActivity's layout binds to, and performs
 * the phone-and-password login. The login button runs login(), which checks both fields, encrypts
 * the password with AESUtil and posts to user/login with an inline callback tagged LOGIN_PHONE. On
 * a zero result code it saves the token and the returned user record through SPUtils under
 * user_token and user_info2, which the change-password screen and LoginActivity read back. It then
 * routes to /main/Main and finishes this screen. The password-visibility flag lives in uc so that
 * the activity can observe it.
 */
package com.welvorio.xq.sign.ui;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.ui.forgetpassword.ForgetPasswordActivity;
import com.welvorio.xq.sign.ui.register.UserRegistrationFragment;
import com.welvorio.xq.utils.AESUtil;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel implements NetCallBack {
    /**
     * Request tag passed to postOkHttp and matched in the login callback's switch; its value is 1.
     */
    public static final int LOGIN_PHONE = 0b1;

    private String TAG = "LoginViewModel";
    //头像样式
    public ObservableField<Integer> headImage = new ObservableField<>(R.mipmap.class_teacher_placeholder);
    //头像链接
    public ObservableField<String> imageUrl = new ObservableField<>("");
    //用户名,初始值为空
    public ObservableField<String> userName = new ObservableField<>("");
    //密码,初始值为空
    public ObservableField<String> password = new ObservableField<>("");
    //用户名清除按钮的显示隐藏
    public ObservableInt clearBtnVisibility = new ObservableInt();
    //用户名清除按钮的显示隐藏的多功能类
    public UIChangeObservable uc = new UIChangeObservable();
    //清除用户名的点击命令
    public BindingCommand clearUserNameOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            userName.set("");
        }
    });
    //密码开关的点击命令
    public BindingCommand passwordShowSwitchOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only flips the flag; LoginActivity's property callback does the icon and masking
            // change.
            uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
        }
    });
    //用户名输入框焦点改变的回调事件
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            //若aBoolean=true，则显示清除按钮，否则不显示
            if (aBoolean) {
                // ObservableInt starts at 0, which equals View.VISIBLE, so the clear button shows
                // until the field first loses focus.
                clearBtnVisibility.set(View.VISIBLE);
            } else {
                clearBtnVisibility.set(View.INVISIBLE);
            }
        }
    });
    //登录按钮的点击事件
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //登录
            login();
        }
    });
    //注册按钮的点击事件
    public BindingCommand userRegistrationOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转到注册页面
            startContainerActivity(UserRegistrationFragment.class.getCanonicalName());
        }
    });
    //游客登录按钮的点击事件
    public BindingCommand touristsToVisitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    //忘记密码按钮的点击事件
    public BindingCommand forgetPasswordOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ForgetPasswordActivity.class);
        }
    });


    /*******************************         实现回调              *****************************/
    @Override
    public void onSucceedString(String jsonString, int tag) {


    }

    /**
     * Errors on this object's own callback are only logged; the login request uses its own inline
     * callback instead.
     */
    @Override
    public void onError(Throwable throwable, int tag) {
        Log.i(TAG, throwable.toString());
    }

    @Override
    public void onSucceed(Object object, int tag) {

    }

    public LoginViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * 样式类
     */
    public class UIChangeObservable {
        //form_et_psw_switch显示隐藏状态
        public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);
    }

    /**
     * 网络请求
     */
    private void login() {

        //校验输入
        if (TextUtils.isEmpty(userName.get())) {
            // The phone field is only checked for being empty; no format check happens here.
            ToastUtils.showShort(R.string.login_phone_number_prompt);
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort(BaseApplication.getInstance().getString(R.string.login_password_number_prompt));
            return;
        }

        HashMap<String, Object> postHashMap = new HashMap<String, Object>();

        String phone = userName.get();
        // If encryption throws, the stack trace is printed and pass stays null, and null is what
        // goes into the body under password.
        String pass = null;
        try {
            pass = AESUtil.encrypt(password.get());
        } catch (Exception e) {
            e.printStackTrace();
        }

        postHashMap.put("phone", phone);
        postHashMap.put("password", pass);

        // LOGIN_PHONE is passed as the tag that the callback's switch matches on.
        RetrofitUtils.getInstace().postOkHttp("user/login", postHashMap, new NetCallBack<UserEntity>() {
            @Override
            public void onSucceed(UserEntity userEntity, int tag) {
                Log.i(TAG, userEntity.toString());
                switch (tag) {
                    case LOGIN_PHONE: {
                        // A nonzero code means the server refused the login. Its message is shown,
                        // and the early return skips finish(), so the user stays on the form.
                        if (userEntity.getCode() != 0) {
                            ToastUtils.showShort(userEntity.getMsg());
                            return;
                        }

                        UserDataEntity.DataBean loginData =
                                userEntity.getData().getUser_login_result();

                        // Both values are written before navigating: ChangePasswordViewModel reads
                        // user_token for its request body, and LoginActivity reads user_info2 to
                        // show the last avatar.
                        SPUtils.getInstance().putString("user_token", loginData.getToken());
                        SPUtils.getInstance().putObject("user_info2", loginData);

                        //登录成功,跳转到主页
                        ARouter.getInstance()
                                .build("/main/Main")
                                .navigation();
                    }
                    break;
                    default:
                        break;
                }
                // Reached after the success branch and for any other tag, closing the login screen
                // behind the main page.
                finish();
            }

            @Override
            public void onSucceedString(String t, int tag) {

            }

            @Override
            public void onError(Throwable throwable, int tag) {
                // String.valueOf turns a null message into the text null for the log.
                Log.e(TAG, String.valueOf(throwable.getMessage()));
                ToastUtils.showShort("登陆失败");
            }
        }, LOGIN_PHONE);

    }
}
