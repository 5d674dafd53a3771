package com.syvetor.drama.datacenter

import com.alibaba.fastjson.JSON
import com.syvetor.basis.utils.DateTimeUtils
import com.syvetor.drama.model.DramaNetModel
import com.syvetor.drama.model.UserInfo
import com.syvetor.vipgift.StringDecoder
import com.syvetor.drama.model.EarnProgressResult
import unnamed.AppCacheStore
import unnamed.JsonCacheStore
import unnamed.TaskRunner
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * 数据中心(统一管理数据、以及同步数据到服务器)
 */
class DataCenter {

    /**
     * 剧集数据缓存
     */
    var dramaItems: List<UserInfo.ViewDramaDetail>? = null
    var carouselInfo: UserInfo.MemberInfo? = null

    var currentDrama: DramaItem? = null

    var dramaIndex: DramaItem? = null

    var itemCount = 0
    private var dramaSourceType: Int? = null
    var episodeCount: Int = 0

    private var enabled: Boolean? = null
    private var configInfo: UserInfo.ConfigInfo? = null
    var extraConfigs: List<UserInfo.ExtraConfig>? = null

    private var cachedDrama : UserInfo.BalanceInfo? = null
    private val loading = AtomicBoolean(false)

    companion object {
        const val TYPE_PRIMARY = 1
        const val TYPE_SECONDARY = 2
        private const val TIMEOUT_MS = 30000L
        private const val MAX_TIME = Long.MAX_VALUE
        private const val MIN_TIME = Long.MIN_VALUE

        private val dataCenter by lazy { DataCenter() }

        // 🔹 入口方法
        fun getInstance(): DataCenter {
            return dataCenter
        }
    }

    fun getCarouselInfo(callback: (UserInfo.BalanceInfo) -> Unit) {
        val amount = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()), StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()))
        }
        val parseJSONObject = JsonCacheStore.get(amount)
        try {
            parseJSONObject?.let { json ->
                val userInfo = JSON.parseObject(json, UserInfo::class.java)
                userInfo?.let { info -> cachedDrama = info.balanceInfo }
            }
        } catch (e: Exception) {
        }
        // 缓存命中，直接回调
        val balanceInfo = cachedDrama
        if (balanceInfo != null) {
            val showBalance = calcDiscountedPrice(balanceInfo, balanceInfo.balance.toString())
            balanceInfo.showBalance = showBalance
            TaskRunner.post {
                callback.invoke(balanceInfo)
            }
            return
        }
        refreshUserInfo {
            val loadedOrGenerated = cachedDrama
            loadedOrGenerated?.let { info ->
                val showBalance = resolveDramaValue(info, info.balance.toString())
                info.showBalance = showBalance
                TaskRunner.post {
                    callback.invoke(info)
                }
            }
        }

    }

    fun loadDramaList(
        callback: (List<DramaItem>) -> Unit,
        errorCallback: (List<DramaItem>) -> Unit
    ) {
        val stringList = AppCacheStore.getStringList()
        val dataCenter = this
        DramaNetModel.getInstance().requestDetails(stringList, { callBackList ->
            resolveDetails(dataCenter, callback, errorCallback, callBackList)
        }) { exception ->
            reportAwardError(exception)
        }
    }

    fun getDramaSourceType(callback: (Int) -> Unit) {
        val value = dramaSourceType
        if (value != null) {
            val typeInt = value.toInt()
            TaskRunner.post {
                deliverInt(callback, typeInt)
            }
            return
        }
        syncUserInfo {
            val loadedOrGenerated = dramaSourceType
            loadedOrGenerated?.let { sourceType ->
                TaskRunner.post {
                    callback.invoke(sourceType.toInt())
                }
                return@syncUserInfo
            }
            TaskRunner.post {
                callback.invoke(TYPE_PRIMARY)
            }
        }

    }

    fun getDramaIndexByCache(): UserInfo? {
        val jsonObject = JSONObject().apply {
            put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        val load = JsonCacheStore.get(jsonObject)
        load?.let {
            try {
                val parseObject = JSON.parseObject(it, UserInfo::class.java)
                parseObject?.let { it2 ->
                    if (!DateTimeUtils.isSameDay(
                            it2.userStatisticalData.dataTime, System.currentTimeMillis()
                        )
                    ) {
                        // 跨天后清零当日统计
                        it2.userStatisticalData?.let { statisticalData ->
                            statisticalData.todayAddTicketTimes = 0
                            statisticalData.todayViewEpisode = 0
                            statisticalData.todayFinishViewEpisode = 0
                        }
                        syncUserInfo(MIN_TIME) { }
                    }
                }
                return parseObject
            } catch (e: Exception) {
            }
        }
        return null
    }

    fun isVideoDetailTest(text: String?): Boolean {
        return text?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: false
    }

    fun isLotteryAndLevelWithdraw(callback: (Boolean) -> Unit) {
        getInstance().getExperienceOrAward { text ->
            if (isLotteryAndLevelWithdrawText(text)) {
                callback.invoke(true)
            } else {
                callback.invoke(false)
            }
        }
    }

    fun isMemberUser(callback: (Boolean) -> Unit) {
     val userInfo     = configInfo
        if (userInfo != null) {
            callback.invoke(carouselInfo != null)
            return
        }
        syncUserInfo {
            callback.invoke(carouselInfo != null)
        }
    }
    fun fetchPlayUrl(
        eventType: Int,
        eventId: Int,
        eventValue: Int,
        extData: String?,
        callback: (String) -> Unit
    ) {
        val dataCenter = this
            DramaNetModel.getInstance().postEvent(eventType,eventId,eventValue,extData,{data->
                handleEarnReceive(dataCenter,callback,data)
            },{e->
                onPlayUrlError(callback,e)
            })
        }


    fun isNewUser(callback: (Boolean) -> Unit) {
        val episode = JSONObject().apply {
            put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        val load = JsonCacheStore.get(episode)
        try {
            load?.let {
                JSON.parseObject(it, UserInfo::class.java)?.let {
                    this.enabled = it.newUser
                }

            }
        } catch (e: Exception) {
        }
        val value = enabled
        if (value != null) {
            callback.invoke(value)
            return
        }
        syncUserInfo {
            val levelCode = enabled
            levelCode?.let { code ->
                callback.invoke(code)
            }
        }

    }

    fun setCurrentIndex(currentDrama: DramaItem?) {
        this.currentDrama = currentDrama

    }

    fun getMemberGoodsConfigs(callback: (List<UserInfo.MemberInfo.MemberGoods>?) -> Unit) {
        val value = configInfo
        if (value != null) {
            callback.invoke(carouselInfo?.goodsConfigs)
            return
        }
        syncUserInfo {
            callback.invoke(carouselInfo?.goodsConfigs)
        }
    }

    fun fetchDramaIndex(
        currentDrama: DramaItem,
        percent: Int,
        status: Int,
        callback: ((EarnProgressResult) -> Unit)?,
        errorCallback: ((String) -> Unit)?
    ) {
        val beeValue = this
        DramaNetModel.getInstance().reportProgress(
            currentDrama.dramaId,
            percent, status, { result ->
                dramaIndexResult(beeValue,currentDrama,callback,errorCallback,result)
            }) { exception ->
            onProgressError(errorCallback,exception)
        }
    }

    /**
     * 根据等级返回当前等级经验范围（start,end）
     */
    fun getExpRangeForLv(lv: Int, callback: (Pair<Long, Long>) -> Unit) {
        val value = configInfo
        if (value != null) {
            val lvConfigs = value.lvConfigs
            lvConfigs?.let { list ->
                for (cfg in list) {
                    if (cfg.lv == lv) {
                        callback.invoke(Pair(cfg.startExp, cfg.endExp))
                        return
                    }
                }
            }
        }
        syncUserInfo {
            val loadedOrGenerated = configInfo
            loadedOrGenerated?.let { value ->
                val lvConfigs = value.lvConfigs
                lvConfigs?.let { list ->
                    for (cfg in list) {
                        if (cfg.lv == lv) {
                            callback.invoke(Pair(cfg.startExp, cfg.endExp))
                            continue
                        }
                    }
                }
            }
        }


    }
}
