// Stand-in for the CCB (China Construction Bank) pay SDK, which no registry serves. Billing is not
// rebuilt: pay() opens nothing and answers every order as unpaid.
package com.ccb.ccbnetpay;

import android.app.Activity;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

import java.util.HashMap;
import java.util.Map;

public class CcbMorePay {

    private static final CcbMorePay INSTANCE = new CcbMorePay();

    public static CcbMorePay getInstance() {
        return INSTANCE;
    }

    /**
     * Answers the order string with SUCCESS=N (not paid), on the caller's thread.
     */
    public void pay(Activity activity, String orderParams, CcbPayResultListener listener) {
        Map<String, String> result = new HashMap<>();
        result.put("SUCCESS", "N");
        listener.onSuccess(result);
    }
}
