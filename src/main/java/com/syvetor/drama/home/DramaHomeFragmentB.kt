/*
 * Builds a drama home screen with pull-to-refresh, a search entry, a balance panel, a horizontal
 * recent-watch row and a tab strip that pages through category lists. onViewCreated wires the
 * views and asks the presenter for heat-ranked categories. The presenter answers in
 * allDramaListByHeatTypeCallback, which fills dramaListByHeatList and builds the tabs and pager
 * pages from it. onResume requests watch history, whose callback replaces the recent-watch row,
 * and passes the resume on to the tracked item holders. Both callbacks end a pending
 * pull-to-refresh through checkRefresh.
 */
package com.syvetor.drama.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syvetor.basis.utils.CoverImageLoader
import com.syvetor.basis.utils.LogUtils
import com.syvetor.basis.widget.SpaceItemDecoration
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterFragment
import com.syvetor.drama.base.BaseViewHolder
import com.syvetor.drama.datacenter.DramaHeatItem
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.play.DramaBalanceView
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.search.DramaSearchActivity
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import unnamed.DramaEventTracker
import unnamed.AnalyticsEvents
import unnamed.StatusBarUtils

class DramaHomeFragmentB : BasePresenterFragment<DramaHomePresenter>(), DramaHomeView,
    DramaHomeHost {

    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Each view lookup is lazy and keeps whatever it finds on first read, null included, so the
     * first read must happen after the fragment's view exists; onViewCreated and later callbacks
     * meet this.
     */
    private val refreshLayout by lazy {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
    }
    private val searchIconV by lazy {
        view?.findViewById<View>(R.id.search_icon_v)
    }
    private val recentWatchTitleTv by lazy {
        view?.findViewById<TextView>(R.id.recent_watch_title_tv)
    }

    private val recentWatchRecyclerView by lazy {
        view?.findViewById<RecyclerView>(R.id.recent_watch_recycler_view)
    }
    private val dramaViewPager by lazy {
        view?.findViewById<ViewPager2>(R.id.drama_view_pager)
    }
    private val tabLayout by lazy {
        view?.findViewById<TabLayout>(R.id.drama_tab_layout)
    }

    private val pageLoadingView by lazy {
        view?.findViewById<View>(R.id.page_loading)
    }

    /**
     * 顶部余额面板
     */
    private val dramaBalanceView by lazy {
        view?.findViewById<DramaBalanceView>(R.id.drama_balance_view)
    }

    /**
     * Backing list for the recent-watch adapter; it is changed only in dramaListHistoryCallback,
     * which sends matching range notifications.
     */
    private val recentWatchList: MutableList<DramaItem> = mutableListOf()
    private var recentWatchAdapter: RecyclerView.Adapter<DramaHomeFragment.RecentWatchHolder>? = null
    /**
     * Categories from the last heat-type response; the tab count, page count, tab titles and each
     * detail fragment's dramaList all read from this one list.
     */
    private val dramaListByHeatList = mutableListOf<DramaHeatItem>()

    // fragment
    private var fragments = HashMap<Int, DramaHomeDetailFragmentB>()


    private val dp73 = DimenUtils.getDimenPx(R.dimen.gz_dp_73)
    private val dp56 = DimenUtils.getDimenPx(R.dimen.gz_dp_56)
    private val dp49 = DimenUtils.getDimenPx(R.dimen.gz_dp_49)

    /**
     * Live recent-watch holders: added on create, moved to the end on each bind, removed when
     * recycled, so the last entry is the one bound most recently; onResume and scroll-stop events
     * are fanned out over this list.
     */
    private val pageItemViewHolder = mutableListOf<BaseViewHolder>()

    /**
     * 是否触发下拉刷新
     */
    private var isRefresh = false

    /**
     * Starts at -1, which matches no RecyclerView scroll state, so the first IDLE report also
     * counts as a stop.
     */
    private var recyclerViewOnScrollStateChangedLastState = -1

    /**
     * Stores the presenter in the inherited field and attaches this fragment as its view before
     * returning it, so callbacks can reach the fragment.
     */
    override fun newBasePresenter(): DramaHomePresenter {
        presenter = DramaHomePresenter()
        presenter.attachView(this)
        return presenter
    }

    /**
     * The user level, mode, bind-info and balance callbacks are no-ops on this screen; the balance
     * panel refreshes itself in onResume.
     */
    override fun userLevelCallback(userLevel: Int) {
    }

    override fun userModeCallback(userMode: String?) {
    }

    override fun userBindInfoCallback(userIconUrl: String?) {
    }

    override fun balanceInfoCallback(balanceInfo: UserInfo.BalanceInfo) {
    }

    override fun layoutResID(): Int {
        return R.layout.gz_drama_home_fragment_b
    }

    /**
     * Runs on every return to the screen, so history is fetched again each time and the
     * recent-watch row can show the latest episode watched.
     */
    override fun onResume() {
        super.onResume()

        LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // 请求历史记录
        presenter.requestDramaListHistory()

        for (holder in pageItemViewHolder) {
            holder.onResume()
        }

        // 刷新余额面板
        dramaBalanceView?.refresh()
    }

    override fun showLoading() {
        pageLoadingView?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        pageLoadingView?.visibility = View.GONE
    }

    /**
     * Loading stays visible until the first category response arrives, because hideLoading is
     * called only from allDramaListByHeatTypeCallback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        showLoading()
        requestData()

        UserUtil.checkWithdrawGuideGroup {
        }

    }

    private fun initView() {

        refreshLayout?.setRefreshHeader(ClassicsHeader(context))

        // A pull re-requests only the category list; isRefresh marks that the next callback must
        // close the refresh header.
        refreshLayout?.setOnRefreshListener {
            requestData()
            isRefresh = true
        }

        searchIconV?.setOnClickListener {
            AnalyticsEvents.trackSimpleEvent()
            activity?.let { it1 -> DramaSearchActivity.startActivity(it1) }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        initRecentWatchRecyclerView()

        // Pushes the balance panel down by the status bar height so it sits below it; the cast
        // requires its parent to be a ConstraintLayout.
        dramaBalanceView?.run {
            (this.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                StatusBarUtils.getStatusBarHeight(activity)
            this.requestLayout()
        }
    }

    private fun requestData() {
        presenter.requestAllDramaListByHeatType()
    }

    /**
     * Replaces the category list wholesale and rebuilds the tabs and pager from it, then hides the
     * first-load indicator.
     */
    override fun allDramaListByHeatTypeCallback(dramaTypeList: List<DramaHeatItem>) {
        LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        checkRefresh()
        this.dramaListByHeatList.clear()
        dramaListByHeatList.addAll(dramaTypeList)
        initTabLayout()
        hideLoading()

    }

    override fun dramaListHistoryCallback(dramaList: List<DramaItem>) {
        LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        checkRefresh()
        // Skips the update when the newest history entry matches the current first item on both
        // dramaId and episodeId; for example, old first A/ep3 against new first A/ep3 returns
        // early even if later entries differ.
        if (dramaList.isNotEmpty() && recentWatchList.size > 0 && recentWatchList[0].gzdpDrama.dramaId == dramaList[0].gzdpDrama.dramaId && recentWatchList[0].gzdpDrama.episodeId == dramaList[0].gzdpDrama.episodeId) {
            return
        }
        // Clears and then inserts with range notifications instead of notifyDataSetChanged, so the
        // adapter sees a full removal followed by a full insertion.
        if (recentWatchList.isNotEmpty()) {
            val size = recentWatchList.size
            recentWatchList.clear()
            recentWatchAdapter?.notifyItemRangeRemoved(0, size)
        }
        val size = dramaList.size
        if (size != 0) {
            recentWatchList.addAll(dramaList)
            recentWatchAdapter?.notifyItemRangeInserted(0, size)
        }
        // The title and the row are hidden together when there is no history and shown together
        // otherwise.
        if (recentWatchList.isEmpty()) {
            recentWatchTitleTv?.visibility = View.GONE
            recentWatchRecyclerView?.visibility = View.GONE
        } else {
            recentWatchTitleTv?.visibility = View.VISIBLE
            recentWatchRecyclerView?.visibility = View.VISIBLE
        }
    }

    private fun initRecentWatchRecyclerView() {
        val rv = recentWatchRecyclerView ?: return
        rv.layoutManager =
            LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter reads recentWatchList directly, so every change to that list must be
        // followed by a matching notify call.
        recentWatchAdapter = object : RecyclerView.Adapter<DramaHomeFragment.RecentWatchHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DramaHomeFragment.RecentWatchHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.gz_drama_holder_recent_watch, parent, false)
                val recentWatchHolder = DramaHomeFragment.RecentWatchHolder(view)
                // Registered at creation so it gets onResume and onScrollStop even before its
                // first bind.
                pageItemViewHolder.add(recentWatchHolder)
                recentWatchHolder.setRecyclerView(rv)
                return recentWatchHolder
            }

            override fun getItemCount(): Int {
                return recentWatchList.size
            }

            override fun onBindViewHolder(holder: DramaHomeFragment.RecentWatchHolder, position: Int) {
                val item = recentWatchList[position]
                holder.onBind(item, position)
                // 移到列表末尾
                pageItemViewHolder.remove(holder)
                pageItemViewHolder.add(holder)
            }

            override fun onViewRecycled(holder: DramaHomeFragment.RecentWatchHolder) {
                super.onViewRecycled(holder)
                pageItemViewHolder.remove(holder)
            }
        }
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // onScrollStop fires only on a change into IDLE; repeated IDLE reports are ignored
                // because lastState is already IDLE.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerViewOnScrollStateChangedLastState != RecyclerView.SCROLL_STATE_IDLE) {
                        for (holder in pageItemViewHolder) {
                            holder.onScrollStop()
                        }
                    }
                }
                recyclerViewOnScrollStateChangedLastState = newState
            }
        })
        rv.adapter = recentWatchAdapter
        // Fixed size lets item inserts and removals skip re-measuring the RecyclerView itself.
        rv.setHasFixedSize(true)

        val dp8 = DimenUtils.getDimenPx(R.dimen.gz_dp_8)
        rv.addItemDecoration(
            SpaceItemDecoration(
                dp8,
                DimenUtils.getDimenPx(R.dimen.gz_dp_12),
                dp8,
            )
        )
    }

    private fun initTabLayout() {
        // 初始化view
        tabLayout?.run {
            // Adds one tab per category, with long-press consumed so it does nothing.
            for (i in 0 until dramaListByHeatList.size) {
                val tab = this.newTab()
                tab.view.setOnLongClickListener { true }
                tab.view.setOnClickListener {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                this.addTab(tab)
            }
        }

        dramaViewPager?.let {
            // Keeps one page on each side of the current one alive.
            it.offscreenPageLimit = 1
            it.adapter = object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return getCacheFragment(position)
                }

                override fun getItemCount(): Int {
                    return dramaListByHeatList.size
                }
            }
        }

        // When there are five or fewer categories, each tab wraps its text and the spare width is
        // shared out as left gaps. With width 1080, count 4 and text widths summing to 280,
        // tabWidth is (1080 - 280) / 4 = 200, so tabs 1 to 3 get a 200px left margin and tab 0
        // gets none.
        if (tabLayout != null && dramaViewPager != null) {
            var tabWidth = 0
            var totalWidth = 0f
            val count = dramaListByHeatList.size
            // Falls back to 0 if the tab strip is null; a width that leaves tabWidth at 0 or below
            // sends tabs to the fixed-width branch below.
            val width = tabLayout?.width ?: 0
            // 针对项目不够平铺， 改成宽度自适应
            if (count <= 5) {
                val paint = TextPaint()
                paint.textSize = DimenUtils.getDimenPx(R.dimen.gz_dp_15).toFloat()
                dramaListByHeatList.forEach { categoryItem ->
                    totalWidth += paint.measureText(categoryItem.name)
                }
                if (count > 0) {
                    tabWidth = ((width - totalWidth) / count).toInt()
                }
            }

            // Runs once per page position to title and style the tab; position 0 starts in the
            // selected style.
            TabLayoutMediator(tabLayout!!, dramaViewPager!!) { tab, position ->
                tab.text = dramaListByHeatList[position].name
                tab.setCustomView(R.layout.gz_drama_home_tab)
                tab.customView?.let {
                    val tabContent = it.findViewById<RelativeLayout>(R.id.tab_content)
                    val under_line = it.findViewById<View>(R.id.line)
                    under_line.visibility = View.GONE
                    // 针对数量不够,不平分宽度，采用自适应间隔距离
                    if (count <= 5 && tabWidth > 0 && totalWidth > 0) {
                        if (position == 0) {
                            (tabContent.layoutParams as FrameLayout.LayoutParams).width =
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                        } else {
                            val params = tabContent.layoutParams as FrameLayout.LayoutParams
                            params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                            params.leftMargin = tabWidth
                        }
                    } else if (position == 0) {
                        (tabContent.layoutParams as FrameLayout.LayoutParams).gravity =
                            Gravity.CENTER_VERTICAL or Gravity.LEFT
                        it.layoutParams.width = dp73
                    } else {
                        (tabContent.layoutParams as FrameLayout.LayoutParams).gravity =
                            Gravity.CENTER
                        it.layoutParams.width = dp56
                    }
                    it.requestLayout()
                }

                updateTabTextView(tab, position == 0)
            }.attach()

            // 初始化tab事件
            tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        updateTabTextView(tab, true)
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        updateTabTextView(tab, false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * Bold text with a visible underline marks the selected tab; unselected tabs use INVISIBLE
     * rather than GONE, so the underline keeps its space and the tab height does not change.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        tab.customView?.let {
            if (isSelect) {
                val tabTextView = it.findViewById<TextView>(android.R.id.text1)
                val under_line = it.findViewById<View>(R.id.under_line)
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                tabTextView.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                under_line.visibility = View.VISIBLE
            } else {
                val tabTextView = it.findViewById<TextView>(android.R.id.text1)
                val under_line = it.findViewById<View>(R.id.under_line)
                under_line.visibility = View.INVISIBLE
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                tabTextView.setTextColor(
                    Color.parseColor(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                )
            }
        }
    }

    /**
     * Returns the page stored in fragments for this position if there is one; otherwise it builds
     * a detail fragment from that category's name and position and hands it the whole category
     * list.
     */
    private fun getCacheFragment(position: Int): Fragment {
        val cacheFragment = fragments[position]
        if (cacheFragment != null) {
            return cacheFragment
        }
        val fragment = DramaHomeDetailFragmentB.newInstance(dramaListByHeatList[position].name, position)
        fragment.dramaList = dramaListByHeatList
        return fragment
    }


    /**
     * Whichever callback arrives first after a pull closes the header; resetting the flag makes
     * the later callback a no-op here.
     */
    private fun checkRefresh() {
        if (isRefresh) {
            refreshLayout?.finishRefresh()
            isRefresh = false
        }
    }

    /**
     * Adds the refresh layout's top to the recent-watch title's top offset inside its own parent
     * to give the vertical position where drama content begins.
     */
    override fun getDramaDataTop(): Int {
        return (refreshLayout?.top ?: 0) + (recentWatchTitleTv?.top ?: 0)
    }


    /**
     * Binds one recent-watch card: it sets the tracking module fields, loads the cover, shows the
     * title and episode counts, and opens playback on click.
     */
    class RecentWatchHolder(itemView: View) : BaseViewHolder(itemView) {

        val coverRiv: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.cover_riv) }
        val titleTv: TextView? by lazy { itemView.findViewById<TextView>(R.id.title_tv) }
        val watchedNoTv: TextView? by lazy { itemView.findViewById<TextView>(R.id.watched_no_tv) }
        val totalNoTv: TextView? by lazy { itemView.findViewById<TextView>(R.id.total_no_tv) }

        @SuppressLint("")
        override fun onBind(item: DramaItem, position: Int) {
            super.onBind(item, position)

            moduleName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Module order is 1-based, so position 0 is reported as 1; the click handler uses the
            // same position + 1.
            moduleOrder = position + 1

            CoverImageLoader.loadImage(
                itemView.context,
                coverRiv,
                item.gzdpDrama.coverUrl
            )
            titleTv?.text = item.gzdpDrama.title
            watchedNoTv?.text =
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + item.lastViewNo.toString() + ""
            totalNoTv?.text = "" + item.gzdpDrama.totalEpisodes.toString() + ""

            // The click listener is set again on each bind, so it always captures the current item
            // and position.
            itemView.tag = position
            itemView.setOnClickListener {
                DramaEventTracker.trackModuleOpen(
                    item,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    position + 1
                )
                it?.let {
                    DramaPlayActivity.openDramaPlay(
                        item.gzdpDrama.dramaId.toString(),
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        position + 1,
                        "",
                        itemView.context
                    )
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

}
