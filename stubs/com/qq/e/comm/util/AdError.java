/*
 * Stand-in for the GDT / Tencent Ads SDK's AdError (com.qq.e.comm.util), which no registry serves: why a load
 * or show failed. Only the members the app calls.
 */
package com.qq.e.comm.util;

public class AdError {

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
