package com.syvetor.basis.componentprovider.account.alipay;

/**
 * Told the outcome of an Alipay login.
 */
public interface AlipayLoginCallback extends AlipayAuthCallback {
}
