/*
 * Builds a draw widget through the DPSdk factory and returns a holder that bundles the widget, its
 * fragment and the page navigation the quiz handler's Params interface expects.
 */
package com.hh.pangle.loader

import androidx.fragment.app.Fragment

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget

import unnamed.QuizDrawWidgetHandler

class DrawWidgetLoader {

    fun loadDraw(enableRefresh: Boolean = true, progressBarStyle: Int = 2, handler: QuizDrawWidgetHandler): DrawWidgetHolder {
        // The holder is created before the widget so DrawListener can be given it at construction;
        // widget and fragment are filled in afterwards, and both stay null if createDraw returns
        // null.
        val holder = DrawWidgetHolder()
        val dpWidget = DPSdk.factory().createDraw(
                DPWidgetDrawParams.obtain()
                        .enableRefresh(enableRefresh)
                        .progressBarStyle(progressBarStyle)
                        .drawContentType(1)
                        .drawChannelType(1)
                        .showGuide(false)
                        .hideFollow(true)
                        .hideChannelName(true)
                        .hideClose(true, null)
                        .listener(DrawListener(handler, holder))
                        .adListener(DrawAdListener()))
        holder.widget = dpWidget
        holder.fragment = dpWidget?.fragment
        return holder
    }

    /**
     * Page moves are relative to pageIndex: with pageIndex 3, nextPage asks for page 4 and
     * prevPage for page 2. Any exception from setCurrentPage is swallowed, and a null widget turns
     * both calls into no-ops.
     */
    class DrawWidgetHolder : QuizDrawWidgetHandler.Params {
        var fragment: Fragment? = null
        var pageIndex = -1
        var widget: IDPWidget? = null

        override fun nextPage() {
            try {
                widget?.setCurrentPage(pageIndex + 1)
            } catch (ignore: Exception) {

            }
        }

        override fun prevPage() {
            try {
                widget?.setCurrentPage(pageIndex - 1)
            } catch (ignore: Exception) {

            }
        }

        override fun pause() {
        }

        override fun resume() {
        }
    }
}
