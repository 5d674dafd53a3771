/*
 * Shows drama search results in a RecyclerView, with each row showing a cover, a title, a
 * description and an episode-count line, and opening the player when tapped. The adapter keeps a
 * list of live holders in pageItemViewHolder, so lifecycle and scroll events reach only the rows
 * currently bound. Holders are inner classes that read the adapter's search key, module name and
 * highlight flag when they bind.
 */
package com.syvetor.drama.search

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvetor.basis.utils.CoverImageLoader
import com.syvetor.basis.widget.RoundImageView
import com.syvetor.drama.R
import com.syvetor.drama.base.BaseViewHolder
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.vipgift.StringDecoder

import unnamed.DramaEventTracker

class DramaSearchAdapter: RecyclerView.Adapter<DramaSearchAdapter.SearchHolder>() {

    /**
     * When true, onBind colours the first match of mSearchKey in each title; otherwise titles are
     * shown as plain text.
     */
    var needSpannableString = false
    var recyclerView: RecyclerView? = null
    private var mList: MutableList<DramaItem> = mutableListOf()
    var mSearchKey = ""
    var adapterModuleName: String = ""
    var recyclerViewOnScrollStateChangedLastState = -1

    /**
     * Skips the refresh when the list is already empty.
     */
    fun clearData() {
        if (mList.isNotEmpty()) {
            mList.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun onResume() {
        pageItemViewHolder.forEach {
            it.onResume()
        }
    }

    fun onScrollStop() {
        pageItemViewHolder.forEach {
            it.onScrollStop()
        }
    }

    /**
     * Replaces the whole list and always calls notifyDataSetChanged, even when both the old and
     * the new lists are empty.
     */
    fun setNewData(newList: List<DramaItem>) {
        if (mList.isNotEmpty()) {
            mList.clear()
        }

        if (newList.isNotEmpty()) {
            mList.addAll(newList)
        }

        notifyDataSetChanged()
    }

    /**
     * Removing before adding keeps each holder in the list only once and moves it to the end.
     */
    override fun onBindViewHolder(holder: SearchHolder, position: Int) {
        holder.onBind(mList[position], position)
        pageItemViewHolder.remove(holder)
        pageItemViewHolder.add(holder)
    }

    /**
     * The holder takes the adapter's recyclerView as it is at creation, so recyclerView must be
     * set first or the holder gets null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
        return SearchHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.gz_drama_search_holder, parent, false
            )
        ).apply {
            pageItemViewHolder.add(this)
            setRecyclerView(this@DramaSearchAdapter.recyclerView)
        }
    }
    /**
     * Tracks the holders that onResume and onScrollStop fan out to.
     */
    private val pageItemViewHolder = mutableListOf<BaseViewHolder>()

    /**
     * A recycled holder is dropped so it stops getting callbacks until it is bound again.
     */
    override fun onViewRecycled(holder: SearchHolder) {
        super.onViewRecycled(holder)
        pageItemViewHolder.remove(holder)
    }

    inner class SearchHolder(
        itemView: View
    ) : BaseViewHolder(itemView) {
        val coverRiv: RoundImageView by lazy { itemView.findViewById(R.id.cover_riv) }
        val titleTv: TextView by lazy { itemView.findViewById(R.id.title_tv) }
        val descTv: TextView by lazy { itemView.findViewById(R.id.desc_tv) }
        val totalNoTv: TextView by lazy { itemView.findViewById(R.id.total_no_tv) }
        val goToWatchTv: TextView by lazy { itemView.findViewById(R.id.go_to_watch_tv) }

        /**
         * Module order is 1-based, so position 0 is reported as order 1.
         */
        override fun onBind(item: DramaItem, position: Int) {
            super.onBind(item, position)
            setModuleName(adapterModuleName)
            setModuleOrder(position + 1)

            CoverImageLoader.loadImage(itemView.context, coverRiv, item.gzdpDrama.coverUrl)

            val title = item.gzdpDrama.title
            if (needSpannableString) {
                // Only the first match is coloured. For title "abcab" and key "ab", keyIndex is 0
                // and the span covers 0 to 2.
                val keyIndex = title.indexOf(mSearchKey)
                if (keyIndex != -1) {
                    val spannableString = SpannableString(title)
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
                        keyIndex,
                        keyIndex + mSearchKey.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    titleTv.text = spannableString
                } else {
                    titleTv.text = title
                }
            } else {
                titleTv.text = title
            }

            descTv.text = item.gzdpDrama.desc

            // The text after the total count depends on whether unlockCount is zero.
            val countDesc = if (item.gzdpDrama.unlockCount == 0) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${item.gzdpDrama.totalCount}"
            }
            // Joins totalCount, a decoded separator and countDesc into one label.
            totalNoTv.text = "${item.gzdpDrama.totalCount}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$countDesc"

            // The click reads mSearchKey when it happens, so a key changed after binding is the
            // one passed to the player.
            itemView.setOnClickListener {
                DramaEventTracker.trackModuleOpen(item, adapterModuleName, position + 1)
                it?.context?.let { ctx ->
                    DramaPlayActivity.openDramaPlay(
                        dramaId = item.gzdpDrama.dramaCode.toString(),
                        moduleName = adapterModuleName,
                        moduleOrder = position + 1,
                        searchKeywords = mSearchKey,
                        context = ctx
                    )
                }
            }
        }
    }

    companion object {
    }
}
