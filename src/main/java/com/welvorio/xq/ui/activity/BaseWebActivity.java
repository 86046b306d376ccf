/*
 * Subclasses call showPage from initData with the views of their own layout; it builds the web
 * view, ties its loading and title callbacks to the optional progress bar and title view, and adds
 * the bridge when asked. The mWebView field is shared by back handling, result handling and
 * teardown. onDestroy sets it to null, which is why each of these checks it first. Results from
 * pickers come in through onActivityResult and go out through answerPage, which posts a
 * javascript: call to the page on the UI thread.
 */
package com.welvorio.xq.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landerio.mla.view.web.LandeRioWebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.welvorio.xq.base.BR;
import com.welvorio.xq.ui.base.js.AndroidToJs;
import com.welvorio.xq.utils.FileUtils;
import com.welvorio.xq.utils.MyOSSUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The web page screens: the H5 page of the intent's "url" (or the "url" of its Bundle "putBundle") in the app's
 * web view, with the title bar ("isHide" hides it; the page's title shows in it), the loading bar, and the
 * AndroidToJs bridge under the name "android". Back goes back in the page's history first. Pictures picked
 * (503) or shot (502, uploaded first) for the page are handed back to it through JSBridge._handleMessageFromNative.
 */
public abstract class BaseWebActivity<V extends ViewDataBinding> extends BaseActivity<V, WebviewViewModel> {

    /**
     * Page scripts reach the bridge object as the global "android".
     */
    public static final String JS_NAME = "android";

    /**
     * Built in showPage rather than in the layout, so it is null before showPage runs and again
     * after onDestroy.
     */
    protected LandeRioWebView mWebView;
    /**
     * Set only when showPage is called with bridge true, and null for plain pages.
     */
    protected AndroidToJs androidToJs;

    @Override
    public int initVariableId() {
        // The web layouts bind the title bar model to this variable, and WebViewActivity swaps in
        // its own id.
        return BR.titleViewModel;
    }

    /**
     * Puts the web view into webFl and opens the page. titleBar, back, title, right and progress may be null.
     */
    protected void showPage(FrameLayout webFl, View titleBar, View back, final TextView title, View right,
                            final ProgressBar progress, boolean bridge) {
        // The top-level "url" extra wins. The Bundle's "url" is read only when that extra is
        // absent: with no "url" extra and putBundle {url: "a"}, the page loaded is "a".
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        Bundle putBundle = intent.getBundleExtra("putBundle");
        if (url == null && putBundle != null) {
            url = putBundle.getString("url");
        }
        // The title bar is shown unless "isHide" is true, and a missing extra counts as false.
        if (titleBar != null) {
            titleBar.setVisibility(intent.getBooleanExtra("isHide", false) ? View.GONE : View.VISIBLE);
        }
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        // The web view is created in code with this activity as context and fills the container
        // frame.
        mWebView = new LandeRioWebView(this);
        webFl.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progress != null) {
                    progress.setProgress(newProgress);
                    // The bar stays visible while loading and hides once the page reports 100.
                    progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String text) {
                // Empty titles are skipped, so the title view keeps whatever text it had.
                if (title != null && !TextUtils.isEmpty(text)) {
                    title.setText(text);
                }
            }
        });
        if (bridge) {
            androidToJs = new AndroidToJs(this);
            mWebView.addJavascriptInterface(androidToJs, JS_NAME);
        }
        if (right != null) {
            // The right view starts hidden. The bridge check comes first because androidToJs
            // exists only for bridge pages, so "isRigthShow" has no effect on plain pages.
            right.setVisibility(View.GONE);
            if (bridge && intent.getBooleanExtra("isRigthShow", false)) {
                androidToJs.showRightView();
            }
        }
        // With no url the web view stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    public LandeRioWebView getWebView() {
        return mWebView;
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page in the web history while one exists, and closes the
        // screen only on the first page.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The view is taken out of its parent before destroy, so the layout no longer holds a
            // destroyed view.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            // Cleared so that later answerPage or back presses find null and do nothing.
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results without data, and results after teardown are ignored.
        if (resultCode != RESULT_OK || data == null || mWebView == null) {
            return;
        }
        try {
            // "jsonWeb" holds the page's request, and the answer reuses it. For example,
            // {"callbackId":"c1"} becomes
            // {"callbackId":"c1","responseData":{...},"responseId":"c1"}, and the page uses
            // responseId to match the answer to its request.
            if (requestCode == AndroidToJs.REQUEST_MEDIA) {
                JSONObject json = new JSONObject(data.getStringExtra("jsonWeb"));
                json.put("responseData", new JSONObject(data.getStringExtra("json")));
                json.put("responseId", json.getString("callbackId"));
                answerPage(json);
            } else if (requestCode == AndroidToJs.REQUEST_IMAGE && "capture".equals(data.getStringExtra("type"))) {
                uploadImage(data.getStringExtra("path"), data.getStringExtra("json"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void answerPage(final JSONObject json) {
        // Posting to the UI thread lets callers on any thread use this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null) {
                    // JSONObject.quote turns the message into a JavaScript string literal, so it
                    // reaches _handleMessageFromNative as a single string argument.
                    mWebView.loadUrl("javascript:JSBridge._handleMessageFromNative(" + JSONObject.quote(json.toString()) + ")");
                }
            }
        });
    }

    /** Uploads the photo shot for the page and hands its address to the page. */
    private void uploadImage(String tempFile, final String json) throws Exception {
        // The photo is re-encoded into a smaller file, and a null result ends the upload with the
        // failure toast.
        final File compressFile = FileUtils.compressImage(BitmapFactory.decodeFile(tempFile));
        if (compressFile == null) {
            ToastUtils.showLong("上传失败");
            return;
        }
        MyOSSUtils.getInstance().upImage(this, new MyOSSUtils.OssUpCallback() {
            @Override
            public void successImg(String img_url) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    JSONArray array = new JSONArray();
                    // The answer carries the address twice, as a one-item "image" array and as
                    // "url", with the type "image".
                    array.put(img_url);
                    jsonObject.put("image", array);
                    jsonObject.put("type", "image");
                    jsonObject.put("url", img_url);
                    JSONObject json1 = new JSONObject(json);
                    json1.put("responseData", jsonObject);
                    json1.put("responseId", json1.getString("callbackId"));
                    answerPage(json1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The compressed copy is deleted after every successful upload, even if building
                // the answer failed.
                compressFile.delete();
            }

            // Video results and progress are not passed to the page.
            @Override
            public void successVideo(String video_url) {
            }

            @Override
            public void inProgress(long progress, long zong) {
            }

            @Override
            public void onFailure(String clientExcepion) {
                // On failure the copy is deleted here too, and the toast is posted to the UI
                // thread.
                compressFile.delete();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLong("上传失败");
                    }
                });
            }
        }, compressFile.getName(), compressFile.getPath());
    }
}
