/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.openapi.WXAPIFactory). Pay and sign-in are not rebuilt:
 * the API it makes stands for a WeChat that supports pay (API level 0x22000001, the first with pay) but takes no
 * request, so sendReq answers false and a payment ends unpaid. Only a test may make WeChat take requests
 * (setAcceptsRequestsForTests); WeChat's answer then comes as a BaseResp through the app's own entry activity.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {

    static final int PAY_SUPPORTED_SDK_INT = 0x22000001;

    private static volatile boolean acceptsRequestsForTests;

    private WXAPIFactory() {
    }

    /** For tests only: whether sendReq hands requests on (true) or refuses them (false, the default). */
    public static void setAcceptsRequestsForTests(boolean accepts) {
        acceptsRequestsForTests = accepts;
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public int getWXAppSupportAPI() {
                return PAY_SUPPORTED_SDK_INT;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return req != null && acceptsRequestsForTests;
            }
        };
    }
}
