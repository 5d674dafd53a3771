package unnamed

import com.alibaba.fastjson.annotation.JSONField

/**
 * 礼包展示记录（AppCacheStore 以 JSON 存取）：最后展示时间、当天次数、累计次数
 */
class GiftRecord {
    var lastTime: Long = 0
    var todayCount: Int = 0
    var totalCount: Int = 0

    /** 累计展示次数 */
    @get:JSONField(serialize = false)
    val count: Int
        get() = totalCount
}
