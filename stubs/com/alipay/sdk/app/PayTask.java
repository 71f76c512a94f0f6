/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), a billing service that cannot be had
 * here. It takes no payment: payV2 always answers resultStatus 4000 (payment failed), so every
 * payment through it ends unpaid. No start option, setting or file changes that. Only a test's own
 * call to setResultForTest may give a different answer, for the run of that test.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The failed-payment status of the real SDK's result map. */
    public static final String RESULT_STATUS_FAILED = "4000";

    private static Map<String, String> testResult;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Answers like the real SDK with the keys resultStatus, result and memo; here the payment is
     * never made, so the answer is a failure unless a test has set another one.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> answer = testResult;
        if (answer != null) {
            return new HashMap<>(answer);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_STATUS_FAILED);
        result.put("result", "");
        result.put("memo", "Alipay is not available: no payment was made");
        return result;
    }

    /**
     * For tests only: makes payV2 answer the given map until it is called again with null.
     */
    public static synchronized void setResultForTest(Map<String, String> result) {
        testResult = result == null ? null : new HashMap<>(result);
    }
}
