/*
 * Overrides getAlipayUrl to post the request data to the given URL through an asynchronous
 * callback. A non-empty response is handed to onJumpPayPage; an empty response or a network error
 * instead shows an error dialog through onSendMsgDialog.
 */
package com.landerio.mla.function;

import android.text.TextUtils;

import com.ccb.ccbnetpay.platform.Platform;
import com.ccb.ccbnetpay.util.CcbSdkLogUtil;
import com.ccb.ccbnetpay.util.NetUtil;

public abstract class PlatformMLA extends Platform {

    /**
     * 请求支付宝支付页面，成功后跳转
     *
     * @param send_url   支付宝链接url
     * @param send_param 请求数据
     */
    @Override
    public void getAlipayUrl(String send_url, String send_param) {


        NetUtil.httpSendPost(send_url, send_param, new NetUtil.SendCallBack() {
            @Override
            public void success(String result) {
                CcbSdkLogUtil.d("---SDK4AL请求结果---" + result);
                // A null or empty response counts as failure. Returning here keeps onJumpPayPage
                // from being called with nothing to open.
                if (TextUtils.isEmpty(result)) {
                    CcbSdkLogUtil.i("---跳转支付宝支付页面失败---", result);

                    onSendMsgDialog(1, "跳转支付宝支付页面失败\n参考码:SDK4AL.请求结果为空");
                    return;
                }
                onJumpPayPage(result);


            }

            @Override
            public void failed(Exception e) {
                CcbSdkLogUtil.d("---SDK4AL请求异常---" + e.getMessage());

                // A network exception shows the same dialog text as an empty response, but without
                // the extra reason line.
                onSendMsgDialog(1, "跳转支付宝支付页面失败\n参考码:SDK4AL");
            }
        });
    }
}
