/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.openapi.IWXAPI). Only the members the app calls.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    /** The API level of the installed WeChat (0: none). */
    int getWXAppSupportAPI();

    /** Hands the request to WeChat; false when WeChat does not take it. */
    boolean sendReq(BaseReq req);
}
