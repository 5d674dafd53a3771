package com.syvetor.drama.datacenter

import android.annotation.SuppressLint
import com.alibaba.fastjson.JSON
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.model.AwardBean
import com.syvetor.drama.model.EarnProgressResult
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONObject
import unnamed.JsonCacheStore
import unnamed.TaskRunner

/**
 * 数据中心
 */
class DataCenter {

    private var dramaItems: List<UserInfo.ViewDramaDetail>? = null
    private var enabled: Boolean? = null
    private var carouselInfo: UserInfo.MemberInfo? = null
    private var loaded: Boolean = false
    private val loading = AtomicBoolean()
    private val listeners = CopyOnWriteArrayList<(Boolean) -> Unit>()
    private var userLevel = 0
    private var configInfo: UserInfo.ConfigInfo? = null
    private var bannerInfo: UserInfo.UserStatisticalData? = null
    private var dramaSourceType: Int? = null
    private var episodeCount = 0
    private var cachedDrama: UserInfo.BalanceInfo? = null
    private var retryCount = 0
    private var currentPage = 0

    private fun cacheJsonArray(array: JSONArray?) {
        if (array != null) {
            val request = JSONObject()
            request.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val cached = JsonCacheStore.read(request)
            if (cached != null) {
                try {
                    val content = JSONObject(cached)
                    content.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), array)
                    val payload = JSONObject()
                    payload.put(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)
                    JsonCacheStore.write(payload)
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun findMatchingItem(id: String, items: List<DramaItem>): DramaItem? {
        for (item in items) {
            if (item.gzdpDrama.id.toString() == id) {
                return item
            }
        }
        return null
    }

    private fun saveEpisodes(list: List<UserInfo.ViewDramaDetail>?, array: JSONArray?) {
        if (list != null) {
            dramaItems = list
            if (array != null) {
                val request = JSONObject()
                request.put(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val cached = JsonCacheStore.read(request)
                if (cached != null) {
                    try {
                        val content = JSONObject(cached)
                        content.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), array)
                        val payload = JSONObject()
                        payload.put(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)
                        JsonCacheStore.write(payload)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    private fun saveRecord(record: UserInfo.UserStatisticalData?, obj: JSONObject?) {
        if (record != null) {
            bannerInfo = record
            val request = JSONObject()
            request.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val cached = JsonCacheStore.read(request)
            if (cached != null && obj != null) {
                try {
                    val content = JSONObject(cached)
                    content.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), obj)
                    val payload = JSONObject()
                    payload.put(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)
                    JsonCacheStore.write(payload)
                } catch (e: Exception) {
                }
            }
        }
    }

    // Combines the id source and the loaded items, then hands the result to the callback
    @SuppressLint("CheckResult")
    private fun loadDramaItems(ids: List<String>, timeout: Long, callback: (List<DramaItem>) -> Unit) {
        LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Observable.zip(
            Observable.create { emitter -> emitIdList(ids, emitter) },
            Observable.create { emitter -> emitLoadedItems(this, timeout, emitter) },
            mergeResults()
        ).subscribeOn(Schedulers.io())
            .subscribe({ items -> deliverItems(callback, items) }, { e -> deliverError(callback, e) })
    }

    companion object {
        private const val TIMEOUT_MS = 30000L
        private const val CACHE_TTL_MS = 600000L
        private const val minTime: Long = Long.MIN_VALUE
        private const val maxTime: Long = Long.MAX_VALUE

        private val dataCenter: DataCenter by lazy { DataCenter() }

        fun getInstance(): DataCenter = dataCenter

        private fun handleUserLevelResponse(
            dataCenter: DataCenter,
            count: Int,
            episode: DramaItem,
            initialCallback: ((String) -> Unit)?,
            episodeCallback: ((Int) -> Unit)?,
            obj: JSONObject?
        ) {
            obj?.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { data ->
                val isLocked = data.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                dataCenter.reportState(
                    data.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0),
                    data.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                )
                dataCenter.updateIndex(data.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1))
                try {
                    val record =
                        JSON.parseObject(
                            data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                            UserInfo.UserStatisticalData::class.java
                        )
                    if (count == 2) {
                        if (dataCenter.bannerInfo != null) {
                            if (dataCenter.bannerInfo!!.id == record.id) {
                                TaskRunner.post { dataCenter.notifyEmptyStringIfPresent(initialCallback) }
                            } else {
                                TaskRunner.post {
                                    notifyCode(
                                        episodeCallback,
                                        isLocked
                                    )
                                }
                            }
                        }
                    } else {
                        TaskRunner.post { dataCenter.notifyInt(episodeCallback, isLocked) }
                    }
                    dataCenter.saveRecord(
                        record,
                        data.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    )
                } catch (t: Exception) {
                }
                dataCenter.saveEpisodes(
                    JSON.parseArray(
                        data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                        UserInfo.ViewDramaDetail::class.java
                    ),
                    data.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
                dataCenter.fillEpisodeSelection(episode)
            } ?: run {
                TaskRunner.post { dataCenter.notifyNullable(initialCallback) }
                val previousCount = dataCenter.retryCount - 1
                dataCenter.reportState(
                    if (previousCount >= 0) previousCount else 0,
                    dataCenter.currentPage
                )
            }
        }

        private fun callbackEmpty(
            callback: (Any?) -> Unit
        ) {
            LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            callback.invoke(ArrayList<Any>())
        }

        private fun handleError(
            callback: (Any?) -> Unit,
            throwable: Throwable
        ) {
            TaskRunner.post { callback.notifyEmptyList() }
        }

        private fun invokeWithChapter(
            callback: (Any?) -> Unit,
            config: UserInfo.ConfigInfo.UnlockEpisodeConfig
        ) {
            callback.invoke(config.globalUnlockEpisode)
        }

        private fun invokeWithItem(
            callback: (Any) -> Unit,
            result: EarnProgressResult
        ) {
            callback.invoke(result)
        }

        private fun receiveAward2(
            dataCenter: DataCenter,
            result: (AwardBean) -> Unit,
            result1: (Any?) -> Unit,
            obj: JSONObject?
        ) {
            obj?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { awardJson ->
                val awardBean = JSON.parseObject(awardJson, AwardBean::class.java)
                dataCenter.reportPlayInfo(awardBean.playTime, awardBean.playDuration)
                awardBean.userLevel = dataCenter.userLevel
                dataCenter.saveUserInfo(awardBean.userId, awardBean.awardCount)
                dataCenter.dealShowBalance(awardBean.awardId.toString()) {
                    awardBean.awardNo = it
                }
                dataCenter.dealShowBalance(awardBean.playTime.toString()) {
                    awardBean.awardName = it
                }
                dataCenter.observeTextResult { text ->
                    if (dataCenter.containsText(text))
                        DramaCommonWebView.getInstance().reload()
                }
                TaskRunner.post { dataCenter.notifyCallback(result, awardBean) }
            } ?: run {
                TaskRunner.post { dataCenter.notifyEmptyOk(result1) }
            }
        }

        private fun notifyCode(callback: ((Int) -> Unit)?, code: Int) {
            callback?.invoke(code)
        }

    }
}
