package com.landerio.mla.function.utils;

import java.util.Map;

/**
 * Alipay's answer of PayTask.payV2: resultStatus (9000 paid, 4000 failed, 6001 cancelled, 6002
 * network error...), result (the signed result text) and memo (the message to show).
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
