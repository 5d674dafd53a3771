/*
 * Loads several ad candidates for one request at once, tracks the state of each one, and tells the
 * request's listener on the main thread once none of them is still loading. The singleton keeps a
 * map from each LoadRequest to its list of CandidateEntry objects. loadItems fills that map and
 * starts every LoadTask. Each task's load or failure callback goes through dispatchResult, which
 * updates the entry and, when the batch is finished, reports the result. showBest is meant to run
 * after loading: it asks findBestEntry for the entry with the highest price-weighted ecpm and
 * shows it, while removeRequest drops a request's tracking.
 */
package com.syvetor.drama.compare

import android.app.Activity
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.componentprovider.syh.AdListener
import com.syvetor.basis.componentprovider.syh.AdListenerAdapter
import com.syvetor.basis.componentprovider.syh.bean.ErrorInfo
import com.syvetor.basis.componentprovider.syh.bean.LoadParams
import com.syvetor.drama.a.style.CPOnSPage
import unnamed.NumberUtils
import com.syvetor.vipgift.StringDecoder
import unnamed.MainThreadRunner
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A single shared instance, reached through getInstance because the constructor is private.
 */
class ACompareLoadCenter private constructor() {

    companion object {
        private val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
         * instance.
         */
        private val INSTANCE: ACompareLoadCenter by lazy {
            ACompareLoadCenter()
        }

        fun getInstance(): ACompareLoadCenter {
            return INSTANCE
        }

        /**
         * Used by loadItems when the request has an empty items map; it reports through onAdFailed
         * because no candidate was started.
         */
        private fun notifyEmpty(bundle: LoadRequest) {
            bundle.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * Reports error code -1 through onAdShowFailed; showBest uses it for each case where
         * nothing can be shown.
         */
        private fun notifyFailed(bundle: LoadRequest) {
            bundle.listener?.onAdShowFailed(ErrorInfo(-1, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }

        /**
         * Used when every candidate has finished but none has a bean with a non-empty adId.
         */
        private fun notifyUpdated(bundle: LoadRequest) {
            bundle.listener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * Used when at least one finished candidate qualifies in findBestEntry.
         */
        private fun notifyCompleted(bundle: LoadRequest) {
            bundle.listener?.onAdLoaded()
        }
    }

    /**
     * Keyed by the LoadRequest object itself; LoadRequest defines no equals or hashCode, so each
     * instance gets its own entry. CopyOnWriteArrayList lets dispatchResult iterate while
     * loadItems appends.
     */
    private val entriesByRequest = ConcurrentHashMap<LoadRequest, CopyOnWriteArrayList<CandidateEntry>>()

    private class CandidateEntry {
        var item: LoadRequest.Item? = null

        // 1 = loading, 2 = loaded, 3 = failed
        var state = 0

        // The task whose callbacks update this entry; dispatchResult finds the entry by comparing
        // this field to the calling task.
        var request: LoadTask? = null

        // The items map key, which is also passed to LoadParams.setPosition.
        var key: String? = null

    }

    /**
     * Called from both onAdLoaded and onAdFailed. Success is judged only by a non-empty bean.adId,
     * not by which callback fired. For example, with candidates A, B and C, when A finishes while
     * B and C are still at state 1, the batch stays pending; when the last of them finishes, the
     * listener is told the outcome.
     */
    private fun dispatchResult(task: LoadTask, request: LoadRequest, key: String) {
        // After removeRequest, late callbacks stop here and the listener hears nothing more.
        if (!entriesByRequest.containsKey(request)) {
            return
        }
        var loaded = false
        val candidates = entriesByRequest[request]
        val bean = task.getBean()
        if (!TextUtils.isEmpty(bean.adId)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean.ecpm + ""
            loaded = true
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + ""
        }
        if (candidates != null) {
            // Only the other entries are checked for state 1, because the calling task's own entry
            // is set to 2 or 3 in the same loop.
            var allCompleted = true
            for (entry in candidates) {
                if (task == entry.request) {
                    if (loaded) {
                        entry.state = 2
                    }
                    else {
                        entry.state = 3
                    }
                }
                else if (entry.state == 1) {
                    allCompleted = false
                }
            }
            // Both outcomes are posted through MainThreadRunner so the listener runs on the main
            // thread.
            if (allCompleted) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.items + ""
                val mainItem = findBestEntry(request)
                if (mainItem != null) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    MainThreadRunner.runOnMainThread { notifyCompleted(request) }
                }
                else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    MainThreadRunner.runOnMainThread { notifyUpdated(request) }
                }
            }
            else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.items + ""
            }
        }
    }

    /**
     * Returns the state-2 entry with a non-empty adId whose ecpm, weighted by its item price
     * through NumberUtils.weighted, is highest. The choice itself does not depend on isMainResult.
     */
    private fun findBestEntry(request: LoadRequest, isMainResult: Boolean = false): CandidateEntry? {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (isMainResult) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.items + ""
        var mainItem: CandidateEntry? = null
        val candidates = entriesByRequest[request]
        if (entriesByRequest.containsKey(request) && candidates != null) {
            for (entry in candidates) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val task = entry.request
                // Entries still loading (1) or failed (3) are never chosen, and the bean is read
                // again here, so its adId is checked a second time.
                if (entry.state == 2) {
                    val bean = task?.getBean()
                    if (bean == null || TextUtils.isEmpty(bean.adId)) {
                        continue
                    }
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entry.key + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean.ecpm + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entry.item?.price + '\u300D'
                    // The first entry that qualifies becomes the current best, with no comparison.
                    if (mainItem == null) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entry.key + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean.ecpm + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entry.item?.price + '\u300D'
                        mainItem = entry
                    }
                    else {
                        val primaryPrice: Double? = mainItem.request?.getBean()?.ecpm
                        val secondPrice: Double? = bean.ecpm
                        // If either ecpm is null, the challenger is skipped and the current best
                        // stays.
                        if (primaryPrice == null || secondPrice == null) {
                            continue
                        }
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        // A missing item falls back to a price of 1.0.
                        val primaryRate =
                            NumberUtils.weighted(primaryPrice, mainItem.item?.price ?: 1.0)
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainItem.key + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + primaryPrice + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainItem.item?.price + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + primaryRate + '\u300D'
                        val secondRate =
                            NumberUtils.weighted(secondPrice, entry.item?.price ?: 1.0)
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entry.key + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + secondPrice + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entry.item?.price + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + secondRate + '\u300D'
                        // The challenger replaces the current best only when its rate is strictly
                        // greater. A tie, or a NaN on either side, keeps the entry found first, so
                        // list order breaks ties.
                        if (!(secondRate > primaryRate)) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainItem.key + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + primaryPrice + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainItem.item?.price + '\u300D'
                        } else {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entry.key + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + secondPrice + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entry.item?.price + '\u300D'
                            mainItem = entry
                        }
                    }
                }
            }
        } else {
            // A request with no tracked list yields null, and showBest then reports a failure.
            mainItem = null
        }
        if (mainItem == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainItem.key + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainItem.request?.getBean()?.ecpm + '\u300D'
        }
        if (isMainResult) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return mainItem
    }

    /**
     * Starts a single task with no callback and does not record it in entriesByRequest, so
     * dispatchResult and showBest never see it.
     */
    fun load(packageName: String, context: Activity) {
        val bean = LoadParams()
        bean.setActivity(context)
        bean.setPosition(packageName)
        val task = LoadTask(bean)
        task.start()
    }

    /**
     * Pending tasks keep running, but their results are ignored from now on and showBest finds
     * nothing.
     */
    fun removeRequest(bundle: LoadRequest) {
        entriesByRequest.remove(bundle)
    }

    fun loadItems(bundle: LoadRequest) {
        // A null map returns below with no callback, while an empty map reports failure right
        // away.
        if (bundle.items != null && bundle.items!!.isEmpty()) {
            MainThreadRunner.runOnMainThread { notifyEmpty(bundle) }
            return
        }
        val items = bundle.items ?: return
        // Each entry of items becomes its own LoadTask, using the key as its position.
        for ((key, item) in items) {
            // Copied into a local so the callback logs the price this item had when loading
            // started.
            val price = item.price
            val bean = LoadParams()
            bean.setActivity(bundle.activity)
            bean.setPosition(key)
            val task = LoadTask(bean)
            // Most events are passed straight to the request's listener. Load success and failure
            // go through dispatchResult instead, so the listener hears only the combined outcome.
            task.setCallback(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + price + ""
                    dispatchResult(task, bundle, key)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    if (bundle.listener != null) {
                        bundle.listener!!.onAdClicked()
                    }
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    if (bundle.listener != null) {
                        bundle.listener!!.onAdClosed()
                    }
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    if (bundle.listener != null) {
                        bundle.listener!!.onAdShowed()
                    }
                }

                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                    if (bundle.listener != null) {
                        bundle.listener!!.onSkippedVideo()
                    }
                }

                override fun onStimulateSuccess() {
                    super.onStimulateSuccess()
                    if (bundle.listener != null) {
                        bundle.listener!!.onStimulateSuccess()
                    }
                }

                override fun onAdShowFailed(error: ErrorInfo?) {
                    super.onAdShowFailed(error)
                    if (bundle.listener != null) {
                        bundle.listener!!.onAdShowFailed(error)
                    }
                }

                // A failure also counts as finishing, so a failed candidate cannot leave the batch
                // waiting forever.
                override fun onAdFailed(message: String?) {
                    super.onAdFailed(message)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + price + ""
                    dispatchResult(task, bundle, key)
                }

                override fun onAdExposed() {
                    super.onAdExposed()
                    if (bundle.listener != null) {
                        bundle.listener!!.onAdExposed()
                    }
                }

                override fun onVideoFinish() {
                    super.onVideoFinish()
                    if (bundle.listener != null) {
                        bundle.listener!!.onVideoFinish()
                    }
                }

                override fun onRewardFinish() {
                    super.onRewardFinish()
                    if (bundle.listener != null) {
                        bundle.listener!!.onRewardFinish()
                    }
                }
            })

            // The first item creates the list and later items append to it. Calling loadItems
            // again with the same request adds to the existing list rather than replacing it.
            val candidates: CopyOnWriteArrayList<CandidateEntry>? = if (entriesByRequest.containsKey(bundle)) {
                entriesByRequest[bundle]
            } else {
                CopyOnWriteArrayList()
            }
            if (candidates != null) {
                val entry = CandidateEntry()
                // The entry is marked as loading before the load starts, so other callbacks treat
                // it as pending.
                entry.state = 1
                entry.request = task
                entry.key = key
                entry.item = item
                candidates.add(entry)
                entriesByRequest[bundle] = candidates
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + ""
            // The load starts only after the entry is registered, so this task's callbacks can
            // find their entry.
            task.load()
        }
    }

    /**
     * Items of type 1 open CPOnSPage with the candidate key over the top activity. Every other
     * type shows the candidate's own task in the request's activity.
     */
    fun showBest(bundle: LoadRequest) {
        val event = findBestEntry(bundle, true)
        if (event == null || event.item == null) {
            MainThreadRunner.runOnMainThread { notifyFailed(bundle) }
            return
        }
        val task = event.request
        if (event.item!!.type == 1) {
            // CPOnSPage needs a host activity; without a top activity the show is reported as
            // failed.
            if (ActivityUtils.getTopActivity() == null) {
                MainThreadRunner.runOnMainThread { notifyFailed(bundle) }
                return
            }
            val key = event.key
            if (key == null) {
                MainThreadRunner.runOnMainThread { notifyFailed(bundle) }
                return
            }
            // The listener is passed on only if it is an AdListenerAdapter, and null is passed
            // otherwise.
            CPOnSPage.start(ActivityUtils.getTopActivity(), key, bundle.listener as? AdListenerAdapter)
        }
        else {
            if (task == null) {
                MainThreadRunner.runOnMainThread { notifyFailed(bundle) }
                return
            }
            task.show(bundle.activity)
        }
    }

    /**
     * The caller sets the activity, listener and items before calling loadItems, and keeps the
     * same instance for showBest and removeRequest, because the instance is the map key.
     */
    open class LoadRequest {
        var activity: Activity? = null

        var listener: AdListener? = null

        /**
         * Maps each position key to the price weight and display type used for that candidate.
         */
        var items: Map<String, Item>? = null
        open class Item {
            /**
             * The weight applied to this candidate's ecpm in findBestEntry; 1.0 is the same
             * fallback used when the item is missing.
             */
            var price = 1.0

            /**
             * Defaults to -1, which is not TYPE_PRIMARY, so showBest shows such items through
             * their own task.
             */
            var type = -1

            override fun toString(): String {
                return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + price + ")"
            }

            companion object {
                /**
                 * Equal to the literal 1 that showBest checks to choose the CPOnSPage path.
                 */
                const val TYPE_PRIMARY = 1

            }

        }


    }
}
