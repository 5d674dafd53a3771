package com.syvetor.basis.componentprovider.account

import com.syvetor.basis.utils.AuthCache
import unnamed.UserAuthManager

/**
 * Loads the signed-in user at start and refreshes the user info. The user's session and info are kept by
 * unnamed.UserAuthManager.
 */
class UserProvider : IUserProvider {

    /** Loads the token stored by an earlier run into memory, so the session is known from the start. */
    override fun initialize() {
        AuthCache.getAuthToken()
        UserAuthManager.getInstance().loadCachedAuth()
    }

    /** Asks the back end for the user info again (UserAuthManager keeps what it answers). */
    override fun refreshUserInfo() {
        if (AuthCache.getAuthToken().isNullOrEmpty()) {
            return
        }
        UserAuthManager.getInstance().fetchUserInfo(null)
    }
}
