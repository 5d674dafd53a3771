package unnamed

import com.alibaba.fastjson.annotation.JSONField

/** Views of the gift (welfare) entry, kept as JSON by AppCacheStore: today's count, the total and the last time. */
class GiftRecord {
    var lastTime: Long = 0L
    var todayCount: Int = 0
    var totalCount: Int = 0

    /** Views so far (the total). */
    @get:JSONField(serialize = false)
    val count: Int
        get() = totalCount
}
