package com.syvetor.drama.datacenter

import android.annotation.SuppressLint
import android.os.SystemClock
import com.alibaba.fastjson.JSON
import com.android.volley.VolleyError
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.account.IVipService
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaEpisode
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsDramaComponent
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.DateTimeUtils
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.datacenter.DramaItem.Episode
import com.syvetor.drama.model.AwardBean
import com.syvetor.drama.model.DramaData
import com.syvetor.drama.model.DramaIdLists
import com.syvetor.drama.model.DramaNetModel
import com.syvetor.drama.model.EarnProgressResult
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.model.UserInfo.ConfigInfo
import com.syvetor.drama.model.UserInfo.ConfigInfo.RecommendDrama
import com.syvetor.drama.model.UserInfo.MemberInfo
import com.syvetor.drama.model.UserInfo.ViewDramaDetail
import com.syvetor.drama.model.UserInfo.WithdrawInfo
import com.syvetor.drama.model.WithdrawData
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.ServerTimeStore
import com.syvetor.drama.util.TimeUtil
import com.syvetor.drama.util.UserUtil
import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.TreeSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppCacheStore
import unnamed.BackgroundExecutor2
import unnamed.Callback1
import unnamed.Callback2
import unnamed.DramaInfo
import unnamed.JsonCacheStore
import unnamed.TaskRunner

/**
 * 一些数据的持久化和关联
 * 数据中心(统一管理数据、以及同步数据到服务器)
 */
class DataCenter private constructor() : IVipService {

    /**
     * Holds the constants, the singleton and the handlers for network replies; the handlers take
     * the DataCenter as a parameter and write its fields directly.
     */
    companion object {
        /**
         * Freshness window of 30 s, used by requestStatisticalData so the statistics are reloaded
         * far more often than the rest of the user info.
         */
        private const val DEFAULT_CACHE_DURATION = 30000L
        const val TYPE_PRIMARY = 1
        private const val MAX_DURATION = Long.MAX_VALUE
        const val TYPE_SECONDARY = 2
        /**
         * Used as a timeout by refreshAfter: elapsed time minus expireTime can never be at or
         * below Long.MIN_VALUE, so hasValidCache fails and the user info is reloaded.
         */
        private const val MIN_DURATION = Long.MIN_VALUE
        /**
         * Default freshness window of checkFreshness and most of its aliases: a user-info load
         * younger than 600000 ms (ten minutes) is reused.
         */
        private const val TEN_MINUTES = 600000L
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls get one instance;
         * the init block writes its cache entry on that first access.
         */
        private val dataCenter: DataCenter by lazy { DataCenter() }

        fun getInstance(): DataCenter {
            return dataCenter
        }

        /**
         * Same instance as getInstance() and instance(); the JvmName keeps the Java getter from
         * clashing with the instance() function.
         */
        val instance: DataCenter
            @JvmName("instanceValue") get() = dataCenter

        fun instance(): DataCenter = dataCenter


        /**
         * Logs and reports success; it performs no check of its own.
         */
        private fun invokeSuccess(callback: (Boolean) -> Unit) {
            LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            callback(true)
        }

        /**
         * The three error handlers below drop the VolleyError and post a null delivery to the
         * callback through TaskRunner.
         */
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
            // optString yields an empty string for a missing key, so data is null only when the
            // whole response is null, and only that case reaches the failure branch.
            val data = response?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (data != null) {
                // The same text is read twice: as org.json so the raw sub-objects can be cached
                // verbatim, and with fastjson into the bean whose fields update memory.
                val json = JSONObject(data)
                val movieTicketBalanceBean = JSON.parseObject(data, MovieTicketBalanceBean::class.java)
                // Balance and ticket counts are stored before the config, extras and awards, and
                // the bean then takes this instance's unlockTimes before its texts are formatted.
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
                    // The expire time goes into the cached balance info; the expire type is kept
                    // only in memory.
                    updateTicketInfo(movieTicketBalanceBean.expireTime, movieTicketBalanceBean.expireType)
                    // The two texts are filled through callbacks that getCarouselInfo posts, or
                    // after a user-info load when no balance is cached, so they are set on the
                    // bean asynchronously.
                    formatAmount(movieTicketBalanceBean.ticketAmount.toString()) { text: String ->
                        movieTicketBalanceBean.ticketAmountText = text
                    }
                    formatAmount(movieTicketBalanceBean.balance.toString()) { text: String ->
                        movieTicketBalanceBean.balanceText = text
                    }
                    // Refreshes the drama's episodes and view record without moving its current
                    // episode, since needUnlockCount is false.
                    refreshDrama(drama, false)
                    // The common web view refreshes only when the user mode contains the decoded
                    // marker that containsText looks for.
                    requestText { text: String? ->
                        if (containsText(text)) {
                            DramaCommonWebView.getInstance().refresh()
                        }
                    }
                }
                // The bean reaches onSuccess in a posted task, after all the state updates above
                // have been started.
                TaskRunner.postTask { notifyMovieTicketAdded(onSuccess, movieTicketBalanceBean) }
            } else {
                TaskRunner.postTask { notifyMovieTicketFailed(onFailure) }
            }
        }

        private const val TIMEOUT_MS = 30_000L
        
        // Reads the reward result and passes the resolved value, or null when it is missing, to the callback
        private fun handleEarnReceive(center: DataCenter, callback: (String?) -> Unit, response: JSONObject) {
            // With no data object, neither branch below runs and the callback is not invoked.
            val data = response.optJSONObject(StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()))
            if (data != null) {
                data.optDouble(StringDecoder.decode(byteArrayOf(),
                        byteArrayOf()), -1.0)
                // org.json's optDouble without a fallback returns NaN for a missing or non-numeric
                // value, which the NaN check further down relies on.
                val addBalance = data.optDouble(StringDecoder.decode(byteArrayOf(),
                        byteArrayOf()))
                // -1.0 marks a missing balance, so the cached daily count is updated only when the
                // reply carries one.
                val balance = data.optDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1.0)
                if (balance != -1.0) {
                    // Stores the value and its shown form in the cached balance info, in memory
                    // and in the cached user JSON.
                    center.reportPlayInfo(balance, null)
                }
                // Waits for the balance info so resolveDramaValue can apply the user's withdraw
                // ratio; for example, an added 0.5 with a withdrawRatio of 50 is shown as about 1
                // once formatted.
                center.getBalanceInfo { info ->
                    TaskRunner.post {
                        // A reply without the added amount gives NaN and is reported as null
                        // rather than as "NaN".
                        if (addBalance.isNaN()) {
                            callback(null)
                        } else {
                            callback(center.resolveDramaValue(info, addBalance.toString()))
                        }
                    }
                }
            }
        }
        
        /**
         * The Volley error is dropped; the caller only sees null.
         */
        private fun <T> notifyEarnReceiveFailure(callback: (T?) -> Unit, error: VolleyError?) {
            TaskRunner.post { invokeNullCallback(callback) }
        }
        
        /**
         * A null list becomes a fresh empty list, so the callback never receives null; both cases
         * are logged.
         */
        private fun <T> logAndDeliverList(list: List<T>?, callback: (List<T>) -> Unit) {
            if (list == null) {
                LogUtils.log(TAG,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                callback(ArrayList())
            } else {
                LogUtils.log(TAG,
                        StringDecoder.decode(byteArrayOf(),
                        byteArrayOf()))
                callback(list)
            }
        }
        
        /**
         * Same as logAndDeliverList without the logging.
         */
        private fun <T> deliverListOrEmpty(list: List<T>?, callback: (List<T>) -> Unit) {
            if (list == null) {
                callback(ArrayList())
            } else {
                callback(list)
            }
        }
        
        private fun <T> deliverList(callback: (List<T>) -> Unit, list: List<T>) {
            callback(list)
        }
        
        private fun <T> deliverListToCallback(callback: (List<T>) -> Unit, list: List<T>) {
            callback(list)
        }
        
        private fun deliverInt(callback: (Int) -> Unit, value: Int) {
            callback(value)
        }
        
        private fun <T> invokeNullCallback(callback: (T?) -> Unit) {
            callback(null)
        }
        
        private fun <T> invokeWithNull(callback: (T?) -> Unit) {
            callback(null)
        }
        
        /**
         * These three helpers hand a fixed decoded message to the callback when it is present and
         * do nothing for a null callback.
         */
        private fun notifyFixedMessage(callback: ((String) -> Unit)?) {
            callback?.invoke(StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()))
        }
        
        private fun notifyFixedMessageIfPresent(callback: ((String) -> Unit)?) {
            callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        
        private fun notifyFixedMessageIfNotNull(callback: ((String) -> Unit)?) {
            callback?.invoke(StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()))
        }
        
        // Answers at once when no load is running and cached data exists; otherwise queues the callback
        private fun runWhenReady(center: DataCenter, callback: (Boolean) -> Unit) {
            // With a Long.MAX_VALUE timeout any successful earlier load counts as cached, because
            // hasValidCache then needs only expireTime > 0.
            if (!center.loading.get() && center.hasValidCache(Long.MAX_VALUE)) {
                TaskRunner.post { invokeCallbackNow(callback) }
                return
            }
            LogUtils.log(TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Only queues: it starts no request, so the callback runs when a load started by
            // checkFreshness finishes and drains listeners.
            center.listeners.add(callback)
        }

        const val TYPE_FIRST = 1
        const val TYPE_SECOND = 2
        private const val THIRTY_SECONDS_MS = 30000L
        private const val TEN_MINUTES_MS = 600000L
        private const val MAX_TIME = Long.MAX_VALUE
        private const val MIN_TIME = Long.MIN_VALUE

        @JvmStatic
        fun getLevelCode(obj: DataCenter): Int {
            // levelCode comes from lotteryAndLevelWithdrawVersion in applyConfig and stays 0 until
            // a load has succeeded.
            return obj.levelCode
        }

        @JvmStatic
        private fun applyConfig(
            obj: DataCenter,
            callback: (Boolean) -> Unit,
            updateConfigInfo: Boolean,
            response: JSONObject?,
        ) {
            // Parses the user-info reply into the fields, copies the raw data into the cached user
            // JSON, and then reports success or failure through the callback.
            LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The data string is null only when the response is null; the fastjson parse must also
            // yield an object, or the method falls through to callback(false).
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
                    // The user mode becomes currentKey, the text that containsText,
                    // resolveDramaValue and resolvePrice search for decoded markers.
                    obj.currentKey = userInfo.userMode
                    obj.levelCode = userInfo.lotteryAndLevelWithdrawVersion
                    obj.enabled = userInfo.newUser
                    obj.cachedDrama = userInfo.balanceInfo
                    // retryCount holds the current movie tickets and currentPage the total;
                    // reportState and savePageState keep that same pairing.
                    obj.retryCount = userInfo.currMovieTicket
                    obj.currentPage = userInfo.totalMovieTicket
                    obj.bannerInfo = userInfo.userStatisticalData
                    // The view records go to dramaItems, which fillEpisodeSelection and
                    // resolveEpisodeNumber match against by drama id.
                    obj.dramaItems = userInfo.viewDramaDetails
                    obj.withdrawInfos = userInfo.withdrawInfos
                    // viewOrder is stored as episodeCount; resolveEpisodeNumber answers
                    // episodeCount + 1 when a drama has no record.
                    obj.episodeCount = userInfo.viewOrder
                    obj.carouselInfo = userInfo.memberInfo
                    obj.userLevel = userInfo.userLevel
                    obj.userExp = userInfo.userExp
                    // needShowNewUserRedPocket reads this status: 1 means true, any other value
                    // false.
                    obj.sequence = userInfo.firstUnlockAwardStatus

                    val userUtil = UserUtil
                    // UserUtil gets the new-user flag only while it has none, so the first value
                    // received stays in place there.
                    if (userUtil.isNewUser() == null) {
                        userUtil.setIsNewUser(userInfo.newUser)
                    }
                    obj.itemCount = userInfo.withdrawGuide
                    // The server's current time is saved for the time utilities.
                    ServerTimeStore.getInstance().save(userInfo.currTime)

                    // Rewrites the cached user-info entry as a wrapper holding the cache key entry
                    // and the parsed data; the other methods read it back with a query that holds
                    // only the key entry.
                    JsonCacheStore.put(
                        JSONObject().apply {
                            put(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JSONObject(it))
                        }
                    )
                    // The only path that reports true; a null response or a null parse result
                    // reaches callback(false).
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
            // Parses the award reply, stores its play info, fills the bean's display texts, and
            // posts the bean; a missing reply posts a fixed message to callback2 instead.
            val data = response?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (data != null) {
                val bean = JSON.parseObject(data, AwardBean::class.java)
                // Only the first value is stored by reportPlayInfo, as the daily count in the
                // cached balance info.
                obj.reportPlayInfo(bean.startTime, bean.endTime)
                // The receiver gets the user's level on the bean without another lookup.
                bean.userLevel = obj.userLevel
                // Both texts are formatted with the user's withdraw ratio through the balance info
                // and are set on the bean when that lookup answers.
                obj.dealShowBalance(bean.awardNo.toString()) {
                    bean.awardText = it
                }
                obj.dealShowBalance(bean.startTime.toString()) {
                    bean.startTimeText = it
                }
                // The common web view refreshes only for a user mode holding the decoded marker.
                obj.whenKeyReady {
                    if (obj.containsText(it)) {
                        DramaCommonWebView.getInstance().refresh()
                    }
                }
                TaskRunner.post {
                    notifyResult(onResult, bean)
                }
            } else {
                TaskRunner.post { obj.notifyEmpty2(callback2) }
            }
        }

        @JvmStatic
        private fun reportAwardError(callback2: (Any?) -> Unit, error: VolleyError?) {
            TaskRunner.post {
                invokeCallback(callback2)
            }
        }

        private const val INTERVAL_30_SECONDS = 30000L
        private const val NO_TIME = Long.MIN_VALUE
        private const val INTERVAL_10_MINUTES = 600000L

        /**
         * Logs and posts a null delivery; the Throwable is dropped.
         */
        private fun onLoadFailed(callback: Callback1<Any?, Unit>, error: Throwable?) {
            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            TaskRunner.post { deliverFailure(callback) }
        }

        private fun deliverBalanceInfo(callback: Callback1<UserInfo.BalanceInfo, Unit>, info: UserInfo.BalanceInfo) {
            callback.invoke(info)
        }

        private fun deliverResult(callback: Callback1<DramaData, Unit>?, data: DramaData) {
            callback?.invoke(data)
        }

        private fun deliverString(callback: Callback1<String, Unit>?) {
            callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * Posted, and a null list turns into an empty one before delivery.
         */
        private fun postList(callback: Callback1<List<*>, Unit>, list: List<*>?) {
            TaskRunner.post { deliverListOrEmpty(list, callback) }
        }

        private fun deliverEmptyList(callback: Callback1<List<Any>, Unit>) {
            callback.invoke(ArrayList<Any>())
        }

        const val LIST_FIRST = 1
        const val LIST_SECOND = 2
        private const val SHORT_CACHE_MS = 30000L
        private const val LONG_CACHE_MS = 600000L
        private const val NEVER_EXPIRE = Long.MAX_VALUE

        private const val CACHE_TTL_MS = 600000L
        private const val minTime: Long = Long.MIN_VALUE
        private const val maxTime: Long = Long.MAX_VALUE

        private fun handleUserLevelResponse(
            dataCenter: DataCenter,
            count: Int,
            episode: DramaItem,
            initialCallback: ((String) -> Unit)?,
            episodeCallback: ((Int) -> Unit)?,
            obj: JSONObject?
        ) {
            // Reached from reportPlayEvent: count is the event value, initialCallback gets a text
            // and episodeCallback a number; without a data object the else branch runs.
            obj?.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { data ->
                val isLocked = data.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                // Stores the current and total movie tickets from the reply, in memory and in the
                // cached user JSON.
                dataCenter.reportState(
                    data.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0),
                    data.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                )
                // A missing key gives -1, which saveSelectedIndex treats as "no change".
                dataCenter.updateIndex(data.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1))
                // A parse failure here skips both callbacks and the record save, but the view
                // records below are still saved.
                try {
                    val record =
                        JSON.parseObject(
                            data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                            UserInfo.UserStatisticalData::class.java
                        )
                    // The comparison runs before saveRecord replaces bannerInfo, so it compares
                    // the stored record with the new one; equal ids post the fixed message,
                    // different ids post the number, and a null bannerInfo posts neither.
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
                        // For any count other than 2, the number is posted without comparing
                        // records.
                        TaskRunner.post { notifyInt(episodeCallback, isLocked) }
                    }
                    dataCenter.saveRecord(
                        record,
                        data.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    )
                } catch (t: Exception) {
                }
                // The parsed view records replace dramaItems; the raw array is copied into the
                // cached user JSON only when it is present.
                dataCenter.saveEpisodes(
                    JSON.parseArray(
                        data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                        UserInfo.ViewDramaDetail::class.java
                    ),
                    data.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
                // Uses needUnlockCount true, so the drama's current episode moves to its last
                // viewed one from the new records.
                dataCenter.fillEpisodeSelection(episode)
            } ?: run {
                // Without a data object, the text callback gets the fixed message and the current
                // ticket count drops by one, floored at 0: 3 becomes 2, and 0 stays 0; the total
                // is kept.
                TaskRunner.post { notifyNullable(initialCallback) }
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
            // Logs and hands over a new empty list rather than null.
            LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            callback.invoke(ArrayList<Any>())
        }

        private fun handleError(
            callback: (Any?) -> Unit,
            throwable: Throwable
        ) {
            // The throwable is dropped; the caller gets an empty list on the posted task.
            TaskRunner.post { callback.notifyEmptyList() }
        }

        private fun invokeWithChapter(
            callback: (Int) -> Unit,
            config: UserInfo.ConfigInfo.UnlockEpisodeConfig
        ) {
            // Passes the unlock count that applies to all dramas.
            callback.invoke(config.globalUnlockEpisode)
        }

        private fun invokeWithItem(
            callback: (EarnProgressResult?) -> Unit,
            result: EarnProgressResult
        ) {
            callback.invoke(result)
        }

        private fun receiveAward2(
            dataCenter: DataCenter,
            result: ((AwardBean) -> Unit)?,
            result1: ((String) -> Unit)?,
            obj: JSONObject?
        ) {
            // takeIf drops the empty string optString gives for a missing key, so a missing award
            // goes to the failure branch instead of the parser.
            obj?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.takeIf { it.isNotEmpty() }?.let { awardJson ->
                val awardBean = JSON.parseObject(awardJson, AwardBean::class.java)
                // Only the first value is stored, as the daily count in the cached balance info.
                dataCenter.reportPlayInfo(awardBean.playTime, awardBean.playDuration)
                awardBean.userLevel = dataCenter.userLevel
                // Stores these two bean values as exp and level, in memory and in the cached user
                // JSON.
                dataCenter.saveUserInfo(awardBean.userId, awardBean.awardCount)
                // Both display texts are filled asynchronously, after the balance info is
                // available.
                dataCenter.dealShowBalance(awardBean.awardId.toString()) {
                    awardBean.awardNo = it
                }
                dataCenter.dealShowBalance(awardBean.playTime.toString()) {
                    awardBean.awardName = it
                }
                // Reloads the common web view when the user mode holds the decoded marker.
                dataCenter.observeTextResult { text ->
                    if (dataCenter.containsText(text))
                        DramaCommonWebView.getInstance().reload()
                }
                // The bean is posted after the state updates above have been started; their texts
                // may still be filling.
                TaskRunner.post { dataCenter.notifyCallback(result, awardBean) }
            } ?: run {
                TaskRunner.post { dataCenter.notifyEmptyOk(result1) }
            }
        }

        private fun notifyCode(callback: ((Int) -> Unit)?, code: Int) {
            callback?.invoke(code)
        }


        const val DEFAULT_COUNT = 2
        private fun invokeCallback(callback: ((String) -> Unit)?) {
            callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        private fun notifyResult(callback: ((AwardBean) -> Unit)?, result: AwardBean) {
            callback?.invoke(result)
        }
        private fun notifyInt(callback: ((Int) -> Unit)?, value: Int) {
            callback?.invoke(value)
        }
        /**
         * Logs under a decoded tag and reports true.
         */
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


        private fun notifyVolleyError(callback: (Any?) -> Unit) {
            callback(null)
        }

        private fun notifyRequestFailed(callback: (Any?) -> Unit) {
            callback(null)
        }

        private fun notifyLoadFailed(callback: (Any?) -> Unit) {
            callback(null)
        }

        private fun notifyMovieTicketAdded(callback: (MovieTicketBalanceBean) -> Unit, bean: MovieTicketBalanceBean) {
            callback(bean)
        }

        private fun notifyMovieTicketFailed(callback: (Any?) -> Unit) {
            callback(null)
        }

        private fun invokeCallbackNow(callback: (Boolean) -> Unit) {
            callback(true)
        }

        private fun deliverFailure(callback: Callback1<Any?, Unit>) {
            callback(null)
        }

        /**
         * Delivers a fresh empty ArrayList, so the receiver never shares a list with another
         * caller.
         */
        private fun ((Any?) -> Unit).notifyEmptyList() {
            this(ArrayList<Any>())
        }

        private fun <T> invokeNullCallbackLater(callback: (T?) -> Unit) {
            callback(null)
        }

        // Joins the index-config request that is running, or answers at once when it has finished meanwhile
        private fun waitIndexConfig(center: DataCenter, callback: (Boolean) -> Unit) {
            // Runs on the task runner, so the check sees either a request still running (the
            // callback is drained with it) or one that has finished.
            if (center.isRequestingIndexConfig.get()) {
                center.indexConfigCallbacks.add(callback)
            } else {
                // Answers whether a load has ever succeeded (indexConfigTime > 0), not the outcome
                // of the latest request.
                TaskRunner.postTask { callback(center.indexConfigTime > 0) }
            }
        }

        // Joins the drama-list request that is running, or hands over the list it left
        private fun waitDramaItems(center: DataCenter, callback: (List<DramaInfo>) -> Unit) {
            val list = center.pendingItems
            // Also queues when no list has arrived yet, so the callback waits for the next drained
            // reply.
            if (center.isRequestingDramaItems.get() || list == null) {
                center.dramaItemsCallbacks.add(callback)
            } else {
                // Called directly, not posted; waitDramaItems itself already runs inside a posted
                // task.
                callback(list)
            }
        }

        // After the user info is loaded, answers with the experience and level it holds
        private fun userExpAndLevelCallback(callback: Callback2<Long, Int, Unit>, center: DataCenter): (Boolean) -> Unit = {
            TaskRunner.post { callback(center.userExp, center.userLevel) }
        }

        // Reads the two drama lists of the answer (by the drama record) and hands each to its callback
        private fun resolveDetails(
            center: DataCenter,
            firstCallback: (List<DramaItem>) -> Unit,
            secondCallback: (List<DramaItem>) -> Unit,
            response: JSONObject?
        ) {
            // Both lists start empty, so both callbacks run even when the reply is missing or
            // parsing fails.
            val first = ArrayList<DramaItem>()
            val second = ArrayList<DramaItem>()
            try {
                // The two drama arrays are read from the data object as strings and parsed with
                // fastjson into DramaInfo.
                response?.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { data ->
                    for ((array, list) in listOf(
                        data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) to first,
                        data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) to second
                    )) {
                        JSON.parseArray(array, DramaInfo::class.java)?.forEach { info ->
                            val item = DramaItem()
                            item.gzdpDrama = info
                            // Each wrapped drama takes its unlock count and heat type from the
                            // config before it is listed.
                            center.updateItemState(item)
                            list.add(item)
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure is logged; each list keeps the items parsed before it.
                LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
            }
            // Both callbacks are posted in one task, first before second.
            TaskRunner.post {
                firstCallback(first)
                secondCallback(second)
            }
        }

        // Reads the earn progress of the answer for the drama; an answer without it is reported as an error
        private fun dramaIndexResult(
            center: DataCenter,
            drama: DramaItem,
            callback: ((EarnProgressResult) -> Unit)?,
            errorCallback: ((String) -> Unit)?,
            response: JSONObject?
        ) {
            // A missing or empty data string, or one that fails to parse, ends in the error
            // callback.
            val data = response?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val result = try {
                if (data.isNullOrEmpty()) null else JSON.parseObject(data, EarnProgressResult::class.java)
            } catch (e: Exception) {
                null
            }
            if (result == null) {
                TaskRunner.post { errorCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
                return
            }
            // The result carries the drama it belongs to.
            result.dramaItem = drama
            // Refreshes the drama's view record and episodes without moving its current episode.
            center.fillEpisodeSelection(drama, false)
            TaskRunner.post { callback?.invoke(result) }
        }

        private fun onProgressError(errorCallback: ((String) -> Unit)?, error: VolleyError?) {
            // The Volley message is passed on; a fixed decoded message stands in when there is
            // none.
            TaskRunner.post { errorCallback?.invoke(error?.message ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
        }

        private fun onPlayUrlError(callback: (String?) -> Unit, error: VolleyError?) {
            // The error is dropped; the caller sees null.
            TaskRunner.post { invokeNullCallback(callback) }
        }

        const val TYPE_TWO = 2
        private const val UNLIMITED_TIME = Long.MAX_VALUE
    }

    private var awardBeans: List<AwardBean>? = null
    private var textContent: String? = null
    private var savedCount: Int? = null
    /**
     * Set by setCurrentIndex and read by getSelectedDrama and withCurrentEpisode.
     */
    var currentDrama: DramaItem? = null
    private var watchCount = 0
    private var rewardCount = 0
    /**
     * The membership data lives in carouselInfo, which applyConfig fills from the user info's
     * member record.
     */
    private val memberInfo: UserInfo.MemberInfo? get() = carouselInfo

    /** The member type of the user's membership record, 0 without one. */
    override fun getUserVipType(): Int = memberInfo?.userMemberInfo?.memberType ?: 0

    private var ksDramaComponent: KsDramaComponent? = null
    private var hasInit = false
    private var remainCount: Int? = null
    private var viewDramaDetails: List<UserInfo.ViewDramaDetail>? = null
    private var configInfo: UserInfo.ConfigInfo? = null
    /**
     * Copied into each movie-ticket bean by onAddMovieTicketResponse.
     */
    private var unlockTimes = 0
    private var lastRequestTime = 0L
    private var balanceInfo: UserInfo.BalanceInfo? = null
    private var statisticalData: UserInfo.UserStatisticalData? = null
    private var limitTimes = 0
    private var maxTimes = 0
    private var lastDrama: DramaItem? = null
    private var checkResult: Boolean? = null

    init {
        // Writes one cache entry when the singleton is built, which with the lazy holder is its
        // first access.
        val json = JSONObject()
        json.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        JsonCacheStore.put(json)
    }

    /**
     * elapsedRealtime of the last successful index-config load, -1 before any; a failed load
     * leaves it as it was, so the next call retries.
     */
    private var indexConfigTime = -1L
    /**
     * Set while an index-config request runs; callers arriving meanwhile wait in
     * indexConfigCallbacks instead of starting another request.
     */
    private val isRequestingIndexConfig = AtomicBoolean(false)
    private val indexConfigCallbacks = CopyOnWriteArrayList<((Boolean) -> Unit)?>()
    /**
     * elapsedRealtime of the last full drama-list reply, -1 before any; the flag and list below
     * dedupe that request the same way.
     */
    private var dramaItemsTime = -1L
    private val isRequestingDramaItems = AtomicBoolean(false)
    private val dramaItemsCallbacks = CopyOnWriteArrayList<((List<DramaInfo>) -> Unit)?>()
    private var currentType = 1

    /**
     * l is the freshness window in ms; the answer says whether the config load succeeded.
     */
    private fun requestIndexNeedConfig(l: Long, callback: (Boolean) -> Unit) {
        LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // 缓存仍有效，直接回调
        if (isIndexConfigValid(l)) {
            TaskRunner.postTask { notifyIndexConfigReady(callback) }
            return
        }
        // Only the caller that flips the flag starts the request; its own callback is queued
        // first, so the drain covers it.
        if (isRequestingIndexConfig.compareAndSet(false, true)) {
            LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            indexConfigCallbacks.add(callback)
            // Loads user info and config through applyConfig.
            fetchDramas(true) { success: Boolean ->
                if (success) {
                    // The time is set only on success, so after a failure the next call requests
                    // again.
                    indexConfigTime = SystemClock.elapsedRealtime()
                }
                // The drain posts every waiter with the same result, clears the list and only then
                // resets the flag; a caller that arrives after that starts a fresh request.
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
            // Runs on the task runner, so it sees the flag after any drain already queued there
            // and either joins or answers at once.
            TaskRunner.runTask({ waitIndexConfig(this, callback) }, true)
        }
    }

    private fun requestDramaItemsByCSJ(l: Long, callback: (List<DramaInfo>) -> Unit) {
        // Read once, so the freshness check and the delivery use the same list.
        val list = pendingItems
        // 缓存仍有效，直接回调
        if (list != null && isDramaItemsValid(l)) {
            TaskRunner.postTask { notifyDramaItems(callback, list) }
            return
        }
        // Same dedupe as requestIndexNeedConfig: the first caller starts the request and queues
        // itself, and later callers wait.
        if (isRequestingDramaItems.compareAndSet(false, true)) {
            dramaItemsCallbacks.add(callback)
            // The drama component's full list; its reply sets the time and the list, calls every
            // waiter, then clears the list and resets the flag, all in one posted task.
            ComponentManager.getInstance().getDramaComponent()
                .requestAllDramaList(AppContextHolder.getContext()) { items: List<DramaInfo> ->
                    TaskRunner.postTask {
                        // Set on every reply, so even an empty list counts as fresh.
                        dramaItemsTime = SystemClock.elapsedRealtime()
                        pendingItems = items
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

    // ─── State ───
    
    /**
     * 剧集数据缓存
     */
    var dramaItems: List<UserInfo.ViewDramaDetail>? = null
    /** 主库基线缓存 */
    private var pendingItems: List<DramaInfo>? = null
    /**
     * elapsedRealtime of the last successful user-info load in checkFreshness; 0 means none, which
     * hasValidCache treats as stale.
     */
    private var expireTime = 0L
    /**
     * 最后成功请求的网络时间
     */
    private var lastRefreshTime = 0L
    /**
     * The user mode from the server; the marker checks search this text.
     */
    private var currentKey: String? = null
    /**
     * True while checkFreshness's request runs.
     */
    private val loading = AtomicBoolean(false)
    /**
     * Callbacks waiting for that request; checkFreshness drains them when it ends.
     */
    private val listeners = CopyOnWriteArrayList<(Boolean) -> Unit>()
    
    /**
     * The view order from the user info; resolveEpisodeNumber falls back to this value + 1.
     */
    var episodeCount: Int = 0
    private var levelCode = 0
    /**
     * The withdraw-guide value from the user info, also read by needShowNewUserRedPocket and
     * getWithdrawGuideTest.
     */
    var itemCount = 0
    private var withdrawList: List<UserInfo.WithdrawInfo>? = null
    
    
    /**
     * Example: with a timeout of 600000 and a load 300000 ms ago, 300000 <= 600000 gives true; a
     * negative timeout always gives false, and Long.MAX_VALUE gives true once a load has
     * succeeded.
     */
    private fun hasValidCache(timeout: Long): Boolean =
        expireTime > 0 && SystemClock.elapsedRealtime() - expireTime <= timeout
    
    /**
     * Read by enqueueCallback: a cached list is handed over at once only while this is false.
     */
    private val initialized = AtomicBoolean(false)

    private fun ensureFresh(timeout: Long, callback: (Boolean) -> Unit) {
        checkFreshness(timeout, callback)
    }
    
    // Puts the entry at the position of the item with the same key, in memory and in the stored JSON cache
    @Throws(JSONException::class)
    private fun upsertEntry(detail: UserInfo.ViewDramaDetail?, obj: JSONObject?) {
        // A null record changes nothing.
        if (detail==null) return
        
        // Position of the record with the same drama id; -1 when there is no list or no match.
        val index = this.dramaItems?.indexOfFirst { it.dramaId ==  detail.dramaId} ?: -1
        
        // Memory changes only when a match exists and the list is a MutableList; add(index, …)
        // puts the record at that position and shifts the old one back.
        if (index!= -1)
        (dramaItems as? MutableList<UserInfo.ViewDramaDetail>)?.add(index, detail)
        
        // Without the raw JSON, only memory is touched.
        if (obj==null) return
        
        val query = JSONObject()
        query.put(StringDecoder.decode(byteArrayOf(),
                byteArrayOf()),
                StringDecoder.decode(byteArrayOf(),
                byteArrayOf()))
        // The cached user JSON must exist; otherwise there is nothing to update.
        val cached = JsonCacheStore.get(query)
        if (cached == null) return

        try {
            val langjsonObj = JSONObject(cached)
            val dramaArray = langjsonObj.optJSONArray(StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()))
            var arrayIndex = -1
            if (dramaArray != null) {
                // Finds the stored record whose decoded id field equals the new one's.
                for (i in 0 until dramaArray.length()) {
                    if (obj.optString(StringDecoder.decode(byteArrayOf(),
                            byteArrayOf())) ==
                            dramaArray.getJSONObject(i)
                            .optString(StringDecoder.decode(byteArrayOf(),
                            byteArrayOf()))) {
                        arrayIndex = i
                        break
                    }
                }
            }
            // JSONArray.put(index, …) replaces the element there; the array is then written back
            // into the wrapped cache entry.
            if (arrayIndex != -1) {
                dramaArray?.put(arrayIndex, obj)
                langjsonObj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dramaArray)
                JsonCacheStore.put(JSONObject().apply {
                    put(StringDecoder.decode(byteArrayOf(),
                            byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(),
                            byteArrayOf()))
                    put(StringDecoder.decode(byteArrayOf(),
                            byteArrayOf()), langjsonObj)
                })
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The new-user flag from the user info, refreshed from the cache by isNewUser.
     */
    private var enabled: Boolean? = null
    private var withdrawInfos: List<UserInfo.WithdrawInfo>? = null
    var carouselInfo: UserInfo.MemberInfo? = null
    /**
     * The balance info; getCarouselInfo reloads it from the cached JSON on each call.
     */
    private var cachedDrama: UserInfo.BalanceInfo? = null
    /**
     * The statistical record; handleUserLevelResponse compares its id with the new record's before
     * replacing it.
     */
    private var bannerInfo: UserInfo.UserStatisticalData? = null
    /**
     * Total movie tickets, set by applyConfig and savePageState.
     */
    internal var currentPage: Int = 0
    /**
     * Current movie tickets; a reply without data lowers it by one, floored at 0.
     */
    internal var retryCount: Int = 0
    private var sequence: Int? = null
    private var userLevel: Int = 0
    private var userExp: Long = 0
    /**
     * Taken from the user info only while null, so the first value received is kept.
     */
    private var dramaSourceType: Int? = null
    private var lastUpdateTime: Long = 0


    // Applies the matching withdraw ratio to the amount when the current key matches; otherwise only formats it
    fun resolveDramaValue(
        cachedDrama2: UserInfo.BalanceInfo,
        userInfo: String
    ): String {
        // With a null key the marker test fails and the amount is only formatted.
        val key = currentKey
        val conditionA = key?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: false
        if (conditionA) {
            // The user's withdraw config id selects the ratio; without one the amount is only
            // formatted.
            cachedDrama2.userWithdrawInfo?.configId?.let { configId ->
                val log = TAG
                LogUtils.logi(log, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + configId)
                LogUtils.logi(log, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userInfo)
                // The first config with that id returns from inside the loop; later ones with the
                // same id are not read.
                cachedDrama2.withdrawBalanceRatioConfigs
                    ?.forEachIndexed { _, ratio ->
                        if (ratio != null && ratio.configId == configId) {
                            LogUtils.logi(
                                TAG,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (ratio)
                            )
                            // withdrawRatio is a percentage turned into a factor; for example, 50
                            // gives about 0.5.
                            val s = BigDecimal(ratio.withdrawRatio)
                                .multiply(BigDecimal(0.01))
                                .toString()
                            LogUtils.logi(
                                TAG,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (s)
                            )
                            // Divides the amount by that factor at scale 4: an amount of 1.2 with
                            // factor 0.5 gives 2.4, which formatNumberString then shapes for
                            // display.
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
        // Reached when the marker is absent, no id is set or no config matches.
        return DecimalMath.formatNumberString(userInfo)
    }

    var ksDramaConfig: com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaItem? = null

    // --- 接口数据 ---
    /**
     * 金额信息
     */
    fun getPlayInfo(callback: Callback1<UserInfo.BalanceInfo, Unit>) {
        // Hands over the cached balance info; nothing happens while none is cached.
        notifyPlayInfo(callback, cachedDrama)
    }

    private fun notifyPlayInfo(callback: Callback1<UserInfo.BalanceInfo, Unit>, playInfo: UserInfo.BalanceInfo?){

        val balanceInfo = cachedDrama
        if (cachedDrama != null) {
            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + balanceInfo)
            // Restores the ratio configs from their original copy before the info is handed out.
            balanceInfo?.withdrawBalanceRatioConfigs = cachedDrama?.original_withdrawBalanceRatioConfigs
        }
        cachedDrama?.let { callback.invoke(it) }
    }

    // 计算后的显示价格
    fun resolveName(
        info: UserInfo.BalanceInfo,
        charPrice: String
    ): String {
        // 计算最终价格：charPriceCount * (现金比例 / 提现比例)
        val finalPrice = resolvePrice(info, charPrice)
        // When the config's minEcpm is above the resolved price, the price is divided by a decoded
        // divisor at scale 4.
        var finalPrice2= finalPrice
        if (configInfo?.minEcpm!=null && DecimalMath.isGreaterThan(configInfo?.minEcpm,finalPrice) == true){
            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + finalPrice)
            finalPrice2=DecimalMath.divideStringsScaled(finalPrice,StringDecoder.decode(byteArrayOf(), byteArrayOf()),4)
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
        // Without the marker in the user mode the price is returned unchanged.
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
                        // Both ratios are percentages turned into factors: 80 gives about 0.8.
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
                        // Divides by the withdraw factor at scale 4, half-up, and returns from
                        // inside the loop, so the first matching config decides.
                        var ssi=basePreValue.toBigDecimal().divide(withdrawRatio,4, RoundingMode.HALF_UP).toString()
                        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ssi)
                        ssi=DecimalMath.formatNumberString(ssi)
                        return ssi
                    }
                }
            }
        }
        // Reached with no marker, no config id or no matching config.
        return charPrice
    }



    /**
     * 更新金额信息
     */
    private fun reportPlayInfo(dailyGot: Double? = null, totalGot: Double? = null) {
        // Reads the cached user JSON, updates its balance sub-object, and writes the whole entry
        // back.
        val metaJson = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val jsonString = JsonCacheStore.get(metaJson)
        val mainJson = JSONObject(jsonString)
        val playInfoJson = mainJson.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Only the first value is stored, and only when balance info is cached: the daily count
        // and its shown form go into both memory and the JSON.
        cachedDrama?.run {
            if (dailyGot != null) {
                dailyGetCoinCount = dailyGot
                playInfoJson?.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dailyGetCoinCount)
                showBalance = resolveDramaValue(this, dailyGot.toString())
                playInfoJson?.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showBalance)
            }
        }

        // The sub-object goes back under the same key before the entry is rewritten.
        mainJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), playInfoJson)

        val wrapper = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mainJson)
        }

        JsonCacheStore.put(wrapper)
    }

    /**
     * page is the total and retryCount the current ticket count; memory is updated even when the
     * cache is missing or cannot be parsed.
     */
    private fun savePageState(page: Int, retryCount: Int) {
        currentPage = page
        this.retryCount = retryCount
        val metaJson = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val jsonString = JsonCacheStore.get(metaJson)
        // The cached entry is updated only when it exists.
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

    private var rewardItems: List<UserInfo.RewardItem>? = null
    private var currentTab: Int? = null
    private var pendingTab: Int? = null
    private var hasLoaded: Boolean = false
    private var totalCount: Int = 0

    private val refreshCallbacks = CopyOnWriteArrayList<Callback1<Boolean, Unit>>()
    /** 挂起的结果回调队列（数据就绪前等待） */
    private val resultCallbacks = CopyOnWriteArrayList<Callback1<List<DramaInfo>, Unit>>()

    /**
     * 请求远端配置并触发漫剧列表加载
     */
    private fun fetchDramas(forceRefresh: Boolean, callback: Callback1<Boolean, Unit>) {
        LogUtils.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // The success handler passes the reply to applyConfig, which reports success or failure; a
        // network error reports false through notifyFailure.
        DramaNetModel.getInstance().reportPlayState(forceRefresh,
            { json -> applyConfig(this, callback, forceRefresh, json) },
            { err -> notifyFailure(callback, err) }
        )
    }

    /**
     * 把漫剧列表与配置合并成展示项；ready 为 false 时返回空列表
     */
    private fun createListCombiner() = object : BiFunction<List<DramaInfo>, Boolean, List<DramaItem>> {
        override fun apply(list: List<DramaInfo>, ready: Boolean): List<DramaItem> {
            // ready is the index-config result; when it failed, the list is empty even if dramas
            // were loaded.
            if (ready) {
                val result = ArrayList<DramaItem>()
                for (info in list) {
                    val item = DramaItem()
                    item.gzdpDrama = info
                    result.add(item)
                    // The unlock count comes from configInfo; the item is already in the result,
                    // and the changes apply to that same object.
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
                                    // The break leaves only the inner loop, so a matching entry in
                                    // a later group overwrites tag and label set by an earlier
                                    // one.
                                    if (entry.dramaId == item.gzdpDrama.id.toString()) {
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
        entries: List<UserInfo.ConfigInfo.DramaTypeConfig.SpecialIdxConfig?>?,
        items: List<DramaItem>
    ): List<DramaItem> {
        val result = ArrayList<DramaItem>()
        // Tab 0 takes every drama; other tabs keep those whose type equals the category; excluded
        // ids are dropped in both cases.
        if (tabIndex == 0) {
            for (item in items) {
                // The tab index is written on the shared source item before it is copied, so the
                // copy carries it.
                item.tabIndex = tabIndex
                if (!excludedIds.contains(item.gzdpDrama.id.toString())) {
                    // Copies are listed, so the pinning below changes only this tab's list.
                    result.add(DramaItem.copyOf(item))
                }
            }
        } else {
            for (item in items) {
                item.tabIndex = tabIndex
                if (item.gzdpDrama.type == category && !excludedIds.contains(item.gzdpDrama.id.toString())) {
                    result.add(DramaItem.copyOf(item))
                }
            }
        }
        // 先取出有指定位置的剧
        val pinned = ArrayList<DramaItem>()
        val positions = HashMap<Int, DramaItem>()
        // Each pinned drama is keyed by its configured position; two entries with the same
        // position keep the last one.
        for (item in result) {
            if (entries != null) {
                for (entry in entries) {
                    if (entry != null && entry.id == item.gzdpDrama.id.toString()) {
                        pinned.add(item)
                        positions[entry.idx] = item
                    }
                }
            }
        }
        // Pinned dramas leave the list and are put back at their positions below.
        result.removeAll(pinned)
        // 位置从 1 开始，超出列表长度的追加到末尾
        val sortedPositions = sortedSetOf<Int>()
        sortedPositions.addAll(positions.keys)
        // Ascending positions; each insert grows the list. Example with 5 items left and positions
        // 2 and 9: position 2 goes to index 1, and 9 is past the end (size is now 6), so it is
        // appended.
        for (position in sortedPositions) {
            val item = positions[position]
            if (item != null) {
                if (result.size > position) {
                    // A position of 0 on a list with items is neither inserted nor appended, so
                    // that drama is left out.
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
        // The error is dropped; the caller sees only false.
        callback.invoke(false)
    }

    private fun enqueueCallback(callback: Callback1<List<DramaInfo>, Unit>) {
        val cache = pendingItems
        // The cached list is handed over at once only when it exists, initialized is false and
        // lastRefreshTime is set; otherwise the callback waits in resultCallbacks.
        if (cache != null && !initialized.get() && isCacheFresh(NEVER_EXPIRE)) {
            TaskRunner.runOnMain { deliverListToCallback(callback, cache) }
            return
        }
        resultCallbacks.add(callback)
    }

    private fun isCacheFresh(ttlMs: Long): Boolean {
        LogUtils.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Same rule as hasValidCache, applied to lastRefreshTime: 0 means never.
        if (lastRefreshTime > 0L && SystemClock.elapsedRealtime() - lastRefreshTime <= ttlMs) {
            LogUtils.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return true
        }
        LogUtils.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return false
    }

    private fun handleLoadError(callback: Callback1<String?, Unit>?, e: VolleyError?) {
        // The fixed message is posted, then the current ticket count drops by one, floored at 0;
        // the total is kept.
        TaskRunner.runOnMain { notifyEmptyString(callback) }
        reportState(maxOf(0, retryCount - 1), currentPage)
    }

    private fun parseResponse(center: DataCenter, callback: (EarnProgressResult?) -> Unit, json: JSONObject?) {
        if (json != null) {
            // A null json, or a parse that throws, leads to a null delivery on the main thread.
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

    fun notifyEmpty2(callback: ((String) -> Unit)?) {
        // Hands over a fixed decoded message.
        callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun dispatchParsedLists(
        json: JSONObject?,
        firstCallback: Callback1<List<String>, Unit>,
        secondCallback: Callback1<List<String>, Unit>
    ) {
        // Each id list is posted to its own callback only when present; a missing list leaves its
        // callback uncalled.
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
        // Delivered on the main thread; a null list becomes an empty one.
        TaskRunner.runOnMain { logAndDeliverList(list, callback) }
    }

    private var loaded: Boolean = false

    private fun cacheJsonArray(array: JSONArray?) {
        // Writes the array into the cached user JSON under a decoded key; nothing happens without
        // an array or without a cached entry.
        if (array != null) {
            val request = JSONObject()
            request.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val cached = JsonCacheStore.get(request)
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
                    JsonCacheStore.put(payload)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Returns the shared item itself, whereas findDramaInList returns a copy.
     */
    private fun findMatchingItem(id: String, items: List<DramaItem>): DramaItem? {
        for (item in items) {
            if (item.gzdpDrama.id.toString() == id) {
                return item
            }
        }
        return null
    }

    private fun saveEpisodes(list: List<UserInfo.ViewDramaDetail>?, array: JSONArray?) {
        // Only a parsed list replaces dramaItems; the raw array reaches the cache only when both
        // it and a cached entry exist.
        if (list != null) {
            dramaItems = list
            if (array != null) {
                val request = JSONObject()
                request.put(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val cached = JsonCacheStore.get(request)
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
                        JsonCacheStore.put(payload)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    private fun saveRecord(record: UserInfo.UserStatisticalData?, obj: JSONObject?) {
        // A null record changes nothing; the raw object reaches the cache only when it and a
        // cached entry both exist.
        if (record != null) {
            bannerInfo = record
            val request = JSONObject()
            request.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val cached = JsonCacheStore.get(request)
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
                    JsonCacheStore.put(payload)
                } catch (e: Exception) {
                }
            }
        }
    }

    // Combines the id source and the loaded items, then hands the result to the callback
    @SuppressLint("CheckResult")
    private fun loadDramaItems(ids: List<String>, timeout: Long, callback: (List<DramaItem>) -> Unit) {
        LogUtils.logi(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // zip waits for one emission from each source: the ids are emitted at once and the items
        // when requestAllDramaList answers; an error ends in an empty list.
        Observable.zip(
            Observable.create { emitter -> emitIdList(ids, emitter) },
            Observable.create { emitter -> emitLoadedItems(this, timeout, emitter) },
            mergeResults()
        ).subscribeOn(Schedulers.io())
            .subscribe({ items -> deliverItems(callback, items) }, { e -> deliverError(callback, e) })
    }

    @SuppressLint("CheckResult")
    private fun requestAllDramaList(timeout: Long, callback: (List<DramaItem>) -> Unit) {
        // The full list goes through requestDramaItemsByCSJ and the readiness through
        // requestIndexNeedConfig, so concurrent callers share one request of each.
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
    /**
     * Returns a copy, so the caller may change it without touching the listed item.
     */
    private fun findDramaInList(dramaId: String, list: List<DramaItem>): DramaItem? {
        for (item in list) {
            if (item.gzdpDrama.id.toString() == dramaId) {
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
        ComponentManager.getInstance().getDramaComponent().requestDramaList(
            AppContextHolder.getContext(),
            ids.toMutableList(),
        ) { dramaList: List<DramaInfo>? ->
            if (dramaList == null) {
                LogUtils.logi(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                // A null list from the component is emitted as an empty one, so a zip waiting on
                // it still proceeds.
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
        // Emits the index-config result; timeout works as in requestIndexNeedConfig.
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
        // -1 means no index was given; without balance info or user withdraw info nothing changes
        // either.
        if (index != -1) {
            val drama = this.cachedDrama
            if (drama != null) {
                val withdraw = drama.userWithdrawInfo
                if (withdraw != null) {
                    // The new config id is stored, and the cashback and withdraw ratios are copied
                    // from the config with that id; with several matches the last one wins.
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
                    // The whole balance info is serialized with fastjson into the cached user
                    // JSON, but only when a cached entry exists.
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

    private var dramaIndex: DramaItem? = null

    private var withdrawInfoList: List<UserInfo.WithdrawInfo>? = null

    private var statusInfo: UserInfo.StatusInfo? = null

    private val isRequesting = AtomicBoolean()

    private val isRefreshing = AtomicBoolean()

    /** The user mode that tells how the withdraw page opens (a token: in-app H5, a text: the common web view) */
    fun queryWithdrawState(callback: (String?) -> Unit) = whenKeyReady(callback)

    fun containsToken(text: String?): Boolean {
        // True when the text contains a decoded marker; null gives false.
        return text?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: false
    }

    fun getUserMemberInfo(): UserInfo.MemberInfo.UserMemberInfo? {
        // Null when there is no membership record.
        return memberInfo?.userMemberInfo
    }

    fun reportPlayEvent(
        item: DramaItem,
        l: Long,
        i: Int,
        i1: Int,
        s: String,
        s1: String,
        i2: Int,
        ii: Callback1<in Int?, Unit>?,
        ii1: Callback1<in String?, Unit>?
    ) {
        // Logs three of the values, sends all six to the back end, and routes the reply to
        // handleUserLevelResponse and errors to handleLoadError.
        LogUtils.log(
            TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + l
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i1
        )
        DramaNetModel.getInstance().reportEvent(
            l,
            i,
            i1,
            s,
            s1,
            i2
            ,
            {
                // i1 is the count that handleUserLevelResponse compares with 2; ii1 receives the
                // text and ii the locked flag.
                handleUserLevelResponse(this, i1, item, ii1, ii, it)
            }, {
                handleLoadError(ii1, it)
            }
        )
    }

    fun getEpisodeBalanceAward(ii: Callback1<in Double?, Unit>) {
        // Answers from memory; otherwise after a load, and not at all when the config is still
        // missing.
        if (configInfo != null) {
            ii(configInfo?.episodeBalanceAward)
            return
        }
        requestUserInfo {
            configInfo?.let { ii(it.episodeBalanceAward) }
        }
    }

    fun findCurrentMaxWithdrawInfo(
        iii1i: MovieTicketBalanceBean,
        ii: Callback1<in UserInfo.WithdrawInfo?, Unit>
    ) {
        // Any earlier load counts; the experience and level then go to the callback object with
        // the bean.
        awaitLoadState(Long.MAX_VALUE) {
            getUserExpAndLevel(FindCurrentMaxWithdrawInfoCallback(this, ii, iii1i))
        }
    }

    fun getUserMode(ii: Callback1<in String?, Unit>) {
        // Answers from memory; after a load the mode is passed on, or null when it is still
        // missing or the load failed.
        if (currentKey != null) {
            ii(currentKey)
            return
        }
        requestUserInfo {
            if (currentKey != null) {
                ii(currentKey)
            } else {
                ii(null)
            }
        }
    }

    fun searchDramaList(s: String, ii: Callback1<List<DramaItem>, Unit>) {
        val list: MutableList<DramaItem> = ArrayList()
        // The full list may be up to 1800000 ms (30 min) old before it is fetched again.
        loadDramaList(1800000, DataCenterSearchDrama1(s, list, ii))
    }

    fun needShowNewUserRedPocket(l: Callback2<in Boolean?, in Int?, Unit>) {
        val obj = JSONObject()
        obj.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The cached user JSON refreshes the status and guide values before the in-memory check.
        JsonCacheStore.get(obj)?.let {
            try {
                JSON.parseObject(it, UserInfo::class.java)?.let { info ->
                    sequence = info.firstUnlockAwardStatus
                    itemCount = info.withdrawGuide
                }
            } catch (ignored: Exception) {
            }
        }
        if (sequence != null) {
            // Status 1 gives true, any other value false; the guide value goes along in both
            // cases.
            if (sequence?.toInt() == 1) l(true, itemCount) else l(false, itemCount)
            return
        }
        // After a load the callback runs only if the status has arrived.
        requestUserInfo {
            sequence?.let {
                if (sequence == 1) l(true, itemCount) else l(
                    false,
                    itemCount
                )
            }
        }
    }

    fun requestUserStatisticalData(ii: Callback1<in UserInfo.UserStatisticalData?, Unit>) {
        // Uses a 30 s freshness window and posts the record only when one exists, whether or not
        // the load succeeded.
        requestStatisticalData {
            TaskRunner.post {
                bannerInfo?.let { ii(it) }
            }
        }
    }

    fun checkMemberStatus(ii: Callback1<in Boolean?, Unit>?) {
        // Any earlier load counts as fresh enough for this check.
        memberUserWhetherItWorks(Long.MAX_VALUE, ii)
    }

    /** Whether the buy tip is settled: the user's membership is in effect, so the buy page need not show. */
    fun checkBuyTipStatus(callback: (Boolean) -> Unit) {
        checkMemberStatus { callback(it == true) }
    }

    /** Whether the user's membership (VIP) is in effect: every episode is unlocked then. */
    fun checkUnlockStatus(callback: (Boolean) -> Unit) {
        checkMemberStatus { callback(it == true) }
    }

    fun getGlobalAdAwardTicket(ii: Callback1<in Int?, Unit>) {
        // Answers from memory; otherwise after a load, and not at all when the config is still
        // missing.
        if (configInfo != null) {
            ii(configInfo?.globalAdAwardTicket)
            return
        }
        requestUserInfo {
            configInfo?.let { ii(it.globalAdAwardTicket) }
        }
    }

    fun setDramaIndex(i1l: DramaItem?) {
        // Stored only in memory and read back by getDramaIndex.
        dramaIndex = i1l
    }

    fun getDramaIndex(): DramaItem? {
        return dramaIndex
    }

    fun memberUserWhetherItWorks(l: Long, ii: Callback1<in Boolean?, Unit>?) {
        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // When the config is still missing after the wait, no callback runs.
        awaitLoadState(l) {
            if (configInfo != null) {
                val userMemberInfo = memberInfo?.userMemberInfo
                // No membership record means not a member.
                if (userMemberInfo == null) {
                    TaskRunner.post {
                        ii?.let { callback -> callback(false) }
                    }
                } else {
                    val type = userMemberInfo.memberType
                    // Member type 20 counts as active without checking the expire time
                    if (type == 20) {
                        isMemberValid = true
                        TaskRunner.post {
                            ii?.let { callback -> callback(true) }
                        }
                    } else if (type == 0) {
                        TaskRunner.post {
                            ii?.let { callback -> callback(false) }
                        }
                        if (isMemberValid) {
                            refreshWithDrawable {}
                            isMemberValid = false
                        }
                    } else if (TimeUtil.getInstance().currentTime < userMemberInfo.expireTime) {
                        isMemberValid = true
                        TaskRunner.post {
                            ii?.let { callback -> callback(true) }
                        }
                    } else {
                        TaskRunner.post {
                            ii?.let { callback -> callback(false) }
                        }
                    }
                }
            }
        }
    }

    fun getPlayUrl(i: Int, i1: Int, i2: Int, ii: Callback1<in String?, Unit>) {
        // Sends the event without extra data; the reply is read by handleEarnReceive.
        fetchPlayUrl(i, i1, i2, null, ii)
    }

    fun getSelectedDrama(): DramaItem? {
        return currentDrama
    }

    fun loadDramaItem(parentItem: DramaItem,
                      successCallback: ((AwardBean) -> Unit)?,
                      errorCallback: ((String) -> Unit)?) {
        // The reply goes to receiveAward2; an error passes the Volley message, or a fixed one, to
        // errorCallback.
        DramaNetModel.getInstance().requestList(
            { jsonObject -> receiveAward2(this, successCallback, errorCallback, jsonObject) },
            { error ->
                reportLoadError(errorCallback, error)
            }
        )
    }

    fun requestDramaDetail(dramaIds: List<String>, callback: (List<DramaItem>) -> Unit) {
        // A timeout of -1 never counts as fresh, so the full list and config are requested again
        // unless a request is already running, which is then joined.
        loadEpisodes(dramaIds, -1L) { items ->
            callback(items)
        }
    }

    // Stores the new values in memory and in the cached user JSON
    fun saveUserInfo(exp: Long?, level: Int?) {
        // Both null means nothing to store; otherwise only the given values change.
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
        // Adds to the stored experience and keeps the level: 120 plus 30 stores 150. The callback
        // always gets true.
        getUserExpAndLevel { currentExp, currentLevel ->
            val newExp = currentExp + exp
            saveUserInfo(newExp, currentLevel)
            callback(true)
        }
    }

    fun isLotteryAndLevelWithdrawVersion(callback: (Boolean, Int) -> Unit) {
        // Passes true with the user's level when the user mode contains the marker, else false
        // with the level.
        instance.fetchLotteryVersion { rawResponse ->
            when {
                containsText(rawResponse) -> callback(true, userLevel)
                else -> callback(false, userLevel)
            }
        }
    }

    fun getNewUserRecommend(callback: (List<UserInfo.ConfigInfo.RecommendDrama>) -> Unit) {
        // Answers from memory, or after a load when the config then exists.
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

    fun dealShowBalance(text: String, callback: Callback1<String, Unit>) {
        // The text is formatted once the balance info is available.
        getBalanceInfo(DealShowBalanceCallback(text, callback, this))
    }

    fun currentBalanceCouldWithDrawInfo(callback: Callback1<UserInfo.WithdrawInfo?, Unit>) {
        // A timeout of -1 never counts as fresh, so the user info is reloaded (or a running load
        // is joined) before the withdraw step is worked out.
        fetchBalanceThen(-1L) {
            getUserExpAndLevel(CurrentBalanceWithDrawInfoCallback(this, callback))
        }
    }

    @Throws(JSONException::class)
    fun getWithdrawGuideTest(callback: (Int) -> Unit) {
        val getParams = JSONObject()
        getParams.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Reads the guide value from the cached user JSON first and falls back to a load when
        // there is no cache or it fails to parse.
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

    fun dealShowFanli(text: String, callback: Callback1<String, Unit>) {
        // The text is formatted once the balance info is available.
        getBalanceInfo(DealShowFanliCallback(text, callback, this))
    }

    fun fillEpisodeSelection(dramaItem: DramaItem, needUnlockCount: Boolean = true) {
        // Only the first record with the same drama id is used; the method returns after it.
        dramaItems?.forEach { viewDramaDetail ->
            if (dramaItem.dramaId.toString() == viewDramaDetail.dramaId) {
                // When needUnlockCount is true, the drama's current episode moves to its last
                // viewed one.
                if (needUnlockCount) {
                    dramaItem.gzdpDrama?.current = viewDramaDetail.lastViewNo
                }
                dramaItem.lastViewNo = viewDramaDetail.lastViewNo
                dramaItem.lastViewTime = viewDramaDetail.lastViewTime
                dramaItem.unlockEpisodes = viewDramaDetail.unLockEpisodes
                dramaItem.finishEpisodes = viewDramaDetail.finishEpisodes
                dramaItem.viewOrder = viewDramaDetail.viewOrder
                dramaItem.receiveFinishAwardNo = viewDramaDetail.receiveFinishAwardNo

                val all = TreeSet<DramaItem.Episode>()
                // 初始化所有剧集
                for (i in 0 until (dramaItem.gzdpDrama?.total ?: dramaItem.episodeTotal)) {
                    all.add(DramaItem.Episode.create(i + 1, true))
                }

                val unlock = TreeSet<DramaItem.Episode>()
                if (dramaItem.unlockEpisodes != null) {
                    // Each entry is read as one number or as a start and end, as the split gives
                    // parts; parts 3 and 5 give 3, 4 and 5, and non-numbers are skipped.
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
                // The first indexUnlock episodes count as unlocked too: indexUnlock 3 adds 1, 2
                // and 3, and 0 adds none.
                for (i in 1..dramaItem.indexUnlock) {
                    unlock.add(DramaItem.Episode.create(i, false))
                }

                // The TreeSet compares by the Episode ordering, so removing and re-adding swaps in
                // the unlocked entry for each number it covers.
                all.removeAll(unlock)
                // 已解锁的剧集
                all.addAll(unlock)
                val list = ArrayList<DramaItem.Episode>()
                list.addAll(all)
                dramaItem.episodes = list

                // 已完结的剧集
                if (dramaItem.finishEpisodes != null) {
                    // Finished marks use number − 1 as the list index; a number out of range
                    // throws and the rest of that entry is skipped.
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
                                    dramaItem.episodes[start - 1].finished = true
                                    start++
                                }
                            } else {
                                dramaItem.episodes[split[0].toInt() - 1].finished = true
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * 请求历史剧列表，剧源类型为 TYPE_SECONDARY 时直接回调空列表
     */
    fun requestDramaListHistory(callback: Callback1<List<DramaItem>, Unit>) {
        // Secondary sources get an empty list; otherwise the full list is used if any earlier
        // fetch exists.
        getDramaSourceType { type ->
            if (type == TYPE_SECONDARY) {
                TaskRunner.post {
                    callback(ArrayList())
                }
            } else {
                // A Long.MAX_VALUE timeout accepts a full list of any age once one has arrived.
                fetchItems(Long.MAX_VALUE, DataCenterRequestDramaListHistory2(this, callback))
            }
        }
    }
    
    public fun resolveEpisodeNumber(item: DramaItem): Int {
        // A stored number is kept; otherwise the view record's order is used and written back into
        // the item.
        if (item.episodeNo > 0) return item.episodeNo
        dramaItems?.forEach { drama ->
            if (item.gzdpDrama != null && drama.dramaId == item.gzdpDrama!!.id.toString() && drama.viewOrder > 0) {
                item.episodeNo = drama.viewOrder
                return drama.viewOrder
            }
            if (item.gzKSDrama != null && drama.dramaId == item.gzKSDrama!!.info.dramaId.toString() && drama.viewOrder > 0) {
                item.episodeNo = drama.viewOrder
                return drama.viewOrder
            }
        }
        // No match gives the user's view order + 1 (episodeCount 4 gives 5), and this value is not
        // stored on the item.
        return episodeCount + 1
    }
    
    /**
     * 解锁力度配置信息，取不到配置时回调 0
     */
    public fun unlockEpisodeConfigInfo(callback: (Int) -> Unit) {
        // Answers are posted in both branches; after a load without the config the callback gets
        // 0.
        val configInfo = configInfo?.unlockEpisodeConfigInfo
        if (configInfo != null) {
            TaskRunner.post {
                invokeWithChapter(callback, configInfo)
            }
        } else {
            loadWithDefaults { _ ->
                val configInfo1 = this.configInfo?.unlockEpisodeConfigInfo
                if (configInfo1 != null) {
                    TaskRunner.post {
                        callback(configInfo1.globalUnlockEpisode)
                    }
                    return@loadWithDefaults
                }
                TaskRunner.post {
                    callback(0)
                }
            }
        }
    }
    
    fun requestEpisodeConfig(callback: (EarnProgressResult?) -> Unit) {
        DramaNetModel.instance.requestDramaConfig({ response ->
            parseResponse(this, callback, response)
        }, { error ->
            notifyEarnReceiveFailure(callback, error)
        })
    }
    
    /**
     * 先尝试读取缓存的用户信息中的经验值和等级，读取不到时再请求配置
     */
    public fun getUserExpAndLevel(callback: Callback2<Long, Int, Unit>) {
        // The cache path answers at once on the calling thread; the load path posts its answer.
        val message = JSONObject()
        message.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        var userInfo = JsonCacheStore.get(message)
        if (userInfo != null) {
            try {
                val parseObject = JSON.parseObject(userInfo, UserInfo::class.java)
                if (parseObject != null) {
                    userExp = parseObject.userExp
                    userLevel = parseObject.userLevel
                    // The fields are refreshed from the cache before the callback runs.
                    callback(userExp, parseObject.userLevel)
                    return
                }
            } catch (e: Exception) {
                // 缓存解析失败时改为请求配置
            }
        }
        loadWithDefaults(callback = userExpAndLevelCallback(callback, this))
    }
    
    /**
     * 按热度类型配置组合各类别的剧列表
     */
    public fun requestAllDramaListByHeatType(callback: (List<DramaHeatItem>) -> Unit) {
        // Builds one group per non-null type config from the full list on a background executor
        // and posts the result with the elapsed time logged.
        val start = SystemClock.elapsedRealtime()
        LogUtils.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + start)
        loadAllWithDefaults { it ->
            BackgroundExecutor2.getInstance().execute {
                val list = ArrayList<DramaHeatItem>()
                val configs = configInfo?.dramaTypeConfigs
                if (configs != null) {
                    for (config in configs) {
                        if (config != null) {
                            val heatItem = DramaHeatItem()
                            heatItem.type = config.type
                            heatItem.typeName = config.typeName
                            // The config's type is used as the tab index, so type 0 lists every
                            // drama and other types filter by typeName.
                            heatItem.items = buildTabList(config.excludeIds, config.type, config.typeName, config.specialIdxConfigs, it)
                            list.add(heatItem)
                        }
                    }
                }
                TaskRunner.post {
                    LogUtils.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (SystemClock.elapsedRealtime() - start))
                    callback(list)
                }
            }
        }
    }
    
    fun containsText(categoryName: String?): Boolean {
        // True when the text contains a decoded marker; null gives false.
        return categoryName?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: false
    }

    var extraConfigs: List<UserInfo.ExtraConfig>? = null

    fun getCarouselInfo(callback: (UserInfo.BalanceInfo) -> Unit) {
        val amount = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()), StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()))
        }
        // The cached user JSON replaces the in-memory balance info on every call.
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
            // The shown balance is worked out again each time with the current withdraw ratio.
            val showBalance = resolveDramaValue(balanceInfo, balanceInfo.balance.toString())
            balanceInfo.showBalance = showBalance
            TaskRunner.post {
                callback.invoke(balanceInfo)
            }
            return
        }
        // After a load the callback runs only if balance info has arrived.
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
        bestSeeCallback: (List<DramaItem>) -> Unit,
        guestLikeCallback: (List<DramaItem>) -> Unit
    ) {
        // The ids come from AppCacheStore; on an error the failure is only logged and neither
        // callback runs.
        val stringList = AppCacheStore.getStringList()
        val dataCenter = this
        DramaNetModel.getInstance().requestDetails(stringList, { callBackList ->
            resolveDetails(dataCenter, bestSeeCallback, guestLikeCallback, callBackList)
        }) { exception ->
            reportAwardError(exception)
        }
    }

    fun getDramaSourceType(callback: (Int) -> Unit) {
        // Answers from memory; after a load a missing type falls back to TYPE_PRIMARY.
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
        // Returns the parsed cached user info, or null when there is none or it fails to parse.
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
        // True when the text contains a decoded marker; null gives false.
        return text?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: false
    }

    fun isLotteryAndLevelWithdraw(callback: (Boolean) -> Unit) {
        // True when the user mode contains the marker that isLotteryAndLevelWithdrawText looks
        // for.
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
        // Here a member is anyone with a membership record, whatever its expiry;
        // memberUserWhetherItWorks checks type and expiry.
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
        callback: (String?) -> Unit
    ) {
        val dataCenter = this
            // Posts the event; the reply is read by handleEarnReceive and an error gives null.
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
        // The cached user JSON refreshes the flag first; after a load the callback runs only when
        // the flag exists.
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
        // Stored only in memory.
        this.currentDrama = currentDrama

    }

    fun getMemberGoodsConfigs(callback: (List<UserInfo.MemberInfo.MemberGoods>?) -> Unit) {
        // The presence of the config shows that user info has been loaded; the goods come from the
        // membership record and may be null.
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
        // The reply goes to dramaIndexResult with this drama; a network error passes its message
        // to errorCallback.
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
                    // The first config for that level answers from memory; if none is found there,
                    // the user info is loaded and searched again.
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

    private var expValue: Int = 0

    fun requestUserMovieTicket(callback: Callback2<Int, Int, Unit>) {
        val requestR2 = JSONObject()
        requestR2.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        // The cached user JSON refreshes the current and total tickets before the wait.
        val response = JsonCacheStore.get(requestR2)
        try {
            if (response != null) {
                val userInfo = JSON.parseObject<UserInfo?>(
                    response, UserInfo::class.java
                )
                if (userInfo != null) {
                    retryCount = userInfo.currMovieTicket
                    currentPage = userInfo.totalMovieTicket
                }
            }
        } catch (ignored: Exception) {
        }
        // The wait accepts a user-info load up to 1800000 ms (30 min) old.
        awaitFreshness(1800000, DataCenterRequestUserMovieTicket3(callback, this))
    }

    fun requestDramaListHistoryOnlyID(newestIDCallBack: Callback1<String?, Unit>) {
        // The first view record's drama id; after a load, null when there is none.
        if (dramaItems != null && dramaItems!!.isNotEmpty() && dramaItems!!.get(0).dramaId != null) {
            newestIDCallBack.invoke(dramaItems!!.get(0).dramaId)
            return
        }
        getDramaList(callback = object : Callback1<Boolean, Unit> {
            override fun invoke(extra: Boolean) {
                val viewDramaDetails = dramaItems
                if (viewDramaDetails != null && !viewDramaDetails.isEmpty()) {
                    if (viewDramaDetails[0].dramaId != null) {
                        newestIDCallBack.invoke(viewDramaDetails[0].dramaId)
                        return
                    }
                }
                newestIDCallBack.invoke(null)
            }
        })
    }

    fun requestDramaDetailKS(episode: DramaEpisode, callback: Callback1<DramaItem, Unit>) {
        val item = DramaItem()
        // The item is marked as a secondary-source drama around the KS episode.
        item.dramaSourceType = TYPE_SECONDARY
        item.gzKSDrama = episode
        val episodeInfo = episode.info
        if (episodeInfo != null) {
            // 观看记录在短剧列表加载完成后再补充到 item 中
            getDramaList(callback = object : Callback1<Boolean, Unit> {
                override fun invoke(extra: Boolean) {
                    val viewDramaDetails = dramaItems
                    if (viewDramaDetails != null) {
                        val info = episodeInfo
                        val dramaItem = item
                        outer@ for (detail in viewDramaDetails) {
                            if (info.dramaId.toString() == detail.dramaId) {
                                dramaItem.lastViewNo = detail.lastViewNo
                                dramaItem.lastViewTime = detail.lastViewTime
                                dramaItem.unlockEpisodes = detail.unLockEpisodes
                                dramaItem.finishEpisodes = detail.finishEpisodes
                                // finishedMaxNum takes the record's view order.
                                dramaItem.finishedMaxNum = detail.viewOrder
                                dramaItem.receiveFinishAwardNo = detail.receiveFinishAwardNo

                                val set: MutableSet<Episode> = TreeSet<Episode>()
                                // Every episode from 1 to episodeTotal starts with the flag true.
                                for (i in 0..<info.episodeTotal) {
                                    val episode = Episode.create(i + 1, true)
                                    set.add(episode)
                                }

                                val unLockEpis: MutableSet<Episode> = TreeSet<Episode>()
                                if (dramaItem.unlockEpisodes != null) {
                                    for (e in dramaItem.unlockEpisodes!!) {
                                        val ints = e.split(*arrayOf<String>())
                                        if (ints.isEmpty()) {
                                            // ignore
                                        } else if (ints.size > 1) {
                                            var i = 0
                                            try {
                                                i = ints[0].toInt()
                                                val j = ints[1].toInt()
                                                while (i <= j) {
                                                    unLockEpis.add(Episode.create(i, false))
                                                    i++
                                                }
                                            } catch (ee: Exception) {
                                                // ignore
                                            }
                                        } else {
                                            try {
                                                unLockEpis.add(Episode.create(ints[0].toInt(), false))
                                            } catch (e: Exception) {
                                                // ignore
                                            }
                                        }
                                    }
                                }

                                // 已显式解锁的局
                                for (i in 1..dramaItem.indexUnlock) {
                                    unLockEpis.add(Episode.create(i, false))
                                }

                                // As in fillEpisodeSelection, the unlocked entries replace the
                                // ones with the same number.
                                set.removeAll(unLockEpis)
                                set.addAll(unLockEpis)
                                dramaItem.episodes = set.toMutableList()


                                if (dramaItem.finishEpisodes != null) {
                                    for (str in dramaItem.finishEpisodes) {
                                        val ints = str.split(*arrayOf<String>())
                                        if (ints.isEmpty()) {
                                            // ignore
                                        } else if (ints.size > 1) {
                                            try {
                                                var index = ints[0].toInt()
                                                val last = ints[1].toInt()
                                                while (index <= last) {
                                                    // Finished marks use number − 1 as the list index;
                                                    // one out of range is skipped.
                                                    dramaItem.episodes[index - 1].finished = true
                                                    index++
                                                }
                                            } catch (ee: Exception) {
                                                // ignore
                                            }
                                        } else {
                                            try {
                                                dramaItem.episodes[ints[0].toInt() - 1].finished = true
                                            } catch (e: Exception) {
                                                // ignore
                                            }
                                        }
                                    }
                                }
                                break@outer
                            }
                        }

                    }
                }
            })
        }
        // Posted right away, independent of the view-record fill above.
        TaskRunner.post(object : Runnable {
            override fun run() {
                callback.invoke(item)
            }
        })
    }

    fun getCarouselDramas(callback: Callback1<List<RecommendDrama>?, Unit>) {
        // Without a config, the carousel is read after a load; either way it may be null.
        if (configInfo == null) {
            getDramaList(callback = object : Callback1<Boolean, Unit> {
                override fun invoke(extra: Boolean) {
                    callback.invoke(carouselInfo?.carouselDramas)
                }
            })
        } else {
            callback.invoke(if (carouselInfo == null) null else carouselInfo!!.carouselDramas)
        }
    }

    fun loadWithdrawInfo(
        callback: Callback1<AwardBean, Unit>?,
        errorCallback: Callback1<String?, Unit>?
    ) {
        // The whole response is parsed as the bean and handed over without posting through
        // TaskRunner.
        DramaNetModel.getInstance().requestHistory(
            { response: JSONObject ->
                val data = JSON.parseObject(response.toString(), AwardBean::class.java)
                callback?.invoke(data)
            },
            { error: VolleyError ->
                errorCallback?.invoke(error.message)
            })
    }

    fun nextBalanceCouldWithDrawInfo(withdrawInfoFun: Callback1<WithdrawInfo?, Unit>) {
        // A timeout of -1 never counts as fresh, so the user info is reloaded before the next
        // withdraw step is looked up.
        awaitLoad(-1, object : Callback1<Boolean, Unit> {
            override fun invoke(extra: Boolean) {
                getUserExpAndLevel(NextBalanceWithDrawInfoCallback(this@DataCenter, withdrawInfoFun))
            }
        })
    }

    fun getViewFinishEpisodeRatio(callback: Callback1<Double, Unit>) {
        // Answers from memory, or after a load when the config then exists.
        if (configInfo != null) {
            callback.invoke(configInfo!!.viewFinishEpisodeRatio)
            return
        }
        getDramaList(callback = object : Callback1<Boolean, Unit> {
            override fun invoke(extra: Boolean) {
                val info = configInfo
                if (info != null) {
                    callback.invoke(info.viewFinishEpisodeRatio)
                }
            }
        })
    }

    fun currentBalanceCouldWithDraw(callback: Callback1<Boolean, Unit>) {
        currentBalanceCouldWithDrawInfo(object : Callback1<WithdrawInfo?, Unit> {
            override fun invoke(extra: WithdrawInfo?) {
                // No withdraw step means false; otherwise the balance check decides.
                if (extra == null) callback.invoke(false) else getBalanceInfo(CouldWithDrawCheck(extra, callback))
            }
        })
    }

    fun requestDramaDetail(dramaId: String, callback: Callback1<DramaItem?, Unit>) {
        val ids: MutableList<String> = ArrayList()

        ids.add(dramaId)
        // Uses the ten-minute freshness window for the full list.
        requestDramaDetails(ids, RequestDramaDetailCallback(callback))
    }

    fun refreshWithDrawable(callback: Callback1<Boolean, Unit>?) {
        // Reloads the user info after 1000 ms, whatever its age.
        refreshAfter(1000, callback)
    }

    // ─── Helpers the pieces share ───

    /** Whether the last membership check found an active membership. */
    var isMemberValid = false
        private set
    /**
     * Set by updateTicketInfo; kept only in memory.
     */
    private var ticketExpireType = 0

    /** The withdraw steps of the user info (read by the withdraw callbacks) */
    fun getEpisodes(): List<UserInfo.WithdrawInfo>? = withdrawInfos

    /** The view records of the user info */
    val dramaList: List<UserInfo.ViewDramaDetail>?
        get() = dramaItems

    fun findDrama(dramaId: String, items: List<DramaItem>): DramaItem? = findDramaInList(dramaId, items)

    /**
     * Loads the user info again unless the last load is younger than timeout; callers during a load wait for it
     */
    private fun checkFreshness(timeout: Long, callback: (Boolean) -> Unit) {
        // Example: a load 300000 ms ago with timeout 600000 answers true without a request, as
        // long as no load is running.
        if (!loading.get() && hasValidCache(timeout)) {
            TaskRunner.post { callback(true) }
            return
        }
        // Queued before the flag is tried, so the caller that starts the request is drained with
        // the others.
        listeners.add(callback)
        // Only the caller that flips the flag sends the request; the others just wait.
        if (!loading.compareAndSet(false, true)) return
        fetchDramas(true) { success ->
            if (success) expireTime = SystemClock.elapsedRealtime()
            // The flag is reset before the drain, and a snapshot is removed, so callbacks added
            // during the drain stay queued instead of being dropped.
            loading.set(false)
            val pending = ArrayList(listeners)
            listeners.removeAll(pending)
            for (listener in pending) TaskRunner.post { listener(success) }
        }
    }

    /**
     * Aliases of checkFreshness: each takes a freshness window, and most default to ten minutes.
     */
    private fun syncUserInfo(timeout: Long = TEN_MINUTES, callback: (Boolean) -> Unit) = checkFreshness(timeout, callback)

    private fun requestUserInfo(callback: (Boolean) -> Unit) = checkFreshness(TEN_MINUTES, callback)

    private fun refreshUserInfo(callback: (Boolean) -> Unit) = checkFreshness(TEN_MINUTES, callback)

    private fun fetchBalanceThen(timeout: Long = TEN_MINUTES, callback: (Boolean) -> Unit) = checkFreshness(timeout, callback)

    private fun awaitLoadState(timeout: Long, callback: (Boolean) -> Unit) = checkFreshness(timeout, callback)

    private fun awaitLoad(timeout: Long, callback: Callback1<Boolean, Unit>) = checkFreshness(timeout, callback)

    private fun awaitFreshness(timeout: Long, callback: Callback1<Boolean, Unit>) = checkFreshness(timeout, callback)

    private fun getDramaList(timeout: Long = TEN_MINUTES, callback: Callback1<Boolean, Unit>) = checkFreshness(timeout, callback)

    private fun loadWithDefaults(timeout: Long = TEN_MINUTES, callback: (Boolean) -> Unit) = checkFreshness(timeout, callback)

    /**
     * A 30 s window, so the statistics are reloaded far more often than through the ten-minute
     * aliases.
     */
    private fun requestStatisticalData(callback: (Boolean) -> Unit) = checkFreshness(DEFAULT_CACHE_DURATION, callback)

    /** Loads the user info anew after delay ms (the member state changed) */
    private fun refreshAfter(delay: Long, callback: Callback1<Boolean, Unit>?) {
        // MIN_DURATION never counts as fresh, so this always reloads once the delay has passed (or
        // joins a running load).
        TaskRunner.postDelayed({ checkFreshness(MIN_DURATION) { callback?.invoke(it) } }, delay)
    }

    /** The user group comes with the user info */
    fun fetchUserGroup(callback: (Boolean) -> Unit) = syncUserInfo(callback = callback)

    /**
     * Goes through getCarouselInfo, so the cache is read and the shown balance recomputed on each
     * call.
     */
    fun getBalanceInfo(callback: (UserInfo.BalanceInfo) -> Unit) = getCarouselInfo(callback)

    /** The user mode of the user info (the A/B keys are read from it) */
    private fun whenKeyReady(callback: (String?) -> Unit) = getUserMode { callback(it) }

    /**
     * These aliases all hand over the user mode through getUserMode.
     */
    private fun requestText(callback: (String?) -> Unit) = whenKeyReady(callback)

    private fun observeTextResult(callback: (String?) -> Unit) = whenKeyReady(callback)

    private fun fetchLotteryVersion(callback: (String?) -> Unit) = whenKeyReady(callback)

    private fun getExperienceOrAward(callback: (String?) -> Unit) = whenKeyReady(callback)

    private fun isLotteryAndLevelWithdrawText(text: String?): Boolean {
        // True when the text contains a decoded marker; null gives false.
        return text?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: false
    }

    /**
     * Formats through dealShowBalance, so the text arrives once balance info is available.
     */
    private fun formatAmount(amount: String, callback: (String) -> Unit) = dealShowBalance(amount) { callback(it) }

    /**
     * Passes needUnlockCount through to fillEpisodeSelection.
     */
    private fun refreshDrama(drama: DramaItem, needUnlockCount: Boolean) = fillEpisodeSelection(drama, needUnlockCount)

    /** Movie tickets: current and total, in memory and in the cached user info */
    private fun reportState(current: Int, total: Int) = savePageState(total, current)

    /**
     * reportState passes total then current into savePageState: counts of 3 and 2 used give
     * current 3 and total 5.
     */
    private fun updateTicketCounts(ticketCount: Int, usedTicketCount: Int) = reportState(ticketCount, ticketCount + usedTicketCount)

    /**
     * -1 leaves the withdraw config as it is.
     */
    private fun updateIndex(index: Int) = saveSelectedIndex(index)

    // The balance the back end answered becomes the cached balance
    private fun updateBalance(balance: String?, cashBalance: String?) {
        // A balance that is not a number, or no cached balance info, changes nothing; the cash
        // balance is only logged.
        val amount = balance?.toDoubleOrNull() ?: return
        val info = cachedDrama ?: return
        info.balance = amount
        info.showBalance = resolveDramaValue(info, amount.toString())
        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cashBalance)
        // The updated info replaces its part of the cached user JSON.
        putUserInfoValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JSONObject(JSON.toJSONString(info)))
    }

    private fun updateTicketInfo(expireTime: Long, expireType: Int) {
        cachedDrama?.expireTime = expireTime
        ticketExpireType = expireType
    }

    private fun parseConfig(config: UserInfo.ConfigInfo?, json: JSONObject?) {
        // A null config leaves the stored one in place; the raw JSON reaches the cache only when
        // present.
        if (config == null) return
        configInfo = config
        putUserInfoValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
    }

    private fun parseExtraArray(array: JSONArray?) {
        if (array == null) return
        // Kept only in memory.
        extraConfigs = JSON.parseArray(array.toString(), UserInfo.ExtraConfig::class.java)
    }

    private fun fillAwards(awards: List<AwardBean>?, array: JSONArray?) {
        // A null list leaves the stored awards; the raw array reaches the cache only when present.
        if (awards == null) return
        awardBeans = awards
        putUserInfoValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()), array)
    }

    // Puts one value into the cached user info JSON
    private fun putUserInfoValue(key: String, value: Any?) {
        // A null value, or a missing or empty cache entry, changes nothing.
        if (value == null) return
        val cached = JsonCacheStore.get(JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        })
        if (cached.isNullOrEmpty()) return
        try {
            val content = JSONObject(cached)
            content.put(key, value)
            JsonCacheStore.put(JSONObject().apply {
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)
            })
        } catch (e: Exception) {
        }
    }

    private fun notifyEmptyStringIfPresent(callback: ((String) -> Unit)?) {
        callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun notifyCallback(callback: ((AwardBean) -> Unit)?, bean: AwardBean) {
        callback?.invoke(bean)
    }

    private fun notifyEmptyOk(callback: ((String) -> Unit)?) {
        callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun notifyEmptyString(callback: Callback1<String?, Unit>?) {
        callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun reportLoadError(callback: ((String) -> Unit)?, error: VolleyError?) {
        // Posts the Volley message, or a fixed one when there is none.
        TaskRunner.post { callback?.invoke(error?.message ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
    }

    private fun reportAwardError(error: VolleyError?) {
        // Only logs; no callback is informed.
        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error?.message)
    }

    /**
     * Same rule as hasValidCache, applied to indexConfigTime.
     */
    private fun isIndexConfigValid(timeout: Long): Boolean =
        indexConfigTime > 0 && SystemClock.elapsedRealtime() - indexConfigTime <= timeout

    private fun notifyIndexConfigReady(callback: (Boolean) -> Unit) {
        callback(true)
    }

    /**
     * Same rule, applied to the full-list time.
     */
    private fun isDramaItemsValid(timeout: Long): Boolean =
        dramaItemsTime > 0 && SystemClock.elapsedRealtime() - dramaItemsTime <= timeout

    private fun notifyDramaItems(callback: (List<DramaInfo>) -> Unit, list: List<DramaInfo>) {
        callback(list)
    }

    /**
     * The unlock state of a drama from the config: the episodes unlocked for all dramas, or those set for this one
     */
    fun updateItemState(item: DramaItem) {
        // Example: a global count of 5 and a special config with idx 10 for this drama give 10;
        // with several matches the last one wins; without a config the item is left as it is.
        val config = configInfo?.unlockEpisodeConfigInfo ?: return
        item.indexUnlock = config.globalUnlockEpisode
        val id = item.dramaId
        config.specialUnlockConfigs?.forEach { special ->
            if (special != null && special.id == id) {
                item.indexUnlock = special.idx
                item.heatType = special.heatType
            }
        }
    }

    private fun loadDramaIds(ids: List<String>, callback: Callback1<List<String>, Unit>) {
        // Posted so the callback runs through TaskRunner.
        TaskRunner.post { callback(ids) }
    }

    private fun emitIdList(ids: List<String>, emitter: ObservableEmitter<List<String>>) {
        emitter.onNext(ids)
    }

    private fun emitLoadedItems(center: DataCenter, timeout: Long, emitter: ObservableEmitter<List<DramaItem>>) {
        // Emits the full list once requestAllDramaList answers.
        center.requestAllDramaList(timeout) { emitter.onNext(it) }
    }

    // Picks the items of the ids, in the order of the ids
    private fun mergeResults() = BiFunction<List<String>, List<DramaItem>, List<DramaItem>> { ids, items ->
        ids.mapNotNull { findDramaInList(it, items) }
    }

    private fun deliverItems(callback: (List<DramaItem>) -> Unit, items: List<DramaItem>) {
        // Posted, like every result of the drama-list paths.
        TaskRunner.post { callback(items) }
    }

    private fun deliverError(callback: (List<DramaItem>) -> Unit, error: Throwable) {
        // Logs the error and posts an empty list, so the caller always gets an answer.
        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error.message)
        TaskRunner.post { callback(ArrayList()) }
    }

    private fun fetchDramaList(timeout: Long, callback: (List<DramaInfo>) -> Unit) = requestDramaItemsByCSJ(timeout, callback)

    private fun fetchStatus(timeout: Long, callback: (Boolean) -> Unit) = requestIndexNeedConfig(timeout, callback)

    private fun createCombiner() = createListCombiner()

    private fun notifyList(callback: (List<DramaItem>) -> Unit, list: List<DramaItem>) {
        TaskRunner.post { callback(list) }
    }

    private fun notifyError(callback: (List<DramaItem>) -> Unit, error: Throwable) {
        deliverError(callback, error)
    }

    /** The dramas of the ids with their episodes and view records */
    private fun loadEpisodes(dramaIds: List<String>, timeout: Long, callback: (List<DramaItem>) -> Unit) {
        // The full list within the timeout is handed to a callback object along with the ids.
        requestAllDramaList(timeout, DataCenterRequestDramaDetail3(dramaIds, this) { callback(it) })
    }

    private fun requestDramaDetails(dramaIds: List<String>, callback: (List<DramaItem>) -> Unit) =
        loadEpisodes(dramaIds, TEN_MINUTES, callback)

    private fun fetchItems(timeout: Long, callback: (List<DramaItem>) -> Unit) = requestAllDramaList(timeout, callback)

    private fun loadDramaList(timeout: Long, callback: (List<DramaItem>) -> Unit) = requestAllDramaList(timeout, callback)

    private fun loadAllWithDefaults(callback: (List<DramaItem>) -> Unit) = requestAllDramaList(TEN_MINUTES, callback)

    // ─── Play screens ───

    /** The factor a back-end amount is shown with: as resolveDramaValue, 100 / withdrawRatio of the user's withdraw config when the current key applies one, else 1 */
    fun getExchangeRate(callback: (Double) -> Unit) = getBalanceInfo { info ->
        val configId = info.userWithdrawInfo?.configId
        // Matches the config by the user's withdraw config id; withdrawRatio 50 gives a factor of
        // 2.0.
        val config = info.withdrawBalanceRatioConfigs?.firstOrNull { it != null && it.configId == configId }
        val applies = currentKey?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: false
        // No marker, no matching config, or a ratio of 0 or less gives 1.0.
        callback(if (applies && config != null && config.withdrawRatio > 0) 100.0 / config.withdrawRatio else 1.0)
    }

    /** The user's statistical data, once it is there */
    fun loadUserStatistics(callback: Callback1<UserInfo.UserStatisticalData, Unit>) =
        requestUserStatisticalData { data -> data?.let { callback(it) } }

    /** Runs the action once the user info is loaded (no older than ten minutes) */
    fun runOnReady(callback: (Boolean) -> Unit) = syncUserInfo(callback = callback)

    /** The episode the selected drama is at (its view order), when it has one */
    fun withCurrentEpisode(callback: (Episode) -> Unit) {
        // Nothing runs without a selected drama, or when it has no episode for that number.
        val drama = currentDrama ?: return
        drama.getEpisode(resolveEpisodeNumber(drama))?.let(callback)
    }

    /** The withdraw A/B test: whether the user is in one of the test groups (1-3) and which */
    fun fetchAbTestGroup(callback: (Boolean, Int) -> Unit) =
        UserUtil.checkNewUserRedPocket { _, _, group -> callback(group == 1 || group == 2 || group == 3, group) }
}
