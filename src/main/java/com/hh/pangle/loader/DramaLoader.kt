/*
 * Wraps the DPSdk drama factory so callers work with DramaInfo objects and a DramaWidget instead
 * of SDK types. Lookups by a single id or by a list of ids go through requestDrama. On error they
 * retry through main-thread handlers, each with its own counter, and the counter resets on success
 * or when the request gives up. The catalogue loader chains page requests recursively into one
 * mutable list. Detail screens are built from a DramaInfo whose extraData holds the source
 * DPDrama, and SDK events reach a DramaDetailListener through adapter classes, with convertDrama
 * as the shared DPDrama-to-DramaInfo mapping.
 */
package com.hh.pangle.loader

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.syvetor.basis.componentprovider.thridggsdk.DramaWidget
import com.syvetor.basis.utils.LogUtils
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback1
import unnamed.DramaDetailListener
import unnamed.DramaInfo

class DramaLoader {

    /**
     * Posts to the main thread; it holds at most one pending single-id retry, because every call
     * to requestDramaById clears it first and each error clears it again before posting.
     */
    private val dramaHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * A separate handler, so that id-list retries and single-id retries only ever cancel their own
     * pending work.
     */
    private val dramaIdsHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Counts retries already made for the single-id request. Trace: the first error sees 0 and
     * posts a retry, and retryRequestById raises it to 1; the next errors raise it to 2 and then
     * 3; the error after that sees 3 and gives up with null.
     */
    private var retryCount = 0
    private var idsRetryCount = 0

    fun requestDramaById(id: Long, callback: Callback1<DramaInfo?, Unit>) {
        // Drops any retry still queued from an earlier call, so a new request replaces the old one
        // instead of running beside it.
        dramaHandler.removeCallbacksAndMessages(null)

        DPSdk.factory().requestDrama(mutableListOf(id), object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(
                dataList: List<DPDrama>?,
                info: Map<String, Any>?
            ) {
                LogUtils.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${dataList}")
                retryCount = 0
                dramaHandler.removeCallbacksAndMessages(null)
                // Only the first element is used because a single id was requested; a null or
                // empty list yields null.
                if (dataList != null && dataList.isNotEmpty()) {
                    callback.invoke(convertDrama(dataList[0]))
                } else {
                    callback.invoke(null)
                }
            }

            override fun onError(
                code: Int,
                msg: String?
            ) {
                LogUtils.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$code${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$msg")
                // Retry up to three times, 200 ms apart, before giving up
                if (retryCount < 3) {
                    dramaHandler.removeCallbacksAndMessages(null)
                    dramaHandler.postDelayed({
                        // The labelled this is needed because a plain this inside the object
                        // expression would be the SDK callback, not the loader.
                        retryRequestById(this@DramaLoader, id, callback)
                    }, 200)
                } else {
                    dramaHandler.removeCallbacksAndMessages(null)
                    retryCount = 0
                    callback.invoke(null)
                }
            }
        })
    }

    /**
     * Re-issues the request and then counts the attempt; the increment runs after the call
     * returns, while the SDK's answer arrives later through the callback.
     */
    private fun retryRequestById(
        dramaLoader: DramaLoader,
        id: Long,
        callback: Callback1<DramaInfo?, Unit>
    ) {
        dramaLoader.requestDramaById(id, callback)
        dramaLoader.retryCount += 1
    }

    /**
     * Results reach the callback only through DramaListCallback, so a failure and an empty page
     * look the same to the caller: both are an empty list.
     */
    fun requestAllDrama2(
        page: Int,
        size: Int,
        callback: Callback1<List<DramaInfo>, Unit>
    ) {
        DPSdk.factory().requestAllDrama(page, size, true, DramaListCallback(callback))
    }

    private class DramaListCallback(
        private val callback: Callback1<List<DramaInfo>, Unit>
    ) : IDPWidgetFactory.DramaCallback {

        override fun onSuccess(data: List<DPDrama>?, extra: Map<String, Any>?) {
            LogUtils.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$data")
            // A null list becomes an empty list; convertDrama returns null only for a null
            // element, so mapNotNull drops only null entries.
            val dramaList = data?.mapNotNull { convertDrama(it) }
            callback.invoke(dramaList ?: ArrayList())
        }

        override fun onError(code: Int, msg: String?) {
            LogUtils.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$code${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$msg")
            // Reporting an error as an empty list also ends the paging loop in loadAllDramaPage.
            callback.invoke(ArrayList<DramaInfo>())
        }
    }

    fun requestAllDramaFirstPage(callback: Callback1<List<DramaInfo>, Unit>) {
        // Paging starts at page 1 with a fresh list, which is the same instance later handed to
        // the callback.
        loadAllDramaPage(1, mutableListOf(), callback)
    }

    // Keeps requesting pages until an empty page arrives, then hands back everything collected
    private fun loadAllDramaPage(
        page: Int,
        dramas: MutableList<DramaInfo>,
        callback: Callback1<List<DramaInfo>, Unit>
    ) {
        // Each step asks for Int.MAX_VALUE items and stops at the first empty result, which
        // includes a failed page. Example: pages 1 and 2 return 10 and 4 items and page 3 returns
        // none, so the callback gets 14 items.
        requestAllDrama2(page, Int.MAX_VALUE) { result ->
            if (result.isEmpty()) {
                LogUtils.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$dramas")
                callback.invoke(dramas)
            } else {
                dramas.addAll(result)
                loadAllDramaPage(page + 1, dramas, callback)
            }
        }
    }

    fun createDramaDetail(
        dramaInfo: DramaInfo,
        bottomOffset: Int,
        scriptTipsTopMargin: Int,
        leftTopTipsListener: View.OnClickListener?,
        listener: DramaDetailListener
    ): DramaWidget {
        // The cast assumes the DramaInfo came from convertDrama, which stores the DPDrama in
        // extraData; any other value throws ClassCastException.
        val drama = dramaInfo.extraData as DPDrama
        val factory = DPSdk.factory()

        val params = DPWidgetDramaDetailParams.obtain()
            .id(drama.id)
            .index(dramaInfo.current)
        val config = DPDramaDetailConfig.obtain(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        config.bottomOffset(bottomOffset)
        config.infiniteScrollEnabled(false)
        config.scriptTipsTopMargin(scriptTipsTopMargin)
        // The top-left tips are hidden only when no click listener is supplied; the listener is
        // passed through either way.
        config.hideLeftTopTips(leftTopTipsListener == null, leftTopTipsListener)
        config.hideMore(true)
        // The adapter forwards the detail page's SDK events to the caller's DramaDetailListener.
        config.listener(DramaListenerAdapter(listener))
        params.detailConfig(config)

        // The SDK widget is wrapped so callers depend only on the DramaWidget interface.
        return DramaWidgetWrapper(factory.createDramaDetail(params))
    }

    /**
     * Forwards every DramaWidget call to the wrapped IDPWidget, adding no state of its own.
     */
    class DramaWidgetWrapper(private val widget: IDPWidget) : DramaWidget {

        override fun getFragment(): Fragment {
            return widget.fragment
        }

        override fun setCurrentDramaIndex(index: Int) {
            widget.currentDramaIndex = index
        }

        override fun getCurrentDramaIndex(): Int {
            return widget.currentDramaIndex
        }

        override fun scrollToTop() {
            widget.scrollToTop()
        }

        override fun refresh() {
            widget.refresh()
        }

        override fun seekTo(index: Int, seekTo: Long) {
            widget.seekTo(seekTo)
        }

        override fun canBackPress(): Boolean {
            return widget.canBackPress()
        }

        override fun backRefresh() {
            return widget.backRefresh()
        }

        override fun destroy() {
            widget.destroy()
        }
    }

    /**
     * Converts IDPDramaListener callbacks into DramaDetailListener calls; callbacks that carry a
     * DPDrama convert it first, so the listener sees a DramaInfo, or null when the SDK passes
     * null.
     */
    private class DramaListenerAdapter(
        private val listener: DramaDetailListener
    ) : IDPDramaListener() {

        override fun onDPRequestStart(extra: Map<String?, Any?>?) {
            listener.onRequestStart(extra)
        }

        override fun onDPRequestSuccess(data: List<Map<String?, Any?>?>?) {
            listener.onRequestSuccess(data)
        }

        override fun onDPRequestFail(code: Int, msg: String?, extra: Map<String?, Any?>?) {
            listener.onRequestFail(code, msg, extra)
        }

        /**
         * The listener's answer is returned unchanged, so it alone decides whether this episode is
         * blocked.
         */
        override fun isNeedBlock(drama: DPDrama?, index: Int, extra: Map<String, Any>?): Boolean {
            return listener.isNeedBlock(convertDrama(drama), index, extra)
        }

        override fun onDPPageChange(pos: Int, extra: Map<String, Any>?) {
            listener.onDPPageChange(pos, extra)
        }

        override fun onDPVideoPlay(extra: Map<String, Any>?) {
            listener.onDPVideoPlay(extra)
        }

        override fun onDPVideoPause(extra: Map<String, Any>?) {
            listener.onDPVideoPause(extra)
        }

        override fun onDPVideoContinue(extra: Map<String, Any>?) {
            listener.onDPVideoContinue(extra)
        }

        override fun onDPSeekTo(duration: Int, position: Long) {
            listener.onDPSeekTo(duration, position)
        }

        override fun onDPVideoOver(extra: Map<String?, Any?>?) {
            listener.onVideoOver(extra)
        }

        override fun onDPVideoCompletion(extra: Map<String, Any>?) {
            listener.onDPVideoCompletion(extra)
        }

        override fun onDPClose() {
            listener.onClose()
        }

        override fun showAdIfNeeded(drama: DPDrama?, callback: IDPDramaListener.Callback?, extra: Map<String, Any>?) {
            val adapter = RewardListenerAdapter(callback)
            // The SDK callback is wrapped so the listener can report a reward through
            // DramaRewardListener without touching SDK types.
            listener.showAdIfNeeded(convertDrama(drama), adapter, extra)
        }

        private class RewardListenerAdapter(
            private val callback: IDPDramaListener.Callback?
        ) : DramaDetailListener.DramaRewardListener {

            override fun onDramaRewardArrived() {
                // The safe call makes the reward signal a no-op when the SDK supplied no callback.
                callback?.onDramaRewardArrived()
            }
        }

    }

    /**
     * Follows the same clear, retry and reset cycle as requestDramaById, but with its own handler
     * and counter. It returns the whole converted list on success and an empty list, not null,
     * after the last failure.
     */
    fun requestDramaByIds(idList: List<Long>, callback: Callback1<List<DramaInfo>, Unit>) {
        dramaIdsHandler.removeCallbacksAndMessages(null)
        DPSdk.factory().requestDrama(idList, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(
                dataList: List<DPDrama>?,
                info: Map<String, Any>?
            ) {
                LogUtils.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${dataList}")
                idsRetryCount = 0
                dramaIdsHandler.removeCallbacksAndMessages(null)
                // A null list from the SDK becomes an empty list, so the callback never receives
                // null.
                if (dataList != null) {
                    callback.invoke(dataList.mapNotNull {
                        convertDrama(it)
                    })
                } else {
                    callback.invoke(ArrayList())
                }
            }

            override fun onError(
                code: Int,
                msg: String?
            ) {
                LogUtils.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$code${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$msg")
                // Retry up to three times, 200 ms apart, before giving up
                if (idsRetryCount < 3) {
                    dramaIdsHandler.removeCallbacksAndMessages(null)
                    dramaIdsHandler.postDelayed({
                        // The labelled this refers to the loader, because a plain this here would
                        // be the anonymous callback.
                        retryRequestIds(this@DramaLoader, idList, callback)
                    }, 200)
                } else {
                    idsRetryCount = 0
                    dramaIdsHandler.removeCallbacksAndMessages(null)
                    callback.invoke(ArrayList())
                }
            }

        })
    }

    /**
     * Re-issues the request for the same id list and then raises idsRetryCount, mirroring
     * retryRequestById.
     */
    private fun retryRequestIds(dramaLoader: DramaLoader, idList: List<Long>, callback: Callback1<List<DramaInfo>, Unit>) {
        dramaLoader.requestDramaByIds(idList, callback)
        dramaLoader.idsRetryCount += 1
    }

    companion object {
        /**
         * Returns null for null input. Otherwise it copies the fields, mapping index to current
         * and desc to description, and keeps the source DPDrama in extraData for the cast in
         * createDramaDetail.
         */
        fun convertDrama(drama: DPDrama?): DramaInfo? {
            return drama?.let {
                DramaInfo().apply {
                    id = it.id
                    title = it.title
                    coverImage = it.coverImage
                    status = it.status
                    total = it.total
                    current = it.index
                    type = it.type
                    description = it.desc
                    scriptName = it.scriptName
                    scriptAuthor = it.scriptAuthor
                    extraData = it
                }
            }
        }
    }
}
