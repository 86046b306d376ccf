package com.welvorio.xq.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvorio.xq.base.R;
import com.welvorio.xq.base.databinding.ActivityMlawebBinding;

/**
 * The H5 page of the family's baby album (extras "url", "isHide"), with the JS bridge.
 */
@Route(path = "/base/MLAWebView")
public class MLAWebActivity extends BaseWebActivity<ActivityMlawebBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mlaweb;
    }

    @Override
    public void initData() {
        showPage(binding.webFl, binding.webTitleRl, binding.itemLeftTv, binding.itemCentreTv, binding.itemRightTv,
                binding.progressBar, true);
    }
}
