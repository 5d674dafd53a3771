package com.syvetor.basis.componentprovider.account

/** Hears the outcome of a login and logs out. */
interface ILoginProvider {
    fun onLoginResult(done: Boolean, loggedIn: Boolean)

    fun onLoginTimeout()

    fun logout()
}
