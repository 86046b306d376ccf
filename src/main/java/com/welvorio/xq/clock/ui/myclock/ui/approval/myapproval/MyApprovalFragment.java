/*
 * Hosts the approval screen as a two-tab pager, reached through the ARouter path
 * /clock/myApproval. initData builds one ApprovalFragment per tab: status 0 for the first title
 * and status 1 for the second. It hands both to a FragmentAdatper on the child fragment manager
 * and ties the tab strip to the pager. Each resume starts a Umeng page record and logs a
 * my_approve count event, and each pause ends the page record under the same TAG.
 */
package com.welvorio.xq.clock.ui.myclock.ui.approval.myapproval;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.databinding.FragmentMyApprovalBinding;
import com.welvorio.xq.clock.ui.myclock.adapter.FragmentAdatper;
import com.welvorio.xq.clock.ui.myclock.ui.approval.myapproval.fragment.ApprovalFragment;
import com.welvorio.xq.utils.UMCountUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 审批
 */

@Route(path = "/clock/myApproval")
public class MyApprovalFragment extends BaseFragment<FragmentMyApprovalBinding, MyApprovalViewModel> {
    /**
     * Titles come from the application instance at field initialisation, so they exist before the
     * fragment is attached; index 0 pairs with the status-0 child and index 1 with the status-1
     * child.
     */
    private String[] mTitles = {BaseApplication.getInstance().getString(R.string.approval_is_pending), BaseApplication.getInstance().getString(R.string.have_examined_and_approved)};
    private List<String> list = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_approval;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        list.add(mTitles[0]);
        list.add(mTitles[1]);
        // Each child's list filter is set through setStatus before the pager adds it, so its first
        // request already carries the right status.
        ApprovalFragment on = getApprovalFragment(0);
        ApprovalFragment off = getApprovalFragment(1);
        fragments.add(on);
        fragments.add(off);
        // The child fragment manager makes the two pages belong to this fragment; list and
        // fragments are parallel, so title i labels page i.
        binding.approvalContentVp.setAdapter(new FragmentAdatper(getChildFragmentManager(), list, fragments));
        // The strip gets the same titles array as the adapter, so tab labels and page titles
        // match.
        binding.approvalTitleStab.setViewPager(binding.approvalContentVp, mTitles);
    }

    private ApprovalFragment getApprovalFragment(int status) {
        ApprovalFragment on = new ApprovalFragment();
        on.setStatus(status);
        return on;
    }

    //统计
    private final String TAG = "MyApprovalFragment";

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        // The count event fires on every resume, not once per creation.
        UMCountUtils.UMcount(UMCountUtils.UMMap(), "my_approve");

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
