package com.telmeno.core.base.wx;

/**
 * Outcome of a WeChat sign-in: the signed-in user's profile, or the failure's message.
 */
public interface WxLoginListener {

    void onUserInfo(WxUserInfo userInfo);

    void onError(String errorMsg);
}
