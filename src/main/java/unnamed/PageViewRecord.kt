package unnamed

/** Views of a page, kept as JSON by AppCacheStore: today's count, the total and the last time. */
class PageViewRecord {
    var lastTime: Long = 0L
    var todayCount: Int = 0
    var totalCount: Int = 0
}
