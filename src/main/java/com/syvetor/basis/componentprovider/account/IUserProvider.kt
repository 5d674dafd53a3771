package com.syvetor.basis.componentprovider.account

/** Loads the user at start and refreshes the user info. */
interface IUserProvider {
    fun initialize()

    fun refreshUserInfo()
}
