package com.syvetor.basis.componentprovider

/** Remote feature switches. */
interface ISwitchProvider {
    fun isEnabled(key: String): Boolean
}
