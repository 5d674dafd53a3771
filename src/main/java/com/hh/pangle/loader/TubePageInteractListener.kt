package com.hh.pangle.loader

import com.kwad.sdk.api.KsTubePage
import com.kwad.sdk.api.tube.KSTubeChannelData
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage

/**
 * Told when a drama of a Kuaishou tube list page is chosen: hands it to the caller's page params as a [DramaItem]
 * (the SDK does not open its play page itself, see DramaKSLoader.createTubePage).
 */
class TubePageInteractListener(
    private val params: GZKsContentPage.PageParams,
    loader: DramaKSLoader
) : KsTubePage.PageInteractListener {

    override fun onTubeClick(tube: KSTubeChannelData?) {
        val item = DramaKSLoader.toDramaItem(tube) ?: return
        params.onDramaClick(item)
    }
}
