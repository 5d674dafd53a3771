package com.syvetor.basis.componentprovider.syh

import com.syvetor.basis.componentprovider.toggle.bean.ValidCache

/** The ad core's cache of loaded ads. */
interface ISyhComponent {
    fun getValidCaches(adUnitId: String, count: Int): Collection<ValidCache>
}
