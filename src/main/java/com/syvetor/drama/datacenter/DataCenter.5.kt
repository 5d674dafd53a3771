package com.syvetor.drama.datacenter

import android.os.SystemClock
import com.alibaba.fastjson.JSON
import com.android.volley.VolleyError
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.model.DramaIdLists
import com.syvetor.drama.model.DramaNetModel
import com.syvetor.drama.model.EarnProgressResult
import com.syvetor.drama.model.UserInfo
import com.syvetor.vipgift.StringDecoder
import io.reactivex.functions.BiFunction
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import unnamed.Callback1
import unnamed.DramaInfo
import unnamed.TaskRunner

class DataCenter {

    companion object {
        const val LIST_FIRST = 1
        const val LIST_SECOND = 2
        private const val SHORT_CACHE_MS = 30000L
        private const val LONG_CACHE_MS = 600000L
        private const val NEVER_EXPIRE = Long.MAX_VALUE

        private val dataCenter: DataCenter by lazy { DataCenter() }

        val instance: DataCenter
            get() = dataCenter
    }

    /** 主库基线缓存 */
    private var pendingItems: List<DramaInfo>? = null
    private var rewardItems: List<UserInfo.RewardItem>? = null
    private var dramaItems: List<UserInfo.ViewDramaDetail>? = null
    private var currentTab: Int? = null
    private var pendingTab: Int? = null
    private var retryCount: Int = 0
    private var hasLoaded: Boolean = false
    private var totalCount: Int = 0

    private val initialized = AtomicBoolean(false)
    private val refreshCallbacks = CopyOnWriteArrayList<Callback1<Boolean, Unit>>()
    /** 挂起的结果回调队列（数据就绪前等待） */
    private val resultCallbacks = CopyOnWriteArrayList<Callback1<List<DramaInfo>, Unit>>()

    /**
     * 请求远端配置并触发漫剧列表加载
     */
    private fun fetchDramas(forceRefresh: Boolean, callback: Callback1<Boolean, Unit>) {
        LogUtils.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        DramaNetModel.getInstance().reportPlayState(forceRefresh,
            { json -> applyConfig(callback, forceRefresh, json) },
            { err -> notifyFailure(callback, err) }
        )
    }

    /**
     * 把漫剧列表与配置合并成展示项；ready 为 false 时返回空列表
     */
    private fun createListCombiner() = object : BiFunction<List<DramaInfo>, Boolean, List<DramaItem>> {
        override fun apply(list: List<DramaInfo>, ready: Boolean): List<DramaItem> {
            if (ready) {
                val result = ArrayList<DramaItem>()
                for (info in list) {
                    val item = DramaItem()
                    item.info = info
                    result.add(item)
                    updateItemState(item)
                    val config = statusInfo
                    if (config != null) {
                        val unlockConfig = config.unlockConfig
                        if (unlockConfig != null) {
                            // 优先取与剧 id 匹配的配置，否则用默认值
                            val matched = unlockConfig.items?.firstOrNull { it != null && info.id == it.dramaId }
                            item.unlockValue = if (matched != null) matched.value else unlockConfig.defaultValue
                        }
                        val groups = config.groups
                        if (groups != null) {
                            for (group in groups) {
                                val entries = group.entries ?: continue
                                for (entry in entries) {
                                    if (entry.dramaId == item.info.id.toString()) {
                                        item.tag = entry.tag
                                        item.label = entry.label
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                return result
            }
            return ArrayList()
        }
    }

    /**
     * 按分类筛选展示项，并把配置中指定位置的剧插到对应位置
     */
    private fun buildTabList(
        excludedIds: List<String>,
        tabIndex: Int,
        category: String?,
        entries: List<UserInfo.ConfigInfo.Group.Entry?>?,
        items: List<DramaItem>
    ): List<DramaItem> {
        val result = ArrayList<DramaItem>()
        if (tabIndex == 0) {
            for (item in items) {
                item.tabIndex = tabIndex
                if (!excludedIds.contains(item.info.id.toString())) {
                    result.add(DramaItem.copyOf(item))
                }
            }
        } else {
            for (item in items) {
                item.tabIndex = tabIndex
                if (item.info.category == category && !excludedIds.contains(item.info.id.toString())) {
                    result.add(DramaItem.copyOf(item))
                }
            }
        }
        // 先取出有指定位置的剧
        val pinned = ArrayList<DramaItem>()
        val positions = HashMap<Int, DramaItem>()
        for (item in result) {
            if (entries != null) {
                for (entry in entries) {
                    if (entry != null && entry.dramaId == item.info.id.toString()) {
                        pinned.add(item)
                        positions[entry.position] = item
                    }
                }
            }
        }
        result.removeAll(pinned)
        // 位置从 1 开始，超出列表长度的追加到末尾
        val sortedPositions = sortedSetOf<Int>()
        sortedPositions.addAll(positions.keys)
        for (position in sortedPositions) {
            val item = positions[position]
            if (item != null) {
                if (result.size > position) {
                    if (position > 0) {
                        result.add(position - 1, item)
                    }
                    continue
                }
                result.add(item)
            }
        }
        return result
    }

    private fun notifyFailure(callback: Callback1<Boolean, Unit>, err: VolleyError?) {
        callback.invoke(false)
    }

    private fun enqueueCallback(callback: Callback1<List<DramaInfo>, Unit>) {
        val cache = pendingItems
        if (cache != null && !initialized.get() && isCacheFresh(NEVER_EXPIRE)) {
            TaskRunner.runOnMain { deliverListToCallback(callback, cache) }
            return
        }
        resultCallbacks.add(callback)
    }

    /**
     * 最后成功请求的网络时间
     */
    private var lastRefreshTime: Long = 0L
    private var expireTime: Long = 0L
    private var currentPage: Int = 0

    private fun isFresh(ttlMs: Long): Boolean {
        LogUtils.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (lastRefreshTime > 0L && SystemClock.elapsedRealtime() - lastRefreshTime <= ttlMs) {
            LogUtils.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return true
        }
        LogUtils.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return false
    }

    private fun handleLoadError(callback: Callback1<Boolean, Unit>?, e: VolleyError?) {
        TaskRunner.runOnMain { notifyEmptyString(callback) }
        reportState(maxOf(0, retryCount - 1), currentPage)
    }

    private fun parseResponse(callback: Callback1<EarnProgressResult, Unit>, json: JSONObject?) {
        if (json != null) {
            val raw = json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            try {
                val result = JSON.parseObject(raw, EarnProgressResult::class.java)
                TaskRunner.runOnMain { invokeWithItem(callback, result) }
                return
            } catch (e: Exception) {
            }
        }
        TaskRunner.runOnMain { invokeNullCallbackLater(callback) }
    }

    private fun notifyEmpty2(callback: Callback1<String, Unit>?) {
        callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun dispatchParsedLists(
        json: JSONObject?,
        firstCallback: Callback1<List<String>, Unit>,
        secondCallback: Callback1<List<String>, Unit>
    ) {
        json?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?.let { raw ->
                JSON.parseObject(raw, DramaIdLists::class.java)
                    ?.run {
                        firstIds?.let { loadDramaIds(it, callback = firstCallback) }
                        secondIds?.let { loadDramaIds(it, callback = secondCallback) }
                    }
            }
    }

    private fun postResult(callback: Callback1<List<DramaInfo>, Unit>, list: List<DramaInfo>?) {
        TaskRunner.runOnMain { logAndDeliverList(list, callback) }
    }
}
