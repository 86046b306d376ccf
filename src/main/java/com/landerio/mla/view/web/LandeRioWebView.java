package com.landerio.mla.view.web;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The app's web view for its H5 pages: the X5 web view with JavaScript and DOM storage on, which keeps the pages'
 * links inside itself.
 */
public class LandeRioWebView extends WebView {

    public LandeRioWebView(Context context) {
        this(context, null);
    }

    public LandeRioWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
}
