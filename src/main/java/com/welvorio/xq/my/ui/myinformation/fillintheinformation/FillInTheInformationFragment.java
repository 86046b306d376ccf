/*
 * Hosts the field-editing form: it inflates fragment_fill_in_the_information, binds it to
 * FillInTheInformationViewModel through BR.viewModel, and reports the page to Umeng analytics
 * while it is visible.
 */
package com.welvorio.xq.my.ui.myinformation.fillintheinformation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welvorio.xq.my.BR;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.databinding.FragmentFillInTheInformationBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseFragment;

public class FillInTheInformationFragment extends BaseFragment<FragmentFillInTheInformationBinding, FillInTheInformationViewModel> {

    /**
     * The page name given to analytics; the start and end calls must use the same string for the
     * visit to pair up.
     */
    private final String TAG = "FillInTheInformationFragment";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_fill_in_the_information;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible stretch is counted once.
        MobclickAgent.onPageStart(TAG); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
