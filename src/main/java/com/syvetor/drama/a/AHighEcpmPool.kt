/*
 * A process-wide singleton that owns four ad slots, each with a unit id from StringDecoder. All
 * four share one load callback, which fans every load out to the listeners registered through
 * addLoadCallback. refreshAll reloads every slot. collectValidCaches asks the SYH component for
 * each slot's cached entries and merges them into one sorted set.
 */
package com.syvetor.drama.a

import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.toggle.bean.ValidCache
import com.syvetor.vipgift.StringDecoder

import java.util.TreeSet

class AHighEcpmPool private constructor() {
    private val dramaList = mutableListOf<AHighEcpmDramaA>()
    /**
     * The callback reads loadCallbacks on every call, so listeners added after the slots were
     * created still receive later loads.
     */
    private val onAdLoadedCallback: (AHighEcpmDramaA) -> Unit
    /**
     * A plain list: adding the same callback twice makes it fire twice per load.
     */
    private val loadCallbacks = mutableListOf<((AHighEcpmDramaA) -> Unit)>()

    init {
        onAdLoadedCallback = {
            for (callback in loadCallbacks) {
                callback.invoke(it)
            }
        }
        dramaList.add(
            AHighEcpmDramaA(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
               ,
                onAdLoadedCallback
            )
        )

        dramaList.add(
            AHighEcpmDramaA(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ,
                onAdLoadedCallback
            )
        )

        dramaList.add(
            AHighEcpmDramaA(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ,
                onAdLoadedCallback
            )
        )

        dramaList.add(
            AHighEcpmDramaA(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ,
                onAdLoadedCallback
            )
        )
    }

    fun refreshAll() {
        for (drama in dramaList) {
            drama.refresh()
        }
    }

    fun removeLoadCallback(loadCallback: ((AHighEcpmDramaA) -> Unit)) {
        // Lambdas compare by reference, so the caller must pass the same instance it added; only
        // the first matching entry is removed.
        loadCallbacks.remove(loadCallback)
    }

    fun addLoadCallback(loadCallback: ((AHighEcpmDramaA) -> Unit)) {
        loadCallbacks.add(loadCallback)
    }

    fun collectValidCaches(): Set<ValidCache> {
        // TreeSet orders entries by ValidCache's natural ordering and keeps one of any entries
        // that compare equal, so overlapping results from different slots collapse.
        val list = TreeSet<ValidCache>()
        for (drama in dramaList) {
            val caches = ComponentManager.getInstance().getSyhComponent().getValidCaches(drama.getAdUnitId(), 6)
            if (caches.isNotEmpty()) {
                list.addAll(caches)
            }
        }

        return list
    }

    companion object {
        /**
         * A Kotlin lazy delegate is synchronized by default, so concurrent first callers get the
         * same pool.
         */
        private val INSTANCE by lazy { AHighEcpmPool() }
        /**
         * Renaming the getter keeps its JVM signature from clashing with the explicit
         * getInstance() function below.
         */
        @get:JvmName("instance")
        val instance: AHighEcpmPool
            get() = INSTANCE

        fun getInstance(): AHighEcpmPool = INSTANCE
    }
}
