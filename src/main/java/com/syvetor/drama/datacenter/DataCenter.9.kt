package com.syvetor.drama.datacenter

import com.alibaba.fastjson.JSON
import com.syvetor.drama.model.AwardBean
import com.syvetor.drama.model.DramaNetModel
import com.syvetor.drama.model.UserInfo
import com.syvetor.vipgift.StringDecoder
import java.util.TreeSet
import org.json.JSONException
import org.json.JSONObject
import unnamed.JsonCacheStore

class DataCenter private constructor() {

    private var userExp = 0L
    private var userLevel = 0
    private var configInfo: UserInfo.ConfigInfo? = null
    private var cachedDrama: UserInfo.BalanceInfo? = null
    private var dramaItems: List<UserInfo.ViewDramaDetail>? = null
    private var withdrawInfos: List<UserInfo.WithdrawInfo>? = null
    private var currentDrama: DramaItem? = null
    private var episodeCount: Int = 0
    private var itemCount = 0

    companion object {
        const val TYPE_SECONDARY = 2

        private const val CACHE_TTL_MS: Long = 10 * 60 * 1000L
        private const val maxTime: Long = Long.MAX_VALUE
        private const val TIMEOUT_MS: Long = 30 * 1000L

        private val dataCenter: DataCenter by lazy {
            DataCenter()
        }

        val instance: DataCenter
            get() = dataCenter
    }

    fun getSelectedDrama(): DramaItem? {
        return currentDrama
    }

    fun loadDramaItem(parentItem: DramaItem,
                      successCallback: ((AwardBean) -> Unit)?,
                      errorCallback: ((String) -> Unit)?) {
        DramaNetModel.getInstance().requestList(
            { jsonObject -> receiveAward2(this, successCallback, errorCallback, jsonObject) },
            { error ->
                reportLoadError(errorCallback, error)
            }
        )
    }

    fun requestDramaDetail(dramaIds: List<String>, callback: (List<DramaItem>) -> Unit) {
        loadEpisodes(dramaIds, -1L) { items ->
            callback(items)
        }
    }

    // Stores the new values in memory and in the cached user JSON
    fun saveUserInfo(exp: Long?, level: Int?) {
        if (exp == null && level == null) return
        exp?.let { userExp = it }
        level?.let { userLevel = it }
        val getParams = JSONObject()
        getParams.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val json = JsonCacheStore.get(getParams)
        if (json != null) {
            try {
                val jsonObject = JSONObject(json)
                exp?.let { jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
                level?.let { jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }
                val params = JSONObject()
                params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jsonObject)
                JsonCacheStore.put(params)
            } catch (e: Exception) {
            }
        }
    }

    fun addUserExp(exp: Long, callback: (Boolean) -> Unit) {
        getUserExpAndLevel { currentExp, currentLevel ->
            val newExp = currentExp + exp
            saveUserInfo(newExp, currentLevel)
        }
    }

    fun isLotteryAndLevelWithdrawVersion(callback: (Boolean, Int) -> Unit) {
        instance.fetchLotteryVersion { rawResponse ->
            when {
                containsText(rawResponse) -> callback(true, userLevel)
                else -> callback(false, userLevel)
            }
        }
    }

    fun getNewUserRecommend(callback: (List<UserInfo.ConfigInfo.RecommendDrama>) -> Unit) {
        if (configInfo != null) {
            callback(configInfo!!.recommendDramaConfigs)
        } else {
            fetchBalanceThen {
                configInfo?.let {
                    callback(it.recommendDramaConfigs)
                }
            }
        }
    }

    fun dealShowBalance(text: String, callback: (String) -> Unit) {
        getBalanceInfo {
            callback(text)
        }
    }

    fun currentBalanceCouldWithDrawInfo(callback: (UserInfo.WithdrawInfo) -> Unit) {
        fetchBalanceThen(-1L) {
            getUserExpAndLevel { _, _ ->
                withdrawInfos?.firstOrNull()?.let { callback(it) }
            }
        }
    }

    @Throws(JSONException::class)
    fun getWithdrawGuideTest(callback: (Int) -> Unit) {
        val getParams = JSONObject()
        getParams.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val json = JsonCacheStore.get(getParams)
        if (json != null) {
            try {
                val userInfo = JSON.parseObject(json, UserInfo::class.java)
                if (userInfo != null) {
                    itemCount = userInfo.withdrawGuide
                    callback(itemCount)
                    return
                }
            } catch (e: Exception) {
            }
        }
        fetchBalanceThen {
            callback(itemCount)
        }
    }

    fun dealShowFanli(text: String, callback: (String) -> Unit) {
        getBalanceInfo {
            callback(text)
        }
    }

    fun fillEpisodeSelection(dramaItem: DramaItem, needUnlockCount: Boolean = true) {
        dramaItems?.forEach { viewDramaDetail ->
            if (dramaItem.ksDrama.id.toString() == viewDramaDetail.dramaId) {
                if (needUnlockCount) {
                    dramaItem.ksDrama.lastViewNo = viewDramaDetail.lastViewNo
                }
                dramaItem.lastViewNo = viewDramaDetail.lastViewNo
                dramaItem.lastViewTime = viewDramaDetail.lastViewTime
                dramaItem.unlockEpisodes = viewDramaDetail.unLockEpisodes
                dramaItem.finishEpisodes = viewDramaDetail.finishEpisodes
                dramaItem.viewOrder = viewDramaDetail.viewOrder
                dramaItem.receiveFinishAwardNo = viewDramaDetail.receiveFinishAwardNo

                val all = TreeSet<DramaItem.Episode>()
                // 初始化所有剧集
                for (i in 0 until dramaItem.ksDrama.episodeTotal) {
                    all.add(DramaItem.Episode.create(i + 1, true))
                }

                val unlock = TreeSet<DramaItem.Episode>()
                if (dramaItem.unlockEpisodes != null) {
                    for (item in dramaItem.unlockEpisodes) {
                        val split = item.split(*emptyArray<String>())
                        if (split.isEmpty()) {
                            continue
                        }
                        try {
                            if (split.size > 1) {
                                var start = split[0].toInt()
                                val end = split[1].toInt()
                                while (start <= end) {
                                    unlock.add(DramaItem.Episode.create(start, false))
                                    start++
                                }
                            } else {
                                unlock.add(DramaItem.Episode.create(split[0].toInt(), false))
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                for (i in 1..dramaItem.indexUnlock) {
                    unlock.add(DramaItem.Episode.create(i, false))
                }

                all.removeAll(unlock)
                // 已解锁的剧集
                all.addAll(unlock)
                val list = ArrayList<DramaItem.Episode>()
                list.addAll(all)
                dramaItem.episodes = list

                // 已完结的剧集
                if (dramaItem.finishEpisodes != null) {
                    for (item in dramaItem.finishEpisodes) {
                        val split = item.split(*emptyArray<String>())
                        if (split.isEmpty()) {
                            continue
                        }
                        try {
                            if (split.size > 1) {
                                var start = split[0].toInt()
                                val end = split[1].toInt()
                                while (start <= end) {
                                    dramaItem.episodes[start - 1].isFinished = true
                                    start++
                                }
                            } else {
                                dramaItem.episodes[split[0].toInt() - 1].isFinished = true
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                return
            }
        }
    }

}
