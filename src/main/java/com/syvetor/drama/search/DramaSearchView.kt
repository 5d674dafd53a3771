/*
 * Callbacks by which the presenter delivers data to the search page: saved search records as
 * strings, and four separate drama item lists.
 */
package com.syvetor.drama.search

import com.syvetor.drama.datacenter.DramaItem

/**
 * The search page as its presenter sees it.
 */
interface DramaSearchView {
    fun searchRecordListCallback(searchRecordList: List<String>)
    fun searchDramaTipCallback(dataList: List<DramaItem>)
    fun searchDramaResultCallback(dataList: List<DramaItem>)
    fun guestYouLikeDramaListCallback(dataList: List<DramaItem>)
    fun allSeeDramaListCallback(dataList: List<DramaItem>)
}
