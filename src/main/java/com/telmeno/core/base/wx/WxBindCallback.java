/*
 * Turns WeChat login listener events into JSON strings passed to one ResultCallback. onUserInfo
 * forwards the user to WxBindManager only when the IModuleSceneAdService has a login callback and
 * the info is non-null, and the bind result goes back through deliverResult. onError builds a
 * failed WxBindResult instead. The callback field is the only state, and it is read on every
 * delivery.
 */
package com.telmeno.core.base.wx;

import com.alibaba.fastjson.JSON;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;

import unnamed.LogUtils;
import unnamed.ResultCallback;

public class WxBindCallback implements WxLoginListener {

    /**
     * May be null; every delivery checks it, so a null callback makes results vanish without
     * error.
     */
    private final ResultCallback callback;

    public WxBindCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUserInfo(WxUserInfo userInfo) {
        long startTime = System.currentTimeMillis();
        // When either check fails, the method returns without completing the callback, so the
        // caller receives no result at all.
        if (ServiceLocator.getService(IModuleSceneAdService.class).getWxLoginCallback() == null || userInfo == null) {
        } else {
            // The lambda routes the bind outcome into deliverResult, which serializes it for the
            // callback.
            WxBindManager.getInstance().bind(userInfo, result -> deliverResult(result));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495998L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onError(String errorMsg) {
        long startTime = System.currentTimeMillis();
        LogUtils.logError(null,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + errorMsg);
        if (callback != null) {
            // Failure shape: success false, code -1, msg set to the error text and data null; for
            // example, "timeout" yields JSON with code -1 and msg "timeout".
            WxBindResult result = new WxBindResult();
            result.setSuccess(false);
            result.setCode(-1);
            result.setMsg(errorMsg);
            result.setData(null);
            callback.complete(JSON.toJSONString(result));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495998L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void deliverResult(WxBindResult result) {
        long startTime = System.currentTimeMillis();
        if (callback != null) {
            // fastjson serializes the whole WxBindResult, so the callback sees the same field
            // layout as on the error path.
            callback.complete(JSON.toJSONString(result));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495998L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
