/*
 * Keeps process-wide drama state and helpers built on DramaEpisode. The first non-null
 * episode/string pair is stored once: whenReady callbacks registered later run at once, while
 * earlier ones are queued and run when the pair arrives. Ad config items become type-1 episodes
 * backed by VideoInfo or type-2 episodes backed by KsDramaWrapper. Badge and tag helpers post most
 * view changes through MainThreadRunner. Two fill-up routines load episodes from DataCenter and
 * add those whose id is not in searchIds, either into gap positions or at the end, then return the
 * list through a callback.
 */
package com.syvetor.drama.util

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsDramaWrapper
import com.syvetor.basis.utils.AppContext
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaEpisode
import com.syvetor.drama.model.AdConfigResponse
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback1
import unnamed.Callback2
import unnamed.MainThreadRunner
import unnamed.MathUtils
import unnamed.VideoInfo
import java.util.concurrent.CopyOnWriteArrayList

object DramaUtil {

    /**
     * Set at most once through setCurrentPair; while it is non-null, whenReady calls the callback
     * at once instead of queuing it.
     */
    var currentPair: Pair<DramaEpisode, String>? = null
        private set
    /**
     * Holds callbacks registered before currentPair was set; dispatchPending drains and clears it
     * while the lock is held.
     */
    private val pendingCallbacks = CopyOnWriteArrayList<Callback2<DramaEpisode, String, Unit>>()
    /**
     * Guards the check in whenReady against the store-and-drain in setCurrentPair, so a callback
     * cannot be queued just after the queue was drained and then never run.
     */
    private val lock = Any()

    /**
     * 当有数据时，立即或延迟回调
     */
    fun whenReady(callback: Callback2<DramaEpisode, String, Unit>) {
        // The callback runs inside the lock on the caller's thread, so a slow callback also delays
        // setCurrentPair and other whenReady calls.
        synchronized(lock) {
            if (currentPair != null) {
                callback.invoke(currentPair!!.first, currentPair!!.second)
            } else {
                pendingCallbacks.add(callback)
            }
        }
    }

    /**
     * 设置当前的剧集及其附带的字符串，并分发等待中的回调
     * 如果已设置过，会忽略后续设置
     */
    fun setCurrentPair(pair: Pair<DramaEpisode, String>?) {
        // A null pair is ignored, and once a pair is stored later calls do nothing, so the first
        // non-null pair is the one every callback sees.
        if (currentPair == null && pair != null) {
            synchronized(lock) {
                currentPair = pair
                // Dispatch runs under the same lock, so queued callbacks run on the thread that
                // called setCurrentPair, in the order they were registered.
                dispatchPending()
            }
        }
    }

    private fun dispatchPending() {
        if (pendingCallbacks.isEmpty()) return
        for (callback in pendingCallbacks) {
            callback.invoke(currentPair!!.first, currentPair!!.second)
        }
        // Clearing after the loop means each queued callback runs exactly once.
        pendingCallbacks.clear()
    }

    var sourceId = ""
        private set

    fun setSourceId(id: String) {
        sourceId = id
    }

    /**
     * Type 1 builds a VideoInfo-backed episode, and any other value (0, 2, 5…) builds a type-2
     * KsDramaWrapper-backed episode.
     */
    fun toDramaEpisode(type: Int, item: AdConfigResponse.Data.Item): DramaEpisode {
        val dramaEpisode = DramaEpisode()
        if (type == 1) {
            val videoInfo = VideoInfo()
            // If the text does not parse as a Long, the NumberFormatException is caught and
            // videoInfo.id keeps the value set by VideoInfo().
            try {
                videoInfo.id = (item.idText
                    ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())).toLong()
            } catch (e: NumberFormatException) {
                // 解析失败时保留默认 id
            }
            videoInfo.cover = item.cover
            videoInfo.name = item.name
            videoInfo.extra = item.extra
            dramaEpisode.type = 1
            dramaEpisode.videoInfo = videoInfo
            // An item id of 0 counts as absent, and the id is then derived from the name's hash,
            // so two such items with equal names get the same generateId input.
            dramaEpisode.id =
                if (item.id == 0L) DramaEpisode.generateId(videoInfo.name.hashCode()) else item.id
            return dramaEpisode
        } else {

            val ksDramaInfo = KsDramaWrapper.KsDramaInfo()
            try {
                ksDramaInfo.id = (item.idText
                    ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        ).toLong()
            } catch (e: NumberFormatException) {
                // 解析失败时保留默认 id
            }
            ksDramaInfo.cover = item.cover
            ksDramaInfo.name = item.name
            ksDramaInfo.extra = item.extra
            val ksDramaWrapper = KsDramaWrapper()
            ksDramaWrapper.info = ksDramaInfo
            dramaEpisode.type = 2
            dramaEpisode.ksWrapper = ksDramaWrapper
            // Same id rule as the type-1 branch, using the KsDramaInfo name.
            dramaEpisode.id =
                if (item.id == 0L) DramaEpisode.generateId(ksDramaInfo.name.hashCode()) else item.id
            return dramaEpisode
        }
    }

    /**
     * 排名 0-2 显示对应的前三名角标，其余隐藏
     */
    fun applyBadge(badge: View, rank: Int) {


        // Ranks 0, 1 and 2 pick the first, second and third badge drawables; any other rank,
        // negatives included, sets GONE so the badge takes no layout space. Every branch is
        // posted, so the change lands later even when called on the main thread.
        when (rank) {
            0 -> MainThreadRunner.post {

                badge.visibility = View.VISIBLE
                badge.background =
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(
                        AppContext.get(),
                        R.drawable.drama_no1_bg
                    )
            }

            1 -> MainThreadRunner.post {

                badge.visibility = View.VISIBLE
                badge.background =
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(
                        AppContext.get(),
                        R.drawable.drama_no2_bg
                    )
            }

            2 -> MainThreadRunner.post {
                badge.visibility = View.VISIBLE
                badge.background =
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(
                        AppContext.get(),
                        R.drawable.drama_no3_bg
                    )
            }

            else -> MainThreadRunner.post { badge.visibility = View.GONE }


        }
    }

    /**
     * Only rankTag 0 shows the tag. Its text is set right away on the calling thread, while the
     * background, colour and visibility are posted. typeWord is matched against the decoded
     * strings in order, the first match wins, and no match uses the default background.
     */
    fun bindTypeTag(typeTip: TextView, rankTag: Int, typeWord: String) {

        if (rankTag == 0) {
            typeTip.text = typeWord
            when (typeWord) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> MainThreadRunner.post {
                    typeTip.background =
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            AppContext.get(),
                            R.drawable.drama_type_tip_bg_1
                        )
                    typeTip.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    typeTip.visibility = View.VISIBLE
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> MainThreadRunner.post {
                    typeTip.background =
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            AppContext.get(),
                            R.drawable.drama_type_tip_bg_2
                        )
                    typeTip.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    typeTip.visibility = View.VISIBLE
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> MainThreadRunner.post {
                    typeTip.background =
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            AppContext.get(),
                            R.drawable.drama_type_tip_bg_3
                        )
                    typeTip.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    typeTip.visibility = View.VISIBLE
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> MainThreadRunner.post {
                    typeTip.background =
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            AppContext.get(),
                            R.drawable.drama_type_tip_bg_4
                        )
                    typeTip.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    typeTip.visibility = View.VISIBLE
                }

                else -> MainThreadRunner.post {
                    typeTip.background =
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            AppContext.get(),
                            R.drawable.drama_type_tip_bg_default
                        )
                    typeTip.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    typeTip.visibility = View.VISIBLE
                }
            }

        } else {
            // Any non-zero rankTag hides the tag and leaves its text unchanged.
            MainThreadRunner.post {
                typeTip.visibility = View.GONE

            }
        }

    }

    /**
     * 找出 searchIds 中在 episodes 里没有对应剧集的位置，
     * 再用新拉取的、不在 searchIds 中的剧集按这些位置补位，最后回调补位后的列表。
     */
    fun fetchUpDpDramaByIndex(
        searchIds: List<String>,
        episodes: List<DramaEpisode>,
        callback: Callback1<List<DramaEpisode>, Unit>?
    ) {

        // The shortfall is the count of searchIds not covered by episodes, floored at 0; for
        // example, 5 ids and 3 episodes gives 2. At 0 the original list is returned at once and
        // nothing is loaded.
        val fetchUpToTotal = MathUtils.max(searchIds.size - episodes.size, 0)
        if (fetchUpToTotal <= 0) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            callback?.invoke(episodes)
            return
        }

        val acceptableArrayIndices = mutableListOf<Int>()
        val destList = episodes.toMutableList()
        // A position is a gap when no episode's videoInfo id matches it; an episode without
        // videoInfo compares as "0". Gaps are collected in ascending order. Example: ids
        // ["11","22","33"] with episodes 11 and 33 give gaps [1].
        searchIds.forEachIndexed { index, s ->
            var isContains = false
            for (episode in destList) {
                if ((episode?.videoInfo?.id ?: 0L).toString() == s) {

                    isContains = true
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$index${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                    break
                }
            }
            if (!isContains) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$index${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                acceptableArrayIndices.add(index)
            }
        }

        // Only the first loaded group's episodes are used; a missing group or an empty episode
        // list returns destList unchanged.
        DataCenter.instance.loadDrama { items ->

            val newEpisodes = items.getOrNull(0)?.episodes ?: listOf()
            if (newEpisodes.isNotEmpty() && acceptableArrayIndices.size > 0) {
                var indexofNewEpisodes = 0

                for (episode in newEpisodes) {
                    // Candidates are filtered by episode.id, while the gap scan above compared
                    // videoInfo ids.
                    if (!searchIds.contains(episode.id.toString())) {
                        var accIndex = acceptableArrayIndices[indexofNewEpisodes]
                        // Gaps are ascending and filled in order, so each insertion shifts later
                        // items right and the new episode lands at its gap. Example: [A,C] with
                        // gap 1 becomes [A,X,C].
                        destList.add(accIndex, episode)
                        indexofNewEpisodes++
                    }
                    // Stops once every gap is filled. With fewer eligible episodes the remaining
                    // gaps stay empty and the list comes back shorter than searchIds.
                    if (indexofNewEpisodes >= acceptableArrayIndices.size) break
                }
            }


            callback?.invoke(destList)
        }

    }

    /**
     * Appends up to the shortfall of loaded episodes whose id is not in searchIds. addType 1 takes
     * only odd zero-based positions and 2 only even ones, with positions counting every loaded
     * episode, including ones that were filtered out. Any addType other than 1–3 appends nothing.
     */
    fun fetchUpDpDramaAtTheEnd(
        searchIds: List<String>,
        originList: List<DramaEpisode>,
        /**
         * 补位的类型
         * 1:单数
         * 2:双数
         * 3:任意
         */

        addType: Int = 3,
        callback: Callback1<List<DramaEpisode>, Unit>?
    ) {

        // Example: 4 ids and 4 items give 0, so the original list is returned at once without
        // loading.
        var fetchUpTotal = MathUtils.max(searchIds.size - originList.size, 0)
        if (fetchUpTotal <= 0) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            callback?.invoke(originList)
            return
        }
        DataCenter.instance.loadDrama { items ->

            val mutableList = originList.toMutableList()
            val newEpisodes = items.getOrNull(0)?.episodes ?: listOf()
            if (newEpisodes.isNotEmpty()) {

                if (addType == 1) {
                    //1:单数
                    var index = 0
                    var currentOriEpisodeSize = 0
                    newEpisodes.forEach { drama ->
                        if (currentOriEpisodeSize >= fetchUpTotal) return@forEach

                        // Example: loaded [A,B,C,D] with a shortfall of 1 appends B, the first odd
                        // position.
                        if (index % 2 != 0) {
                            if (!searchIds.contains(drama.id.toString())) {
                                mutableList.add(drama)
                                currentOriEpisodeSize++
                            }
                        }
                        index++
                    }
                } else if (addType == 2) {
                    //2:双数
                    var index = 0
                    var currentOriEpisodeSize = 0
                    newEpisodes.forEach { drama ->
                        if (currentOriEpisodeSize >= fetchUpTotal) return@forEach

                        if (index % 2 == 0) {
                            if (!searchIds.contains(drama.id.toString())) {
                                mutableList.add(drama)
                                currentOriEpisodeSize++
                            }
                        }
                        index++
                    }
                } else if (addType == 3) {
                    //3:任意
                    var currentOriEpisodeSize = 0
                    newEpisodes.forEach { drama ->

                        if (currentOriEpisodeSize >= fetchUpTotal) return@forEach

                        if (!searchIds.contains(drama.id.toString())) {
                            mutableList.add(drama)
                            currentOriEpisodeSize++
                        }

                    }
                }
            }


            // The callback gets a copy of originList with the appended episodes; originList itself
            // is not changed.
            callback?.invoke(mutableList)
        }
    }

    /**
     * Converts every item with the same type and keeps their order; an empty input gives an empty
     * mutable list.
     */
    fun toDramaEpisodes(type: Int, items: List<AdConfigResponse.Data.Item>): MutableList<DramaEpisode> {
        val list = mutableListOf<DramaEpisode>()
        items.forEach {
            val dramaEpisode = toDramaEpisode(type, it)
            list.add(dramaEpisode)
        }
        return list
    }
}
