package com.syvetor.drama.datacenter

import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaItem
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.model.DramaData
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.util.DecimalMath
import com.syvetor.vipgift.StringDecoder
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import org.json.JSONObject
import unnamed.Callback1
import unnamed.JsonCacheStore
import unnamed.TaskRunner

/**
 * 一些数据的持久化和关联
 */
class DataCenter {

    private var cachedDrama: UserInfo.BalanceInfo? = null
    private var configInfo: UserInfo.ConfigInfo? = null
    private var ksDramaConfig: DramaItem? = null

    private var currentKey: String? = null

    private var currentPage: Int = 0
    private var retryCount: Int = 0

    companion object {
        private const val INTERVAL_30_SECONDS = 30000L
        private const val NO_TIME = Long.MIN_VALUE
        private const val INTERVAL_10_MINUTES = 600000L

        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private val dataCenter: DataCenter by lazy { DataCenter() }

        fun getInstance(): DataCenter = dataCenter

        private fun onLoadFailed(callback: Callback1, error: Throwable?) {
            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            TaskRunner.post { deliverFailure(callback) }
        }

        private fun deliverBalanceInfo(callback: Callback1, info: UserInfo.BalanceInfo) {
            callback.invoke(info)
        }

        private fun deliverResult(callback: Callback1?, data: DramaData) {
            callback?.invoke(data)
        }

        private fun deliverString(callback: Callback1?) {
            callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun postList(callback: Callback1, list: List<*>?) {
            TaskRunner.post { deliverList(list, callback) }
        }

        private fun deliverEmptyList(callback: Callback1) {
            callback.invoke(ArrayList<Any>())
        }
    }

    // --- 接口数据 ---
    /**
     * 金额信息
     */
    fun getPlayInfo(callback: Callback1) {
        notifyPlayInfo(callback, cachedDrama)
    }

    private fun notifyPlayInfo(callback: Callback1, playInfo: UserInfo.BalanceInfo?){

        val balanceInfo = cachedDrama
        if (cachedDrama != null) {
            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + balanceInfo)
            balanceInfo?.withdrawBalanceRatioConfigs = cachedDrama?.original_withdrawBalanceRatioConfigs
        }
        callback.invoke(cachedDrama)
    }

    // 计算后的显示价格
    private fun calcDiscountedPrice(
        info: UserInfo.BalanceInfo,
        charPrice: String
    ): String {
        // 计算最终价格：charPriceCount * (现金比例 / 提现比例)
        val finalPrice = resolvePrice(info, charPrice)
        var finalPrice2= finalPrice
        if (configInfo?.minEcpm!=null && DecimalMath.isGreaterThan(configInfo?.minEcpm,finalPrice) == true){
            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + finalPrice)
            finalPrice2=DecimalMath.divideString(finalPrice,StringDecoder.decode(byteArrayOf(), byteArrayOf()),4)
        }

        // 确保结果非负
        return if (DecimalMath.isGreaterThan(finalPrice2,"0") == true) {
            finalPrice2
        } else {
            "0.0"
        }
    }

    /**
     * 使用服务端给的钱计算具体要显示的钱
     */
    private fun resolvePrice(info: UserInfo.BalanceInfo, charPrice: String): String {
        if (currentKey?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true) {
            // 先拿到目前的金额-配置
            val configId = info.userWithdrawInfo?.configId
            if (configId != null) {
                LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + configId)
                LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + charPrice)
                // 拿到现金比例、提现比例，按第一个匹配的配置计算
                info.withdrawBalanceRatioConfigs?.forEachIndexed { index: Int, balanceRatioConfig: UserInfo.BalanceInfo.BalanceRatioConfig? ->
                    if (null!=balanceRatioConfig && balanceRatioConfig.configId == configId){
                        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + balanceRatioConfig)
                        val cashbackRatio = BigDecimal(balanceRatioConfig.cashbackRatio).multiply(BigDecimal(0.01))
                        val withdrawRatio = BigDecimal(balanceRatioConfig.withdrawRatio).multiply(BigDecimal(0.01))
                        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cashbackRatio)
                        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + withdrawRatio)

                        var cppt = charPrice
                        val minConfig = configInfo
                        if (minConfig != null) {
                            // 当钱确实太少的时候，我们找最小值
                            val minPrice: String = DecimalMath.formatValue(minConfig.minEcpm, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            if (!DecimalMath.isGreaterThan(cppt, minPrice)) cppt = minPrice
                        }
                        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cppt)
                        // 基础价值=cpm * 现金比率
                        var basePreValue: String = cppt.toBigDecimal().multiply(cashbackRatio).setScale(4, RoundingMode.HALF_UP).toString()
                        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + basePreValue)
                        val maxConfig = configInfo
                        // 基础价值与最大奖励比较
                        if (maxConfig != null && DecimalMath.isGreaterThan(basePreValue, maxConfig.maxBalanceAward)) {
                            basePreValue = maxConfig.maxBalanceAward
                        }
                        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + basePreValue)
                        var ssi=basePreValue.toBigDecimal().divide(withdrawRatio,4, RoundingMode.HALF_UP).toString()
                        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ssi)
                        ssi=DecimalMath.formatNumberString(ssi)
                        return ssi
                    }
                }
            }
        }
        return charPrice
    }



    /**
     * 更新金额信息
     */
    private fun reportPlayInfo(dailyGot: Double? = null, totalGot: Double? = null) {
        val metaJson = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val jsonString = JsonCacheStore.get(metaJson)
        val mainJson = JSONObject(jsonString)
        val playInfoJson = mainJson.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        cachedDrama?.run {
            if (dailyGot != null) {
                dailyGetCoinCount = dailyGot
                playInfoJson?.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dailyGetCoinCount)
                showBalance = calcDiscountedPrice(this, dailyGot.toString())
                playInfoJson?.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showBalance)
            }
        }

        mainJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), playInfoJson)

        val wrapper = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mainJson)
        }

        JsonCacheStore.put(wrapper)
    }

    private fun savePageState(page: Int, retryCount: Int) {
        currentPage = page
        this.retryCount = retryCount
        val metaJson = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val jsonString = JsonCacheStore.get(metaJson)
        if (jsonString != null) {
            try {
                val mainJson = JSONObject(jsonString)
                mainJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentPage)
                mainJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), this.retryCount)
                val wrapper = JSONObject().apply {
                    put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mainJson)
                }
                JsonCacheStore.put(wrapper)
            } catch (e: Exception) {
                // 缓存数据解析失败时忽略
            }
        }
    }
}
