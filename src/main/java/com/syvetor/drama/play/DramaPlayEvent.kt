package com.syvetor.drama.play

/**
 * 播放暂停/继续事件（0 暂停，其余继续）：与 [StatusHolder] 是同一个事件，DramaEventBusIndex 按 StatusHolder 登记订阅者。
 */
typealias DramaPlayEvent = StatusHolder
