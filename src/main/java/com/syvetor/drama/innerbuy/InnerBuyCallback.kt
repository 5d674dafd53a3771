/*
 * Callbacks that deliver goods of type G, order results, and carousel dramas with a center index.
 */
package com.syvetor.drama.innerbuy

import com.syvetor.drama.datacenter.DramaItem

interface InnerBuyCallback<G> {

    fun goodsListCallback(goodsList: List<G>)

    fun orderWithCommodityCallback(success: Boolean, value: String?)

    fun carouselDramasCallback(dramaItemList: List<DramaItem>, centerPosition: Int)
}
