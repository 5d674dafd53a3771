package com.syvetor.basis.componentprovider.account

/** The user's membership and the app's foreground/background changes. */
interface IUser {
    fun isVip(): Boolean

    fun onAppForeground()

    fun onAppBackground()
}
