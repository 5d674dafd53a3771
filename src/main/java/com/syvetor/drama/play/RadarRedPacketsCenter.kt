/*
 * Decides when a red packet is offered by scanning the valid caches in the high-ECPM pool and
 * keeping a time-ordered queue of waiting caches. startScan registers a pool load callback so each
 * finished load runs scan again. It also runs one scan at once and arms a one-minute main-thread
 * timer. A scan that picks a cache sets redPacketShowing and hands a completion callback to
 * scanRetryListener, and scan does nothing until that callback, startScan or release clears the
 * flag. pendingCaches and shownCaches are shared by scan and hasNextRedPacket, and loadBigVideo
 * separately loads an ad and then fetches a play URL.
 */
package com.syvetor.drama.play

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.syvetor.basis.componentprovider.syh.AdListener
import com.syvetor.basis.componentprovider.toggle.bean.AdRequest
import com.syvetor.basis.componentprovider.toggle.bean.ValidCache
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.a.AHighEcpmDramaA
import com.syvetor.drama.a.AHighEcpmPool
import com.syvetor.drama.a.AdManager
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.vipgift.StringDecoder
import java.util.TreeSet
import unnamed.EligibilityChecker

class RadarRedPacketsCenter {
    /**
     * Receives the manual flag, the chosen cache and a completion callback; invoking the callback
     * clears redPacketShowing and schedules the next scan ten seconds later.
     */
    var scanRetryListener: ((Boolean, ValidCache, () -> Unit) -> Unit)? = null
    var scanListListener: ((Set<ValidCache>) -> Unit)? = null
    var cacheReadyListener: ((ValidCache) -> Unit)? = null
    private var adListener: ((AHighEcpmDramaA) -> Unit)? = null
    private var paused = false
    /**
     * Ordered by ValidCache's own comparison, so first() and pollFirst() follow that order, and
     * entries that compare equal collapse into one.
     */
    private val pendingCaches = TreeSet<ValidCache>()
    /**
     * Only ever grows and is not cleared by release, so a key that was queued once is never passed
     * to cacheReadyListener again by this instance.
     */
    private val shownCaches = TreeSet<ValidCache>()

    /**
     * Created on the main looper, so every delayed scan runs on the main thread.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var redPacketShowing = false
    private val scanRunnable by lazy {
        Runnable {
            LogUtils.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            scan()
        }
    }
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val INSTANCE by lazy { RadarRedPacketsCenter() }
        fun getInstance(): RadarRedPacketsCenter = INSTANCE
        private const val idleDelayMillis = 60 * 1000L
    }

    /**
     * Built once when the instance is constructed and reused by every loadBigVideo call.
     */
    private val loader: AdManager = run {
        val adRequest = AdRequest().apply {
            setContext(AppContextHolder.getContext())
            setAdCode(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        AdManager(adRequest)
    }

    /**
     * Leaves both sets as they are and does not cancel scans that are already posted.
     */
    fun release() {
        adListener?.let { AHighEcpmPool.instance.removeLoadCallback(it) }
        paused = false
        redPacketShowing = false
    }

    /**
     * Matches by key with a linear loop, because TreeSet lookups would use the comparison order
     * rather than the key.
     */
    private fun hasShown(key: String): Boolean {
        for (v in shownCaches) {
            if (v.key == key) {
                return true
            }
        }
        return false
    }

    fun scan(isManual: Boolean = false) {
        // Cancels the idle timer first; the early returns below post nothing, so the next scan
        // must come from a load callback, resumeWithDelay or startScan.
        handler.removeCallbacks(scanRunnable)
        if (paused) {
            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (redPacketShowing) {
            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        //去掉过期的
        val result = AHighEcpmPool.instance.collectValidCaches()
        // At most one cache reaches cacheReadyListener per scan: the first in result order whose
        // key has not been shown.
        if (result.isNotEmpty()) {
            for (it in result) {
                if (!hasShown(it.key)) {
                    cacheReadyListener?.invoke(it)
                    break
                }
            }
            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result)

            //如果某个不有效了，从等待播放的数据中移除
            val activeCachesToRemove = pendingCaches.filter { active ->
                result.none { it.key == active.key }
            }.toTypedArray()
            pendingCaches.removeAll(activeCachesToRemove.toSet())
            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pendingCaches)
            //判断要不要播
            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // A cache is queued only if it is newer than the first pending one. For example, with
            // a first pending time of 5, a candidate with time 3 stops the loop, while a candidate
            // with time 8 goes on to the eligibility check. An ineligible candidate just moves the
            // loop on.
            for (it in result) {
                if (!hasPending(it.key)) {
                    LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.time)
                    if (pendingCaches.isEmpty() || pendingCaches.first().time < it.time) {
                        //判断是否可播
                        val dramaIndex = DataCenter.getInstance().getDramaIndexByCache()
                        if (dramaIndex != null && EligibilityChecker.isEligible(dramaIndex.highEcpmJudgeList, dramaIndex.highEcpmComparePre, it.time.toString())) {
                            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.time)
                            pendingCaches.add(it)
                            shownCaches.add(it)
                            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pendingCaches)
                            scanListListener?.invoke(pendingCaches)
                            redPacketShowing = true
                            // Returning here skips the final listener call, because the listener
                            // was already told about the new set just above.
                            scanRetryListener?.invoke(isManual, it) {
                                redPacketShowing = false
                                handler.removeCallbacks(scanRunnable)
                                handler.postDelayed(scanRunnable, 10 * 1000L)
                            }
                            return
                        }
                    } else {
                        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        break
                    }
                } else {
                    // Already-pending caches notify the listener each time they are met, so one
                    // scan can fire scanListListener several times.
                    scanListListener?.invoke(pendingCaches)
                }
            }
        } else {
            // An empty pool drops every waiting cache.
            pendingCaches.clear()
        }
        scanListListener?.invoke(pendingCaches)
    }

    fun startScan() {
        if (adListener == null) {
            // Created once and kept, so release can remove the same callback object.
            adListener = { _: AHighEcpmDramaA ->
                scan()
            }
        }
        adListener?.let { AHighEcpmPool.instance.addLoadCallback(it) }
        redPacketShowing = false
        restartScanTimer()
        AHighEcpmPool.instance.refreshAll()
    }
    private fun hasPending(key: String): Boolean {
        for (v in pendingCaches) {
            if (v.key == key) {
                return true
            }
        }
        return false
    }
    /**
     * The runnable does not reschedule itself, so this one-minute delay fires only once unless
     * posted again.
     */
    private fun restartScanTimer() {
        scan()
        handler.removeCallbacks(scanRunnable)
        handler.postDelayed(scanRunnable, idleDelayMillis)
    }

    fun loadBigVideo(activity: Activity, cache: ValidCache, dramaIndex: Int, page: Int, listener: (String?) -> Unit) {
        // Replaces the loader's listener on each call, so only the latest caller's listener
        // receives the result.
        loader.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                //显示
                loader.showAd(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                scan()
            }

            override fun onAdFailed(p0: String?) {
                super.onAdFailed(p0)
                listener(null)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // Page 0 maps to 1 and any other page is kept, so 3 stays 3.
                val useIndex = if (page == 0) 1 else page
                DataCenter.getInstance().getPlayUrl(dramaIndex, useIndex, 1) { listener(it) }
            }
        })
        loader.loadAdWithDelay()
    }

    fun pause() {
        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Already-queued scans still run but return early while this flag is set.
        paused = true
    }
    fun resumeWithDelay() {
        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        paused = false
        // A separate Runnable that removeCallbacks(scanRunnable) cannot cancel, so repeated
        // resumes queue repeated scans.
        handler.postDelayed({
            scan()
        }, 10 * 1000L)
    }

    /**
     * Changes state: pruning happens only when the pool is non-empty, and a non-empty queue has
     * its first entry consumed and returns true. Otherwise it returns true if any valid cache is
     * eligible, without queuing that cache.
     */
    fun hasNextRedPacket(): Boolean {
        val result = AHighEcpmPool.instance.collectValidCaches()
        if (result.isNotEmpty()) {
            val activeCachesToRemove = pendingCaches.filter { active ->
                result.none { it.key == active.key }
            }.toTypedArray()
            pendingCaches.removeAll(activeCachesToRemove.toSet())
        }
        if (pendingCaches.isNotEmpty()) {
            pendingCaches.pollFirst()
            return true
        } else if (result.isNotEmpty()) {
            for (cache in result) {
                // Read inside the loop, but only cache.time changes between checks.
                val dramaIndex = DataCenter.getInstance().getDramaIndexByCache()
                if (dramaIndex != null && EligibilityChecker.isEligible(dramaIndex.highEcpmJudgeList, dramaIndex.highEcpmComparePre, cache.time.toString())) {
                    return true
                }
            }
        }
        return false
    }
}
