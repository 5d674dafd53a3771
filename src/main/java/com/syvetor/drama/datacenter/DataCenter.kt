package com.syvetor.drama.datacenter

import android.os.SystemClock
import com.alibaba.fastjson.JSON
import com.android.volley.VolleyError
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsDramaComponent
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import org.json.JSONObject
import unnamed.DramaInfo
import unnamed.JsonCacheStore
import unnamed.TaskRunner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class DataCenter {

    companion object {
        private const val DEFAULT_CACHE_DURATION = 30000L
        const val TYPE_PRIMARY = 1
        private const val MAX_DURATION = Long.MAX_VALUE
        const val TYPE_SECONDARY = 2
        private const val MIN_DURATION = Long.MIN_VALUE
        private const val TEN_MINUTES = 600000L
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private val dataCenter: DataCenter by lazy { DataCenter() }

        fun getInstance(): DataCenter {
            return dataCenter
        }

        private fun invokeSuccess(callback: (Boolean) -> Unit) {
            LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            callback(true)
        }

        private fun onVolleyError(callback: (Any?) -> Unit, error: VolleyError?) {
            TaskRunner.postTask { notifyVolleyError(callback) }
        }

        private fun onRequestError(callback: (Any?) -> Unit, error: VolleyError?) {
            TaskRunner.postTask { notifyRequestFailed(callback) }
        }

        private fun onLoadError(callback: (Any?) -> Unit, error: VolleyError?) {
            TaskRunner.postTask { notifyLoadFailed(callback) }
        }

        /**
         * 电影票接口返回后解析余额数据并刷新
         */
        private fun onAddMovieTicketResponse(
            center: DataCenter,
            drama: DramaItem,
            onSuccess: (MovieTicketBalanceBean) -> Unit,
            onFailure: (Any?) -> Unit,
            response: JSONObject?
        ) {
            val data = response?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (data != null) {
                val json = JSONObject(data)
                val movieTicketBalanceBean = JSON.parseObject(data, MovieTicketBalanceBean::class.java)
                center.run {
                    updateBalance(movieTicketBalanceBean.balance, movieTicketBalanceBean.cashBalance)
                    updateTicketCounts(movieTicketBalanceBean.ticketCount, movieTicketBalanceBean.usedTicketCount)
                    parseConfig(
                        movieTicketBalanceBean.configInfo,
                        json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    )
                    parseExtraArray(json.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    fillAwards(
                        movieTicketBalanceBean.awardList,
                        json.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    )
                    movieTicketBalanceBean.unlockTimes = unlockTimes
                    updateTicketInfo(movieTicketBalanceBean.expireTime, movieTicketBalanceBean.expireType)
                    formatAmount(movieTicketBalanceBean.ticketAmount.toString()) { text: String ->
                        movieTicketBalanceBean.ticketAmountText = text
                    }
                    formatAmount(movieTicketBalanceBean.balance.toString()) { text: String ->
                        movieTicketBalanceBean.balanceText = text
                    }
                    refreshDrama(drama, false)
                    requestText { text: String? ->
                        if (containsText(text)) {
                            DramaCommonWebView.getInstance().refresh()
                        }
                    }
                }
                TaskRunner.postTask { notifyMovieTicketAdded(onSuccess, movieTicketBalanceBean) }
            } else {
                TaskRunner.postTask { notifyMovieTicketFailed(onFailure) }
            }
        }
    }

    private var awardBeans: List<UserInfo.AwardBean>? = null
    private var textContent: String? = null
    private var savedCount: Int? = null
    private var dramaItems: List<DramaInfo>? = null
    private var currentDrama: DramaItem? = null
    private var watchCount = 0
    private var rewardCount = 0
    private var memberInfo: UserInfo.MemberInfo? = null
    private var ksDramaComponent: KsDramaComponent? = null
    private var hasInit = false
    private var remainCount: Int? = null
    private var viewDramaDetails: List<UserInfo.ViewDramaDetail>? = null
    private var configInfo: UserInfo.ConfigInfo? = null
    private var unlockTimes = 0
    private var lastRequestTime = 0L
    private var balanceInfo: UserInfo.BalanceInfo? = null
    private var statisticalData: UserInfo.UserStatisticalData? = null
    private var limitTimes = 0
    private var maxTimes = 0
    private var lastDrama: DramaItem? = null
    private var checkResult: Boolean? = null

    init {
        val json = JSONObject()
        json.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        JsonCacheStore.save(json)
    }

    private var indexConfigTime = -1L
    private val isRequestingIndexConfig = AtomicBoolean(false)
    private val indexConfigCallbacks = CopyOnWriteArrayList<((Boolean) -> Unit)?>()
    private var dramaItemsTime = -1L
    private val isRequestingDramaItems = AtomicBoolean(false)
    private val dramaItemsCallbacks = CopyOnWriteArrayList<((List<DramaInfo>) -> Unit)?>()
    private var currentType = 1

    private fun requestIndexNeedConfig(l: Long, callback: (Boolean) -> Unit) {
        LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // 缓存仍有效，直接回调
        if (isIndexConfigValid(l)) {
            TaskRunner.postTask { notifyIndexConfigReady(callback) }
            return
        }
        if (isRequestingIndexConfig.compareAndSet(false, true)) {
            LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            indexConfigCallbacks.add(callback)
            fetchIndexNeedConfig(true) { success: Boolean ->
                if (success) {
                    indexConfigTime = SystemClock.elapsedRealtime()
                }
                TaskRunner.runTask({
                    LogUtils.logi(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // 通知所有等待中的回调
                    for (pending in indexConfigCallbacks) {
                        if (pending != null) {
                            TaskRunner.postTask { pending(success) }
                        }
                    }
                    indexConfigCallbacks.clear()
                    isRequestingIndexConfig.set(false)
                }, true)
            }
        } else {
            // 已有请求进行中
            LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            TaskRunner.runTask({ waitIndexConfig(this, callback) }, true)
        }
    }

    private fun requestDramaItemsByCSJ(l: Long, callback: (List<DramaInfo>) -> Unit) {
        val list = dramaItems
        // 缓存仍有效，直接回调
        if (list != null && isDramaItemsValid(l)) {
            TaskRunner.postTask { notifyDramaItems(callback, list) }
            return
        }
        if (isRequestingDramaItems.compareAndSet(false, true)) {
            dramaItemsCallbacks.add(callback)
            ComponentManager.getInstance().getCsjDramaProvider()
                .requestDramaItems(AppContextHolder.getContext()) { items: List<DramaInfo> ->
                    TaskRunner.postTask {
                        dramaItems = items
                        // 通知所有等待中的回调
                        for (pending in dramaItemsCallbacks) {
                            if (pending != null) {
                                pending(items)
                            }
                        }
                        dramaItemsCallbacks.clear()
                        isRequestingDramaItems.set(false)
                    }
                }
        } else {
            // 已有请求进行中
            TaskRunner.postTask { waitDramaItems(this, callback) }
        }
    }
}
