/*
 * Reports a ValidCache's ecpm to the ad ecpm tracker along with the activity's drama item, module
 * name, module order and search keywords.
 */
package com.syvetor.drama.play

import com.syvetor.basis.componentprovider.toggle.bean.ValidCache

class RadarRedpackCallback18(private val dramaActivity: DramaPlayActivity) : unnamed.Callback1<ValidCache, Unit> {
    override fun invoke(it: ValidCache) {
        unnamed.DramaEventTracker.trackAdEcpm(
            dramaActivity.dramaItem, dramaActivity.moduleName, dramaActivity.moduleOrder, dramaActivity.searchKeywords,
            it.ecpm
        )
    }
}
