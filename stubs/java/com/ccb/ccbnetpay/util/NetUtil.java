// Stand-in for the CCB pay SDK's HTTP helper (see com.ccb.ccbnetpay.CcbMorePay). The bank's
// servers can't be had: every post fails at once.
package com.ccb.ccbnetpay.util;

public class NetUtil {

    public interface SendCallBack {
        void success(String result);

        void failed(Exception e);
    }

    public static void httpSendPost(String url, String params, SendCallBack callBack) {
        callBack.failed(new Exception("CCB pay is not available"));
    }
}
