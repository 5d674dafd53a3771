/*
 * Shows a slide-up dialog that lists a drama's episodes in tabs of 21, marks the tab holding the
 * current episode, and links out to a ticket page. init fills the header, wires the ticket area,
 * and asks DataCenter for ticket visibility and count. It then chunks the episodes into one
 * TabEpisodePageFragment each and binds them to the TabLayout through a TabLayoutMediator. After
 * layout it jumps to the current tab and only then starts restyling tabs on selection. Picking an
 * episode reports it and closes without animation, and cancelling reports null.
 */
package com.syvetor.drama.play

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.animation.AnimationSet
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syvetor.basis.base.dialog.AnimationDialog
import com.syvetor.drama.R
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.util.ListChunker
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import unnamed.AnimationHelper

/**
 * The episode callback receives the chosen episode, or null when the dialog is cancelled; the tab
 * callback fires on each later tab selection.
 */
class SelectEpisodeDialog(
    val activity: FragmentActivity,
    val dramaItem: DramaItem,
    var onEpisodeClickListener: (DramaItem.Episode?) -> Unit,
    var onTicketContentClickListener: () -> Unit,
    var onTabChangeClickListener: () -> Unit
) : AnimationDialog(activity, R.style.drama_common_animation_dialog) {

    /**
     * Binds tabLayout to viewPager; created and attached once in init.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Pairs a tab label with its page; a TabItem's position in the list is both its tab index and
     * its page index.
     */
    private class TabItem(var title: String, var fragment: TabEpisodePageFragment)

    private class TabPagerAdapter(
        activity: FragmentActivity,
        var tabs: List<TabItem>
    ) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = tabs.size

        /**
         * Returns the fragment built in init for that position instead of constructing one here.
         */
        override fun createFragment(position: Int): TabEpisodePageFragment {
            return tabs[position].fragment
        }
    }

    /**
     * Expects the tab's custom view to already contain android.R.id.text1 and R.id.under_line; the
     * !! calls throw if no custom view is set.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            // Selected style is bold text plus a visible underline.
            val title = tab.customView!!.findViewById<View>(android.R.id.text1) as TextView
            val duline = tab.customView!!.findViewById<View>(R.id.under_line)
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            title.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            duline.visibility = View.VISIBLE
        } else {
            val title = tab.customView!!.findViewById<View>(android.R.id.text1) as TextView
            val duline = tab.customView!!.findViewById<View>(R.id.under_line)
            // Unselected style uses normal text, and the underline is INVISIBLE, so it keeps its
            // space and the tab width stays the same.
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            title.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            duline.visibility = View.INVISIBLE
        }
    }

    /**
     * Slides in on show and slides out on dismiss.
     */
    override fun getInAnimation(): AnimationSet? {
        return AnimationHelper.createSlideUpAnimation(context)
    }

    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_detail_select_episode_dialog
    }

    override fun getOutAnimation(): AnimationSet? {
        return AnimationHelper.createSlideDownAnimation(context)
    }

    override fun init() {
        // The navigation bar is recoloured with the color_ffffff resource and hidden, only when a
        // window exists.
        val window = window
        if (window != null) {
            BarUtils.setNavBarColor(
                window,
                ContextCompat.getColor(window.context, R.color.color_ffffff)
            )
            BarUtils.setNavBarVisibility(window, false)
        }
        val title = findViewById<TextView>(R.id.drama_title)
        val totalCount = findViewById<TextView>(R.id.drama_episode_total)
        val currentTiketCount = findViewById<TextView?>(R.id.current_tickect_count)
        val tabLayout = findViewById<TabLayout>(R.id.tab_episode_layout)
        val viewPager = findViewById<ViewPager2>(R.id.tab_episode_view_pager)
        val ticketGroup = findViewById<Group>(R.id.g_tickect)
        title?.text = dramaItem.gzdpDrama.title
        if (totalCount != null) {
            val total = StringBuilder()
            // Mode 0 writes the count followed by a suffix; any other mode writes a prefix, the
            // count, then 集, e.g. totalCount 80 gives prefix + "80集".
            if (dramaItem.gzdpDrama.displayMode == 0) {
                total.append(dramaItem.gzdpDrama.totalCount)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                total.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(dramaItem.gzdpDrama.totalCount)
                    .append('集')
            }
            totalCount.text = total.toString()
        }
        // Closes the dialog, notifies the caller, and posts DramaPlayEvent(1) before routing. The
        // route waits for the current page value `it` and then passes an extra made of `it`, a
        // separator and the drama code.
        findViewById<View>(R.id.ticket_content)?.setOnClickListener { view ->
            dismiss()
            onTicketContentClickListener.invoke()
            EventBus.getDefault().post(DramaPlayEvent(1))
            DramaRouterPath.observeCurrentPage {
                ARouter
                    .getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withString(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        it + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dramaItem.gzdpDrama.dramaCode
                    )
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    .navigation()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // The ticket group shows when the callback yields false and is hidden when it yields true.
        DataCenter.getInstance().isLotteryAndLevelWithdraw {
            if (!it) {
                ticketGroup?.visibility = View.VISIBLE
            } else {
                ticketGroup?.visibility = View.INVISIBLE
            }
        }

        DataCenter.getInstance().requestUserMovieTicket { num, expireTime ->
            currentTiketCount?.text = "" + num
        }
        // 每 21 集分为一个标签页
        val episodeList = ListChunker.chunked(dramaItem.episodes, 21)
        // Tab positions follow chunk order, so the nth chunk becomes tab n.
        val tabs = mutableListOf<TabItem>()
        var currentIndex = 0
        val current = dramaItem.gzdpDrama.currentIndex
        for (episodes in episodeList) {
            val last = episodes.last().index
            // A 21-episode chunk for indices 22..42 gives "22-42"; a one-episode chunk such as 43
            // alone gives "43".
            val title = if (episodes.size > 1) {
                episodes.first().index.toString() + "-" + last.toString()
            } else {
                episodes.first().index.toString()
            }
            // Counts the chunks that end before the current episode. With indices 1..50 and
            // current 30, only chunk 1-21 counts, so currentIndex is 1, the second tab, provided
            // indices rise across chunks.
            if (last < current) {
                currentIndex++
            }
            val episodePageFragment = TabEpisodePageFragment()
            val list: ArrayList<DramaItem.Episode> = ArrayList()
            list.addAll(episodes)
            episodePageFragment.episodes = list
            // Every page gets the same drama-wide current index, not a per-page offset.
            episodePageFragment.currentIndex = current
            // Closes without the out animation before reporting the chosen episode.
            episodePageFragment.onItemClickListener = {
                dismissNoAnimation()
                onEpisodeClickListener.invoke(it)
            }
            val tab = TabItem(title, episodePageFragment)
            tabs.add(tab)
        }
        val adapter = TabPagerAdapter(activity, tabs)
        viewPager?.adapter = adapter
        // Unlike the other views, the tab layout and pager are required here and throw if the
        // layout lacks them.
        tabLayoutMediator =
            TabLayoutMediator(tabLayout!!, viewPager!!, TabLayoutMediator.TabConfigurationStrategy { p0, p1 ->
                p0.setCustomView(R.layout.gz_drama_detail_select_episode_tab)
                // The custom view must be set first, because updateTabTextView reads its children;
                // the tab matching currentIndex starts styled as selected.
                updateTabTextView(
                    p0,
                    p1 == currentIndex
                )
                // TabLayout puts this text into the custom view's android.R.id.text1.
                p0.text = tabs[p1].title
                // Consuming the long press stops any further long-click handling on the tab.
                p0.view.setOnLongClickListener {
                    true
                }
                p0.view.setOnClickListener {
                }
            })
        tabLayoutMediator!!.attach()
        // Posted so the jump happens after the pager has its adapter and layout. The listener is
        // added only after the jump, so it reacts to later selection changes.
        viewPager.post {
            viewPager.currentItem = currentIndex
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(p0: TabLayout.Tab?) {
                    p0?.let {
                        updateTabTextView(it, true)
                    }
                    onTabChangeClickListener.invoke()
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, p0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        updateTabTextView(it, false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
        // Back or outside-touch cancellation reports null through the episode callback, so the
        // caller learns that nothing was picked.
        setOnCancelListener {
            onEpisodeClickListener.invoke(null)
        }
    }

    companion object {
        /**
         * 创建并显示对话框，返回对话框本身。
         */
        fun createAndShow(
            activity: FragmentActivity,
            dramaItem: DramaItem,
            onEpisodeClickListener: (DramaItem.Episode?) -> Unit,
            onTicketContentClick: () -> Unit,
            onTabChangeClickListener: () -> Unit
        ): SelectEpisodeDialog {
            // Builds the dialog with the given callbacks, shows it, and returns it.
            val dialog =
                SelectEpisodeDialog(
                    activity,
                    dramaItem,
                    onEpisodeClickListener,
                    onTicketContentClick,
                    onTabChangeClickListener
                )
            dialog.show()
            return dialog
        }
    }
}
