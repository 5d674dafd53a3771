package com.syvetor.drama.datacenter

/**
 * One category of the home lists: its heat type, its name and its dramas.
 */
class DramaHeatItem {
    var type: Int = 0
    var typeName: String? = null
    var name: String? = null
    var items: List<DramaItem> = ArrayList()
}
