/*
 * Copies the two entries out of the raw result map; a key missing from the map leaves its field
 * null, and the map itself is not kept.
 */
package com.torvelio.mifengwangnew.widget;

import java.util.Map;

/**
 * 支付宝支付结果：PayTask.payV2 返回的 Map 里的 resultStatus(9000 为成功)和 result
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
