/*
 * A lazily created singleton that sends a WeChat user's profile to the back end through one reused
 * bind request. It turns the Volley answer into a bind result for the caller's listener.
 */
package com.telmeno.core.base.wx;

import com.alibaba.fastjson.JSON;
import com.telmeno.core.adcore.core.AdCoreManager;

/**
 * Binds a signed-in WeChat user to the app's account through {@link WxBindRequest}.
 */
public final class WxBindManager {

    /** Receives the outcome of a bind */
    public interface BindListener {
        void onResult(WxBindResult result);
    }

    private static volatile WxBindManager sInstance;

    private WxBindRequest request;

    private WxBindManager() {
    }

    public static WxBindManager getInstance() {
        if (sInstance == null) {
            synchronized (WxBindManager.class) {
                if (sInstance == null) {
                    sInstance = new WxBindManager();
                }
            }
        }
        return sInstance;
    }

    public void bind(WxUserInfo userInfo, BindListener listener) {
        if (request == null) {
            // Created on the first bind with the core's application context and kept for later
            // binds.
            request = new WxBindRequest(AdCoreManager.getAppContext());
        }
        // userInfo must be non-null; its four fields are passed as they are.
        request.submitBind(userInfo.getOpenId(), userInfo.getUnionId(), userInfo.getNickname(),
                userInfo.getAvatarUrl(),
                response -> {
                    WxBindResult result = new WxBindResult();
                    result.setSuccess(true);
                    result.setCode(0);
                    // The response's text is parsed again with fastjson, so data holds a fastjson
                    // JSONObject; a null response leaves data null.
                    result.setData(response != null ? JSON.parseObject(response.toString()) : null);
                    if (listener != null) {
                        listener.onResult(result);
                    }
                },
                error -> {
                    WxBindResult result = new WxBindResult();
                    result.setSuccess(false);
                    result.setCode(-1);
                    result.setMsg(error.getMessage());
                    // With a null listener the outcome is dropped, for failure as for success.
                    if (listener != null) {
                        listener.onResult(result);
                    }
                });
    }
}
