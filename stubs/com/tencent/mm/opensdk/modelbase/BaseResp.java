/*
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.modelbase.BaseResp). WeChat's answer to a request:
 * errCode 0 done, -1 failed, -2 cancelled by the user; getType() is the request's type (5: pay).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();
}
