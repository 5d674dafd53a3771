package com.syvetor.basis.componentprovider.toggle.bean

import android.content.Context
import android.view.ViewGroup
import com.syvetor.basis.componentprovider.syh.AdListener

/**
 * What an ad controller loads: the ad position, where it is shown and who hears its events.
 */
class AdRequest {
    var activity: Context? = null
    var context: Context? = null
    var positionId: String? = null
    var adCode: String? = null
    var placement: String? = null
    var source: String? = null
    var container: ViewGroup? = null
    var bannerContainer: ViewGroup? = null
    var cacheEnabled: Boolean = false
    var adListener: AdListener? = null

    fun setAdPosition(position: String?) { positionId = position }

    fun setAdId(adId: String?) { positionId = adId }

    fun setHostActivity(hostActivity: Context?) { activity = hostActivity }
}
