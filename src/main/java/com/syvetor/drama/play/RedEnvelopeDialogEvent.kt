package com.syvetor.drama.play

/**
 * 红包弹窗开 / 关事件（0 弹出，播放暂停；1 关闭，播放继续）：与 [StatusHolder] 同一个事件。
 */
typealias RedEnvelopeDialogEvent = StatusHolder
