package com.syvetor.basis.componentprovider

/** The host's screens. */
interface IRouterProvider {
    fun getLaunchActivityName(): String
}
