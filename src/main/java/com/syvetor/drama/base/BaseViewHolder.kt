/*
 * A RecyclerView holder that sends a module-enter tracking event at most once per bind, and only
 * when the item is fully on screen. The caller must set recyclerView, moduleName and moduleOrder;
 * without a recyclerView that uses a LinearLayoutManager, the event never fires. onBind re-arms
 * the event and tries at once. onResume and onScrollStop try again until one attempt succeeds.
 */
package com.syvetor.drama.base

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.vipgift.StringDecoder

import unnamed.DramaEventTracker

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField protected var moduleName: String? = null
    @JvmField protected var moduleOrder: Int = 0
    fun setRecyclerView(recyclerView: RecyclerView?) { this.recyclerView = recyclerView }
    fun setModuleName(moduleName: String?) { this.moduleName = moduleName }
    fun setModuleOrder(moduleOrder: Int) { this.moduleOrder = moduleOrder }
    protected var dramaItem: DramaItem? = null
    /**
     * True while the current bind still owes its enter event; cleared once the fully-visible check
     * passes.
     */
    private var callOnBindTrackModuleShow = true
    val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    open fun onBind(dramaItem: DramaItem, position: Int) {
        this.dramaItem = dramaItem
        callOnBindTrackModuleShow = true
        trackModuleShow()
    }

    open fun onResume() {
        trackModuleShow()
    }

    fun onScrollStop() {
        trackModuleShow()
    }

    fun trackModuleShow() {
        // Posting defers the check until after the pending layout pass, when the position, visible
        // rect and measured height reflect the new bind.
        itemView.post {
            if (callOnBindTrackModuleShow && dramaItem != null && checkViewFullVisible()) {
                if (checkViewFullVisible()) {
                    DramaEventTracker.trackModuleEnter(dramaItem, moduleName, moduleOrder)
                }
                // Cleared only inside this branch, so an item that is partly visible keeps the
                // event pending for the next onResume or onScrollStop.
                callOnBindTrackModuleShow = false
            }
        }
    }

    fun checkViewFullVisible(): Boolean {
        if (!checkViewInListVisible()) {
            return false
        }
        val rect = Rect()
        // Returns false when the view is entirely clipped; otherwise rect holds the visible part
        // in the view's own coordinates.
        val localVisibleRect = itemView.getLocalVisibleRect(rect)
        LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + localVisibleRect)
        if (localVisibleRect) {
            rect.height()
            LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rect.bottom)
            val measuredHeight = itemView.measuredHeight
            LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + measuredHeight)
            // Only the bottom edge is compared: with height 300, a visible bottom of 300 passes,
            // while 250 (bottom clipped) fails. A measured height of 0 means the view has not been
            // measured yet, so it fails.
            if (measuredHeight > 0 && rect.bottom >= measuredHeight) {
                LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return true
            }
        }
        LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return false
    }

    fun checkViewInListVisible(): Boolean {
        if (recyclerView == null) {
            return false
        }
        val layoutManager = recyclerView?.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val layoutPosition = layoutPosition
            LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + firstVisibleItemPosition)
            LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lastVisibleItemPosition)
            LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + layoutPosition)
            // -1 is RecyclerView.NO_POSITION, returned while the holder has no layout position.
            if (layoutPosition == -1) {
                return false
            }
            // Any position before the last visible one passes here, including ones above the first
            // visible item: with first 5 and last 9, position 2 passes, and the rect check in
            // checkViewFullVisible decides the rest.
            if (lastVisibleItemPosition > layoutPosition) {
                return true
            }
            // This catches the remaining case, a position equal to the last visible one, such as 9
            // when the last is 9.
            if (layoutPosition in firstVisibleItemPosition..lastVisibleItemPosition) {
                return true
            }
        }
        return false
    }
}
