package com.syvetor.basis.componentprovider.account

import com.syvetor.basis.utils.AuthCache

/**
 * Loads the signed-in user at start and refreshes the user info.
 *
 * Missing link: the user's session and info are kept by unnamed.UserAuthManager (`loadCachedAuth()` on
 * start, `fetchUserInfo(null)` to refresh from the server), which cannot compile until the network layer
 * (com.syvetor.basis.net.NetworkUtils2, UserApi) exists. Once it does, [initialize] also calls
 * `UserAuthManager.getInstance().loadCachedAuth()` and [refreshUserInfo] calls
 * `UserAuthManager.getInstance().fetchUserInfo(null)`.
 */
class UserProvider : IUserProvider {

    /** Loads the token stored by an earlier run into memory, so the session is known from the start. */
    override fun initialize() {
        AuthCache.getAuthToken()
    }

    override fun refreshUserInfo() {
        if (AuthCache.getAuthToken().isNullOrEmpty()) {
            return
        }
        // The fetch itself goes through UserAuthManager.fetchUserInfo(null): see the class comment.
    }
}
