/*
 * Shows the new-application menu with a leave entry and a card-reissue entry, each an included
 * item whose text and icon are filled in at setup. initData hands the fragment to
 * NewApplicationViewModel so its click commands can launch screens from it, and it hides the
 * reissue row when the cached user's terminal type is 1. onResume and onPause bracket the page for
 * Umeng analytics under the same TAG, and onResume also counts an "approve" event.
 */
package com.welvorio.xq.clock.ui.myclock.ui.approval.newapplication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.databinding.FragmentNewApplicationBinding;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.utils.UMCountUtils;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;

@Route(path = "/clock/NewApplication")
public class NewApplicationFragment extends BaseFragment<FragmentNewApplicationBinding, NewApplicationViewModel> {

    private TextView leaveTv;
    private ImageView leaveImg;
    private TextView reissuecardTv;
    private ImageView reissuecardImg;
    /**
     * Page name passed to both onPageStart and onPageEnd; the two calls need the same string for
     * the page visit to be paired.
     */
    private final String TAG = "NewApplicationFragment";
    public NewApplicationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        UMCountUtils.UMcount(UMCountUtils.UMMap(),"approve");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_new_application;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Has to run before any click, because the view model's commands dereference this
        // fragment.
        viewModel.setFragment(this);
        // Both rows include the same item layout, so the child ids repeat and each lookup has to
        // go through its own include.
        leaveTv = binding.fragmentNewapplicationLeaveIl.findViewById(R.id.item_text_tv);
        leaveImg = binding.fragmentNewapplicationLeaveIl.findViewById(R.id.item_icon_img);
        reissuecardTv = binding.fragmentNewapplicationReissuecardIl.findViewById(R.id.item_text_tv);
        reissuecardImg = binding.fragmentNewapplicationReissuecardIl.findViewById(R.id.item_icon_img);
        leaveTv.setText("请假申请");

        // Reads the cached user stored under "user_info2"; the reissue form reads the same key
        // again when it submits.
        UserDataEntity.DataBean userData=(UserDataEntity.DataBean)SPUtils.getInstance().getObject("user_info2");
        if(userData.getTerminal_type()==1)
        {
            binding.rlReissuecard.setVisibility(View.GONE);
        }
        reissuecardTv.setText("补卡申请");
        leaveImg.setImageResource(R.mipmap.my_item_clock_imgbg);
        reissuecardImg.setImageResource(R.mipmap.bukatubiao);
    }
}
