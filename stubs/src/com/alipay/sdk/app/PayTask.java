/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), a billing service that no registry
 * here serves: a plain stand-in that never takes a payment. payV2 always answers unpaid, with
 * resultStatus "6001" (the user left the payment) and a memo saying payment is not available.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Answers at once, unpaid: {resultStatus=6001, result="", memo=支付不可用…}. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付不可用：此环境不提供支付宝支付");
        return result;
    }
}
