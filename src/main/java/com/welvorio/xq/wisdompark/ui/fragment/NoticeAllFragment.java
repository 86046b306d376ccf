/*
 * Lists all notices from the getAllPage endpoint in a fragment that ARouter can reach by path.
 * initData gives the view model the activity, RecyclerView and refresh layout, loads the first
 * page, and then installs a refresh listener that repeats the same request. refresh lets other
 * code trigger that listener through the layout's auto refresh.
 */
package com.welvorio.xq.wisdompark.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.landerio.mla.view.layout.api.RefreshLayout;
import com.landerio.mla.view.layout.listener.OnRefreshListener;
import com.welvorio.xq.wisdompark.BR;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.databinding.FragmentNoticeAllBinding;
import com.welvorio.xq.wisdompark.ui.notice.announcenotice.NoticeAllPageViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 所有公告列表
 */
@Route(path = "/wisdompark/AllAnnouncement")
public class NoticeAllFragment extends BaseFragment<FragmentNoticeAllBinding, NoticeAllPageViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup c, Bundle savedInstanceState) {
        return R.layout.fragment_notice_all;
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

        viewModel.requestDate("notice/getAllPage", 145, 8);

        binding.mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Pull to refresh reissues the first load's request with the same arguments, then
                // ends the refresh state.
                viewModel.requestDate("notice/getAllPage", 145, 8);
                //结束刷新
                refreshLayout.finishRefresh();
            }
        });

    }

    public void refresh() {
        binding.mRefresh.autoRefresh();
    }

    /**
     * Only delegates to the base class, so this fragment handles no results itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
