package com.telmeno.core.base.common.account;

/**
 * The user's coins. UserInfoManager guards the user info it keeps with this class's lock.
 */
public class CoinBean {
}
