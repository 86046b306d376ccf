/*
 * Binds a page layout to its view model through the two init overrides and reports the page's
 * visibility to MobclickAgent: onResume starts a page named by TAG and onPause ends it, so every
 * resume is paired with a matching end while the fragment is shown.
 */
package com.welvorio.xq.my.ui.myhomepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welvorio.xq.my.BR;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.databinding.FragmentMyHomePageBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MyHomePageFragment extends BaseFragment<FragmentMyHomePageBinding, MyHomePageViewModel> {

    public static final String TAG = "MyHomePageFragment";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_home_page;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }
}
