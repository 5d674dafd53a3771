/*
 * Stand-in for the Alipay SDK's payment (com.alipay.sdk.app.PayTask). Payments are not rebuilt: no Alipay app or
 * service answers here, so payV2 answers as Alipay does when the user cancels (resultStatus 6001). Only a test may
 * set another answer, through setPayResultForTests.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String RESULT_STATUS = "resultStatus";
    private static final String RESULT = "result";
    private static final String MEMO = "memo";
    private static final String STATUS_USER_CANCELLED = "6001";

    private static volatile Map<String, String> resultForTests;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the map payV2 answers from now on (null: back to "cancelled"). */
    public static void setPayResultForTests(Map<String, String> result) {
        resultForTests = result == null ? null : new HashMap<>(result);
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> preset = resultForTests;
        if (preset != null) {
            return new HashMap<>(preset);
        }
        Map<String, String> result = new HashMap<>();
        result.put(RESULT_STATUS, STATUS_USER_CANCELLED);
        result.put(RESULT, "");
        result.put(MEMO, "");
        return result;
    }
}
