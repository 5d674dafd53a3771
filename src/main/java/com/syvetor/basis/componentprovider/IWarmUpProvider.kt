package com.syvetor.basis.componentprovider

/** Warms up what later screens need. */
interface IWarmUpProvider {
    fun warmUp()
}
