// Stand-in for the CCB pay SDK's result callback (see com.ccb.ccbnetpay.CcbMorePay).
package com.ccb.ccbnetpay.message;

import java.util.Map;

public interface CcbPayResultListener {

    /** The SDK's answer; the key SUCCESS holds Y when the order was paid. */
    void onSuccess(Map<String, String> result);

    void onFailed(String msg);
}
