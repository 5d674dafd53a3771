/*
 * Shows episodes as a three-column grid and passes taps to the host through onItemClickListener.
 * The host sets episodes, currentIndex and the listener before the view is created. onViewCreated
 * then asks DataCenter for the member status, and only inside that callback does it build the
 * adapter, the spacing, the layout manager and the click wiring. The adapter keeps the
 * currentIndex and member flag it was built with, and uses them to pick each cell's background and
 * text color.
 */
package com.syvetor.drama.play

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.GridSpaceItemDecoration
import com.syvetor.vipgift.StringDecoder

class TabEpisodePageFragment : LayoutBaseFragment() {

    private var tabEpisodePageAdapter: TabEpisodePageAdapter? = null

    /**
     * Handed to the adapter once in onViewCreated, and read again on each tap to map the tapped
     * position to an episode.
     */
    var episodes: List<DramaItem.Episode>? = null

    /**
     * Compared with Episode.index, not the list position, to mark the current episode. It is
     * copied into the adapter when the adapter is built, so later changes do not reach an adapter
     * that already exists.
     */
    var currentIndex: Int? = null

    var onItemClickListener: ((DramaItem.Episode?) -> Unit)? = null


    override fun layoutResID(): Int {
        return R.layout.gz_fragment_tab_episode_page
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvContent = view.findViewById<RecyclerView>(R.id.rv_content)
        // Everything below waits for the member-status callback, and until it runs the
        // RecyclerView has no adapter or layout manager. A null result counts as non-member
        // because of the == true check.
        DataCenter.instance.checkMemberStatus {
            memberUserWhetherItWorks = it == true
            tabEpisodePageAdapter = TabEpisodePageAdapter(currentIndex, memberUserWhetherItWorks)
            tabEpisodePageAdapter?.setNewData(episodes)
            // The first argument, 3, matches the span count of the GridLayoutManager set below.
            rvContent.addItemDecoration(GridSpaceItemDecoration(3, DimenUtils.dimenPx(R.dimen.gz_dp_8), DimenUtils.dimenPx(R.dimen.gz_dp_8), DimenUtils.dimenPx(R.dimen.gz_dp_8), DimenUtils.dimenPx(R.dimen.gz_dp_8)))
            // The position is looked up in episodes, so a null list passes null to the listener.
            tabEpisodePageAdapter?.setOnItemClickListener { _, _, position ->
                onItemClickListener?.invoke(episodes?.get(position))
            }
            rvContent.layoutManager = GridLayoutManager(context, 3)
            rvContent.adapter = tabEpisodePageAdapter
        }
    }


    /**
     * Last member-status result, passed to the adapter's constructor.
     */
    private var memberUserWhetherItWorks: Boolean = false


    class TabEpisodePageAdapter(val currentIndex: Int?, val memberUserWhetherItWorks: Boolean) :
        BaseQuickAdapter<DramaItem.Episode, BaseViewHolder>(R.layout.gz_fragment_tab_episode_page_item) {

        override fun convert(holder: BaseViewHolder, item: DramaItem.Episode?) {
            if (item != null) {
                item.episodeLabel?.let {
                    holder.setText(R.id.tv_title, it)
                }
                // The current-episode check comes first, so that cell gets the select background
                // whatever its member or lock state. For example, with currentIndex 3 the episode
                // whose index is 3 is marked even if it is locked.
                if (item.index == currentIndex) {
                    holder.setBackgroundRes(
                        R.id.fl_item,
                        R.drawable.gz_fragment_tab_episode_page_select_item
                    )
                    holder.setTextColor(
                        R.id.tv_title,
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    )

                } else {
                    // Members get the unlock background for every episode that is not current. For
                    // non-members the branch goes through item.locked.
                    if (memberUserWhetherItWorks) {
                        holder.setTextColor(
                            R.id.tv_title,
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        )
                        holder.setBackgroundRes(
                            R.id.fl_item,
                            R.drawable.gz_fragment_tab_episode_page_unlock_item
                        )
                    } else {
                        if (item.locked) {
                            holder.setTextColor(
                                R.id.tv_title,
                                Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            )
                            holder.setBackgroundRes(
                                R.id.fl_item,
                                R.drawable.gz_fragment_tab_episode_page_unlock_item
                            )
                        } else {
                            holder.setTextColor(
                                R.id.tv_title,
                                Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            )
                            holder.setBackgroundRes(
                                R.id.fl_item,
                                R.drawable.gz_fragment_tab_episode_page_unlock_item
                            )

                        }
                    }
                }
            }
        }
    }
}
