package com.syvetor.basis.componentprovider

/** Tells the host the login state changed. */
interface IStateProvider {
    fun notifyStateChanged()
}
