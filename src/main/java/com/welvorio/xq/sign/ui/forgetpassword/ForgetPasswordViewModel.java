/*
 * Backs a change-password screen: the phone field is prefilled from the stored user, a button
 * requests an SMS code, and submit checks the inputs before posting the change. Both network calls
 * report back through onSucceedString and onError, told apart by the request codes SEND_CODE and
 * FORGET_THE_PASSWORD. A successful code request starts a Handler countdown on gainCodeTV. While
 * that countdown has a pending message, the code button does nothing. A successful change closes
 * the screen.
 */
package com.welvorio.xq.sign.ui.forgetpassword;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.MLAResultEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.entity.CodeEntity;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.AESUtil;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ForgetPasswordViewModel extends TitleViewModle {

    public ObservableField<String> phoneEt = new ObservableField<>("");
    public ObservableField<String> codeEt = new ObservableField<>("");

    /**
     * Label of the code button; the countdown overwrites it with the seconds left and restores
     * this text when it ends.
     */
    public ObservableField<String> gainCodeTV = new ObservableField<>(getApplication().getString(R.string.my_setup_gain_code));

    public ObservableField<String> pasEt = new ObservableField<>("");
    public ObservableField<String> confirmPasEt = new ObservableField<>("");

    private String TAG = "ForgetPasswordViewModel";
    public ForgetPasswordViewModel(Application application) {
        super(application);
        setManiTitle(new ObservableField<>("更换密码"));

        // Reads the user saved under "user_info2", the key LdentityChoiceViewModel writes after
        // login; without one the phone field stays empty.
        UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        if (dataBean != null)
            phoneEt.set(String.valueOf(dataBean.getPhone()));
    }

    public BindingCommand getCodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String s = phoneEt.get();
            Log.e(TAG, s.length() + "");
            // A pending countdown message means a code was sent less than a minute ago, so
            // repeated taps send nothing.
            if (handler.hasMessages(FORGET_THE_PASSWORD)) {
                return;
            }
            // Only a non-empty phone of exactly 11 characters is accepted; its content is not
            // otherwise checked.
            if (!TextUtils.isEmpty(s) && s.length() == 11) {
                sendCode(s);
            } else {
                ToastUtils.showShort("请输入正确的手机号！");
            }
        }
    });

    public BindingCommand submitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String s = phoneEt.get();
            if (!TextUtils.isEmpty(s) && s.length() == 11) {
                // Checks run in order and stop at the first failure: code field filled, then
                // password length 6 to 14 inclusive, then confirmation equal to password.
                if (TextUtils.isEmpty(codeEt.get())) {
                    ToastUtils.showShort("请输入原密码！");
                } else if (TextUtils.isEmpty(pasEt.get()) || pasEt.get().length() < 6 || pasEt.get().length() > 14) {
                    ToastUtils.showShort("密码长度设置请大于6位且小于14位！");
                } else if (!pasEt.get().equals(confirmPasEt.get())) {
                    ToastUtils.showShort("输入密码不一致！");
                } else {
                    submitForgetThePassword();
                }
            } else {
                ToastUtils.showShort("请输入正确的手机号！");
            }
        }
    });

    /**
     * These are request codes for the network callbacks; FORGET_THE_PASSWORD is also used as the
     * Handler message what.
     */
    private static final int FORGET_THE_PASSWORD = 1;
    private static final int SEND_CODE = 2;
    public void sendCode(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        String s = null;
        try {
            // The phone is AES-encrypted before sending; if encryption throws, s stays null and
            // the request is still posted with a null phone.
            s = AESUtil.encrypt(phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("phone", s);
        map.put("authcode_type",1);
        RetrofitUtils.getInstace().postOkHttp("user/authcode", map, this, SEND_CODE);
    }

    public void submitForgetThePassword() {
        HashMap map = new HashMap<>();
        map.put("phone", phoneEt.get());
        map.put("oldPassword", codeEt.get());
        map.put("password", pasEt.get());
        // Unlike sendCode, this call sends the plain phone and adds the header map built by
        // MapUtils.
        Map<String, Object> heads = MapUtils.getInstace().getHeads(getApplication());
        RetrofitUtils.getInstace().postOkHttp(heads,"user/updatePasswordAndLogin", map, this, FORGET_THE_PASSWORD);
    }

    // Counts the resend-code label down once per second, then restores it
    private Handler handler = new Handler() {
        // Trace: the first tick shows "59s" and sets i to 58; the tick with i at 1 shows "1s"; the
        // next tick finds i at 0, resets it to 59 for the next send and restores the label without
        // rescheduling.
        int i = 59;
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == FORGET_THE_PASSWORD) {
                if (i > 0) {
                    gainCodeTV.set(i +"s");
                    i--;
                    handler.sendEmptyMessageDelayed(FORGET_THE_PASSWORD, 1000);
                } else {
                    i = 59;
                    gainCodeTV.set(getApplication().getString(R.string.my_setup_gain_code));
                }
            }
        }
    };

    @Override
    public void onSucceed(Object o, int requestCode) {

    }

    @Override
    public void onSucceedString(String json, int requestCode) {
        MLAResultEntity resultEntity = (MLAResultEntity) ParsingUtils.getInstace().getEntity(json, MLAResultEntity.class);

        switch (requestCode) {
            case FORGET_THE_PASSWORD:
                if (resultEntity.getCode() == 0) {
                    ToastUtils.showShort("修改密码成功");
                    finish();
                } else {
                    // Only code 1021 shows the server message; other non-zero codes give no
                    // feedback.
                    if (resultEntity.getCode() == 1021) {
                        ToastUtils.showShort(resultEntity.getMsg());
                    }
                }
                break;
            case SEND_CODE:
                if (resultEntity.getCode() == 0) {
                    ToastUtils.showShort("验证码已发送到您手机！");
                    if (!handler.hasMessages(FORGET_THE_PASSWORD)) {
                        // The literal 1 equals FORGET_THE_PASSWORD, the only what the Handler acts
                        // on; the hasMessages check stops a second countdown from starting while
                        // one is running.
                        handler.sendEmptyMessageDelayed(1,1000);
                    }
                } else {
                    ToastUtils.showShort(resultEntity.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(Throwable ex, int requestCode) {
        // Failures that are not HTTP errors, such as lost connectivity, are dropped without
        // feedback.
        if (!(ex instanceof HttpException)) {
            return;
        }
        HttpException error = (HttpException) ex;
        // For a failed change the error body is parsed as CodeEntity and its message shown; errors
        // from SEND_CODE are ignored.
        ResponseBody responseBody = error.response().errorBody();
        switch (requestCode) {
            case FORGET_THE_PASSWORD:
                try {
                    CodeEntity codeEntity = (CodeEntity) ParsingUtils.getInstace().getEntity(responseBody.string(), CodeEntity.class);
                    ToastUtils.showShort(codeEntity.getMsg());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
