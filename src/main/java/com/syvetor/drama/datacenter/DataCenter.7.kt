package com.syvetor.drama.datacenter

import android.annotation.SuppressLint
import com.alibaba.fastjson.JSON
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.model.AwardBean
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.UserInfo
import com.syvetor.vipgift.StringDecoder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import unnamed.DramaInfo
import unnamed.JsonCacheStore

class DataCenter private constructor() {
    private var cachedDrama: UserInfo.BalanceInfo? = null
    private var currentDrama: DramaItem? = null
    private var currentPage = 0
    private var episodeCount = 0
    private var retryCount = 0
    @SuppressLint("CheckResult")
    private fun requestAllDramaList(timeout: Long, callback: (List<DramaItem>) -> Unit) {
        val listSource = Observable.create<List<DramaInfo>> { emitter ->
            fetchDramaList(
                timeout,
                { list ->
                    emitter.onNext(list)
                },
            )
        }
        val statusSource = Observable.create<Boolean> { emitter ->
            fetchStatus(
                timeout,
                { status ->
                    emitter.onNext(status)
                },
            )
        }

        // Both sources must emit before the combiner builds the final list.
        Observable.zip(listSource, statusSource, createCombiner())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { list ->
                    notifyList(callback, list)
                },
                { error ->
                    notifyError(callback, error)
                },
            )
    }
    private fun findDramaInList(dramaId: String, list: List<DramaItem>): DramaItem? {
        for (item in list) {
            if (item.drama.id.toString() == dramaId) {
                return DramaItem.copyOf(item)
            }
        }
        return null
    }
    private fun notifyNull(callback: (String?) -> Unit) {
        callback.invoke(null)
    }
    private fun requestDramaDetailsByIds(
        dramaIds: List<String>,
        emitter: ObservableEmitter<List<DramaInfo>>,
    ) {
        // Ids that are not numbers are skipped.
        val ids = dramaIds.mapNotNull { it.toLongOrNull() }
        ComponentManager.getInstance().getDramaComponent().requestDramaDetails(
            AppContextHolder.getContext(),
            ids,
        ) { dramaList: List<DramaInfo>? ->
            if (dramaList == null) {
                LogUtils.logi(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                emitter.onNext(ArrayList())
            } else {
                LogUtils.logi(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                emitter.onNext(dramaList)
            }
        }
    }
    private fun requestDetailStatus(
        timeout: Long,
        emitter: ObservableEmitter<Boolean>,
    ) {
        LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        fetchStatus(
            timeout,
            { status ->
                LogUtils.logi(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                emitter.onNext(status)
            },
        )
    }
    private fun saveSelectedIndex(index: Int) {
        if (index != -1) {
            val drama = this.cachedDrama
            if (drama != null) {
                val withdraw = drama.userWithdrawInfo
                if (withdraw != null) {
                    withdraw.configId = index
                    val configs = drama.withdrawBalanceRatioConfigs
                    if (configs != null) {
                        configs.forEachIndexed { _, balanceConfig ->
                            if (balanceConfig != null && index == balanceConfig.configId) {
                                val withdrawInfo = drama.userWithdrawInfo
                                withdrawInfo.cashbackRatio = balanceConfig.cashbackRatio
                                withdrawInfo.withdrawRatio = balanceConfig.withdrawRatio
                            }
                        }
                    }
                    // Reads the cached record, replaces the stored info and writes it back.
                    val payload = JSONObject().apply {
                        put(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        )
                    }
                    val cached = JsonCacheStore.get(payload)
                    if (cached != null) {
                        try {
                            val root = JSONObject(cached)
                            root.put(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                JSONObject(JSON.toJSONString(this.cachedDrama)),
                            )
                            val cacheBody = JSONObject().apply {
                                put(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                )
                                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), root)
                            }
                            JsonCacheStore.put(cacheBody)
                        } catch (_: Exception) {
                        }
                    }
                }
            }
        }
    }
    companion object {
        const val DEFAULT_COUNT = 2
        private const val CACHE_TTL_MS = 600_000L
        private const val minTime = Long.MIN_VALUE
        private const val TIMEOUT_MS = 30_000L
        private val instanceLazy = lazy { DataCenter() }
        private fun invokeCallback(callback: ((String) -> Unit)?) {
            callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        private val dataCenter: DataCenter
            get() = instanceLazy.value
        fun getInstance(): DataCenter {
            return dataCenter
        }
        private fun notifyResult(callback: ((AwardBean) -> Unit)?, result: AwardBean) {
            callback?.invoke(result)
        }
        private fun notifyInt(callback: ((Int) -> Unit)?, value: Int) {
            callback?.invoke(value)
        }
        private fun notifyBoolean(callback: (Boolean) -> Unit) {
            LogUtils.logi(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
            callback.invoke(true)
        }
        private fun emptyOk(callback: ((String) -> Unit)?) {
            callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        private fun emptyFailure(callback: ((String) -> Unit)?) {
            callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        private fun notifyNullable(callback: ((String) -> Unit)?) {
            callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        private fun notifyDramaItem(callback: (DramaItem) -> Unit, item: DramaItem) {
            callback.invoke(item)
        }
        private fun notifyItem(callback: ((MovieTicketBalanceBean) -> Unit)?, bean: MovieTicketBalanceBean) {
            callback?.invoke(bean)
        }
    }
}
