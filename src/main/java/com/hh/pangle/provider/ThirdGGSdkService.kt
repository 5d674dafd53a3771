/*
 * Exposes a routed service that implements the third-party content SDK interface and its news,
 * draw, drama and KS-drama sub-interfaces, mostly by forwarding to the PangleContentADHelper
 * singleton. initSdk starts that helper and then ContentSdk, and only in the main app process. The
 * two news builders rewrite the caller's ContentPosInfo channel list, copy it into a new
 * ContentConfig, send an EventReporter event carrying that config, and then pass the same config
 * to the helper. The personal-recommendation pair reads and writes DPUpdate directly, and
 * resetComponent goes through ComponentManager.
 */
package com.hh.pangle.provider

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.dp.DPUpdate
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.thridggsdk.DramaDetailResult
import com.syvetor.basis.componentprovider.thridggsdk.IThirdGGSdkService
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaItem
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.ConfigManager
import com.syvetor.basis.utils.DebugFlags
import com.syvetor.vipgift.StringDecoder
import com.hh.pangle.center.PangleContentADHelper
import com.telmeno.core.contentsdk.base.ContentOptions
import com.telmeno.core.contentsdk.base.model.ContentConfig
import com.telmeno.core.contentsdk.content.ContentSdk
import unnamed.Callback1
import unnamed.Callback2
import unnamed.ContentPosInfo
import unnamed.DramaDetailListener
import unnamed.DramaInfo
import unnamed.DrawPageLauncher
import unnamed.EventReporter
import unnamed.ProductInfo
import unnamed.QuizDrawWidgetHandler

/**
 * The route path registers this provider with ARouter, so callers look it up by this path.
 */
@Route(path = "/thridAd/provider/thridAdSdk")
class ThirdGGSdkService : IThirdGGSdkService, IThirdGGSdkService.NewsService,
    IThirdGGSdkService.DrawService, IThirdGGSdkService.DramaKSService,
    IThirdGGSdkService.DramaService {

    override fun getModuleId(): Int {
        return 2010009
    }

    override fun init(context: Context?) {
    }

    override fun initSdk(context: Context?) {
        // When the process is not the main app process or the context is null, the whole call does
        // nothing, and neither the helper nor ContentSdk is initialized.
        if (ConfigManager.getInstance().isInMainAppProcess && context != null) {
            // The helper is initialized with the caller's context before ContentSdk, while
            // ContentSdk receives the application context from AppContextHolder.
            PangleContentADHelper.getInstance().initPangleContent(context)
            // 初始化内容sdk
            val options = ContentOptions.builder()
                .setDarkMode(DebugFlags.isDebug())
                .build()
            // Dark mode follows DebugFlags.isDebug(), so it is on in debug builds and off
            // otherwise.
            ContentSdk.init(
                AppContextHolder.applicationContext(),
                options
            )
        }
    }

    override fun getTagName(): String {
        // The tag is produced by StringDecoder on every call, and nothing is cached.
        return StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

    override fun getSdkKey(): String {
        return StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

    override fun buildNewsTabs(
        context: Context?,
        posInfo: ContentPosInfo?,
        callback: Callback1<in Fragment, Unit>?
    ) {
        // With a null context or callback the method returns silently and the callback is never
        // invoked.
        if (context == null || callback == null) {
            return
        }
        // Overwrites the caller's own ContentPosInfo with an empty channel list, so the config
        // built below carries no channel ids; with a null posInfo the config's channelIds stay
        // null.
        if (posInfo != null) {
            posInfo.channelIds = ArrayList()
        }
        val c = buildContentConfig(posInfo)
        // The report is sent before the helper builds the fragment, and it uses the same config
        // object the helper receives.
        EventReporter.create(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
            .withContent(c)
            .send()
        PangleContentADHelper.getInstance().buildNewsTabs(context, c, callback)
    }

    override fun buildNewsOneTab(
        context: Context?,
        channelId: String?,
        posInfo: ContentPosInfo?,
        callback: Callback1<in Fragment, Unit>?
    ) {
        // Unlike buildNewsTabs, a null channelId also aborts, because it is needed for both the
        // channel list and the helper call.
        if (context == null || channelId == null || callback == null) {
            return
        }
        if (posInfo != null) {
            // Replaces any previous list with a single entry: a channelId of "12" leaves
            // posInfo.channelIds as ["12"], which buildContentConfig then copies into the config.
            posInfo.channelIds = ArrayList<String>().apply {
                add(channelId)
            }
        }
        val c = buildContentConfig(posInfo)
        EventReporter.create(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
            .withContent(c)
            .send()
        PangleContentADHelper.getInstance().buildNewsOneTab(context, channelId, c, callback)
    }

    /**
     * Builds a fresh config on each call; with a null posInfo every field except prdId ends up
     * null, and prdId always comes from ProductInfo.PRODUCT_ID.
     */
    private fun buildContentConfig(posInfo: ContentPosInfo?): ContentConfig {
        val c = ContentConfig()
        c.contentPosId = posInfo?.contentPosId
        c.contentPosName = posInfo?.contentPosName
        c.prdId = ProductInfo.PRODUCT_ID
        c.channelIds = posInfo?.channelIds
        c.setSessionId(posInfo?.sessionId)
        return c
    }

    override fun preload(context: Context?, positionId: Long) {
    }

    override fun buildDrawWidget(
        context: Context?, prePlay: Boolean, position: Int,
        containerParams: QuizDrawWidgetHandler,
        callback: Callback2<in Fragment, in QuizDrawWidgetHandler.Params, Unit>?
    ) {
        // As with the news builders, a missing context or callback means nothing is built and the
        // callback never fires.
        if (context == null || callback == null) {
            return
        }
        PangleContentADHelper.getInstance()
            .buildDrawWidget(context, prePlay, position, containerParams, callback)
    }

    /**
     * No null guard is needed because the fragment parameter is non-null; the launcher is built
     * and shown in one chain.
     */
    override fun showDrawPage(fragment: Fragment, prePlay: Boolean, position: Int) {
        DrawPageLauncher
            .create(fragment, prePlay, position)
            .show()
    }

    override fun queryDramaKs(
        context: Context,
        positionId: Long,
        size: Long,
        callback: Callback1<in DramaItem, Unit>?
    ) {
        // No argument checks are made here, and a null callback is forwarded unchanged to the
        // helper.
        PangleContentADHelper.getInstance().queryDramaKs(context, positionId, size, callback)
    }

    override fun setPersonalRec(isPersonalRec: Boolean) {
        // Writes the process-wide DPUpdate flag that getPersonRec reads back.
        DPUpdate.setPersonalRec(isPersonalRec)
    }

    override fun getPersonRec(): Boolean {
        return DPUpdate.getPersonRec()
    }

    /**
     * clearDramaKs, refreshDramaKs and releaseDramaKs forward the KS drama lifecycle steps to the
     * helper without any state of their own.
     */
    override fun clearDramaKs() {
        PangleContentADHelper.getInstance().clearDramaKs()
    }

    override fun refreshDramaKs() {
        PangleContentADHelper.getInstance().refreshDramaKs()
    }

    override fun releaseDramaKs() {
        PangleContentADHelper.getInstance().releaseDramaKs()
    }

    override fun resetComponent() {
        // Resets the component named by COMPONENT_ID, using ComponentManager's own app context
        // rather than a caller context.
        ComponentManager.getInstance().resetComponent(ComponentManager.getInstance().getAppContext(), COMPONENT_ID)
    }

    override fun createDramaDetail(
        context: Context,
        dramaInfo: DramaInfo,
        source: Int,
        pos: Int,
        moreActionListener: View.OnClickListener?,
        dramaDetailListener: DramaDetailListener,
        callback: Callback1<in DramaDetailResult?, Unit>
    ) {
        // All seven arguments, including the nullable moreActionListener, are passed through
        // unchanged.
        PangleContentADHelper.getInstance().createDramaDetail(
            context,
            dramaInfo,
            source,
            pos,
            moreActionListener,
            dramaDetailListener,
            callback
        )
    }

    override fun loadDramaList(
        context: Context,
        positionId: Long,
        callback: Callback1<in List<DramaItem>, Unit>?
    ) {
        PangleContentADHelper.getInstance().loadDramaList(context, positionId, callback)
    }

    override fun createContentPage(
        item: DramaItem?, pageListener: GZKsContentPage.ContentPageListener?,
        videoPlayListener: GZKsContentPage.VideoPlayListener?,
        interactListener: GZKsContentPage.InteractListener?
    ): GZKsContentPage.ContentPageHandle {
        // Returns the helper's createKsPage handle directly, with no wrapping.
        return PangleContentADHelper.getInstance().createKsPage(item, pageListener, videoPlayListener,interactListener)
    }

    override fun getKsContentPage(
        context: Context?,
        positionId: Long,
        channelId: Int,
        count: Int,
        pageParams: GZKsContentPage.PageParams
    ): GZKsContentPage.ContentPageHandle {
        return PangleContentADHelper.getInstance().getKsContentPage(context,positionId,channelId,count,pageParams)
    }

    override fun requestDramaById(
        context: Context,
        id: Long,
        callback: Callback1<in DramaInfo, Unit>
    ) {
        PangleContentADHelper.getInstance().requestDramaById(context, id, callback)
    }

    override fun requestAllDramaList(
        context: Context,
        callback: Callback1<in List<DramaInfo>, Unit>
    ) {
        PangleContentADHelper.getInstance().requestAllDramaList(context, callback)
    }

    override fun loadDramaListByIds(
        context: Context, positionId: Long, ids: MutableList<Long>,
        callback: Callback1<in List<DramaItem>, Unit>?
    ) {
        // Loading by ids goes to the helper's queryKsDramas, which receives the same id list the
        // caller passed.
        PangleContentADHelper.getInstance().queryKsDramas(context, positionId, ids, callback)
    }

    override fun requestDramaList(
        context: Context,
        ids: MutableList<Long>,
        callback: Callback1<in List<DramaInfo>, Unit>
    ) {
        PangleContentADHelper.getInstance().requestDramaList(context, ids, callback)
    }

    override fun requestDramaPageList(
        context: Context,
        page: Int,
        pageSize: Int,
        callback: Callback1<in List<DramaInfo>, Unit>
    ) {
        PangleContentADHelper.getInstance().requestDramaPageList(context, page, pageSize, callback)
    }

    override fun requestDramaPage(
        context: Context,
        positionId: Long,
        page: Int,
        pageSize: Int,
        callback: Callback1<in List<DramaItem>, Unit>
    ) {
        PangleContentADHelper.getInstance().requestDramaPage(context, positionId, page, pageSize, callback)
    }

    companion object {
        /**
         * In the code shown, resetComponent is the only user of this id.
         */
        private const val COMPONENT_ID = 1000006
    }
}
