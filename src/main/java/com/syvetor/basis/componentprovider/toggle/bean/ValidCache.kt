package com.syvetor.basis.componentprovider.toggle.bean

/**
 * A loaded, still valid cached ad of an ad unit; sorts by price, highest first.
 */
class ValidCache : Comparable<ValidCache> {
    var taskId: Long = 0L
    var ecpm: Double = 0.0
    var key: String = ""
    var time: Long = 0L
    var price: Double = 0.0

    override fun compareTo(other: ValidCache): Int {
        val byPrice = other.ecpm.compareTo(ecpm)
        return if (byPrice != 0) byPrice else taskId.compareTo(other.taskId)
    }
}
