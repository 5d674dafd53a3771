/*
 * Embeds a KS drama content page in this fragment and tracks playback of each episode.
 * lazyFetchData builds the page from the DataCenter config with three listeners. Page enter and
 * play start load or update the shared dramaItem through refreshDramaItem. Play start also reports
 * the episode and schedules viewDramaFinishRunnable, whose delay pause and resume shrink and
 * re-post. A locked episode stores rewardCallback and asks the activity for a ticket;
 * dramaRewardArrived or dramaRewardArrivedFail later settles it, and EventBus StatusHolder events
 * pause or resume the page.
 */
package com.syvetor.drama.play.ks

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaEpisode
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterFragment2
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.notification.DramaNotificationManagement
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.play.StatusHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DramaEventTracker
import unnamed.TaskRunner

/**
 * @Description 快手播放页
 */
@Route(path = "/Drama/KSDramaPlayFragment")
class KSDramaPlayFragment : BasePresenterFragment2<KsDramaPlayPresenter>(), DramaPlayView {

    /**
     * Route argument; like moduleOrder and searchKeywords, it is passed to each DramaEventTracker
     * call in this class.
     */
    @JvmField
    @Autowired(name = "MODULE_NAME")
    var moduleName: String = ""

    @JvmField
    @Autowired(name = "MODULE_ORDER")
    var moduleOrder: Int = 0

    @JvmField
    @Autowired(name = "SEARCH_KEYWORDS")
    var searchKeywords: String = ""

    /**
     * When non-empty, the first resume fires trackDramaFinish once, and every play start copies it
     * into dramaItem.tempKey.
     */
    @JvmField
    @Autowired(name = "CONTINUE_ENTRANCE")
    var continueEntrance: String = ""
    /**
     * Set by showAdIfNeeded for a locked episode. dramaRewardArrived consumes and clears it;
     * dramaRewardArrivedFail uses it but leaves it set.
     */
    private var rewardCallback: GZKsContentPage.InteractListener.RewardCallback? = null
    /**
     * Stays null until refreshDramaItem gets details back; after that the same object is reused
     * and only its gzKSDrama is swapped per episode.
     */
    private var dramaItem: DramaItem? = null
    var dramaPlayCallBack: DramaPlayActivity.DramaPlayCallback? = null
    var sessionId: String = ""
    /**
     * Handle returned by createContentPage; its fragment is what goes into fl_container.
     */
    private var loadTubeContentPage: GZKsContentPage.ContentPageHandle? = null
    /**
     * elapsedRealtime at the moment the finish timer was last posted; a pause subtracts the time
     * since then from currentViewFinishEpisode.
     */
    private var startPlayTime: Long = 0
    private var endPlayTime: Long = 0

    // 距离视为看完本集还需播放的时长（毫秒）
    private var currentViewFinishEpisode: Long? = null
    /**
     * Rebuilt on each play start. When it runs, it nulls currentViewFinishEpisode so later
     * pause/resume stop adjusting or re-posting it, then reports a play event for the episode.
     */
    private var viewDramaFinishRunnable: Runnable? = null
    /**
     * Once true, resume no longer fires the continue-entrance tracking. Play start sets it too, so
     * a start before any resume suppresses that event.
     */
    private var callContinueEntrance = false

    override fun layoutResID(): Int {
        return R.layout.gz_drama_play_ks_fragment
    }

    override fun newBasePresenter(): KsDramaPlayPresenter {
        return KsDramaPlayPresenter()
    }

    /**
     * Does nothing when ksDramaConfig is null, so no page is created or attached.
     */
    override fun lazyFetchData() {
        DataCenter.getInstance().ksDramaConfig?.let { ksDramaItem ->
            loadTubeContentPage = ComponentManager.getInstance().getDramaKsService().createContentPage(
                ksDramaItem,
                object : GZKsContentPage.ContentPageListener {
                    override fun onPageLeave(dramaEpisode: DramaEpisode?) {
                    }

                    override fun onPagePause(dramaEpisode: DramaEpisode?) {
                    }

                    override fun onPageResume(dramaEpisode: DramaEpisode?) {
                    }

                    override fun onPageEnter(dramaEpisode: DramaEpisode?) {
                        // Empty callback: entering a page only needs dramaItem loaded or its
                        // current episode updated.
                        refreshDramaItem(dramaEpisode) {
                        }
                    }
                },
                object : GZKsContentPage.VideoPlayListener {
                    override fun onVideoPlayCompleted(dramaEpisode: DramaEpisode?) {
                        // Unlock notice goes out only when the finished episode's localIndex
                        // matches the one dramaItem last recorded; a completion of any other
                        // episode is ignored.
                        dramaItem?.let { dramaItem ->
                            if (dramaItem.localIndex == dramaEpisode?.episodeInfo?.localIndex) {
                                dramaPlayCallBack?.onDramaUnlocked(dramaItem)
                            }
                        }
                    }

                    override fun onVideoPlayResume(dramaEpisode: DramaEpisode?) {
                        // Resumes the finish timer with the time left. With a 30000 ms target
                        // paused after 12000 ms, 18000 remains and is re-posted here. A negative
                        // remainder runs the runnable at once and returns, skipping the
                        // continue-entrance tracking below. A null remainder means the timer
                        // already fired.
                        if (null != viewDramaFinishRunnable) {
                            currentViewFinishEpisode?.let { currentViewFinishEpisode ->
                                if (currentViewFinishEpisode < 0) {
                                    viewDramaFinishRunnable?.run()
                                    return
                                } else {
                                    startPlayTime = SystemClock.elapsedRealtime()
                                    TaskRunner.postDelayed(
                                        viewDramaFinishRunnable,
                                        currentViewFinishEpisode
                                    )
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(continueEntrance) && !callContinueEntrance) {
                            DramaEventTracker.trackDramaFinish(
                                dramaItem,
                                moduleName,
                                moduleOrder,
                                searchKeywords
                            )
                            callContinueEntrance = true
                        }
                    }

                    // Cancels first so the timer cannot fire during the pause, then stores the
                    // remaining time.
                    override fun onVideoPlayPaused(dramaEpisode: DramaEpisode?) {
                        viewDramaFinishRunnable?.let { viewDramaFinishRunnable ->
                            TaskRunner.cancel(viewDramaFinishRunnable)
                        }

                        currentViewFinishEpisode?.let { currentTimeLong ->
                            val playGap = SystemClock.elapsedRealtime() - startPlayTime
                            currentViewFinishEpisode = currentTimeLong - playGap
                        }
                    }

                    override fun onVideoPlayStart(dramaEpisode: DramaEpisode?) {
                        // All work waits until dramaItem is available, so on the first episode it
                        // runs only after the detail request returns.
                        refreshDramaItem(dramaEpisode) {
                            val dramaLocalIndex = dramaItem?.localIndex
                            if (dramaLocalIndex != null) {
                                DramaEventTracker.trackDramaProgress(
                                    dramaItem,
                                    moduleName,
                                    moduleOrder,
                                    searchKeywords
                                )
                            }
                            DramaNotificationManagement.getInstance()
                                .subscribeDataChange()

                            // Drops the previous episode's pending timer before a new one is
                            // scheduled further down.
                            if (null != viewDramaFinishRunnable) {
                                TaskRunner.cancel(viewDramaFinishRunnable)
                            }

                            callContinueEntrance = true
                            dramaItem?.let {
                                it.tempKey = continueEntrance
                            }
                            dramaItem?.let { localDramaItem ->
                                val gzKsDrama = localDramaItem.gzKSDrama
                                gzKsDrama?.episodeInfo?.let { episodeInfo ->
                                    dramaPlayCallBack?.onPageChanged(episodeInfo.episodeNo)
                                    val localIndex = localDramaItem.localIndex
                                    val serverEpisodeIndex = episodeInfo.episodeNo
                                    // Reports only when the episode changed. A localIndex of 3
                                    // with episodeNo 4 reports and selects episode 4; restarting
                                    // episode 4 finds 4 == 4 and skips it.
                                    if (null == localIndex || localIndex != serverEpisodeIndex) {
                                        DataCenter.getInstance().reportPlayEvent(
                                            dramaItem!!,
                                            episodeInfo.dramaId,
                                            episodeInfo.episodeNo,
                                            1,
                                            episodeInfo.episodeCode,
                                            "",
                                            2,
                                            {},
                                        ) {
                                            dramaPlayCallBack?.onEpisodeSelected(episodeInfo.episodeNo)
                                        }
                                    }

                                    // Updated after the comparison so the next start of the same
                                    // episode counts as unchanged.
                                    localDramaItem.localIndex = episodeInfo.episodeNo
                                    DramaEventTracker.trackDramaStart(
                                        dramaItem,
                                        moduleName,
                                        moduleOrder,
                                        searchKeywords
                                    )

                                    // The finish delay is the returned ratio times the episode
                                    // duration: a ratio of 0.8 on a 60000 ms episode gives a 48000
                                    // ms timer.
                                    DataCenter.getInstance()
                                        .getViewFinishEpisodeRatio { ratio ->
                                            currentViewFinishEpisode =
                                                (ratio * gzKsDrama.duration).toLong()
                                            val finishSeconds = currentViewFinishEpisode!! / 1000
                                            viewDramaFinishRunnable?.let { viewDramaFinishRunnable ->
                                                TaskRunner.cancel(viewDramaFinishRunnable)
                                            }

                                            currentViewFinishEpisode?.let {
                                                // Replaces any earlier runnable, so pause, resume
                                                // and onDestroyView always act on the current
                                                // episode's timer.
                                                viewDramaFinishRunnable = Runnable {
                                                    currentViewFinishEpisode = null
                                                    DataCenter.getInstance().reportPlayEvent(
                                                        dramaItem!!,
                                                        gzKsDrama.episodeInfo.dramaId,
                                                        gzKsDrama.episodeInfo.episodeNo,
                                                        2,
                                                        gzKsDrama.episodeInfo.episodeCode,
                                                        "",
                                                        2,
                                                        {},
                                                    ){
                                                    }
                                                }
                                                // Restarting the clock here is what lets
                                                // onVideoPlayPaused measure how much of the delay
                                                // has passed.
                                                startPlayTime = SystemClock.elapsedRealtime()
                                                TaskRunner.postDelayed(
                                                    viewDramaFinishRunnable,
                                                    it
                                                )
                                            }
                                        }
                                }
                            }
                        }
                    }

                    override fun onVideoPlayError(
                        dramaEpisode: DramaEpisode?,
                        errorCode: Int,
                        extra: Int
                    ) {
                    }
                },
                object : GZKsContentPage.InteractListener {
                    override fun isEpisodeLocked(dramaEpisode: DramaEpisode?): Boolean {
                        // A missing episode or missing episode info counts as locked.
                        return dramaEpisode?.episodeInfo?.locked ?: true
                    }

                    override fun showAdIfNeeded(
                        activity: Activity?,
                        gzKSDrama: DramaEpisode?,
                        callback: GZKsContentPage.InteractListener.RewardCallback?
                    ) {
                        // When gzKSDrama is null nothing runs and the callback is never invoked.
                        gzKSDrama?.let { dramaEpisode ->
                            refreshDramaItem(dramaEpisode) {
                                dramaItem?.let { localDramaIte ->
                                    localDramaIte.getEpisode(dramaEpisode.episodeInfo.episodeNo)?.let { episode ->
                                        if (!episode.locked) {
                                            callback?.onRewardArrived()
                                            // An episode dramaItem already knows to be unlocked is
                                            // granted at once without storing the callback.
                                            return@refreshDramaItem
                                        }
                                    }
                                }

                                // Kept until dramaRewardArrived or dramaRewardArrivedFail is
                                // called from outside; a new locked episode overwrites any pending
                                // one.
                                rewardCallback = callback
                                dramaPlayCallBack?.onMovieTicketUsed(
                                    DramaItem.Episode.create(
                                        dramaEpisode.episodeInfo.episodeNo,
                                        dramaEpisode.episodeInfo.locked
                                    )
                                )
                            }
                        }
                    }
                }
            )
            // commitAllowingStateLoss lets the page attach even after the host state has been
            // saved.
            loadTubeContentPage?.let {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_container, it.fragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Runs successCallback only once dramaItem is set. The first call with a non-null episode
     * fetches details asynchronously; with a null episode and no item nothing happens. Later calls
     * replace gzKSDrama, even with null, and call back synchronously.
     */
    private fun refreshDramaItem(
        dramaEpisode: DramaEpisode?,
        successCallback: () -> Unit
    ) {
        if (dramaItem == null) {
            dramaEpisode?.let { episode ->
                DataCenter.getInstance().requestDramaDetailKS(episode) {
                    dramaItem = it
                    dramaPlayCallBack?.onDramaLoaded(dramaItem!!)
                    successCallback.invoke()
                }
            }
        } else {
            dramaItem?.gzKSDrama = dramaEpisode
            dramaPlayCallBack?.onDramaLoaded(dramaItem!!)
            successCallback.invoke()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so StatusHolder events reach only a
        // live view.
        EventBus.getDefault().register(this)
    }

    /**
     * 根据视频状态暂停或恢复播放
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoStatusChange(selection: StatusHolder) {
        // Status 0 pauses and any other value resumes; the work is posted through TaskRunner
        // instead of running inline in the subscriber.
        TaskRunner.post {
            if (selection.status == 0) {
                pauseVideo()
            } else {
                resumeVideo()
            }
        }
    }

    private fun pauseVideo() {
        // Releases the KS page through the service rather than pausing this fragment's own handle.
        ComponentManager.getInstance().getDramaKsService().releaseDramaKs()
        DramaEventTracker.trackDramaPause(dramaItem, moduleName, moduleOrder, searchKeywords)
    }

    private fun resumeVideo() {
        // Refreshes the KS page, then records the event through trackDramaFinish.
        ComponentManager.getInstance().getDramaKsService().refreshDramaKs()
        DramaEventTracker.trackDramaFinish(dramaItem, moduleName, moduleOrder, searchKeywords)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Cancels a pending finish timer so it cannot report after the view is gone.
        viewDramaFinishRunnable?.let {
            TaskRunner.cancel(it)
        }
        ComponentManager.getInstance().getDramaKsService().releaseDramaKs()
    }

    fun dramaRewardArrived(
        dramaEpisode: DramaItem.Episode,
        movieTicketBalanceBean: MovieTicketBalanceBean?
    ) {
        // A detached fragment ignores the reward and leaves rewardCallback as it is.
        if (isDetached) {
            return
        }

        // Does nothing unless showAdIfNeeded left a callback pending. Ticket tracking uses the
        // bean's dramaItem when a bean exists, otherwise this fragment's dramaItem.
        rewardCallback?.let { rewardCallback ->
            if (null == movieTicketBalanceBean) {
                DramaEventTracker.trackTicketBalance(
                    dramaItem,
                    moduleName,
                    moduleOrder,
                    searchKeywords,
                    null
                )
            } else {
                DramaEventTracker.trackTicketBalance(
                    movieTicketBalanceBean.dramaItem,
                    moduleName,
                    moduleOrder,
                    searchKeywords,
                    movieTicketBalanceBean
                )
            }

            // localIndex is set before reporting, so the following play start of this episode
            // matches and does not report it again. onRewardArrived is handed to reportPlayEvent
            // instead of being called here.
            dramaItem?.let { localDramaIte ->
                localDramaIte.gzKSDrama?.let { gzKSDrama ->
                    gzKSDrama.episodeInfo?.let { episodeInfo ->
                        localDramaIte.localIndex = episodeInfo.episodeNo

                        DataCenter.getInstance().reportPlayEvent(
                            dramaItem!!,
                            episodeInfo.dramaId,
                            episodeInfo.episodeNo,
                            1,
                            episodeInfo.episodeCode,
                            "",
                            2,
                            { rewardCallback.onRewardArrived() }
                        ) {
                            dramaPlayCallBack?.onEpisodeSelected(episodeInfo.episodeNo)
                        }
                    }
                }
            }
            // Cleared right after the report call, whatever its outcome, so a repeated arrival for
            // the same request is ignored.
            this.rewardCallback = null
        }
    }

    /**
     * Fails with code 2 but keeps rewardCallback, so a later dramaRewardArrived can still grant
     * it.
     */
    fun dramaRewardArrivedFail(dramaEpisode: DramaItem.Episode) {
        rewardCallback?.onRewardFail(2)
    }
}
