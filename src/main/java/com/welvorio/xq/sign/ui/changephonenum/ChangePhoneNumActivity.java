/*
 * Shows the change-phone-number screen for ChangePhoneNumViewModel under the router path
 * /sign/ChangePhoneNumActivity. initData fills the shared title bar by hand: the left item closes
 * the screen, the centre shows the title and the right item is hidden. A Handler counts down a
 * resend label on the send button once per second. When the count reaches zero, it re-enables
 * sending through viewModel.setSendCode.
 */
package com.welvorio.xq.sign.ui.changephonenum;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.welvorio.xq.sign.BR;
import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.databinding.ActivityChangePhoneNumBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/sign/ChangePhoneNumActivity")
public class ChangePhoneNumActivity extends BaseActivity<ActivityChangePhoneNumBinding, ChangePhoneNumViewModel> {

    private static final int RETRANSMIT = 8;
    private TextView mItemCentreTv;
    private TextView mItemRightTv;
    private View mItemLeftTv;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_phone_num;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        //初始化标题
        mItemLeftTv = findViewById(R.id.item_left_tv);
        mItemCentreTv = (TextView) findViewById(R.id.item_centre_tv);
        mItemRightTv = (TextView) findViewById(R.id.item_right_tv);
        mItemCentreTv.setText(getString(R.string.my_change_phone_num));
        mItemRightTv.setVisibility(View.GONE);
        mItemLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //初始化组件
        //获取验证码
        binding.changSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Created together with the activity, so it runs on the main thread's looper and may touch
     * binding directly. Each RETRANSMIT message shows the current count and reposts itself one
     * second later. Starting from 59, the label reads 59 down to 1, and the next message restores
     * the plain label.
     */
    private Handler handler = new Handler(){
        int time = 59;
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == RETRANSMIT) {//重新发送
                if (time>0){
                    binding.changSendTv.setText("重新发送 ("+time+")");
                    time -= 1;
                    //一秒进行一次循环判断
                    handler.sendEmptyMessageDelayed(RETRANSMIT,1000);
                }else {
                    binding.changSendTv.setText("重新发送");
                    // Reset to 60 here, so later rounds count from 60 rather than from the initial
                    // 59.
                    time = 60;
                    viewModel.setSendCode(true);
                }
            }
        }
    };

}
