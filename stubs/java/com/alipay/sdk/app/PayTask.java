package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Billing stand-in for Alipay's payment task: the served SDK waits here for Alipay, which is not
 * reachable, and never returns. This one answers at once that the order was not paid
 * (resultStatus 4000), unless a test has set the answer of the next payment.
 */
public class PayTask {

    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** Only a test calls this: the resultStatus that the next payment answers. */
    public static synchronized void answerNextPaymentForTest(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    /**
     * Answers at once, unlike Alipay's payV2, which blocks until the payment flow ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        synchronized (PayTask.class) {
            result.put("resultStatus", nextResultStatus == null ? "4000" : nextResultStatus);
            nextResultStatus = null;
        }
        result.put("memo", "4000".equals(result.get("resultStatus")) ? "Alipay is not reachable" : "");
        return result;
    }
}
