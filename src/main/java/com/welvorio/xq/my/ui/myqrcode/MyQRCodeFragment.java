/*
 * Shows the user's QR code screen. initData reads the stored user and asks MyQRCodeViewModel to
 * fetch that user's school record with the token and sid. The fragment also reports page start and
 * end to Umeng analytics.
 */
package com.welvorio.xq.my.ui.myqrcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.my.BR;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.databinding.FragmentMyQrcodeBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MyQRCodeFragment extends BaseFragment<FragmentMyQrcodeBinding, MyQRCodeViewModel>{

    private final String TAG;

    public MyQRCodeFragment(){
        TAG = "MyQRCodeFragment";
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_qrcode;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        // With no stored user, no request is sent and the view model's image URL stays unset.
        if(dataBean != null){
            viewModel.requestQRcode(dataBean.getToken(),dataBean.getSid());
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // TAG names the page for analytics, and onPause ends it with the same string.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
