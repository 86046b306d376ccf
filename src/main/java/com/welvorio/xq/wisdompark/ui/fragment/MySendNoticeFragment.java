/*
 * Lists notices fetched from the getPublishNoticePage endpoint in a fragment that ARouter can
 * reach by path. initData hands the activity, RecyclerView and refresh layout to the view model,
 * then requests the first page. When the view model reports a deletion, the host activity is asked
 * to refresh its all notices fragment, so the two lists stay in step.
 */
package com.welvorio.xq.wisdompark.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welvorio.xq.wisdompark.BR;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.databinding.FragmentMySendNoticeBinding;
import com.welvorio.xq.wisdompark.ui.notice.NoticeAnnouncementActivity;
import com.welvorio.xq.wisdompark.ui.notice.announcenotice.MySendNoticeViewModle;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 我发送的通知
 */
@Route(path = "/wisdompark/ISendAnnouncement")
public class MySendNoticeFragment extends BaseFragment<FragmentMySendNoticeBinding, MySendNoticeViewModle> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_send_notice;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setActivity(getActivity());
        viewModel.inItData(binding.mRecy, binding.mRefresh);
        viewModel.requestDate("notice/getPublishNoticePage", 146, 8);
        // The cast throws ClassCastException if the fragment is hosted by an activity other than
        // NoticeAnnouncementActivity.
        viewModel.setOnDeleteItemListener(new MySendNoticeViewModle.OnDeleteItemListener() {
            @Override
            public void onDeleteItem() {
                ((NoticeAnnouncementActivity) getActivity()).refreshNoticeAllFragment();
            }
        });
    }

    /**
     * Starts a refresh through the refresh layout, which runs whatever refresh listener is set on
     * it.
     */
    public void refresh() {
        binding.mRefresh.autoRefresh();
    }


}
