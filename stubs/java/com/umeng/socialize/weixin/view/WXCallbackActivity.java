// Stand-in for Umeng share (com.umeng.socialize), which no registry serves and which hands the share to the
// WeChat/QQ apps: a plain stand-in written from the app's calls. It shows nothing and shares nothing.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen WeChat opens to hand back a share's result. No WeChat result comes here, so it
 * closes at once.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
