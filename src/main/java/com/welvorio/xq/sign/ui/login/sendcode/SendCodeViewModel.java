/*
 * Handles the code screen's network replies and its resend button. The activity submits the code
 * through requestDate with tag 21, and the resend command calls "user/sendSMS" with tag 24;
 * onSucceedString and onError branch on these tags. The resend command is gated by isSendCode,
 * which the activity's countdown sets to true when it ends. A click clears the flag and starts
 * this class's own countdown on the label from initView, which sets the flag again when it
 * finishes. initView and setPhone must run before a resend click, because the handler writes to
 * that label and the request uses the phone.
 */
package com.welvorio.xq.sign.ui.login.sendcode;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.sign.entity.CodeEntity;
import com.welvorio.xq.sign.ui.identity.LdentityChoiceActivity;
import com.welvorio.xq.sign.ui.login.NewLoginViewModel;
import com.welvorio.xq.utils.AESUtil;
import com.welvorio.xq.utils.ParsingUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class SendCodeViewModel extends NewLoginViewModel {
    private static final int RETRANSMIT = 8;
    private String phone;
    /**
     * Gate for the resend command; it stays false until a countdown finishes.
     */
    public boolean isSendCode = false;
    TextView  loginRetransmitTv;
    public SendCodeViewModel(Application application) {
        super(application);
    }

    public BindingCommand sendCodeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Ignores clicks while a countdown is running or before the first one has ended.
            if (!isSendCode) return;
            isSendCode = false;
            HashMap<String, String> postParams = new HashMap<>();
            // The phone number is AES-encrypted for this request, while the login request built by
            // the activity sends it as entered.
            postParams.put("phone", AESUtil.encrypt(phone));
            requestDate("user/sendSMS", postParams, 24);
            // Starts the countdown that re-enables this command when it ends.
            handler.sendEmptyMessage(RETRANSMIT);
        }
    });

    @Override
    public void setPhone(String phone) {
        this.phone=phone;
    }


    @Override
    public void onSucceedString(String data, int tag) {
        switch (tag)
        {
            case 21:
                //验证码验证的请求
                UserEntity userEntity= (UserEntity) ParsingUtils.getInstace().getEntity(data,UserEntity.class);
                // A code of 0 means success, and any other code shows a login-failure toast; a
                // null user_login_result leads to no action.
                if(userEntity.getCode()==0){
                    UserDataEntity.DataBean user_login_result = userEntity.getData().getUser_login_result();
                    if(user_login_result!=null)
                    {
                        List<Integer> userTypeList = user_login_result.getUserTypeList();
                        int type=user_login_result.getTerminal_type();
                        // terminal_type picks the next step: -1 opens the identity choice page
                        // with the allowed user types and the phone, 1 to 6 save the session and
                        // open the main page, and any other value does nothing.
                        switch (type)
                        {
                            case -1:
                                //弹出选身份页面
                                Bundle bundle1=new Bundle();
                                bundle1.putIntegerArrayList("userTypeList", (ArrayList<Integer>)userTypeList);
                                bundle1.putString("phone_num",phone);
                                startActivity(LdentityChoiceActivity.class, bundle1);

                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                //进入首页
                                UserDataEntity.DataBean data1 = userEntity.getData().getUser_login_result();
                                //保存登录令牌
                                SPUtils.getInstance().putString("user_token",data1.getToken());
                                //保存用户信息
                                SPUtils.getInstance().putObject("user_info2",data1);
                                // Type 1 stores the first child as "user_child" when there is one.
                                // Types 2 to 6 always write "user_clazz": either the first class
                                // or an empty ClazzesBean when the list is null or empty.
                                if(data1.getTerminal_type()==1)
                                {
                                    List<UserDataEntity.DataBean.Child> children = data1.getChildren();
                                    if(children!=null&&children.size()!=0)
                                    {
                                        SPUtils.getInstance().putObject("user_child",children.get(0));
                                    }
                                }else
                                {
                                    List<UserDataEntity.DataBean.ClazzesBean> clazzes = data1.getClazzes();
                                    if(clazzes==null||clazzes.size()==0)
                                    {
                                        UserDataEntity.DataBean.ClazzesBean clazzesBean=new UserDataEntity.DataBean.ClazzesBean();
                                        SPUtils.getInstance().putObject("user_clazz",clazzesBean);
                                    }
                                    else
                                    {
                                        SPUtils.getInstance().putObject("user_clazz",clazzes.get(0));
                                    }
                                }
                                //进入首页
                                ARouter.getInstance()
                                        .build("/main/Main")
                                        .navigation();
                                // Closes this screen after routing to the main page, so it is no
                                // longer on the back stack.
                                finish();
                                break;
                        }
                    }
                }else {
                    ToastUtils.showShort("登陆失败");
                }
                break;
            case 24:
                CodeEntity codeEntity = (CodeEntity) ParsingUtils.getInstace().getEntity(data, CodeEntity.class);
                if (codeEntity.getCode() == 0) {
                    ToastUtils.showShort("验证码发送成功！");
                } else {
                    ToastUtils.showShort(codeEntity.getMsg());
                }
                // The flag is cleared after every send reply, success or not; only the end of a
                // countdown sets it again.
                isSendCode = false;
                break;
        }
    }
    @Override
    public void onError(Throwable throwable,int tag) {
        // Only an HttpException carries an error body to read; other failures are ignored.
        if (!(throwable instanceof HttpException)) return;
        ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
        switch (tag)
        {
            case 21:
                //验证码验证错误
                try {
                    // Only tag 21 errors are read. The error body is parsed as a CodeEntity, and
                    // only code 1016 shows the server message; other codes stay silent.
                    CodeEntity codeEntity = (CodeEntity) ParsingUtils.getInstace().getEntity(responseBody.string(), CodeEntity.class);
                    if(codeEntity.getCode()==1016)
                    {
                        ToastUtils.showShort(codeEntity.getMsg());
                    }
                } catch (IOException e) {
                    // A body that cannot be read is only logged.
                    e.printStackTrace();
                }
                break;
        }
    }

    private Handler handler = new Handler() {
        // This counter is separate from the activity's. For example, a first resend click shows 59
        // through 1 and then the plain label after about 59 seconds; later clicks count from 60.
        int time = 59;

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == RETRANSMIT) {
                if (time > 0) {
                    loginRetransmitTv.setText("重新发送 (" + time + ")");
                    time--;
                    handler.sendEmptyMessageDelayed(RETRANSMIT, 1000);
                } else {
                    loginRetransmitTv.setText("重新发送");
                    time = 60;
                    setSendCode(true);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes queued ticks so the handler stops touching the label once the view model is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    public void setSendCode(boolean sendCode)
    {
        isSendCode=sendCode;
    }

    /**
     * Stores the label the handler writes to; this must happen before the first resend click.
     */
    public void initView(TextView loginRetransmitTv)
    {
        this.loginRetransmitTv=loginRetransmitTv;
    }
}
