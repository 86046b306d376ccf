package com.welvorio.xq.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvorio.xq.base.R;
import com.welvorio.xq.base.databinding.ActivityPolicyWebBinding;

/**
 * The privacy policy and the service agreement (extra "url"), opened from the login before anyone is signed in:
 * a plain page with its title, no JS bridge.
 */
@Route(path = "/base/PolicyWebView")
public class PolicyWebActivity extends BaseWebActivity<ActivityPolicyWebBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_policy_web;
    }

    @Override
    public void initData() {
        showPage(binding.webFl, binding.webTitleRl, binding.itemLeftTv, binding.itemCentreTv, binding.itemRightTv,
                binding.progressBar, false);
    }
}
