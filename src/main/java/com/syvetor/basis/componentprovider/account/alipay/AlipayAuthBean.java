package com.syvetor.basis.componentprovider.account.alipay;

/**
 * Result of an Alipay authorisation: the user's Alipay open id and user id.
 */
public class AlipayAuthBean {
    public String aliOpenId;
    public String aliUserId;

    public AlipayAuthBean(String aliOpenId, String aliUserId) {
        this.aliOpenId = aliOpenId;
        this.aliUserId = aliUserId;
    }
}
