package com.syvetor.basis.componentprovider.toggle.bean

/** Facts about a shown ad: its network, price, position and type. */
class AdInfo2 {
    var adSource: String? = null
    var ecpm: Double = 0.0
    var adPositionId: String? = null
    var adType: String? = null
}
