package com.syvetor.basis.componentprovider.account.alipay;

/**
 * Told the outcome of an Alipay authorisation.
 */
public interface AlipayAuthCallback {
    void onSuccess(AlipayAuthBean alipayAuthBean);

    void onCancel();

    void onError(String message);
}
