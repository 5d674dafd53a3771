/*
 * Runs the main tabbed screen: a ViewPager2 of tab fragments, a RecyclerView tab strip that drives
 * it, and overlays stacked on top, namely a guide page, an inner-buy page, two new-user tip views
 * and a fading tab mask. The presenter sends the tab list to showTabPage, which builds the strip
 * and the pager and then calls presenter.checkTipShow. The presenter's answers in showNewUserTip,
 * goToInnerBuyPage, showNewUserUnLockSuccessTip and receiveAwardSuccess decide which overlays
 * appear. EventBus subscriptions, registered in onViewCreated and removed in onDestroy, switch
 * tabs, add the guide and show or hide the mask. selectedPosition is set only by the pager
 * callback and is read by back handling, floating-window updates and the mask checks.
 */
package com.syvetor.drama.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterFragment
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.guide.GuideViewFragment
import com.syvetor.drama.home.DramaHomeHost
import com.syvetor.drama.innerbuy.AbDramaInnerBuyFragment
import com.syvetor.drama.innerbuy.DramaInnerBuyFragment
import com.syvetor.drama.innerbuy.DramaInnerBuyFragmentB
import com.syvetor.drama.model.AwardBean
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.play.RedPocketDialog
import com.syvetor.drama.util.DramaTipStyler
import com.syvetor.drama.util.FragmentChecker
import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.drama.util.UserUtil
import com.syvetor.drama.view.NewUserTipUnlockSuccessView
import com.syvetor.drama.view.NewUserTipView
import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BalanceRefreshEvent
import unnamed.BooleanCallback
import unnamed.Callback2
import unnamed.DramaEventTracker2
import unnamed.MainTransitEvent
import unnamed.RedPocketMaskEvent
import unnamed.RedPocketRefreshEvent
import unnamed.ReportTracker
import unnamed.StatusBarUtils
import unnamed.TabMaskEvent
import unnamed.TaskRunner
import java.util.Locale

/**
 * Reached through ARouter by this path; MainView is the interface the presenter calls back
 * through.
 */
@Route(path = "/Drama/DramaMainFragment")
class DramaMainFragment : BasePresenterFragment<DramaMainPresenter>(), MainView {

    /**
     * Index of the selected pager page, written only in onPageSelected; it starts at 0, which is
     * the pager's first page.
     */
    private var selectedPosition: Int = 0
    private var tabAdapter: MainTabAdapter? = null
    /**
     * Lazy because requireActivity throws before the fragment is attached; the dialog is built on
     * the first award and then reused with new field values.
     */
    private val redPocketDialog: RedPocketDialog by lazy {
        RedPocketDialog(requireActivity())
    }
    /**
     * Each listener is built on the first call of its getter and returned unchanged after that.
     */
    private var hideTabMaskAnimationListener: Animator.AnimatorListener? = null
    private var showTabMaskAnimationListener: Animator.AnimatorListener? = null
    /**
     * Created once in newUserRedPocketMaskEvent; hasShowGuideViewFragment turns true only after it
     * has been added, and later mask events then return early.
     */
    private var guideViewFragment: GuideViewFragment? = null
    private var hasShowGuideViewFragment = false
    /**
     * Non-null while the new-user tip is on screen; onResume and onBackPressed check it to decide
     * whether the tip owns the screen.
     */
    private var newUserTipView: NewUserTipView? = null
    /**
     * Held while the buy page is added and cleared by its result callback, so the next
     * goToInnerBuyPage builds a fresh instance.
     */
    private var innerBuyFragment: AbDramaInnerBuyFragment<*>? = null
    /**
     * Set to true by showNewUserTip once the presenter has decided about the tip; until then,
     * onResume does not notify the floating web view.
     */
    private var checkTipShowFinish = false
    private var newUserTipUnlockSuccessView: NewUserTipUnlockSuccessView? = null

    override fun layoutResID(): Int {
        return R.layout.gz_drama_main_fragment
    }

    /**
     * The back-reference is set before any request, so every presenter callback reaches this
     * fragment.
     */
    override fun newBasePresenter(): DramaMainPresenter {
        val presenter = DramaMainPresenter()
        presenter.view = this
        return presenter
    }

    /**
     * Resolved from the fragment's root view on first access; lazy keeps whatever it gets first,
     * null included, so the first read must come after the view exists.
     */
    private val viewPager: ViewPager2? by lazy {
        view?.findViewById(R.id.view_pager)

    }
    private val weatherTabContainer: RecyclerView? by lazy {
        view?.findViewById(R.id.weather_tab_container)
    }
    private val tabContainerMask: View? by lazy {
        view?.findViewById(R.id.tab_container_mask)
    }

    /**
     * Serves a fixed tab list; createFragment hands back the fragment instance held in each
     * MainTab instead of building a new one, and getFragment returns that same instance so back
     * handling, tip placement and mask checks can reach the live page; position must lie within
     * the list.
     */
    class TabNewsFragmentFragmentStateAdapter(
        fragment: Fragment,
        val tabs: List<MainTab>
    ) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return tabs[position].fragment
        }

        fun getFragment(position: Int): Fragment {
            return tabs[position].fragment
        }

        override fun getItemCount(): Int {
            return tabs.size
        }
    }

    /**
     * The AnimatorListenerAdapter runs the callback only on onAnimationEnd, which Android also
     * fires after a cancel.
     */
    private fun getHideTabMaskAnimationListener(callback: () -> Unit): Animator.AnimatorListener {
        if (hideTabMaskAnimationListener == null) {
            hideTabMaskAnimationListener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    callback.invoke()
                }
            }
        }
        return hideTabMaskAnimationListener!!
    }

    private fun getShowTabMaskAnimationListener(callback: () -> Unit): Animator.AnimatorListener {
        if (showTabMaskAnimationListener == null) {
            showTabMaskAnimationListener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    callback.invoke()
                }
            }
        }
        return showTabMaskAnimationListener!!
    }

    /**
     * Optionally recolours the mask, sets the navigation bar to the white colour resource, fades
     * alpha to 0 over duration with a decelerating curve, and sets the mask GONE when the fade
     * ends so it stops catching taps; Color.parseColor throws IllegalArgumentException on a string
     * it cannot parse.
     */
    private fun hideTabMask(color: String?, duration: Long) {
        tabContainerMask?.let { mask ->
            if (!color.isNullOrEmpty()) {
                mask.setBackgroundColor(Color.parseColor(color))
            }
            activity?.let {
                BarUtils.setNavBarColor(
                    it,
                    ContextCompat.getColor(mask.context, R.color.color_ffffff)
                )
            }
            val animator = mask.animate()
            animator?.let {
                // Cancelling first stops a running show fade before the new target alpha is set.
                animator.cancel()
                animator.alpha(0F)
                animator.setListener(getHideTabMaskAnimationListener { mask.visibility = View.GONE })
                animator.duration = duration
                animator.interpolator = DecelerateInterpolator(1F)
                animator.start()
            }
        }
    }

    /**
     * Each overlay gets first claim on back, in this order: guide page, web view, inner-buy page,
     * new-user tip, unlock-success tip, then the selected tab's fragment; the first one that
     * handles it ends the search.
     */
    override fun onBackPressed(): Boolean {
        // isAdded and not isRemoving means the guide is really on screen, not only created or on
        // its way out.
        if (guideViewFragment != null && guideViewFragment!!.isAdded && !guideViewFragment!!.isRemoving) {
            guideViewFragment!!.onBackPressed()
            return true
        }
        if (DramaCommonWebView.instance.handleBackPressed()) {
            return true
        }
        if (innerBuyFragment != null && innerBuyFragment?.isAdded == true && innerBuyFragment?.isRemoving == false) {
            innerBuyFragment?.onBackPressed()
            return true
        }
        // A visible tip takes back as a refusal: notifyResult(false) goes through the same path as
        // declining it.
        if (newUserTipView != null) {
            newUserTipView!!.notifyResult(false)
            return true
        }
        if (newUserTipUnlockSuccessView != null) {
            newUserTipUnlockSuccessView!!.notifyDismiss()
            return true
        }
        // The result is null before showTabPage has set the adapter; the press then falls through
        // to super.
        val fragment = (if (viewPager?.adapter is TabNewsFragmentFragmentStateAdapter) {
            viewPager?.adapter as TabNewsFragmentFragmentStateAdapter
        } else null)?.getFragment(selectedPosition)
        if (fragment is LayoutBaseFragment) {
            if (fragment.onBackPressed()) {
                return true
            }
        }
        return super.onBackPressed()
    }

    /**
     * Builds the buy page through ARouter only when none is held; the test-group check picks
     * DramaInnerBuyFragmentB or DramaInnerBuyFragment, and the cast throws ClassCastException if
     * the route returns another type. An instance that already exists is returned whatever
     * isNewUser is.
     */
    private fun innerBuyFragment(isNewUser: Boolean): AbDramaInnerBuyFragment<*> {
        if (innerBuyFragment == null) {
            val fragmentX = if (isNewUser) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            innerBuyFragment = if (UserGroupTestManager.instance.isAnyGroup()) {
                ARouter.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragmentX)
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isNewUser)
                    .navigation() as DramaInnerBuyFragmentB
            } else {
                ARouter.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragmentX)
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isNewUser)
                    .navigation() as DramaInnerBuyFragment
            }
        }
        return innerBuyFragment!!
    }


    /**
     * Unregistering first stops event handlers from running while the web view is hidden and the
     * presenter torn down.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        DramaCommonWebView.instance.hide()
        presenter.destroy()
        super.onDestroy()
    }

    /**
     * Returning to the foreground reports the current page to the floating web view, but only
     * after the tip decision and while no tip is on screen.
     */
    override fun onResume() {
        super.onResume()
        if (checkTipShowFinish) {
            //已经检查过新人气泡
            if (newUserTipView == null) {
                //没有正在显示的气泡
                LogUtils.info(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                pageChangeForFloatWindow()
            }
        }
    }

    /**
     * Passes the selected tab fragment's simple class name to the shared web view; nothing happens
     * if the activity is gone or the adapter is not yet set.
     */
    private fun pageChangeForFloatWindow() {
        activity?.let { hostActivity ->
            val fragment = (if (viewPager?.adapter is TabNewsFragmentFragmentStateAdapter) {
                viewPager?.adapter as TabNewsFragmentFragmentStateAdapter
            } else null)?.getFragment(selectedPosition)
            fragment?.let {
                DramaCommonWebView.instance.onPageChanged(hostActivity, it.javaClass.simpleName)
            }
        }
    }

    /**
     * Registration delivers any sticky MainTransitEvent at once, so a pending tab switch is
     * applied as soon as the pager exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        StatusBarUtils.setLightStatusBar(activity)
        // Swiping is off, so pages change only through the tab strip or MainTransitEvent.
        viewPager?.setUserInputEnabled(false)
        // Swallows clicks so the tabs beneath the mask can't be tapped
        tabContainerMask?.setOnClickListener {
        }
        // The tab list comes back asynchronously through showTabPage.
        presenter.requestTab()
        activity?.let {
            presenter.showPopup(it)
            DramaCommonWebView.instance.attach(it)
            // This condition is the exact opposite of the one in newUserRedPocketMaskEvent, so the
            // web view is shown either here or later from the guide's result callback. For
            // example, hasMask true, showTime 2 and status 0 skip it here and leave it to the
            // guide; status 1 shows it here.
            UserUtil.checkNewUserRedPocket { hasMask, showTime, status ->
                if (!hasMask || showTime != 2 || status == 1) {
                    DramaCommonWebView.instance.show(it)
                }
                // The flag is cleared before the award request so this path does not claim the
                // award again; success arrives in receiveAwardSuccess.
                if (hasMask && status == 1) {
                    UserUtil.setNewUserRedPocket(false)
                    presenter.receiveAward()
                }
            }
        }
    }

    /**
     * Copies the award's balance and award fields into a MovieTicketBalanceBean for the dialog,
     * then waits in turn for withdraw eligibility, for the first drama and its type name, and for
     * the main service to be ready, before wiring the buttons and showing the dialog.
     */
    override fun receiveAwardSuccess(response: AwardBean) {
        redPocketDialog.redPocketInfo = response
        val balance = MovieTicketBalanceBean()
        balance.coin = response.coin
        balance.money = response.money
        balance.ticket = response.ticket
        balance.ticketMoney = response.ticketMoney
        balance.awardCoin = response.awardCoin
        balance.awardMoney = response.awardMoney
        balance.awardTicket = response.awardTicket
        balance.awardTicketMoney = response.awardTicketMoney
        balance.withdrawLimit = response.withdrawLimit
        balance.withdrawStatus = response.withdrawStatus
        redPocketDialog.balanceInfo = balance
        DataCenter.instance.currentBalanceCouldWithDraw { isCanWithdraw ->
            redPocketDialog.goAvailable = isCanWithdraw
            DramaTipStyler.runWhenDataReady { firstDrama, typeName ->
                redPocketDialog.closeCallback = Callback2 { _, _ ->
                    UserUtil.checkWithdrawGuideGroup {
                        if (it) {
                            DramaEventTracker2.trackPopButtonClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                firstDrama
                            )

                        }
                    }
                }
                // When withdrawal is possible, the button opens the withdraw page for the first
                // drama; otherwise it starts playback of that drama, skipped if the fragment has
                // no context by then.
                redPocketDialog.goCallback = Callback2 { _, _ ->
                    if (isCanWithdraw) {
                        DramaCommonWebView.instance.openWithdraw(
                            1, 1, firstDrama.gzdpDrama.id.toString()
                        )
                    } else {
                        context?.let { ctx ->
                            DramaPlayActivity.start(
                                firstDrama.gzdpDrama.id.toString(),
                                typeName + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                1, "", ctx
                            )
                        }
                    }
                    UserUtil.checkWithdrawGuideGroup {
                        if (it) {
                            DramaEventTracker2.trackPopButtonClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                firstDrama
                            )

                        }
                    }
                }
                // The dialog is shown only once the main service reports ready; the balance
                // refresh is posted 300 ms after it appears.
                ComponentManager.instance.mainService.runOnMainReady {
                    UserUtil.checkWithdrawGuideGroup {
                        if (it) {
                            DramaEventTracker2.trackPop(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                firstDrama
                            )
                        }
                    }
                    redPocketDialog.show()
                    TaskRunner.postDelayed ( {
                        EventBus.getDefault().post(BalanceRefreshEvent())
                    }, 300L )
                }
            }
        }
    }

    /**
     * Sticky, so a target posted before registration still arrives. The path is matched against
     * three substrings in order, picking tab 0, 1 or 2; the first match wins, no match leaves the
     * page as it is, and the switch is made without smooth scrolling.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun mainTransitEvent(transitEvent: MainTransitEvent) {
        val path = transitEvent.target
        if (path.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            viewPager?.setCurrentItem(0, false)
        } else if (path.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            viewPager?.setCurrentItem(1, false)
        } else if (path.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            viewPager?.setCurrentItem(2, false)
        }
    }

    /**
     * Adds the guide page at most once, and only while the fragment is valid and the red-pocket
     * state says the guide is due.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newUserRedPocketMaskEvent(event: RedPocketMaskEvent?) {
        LogUtils.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        if (event == null) {
            return
        }
        if (FragmentChecker.isInvalid(this)) {
            return
        }
        if (hasShowGuideViewFragment) {
            return
        }
        UserUtil.checkNewUserRedPocket { hasMask, showTime, status ->
            if (hasMask && showTime == 2 && status != 1) {
                if (guideViewFragment == null) {
                    guideViewFragment =
                        GuideViewFragment.newInstance(object : BooleanCallback<Boolean> {
                            override fun onResult(result: Boolean?) {
                                EventBus.getDefault().post(RedPocketRefreshEvent())
                                activity?.let {
                                    DramaCommonWebView.instance.show(it)
                                }
                            }
                        })
                }
                // Deferred until the main service is ready, so validity is checked again inside.
                // The guide goes into the parent's fra_container capped at RESUMED, and
                // commitAllowingStateLoss keeps the commit from throwing after state has been
                // saved.
                ComponentManager.instance.mainService.runOnMainReady {
                    guideViewFragment?.let { fragment ->
                        if (!FragmentChecker.isInvalid(this)) {
                            fragment.setDramaHolderBUIDone(event)
                            parentFragmentManager.beginTransaction().add(R.id.fra_container, fragment)
                                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                                .commitAllowingStateLoss()
                            LogUtils.info(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            // Set only after a real add, so an attempt skipped as invalid can be
                            // retried by a later event.
                            hasShowGuideViewFragment = true
                        }
                    }
                }
            } else {
                LogUtils.info(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    /**
     * A span count equal to the tab count lays every tab out in one row; GridLayoutManager throws
     * IllegalArgumentException if the list is empty.
     */
    override fun showTabPage(mainTabs: List<MainTab>) {
        weatherTabContainer?.let {
            it.layoutManager = GridLayoutManager(it.context, mainTabs.size)
            tabAdapter = MainTabAdapter()
            tabAdapter?.let { adapter ->
                adapter.setOnItemClickListener { _, _, position ->
                    viewPager?.setCurrentItem(position, false)
                    // Tab clicks switch the page without animation and report the index;
                    // refreshTabUI runs from the pager callback, not from here.
                    ReportTracker.reportPosition(position)
                }
                it.adapter = adapter
                adapter.setNewData(mainTabs)
            }
        }

        viewPager?.let {
            val tabPageFragment = TabNewsFragmentFragmentStateAdapter(this, mainTabs)
            // A limit equal to the tab count keeps every tab page alive when it is off screen.
            it.offscreenPageLimit = mainTabs.size
            it.adapter = tabPageFragment
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                private var viewpageInitFinish = false
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Runs on every selection, the first one included, so the strip shows a
                    // selected tab from the start.
                    refreshTabUI(mainTabs, position)
                    selectedPosition = position
                    // The first selection comes from the initial layout, not from the user
                    if (viewpageInitFinish) {
                        LogUtils.info(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        pageChangeForFloatWindow()
                    }
                    if (!viewpageInitFinish) {
                        viewpageInitFinish = true
                    }
                }
            })
        }
        // Asked only after the pager exists; the answer arrives in showNewUserTip.
        presenter.checkTipShow()
    }

    /**
     * Adds the buy page over the screen in the parent's fra_container, capped at RESUMED. Its
     * result callback removes it, clears the field and, on refusal, asks the presenter to check
     * the new-user tip.
     */
    override fun goToInnerBuyPage(isNewUser: Boolean) {
        val fm = parentFragmentManager
        val type = if (isNewUser) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val buyFragment = innerBuyFragment(isNewUser)
        innerBuyFragment = buyFragment
        buyFragment.mInnerBuyCallback = object : AbDramaInnerBuyFragment.InnerBuyCallback {
            override fun onInnerBuyResult(fragment: Fragment, allow: Boolean) {
                if (!allow) {
                    presenter.checkNewUserTip()
                }
                fm.beginTransaction()
                    .remove(buyFragment).commitAllowingStateLoss()
                innerBuyFragment = null
            }
        }
        fm.beginTransaction()
            .add(R.id.fra_container, buyFragment)
            .setMaxLifecycle(
                buyFragment,
                Lifecycle.State.RESUMED
            ).commitAllowingStateLoss()
    }

    /**
     * The tip view is built on a posted task and adds itself to the root view through onStart.
     * onResult hides it, removes it and clears the field, and on refusal also reports the page to
     * the floating web view; onClose chains into the unlock-success tip. When there is no tip, the
     * web view is told at once.
     */
    override fun showNewUserTip(show: Boolean) {
        if (show) {
            if (view is ViewGroup) {
                val context = context
                if (context != null) {
                    TaskRunner.post {
                        newUserTipView = NewUserTipView(context)
                        newUserTipView!!.setListener(object : NewUserTipView.Listener {
                            override fun onStart(view: View) {
                                (this@DramaMainFragment.view as? ViewGroup)?.addView(view, ViewGroup.LayoutParams(-1, -1))

                            }

                            override fun onClose() {
                                showNewUserUnLockSuccessTip()
                            }

                            override fun onResult(view: View, allow: Boolean) {
                                view.visibility = View.GONE
                                if (!allow) {
                                    LogUtils.info(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    )
                                    pageChangeForFloatWindow()
                                }
                                (this@DramaMainFragment.view as? ViewGroup)?.removeView(view)
                                newUserTipView = null
                            }
                        })
                    }
                }
            }
        } else {
            LogUtils.info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            pageChangeForFloatWindow()
        }
        // Set in both branches and at once, before the posted tip view exists.
        checkTipShowFinish = true
    }

    /**
     * Flips isSelected on each tab and redraws only the tabs that changed. Moving from 0 to 2 with
     * three tabs redraws index 0 (true to false) and index 2 (false to true), and leaves index 1
     * alone.
     */
    private fun refreshTabUI(mainTabs: List<MainTab>, position: Int) {
        mainTabs.forEachIndexed { index, tab ->
            val currentActivated = tab.isSelected
            tab.isSelected = (index == position)
            if (currentActivated != tab.isSelected) {
                tabAdapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * Needs showTabPage to have set the pager adapter. If tab 0 is a DramaHomeHost reporting a
     * positive top offset, the overlay's animation is moved down by that offset; otherwise it
     * keeps its default margin.
     */
    override fun showNewUserUnLockSuccessTip() {
        val content = view ?: return
        if (content !is ViewGroup) {
            return
        }
        val context = context ?: return
        TaskRunner.post {
            newUserTipUnlockSuccessView = NewUserTipUnlockSuccessView(context)
            viewPager?.let {
                val tabPageFragment = it.adapter as TabNewsFragmentFragmentStateAdapter
                val fragment = tabPageFragment.getFragment(0)
                if (fragment is DramaHomeHost) {
                    val dataTop = fragment.getDramaDataTop()
                    if (dataTop > 0) {
                        newUserTipUnlockSuccessView!!.updateAnimatorTopMargin(dataTop)
                    }
                }
            }
            newUserTipUnlockSuccessView!!.dismissListener =
                object : NewUserTipUnlockSuccessView.DismissListener {
                    // Removing the view and clearing the field stops onBackPressed from sending
                    // later back presses to it.
                    override fun onDismiss(view: View) {
                        view.visibility = View.GONE
                        (this@DramaMainFragment.view as? ViewGroup)?.removeView(view)
                        newUserTipUnlockSuccessView = null
                    }
                }
            (this@DramaMainFragment.view as? ViewGroup)?.addView(
                newUserTipUnlockSuccessView,
                ViewGroup.LayoutParams(-1, -1)
            )
        }
    }

    /**
     * Show requests for the category or feed path go ahead only when the selected page's
     * lower-cased class name contains the matching key; other paths always show the mask. Hide
     * requests never check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tabMaskEvent(tabMaskEvent: TabMaskEvent) {
        if (tabMaskEvent.show) {
            val viewPager = viewPager
            val fragment = (if (viewPager?.adapter is TabNewsFragmentFragmentStateAdapter) {
                viewPager.adapter as TabNewsFragmentFragmentStateAdapter
            } else null)?.getFragment(selectedPosition)
            val fragmentName =
                (fragment?.javaClass?.simpleName ?: "").lowercase(Locale.ROOT)
            val path = when  {
                // A missing path is replaced by a fixed default before the comparisons below.
                tabMaskEvent.path == null -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else -> tabMaskEvent.path
            }
            // Only mask the tabs while the page the event belongs to is the selected one
            if (DramaRouterPath.getCategoryPath() == path) {
                if (!fragmentName.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    return
                }
            }
            if (DramaRouterPath.getFeedPath() == path) {
                if (!fragmentName.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    return
                }
            }
            showTabMask(tabMaskEvent.color, tabMaskEvent.duration)
        } else {
            hideTabMask(tabMaskEvent.color, tabMaskEvent.duration)
        }
    }

    /**
     * Makes the mask visible at once, sets the navigation bar to the black colour resource and
     * fades alpha linearly to 1 over duration.
     */
    private fun showTabMask(color: String?, duration: Long) {
        tabContainerMask?.let { mask ->
            if (!color.isNullOrEmpty()) {
                mask.setBackgroundColor(Color.parseColor(color))
            }
            mask.visibility = View.VISIBLE
            activity?.let {
                BarUtils.setNavBarColor(
                    it,
                    ContextCompat.getColor(mask.context, R.color.color_000000)
                )
            }
            val animator = mask.animate()
            animator?.let {
                // The hide listener is cleared before cancelling; otherwise the cancel would fire
                // its end callback and set the mask that was just made visible back to GONE.
                animator.setListener(null)
                animator.cancel()
                animator.alpha(1F)
                animator.duration = duration
                animator.interpolator = LinearInterpolator()
                animator.start()
            }
        }
    }
}
