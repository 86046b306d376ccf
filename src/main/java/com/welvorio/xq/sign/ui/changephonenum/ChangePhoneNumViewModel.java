/*
 * Backs the change-phone-number form: it requests a verification code for the typed number and
 * then submits the number and the code. sendCode() validates the number, sends a GET to
 * user/createAuthCodeOnReg with the common headers from MapUtils and blocks further sends through
 * isSendCode. save() posts the AES-encrypted number and the code to user/updatePhone. Replies come
 * through onSucceedString and onError, told apart by the UPDATE_PHONE and AUTH_SEND_CODE tags.
 * After a reply to a code request, a Handler counts down on the sendCode label before allowing
 * sending again.
 */
package com.welvorio.xq.sign.ui.changephonenum;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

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

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

import retrofit2.HttpException;
import retrofit2.Response;

public class ChangePhoneNumViewModel extends TitleViewModle {
    /**
     * UPDATE_PHONE also serves as the Handler's message code for the countdown; this does not
     * clash, because Handler messages and request tags are separate channels.
     */
    private static final int UPDATE_PHONE = 1;
    private final static int AUTH_SEND_CODE = 2;

    //输入的手机号
    public ObservableField<String> phoneNum = new ObservableField<>();
    //输入的验证码
    public ObservableField<String> code = new ObservableField<>();
    //重新发送验证码
    public ObservableField<String> sendCode = new ObservableField<>(BaseApplication.getInstance().getString(R.string.login_send_code));

    /**
     * Cleared right after a code request is issued, and set back to true when the countdown ends
     * or when the activity calls setSendCode.
     */
    public boolean isSendCode = true;//用来判断是否能点击验证码

    public void setSendCode(boolean sendCode) {
        isSendCode = sendCode;
    }

    public ChangePhoneNumViewModel(Application application) {
        super(application);

    }

    /**
     * 保存按钮的提交动作
     */
    public BindingCommand saveOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            save();//发送网络请求
        }
    });

    /**
     * 验证码按钮的点击命令
     */
    public BindingCommand sendCodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sendCode();//请求验证码
        }
    });

    /**
     * 提交表单
     */
    private void save() {
        // A number passes only if it is 11 characters long and starts with '1': for example, 1
        // followed by ten digits passes, while a 10-character entry is rejected. sendCode uses the
        // same check.
        if (TextUtils.isEmpty(phoneNum.get()) ||
                phoneNum.get().length() != 11 ||
                phoneNum.get().charAt(0) != '1') {
            ToastUtils.showShort("请输入正确的手机号！");
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请输入验证码！");
            return;
        }

        //封装公共请求头
        Map<String, Object> postHashMap = MapUtils.getInstace().getHeads(getApplication());
        //加密手机号
        String phone = AESUtil.encrypt(phoneNum.get());
        //封装body
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("phone", phone);
        params.put("code", code.get());

        RetrofitUtils.getInstace().postOkHttp(postHashMap, "user/updatePhone", params, this, UPDATE_PHONE);
    }

    /**
     * 请求验证码，发验证码之前必须先校验手机号
     */
    private void sendCode() {
        // While a request or a countdown is pending, taps are ignored without any message.
        if (isSendCode == false)return;

        if (TextUtils.isEmpty(phoneNum.get()) ||
                phoneNum.get().length() != 11 ||
                phoneNum.get().charAt(0) != '1') {
            ToastUtils.showShort("请输入正确的手机号！");
            return;
        }
        //地址固定，不封装了
        //需要两个东西 phone 和 用户标识
        Map<String, Object> head = MapUtils.getInstace().getHeads(getApplication());

        RetrofitUtils.getInstace().getOkHttp(head, "user/createAuthCodeOnReg", this.getBobyMap(), this, AUTH_SEND_CODE);
        // Stays false until the countdown, which either reply callback starts, reaches zero.
        isSendCode = false;
    }

    /**
     * 封装获取验证码的请求
     */
    private Map getBobyMap() {
        HashMap<String, Object> phoneMap = new HashMap<>();

        // The number is sent as a long rather than as text; sendCode has already checked its
        // length and its leading '1'.
        long phone = Long.valueOf(phoneNum.get()).longValue();

        phoneMap.put("phone", phone);

        return phoneMap;
    }

    @Override
    public void onSucceed(Object object, int tag) {

    }

    @Override
    public void onSucceedString(String jsonString, int tag) {
        switch (tag) {
            case UPDATE_PHONE: {
                CodeEntity codeEntity =
                        (CodeEntity) ParsingUtils.getInstace().getEntity(jsonString, CodeEntity.class);
                // Success finishes the screen; in both cases the server's message is shown.
                if (codeEntity.getCode() == 0) {
                    ToastUtils.showShort(codeEntity.getMsg());
                    finish();
                } else {
                    ToastUtils.showShort(codeEntity.getMsg());
                }
            }
            break;

            case AUTH_SEND_CODE: {
                CodeEntity codeEntity = (CodeEntity) ParsingUtils.getInstace().getEntity(jsonString, CodeEntity.class);
                // The countdown starts on any reply, before the code is checked; a code other than
                // 0 or 1008 shows no toast.
                handler.sendEmptyMessageDelayed(UPDATE_PHONE, 1000);
                if (codeEntity.getCode() == 0) {
                    ToastUtils.showShort("验证码已发送！");
                } else if (codeEntity.getCode() == 1008) {
                    ToastUtils.showShort(codeEntity.getMsg());
                }
            }
            break;
            default:
                break;
        }
    }

    private Handler handler = new Handler(){
        // The first message, one second after the reply, shows 59. Each tick lowers time and
        // reposts, so the label reads 59 down to 1. About 60 seconds after the reply, the next
        // tick restores the label and allows sending again.
        int time = 59;
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_PHONE) {//重新发送
                if (time>0){
                    sendCode.set("重新发送 ("+time+")");
                    time -= 1;
                    //一秒进行一次循环判断
                    handler.sendEmptyMessageDelayed(UPDATE_PHONE,1000);
                }else {
                    // Reset to 59 so that the next request counts down the same way.
                    time = 59;
                    sendCode.set(getApplication().getString(R.string.my_setup_gain_code));
                    isSendCode = true;
                }
            }
        }
    };

    @Override
    public void onError(Throwable throwable, int tag) {
        switch (tag) {
            case AUTH_SEND_CODE:
                // On an HTTP error the server's message is taken from the error body. The
                // countdown is started for any error, so sending unlocks again.
                handler.sendEmptyMessageDelayed(UPDATE_PHONE, 1000);
                // Only an HttpException carries a response with an error body; other failures just
                // run the countdown.
                if (!(throwable instanceof HttpException)) {
                    break;
                }
                try {
                    //获取原始异常response
                    Response response = ((HttpException) throwable).response();
                    //获取异常的body信息并获取返回的字符串数据
                    String error = response.errorBody().string();
                    //重新解析异常
                    CodeEntity codeEntity = (CodeEntity) ParsingUtils.getInstace().getEntity(error, CodeEntity.class);
                    ToastUtils.showShort(codeEntity.getMsg());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
