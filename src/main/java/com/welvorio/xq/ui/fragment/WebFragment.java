package com.welvorio.xq.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.landerio.mla.view.web.LandeRioWebView;

/**
 * A page that shows the H5 page of its argument "url" in the app's web view (the H5 tabs of the main screen).
 */
public class WebFragment extends Fragment {

    private LandeRioWebView mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView = new LandeRioWebView(inflater.getContext());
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
