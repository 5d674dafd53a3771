/*
 * Hosts a short-drama player for one DramaItem: lazyFetchData asks the presenter for the drama
 * detail, requestDramaDetailResult fills the title, episode and price views and has the presenter
 * build the player, and requestDramaDetailResultDpWidget attaches the widget's fragment. The
 * listener built in requestDramaDetailOnIGZDPDramaListener receives the player's play, pause,
 * continue, seek, page-change and completion events. It decides which episodes are blocked and
 * forwards ticket and unlock requests to dramaPlayCallBack. Watch progress is kept in
 * cumulativeViewsMiss and startPlayTimeByRecord, saved per episode through AppCacheStore, and used
 * to seek back on the first play. DramaPlayEvent posts on EventBus pause or resume playback
 * through a main-thread Handler.
 */
package com.syvetor.drama.play.csj

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.syvetor.basis.componentprovider.thridggsdk.IGZDPWidget
import com.syvetor.basis.utils.DebugFlags
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterFragment2
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.notification.DramaNotificationManagement
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.play.DramaPlayEvent
import com.syvetor.drama.play.SelectEpisodeDialog
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppCacheStore
import unnamed.DramaDetailListener
import unnamed.DramaEventTracker
import unnamed.DramaInfo
import unnamed.LogFileWriter
import unnamed.TaskRunner

/**
 * The Autowired fields below are filled by ARouter under their keys when injection runs; until
 * then they keep their empty or zero defaults.
 */
@Route(path = "/Drama/CSJDramaPlayFragment")
@SuppressLint("UseRequireInsteadOfGet")
class CSJDramaPlayFragment : BasePresenterFragment2<CSJDramaPlayPresenter>(), DramaDetailCallback {

    /**
     * Passed to presenter.requestDramaDetail in lazyFetchData to load the drama.
     */
    @Autowired(name = "DRAMA_ID")
    @JvmField
    var dramaId: String = ""

    /**
     * moduleName, moduleOrder and searchKeywords are passed unchanged as context to every
     * DramaEventTracker call in this class.
     */
    @Autowired(name = "MODULE_NAME")
    @JvmField
    var moduleName: String = ""

    @Autowired(name = "MODULE_ORDER")
    @JvmField
    var moduleOrder: Int = 0

    @Autowired(name = "SEARCH_KEYWORDS")
    @JvmField
    var searchKeywords: String = ""

    /**
     * Copied into item.tempKey on each play. A non-empty value also makes onDPVideoContinue send
     * one trackDramaFinish while callContinueEntrance is still false.
     */
    @Autowired(name = "CONTINUE_ENTRANCE")
    @JvmField
    var continueEntrance: String = ""

    /**
     * Receives the loaded drama, each played episode, ticket-use requests, the last-episode unlock
     * and close clicks; every call is null-safe, so nothing is reported while it is unset.
     */
    var dramaPlayCallBack: DramaPlayActivity.DramaPlayCallback? = null

    /**
     * Held from showAdIfNeeded until dramaRewardArrived notifies it and clears it, so each stored
     * listener gets onDramaRewardArrived at most once.
     */
    private var showAdIfNeededCallback: DramaDetailListener.DramaRewardListener? = null

    /**
     * Each lazy lookup resolves on first access against the view at that moment; if first touched
     * while view is null, the null result is cached for this instance.
     */
    private val dramaTitle by lazy { view?.findViewById<TextView?>(R.id.drama_title) }
    private val dramaEpisode by lazy { view?.findViewById<TextView?>(R.id.drama_episode) }
    private val dramaEpisodeDesc by lazy { view?.findViewById<TextView?>(R.id.drama_episode_desc) }
    private val dramaStatus by lazy { view?.findViewById<TextView?>(R.id.drama_status) }
    private val flBottom by lazy { view?.findViewById<ViewGroup>(R.id.fl_bottom) }
    private val selectEpisode by lazy { view?.findViewById<TextView?>(R.id.select_episode) }

    /**
     * These views form the second bottom bar, used instead of flBottom and selectEpisode when
     * checkNewUserRedPocket reports hasNewUserRedPocket 1, 2 or 3.
     */
    private val flBottom2 by lazy { view?.findViewById<ViewGroup>(R.id.fl_bottom2) }
    private val dramaEpisodeTitle by lazy { view?.findViewById<TextView?>(R.id.drama_episode_title) }
    private val dramaEpisodeTotal by lazy { view?.findViewById<TextView?>(R.id.drama_episode_total) }
    private val selectEpisode2 by lazy { view?.findViewById<TextView?>(R.id.select_episode2) }
    private val dramaEpisodeMoreMoney by lazy { view?.findViewById<TextView?>(R.id.drama_episode_more_money) }


    private val ivArrow by lazy { view?.findViewById<ImageView?>(R.id.iv_arrow) }
    private val topDramaEpisode by lazy { view?.findViewById<TextView?>(R.id.top_drama_episode) }
    /**
     * Top margins in pixels for ivArrow and topDramaEpisode, chosen in onViewCreated.
     */
    private val dp62 = DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_62)
    private val dp16 = DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_16)

    /**
     * Set when pauseVideo pauses the player; onDPVideoPause consumes it to send exactly one
     * trackDramaPause and resets it.
     */
    private var passivePause: Boolean = false
    /**
     * Set by resumeVideo; onDPVideoContinue consumes it to send one trackDramaFinish and resets
     * it.
     */
    private var passiveResume: Boolean = false
    /**
     * Becomes true once a delayed pause has run; onDPVideoPlay then pauses again, so a play event
     * arriving after a pause request does not leave the video playing.
     */
    private var needPauseVideo = false
    private var callContinueEntrance: Boolean = false
    /**
     * pauseVideo and resumeVideo both clear all pending messages here first, so only the most
     * recent request takes effect.
     */
    private val videoStatusChangeHandler by lazy { Handler(Looper.getMainLooper()) }

    var gzDPWidget: IGZDPWidget? = null

    private var dramaItem: DramaItem? = null;

    /**
     * Pauses in two delayed steps: at 100 ms the widget fragment is paused and marked invisible,
     * and at 200 ms the same is repeated. If gzDPWidget is null at 100 ms, nothing is paused but
     * needPauseVideo still becomes true.
     */
    private fun pauseVideo() {
        videoStatusChangeHandler.removeCallbacksAndMessages(null)
        videoStatusChangeHandler.postDelayed({
            gzDPWidget?.apply {
                passivePause = true
                needPauseVideo = false
                fragment?.onPause()
                fragment?.setUserVisibleHint(false)
                videoStatusChangeHandler.postDelayed({
                    passivePause = true
                    needPauseVideo = false
                    gzDPWidget?.fragment?.onPause()
                    gzDPWidget?.fragment?.setUserVisibleHint(false)
                }, 100)
            };
            needPauseVideo = true
        }, 100)


    }

    /**
     * elapsedRealtime mark from which the current stretch of watching is measured; 0 means no play
     * or seek yet, and onBackground and onDestroyView then add nothing.
     */
    private var startPlayTimeByRecord: Long = 0

    /**
     * Clearing the handler cancels a pause still inside its 100 ms delay, so a resume that follows
     * quickly wins.
     */
    private fun resumeVideo() {
        videoStatusChangeHandler.removeCallbacksAndMessages(null)
        gzDPWidget?.apply {
            passiveResume = true
            fragment?.onResume()
            fragment?.setUserVisibleHint(true)
        }
        needPauseVideo = false
    }

    /**
     * Only the first onDPVideoPlay restores the saved position; it is then set false for the rest
     * of this fragment's life.
     */
    private var needAutoJumpCumulativeViewsMiss = true

    /**
     * Start of the current playing run; onDPVideoPause uses it to shorten the remaining finish
     * countdown.
     */
    private var startPlayTime: Long = 0
    private var endPlayTime: Long = 0
    /**
     * Watched position in ms that is saved for the episode. Example: a seek to 30000, then 10 s of
     * watching before going to background, saves 40000.
     */
    var cumulativeViewsMiss: Long = 0
    /**
     * Remaining delay in ms before viewDramaFinishRunnable runs; null means no countdown. A pause
     * subtracts the played time, and on continue a negative value runs the runnable at once.
     */
    var currentViewFinishEpisode: Long? = null
    var viewDramaFinishRunnable: Runnable? = null


    /**
     * Episodes in this list, matched by index, are not blocked by isNeedBlock whatever
     * isEpisodeLocked says; null entries match nothing.
     */
    internal val hasUnLockList = mutableListOf<DramaItem.Episode?>()

    /**
     * Returns at once if detached. Ticket balance is tracked only while a reward listener is
     * pending, using the balance's own dramaItem or, when the balance is null, this fragment's
     * dramaItem. The player fragment is resumed in every non-detached case.
     */
    fun dramaRewardArrived(episode: DramaItem.Episode, ticketBalance: MovieTicketBalanceBean?) {
        if (isDetached) {
            return
        }
        gzDPWidget?.currentDramaIndex = episode.index
        showAdIfNeededCallback?.apply {
            ticketBalance?.let { info ->
                DramaEventTracker.trackTicketBalance(
                    info.dramaItem,
                    moduleName,
                    moduleOrder,
                    searchKeywords,
                    info
                );
            } ?: DramaEventTracker.trackTicketBalance(
                this@CSJDramaPlayFragment.dramaItem,
                moduleName,
                moduleOrder,
                searchKeywords,
                null
            );
            onDramaRewardArrived()
            showAdIfNeededCallback = null
        }
        gzDPWidget?.fragment?.onResume()
        gzDPWidget?.fragment?.setUserVisibleHint(true)
    }

    /**
     * Moves the widget back to item.localIndex and resumes, but only when dramaItem, its gzdpDrama
     * and localIndex are all non-null.
     */
    fun setLastLockDramaIndex() {
        dramaItem?.let { item ->
            item.gzdpDrama?.let {
                item.localIndex?.let { index ->
                    gzDPWidget?.currentDramaIndex = index
                    resumeVideo()
                }
            }
        }
    }

    override fun layoutResID() = R.layout.gz_drama_play_csj_fragment

    /**
     * Builds the player listener bound to this item; all of its state changes go to the fragment
     * fields above.
     */
    override fun requestDramaDetailOnIGZDPDramaListener(item: DramaItem): DramaDetailListener {
        return object : DramaDetailListener() {

            /**
             * Reads an episode number from map and looks the episode up. If it is not found, the
             * callback is not stored, so no reward reaches it; a missing or non-Int value throws
             * and is swallowed, and a null map does nothing.
             */
            override fun showAdIfNeeded(
                info: DramaInfo?,
                callback: DramaDetailListener.DramaRewardListener?,
                map: Map<String, Any>?
            ) {
                map?.apply {
                    try {
                        val drama = item
                        val episode =
                            drama.getEpisode(map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as Int) ?: return
                        showAdIfNeededCallback = callback
                        dramaPlayCallBack?.onMovieTicketUsed(episode);
                    } catch (e: Exception) {
                    }
                }
            }

            /**
             * A manual seek makes the target position the new progress base and restarts the
             * timing mark.
             */
            override fun onDPSeekTo(index: Int, position: Long) {
                super.onDPSeekTo(index, position)
                cumulativeViewsMiss = position
                startPlayTimeByRecord = SystemClock.elapsedRealtime()
            }

            /**
             * Episodes from hasUnLockList are let through first; any other index is blocked as
             * item.isEpisodeLocked decides.
             */
            override fun isNeedBlock(info: DramaInfo?, index: Int, map: Map<String, Any>?): Boolean {
                hasUnLockList.forEach {
                    if (it?.index == index) {
                        return false
                    }
                }
                return item.isEpisodeLocked(index);

            }

            /**
             * A new episode starting resets the progress counter to 0 and cancels any pending
             * finish countdown. It publishes the index and reports the play event, and re-applies
             * a pause that was requested earlier.
             */
            override fun onDPVideoPlay(map: Map<String, Any>?) {
                super.onDPVideoPlay(map)
                // A missing or non-Int value throws and is swallowed, leaving gzdpDrama.current at
                // its previous value.
                map?.apply {
                    try {
                        item.gzdpDrama.current = map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as Int
                    } catch (e: Exception) {
                    }
                }
                dramaPlayCallBack?.onPlayEpisode(item.gzdpDrama.current)
                callContinueEntrance = true
                cumulativeViewsMiss = 0
                startPlayTimeByRecord = SystemClock.elapsedRealtime()
                if (needAutoJumpCumulativeViewsMiss) {
                    val timestamp = AppCacheStore.getTimestampByEpisode(item)
                    if (timestamp > 0 && !UserGroupTestManager.getInstance().isExperimentGroup()) {
                        gzDPWidget?.let { widget ->
                            // 回到上次观看的进度，往前多留3秒
                            val position = timestamp - 3000
                            widget.seekTo(widget.currentDramaIndex - 1, position)
                            // Resetting the counter to the seek target keeps the saved progress
                            // continuous; for example, a stored 45000 seeks to 42000 and counting
                            // continues from there.
                            cumulativeViewsMiss = position
                            startPlayTimeByRecord = SystemClock.elapsedRealtime()
                        }
                    }
                    needAutoJumpCumulativeViewsMiss = false
                }
                // Clearing the countdown here means a finish timer from the previous episode
                // cannot fire during the new one.
                currentViewFinishEpisode = null
                if (viewDramaFinishRunnable != null) {
                    TaskRunner.removeCallbacks(viewDramaFinishRunnable)
                }
                startPlayTime = SystemClock.elapsedRealtime()
                val current = item.gzdpDrama.current
                item.localIndex = current
                item.tempKey = continueEntrance
                item.gzdpDrama?.let { drama ->
                    DataCenter.getInstance().reportPlayEvent(
                        item,
                        drama.id,
                        current,
                        1,
                        drama.title,
                        drama.coverImage,
                        1,
                        CSJDramaPlayFragmentOnDPVideoPlay3Lambda1(this@CSJDramaPlayFragment, item, current),
                        CSJDramaPlayFragmentOnDPVideoPlay3Lambda2(this@CSJDramaPlayFragment, current)
                    )
                }
                // Once DataCenter is ready, localIndex is written again only if the fragment is
                // still added and the map's index still equals the one captured here, so a stale
                // callback cannot overwrite a newer episode.
                map?.apply {
                    try {
                        val index = map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as Int
                        DataCenter.getInstance().runOnReady {
                            if (isAdded && index == current) item.localIndex = index
                        }
                    } catch (e: Exception) {
                    }
                }
                // A pause requested while the episode was loading is re-issued now that playback
                // has started.
                if (needPauseVideo) {
                    pauseVideo()
                    needPauseVideo = false
                }
            }

            /**
             * Restarts the timing marks and resumes the finish countdown with whatever time
             * remained. It also sends the pending resume and continue-entrance tracking events
             * once each.
             */
            override fun onDPVideoContinue(map: Map<String, Any>?) {
                super.onDPVideoContinue(map)
                cumulativeViewsMiss = SystemClock.elapsedRealtime() - startPlayTimeByRecord
                startPlayTimeByRecord = SystemClock.elapsedRealtime();
                startPlayTime = SystemClock.elapsedRealtime();
                if (viewDramaFinishRunnable != null && currentViewFinishEpisode != null) {
                    if (currentViewFinishEpisode!! < 0) {
                        viewDramaFinishRunnable?.run()
                        // An expired countdown runs the runnable immediately and returns, skipping
                        // the tracking below for this continue.
                        return
                    } else {
                        TaskRunner.runInUIThreadDelayed(viewDramaFinishRunnable, currentViewFinishEpisode!!);
                    }
                }
                if (passiveResume) {
                    DramaEventTracker.trackDramaFinish(
                        item,
                        moduleName,
                        moduleOrder,
                        searchKeywords
                    )
                    passiveResume = false
                }
                // Fires only when the fragment was opened with a continue entrance and no
                // onDPVideoPlay has yet set callContinueEntrance.
                if (!TextUtils.isEmpty(continueEntrance) && !callContinueEntrance) {
                    DramaEventTracker.trackDramaFinish(
                        item,
                        moduleName,
                        moduleOrder,
                        searchKeywords
                    );
                    callContinueEntrance = true;
                }
            }

            /**
             * Cancels the finish countdown and sends progress tracking once localIndex has been
             * set by a play. It then copies the map's episode value into gzdpDrama.current and
             * both episode labels.
             */
            override fun onDPPageChange(index: Int, map: Map<String, Any>?) {
                super.onDPPageChange(index, map);
                if (viewDramaFinishRunnable != null) {
                    TaskRunner.removeCallbacks(viewDramaFinishRunnable)
                }
                if (item.localIndex != null) {
                    DramaEventTracker.trackDramaProgress(
                        item,
                        moduleName,
                        moduleOrder,
                        searchKeywords
                    );
                }
                map?.apply {
                    try {
                        val drama = item
                        drama.gzdpDrama.current = map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as Int;
                        if (drama.localIndex != null) {
                            // Notification data is re-subscribed only after a play has set
                            // localIndex.
                            DramaNotificationManagement.getInstance().subscribeDataChange()
                        }
                    } catch (e: Exception) {
                    }
                    dramaEpisode?.setText("${map[StringDecoder.decode(byteArrayOf(), byteArrayOf())]}")
                    topDramaEpisode?.setText("${map[StringDecoder.decode(byteArrayOf(), byteArrayOf())]}")

                }
            }

            /**
             * Stops the countdown and subtracts the time played since startPlayTime. Example:
             * 20000 ms remaining and 5000 ms played leaves 15000 for the next continue.
             */
            override fun onDPVideoPause(map: Map<String, Any>?) {
                super.onDPVideoPause(map)
                if (viewDramaFinishRunnable != null) {
                    TaskRunner.removeCallbacks(viewDramaFinishRunnable);
                }
                currentViewFinishEpisode?.let {
                    currentViewFinishEpisode =
                        it - (SystemClock.elapsedRealtime() - startPlayTime)
                }
                if (passivePause) {
                    DramaEventTracker.trackDramaPause(
                        item,
                        moduleName,
                        moduleOrder,
                        searchKeywords
                    )
                    passivePause = false
                }
            }

            /**
             * Reaching the end of the episode whose index equals gzdpDrama.total (the last one)
             * reports the drama as unlocked.
             */
            override fun onDPVideoCompletion(map: Map<String, Any>?) {
                super.onDPVideoCompletion(map)
                item.apply {
                    if (localIndex != null && localIndex == gzdpDrama.total) {
                        dramaPlayCallBack?.onDramaUnlocked(this)
                    }
                }
            }

        }
    }

    override fun closeOnClick() {
        dramaPlayCallBack?.closeOnClick()
    }

    /**
     * Stores the widget for later pause, resume, seek and destroy calls, then adds its fragment to
     * fl_container. commitAllowingStateLoss keeps the commit from throwing if it runs after the
     * state was saved.
     */
    override fun requestDramaDetailResultDpWidget(gzDPWidget: IGZDPWidget) {
        this.gzDPWidget = gzDPWidget;
        gzDPWidget.fragment?.apply {
            this@CSJDramaPlayFragment.childFragmentManager.beginTransaction()
                .add(R.id.fl_container, this, "").commitAllowingStateLoss();
        }
    }

    @SuppressLint("")
    override fun requestDramaDetailResult(t: DramaItem?) {
        LogFileWriter.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${t == null}"
        );
        if (t == null) {
            if (DebugFlags.isDebug()) {
                ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()));
            activity?.onBackPressed();
            return;
        }
        dramaPlayCallBack?.onDramaLoaded(t);
        dramaItem = t;
        dramaItem?.tempKey = t.tempKey;
        LogFileWriter.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${selectEpisode == null}"
        );
        // The picker button is chosen the same way as the bottom bar in onViewCreated, so the
        // listener goes to the visible set.
        UserUtil.checkNewUserRedPocket { drawCashCountEnough, noShowRedPocket, hasNewUserRedPocket ->
            (if ((hasNewUserRedPocket == 1 || hasNewUserRedPocket == 2 || hasNewUserRedPocket == 3)) selectEpisode2 else selectEpisode)
                ?.apply {
                    setOnClickListener { view ->
                        DramaEventTracker.trackDramaShow(
                            t,
                            moduleName,
                            moduleOrder,
                            searchKeywords
                        );
                        // Posting status 0 makes videoStatusChange pause playback while the
                        // episode dialog is open.
                        EventBus.getDefault().post(DramaPlayEvent(0));
                        activity?.let {
                            SelectEpisodeDialog.createAndShow(it,
                                t,
                                CSJDramaPlayFragmentRequestDramaDetailResultLambda1(this@CSJDramaPlayFragment, t),
                                CSJDramaPlayFragmentRequestDramaDetailResultLambda2(this@CSJDramaPlayFragment, t),
                                CSJDramaPlayFragmentRequestDramaDetailResultLambda3(t, this@CSJDramaPlayFragment))
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
        }

        dramaTitle?.text = t.gzdpDrama.title;
        dramaStatus?.text = if (t.gzdpDrama.status == 0) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        };
        dramaEpisode?.text = "${t.gzdpDrama.current}"
        topDramaEpisode?.text = "${t.gzdpDrama.current}"
        dramaEpisodeDesc?.text = if (t.gzdpDrama.status == 0) {
            "${t.gzdpDrama.title}·${t.gzdpDrama.total}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        } else {
            "${t.gzdpDrama.title}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${t.gzdpDrama.total}集"
        }

        dramaEpisodeTitle?.text = t.gzdpDrama.title
        dramaEpisodeTotal?.text =
            if (t.gzdpDrama.status == 0) {
                "${t.gzdpDrama.total}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            } else {
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${t.gzdpDrama.total}"
            }

        // The amount is the episode total times the exchange rate, truncated to Int; for example,
        // 80 episodes at 1.25 gives 100.
        DataCenter.getInstance().getExchangeRate { dwdayRatio ->
            dramaEpisodeMoreMoney?.text =
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${(t.gzdpDrama.total * dwdayRatio).toInt()}"
        }

        // With no context, as when detached, the player is not built.
        context?.let {
            presenter.createDramaDetail(it, t)
        }

        dramaItem?.tempTag = sessionId
        val instance = DataCenter.getInstance()
        // A drama index left in DataCenter takes precedence for tempTag and is cleared here, so it
        // applies to one load only.
        if (instance.getDramaIndex() != null) {
            dramaItem?.tempTag = instance.getDramaIndex()?.tempTag
            instance.setDramaIndex(null)
        } else {
            dramaItem?.tempTag = t.tempTag
        }
        // Registers this item as DataCenter's current drama after tempTag is settled.
        instance.setCurrentIndex(dramaItem);
        DramaNotificationManagement.getInstance().subscribeUserGroup()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoStatusChange(event: DramaPlayEvent) {
        TaskRunner.runInUIThread {
            if (event.status == 0) {
                pauseVideo()
            } else {
                resumeVideo()
            }
        }
    }

    /**
     * Unregisters what onViewCreated registered and destroys the widget. The running stretch is
     * added before saving so that the last watching time counts. Example: a counter of 30000 with
     * the mark 12 s back saves 42000.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AppUtils.unregisterAppStatusChangedListener(onAppStatusChangedListener)
        gzDPWidget?.destroy()
        EventBus.getDefault().unregister(this);
        if (startPlayTimeByRecord > 0) cumulativeViewsMiss =
            cumulativeViewsMiss + (SystemClock.elapsedRealtime() - startPlayTimeByRecord)
        AppCacheStore.saveTimestampByEpisode(dramaItem, cumulativeViewsMiss)
        viewDramaFinishRunnable?.let(TaskRunner::removeCallbacks);
    }

    /**
     * Going to background folds the elapsed time into the counter and moves the mark to now, so
     * onDestroyView does not count the same time twice.
     */
    private val onAppStatusChangedListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {

        }

        override fun onBackground(activity: Activity?) {
            if (startPlayTimeByRecord > 0) {
                cumulativeViewsMiss =
                    cumulativeViewsMiss + (SystemClock.elapsedRealtime() - startPlayTimeByRecord)
                startPlayTimeByRecord = SystemClock.elapsedRealtime()
            }
            AppCacheStore.saveTimestampByEpisode(dramaItem, cumulativeViewsMiss)
        }
    }

    /**
     * Shows the chosen bottom bar and, after layout, shrinks it by 16 dp when the navigation bar
     * is visible; for example, 200 px with 16 dp at 48 px gives 152. It registers EventBus and
     * app-status listeners, which are removed in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserUtil.checkNewUserRedPocket { drawCashCountEnough, noShowRedPocket, hasNewUserRedPocket ->
            (if (!(hasNewUserRedPocket == 1 || hasNewUserRedPocket == 2 || hasNewUserRedPocket == 3)) flBottom else flBottom2)
                ?.apply {
                    visibility = View.VISIBLE;
                    post {
                        activity?.let { activity ->
                            if (BarUtils.isNavBarVisible(activity.window)) {
                                layoutParams.height =
                                    height - DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_16)
                                requestLayout()
                            }
                        }
                    }
                }
        }

        EventBus.getDefault().register(this);
        AppUtils.registerAppStatusChangedListener(onAppStatusChangedListener)
        // The larger dp62 top margin is used only when the lottery flag is set and the withdraw
        // amount value is 2; otherwise dp16.
        DataCenter.getInstance().isLotteryAndLevelWithdrawVersion { flag_is_lottery, lottery_level_withdraw_amount ->
            var topMagin = dp16
            if (flag_is_lottery && lottery_level_withdraw_amount == 2) {
                topMagin = dp62
            }
            ivArrow?.post {
                val layoutParams = ivArrow!!.layoutParams as FrameLayout.LayoutParams
                layoutParams.topMargin = topMagin
                ivArrow!!.requestLayout();
            }
            topDramaEpisode?.post {
                val layoutParams = topDramaEpisode!!.layoutParams as FrameLayout.LayoutParams
                layoutParams.topMargin = topMagin
                topDramaEpisode!!.requestLayout();
            }
        }

        // The arrow acts as the close button through closeOnClick.
        ivArrow?.setOnClickListener {
            closeOnClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    /**
     * Assigned to dramaItem.tempTag at the start of the tag selection in requestDramaDetailResult.
     */
    var sessionId = ""

    /**
     * Requests the drama detail for dramaId through the presenter, which receives this fragment as
     * its callback.
     */
    override fun lazyFetchData() {
        LogFileWriter.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        );
        LogFileWriter.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        );
        presenter.requestDramaDetail(dramaId, )
    }

    /**
     * The presenter is given this fragment so it can call back the DramaDetailCallback methods
     * above.
     */
    override fun newBasePresenter(): CSJDramaPlayPresenter {
        return CSJDramaPlayPresenter(this)
    }
}
