package com.welvorio.xq.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.landerio.mla.view.web.LandeRioWebView;
import com.welvorio.xq.ui.activity.BaseWebActivity;
import com.welvorio.xq.ui.base.js.AndroidToJs;

/**
 * A page that shows the H5 page of its argument "url" in the app's web view (the H5 tabs of the main screen), with
 * the JS bridge (AndroidToJs, name "android") working for its activity and this page.
 */
public class WebFragment extends Fragment {

    private LandeRioWebView mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView = new LandeRioWebView(inflater.getContext());
        AndroidToJs androidToJs = new AndroidToJs(getActivity());
        androidToJs.setmFragment(this);
        mWebView.addJavascriptInterface(androidToJs, BaseWebActivity.JS_NAME);
        return mWebView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (mWebView != null && url != null) {
            mWebView.loadUrl(url);
        }
    }

    public LandeRioWebView getmWebView() {
        return mWebView;
    }
}
