package com.syvetor.drama.datacenter

import android.os.SystemClock
import com.android.volley.VolleyError
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.model.UserInfo
import com.syvetor.vipgift.StringDecoder
import org.json.JSONException
import org.json.JSONObject
import unnamed.DramaInfo
import unnamed.JsonCacheStore
import unnamed.TaskRunner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class DataCenter private constructor() {
    
    companion object {
        private const val TIMEOUT_MS = 30_000L
        private val dataCenter: DataCenter by lazy { DataCenter() }
        val instance: DataCenter
            get() = dataCenter
        
        // Reads the reward result and passes the resolved value, or null when it is missing, to the callback
        private fun handleEarnReceive(center: DataCenter, callback: (String?) -> Unit, response: JSONObject) {
            val data = response.optJSONObject(StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()))
            if (data != null) {
                data.optDouble(StringDecoder.decode(byteArrayOf(),
                        byteArrayOf()), -1.0)
                val addBalance = data.optDouble(StringDecoder.decode(byteArrayOf(),
                        byteArrayOf()))
                val balance = data.optDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1.0)
                if (balance != -1.0) {
                    center.reportPlayInfo(balance, null)
                }
                center.getBalanceInfo { info ->
                    TaskRunner.post {
                        if (addBalance.isNaN()) {
                            callback(null)
                        } else {
                            callback(center.resolveDramaValue(info, addBalance.toString()))
                        }
                    }
                }
            }
        }
        
        private fun notifyEarnReceiveFailure(callback: (String?) -> Unit, error: VolleyError?) {
            TaskRunner.post { invokeNullCallback(callback) }
        }
        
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
            if (!center.loading.get() && center.hasValidCache(Long.MAX_VALUE)) {
                TaskRunner.post { invokeCallbackNow(callback) }
                return
            }
            LogUtils.log(TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            center.listeners.add(callback)
        }
    }
    
    // ─── State ───
    
    private var dramaItems: MutableList<UserInfo.ViewDramaDetail>? = null
    private var pendingItems: List<DramaInfo>? = null
    private var expireTime = 0L
    private var lastRefreshTime = 0L
    private var currentKey: String? = null
    private val loading = AtomicBoolean(false)
    private val listeners = CopyOnWriteArrayList<(Boolean) -> Unit>()
    
    private var episodeCount = 0
    private var levelCode = 0
    private var itemCount = 0
    private var withdrawList: List<UserInfo.WithdrawInfo>? = null
    
    
    private fun isFresh(timeout: Long): Boolean =
        expireTime > 0 && SystemClock.elapsedRealtime() - expireTime <= timeout
    
    private val initialized = AtomicBoolean(false)

    private fun ensureFresh(timeout: Long, callback: (Boolean) -> Unit) {
        checkFreshness(timeout, callback)
    }
    
    // Puts the entry at the position of the item with the same key, in memory and in the stored JSON cache
    @Throws(JSONException::class)
    private fun upsertEntry(detail: UserInfo.ViewDramaDetail?, obj: JSONObject?) {
        if (detail==null) return
        
        val index = this.dramaItems?.indexOfFirst { it.id ==  detail.id} ?: -1
        
        if (index!= -1)
        dramaItems?.add(index, detail)
        
        if (obj==null) return
        
        val query = JSONObject()
        query.put(StringDecoder.decode(byteArrayOf(),
                byteArrayOf()),
                StringDecoder.decode(byteArrayOf(),
                byteArrayOf()))
        val cached = JsonCacheStore.get(query)
        if (cached == null) return

        try {
            val langjsonObj = JSONObject(cached)
            val dramaArray = langjsonObj.optJSONArray(StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()))
            var arrayIndex = -1
            if (dramaArray != null) {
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
    
    
}
