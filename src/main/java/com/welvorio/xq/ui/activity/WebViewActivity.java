/*
 * Shows the page without a title bar, back view, title, right view or progress bar, so showPage
 * sets up only the web view and the bridge.
 */
package com.welvorio.xq.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvorio.xq.base.BR;
import com.welvorio.xq.base.R;
import com.welvorio.xq.base.databinding.ActivityWebViewBinding;

/**
 * An H5 page without a title bar (extra "url"), with the JS bridge.
 */
@Route(path = "/base/WebView")
public class WebViewActivity extends BaseWebActivity<ActivityWebViewBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public int initVariableId() {
        // This layout names its view model variable differently from the other web layouts.
        return BR.viewModle;
    }

    @Override
    public void initData() {
        showPage(binding.webFl, null, null, null, null, null, true);
    }
}
