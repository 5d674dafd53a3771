package com.syvetor.drama.home

import com.syvetor.drama.datacenter.DramaHeatItem

/**
 * A category grid page as its presenter sees it.
 */
interface DramaHomeDetailView {
    fun allDramaListByHeatTypeCallback(dramaList: List<DramaHeatItem>)
}
