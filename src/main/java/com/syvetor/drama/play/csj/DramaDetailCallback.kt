/*
 * Implemented by a drama play screen to receive fetched details and the created widget, and to
 * supply the listener the widget needs.
 */
package com.syvetor.drama.play.csj

import com.syvetor.basis.componentprovider.thridggsdk.DpWidget
import com.syvetor.drama.datacenter.DramaItem
import unnamed.DramaDetailListener

interface DramaDetailCallback {

    fun requestDramaDetailResult(result : DramaItem?)

    fun requestDramaDetailResultDpWidget(widget: DpWidget)

    fun requestDramaDetailOnIGZDPDramaListener(item: DramaItem): DramaDetailListener

    fun closeOnClick()
}
