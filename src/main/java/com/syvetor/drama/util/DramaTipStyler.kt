/*
 * Holds one shared data pair and the callbacks waiting for it, styles tag and rank badge views,
 * and converts recommended drama config entries into DramaItem objects. Callbacks registered
 * through runWhenDataReady before any data arrives are queued. The first non-null pair given to
 * offerPendingData is stored, and that flushes the queue. Callbacks registered after that run at
 * once with the stored pair. Both paths run callbacks while holding the same lock. The styling
 * methods post their view changes through TaskRunner.runOnUiThread, picking a drawable and text
 * color from the tag text or a badge from the position.
 */
package com.syvetor.drama.util

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaEpisode
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserInfo
import com.syvetor.vipgift.StringDecoder

import java.util.concurrent.CopyOnWriteArrayList

import unnamed.Callback2
import unnamed.DramaInfo
import unnamed.TaskRunner

object DramaTipStyler {
    /**
     * Assigned only while it is still null, so the first non-null pair offered is kept and later
     * offers are ignored.
     */
    private var pendingData: Pair<DramaItem, String>? = null
    /**
     * Copy-on-write lets flushPendingCallbacks iterate over a snapshot while the list is being
     * added to.
     */
    private val pendingCallbacks = CopyOnWriteArrayList<Callback2<DramaItem, String, Unit>>()
    
    // 同步锁，确保线程安全的数据访问
    private val lock = Any()

    /**
     * Either runs the callback at once with the stored pair or queues it until offerPendingData
     * supplies one. In both cases the callback runs on the caller's thread with the lock held.
     */
    fun runWhenDataReady(callback: Callback2<DramaItem, String, Unit>) {
        synchronized(lock) {
            // 检查是否已经有数据
            val currentData = pendingData
            if (currentData != null) {
                // 如果已有数据，在同步块内执行回调
                callback.invoke(currentData.first, currentData.second)
            } else {
                pendingCallbacks.add(callback)
            }
        }
    }

    /**
     * Only position 0 shows a tag. Its text is set on the calling thread, then tagText is compared
     * against four decoded strings in order. The first match picks its background and an unmatched
     * or null tag gets the default style. Every other position hides the view.
     */
    fun applyTagStyle(view: TextView, position: Int, tagText: String?) {
        if (position == 0) {
            view.text = tagText
            when (tagText) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> TaskRunner.runOnUiThread { styleTipBg1(view) }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> TaskRunner.runOnUiThread { styleTipBg2(view) }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> TaskRunner.runOnUiThread { styleTipBg3(view) }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> TaskRunner.runOnUiThread { styleTipBg4(view) }
                else -> TaskRunner.runOnUiThread { styleTipBgDefault(view) }
            }
        } else {
            TaskRunner.runOnUiThread { hideTextView(view) }
        }
    }

    /**
     * Each styleTipBg variant sets its own drawable and a text color parsed by Color.parseColor,
     * which throws IllegalArgumentException for a string it cannot read as a color, then makes the
     * view visible.
     */
    private fun styleTipBg1(view: TextView) {
        view.background = AppCompatResources.getDrawable(AppContextHolder.getContext(),
            R.drawable.drama_type_tip_bg_1)
        view.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        view.visibility = View.VISIBLE
    }

    private fun styleTipBg2(view: TextView) {
        view.background = AppCompatResources.getDrawable(AppContextHolder.getContext(),
            R.drawable.drama_type_tip_bg_2)
        view.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        view.visibility = View.VISIBLE
    }

    private fun styleTipBg3(view: TextView) {
        view.background = AppCompatResources.getDrawable(AppContextHolder.getContext(),
            R.drawable.drama_type_tip_bg_3)
        view.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        view.visibility = View.VISIBLE
    }

    private fun styleTipBg4(view: TextView) {
        view.background = AppCompatResources.getDrawable(AppContextHolder.getContext(),
            R.drawable.drama_type_tip_bg_4)
        view.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        view.visibility = View.VISIBLE
    }

    private fun styleTipBgDefault(view: TextView) {
        view.background = AppCompatResources.getDrawable(AppContextHolder.getContext(),
            R.drawable.drama_type_tip_bg_default)
        view.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        view.visibility = View.VISIBLE
    }

    private fun hideTextView(view: TextView) {
        view.visibility = View.GONE
    }

    /**
     * Positions 0, 1 and 2 map to the first, second and third badge backgrounds. Any other value,
     * including a negative one, hides the view.
     */
    fun applyBadge(view: View, position: Int) {

        when (position) {
            0 -> TaskRunner.runOnUiThread { showNo1Badge(view) }
            1 -> TaskRunner.runOnUiThread { showNo2Badge(view) }
            2 -> TaskRunner.runOnUiThread { showNo3Badge(view) }
            else -> TaskRunner.runOnUiThread { hideView(view) }
        }
    }

    private fun showNo1Badge(view: View) {
        view.visibility = View.VISIBLE
        view.background = AppCompatResources.getDrawable(AppContextHolder.getContext(),
            R.drawable.drama_no1_bg)
    }

    private fun showNo2Badge(view: View) {
        view.visibility = View.VISIBLE
        view.background = AppCompatResources.getDrawable(AppContextHolder.getContext(),
            R.drawable.drama_no2_bg)
    }

    private fun showNo3Badge(view: View) {
        view.visibility = View.VISIBLE
        view.background = AppCompatResources.getDrawable(AppContextHolder.getContext(),
            R.drawable.drama_no3_bg)
    }

    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Null data is ignored. The check that nothing is stored yet happens before the lock is taken.
     */
    fun offerPendingData(data: Pair<DramaItem, String>?) {
        if (pendingData == null && data != null) {
            synchronized(lock) {
                pendingData = data
                // 在同步块内执行回调
                flushPendingCallbacks()
            }
        }
    }

    /**
     * Reached only from offerPendingData with the lock held. It invokes queued callbacks in the
     * order they were registered, then clears the queue so each one runs once.
     */
    private fun flushPendingCallbacks() {
        if (pendingCallbacks.isNotEmpty()) {
            for (callback in pendingCallbacks) {
                callback.invoke(pendingData!!.first, pendingData!!.second)
            }
            pendingCallbacks.clear()
        }
    }

    /**
     * Read without taking the lock. Returns null until the first non-null offer.
     */
    fun getPendingData(): Pair<DramaItem, String>? = pendingData

    /**
     * A sourceINT of 1 builds a DramaInfo with source type 1. Any other value builds a
     * DramaEpisode with source type 2.
     */
    fun convertItem(sourceINT: Int, drama: UserInfo.ConfigInfo.RecommendDrama): DramaItem {
        val item = DramaItem()
        if (sourceINT == 1) {
            val info = DramaInfo()
            try {
                // A null id falls back to a decoded string. If the value does not parse as a Long,
                // the exception is swallowed and info.id keeps its default.
                info.id = (drama.id ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())).toLong()
            } catch (e: NumberFormatException) {
                // 无效 ID，不设置
            }
            info.coverImage = drama.coverUrl
            info.title = drama.dramaName
            info.description = drama.recommendation
            item.dramaSourceType = 1
            item.gzdpDrama = info

            // 设置热度，如果为0则用hashCode生成
            item.heatNum = if (drama.heatNum == 0L) {
                // A heat of 0 is replaced by a value derived from the hash of the drama name, so
                // the same name always gives the same heat.
                DramaItem.hashToId(drama.dramaName.hashCode())
            } else {
                drama.heatNum
            }
        } else {
            val episodeInfo = DramaEpisode.EpisodeInfo()
            try {
                episodeInfo.id = (drama.id ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())).toLong()
            } catch (e: NumberFormatException) {
                // 无效 ID，不设置
            }
            episodeInfo.coverUrl = drama.coverUrl
            episodeInfo.title = drama.dramaName
            episodeInfo.description = drama.recommendation
            val episode = DramaEpisode()
            episode.episodeInfo = episodeInfo
            item.dramaSourceType = 2
            item.gzKSDrama = episode

            // 设置热度，如果为0则用 episode 的 title 生成
            item.heatNum = if (drama.heatNum == 0L) {
                // Uses the title just copied into episodeInfo. A null title hashes as 0.
                DramaItem.hashToId(episodeInfo.title?.hashCode() ?: 0)
            } else {
                drama.heatNum
            }
        }
        return item
    }

    /**
     * Applies the same sourceType to every entry and keeps the input order. An empty input gives
     * an empty list.
     */
    fun convertItems(sourceType: Int, dramas: List<UserInfo.ConfigInfo.RecommendDrama>): MutableList<DramaItem> {
        val items = ArrayList<DramaItem>()
        for (drama in dramas) {
            items.add(convertItem(sourceType, drama))
        }
        return items
    }
}
