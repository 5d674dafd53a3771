/*
 * Drives the drama home screen: a pull-to-refresh page with the user's balance and level, a
 * horizontal strip of recently watched dramas, and a tab bar paired with a ViewPager2 of category
 * pages. The fragment is the view of DramaHomePresenter. It asks the presenter for data in
 * onViewCreated, onResume, on pull-to-refresh and on BalanceRefreshEvent, and the presenter
 * answers through the callback methods, which fill the local lists and views. Every data callback
 * calls checkRefresh, so the first answer after a pull closes the refresh header. Bound
 * recent-watch holders are tracked in pageItemViewHolder so scroll-stop and resume events can be
 * forwarded to them.
 */
package com.syvetor.drama.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.LogUtils
import com.syvetor.basis.utils.CoverImageLoader
import com.syvetor.basis.widget.SpaceItemDecoration
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterFragment
import com.syvetor.drama.base.BaseViewHolder
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.datacenter.DramaHeatItem
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.search.DramaSearchActivity
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AnalyticsEvents
import unnamed.BalanceRefreshEvent
import unnamed.DramaEventTracker
import com.bumptech.glide.Glide as GlideLoader
import unnamed.HomeAppFilter

class DramaHomeFragment : BasePresenterFragment<DramaHomePresenter>(), DramaHomeView, DramaHomeHost {
    /**
     * Log tag for the LogUtils.d calls in the presenter callbacks and in onResume; it is computed
     * once when the fragment instance is built.
     */
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Set only by the pull-to-refresh listener and cleared by checkRefresh, so that the header is
     * closed exactly once per pull.
     */
    private var isRefresh: Boolean = false
    /**
     * Each view is looked up lazily from the fragment's root view on first access. If one is first
     * read while view is still null, the lazy keeps that null for good, so these are read from
     * onViewCreated onward.
     */
    private val refreshLayout: SmartRefreshLayout? by lazy { view?.findViewById(R.id.refresh_layout) }
    private val searchLl: LinearLayout? by lazy { view?.findViewById(R.id.search_ll) }
    private val amountTv: TextView? by lazy { view?.findViewById(R.id.amount_tv) }
    private val recentWatchTitleTv: TextView? by lazy { view?.findViewById(R.id.recent_watch_title_tv) }
    private val recentWatchRecyclerView: RecyclerView? by lazy { view?.findViewById(R.id.recent_watch_recycler_view) }
    private val dramaViewPager: ViewPager2? by lazy { view?.findViewById(R.id.drama_view_pager) }
    private val tabLayout: TabLayout? by lazy { view?.findViewById<TabLayout>(R.id.drama_tab_layout) }
    private val withdrawTv: TextView? by lazy { view?.findViewById(R.id.withdraw_tv) }
    private val pageLoadingView: View? by lazy { view?.findViewById(R.id.page_loading) }

    private val userLevelCl: ViewGroup? by lazy { view?.findViewById(R.id.user_level_cl) }
    private val userHeadIv: ImageView? by lazy { view?.findViewById(R.id.user_head_iv) }
    private val userLevelNumTv: TextView? by lazy { view?.findViewById(R.id.user_level_num_tv) }

    private val recentWatchList = mutableListOf<DramaItem>()    // 最近观看列表
    private val dramaListByHeatList = mutableListOf<DramaHeatItem>()    // 按热度排序列表
    /**
     * Page position to detail fragment, read by getCacheFragment.
     */
    private var fragments = hashMapOf<Int, DramaHomeDetailFragment>()
    /**
     * Created in initRecentWatchRecyclerView; while it is null, the notify calls in
     * dramaListHistoryCallback are skipped.
     */
    private var recentWatchAdapter: RecyclerView.Adapter<RecentWatchHolder>? = null

    /**
     * Tab widths in pixels, resolved once at construction: the first tab gets dp80, the last gets
     * dp49 and the rest get dp69 (see the mediator in initTabLayout).
     */
    private val dp80 = DimenUtils.getDimenPx(R.dimen.gz_dp_80)
    private val dp69 = DimenUtils.getDimenPx(R.dimen.gz_dp_69)
    private val dp49 = DimenUtils.getDimenPx(R.dimen.gz_dp_49)


    /**
     * Balance, history and category callbacks all call this. After a pull, the first of them to
     * arrive ends the refresh animation, and later ones find isRefresh false and do nothing.
     */
    private fun checkRefresh() {
        if (isRefresh) {
            refreshLayout?.finishRefresh()
            isRefresh = false
        }
    }

    /**
     * Returns the fragment held for this position in fragments, or else builds a
     * DramaHomeDetailFragment for that category's typeName and hands it the whole category list.
     * The position is always within dramaListByHeatList, since the pager's item count is that
     * list's size.
     */
    private fun getCacheFragment(position: Int): Fragment {
        var fragment = fragments[position]
        if (fragment == null) {
            fragment = DramaHomeDetailFragment.newInstance(dramaListByHeatList[position].typeName)
            fragment.dramaList = dramaListByHeatList
        }
        return fragment
    }

    /**
     * Sets up the horizontal recent-watch strip: an inline adapter over recentWatchList, a scroll
     * listener that tells holders when scrolling stops, and spacing between items.
     */
    private fun initRecentWatchRecyclerView() {
        recentWatchRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recentWatchAdapter = object : RecyclerView.Adapter<RecentWatchHolder>() {
                override fun getItemCount(): Int = recentWatchList.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentWatchHolder {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.gz_drama_holder_recent_watch, parent, false)
                    // Each new holder joins pageItemViewHolder at creation and is told which
                    // RecyclerView it lives in.
                    return RecentWatchHolder(view).also {
                        pageItemViewHolder.add(it)
                        it.setRecyclerView(recyclerView)
                    }
                }

                override fun onBindViewHolder(holder: RecentWatchHolder, position: Int) {
                    holder.onBind(recentWatchList[position], position)
                    // Removing before adding keeps each holder in the list once, moved to the end,
                    // even when it is bound again for another position.
                    pageItemViewHolder.remove(holder)
                    pageItemViewHolder.add(holder)
                }

                override fun onViewRecycled(holder: RecentWatchHolder) {
                    super.onViewRecycled(holder)
                    // A recycled holder is off screen, so it stops getting onScrollStop and
                    // onResume calls.
                    pageItemViewHolder.remove(holder)
                }
            }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Fires only on the transition into idle: dragging (1), then settling (2),
                    // then idle (0) gives one call at the last step, and a second idle report is
                    // ignored. The starting value -1 counts as non-idle.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerViewOnScrollStateChangedLastState != RecyclerView.SCROLL_STATE_IDLE) {
                        pageItemViewHolder.forEach { it.onScrollStop() }
                    }
                    recyclerViewOnScrollStateChangedLastState = newState
                }
            })
            recyclerView.adapter = recentWatchAdapter
            // The strip's own size does not depend on its content, so RecyclerView can skip a full
            // relayout on the notifyItemRange calls.
            recyclerView.setHasFixedSize(true)
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    DimenUtils.getDimenPx(R.dimen.gz_dp_8),
                    DimenUtils.getDimenPx(R.dimen.gz_dp_12),
                    DimenUtils.getDimenPx(R.dimen.gz_dp_8)
                )
            )
        }
    }

    /**
     * Builds the category tabs and the pager from dramaListByHeatList, which
     * allDramaListByHeatTypeCallback fills right before calling this.
     */
    private fun initTabLayout() {
        tabLayout?.let {
            for (index in 0 until dramaListByHeatList.size){
                val tab = it.newTab()
                tab.view.setOnLongClickListener { true }
                tab.view.setOnClickListener {  }
                it.addTab(tab)
            }

        }

        dramaViewPager?.let { viewPager2 ->
            viewPager2.offscreenPageLimit = 1
            // The adapter is tied to this fragment's lifecycle, and its item count follows
            // dramaListByHeatList.size at each call.
            viewPager2.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = dramaListByHeatList.size
                override fun createFragment(position: Int): Fragment = getCacheFragment(position)
            }
        }

        // TabLayoutMediator runs the block below for each pager page, using the category name as
        // title and gz_drama_home_tab as the tab view.
        tabLayout?.let { tabLayout ->
            dramaViewPager?.let { dramaViewPager ->
                TabLayoutMediator(tabLayout, dramaViewPager) { tab, position ->
                    tab.text = dramaListByHeatList[position].typeName
                    tab.setCustomView(R.layout.gz_drama_home_tab)
                    tab.customView?.let { customView ->
                        val contentRl = customView.findViewById<RelativeLayout>(R.id.tab_content)
                        val lineView = customView.findViewById<View>(R.id.line)
                        // With 4 categories, position 0 is left-aligned at dp80 with its line
                        // shown, position 3 is right-aligned at dp49 with its line hidden, and 1
                        // and 2 are centred at dp69. With one category, 0 matches the first
                        // branch, so that tab takes the first-tab style.
                        when (position) {
                            0 -> {
                                (contentRl.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                                customView.layoutParams.width = dp80
                                lineView.isVisible = true
                            }
                            (dramaListByHeatList.size-1) -> {
                                (contentRl.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                                customView.layoutParams.width = dp49
                                lineView.isInvisible = true
                            }
                            else -> {
                                (contentRl.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                                customView.layoutParams.width = dp69
                                lineView.isVisible = true
                            }
                        }
                        // The layout params were changed in place rather than through
                        // setLayoutParams, so a new layout pass must be requested.
                        customView.requestLayout()
                    }

                    // Only position 0 starts in the selected style, matching the pager's first
                    // page.
                    updateTabTextView(tab = tab, isSelect = position == 0)
                }.attach()


                // Keeps tab styling in step with later selection changes; reselecting the current
                // tab changes nothing.
                tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.let { updateTabTextView(it, false) }
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let { updateTabTextView(it, true) }
                    }
                })
            }
        }
    }

    /**
     * Wires the refresh, search, level and withdraw listeners and sets up the recent-watch strip;
     * onViewCreated runs it before the first request.
     */
    private fun initView() {
        refreshLayout?.setRefreshHeader(ClassicsHeader(context))
        // A pull re-requests user mode and the category list, then marks isRefresh so a callback
        // can close the header.
        refreshLayout?.setOnRefreshListener {
            requestData()
            isRefresh = true
        }

        searchLl?.setOnClickListener {
            AnalyticsEvents.trackSimpleEvent()
            activity?.let {
                DramaSearchActivity.startActivity(it)
            }
        }

        // Auto login runs unless the activity matches HomeAppFilter's primary channel and the
        // provider's channel equals a fixed value. In that case only a log line is written.
        userLevelCl?.setOnClickListener {
            var autoLogin = true
            // With no activity attached, autoLogin stays true, so presenter.autoLogin still runs.
            activity?.let {ta->
                val launcherValue = ComponentManager.getInstance().getCommonProvider().getChannel()
                // 匹配时只记录日志，不自动登录
                if(HomeAppFilter.matchesPrimaryChannel(ta) && StringDecoder.decode(byteArrayOf(), byteArrayOf()) == launcherValue){
                    LogUtils.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    autoLogin = false
                }
            }
            if(autoLogin) presenter.autoLogin()
        }

        withdrawTv?.setOnClickListener {
            // The route is chosen on each click from the user mode handed to this callback, using
            // the same containsText test that userModeCallback uses to show the level area.
            DataCenter.getInstance().getUserMode { userMode ->
                if (DataCenter.getInstance().containsText(userMode)) {  // 打开提现H5
                    activity?.let {
                        DramaCommonWebView.getInstance().openWithdrawPage(it)
                    }
                } else { // 打开原来的提现功能
                    DramaRouterPath.jumpToWithDraw(activity)
                }
            }
        }
        initRecentWatchRecyclerView()
    }

    /**
     * Balance and history are not requested here; onResume requests them, and it also runs after
     * the first onViewCreated.
     */
    private fun requestData() {
        presenter.requestUserMode()
        presenter.requestAllDramaListByHeatType()
    }

    /**
     * A selected tab gets bold text and a visible underline; an unselected one gets normal text
     * and an invisible underline that still takes space. Each state has its own colour. A tab
     * without a custom view is left as it is.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        tab.customView?.let {
            if (isSelect) {
                val textView = it.findViewById<TextView>(android.R.id.text1)
                val lineView = it.findViewById<View>(R.id.under_line)
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                lineView.isVisible = true
            } else {
                val textView = it.findViewById<TextView>(android.R.id.text1)
                val lineView = it.findViewById<View>(R.id.under_line)
                lineView.isInvisible = true
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
        }
    }

    /**
     * Replaces the contents of the list the pager adapter reads, rebuilds the tabs and pager, then
     * hides the loading view that onViewCreated showed.
     */
    override fun allDramaListByHeatTypeCallback(dramaTypeList: List<DramaHeatItem>) {
        LogUtils.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        checkRefresh()

        dramaListByHeatList.clear()
        dramaListByHeatList.addAll(dramaTypeList)
        initTabLayout()

        hideLoading()
    }

    override fun balanceInfoCallback(balanceInfo: UserInfo.BalanceInfo) {
        LogUtils.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        checkRefresh()

        amountTv?.text = balanceInfo.showBalance
    }

    override fun dramaListHistoryCallback(dramaList: List<DramaItem>) {
        LogUtils.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        checkRefresh()

        // Skips the update when the newest entry is unchanged. If the strip starts with drama 12
        // episode 3 and the new list does too, nothing is redrawn, even when later entries differ.
        // An empty new list never takes this shortcut.
        if (!dramaList.isEmpty() && recentWatchList.size > 0 && recentWatchList[0].gzdpDrama.dramaId == dramaList[0].gzdpDrama.dramaId && recentWatchList[0].gzdpDrama.episodeNo == dramaList[0].gzdpDrama.episodeNo) return

        // Old items are removed and notified before new ones are inserted, so each notify call
        // matches the list size at that moment.
        if (!recentWatchList.isEmpty()) {
            val dramaListSize = recentWatchList.size
            recentWatchList.clear()
            recentWatchAdapter?.notifyItemRangeRemoved(0, dramaListSize)
        }

        dramaList.size.let {
            if (it != 0) {
                recentWatchList.addAll(dramaList)
                recentWatchAdapter?.notifyItemRangeInserted(0, it)
            }
        }
        // An empty history hides both the title and the strip.
        if (recentWatchList.isEmpty()) {
            recentWatchTitleTv?.visibility = View.GONE
            recentWatchRecyclerView?.visibility = View.GONE
        } else {
            recentWatchTitleTv?.visibility = View.VISIBLE
            recentWatchRecyclerView?.visibility = View.VISIBLE
        }
    }

    /**
     * Adds the recent-watch title's top to the refresh layout's top, using 0 for a view not found.
     * Each top is relative to that view's own parent.
     */
    override fun getDramaDataTop(): Int {
        val refreshLayoutTop = refreshLayout?.top ?: 0
        val recentWatchTitleTvTop = recentWatchTitleTv?.top ?: 0
        return refreshLayoutTop + recentWatchTitleTvTop
    }

    override fun hideLoading() {
        pageLoadingView?.visibility = View.GONE
    }

    override fun layoutResID(): Int = R.layout.gz_drama_home_fragment

    /**
     * Stores the new presenter and attaches this fragment as its view before returning it.
     */
    override fun newBasePresenter(): DramaHomePresenter {
        presenter = DramaHomePresenter()
        return presenter!!.apply { attachView(this@DramaHomeFragment) }
    }

    /**
     * Every return to the screen refreshes balance, history, user info and level, and passes
     * onResume to the recent-watch holders being tracked.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        presenter.requestBalanceInfo()
        presenter.requestDramaListHistory()
        presenter.loadUserInfo(true)
        presenter.checkAndRefreshUserLevel()

        pageItemViewHolder.forEach { it.onResume() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here, with unregister in onDestroyView, limits event delivery to the time a
        // view exists.
        EventBus.getDefault().register(this)
        initView()
        // Stays visible until allDramaListByHeatTypeCallback hides it.
        showLoading()
        requestData()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * EventBus delivers this on the main thread, so the balance request and the view update that
     * follows from it start there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBalanceEvent(event: BalanceRefreshEvent) {
        presenter?.requestBalanceInfo()
    }

    override fun showLoading() {
        pageLoadingView?.visibility = View.VISIBLE
    }

    /**
     * A null or empty URL shows the default head icon; otherwise Glide loads the image cropped to
     * a circle.
     */
    override fun userBindInfoCallback(userIconUrl: String?) {
        if (userIconUrl.isNullOrEmpty()) {
            userHeadIv?.setImageResource(R.drawable.drama_user_head_default_icon)
        } else {
            userHeadIv?.let {
                GlideLoader.with(it.context).load(userIconUrl).apply(RequestOptions.bitmapTransform(CircleCrop())).into(it)
            }
        }
    }

    override fun userLevelCallback(userLevel: Int) {
        userLevelNumTv?.text = userLevel.toString()
    }

    /**
     * The level area is visible only when DataCenter finds text in the user mode.
     */
    override fun userModeCallback(userMode: String?) {
        if (DataCenter.getInstance().containsText(userMode)) {
            userLevelCl?.isVisible = true
        } else {
            userLevelCl?.isVisible = false
        }
    }

    /**
     * Last scroll state seen by the recent-watch scroll listener; it starts at -1, which is not
     * idle.
     */
    private var recyclerViewOnScrollStateChangedLastState = -1
    /**
     * Holders currently bound in the recent-watch strip: added on create and bind, removed on
     * recycle, and iterated for onScrollStop and onResume.
     */
    private val pageItemViewHolder = mutableListOf<BaseViewHolder>()

    /**
     * Shows one recently watched drama with its cover, title, last watched episode and total
     * episodes, and opens playback when tapped.
     */
    class RecentWatchHolder(itemView: View) : BaseViewHolder(itemView) {
        val coverRiv: ImageView? by lazy { itemView.findViewById(R.id.cover_riv) }
        val titleTv: TextView? by lazy { itemView.findViewById(R.id.title_tv) }
        val watchedNoTv: TextView? by lazy { itemView.findViewById(R.id.watched_no_tv) }
        val totalNoTv: TextView? by lazy { itemView.findViewById(R.id.total_no_tv) }

        @SuppressLint("")

        override fun onBind(item: DramaItem, position: Int) {
            super.onBind(item, position)
            setModuleName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Module order is 1-based, so position 0 gives order 1; the same number goes to
            // tracking and to the play screen.
            setModuleOrder(position + 1)

            CoverImageLoader.loadImage(itemView.context, coverRiv, item.gzdpDrama.coverUrl)
            titleTv?.text = item.gzdpDrama.title
            watchedNoTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.lastViewNo + ""
            totalNoTv?.text = "" + item.gzdpDrama.totalEpisodes + ""
            itemView.tag = position
            // The listener captures this bind's item and position, so it is replaced each time the
            // holder is bound again.
            itemView.setOnClickListener { view ->
                DramaEventTracker.trackModuleOpen(item, StringDecoder.decode(byteArrayOf(), byteArrayOf()), position + 1)
                view?.let {
                    // Passes the drama id as a string, the 1-based position and the item view's
                    // context.
                    DramaPlayActivity.openDramaPlay(item.gzdpDrama.dramaId.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), position + 1, "", itemView.context)
                }
            }
        }
    }
}
