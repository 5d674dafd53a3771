package com.syvetor.basis.componentprovider.account;

/**
 * Told the authorisation once fetched, or why it could not be.
 */
public interface AuthCallback {
    void onSuccess(AuthInfo authInfo);

    void onError(String message);
}
