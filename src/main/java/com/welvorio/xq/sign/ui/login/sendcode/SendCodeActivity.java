/*
 * Screen where the user types the four-digit SMS code for the phone number passed in the
 * "phone_num" intent extra. A text watcher on the captcha input sends the phone and code to
 * "user/login" with tag 21 once four characters are present, and the view model handles the reply.
 * A local handler runs a once-per-second countdown on the resend label. When it reaches zero, it
 * tells the view model that a new code may be requested.
 */
package com.welvorio.xq.sign.ui.login.sendcode;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.welvorio.xq.sign.BR;
import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.databinding.ActivitySendCodeBinding;
import com.welvorio.xq.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SendCodeActivity extends BaseActivity<ActivitySendCodeBinding, SendCodeViewModel> {
    /**
     * Message code for one countdown tick; the view model uses the same value for its own handler.
     */
    private static final int RETRANSMIT = 8;
    private EditText mLoginCode1Ed;
    private EditText mLoginCode2Ed;
    private EditText mLoginCode3Ed;
    private EditText mLoginCode4Ed;
    private String phone="";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_send_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public void initView()
    {
        binding.captchaInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输完验证码了
                if(s.length()==4)
                {
                    // Runs each time the text becomes exactly four characters, so deleting and
                    // retyping a character submits the code again.
                    Map<String,String>params=new HashMap<>();
                    params.put("phone",phone);
                    // Copies the editable's current text into a plain string for the request.
                    params.put("smsCode",new StringBuffer(s).toString());
                    CommonUtil.hideSoftInput(SendCodeActivity.this);
                    //验证码验证上送
                    viewModel.requestDate("user/login",params,21);
                }
            }
        });
    }
    @Override
    public void initData() {
        super.initData();
        initView();
        String phoneNum=getIntent().getExtras().getString("phone_num","");
        // Hands the resend label to the view model, whose own countdown writes to it after a
        // resend click.
        viewModel.initView(binding.loginRetransmitTv);
        if(!TextUtils.isEmpty(phoneNum))
        {
            phone=phoneNum;
            viewModel.setPhone(phone);
            binding.loginPhonenumShowTv.setText(phoneNum);
            // Starts the countdown; with an empty phone number it never starts, so this screen
            // never enables resend.
            handler.sendEmptyMessage(RETRANSMIT);
        }
    }
    private Handler handler = new Handler() {
        // Starts at 59 for the first run and is reset to 60 at the end of each run, so later
        // countdowns show 60 down to 1.
        int time = 59;
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == RETRANSMIT) {
                if (time > 0) {
                    binding.loginRetransmitTv.setText("重新发送 (" + time + ")");
                    time--;
                    handler.sendEmptyMessageDelayed(RETRANSMIT, 1000);
                } else {
                    binding.loginRetransmitTv.setText("重新发送");
                    time = 60;
                    viewModel.setSendCode(true);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops queued ticks so a delayed message cannot update the binding after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
