package com.syvetor.basis.pay.wxpay;

/** Holds the callback of the WeChat payment under way, for WeChat's answer to reach it. */
public final class WxPayManager {
    private static final WxPayManager INSTANCE = new WxPayManager();

    private volatile WxPayCallback callback;

    private WxPayManager() {
    }

    public static WxPayManager getInstance() {
        return INSTANCE;
    }

    public WxPayCallback getCallback() {
        return callback;
    }

    public void setCallback(WxPayCallback callback) {
        this.callback = callback;
    }
}
