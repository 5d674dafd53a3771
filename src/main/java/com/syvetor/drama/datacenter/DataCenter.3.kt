package com.syvetor.drama.datacenter

import com.alibaba.fastjson.JSON
import com.android.volley.VolleyError
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.model.AwardBean
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.ServerTimeStore
import com.syvetor.drama.util.UserUtil
import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import unnamed.JsonCacheStore
import unnamed.TaskRunner

class DataCenter {

    private var currentKey: String? = null
    private var enabled: Boolean? = null
    private var levelCode: Int = 0

    private var dramaItems: List<UserInfo.DramaName?>? = null
    private var withdrawInfos: List<UserInfo.WithdrawInfo?>? = null
    private var carouselInfo: UserInfo.CarouselInfo? = null
    private var cachedDrama: UserInfo.BalanceInfo? = null
    private var bannerInfo: UserInfo.BannerInfo? = null
    private var episodeCount: Int = 0
    private var currentPage: Int = 0
    private var retryCount: Int = 0
    private var sequence: Int? = null
    private var itemCount: Int = 0
    private var userLevel: Int = 0
    private var userExp: Long = 0
    private var dramaSourceType: Int? = null

    private var configInfo: UserInfo.ConfigInfo? = null

    private var lastUpdateTime: Long = 0
    private var lastRequestTime: Long = 0
    private val resultCallbacks = CopyOnWriteArrayList<(Boolean) -> Unit>()

    companion object {
        const val TYPE_FIRST = 1
        const val TYPE_SECOND = 2
        private const val THIRTY_SECONDS_MS = 30000L
        private const val TEN_MINUTES_MS = 600000L
        private const val MAX_TIME = Long.MAX_VALUE
        private const val MIN_TIME = Long.MIN_VALUE

        private val dataCenter: DataCenter by lazy { DataCenter() }

        fun getInstance(): DataCenter = dataCenter

        @JvmStatic
        fun getLevelCode(obj: DataCenter): Int {
            return obj.levelCode
        }

        @JvmStatic
        private fun applyConfig(
            obj: DataCenter,
            callback: (Boolean) -> Unit,
            updateConfigInfo: Boolean,
            response: JSONObject?,
        ) {
            LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val data = response?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            data?.let {
                JSON.parseObject(
                    it,
                    UserInfo::class.java
                )?.let { userInfo ->
                    if (updateConfigInfo) {
                        obj.configInfo = userInfo.configInfo
                    }
                    // Only taken from the response while not yet set
                    if (obj.dramaSourceType == null) {
                        obj.dramaSourceType = userInfo.dramaSourceType
                    }
                    obj.currentKey = userInfo.userMode
                    obj.levelCode = userInfo.lotteryAndLevelWithdrawVersion
                    obj.enabled = userInfo.newUser
                    obj.cachedDrama = userInfo.balanceInfo
                    obj.retryCount = userInfo.currMovieTicket
                    obj.currentPage = userInfo.totalMovieTicket
                    obj.bannerInfo = userInfo.userStatisticalData
                    obj.dramaItems = userInfo.viewDramaDetails
                    obj.withdrawInfos = userInfo.withdrawInfos
                    obj.episodeCount = userInfo.viewOrder
                    obj.carouselInfo = userInfo.memberInfo
                    obj.userLevel = userInfo.userLevel
                    obj.userExp = userInfo.userExp
                    obj.sequence = userInfo.firstUnlockAwardStatus

                    val userUtil = UserUtil
                    if (userUtil.getIsNewUser() == null) {
                        userUtil.setIsNewUser(userInfo.newUser)
                    }
                    obj.itemCount = userInfo.withdrawGuide
                    ServerTimeStore.getInstance().save(userInfo.currTime)

                    JsonCacheStore.put(
                        JSONObject().apply {
                            put(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JSONObject(it))
                        }
                    )
                    callback(true)
                    return
                }
            }
            callback(false)
        }

        @JvmStatic
        private fun receiveAward(
            obj: DataCenter,
            onResult: (Any?) -> Unit,
            callback2: (Any?) -> Unit,
            response: JSONObject?,
        ) {
            val data = response?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (data != null) {
                val bean = JSON.parseObject(data, AwardBean::class.java)
                obj.reportPlayInfo(bean.startTime, bean.endTime)
                bean.userLevel = obj.userLevel
                obj.dealShowBalance(bean.awardNo.toString()) {
                    bean.awardText = it
                }
                obj.dealShowBalance(bean.startTime.toString()) {
                    bean.startTimeText = it
                }
                obj.whenKeyReady {
                    if (obj.containsText(it)) {
                        DramaCommonWebView.getInstance().refresh()
                    }
                }
                TaskRunner.post {
                    notifyResult(onResult, bean)
                }
            } else {
                TaskRunner.post { notifyEmpty2(callback2) }
            }
        }

        @JvmStatic
        private fun reportAwardError(callback2: (Any?) -> Unit, error: VolleyError?) {
            TaskRunner.post {
                invokeCallback(callback2)
            }
        }
    }

    // Applies the matching withdraw ratio to the amount when the current key matches; otherwise only formats it
    private fun calcDiscountedPrice(
        cachedDrama2: UserInfo.BalanceInfo,
        userInfo: String
    ): String {
        val key = currentKey
        val conditionA = key?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: false
        if (conditionA) {
            cachedDrama2.userWithdrawInfo?.configId?.let { configId ->
                val log = TAG
                LogUtils.logi(log, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + configId)
                LogUtils.logi(log, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userInfo)
                cachedDrama2.withdrawBalanceRatioConfigs
                    ?.forEachIndexed { _, ratio ->
                        if (ratio != null && ratio.configId == configId) {
                            LogUtils.logi(
                                TAG,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (ratio)
                            )
                            val s = BigDecimal(ratio.withdrawRatio)
                                .multiply(BigDecimal(0.01))
                                .toString()
                            LogUtils.logi(
                                TAG,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (s)
                            )
                            val ud = DecimalMath.divideStringsScaled(userInfo, s, 4).toString()
                            val result = DecimalMath.formatNumberString(ud)
                            LogUtils.logi(
                                TAG,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (ud)
                            )
                            return result
                        }
                    }
            }
        }
        return DecimalMath.formatNumberString(userInfo)
    }


}
