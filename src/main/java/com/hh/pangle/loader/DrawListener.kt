package com.hh.pangle.loader

import com.bytedance.sdk.dp.IDPDrawListener
import unnamed.QuizDrawWidgetHandler

/**
 * Listener of a draw (vertical video) widget: keeps the shown page in the widget's holder, so that
 * [DrawWidgetLoader.DrawWidgetHolder.nextPage] / prevPage move from it, and passes the events on to the handler.
 */
class DrawListener(
    private val handler: QuizDrawWidgetHandler,
    private val holder: DrawWidgetLoader.DrawWidgetHolder
) : IDPDrawListener() {

    override fun onDPPageChange(position: Int, extra: Map<String, Any>?) {
        holder.pageIndex = position
        handler.onWidgetEvent(position, extra)
    }

    override fun onDPVideoPlay(extra: Map<String, Any>?) {
        handler.onWidgetShow(extra ?: emptyMap())
    }

    override fun onDPClose() {
        handler.onWidgetClose(null)
    }
}
