package com.welvorio.xq.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvorio.xq.base.R;
import com.welvorio.xq.base.databinding.ActivityWebBinding;

/**
 * An H5 page of the app (extras "url", "isHide", "isRigthShow", "function_type"), with the JS bridge.
 */
@Route(path = "/base/Web")
public class WebActivity extends BaseWebActivity<ActivityWebBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData() {
        showPage(binding.webFl, binding.webTitleRl, binding.itemLeftTv, binding.itemCentreTv, binding.itemRightTv,
                binding.progressBar, true);
    }
}
