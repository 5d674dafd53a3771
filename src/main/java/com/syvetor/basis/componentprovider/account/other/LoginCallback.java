package com.syvetor.basis.componentprovider.account.other;

/**
 * Told when a third-party login starts and when it fails.
 */
public interface LoginCallback {
    void onStart(LOGIN_STYLE style);

    void onError();

    /** Which third party the login goes through. */
    enum LOGIN_STYLE {
        WEIXIN
    }
}
