/*
 * Activity inheriting all behaviour, unchanged, from Umeng's WXCallbackActivity; it adds nothing.
 */
package com.welvorio.xq.family.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
