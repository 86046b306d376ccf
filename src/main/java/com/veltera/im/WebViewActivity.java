package com.veltera.im;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltera.im.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A web page of the IM (a notice's link, a banner, a plugin): the "address" extra, opened by its
 * URL; the page's title becomes the screen's title.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_web);
        ButterKnife.bind(this);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                title.setText(view.getTitle());
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getString("address") != null) {
            webView.loadUrl(bundle.getString("address"));
        }
    }

    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }
}
