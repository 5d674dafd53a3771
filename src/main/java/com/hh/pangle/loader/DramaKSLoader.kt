/*
 * Wraps the KsAdSDK content SDK for drama lists and playback pages, turning its tube channel data
 * and content items into the app's DramaItem and DramaEpisode models. List requests go through a
 * lazily cached KsTubePage to requestTube. Results return through TubeRequestCallback or
 * ChannelRequestCallback, are mapped by toDramaItem and passed to the caller's lambda. Playback
 * pages are built from a DramaItem's stored channelData, and their SDK page and video events go
 * through toEpisode to whichever listeners the latest page call stored. createTubePage builds the
 * scene and tubeParam that loadContentPage reuses, so it has to run first on that path.
 */
package com.hh.pangle.loader

import android.content.Context
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaEpisode
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaItem
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage
import com.syvetor.basis.net.NetworkUtils2
import com.syvetor.basis.utils.LogUtils
import com.syvetor.vipgift.StringDecoder
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsTubePage
import com.kwad.sdk.api.tube.KSTubeChannelData
import com.kwad.sdk.api.tube.KSTubeParam
import com.kwad.sdk.api.tube.request.KSTubeLoadListener
import com.kwad.sdk.api.tube.request.KSTubeResult

class DramaKSLoader {

    /**
     * The three listener fields are shared by every page this loader has built. The adapter
     * objects read them through this@DramaKSLoader when an event fires, so a later
     * createContentPage or loadContentPage call redirects events from earlier pages too, and
     * clearListeners silences them all.
     */
    private var pageListener: GZKsContentPage.ContentPageListener? = null

    private var videoListener: GZKsContentPage.VideoPlayListener? = null

    private var interactListener: GZKsContentPage.InteractListener? = null

    /**
     * scene and tubeParam are set only by createTubePage, each once, and are read again by
     * loadContentPage. They are separate from the tubePage cached by obtainTubePage.
     */
    private var scene: KsScene? = null
    private var tubeParam: KSTubeParam? = null
    private  var tubePage: KsTubePage? = null

    // 递归抓取所有剧集
    private fun fetchAllDramas(
        context: Context,
        posId: Long,
        page: Int,
        list: MutableList<DramaItem>,
        ii: ((List<DramaItem>) -> Unit)?
    ) {
        // Asks for pages of 30 and recurses on the next page number until one comes back empty.
        // For example, pages 1 and 2 returning 30 and 12 items and page 3 returning none hands the
        // caller a single list of 42. An SDK error also arrives as an empty list, so it ends the
        // walk with whatever was gathered so far.
        requestTubes(context, posId, page, 30, { result ->
            if (result.isEmpty()) {
                LogUtils.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + list)
                // The same list instance that every recursion level appended to is handed over
                // once, at the end.
                ii?.invoke(list)
            } else {
                list.addAll(result)
                fetchAllDramas(context, posId, page + 1, list, ii)
            }
        })
    }

    /**
     * Builds the KsTubePage on the first call only, so the posId and context of later calls are
     * ignored while a page is cached. The free and unlock episode counts are fixed at 0 here,
     * unlike createTubePage, which takes them as arguments.
     */
    private fun obtainTubePage(context: Context, posId: Long): KsTubePage? {
        if (tubePage == null) {
            val scene = KsScene.Builder(posId).build()
            tubePage = KsAdSDK.getLoadManager().loadTubePage(
                scene, KSTubeParam.obtain().setFreeEpisodeCount(0)
                    .setUnlockEpisodeCount(0)
                    .setShowTitleBar(false)
                    .setUserId(NetworkUtils2.getUserId(context))
                    .setUserName("")
                    .setDisableUnLockTipDialog(true)
                    .setDisableAutoOpenPlayPage(true)
            )
        }
        return tubePage
    }

    // ----------- API -------------
    fun pausePlayer() {
        KsAdSDK.pauseCurrentPlayer()
    }

    fun requires(context: Context, posId: Long, ii: ((List<DramaItem>) -> Unit)?) {
        // Starts at page 1 with a fresh list, which fetchAllDramas fills across its recursive
        // calls.
        fetchAllDramas(context, posId, 1, java.util.ArrayList(), ii)
    }

    fun resumePlayer() {
        KsAdSDK.resumeCurrentPlayer()
    }

    /**
     * Turns a one-id batch request into a single result: the first mapped item, or null when the
     * mapped list is empty.
     */
    fun requestKSDrama(context: Context, posId: Long, dramaId: Long, ii: ((DramaItem?) -> Unit)?) {
        val ids = java.util.ArrayList<Long>()
        ids.add(dramaId)
        requestDramasByIds(context, posId, ids) { list ->
            if (list.isNotEmpty()) ii?.invoke(list[0]) else ii?.invoke(null)
        }
    }

    fun createContentPage(
        context: Context,
        posId: Long,
        item: DramaItem?,
        pageListener: GZKsContentPage.ContentPageListener?,
        videoListener: GZKsContentPage.VideoPlayListener?,
        interactListener: GZKsContentPage.InteractListener?
    ): GZKsContentPage.ContentPageHandle {
        // The tube page is obtained before the listeners are stored, and the item's channelData is
        // cast back to the KSTubeChannelData that toDramaItem saved. A null item or a missing tube
        // page leaves page null, and no listeners are attached.
        val loadedTubePage: KsTubePage? = obtainTubePage(context, posId)
        this.pageListener = pageListener
        this.videoListener = videoListener
        this.interactListener = interactListener
        val page: KsContentPage? = loadedTubePage?.loadTubeContentPage(item?.channelData as KSTubeChannelData?)
        // Each SDK callback converts its ContentItem with toEpisode, which can yield null, before
        // forwarding it.
        page?.setPageListener(object : KsContentPage.PageListener {
            override fun onPageEnter(contentItem: KsContentPage.ContentItem?) {
                this@DramaKSLoader.pageListener?.onPageEnter(toEpisode(contentItem))
            }
            override fun onPageLeave(contentItem: KsContentPage.ContentItem?) {
                this@DramaKSLoader.pageListener?.onPageLeave(toEpisode(contentItem))
            }
            override fun onPagePause(contentItem: KsContentPage.ContentItem?) {
                this@DramaKSLoader.pageListener?.onPagePause(toEpisode(contentItem))
            }
            override fun onPageResume(contentItem: KsContentPage.ContentItem?) {
                this@DramaKSLoader.pageListener?.onPageResume(toEpisode(contentItem))
            }
        })
        page?.setVideoListener(object : KsContentPage.VideoListener {
            override fun onVideoPlayCompleted(contentItem: KsContentPage.ContentItem?) {
                this@DramaKSLoader.videoListener?.onVideoPlayCompleted(toEpisode(contentItem))
            }
            override fun onVideoPlayError(contentItem: KsContentPage.ContentItem?, what: Int, extra: Int) {
                this@DramaKSLoader.videoListener?.onVideoPlayError(toEpisode(contentItem), what, extra)
            }
            override fun onVideoPlayPaused(contentItem: KsContentPage.ContentItem?) {
                this@DramaKSLoader.videoListener?.onVideoPlayPaused(toEpisode(contentItem))
            }
            override fun onVideoPlayResume(contentItem: KsContentPage.ContentItem?) {
                this@DramaKSLoader.videoListener?.onVideoPlayResume(toEpisode(contentItem))
            }
            override fun onVideoPlayStart(contentItem: KsContentPage.ContentItem?) {
                this@DramaKSLoader.videoListener?.onVideoPlayStart(toEpisode(contentItem))
            }
        })
        // The handle is returned even when page is null.
        return ContentPageLoader(page)
    }

    /**
     * Paging variant of requestTube. TubeRequestCallback guarantees an empty list rather than no
     * call on error or a null tubeList.
     */
    fun requestTubes(context: Context, posId: Long, page: Int, pageSize: Int, callback: ((List<DramaItem>) -> Unit)?) {
        obtainTubePage(context, posId)?.requestTube(page, pageSize, TubeRequestCallback(callback))
    }

    fun requestDramasByIds(
        context: Context,
        posId: Long,
        ids: List<Long>,
        callback: ((List<DramaItem>) -> Unit)?

    ) {
        // Id-based variant of requestTube, answered through ChannelRequestCallback.
        obtainTubePage(context, posId)?.requestTube(ids, ChannelRequestCallback(callback))
    }

    fun loadContentPage(
        item: DramaItem?,
        pageListener: GZKsContentPage.ContentPageListener?,
        videoListener: GZKsContentPage.VideoPlayListener?,
        interactListener: GZKsContentPage.InteractListener?
    ): GZKsContentPage.ContentPageHandle {
        this.pageListener = pageListener
        this.videoListener = videoListener
        this.interactListener = interactListener
        var page: KsContentPage? = null
        // Loads a new tube page from the scene and tubeParam left by createTubePage, not from the
        // tubePage cached by obtainTubePage. Before createTubePage has run, both values are still
        // null.
        KsAdSDK.getLoadManager().loadTubePage(scene, tubeParam)?.let { p ->
            page = p.loadTubeContentPage(item?.channelData as KSTubeChannelData?)
        }
        page?.setPageListener(object : KsContentPage.PageListener {
            override fun onPageEnter(contentItem: KsContentPage.ContentItem?) {
                this@DramaKSLoader.pageListener?.onPageEnter(toEpisode(contentItem))
            }
            override fun onPageLeave(contentItem: KsContentPage.ContentItem?) {
                this@DramaKSLoader.pageListener?.onPageLeave(toEpisode(contentItem))
            }
            override fun onPagePause(contentItem: KsContentPage.ContentItem?) {
                this@DramaKSLoader.pageListener?.onPagePause(toEpisode(contentItem))
            }
            override fun onPageResume(contentItem: KsContentPage.ContentItem?) {
                this@DramaKSLoader.pageListener?.onPageResume(toEpisode(contentItem))
            }
        })
        page?.setVideoListener(object : KsContentPage.VideoListener {
            override fun onVideoPlayCompleted(contentItem: KsContentPage.ContentItem?) {
                this@DramaKSLoader.videoListener?.onVideoPlayCompleted(toEpisode(contentItem))
            }
            override fun onVideoPlayError(contentItem: KsContentPage.ContentItem?, what: Int, extra: Int) {
                this@DramaKSLoader.videoListener?.onVideoPlayError(toEpisode(contentItem), what, extra)
            }
            override fun onVideoPlayPaused(contentItem: KsContentPage.ContentItem?) {
                this@DramaKSLoader.videoListener?.onVideoPlayPaused(toEpisode(contentItem))
            }
            override fun onVideoPlayResume(contentItem: KsContentPage.ContentItem?) {
                this@DramaKSLoader.videoListener?.onVideoPlayResume(toEpisode(contentItem))
            }
            override fun onVideoPlayStart(contentItem: KsContentPage.ContentItem?) {
                this@DramaKSLoader.videoListener?.onVideoPlayStart(toEpisode(contentItem))
            }
        })
        return ContentPageHolder(page)
    }

    class TubeRequestCallback(private val callback: ((List<DramaItem>) -> Unit)?) :
        KSTubeLoadListener {
        override fun onError(i: Int, s: String) {
            LogUtils.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + s)
            // An error is reported as an empty list, which fetchAllDramas reads as the last page.
            callback?.invoke(ArrayList<DramaItem>())
        }

        override fun onSuccess(tubeResult: KSTubeResult) {
            LogUtils.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tubeResult)
            if (tubeResult.tubeList != null) {
                // toDramaItem returns null for null entries, and mapNotNull drops them, so the
                // list can be shorter than tubeList.
                callback?.invoke(tubeResult.tubeList.mapNotNull { toDramaItem(it) })
            } else {
                callback?.invoke(ArrayList<DramaItem>())
            }
        }
    }

    class ChannelRequestCallback(private val callback: ((List<DramaItem>) -> Unit)?) :
        KSTubeLoadListener {
        override fun onError(i: Int, s: String) {
            LogUtils.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + s)
            callback?.invoke(ArrayList<DramaItem>())
        }

        override fun onSuccess(tubeResult: KSTubeResult) {
            LogUtils.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tubeResult)
            // Maps the result the same way as TubeRequestCallback but only calls back when
            // tubeList is non-null.
            tubeResult.tubeList?.let { list ->
                callback?.invoke(list.mapNotNull { toDramaItem(it) })
            }
        }
    }

    fun createTubePage(
        context: Context?,
        posId: Long,
        freeEpisodeCount: Int,
        unlockEpisodeCount: Int,
        params: GZKsContentPage.PageParams
    ): GZKsContentPage.ContentPageHandle {
        // Only the first call's freeEpisodeCount, unlockEpisodeCount and context go into
        // tubeParam. Later calls reuse it and ignore new values.
        if (tubeParam == null) {
            tubeParam = KSTubeParam.obtain().setFreeEpisodeCount(freeEpisodeCount).setUnlockEpisodeCount(unlockEpisodeCount).setShowTitleBar(false)
                .setUserId(NetworkUtils2.getUserId(context)).setUserName("").setDisableUnLockTipDialog(true).setDisableAutoOpenPlayPage(true)
        }
        // Likewise the scene keeps the first call's posId.
        if (scene == null) {
            val builder = KsScene.Builder(posId)
            kotlin.run { scene = builder.build() }
        }
        var tubePage2: KsTubePage? = null
        // Unlike obtainTubePage, each call loads a fresh KsTubePage, and the interact listener
        // receives this loader along with params.
        KsAdSDK.getLoadManager().loadTubePage(scene, tubeParam)?.let { p ->
            p.setPageInteractListener(TubePageInteractListener(params, this))
            tubePage2 = p
        }
        return TubePageHolder(tubePage2)
    }

    /**
     * Drops the caller's listeners, so events still fired by pages already built stop reaching
     * anyone.
     */
    fun clearListeners() {
        pageListener = null
        videoListener = null
        interactListener = null
    }

    companion object {
        /**
         * Returns null when the item or its tubeData is missing. The playback fields come from the
         * content item, while the drama-level fields come from its tubeData.
         */
        fun toEpisode(contentItem: KsContentPage.ContentItem?): DramaEpisode? {
            val tub = contentItem?.tubeData ?: return null
            val info = DramaEpisode().apply {
                id = contentItem.id
                position = contentItem.position
                duration = contentItem.videoDuration
            }
            info.episodeInfo = DramaEpisode.EpisodeInfo().apply {
                authorId = tub.authorId
                authorName = tub.authorName
                dramaId = tub.tubeId
                title = tub.tubeName
                episodeNo = tub.episodeNumber
                totalEpisodeCount = tub.totalEpisodeCount
                playCount = tub.playCount
                coverUrl = tub.coverUrl
                isFinished = tub.isFinished
                locked = tub.isLocked
                freeEpisodeCount = tub.freeEpisodeCount
                unlockEpisodeCount = tub.unlockEpisodeCount
            }
            // Keeps the original SDK item so callers can reach fields not copied above.
            info.contentItem = contentItem
            return info
        }

        // 快手 -> DramaItem
        fun toDramaItem(channel: KSTubeChannelData?): DramaItem? {
            if (channel == null) return null
            val info = DramaItem()
            info.authorId = channel.authorId
            info.authorName = channel.authorName
            info.tubeId = channel.tubeId
            info.tubeName = channel.tubeName
            info.totalEpisodeCount = channel.totalEpisodeCount
            info.playCount = channel.playCount
            info.coverUrl = channel.coverUrl
            info.isFinished = channel.isFinished
            info.freeEpisodeCount = channel.freeEpisodeCount
            info.unlockEpisodeCount = channel.unlockEpisodeCount
            // The raw channel is kept so createContentPage and loadContentPage can cast it back
            // when opening a playback page.
            info.channelData = channel
            return info
        }
    }
}
