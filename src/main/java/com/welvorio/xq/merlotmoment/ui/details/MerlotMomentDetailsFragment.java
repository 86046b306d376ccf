/*
 * Shows one timeline entry on its own screen. Around resume and pause it reports page start and
 * end to Umeng analytics, and it names its layout and binding variable. In initData it hands the
 * entry from its arguments to the view model, along with the screen height. Both values must be
 * set before requestComment and imgList run, because both methods read them.
 */
package com.welvorio.xq.merlotmoment.ui.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.databinding.FragmentMerlotMomentDetailsBinding;
import com.welvorio.xq.merlotmoment.entity.MerlorMomentListEntity;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MerlotMomentDetailsFragment extends BaseFragment<FragmentMerlotMomentDetailsBinding, MerlotMomentDetailsViewModel> {


    private final String TAG = "MerlotMomentDetailsFragment";

    @Override
    public void onResume() {
        super.onResume();
        // Start and end use the same TAG so analytics can pair them into one page visit.
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_merlot_moment_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        boolean isReply = bundle.getBoolean("merlormoment_details_isreply");
        MerlorMomentListEntity.DataBean.ListBean merlorMomentEntity = (MerlorMomentListEntity.DataBean.ListBean) bundle.getSerializable("merlormoment_details");
        viewModel.bean = merlorMomentEntity;
        //设置大图
        int screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        viewModel.screenHeight = screenHeight;
        // Passing 8 equals the view model's COMMENT_PAGER, so the comment cursor is reset to 0 and
        // the first page is fetched.
        viewModel.requestComment(8);
        viewModel.imgList();
    }
}
