package com.syvetor.drama.innerbuy

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserInfo

interface InnerBuyCallback {

    fun goodsListCallback(goodsList: List<UserInfo.MemberInfo.MemberGoods>)

    fun orderWithCommodityCallback(success: Boolean, value: String?)

    fun carouselDramasCallback(dramaItemList: List<DramaItem>, centerPosition: Int)
}
