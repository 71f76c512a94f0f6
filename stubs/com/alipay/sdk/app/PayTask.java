/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), a billing service that cannot be had
 * here. It takes no payment: payV2 always answers resultStatus 4000 (payment failed), so every
 * payment through it ends unpaid. No start option, setting or file changes that. Only a test's own
 * call to setResultForTest or setResultStatusForTest may give a different answer, for the run of
 * that test.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The failed-payment status of the real SDK's result map. */
    public static final String RESULT_STATUS_FAILED = "4000";

    private static Map<String, String> testResult;
    private static String testStatus;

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
        if (testStatus != null) {
            return answerFor(orderInfo, testStatus);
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

    /**
     * For tests only: makes payV2 answer the given resultStatus (9000 = paid) for the order it is
     * given, with the result the real SDK gives, naming the order's out_trade_no; null goes back to
     * unpaid.
     */
    public static synchronized void setResultStatusForTest(String resultStatus) {
        testStatus = resultStatus;
    }

    /** The answer for the order: its biz_content (URL-encoded JSON) names out_trade_no and total_amount. */
    private static Map<String, String> answerFor(String orderInfo, String status) {
        try {
            JSONObject content = new JSONObject();
            for (String pair : orderInfo.split("&")) {
                if (pair.startsWith("biz_content=")) {
                    content = new JSONObject(URLDecoder.decode(pair.substring("biz_content=".length()), "UTF-8"));
                }
            }
            JSONObject response = new JSONObject();
            response.put("code", "10000");
            response.put("msg", "Success");
            response.put("out_trade_no", content.optString("out_trade_no"));
            response.put("total_amount", content.optString("total_amount"));
            JSONObject result = new JSONObject();
            result.put("alipay_trade_app_pay_response", response);
            result.put("sign_type", "RSA2");
            Map<String, String> answer = new HashMap<>();
            answer.put("resultStatus", status);
            answer.put("result", result.toString());
            answer.put("memo", "");
            return answer;
        } catch (JSONException | UnsupportedEncodingException e) {
            throw new IllegalArgumentException("not an Alipay order: " + orderInfo, e);
        }
    }
}
