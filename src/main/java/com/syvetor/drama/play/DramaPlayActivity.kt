/*
 * Hosts a short-drama player screen: initView picks one of two player fragments from the routed
 * dramaSourceType and commits it into the play container. It layers movie-ticket and red-packet
 * overlays on top. The fragment reports unlock requests, loads and page changes through
 * dramaPlayCallBack. Unlock requests become ticket checks on the presenter, and its answers come
 * back through this activity's MovieTicketListener methods, which forward success or failure to
 * whichever fragment exists. A delayed loading dialog, a red-packet scan that is paused around
 * dialogs and videos and resumed after them, and a pending withdraw-guide replay are the state
 * shared across these paths. EventBus registration in initView is paired with unregistration and
 * handler clearing in onDestroy.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.syvetor.basis.base.activity.TitleBarOptions
import com.syvetor.basis.base.dialog.LoadingV2Dialog
import com.syvetor.basis.utils.ActivityWindowHelper
import com.syvetor.basis.utils.DebugFlags
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterActivity2
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.AwardBean
import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.RadarRedpackBean
import com.syvetor.drama.play.csj.CSJDramaPlayFragment
import com.syvetor.drama.play.ks.KSDramaPlayFragment
import com.telmeno.core.base.utils.IdGenerator
import com.syvetor.drama.util.UserGroupTestManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DramaEventTracker
import unnamed.TaskRunner
import unnamed.WithdrawGuideEvent

/** The withdraw guide is the balance view's next-withdraw hint (shown by its cancelAnimation) */
private fun DramaBalanceView2.showGuide() = cancelAnimation()

/** The lock-episode test group: the user's group id is in the group tag list */
private fun UserGroupTestManager.isLockEpisodeGroup() = matchesGroupList(getGroupTag())

/**
 * Each lazy view below is looked up once, on first use, so none may be touched before the layout
 * from layoutResID has been set as the content view.
 */
@SuppressLint("ResourceAsColor")
@Route(path = "/Drama/DramaPlayActivity")
class DramaPlayActivity : BasePresenterActivity2<DramaPlayPresenter>(), MovieTicketListener {


    // Set only when dramaSourceType is 1. initView assigns at most one of this and
    // ksDramaPlayFragment, so the ?. forwarders reach only the live player.
    private var csjDramaPlayFragment: CSJDramaPlayFragment? = null

    // The latest drama the fragment reported through onDramaLoaded or onDramaUnlocked. It stays
    // null until then, and the trackers and addMovieTicketByOverSuccess read it in whatever state
    // it is in.
    internal var dramaItem: DramaItem? = null

    internal var flUseMovieTicketHideRunnable: Runnable? = null

    // Recorded by canUserMovieTicket once DataCenter is ready. onNewIntent and onResume replay a
    // ticket request with it, and only when both this and the bean below are non-null.
    internal var isWithdrawGuideTest3CurrentEpisode: DramaItem.Episode? = null

    internal var isWithdrawGuideTest3CurrentMovieTicketBalanceBean: MovieTicketBalanceBean? = null

    // The dialog last chosen by successMovieTicketDramaDialog(); it stays null until that method's
    // AB-group callback first runs.
    internal var successMovieTicketDramaDialog: BaseSuccessMovieTicketDramaDialog? = null

    internal val flUseMovieTicket: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.fl_use_movie_ticket)
    }

    internal val flUseMovieTicketCommonUser: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.fl_use_movie_ticket_common_user)
    }

    internal val flUseMovieTicketLotteryAndLevelWithdrawUser: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.fl_use_movie_ticket_lottery_and_level_withdraw_user)
    }

    internal val tvFlUseMovieTicketLotteryAndLevelWithdrawUser: TextView by lazy {
        findViewById<TextView>(R.id.tv_fl_use_movie_ticket_lottery_and_level_withdraw_user)
    }

    internal val flAni: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.fl_ani)
    }

    internal val dramaBalanceView: DramaBalanceView2 by lazy {
        findViewById<DramaBalanceView2>(R.id.drama_balance_view)
    }

    /**
     * 播放界面上的锁定状态
     */
    internal val ivDramaPlayLockEpisode: View by lazy {
        findViewById<View>(R.id.iv_drama_play_lock_episode)
    }

    private val doubleItRedEnvelopeViewLargePayoutsModel: DoubleItRedEnvelopeView by lazy {
        findViewById<DoubleItRedEnvelopeView>(R.id.double_it_red_envelope_view_large_payouts_model)
    }

    private val doubleItRedEnvelopeViewLargeRebateModel: RadarRedPacketsView by lazy {
        findViewById<RadarRedPacketsView>(R.id.double_it_red_envelope_view_large_rebate_model)
    }

    // Views whose ticket-bar slide is still running. canUserMovieTicket adds the view and its end
    // listener removes it, so onDestroy cancels only unfinished animations.
    private val animations = LinkedHashSet<View>()

    private val animationsHashMap = HashMap<View, AnimatorSet>()

    // Current text of the animated loading hint. Each loadingV2DialogTitle tick grows it by one
    // dot until it reaches its reset point.
    private var loadingV2DialogTitleNew = ""

    // Main-looper handler for both the 300 ms delayed show and the dot loop. Clearing it with
    // removeCallbacksAndMessages(null) stops both at once.
    private val loadingV2DialogHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    // Separate handler for the auto-hide timer. showLoading clears only loadingV2DialogHandler, so
    // a later showLoading does not cancel a pending auto-hide.
    internal val loadingV2DialogNoADHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val loadingV2Dialog: LoadingV2Dialog by lazy {
        LoadingV2Dialog(this)
    }

    internal val unlockDramaDialog: UnlockDramaDialog by lazy {
        UnlockDramaDialog(this)
    }

    internal val successMovieTicketDramaDialog1: SuccessMovieTicketDramaDialog1 by lazy {
        SuccessMovieTicketDramaDialog1(this)
    }

    internal val successMovieTicketDramaDialog2: SuccessMovieTicketDramaDialog2 by lazy {
        SuccessMovieTicketDramaDialog2(this)
    }

    internal val upLevelDramaDialog: UpLevelDramaDialog by lazy {
        UpLevelDramaDialog(this)
    }

    // One Runnable instance is kept, so a post of it can be withdrawn with removeCallbacks using
    // the same reference.
    internal val upLevelDramaDialogRunnable: Runnable by lazy {
        Runnable { upLevelDramaDialog.show() }
    }

    internal val dramaOverDramaDialog: DramaOverDramaDialog by lazy {
        DramaOverDramaDialog(this)
    }

    // Registered in initView and unregistered in onDestroy. The red-packet scan pauses while the
    // app is in the background and resumes when it returns.
    private val onAppStatusChangedListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
            resumeScanRedPacked()
        }

        override fun onBackground(activity: Activity?) {
            pauseScanRedPacked()
        }
    }

    // Contract the player fragments call back into; onPlayEpisode defaults to the same handling as
    // onPageChanged.
    interface DramaPlayCallback {
        fun onUnlockRequested(episode: DramaItem.Episode)
        fun onUnlockCancelled()
        fun onDramaUnlocked(drama: DramaItem)
        fun onDramaLoaded(drama: DramaItem)
        fun onPageChanged(position: Int)
        fun onPlayEpisode(position: Int) = onPageChanged(position)
        fun onEpisodeSelected(position: Int)
        fun onRetryClick()
        fun onMovieTicketUsed(episode: DramaItem.Episode)
        fun onGotoMemberPage()
        fun closeOnClick()
    }

    // One-shot flag: canUserMovieTicket jumps to the withdraw page only while it is true, then
    // resets it to false after every successful ticket use.
    internal var whenCanUserMovieTicketGotoWithdrawPage = false// 剧集页面点击使用影票接口成功后跳转到提现页面

    // Extra keys used by initView when building the fragment routes; they are decoded once, when
    // the companion is initialised.
    companion object {
        @JvmField
        val DRAMA_ID: String = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val MODULE_NAME: String = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val FROM: String = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val MODULE_ORDER: String = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val SEARCH_KEYWORDS: String = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val CONTINUE_ENTRANCE: String = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val DRAMA_SOURCE_TYPE: String = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private val TAG: String = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Logs the arguments, then routes to the activity with the four values plus a fixed int of
         * 1 under a further key.
         */
        fun openDramaPlay(
            dramaId: String,
            moduleName: String,
            moduleOrder: Int,
            searchKeywords: String,
            context: Context
        ) {
            LogUtils.log(
                com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dramaId +
                        com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + moduleName +
                        com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + moduleOrder +
                        com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + searchKeywords
            )
            ARouter.getInstance()
                .build(
                    com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                .withString(
                    com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), dramaId
                )
                .withString(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), moduleName)
                .withInt(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), moduleOrder)
                .withString(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), searchKeywords)
                .withInt(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
                .navigation(context)
        }

        /**
         * Alias of openDramaPlay with the same argument order.
         */
        fun start(dramaId: String, moduleName: String, moduleOrder: Int, searchKeywords: String, context: Context) =
            openDramaPlay(dramaId, moduleName, moduleOrder, searchKeywords, context)

        /**
         * Same as openDramaPlay but also passes the caller's source type, which ends up deciding
         * which player fragment initView creates.
         */
        fun openDramaPlayWithSource(
            dramaId: String,
            moduleName: String,
            moduleOrder: Int,
            searchKeywords: String,
            dramaSourceType: Int,
            context: Context
        ) {
            LogUtils.log(
                com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dramaId +
                        com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + moduleName +
                        com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + moduleOrder +
                        com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + searchKeywords
            )
            ARouter.getInstance()
                .build(
                    com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                .withString(
                    com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), dramaId
                )
                .withString(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), moduleName)
                .withInt(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), moduleOrder)
                .withInt(
                    com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), dramaSourceType
                )
                .withString(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), searchKeywords)
                .withInt(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
                .navigation(context)
        }

        /**
         * The KS item has to be stored in DataCenter before navigating, because initView's non-1
         * branch reads ksDramaConfig and backs out when it is null.
         */
        fun openKsDrama(
            context: Context,
            dramaItemFromKsSdk: com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaItem
        ) {
            DataCenter.getInstance().ksDramaConfig = dramaItemFromKsSdk
            ARouter.getInstance()
                .build(
                    com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                .withInt(
                    com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2
                )
                .navigation(context)
        }
    }

    // The @Autowired fields are filled from the routed extras by name; their initialisers stand
    // when a key is absent.
    @JvmField
    @Autowired(name = "DRAMA_ID")
    var dramaId: String = ""

    @JvmField
    @Autowired(name = "MODULE_NAME")
    var moduleName: String = ""

    @JvmField
    @Autowired(name = "MODULE_ORDER")
    var moduleOrder: Int = 0

    @JvmField
    @Autowired(name = "SEARCH_KEYWORDS")
    var searchKeywords: String = ""

    @JvmField
    @Autowired(name = "CONTINUE_ENTRANCE")
    var continueEntrance: String = ""

    // Defaults to 1, which selects the CSJ player branch in initView.
    @JvmField
    @Autowired(name = "DRAMA_SOURCE_TYPE")
    var dramaSourceType: Int = 1

    /**
     * 1 穿山甲api
     * 2 快手的api
     */
    @JvmField
    @Autowired(name = "FROM")
    var from: Int = 0

    internal var ksDramaPlayFragment: KSDramaPlayFragment? = null

    // Set by withdrawGuideEvent and consumed once in the next onResume. It is cleared before the
    // guide work, so a later resume does not repeat it.
    private var needDealWithdrawGuideEvent = false

    // Installed into the fragments by initDramaPlayFragment. An unlock request pauses the
    // red-packet scan before the ticket check, while episode selection and retry resume it. A
    // cancelled unlock only hides the loading dialog.
    private var dramaPlayCallBack: DramaPlayCallback = object : DramaPlayCallback {
        override fun closeOnClick() {
            finish()
        }

        override fun onUnlockRequested(episode: DramaItem.Episode) {
            pauseScanRedPacked()
            checkUseMovieTicket(episode)
        }

        override fun onUnlockCancelled() {
            hideLoading()
        }

        override fun onDramaUnlocked(drama: DramaItem) {
            dramaItem = drama
        }

        override fun onDramaLoaded(drama: DramaItem) {
            dramaItem = drama
        }

        override fun onPageChanged(position: Int) {
            ivDramaPlayLockEpisode.visibility = View.GONE
        }

        override fun onEpisodeSelected(position: Int) {
            resumeScanRedPacked()
        }

        override fun onRetryClick() {
            resumeScanRedPacked()
        }

        override fun onMovieTicketUsed(episode: DramaItem.Episode) {
            checkUseMovieTicket(episode)
        }

        override fun onGotoMemberPage() {
            pauseScanRedPacked()
        }
    }

    // Window setup that has to precede the layout: hidden status bar, black navigation bar, and
    // the screen kept on while the activity is visible.
    override fun initBeforeContentView() {
        super.initBeforeContentView()

        ActivityWindowHelper.setUp(this)
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.color_000000))
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    // Generated once in initView and handed to the fragment. onNewIntent passes the same id again
    // through initDramaPlayFragment.
    private var sessionId = ""

    @SuppressLint("")
    override fun initView() {

        // Registered before any early return, so onDestroy's unregister always has a matching
        // registration.
        EventBus.getDefault().register(this@DramaPlayActivity)

        sessionId = IdGenerator.generateUniqueId()

        if (dramaSourceType == 1) {
            csjDramaPlayFragment = ARouter.getInstance()
                .build(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(DRAMA_ID, dramaId)
                .withString(MODULE_NAME, moduleName)
                .withInt(MODULE_ORDER, moduleOrder)
                .withString(SEARCH_KEYWORDS, searchKeywords)
                .withString(CONTINUE_ENTRANCE, continueEntrance)
                .navigation() as CSJDramaPlayFragment

            // Callback and session id are attached before the transaction is committed, so the
            // fragment has them from the start of its lifecycle.
            initDramaPlayFragment()
            // Caps the fragment at RESUMED. commitAllowingStateLoss also commits when the activity
            // state has already been saved.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_play_container, csjDramaPlayFragment!!).setMaxLifecycle(
                    csjDramaPlayFragment!!, Lifecycle.State.RESUMED
                ).commitAllowingStateLoss()
        } else {

            /**
             * 没有快手剧集数据时退出
             */
            if (DataCenter.getInstance().ksDramaConfig == null) {
                // Debug builds get an extra toast. Every build then toasts and backs out, and the
                // return skips the presenter queries and the app-status listener registration.
                if (DebugFlags.isDebug()) ToastUtils.showShort(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ToastUtils.showShort(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                onBackPressed()
                return
            }

            ksDramaPlayFragment = ARouter.getInstance()
                .build(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(CONTINUE_ENTRANCE, continueEntrance)
                .navigation() as KSDramaPlayFragment

            initDramaPlayFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_play_container, ksDramaPlayFragment!!).setMaxLifecycle(
                    ksDramaPlayFragment!!, Lifecycle.State.RESUMED
                ).commitAllowingStateLoss()
        }

        // These presenter queries run only after a player fragment has been committed.
        presenter.showTicketProgress()

        presenter.showRedEnvelopeProgress()

        presenter.queryEarnProgressRedEnvelope()

        AppUtils.registerAppStatusChangedListener(onAppStatusChangedListener)

        // from == 1 shows the balance view's withdraw guide on entry; onNewIntent and onResume
        // repeat this.
        if (from == 1) {
            dramaBalanceView.showGuide()
        }
    }

    // The loading dialog appears only if the answer takes more than 300 ms. The null bean marks a
    // plain check, and the result returns through this activity's MovieTicketListener callbacks.
    internal fun checkUseMovieTicket(episode: DramaItem.Episode) {
        showLoading("")
        presenter.requestUserMovieTicket(episode, null)
    }

    // Forwards to whichever player exists; the other reference is null and the call on it is
    // skipped.
    internal fun dramaRewardArrived(episode: DramaItem.Episode, movieTicketBalanceBean: MovieTicketBalanceBean?) {
        csjDramaPlayFragment?.dramaRewardArrived(episode, movieTicketBalanceBean)
        ksDramaPlayFragment?.dramaRewardArrived(episode, movieTicketBalanceBean)
    }

    // The KS player handles its own failure. For the CSJ player, users in the lock-episode group
    // get the lock overlay, whose click retries the ticket check for that episode, and
    // onPageChanged hides it again. Other users have the fragment record the last locked index.
    internal fun dramaRewardArrivedFail(episode: DramaItem.Episode) {
        if (ksDramaPlayFragment != null) {
            ksDramaPlayFragment?.dramaRewardArrivedFail(episode)
            return
        }
        if (UserGroupTestManager.getInstance().isLockEpisodeGroup()) {
            ivDramaPlayLockEpisode.visibility = View.VISIBLE
            ivDramaPlayLockEpisode.setOnClickListener {
                checkUseMovieTicket(episode)
            }
            ksDramaPlayFragment?.dramaRewardArrivedFail(episode)
        } else {
            csjDramaPlayFragment?.setLastLockDramaIndex()
        }
    }

    // Clears any pending delayed show and the dot loop before dismissing. Exceptions from the
    // dialog are swallowed, so this can be called whether or not the dialog is showing.
    internal fun hideLoading() {
        try {
            loadingV2DialogHandler.removeCallbacksAndMessages(null)
            loadingV2Dialog.setHint("")
            loadingV2Dialog.dismiss()
        } catch (e: Exception) {

        }
    }

    // Only the non-null fragment receives the callback and session id; with neither fragment set,
    // this does nothing.
    private fun initDramaPlayFragment() {
        csjDramaPlayFragment?.dramaPlayCallBack = dramaPlayCallBack
        csjDramaPlayFragment?.sessionId = sessionId

        ksDramaPlayFragment?.dramaPlayCallBack = dramaPlayCallBack
        ksDramaPlayFragment?.sessionId = sessionId
    }

    /**
     * 每300ms在提示文字后追加一个点，点数满了重新开始
     */
    private fun loadingV2DialogTitle() {
        // Reposts itself every 300 ms without end, calling show each tick. It stops only when
        // hideLoading or onDestroy clears loadingV2DialogHandler. Once the text ends with the
        // decoded suffix, it restarts from the decoded base text.
        loadingV2DialogHandler.postDelayed({
            if (loadingV2DialogTitleNew.endsWith(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                loadingV2DialogTitleNew = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                loadingV2DialogTitleNew = loadingV2DialogTitleNew + "."
            }
            loadingV2Dialog.setHint(loadingV2DialogTitleNew)
            loadingV2Dialog.show()
            loadingV2DialogTitle()
        }, 300L)
    }

    // The pause itself happens in PauseScanCallback once DataCenter delivers the user mode;
    // resumeScanRedPacked is its counterpart.
    internal fun pauseScanRedPacked() {
        DataCenter.getInstance().getUserMode(PauseScanCallback)
    }

    internal fun resumeScanRedPacked() {
        DataCenter.getInstance().getUserMode(ResumeScanCallback)
    }

    // Debounced show: any pending show or dot loop is cleared first, then the dialog appears after
    // 300 ms. If the ticket check answers in 200 ms and hideLoading runs, no dialog is ever seen.
    internal fun showLoading(hint: String) {
        try {
            loadingV2DialogHandler.removeCallbacksAndMessages(null)
            loadingV2DialogHandler.postDelayed({
                loadingV2Dialog.setHint(hint)
                loadingV2Dialog.show()
            }, 300L)
        } catch (e: Exception) {

        }
    }

    // The dialog shows at 300 ms and hideLoading fires at 1000 ms, so it is visible for about 700
    // ms. A second call restarts both timers.
    internal fun showLoadingAutoHide(hint: String) {
        showLoading(hint)
        loadingV2DialogNoADHandler.removeCallbacksAndMessages(null)
        loadingV2DialogNoADHandler.postDelayed({ hideLoading() }, 1000L)
    }

    // Resets the hint to its base text and starts the dot loop; the first show comes from the loop
    // after 300 ms.
    internal fun showLoadingWithAni() {
        try {
            loadingV2DialogTitleNew = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            loadingV2Dialog.setHint(loadingV2DialogTitleNew)
            loadingV2DialogTitle()
        } catch (e: Exception) {

        }
    }

    internal fun successMovieTicketDramaDialog(onDialog: (BaseSuccessMovieTicketDramaDialog) -> Unit) {
        // Dialog 2 is used only for a new-group user with abNum 2. For example, (true, 2) gives
        // dialog 2, while (true, 1) or (false, 2) give dialog 1. The choice is stored before
        // onDialog runs.
        DataCenter.getInstance().fetchAbTestGroup { isNewGroup: Boolean, abNum: Int -> val isFirstGroup = !(isNewGroup && abNum == 2)
            val dialog: BaseSuccessMovieTicketDramaDialog =
                if (isFirstGroup) successMovieTicketDramaDialog1 else successMovieTicketDramaDialog2
            successMovieTicketDramaDialog = dialog
            onDialog(dialog)
        }
    }

    override fun layoutResID(): Int {
        return R.layout.gz_drama_play_activity
    }

    // Teardown: stop the app-status listener, track the quit, cancel unfinished slides and clear
    // the animation container, release both red-packet views, leave the EventBus, then drop
    // pending handler posts so none touch the dialog after destruction.
    override fun onDestroy() {
        AppUtils.unregisterAppStatusChangedListener(onAppStatusChangedListener)

        DramaEventTracker.trackDramaQuit(
            dramaItem,
            moduleName,
            moduleOrder,
            searchKeywords,
            com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        animations.forEach {
            it.animate()?.cancel()
        }

        flAni.removeAllViews()
        animations.clear()

        doubleItRedEnvelopeViewLargePayoutsModel.reset()
        doubleItRedEnvelopeViewLargeRebateModel.destroy()

        EventBus.getDefault().unregister(this@DramaPlayActivity)

        loadingV2DialogHandler.removeCallbacksAndMessages(null)
        loadingV2DialogNoADHandler.removeCallbacksAndMessages(null)

        super.onDestroy()
    }

    // Re-attaches the callback to the existing fragment. With from == 1, it runs the same guide
    // replay as onResume: show the guide, post DramaPlayEvent(1), and re-request a ticket with the
    // recorded episode and bean when both are present.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initDramaPlayFragment()
        if (from == 1) {
            dramaBalanceView.showGuide()

            EventBus.getDefault().post(DramaPlayEvent(1))

            val episode = isWithdrawGuideTest3CurrentEpisode
            val bean = isWithdrawGuideTest3CurrentMovieTicketBalanceBean
            if (episode != null && bean != null) {
                presenter.requestUserMovieTicket(episode, bean)
            }
        }
    }

    // Pauses both red-packet views' animations; onResume restarts them.
    override fun onPause() {
        super.onPause()
        doubleItRedEnvelopeViewLargePayoutsModel.pauseCirqueAnimation()
        doubleItRedEnvelopeViewLargeRebateModel.pause2()
    }

    // Refreshes the balance on every resume, then handles a withdraw-guide event that arrived
    // while the activity was not in front.
    override fun onResume() {
        super.onResume()
        dramaBalanceView.refresh()

        doubleItRedEnvelopeViewLargePayoutsModel.refreshCirqueView()
        doubleItRedEnvelopeViewLargeRebateModel.resume2()
        if (needDealWithdrawGuideEvent) {
            needDealWithdrawGuideEvent = false

            dramaBalanceView.showGuide()

            EventBus.getDefault().post(DramaPlayEvent(1))

            val episode = isWithdrawGuideTest3CurrentEpisode
            val bean = isWithdrawGuideTest3CurrentMovieTicketBalanceBean
            if (episode != null && bean != null) {
                presenter.requestUserMovieTicket(episode, bean)
            }
        }
    }

    // All listeners are set before start(progressRedpackBean), so start already sees them.
    // Closing, giving up or finishing resumes the scan, watching a video pauses it, and
    // balance-changing events refresh the balance view.
    override fun applyProgressRedpackBean(progressRedpackBean: ProgressRedpackBean) {
        TaskRunner.post {
            doubleItRedEnvelopeViewLargePayoutsModel.run {
                onClosedCallback = { resumeScanRedPacked() }
                watchVideoStarter = {
                    pauseScanRedPacked()
                    start(progressRedpackBean)
                }
                onGiveUpListener = { resumeScanRedPacked() }
                onSuccessListener = { dramaBalanceView.refresh() }
                onCloseListener = { resumeScanRedPacked() }
                onWatchVideoListener = { pauseScanRedPacked() }
                onWatchVideoStarted = { hideLoading() }
                doneCallback = { resumeScanRedPacked() }
                videoDoneCallback = { dramaBalanceView.refresh() }
                onAddBalanceListener = { dramaBalanceView.refresh() }
                start(progressRedpackBean)
            }
        }

    }

    // Same wiring for the radar view. Count updates re-apply the same bean, open/close/finish
    // events resume the scan, click/show/video events pause it, and failure or cache events hide
    // loading.
    override fun applyRadarRedpackBean(radarRedpackBean: RadarRedpackBean) {
        TaskRunner.post {
            doubleItRedEnvelopeViewLargeRebateModel.run {
                fanliCallback = { dramaBalanceView.refresh() }
                onAllOpenedCallback = { resumeScanRedPacked() }
                fanliInfoCallback = { dramaBalanceView.refresh() }
                onCountCallback = { _, _ -> setRadarData(radarRedpackBean) }
                onSuccessCallback = { dramaBalanceView.refresh() }
                onFailCallback = { hideLoading() }
                textCallback = { hideLoading() }
                onAmountCallback = { dramaBalanceView.refresh() }
                onFinishCallback = { resumeScanRedPacked() }
                onRedPacketCloseCallback = { resumeScanRedPacked() }
                onCloseCallback = { resumeScanRedPacked() }
                onClickCallback = { _, _, _ -> pauseScanRedPacked() }
                onWatchVideoCallback = { _, _, _ -> pauseScanRedPacked() }
                onVideoCallback = { _, _, _ -> showLoading("") }
                onShowCallback = { _, _ -> pauseScanRedPacked() }
                onFanliCallback = { _, _ -> dramaBalanceView.refresh() }
                onPocketClickCallback = { _, _ -> pauseScanRedPacked() }
                validCacheCallback = { hideLoading() }
                setRadarData(radarRedpackBean)
            }
        }
    }

    // Posts DramaPlayEvent(0) and hides loading, then arms the unlock dialog's runnables for this
    // episode before the asynchronous withdraw-balance check. Whatever
    // CanNotUserMovieTicketVipCallback then does, the dialog already has its actions. Open and
    // close reload user statistics with episode-bound callbacks, and the scan is paused while this
    // flow runs.
    override fun canNotUserMovieTicket(currentEpisode: DramaItem.Episode) {
        EventBus.getDefault().post(DramaPlayEvent(0))
        hideLoading()

        unlockDramaDialog.openRunnable = Runnable {
            DataCenter.getInstance().loadUserStatistics(UserStatisticalCallback(this, currentEpisode))
        }

        unlockDramaDialog.gotoMemberRunnable = UnlockRunnable(this, currentEpisode)

        unlockDramaDialog.closeRunnable = Runnable {
            DataCenter.getInstance().loadUserStatistics(CanNotUserMovieTicketUserCallback(this, currentEpisode))
        }

        DramaEventTracker.trackPopupShow(
            dramaItem,
            moduleName,
            moduleOrder,
            searchKeywords,
            com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
        )

        pauseScanRedPacked()
        DataCenter.getInstance().currentBalanceCouldWithDraw(CanNotUserMovieTicketVipCallback(this, currentEpisode))
    }

    // Hides loading and hands the reward to the player, with an optional one-shot jump to
    // withdraw. It records the episode and bean for a later withdraw-guide replay, then slides the
    // ticket bar to translationY 0 over 300 ms. cancel() stops any slide still running before the
    // new one starts.
    @SuppressLint("")
    override fun canUserMovieTicket(
        currentEpisode: DramaItem.Episode,
        movieTicketBalanceBean: MovieTicketBalanceBean?
    ) {
        hideLoading()
        dramaRewardArrived(currentEpisode, movieTicketBalanceBean)
        if (whenCanUserMovieTicketGotoWithdrawPage) {
            DramaRouterPath.jumpToWithDraw(this)
        }
        whenCanUserMovieTicketGotoWithdrawPage = false

        DataCenter.getInstance().runOnReady {
            isWithdrawGuideTest3CurrentEpisode = currentEpisode
            isWithdrawGuideTest3CurrentMovieTicketBalanceBean = movieTicketBalanceBean
        }

        animations.add(flUseMovieTicket)
        flUseMovieTicket.animate().cancel()
        flUseMovieTicket.animate().translationY(0f).setDuration(300L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animations.remove(flUseMovieTicket)
                }
            }).start()
    }

    override fun statusBarColor(): Int {
        return statusBarMColor()
    }

    override fun isNeedTranslateBar(): Boolean {
        return false
    }

    fun statusBarMColor(): Int {
        return R.color.color_000000
    }

    override fun titleBarOptions(): TitleBarOptions? {
        return null
    }

    override fun newBasePresenter(): DramaPlayPresenter {
        return DramaPlayPresenter(this)
    }

    // MovieTicketListener requires an Activity; this screen supplies itself.
    override val activity: Activity
        get() = this

    // Marks the finish award as received on the current drama (skipped when dramaItem is null) and
    // posts DramaPlayEvent(0). It then re-requests a ticket for DataCenter's current episode,
    // passing the new balance bean.
    override fun addMovieTicketByOverSuccess(
        movieTicketBalanceBean: MovieTicketBalanceBean, adSwitch: Int
    ) {
        dramaItem?.receiveFinishAwardNo = 1
        EventBus.getDefault().post(DramaPlayEvent(0))

        DataCenter.getInstance().withCurrentEpisode { episode ->
            presenter.requestUserMovieTicket(episode, movieTicketBalanceBean)
        }
    }

    // Any add-ticket error takes the same failure path as a failed reward; the message and code
    // are not used here.
    override fun addMovieTicketError(errorMessage: String, code: Int, currentEpisode: DramaItem.Episode) {
        dramaRewardArrivedFail(currentEpisode)
    }

    // Loading is hidden at once, while the reward reaches the player only after DataCenter is
    // ready.
    override fun addMovieTicketSuccess(
        movieTicketBalanceBean: MovieTicketBalanceBean,
        adSwitch: Int,
        currentEpisode: DramaItem.Episode
    ) {
        hideLoading()

        DataCenter.getInstance().runOnReady {
            dramaRewardArrived(
                currentEpisode, movieTicketBalanceBean
            )
        }
    }

    // Copies ten balance fields from the award into a fresh bean. Once the AB-chosen success
    // dialog is known, it refreshes the balance view and shows that dialog with the bean.
    override fun receiveAward1Success(code: Int, awardBean: AwardBean) {
        val movieTicketBalanceBean = MovieTicketBalanceBean()
        movieTicketBalanceBean.ticketBalance = awardBean.ticketBalance
        movieTicketBalanceBean.ticketCount = awardBean.ticketCount
        movieTicketBalanceBean.addTicketCount = awardBean.addTicketCount
        movieTicketBalanceBean.cashBalance = awardBean.cashBalance
        movieTicketBalanceBean.coinBalance = awardBean.coinBalance
        movieTicketBalanceBean.userLevel = awardBean.userLevel
        movieTicketBalanceBean.levelProgress = awardBean.levelProgress
        movieTicketBalanceBean.nextLevelTicket = awardBean.nextLevelTicket
        movieTicketBalanceBean.withdrawAmount = awardBean.withdrawAmount
        movieTicketBalanceBean.withdrawStatus = awardBean.withdrawStatus
        successMovieTicketDramaDialog { dialog ->
            dramaBalanceView.refresh()
            dialog.show(movieTicketBalanceBean)
        }
    }

    // Only records the event; the guide work waits for the next onResume.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun withdrawGuideEvent(event: WithdrawGuideEvent) {
        needDealWithdrawGuideEvent = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLoadingEvent(event: StatusInfo) {
        // Only status -1 triggers the short auto-hiding loading dialog with the event's message;
        // other statuses are ignored.
        if (event.status == -1) {
            showLoadingAutoHide(event.message)
        }
    }
}
