package com.syvetor.basis.pay.wxpay;

import android.util.Pair;

/** Hears the end of a WeChat payment: (result code, message); code 0 is paid. */
public interface WxPayCallback {
    void onPayResult(Pair<Integer, String> result);
}
