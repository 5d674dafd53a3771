/*
 * Drives the rewarded-ad and unlock flows for drama playback. Four AdManager instances are built
 * once at construction: two are movie-ticket slots and two are red-envelope slots. Each flow picks
 * one slot from a cached count, loads it, and reacts to the listener callbacks. On load it
 * notifies the caller and shows the ad, on show it reports exposure once per slot code, and on
 * close it calls DataCenter. The view is nullable and is cleared in destroy, so every view call is
 * null-safe and later callbacks stop reaching the UI.
 */
package com.syvetor.drama.play

import com.syvetor.basis.componentprovider.syh.AdListener
import com.syvetor.basis.componentprovider.toggle.bean.AdRequest
import com.syvetor.drama.a.AdManager
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder
import unnamed.AppCacheStore
import unnamed.BasePresenter

class DramaPlayPresenter(var view: MovieTicketListener?) : BasePresenter {

    // 统一管理 AdManager
    private var singleAd: AdManager?
    private var tripleAd: AdManager?
    private var lowThresholdAd: AdManager?
    private var highThresholdAd: AdManager?

    // 上次处理过的观影券广告位
    private var lastAwardKey: String = ""

    // 上次处理过的红包广告位
    private var lastRadarKey: String = ""

    /**
     * Each request reads view?.activity only here, so all four managers keep the activity present
     * at construction, or null if no view was given.
     */
    init {
        val mAdRequest = AdRequest()
        mAdRequest.activity = view?.activity
        mAdRequest.adCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        singleAd = AdManager(mAdRequest)

        val triRequest = AdRequest()
        triRequest.activity = view?.activity
        triRequest.adCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        tripleAd = AdManager(triRequest)

        //注册红包广告位
        val mAdRequest1 = AdRequest()
        mAdRequest1.activity = view?.activity
        mAdRequest1.adCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        lowThresholdAd = AdManager(mAdRequest1)

        //注册红包广告位
        val mAdRequest2 = AdRequest()
        mAdRequest2.activity = view?.activity
        mAdRequest2.adCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        highThresholdAd = AdManager(mAdRequest2)
    }

    /**
     * 根据缓存计数选择观影券广告位
     * 计数 >= 3：triple
     * 计数 < 3：single
     */
    private fun pickTicketAd(): AdManager? {
        // The count is read on every call, so the load and the later exposure report can pick
        // different slots if the count changes in between. For example, a count of 2 picks single
        // and a count of 3 picks triple.
        val count = AppCacheStore.getCountFor(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        return if (count >= 3) {
            tripleAd
        } else {
            singleAd
        }
    }

    /**
     * 选择红包广告位
     * 计数 >= 1：高阈值
     * 计数 < 1：低阈值
     */
    private fun pickRedEnvelopeAd(): AdManager? {
        // A count of 0 picks the low-threshold slot, and any count of 1 or more picks the
        // high-threshold slot.
        val count = AppCacheStore.getCountFor(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        return if (count >= 1) {
            highThresholdAd
        } else {
            lowThresholdAd
        }
    }

    /**
     * 预加载红包广告
     */
    fun loadRedEnvelopeAd(onLoaded: (AdManager) -> Unit) {
        val ad = pickRedEnvelopeAd()
        // If no slot is picked, nothing loads and onLoaded is never invoked.
        if (ad != null) {
            ad.setAdListener(object : AdListener() {
                override fun onAdShowed() {
                    super.onAdShowed()
                    showRedEnvelopeProgress()
                }

                // The loaded manager itself is handed back, so the caller can show it or read its
                // ad info.
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    //广告加载完成
                    onLoaded.invoke(ad)
                }
            })
            ad.loadAdWithDelay()
        }
    }

    /**
     * 曝光当前红包广告位，同一广告位只处理一次
     */
    fun showRedEnvelopeProgress() {
        // Resolves the current slot's ad code and skips it if it matches the last reported one.
        // The return inside let leaves the whole function. Repeated shows on one slot report once,
        // but a switch from low to high reports again.
        pickRedEnvelopeAd()?.getAdParam()?.adCode?.let {
            if (lastRadarKey == it)
                return
            val request = AdRequest().apply {
                activity = view?.activity
                adCode = it
            }
            AdManager(request).showAdIfEnabled()
            // The key is stored only after showAdIfEnabled returns.
            lastRadarKey = it
        }
    }

    fun getRedEnvelopeAmount(): String? {
        val ad = pickRedEnvelopeAd()
        // Returns the picked slot's ecpm as text, or null when the slot or its ad info or ecpm is
        // missing.
        if (ad != null && ad.getAdInfo()?.ecpm != null) {
            return ad.getAdInfo()?.ecpm.toString()
        }
        return null
    }

    /**
     * 看完视频去领取红包
     * @param onReward 广告加载完成时回调
     * @param onFail 红包领取失败
     */
    fun watchRedEnvelopeAd(
        awardType: Int,
        awardNo: Int,
        onReward: () -> Unit,
        onFail: (String?) -> Unit
    ) {
        // onReward fires as soon as the ad loads, before it is shown, not after it has been
        // watched.
        val ad = pickRedEnvelopeAd()
        if (ad != null) {
            ad.setAdListener(object : AdListener() {

                // onFail is called only while a view is attached, and always with a null message.
                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    if (view != null) {
                        onFail.invoke(null)
                    }
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    showRedEnvelopeProgress()
                }


                override fun onAdLoaded() {
                    super.onAdLoaded()
                    onReward.invoke()
                    //激励播放
                    ad.showAd(view?.activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                // Closing requests the play URL with awardType, awardNo and a constant 1; the
                // empty callback discards the result.
                override fun onAdClosed() {
                    super.onAdClosed()
                    //广告播放关闭
                    DataCenter.getInstance().getPlayUrl(
                        awardType,
                        awardNo,
                        1,
                        { }
                    )
                }
            })
            ad.loadAdWithDelay()
        }
    }

    // 看观影券广告，播放关闭后解锁剧集
    fun loadMovieTicketAd(
        dramaItem: DramaItem,
        current: Int,
        episode: DramaItem.Episode,
        onResult: (Boolean) -> Unit
    ) {
        // onResult reports true on load and false on failure. The episode is unlocked only when
        // the ad is closed.
        val ad = pickTicketAd()
        if (ad != null) {
            ad.setAdListener(object : AdListener() {

                override fun onAdShowed() {
                    super.onAdShowed()
                    showTicketProgress()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    onResult.invoke(true)

                    //激励播放
                    ad.showAd(view?.activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                // episode.index is passed as the index to unlock, while current is passed through
                // to the view unchanged.
                override fun onAdClosed() {
                    super.onAdClosed()
                    //广告播放关闭
                    addMovieTicket(dramaItem, current, episode.index)
                }

                // The view is told of the failure with the same current index and episode the
                // caller supplied.
                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    onResult.invoke(false)
                    view?.addMovieTicketError(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), current, episode
                    )
                }
            })

            ad.loadAdWithDelay()
        }
    }

    fun addMovieTicket(dramaItem: DramaItem, current: Int, unLockCurrent: Int) {
        // A null episode list gives a count of 0.
        val episodeCount = dramaItem.episodes?.size ?: 0
        DataCenter.getInstance().fetchDramaIndex(
            dramaItem,
            unLockCurrent,
            episodeCount,
            { response ->
                response.dramaItem = dramaItem
                // The unlocked episode is looked up by unLockCurrent. The view gets a fresh
                // balance bean carrying the drama item that was attached to the response.
                val episode = dramaItem.getEpisode(unLockCurrent)
                view?.addMovieTicketSuccess(MovieTicketBalanceBean().also { it.dramaItem = response.dramaItem }, current, episode)
            },
            { errorMsg ->
                val episode = dramaItem.getEpisode(unLockCurrent)
                view?.addMovieTicketError(errorMsg, current, episode)
            })
    }

    fun addMovieTicketByOver(
        dramaItem: DramaItem,
        amount: Long,
        current: Int,
        title: String,
        subTitle: String,
        unLockCurrent: Int
    ) {
        // Reports with a constant 3 and ignores both success and error, so the view hears nothing
        // from this call.
        DataCenter.getInstance().reportPlayEvent(
            dramaItem,
            amount,
            current,
            3,
            title,
            subTitle,
            unLockCurrent,
            { },
            { errorMsg -> })
    }

    /**
     * 曝光当前观影券广告位，同一广告位只处理一次
     */
    fun showTicketProgress() {
        // Same once-per-code exposure rule as showRedEnvelopeProgress, tracked in lastAwardKey;
        // the two keys never affect each other.
        pickTicketAd()?.getAdParam()?.adCode?.let {
            if (lastAwardKey == it)
                return
            val request = AdRequest().apply {
                activity = view?.activity
                adCode = it
            }
            AdManager(request).showAdIfEnabled()
            lastAwardKey = it
        }
    }

    /**
     * 看完激励领取红包
     */
    fun receiveAward(dramaItem: DramaItem, episodeIndex: Int) {
        // The loaded result is tagged with the passed item before the view sees it. The withdraw
        // guide check runs after the view call, and load errors are ignored.
        DataCenter.getInstance().loadDramaItem(dramaItem, { it ->
            it.dramaItem = dramaItem
            view?.receiveAward1Success(episodeIndex, it)
            UserUtil.checkWithdrawGuideGroup { }
        }, {})
    }

    override fun pause() {}

    override fun resume() {}

    override fun destroy() {
        // Only the view reference is dropped. Callbacks that arrive later still run but skip every
        // view?. call.
        view = null
    }

    fun requestUserMovieTicket(
        episode: DramaItem.Episode,
        movieTicket: MovieTicketBalanceBean?
    ) {
        // A ticket count above 0 allows ticket use; 0 or a negative count reports that the ticket
        // cannot be used.
        DataCenter.getInstance().requestUserMovieTicket { currentTicket, _ ->
            if (currentTicket > 0) view?.canUserMovieTicket(episode, movieTicket) else view?.canNotUserMovieTicket(episode)
        }
    }

    fun queryEarnProgressRedEnvelope() {
        // Config is requested only when isWithdraw is false. A progress packet is preferred over a
        // radar packet, and if both are null the view gets nothing.
        DataCenter.getInstance().isLotteryAndLevelWithdraw { isWithdraw ->
            if (!isWithdraw) {
                DataCenter.getInstance().requestEpisodeConfig { it ->
                    it?.let {
                        val progress = it.progressRedpack
                        val radar = it.radarRedpack
                        if (progress != null) {
                            view?.applyProgressRedpackBean(progress)
                        } else if (radar != null) {
                            view?.applyRadarRedpackBean(radar)
                        }
                    }
                }
            }
        }
    }
}
