package com.telmeno.core.adcore.core;

import com.telmeno.core.base.common.account.UserInfoBean;

/** Coin and user-info events a {@link UserCoinHandler} passes on. */
public interface CoinCallback {
    void onUserInfoLoaded(UserInfoBean userInfo);

    void onAwardCoinReceived(int awardCoin);

    void onUserCoinChanged(int userCoin);

    void onCoinMessage(String message);

    void onCoinUpdateStart();

    void onCoinRequestFailed();
}
