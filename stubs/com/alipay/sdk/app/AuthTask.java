/*
 * Stand-in for the Alipay SDK's sign-in (com.alipay.sdk.app.AuthTask). Sign-in services are not rebuilt: no Alipay
 * app or service answers here, so authV2 answers as Alipay does when the user cancels (resultStatus 6001, empty
 * result). Only a test may set another answer, through setAuthResultForTests.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    private static final String RESULT_STATUS = "resultStatus";
    private static final String RESULT = "result";
    private static final String MEMO = "memo";
    private static final String STATUS_USER_CANCELLED = "6001";

    private static volatile Map<String, String> resultForTests;

    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the map authV2 answers from now on (null: back to "cancelled"). */
    public static void setAuthResultForTests(Map<String, String> result) {
        resultForTests = result == null ? null : new HashMap<>(result);
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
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
