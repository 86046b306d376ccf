package com.landerio.mla.view.web;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.welvorio.xq.ui.base.js.AndroidToJs;

/**
 * The app's web view for its H5 pages: the X5 web view with JavaScript and DOM storage on, which keeps the pages'
 * links inside itself. An EpointJSBridge:// address is a call of a registered bridge class (AndroidToJs.callJava),
 * not a page.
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
                if (url != null && url.startsWith("EpointJSBridge")) {
                    AndroidToJs.callJava(LandeRioWebView.this, view, url);
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });
    }
}
