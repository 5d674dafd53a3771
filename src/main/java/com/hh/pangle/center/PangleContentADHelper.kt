/*
 * Singleton facade that hands out drama lists, detail pages, draw widgets and news fragments, and
 * makes the non-KS requests wait until the DPSdk content SDK has started. Gated methods pass two
 * lambdas to initOrRun: a success lambda that calls a loader, and a retry lambda that reposts the
 * same public call after 200 ms. initOrRun runs the success lambda at once when sdkReady is set.
 * Otherwise it starts initPangleSdk, whose start callback reaches onSdkStarted, which picks one of
 * the two lambdas. The sdkReady and sdkInitializing flags are shared by every gated request, while
 * methods that delegate to dramaKsLoader skip the gate entirely.
 */
package com.hh.pangle.center

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.thridggsdk.DramaDetail
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaItem
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.ConfigManager
import com.syvetor.basis.utils.DebugFlags
import com.syvetor.basis.utils.LogUtils
import com.syvetor.vipgift.StringDecoder
import com.hh.pangle.loader.DramaKSLoader
import com.hh.pangle.loader.DramaLoader
import com.hh.pangle.loader.DrawWidgetLoader
import com.hh.pangle.loader.NewsFragmentFactory
import com.telmeno.core.contentsdk.base.model.ContentConfig
import com.telmeno.core.contentsdk.base.model.ContentConfigPlatform
import unnamed.Callback0
import unnamed.Callback1
import unnamed.Callback2
import unnamed.ContentDurationTracker
import unnamed.DramaDetailListener
import unnamed.DramaInfo
import unnamed.QuizDrawWidgetHandler
import unnamed.TaskRunner

/**
 * The private constructor forces use of the lazy companion instance, so the flags and loaders
 * below exist once.
 */
class PangleContentADHelper private constructor() {

    /**
     * Set only from the start callback's result; once true, initOrRun skips initialization and
     * runs requests directly.
     */
    private var sdkReady = false
    /**
     * Blocks overlapping starts: it is true from the moment initPangleSdk begins until
     * onSdkStarted or the catch block clears it.
     */
    private var sdkInitializing = false

    /**
     * The loaders are built with the helper and kept for its lifetime; gated methods reach them
     * only after the SDK is ready, KS methods at any time.
     */
    private var pangleLoader = NewsFragmentFactory()
    private var widgetLoader = DrawWidgetLoader()
    private var dramaLoader = DramaLoader()
    private var dramaKsLoader = DramaKSLoader()

    /**
     * Ensures the lifecycle tracker is registered with the application once, even when
     * initPangleSdk runs several times.
     */
    private var firstRun = true

    /**
     * These three forward straight to the KS loader without checking sdkReady.
     */
    fun clearDramaKs() = dramaKsLoader.clearListeners()

    fun releaseDramaKs() = dramaKsLoader.pausePlayer()

    fun refreshDramaKs() = dramaKsLoader.resumePlayer()

    companion object {
        // Java callers see this getter as instance(); getInstance() returns the same lazily
        // created object, which is built under a lock on first access.
        @get:JvmName("instance")
        val instance: PangleContentADHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PangleContentADHelper() }

        fun getInstance(): PangleContentADHelper = instance
    }


    // === 初始化 SDK ===
    private fun initPangleSdk(
        context: Context,
        ii: Callback0<Unit>?,
        ii1: Callback0<Unit>?
    ) {
        // A start is already in flight, so the failure callback runs instead; for gated requests
        // that is the 200 ms retry, which finds sdkReady set once the pending start succeeds. The
        // let { Unit } only makes the expression fit the Unit return.
        if (sdkInitializing) return ii1?.invoke().let { Unit }

        try {
            sdkInitializing = true

            val config = DPSdkConfig.Builder()
                .debug(DebugFlags.isDebug())
                .debug(true)

            LogUtils.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

            // Review mode with the switch on and non-review mode decode the same byte table; only
            // review mode with the switch off selects the second table.
            val captchaId = if (ConfigManager.getInstance().isReviewMode()) {
                if (ComponentManager.getInstance().getSwitchProvider()
                        .isEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ) {
                    StringDecoder.decode(
                        byteArrayOf(
                            73, 65, 110, 71, 84, 94, 107, 66, 82, 68, 69,
                            68, 95, 86, 107, 0, 27, 94, 66, 88, 94
                        ),
                        byteArrayOf()
                    )
                } else {
                    StringDecoder.decode(
                        byteArrayOf(
                            73, 65, 110, 71, 84, 94, 107, 66, 82, 68,
                            69, 68, 95, 86, 26, 90, 70, 91, 95
                        ),
                        byteArrayOf()
                    )
                }
            } else {
                StringDecoder.decode(
                    byteArrayOf(
                        73, 65, 110, 71, 84, 94, 107, 66, 82, 68, 69,
                        68, 95, 86, 107, 0, 27, 94, 66, 88, 94
                    ),
                    byteArrayOf()
                )
            }
            LogUtils.log(
                StringDecoder.decode(
                    byteArrayOf(
                        -56, -86, -117, -45, -84, -86, 107, -42, -101, -100,
                        -43, -107, -72, -41, -94, -119, 102, 112, 122
                    ),
                    byteArrayOf()
                ),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + captchaId
            )


            // The application context is passed so the SDK does not keep the caller's context,
            // which may be an Activity.
            DPSdk.init(context.applicationContext, captchaId, config.build())

            // The start result is delivered through this lambda, which hands both caller callbacks
            // on to onSdkStarted.
            DPSdk.start { success, message ->
                onSdkStarted(ii, ii1, success, message)

            }

            // Because this runs after start, an exception thrown earlier leaves firstRun true, and
            // registration is tried again on the next attempt.
            if (firstRun) {
                firstRun = false
                AppContextHolder.getApplication()
                    .registerActivityLifecycleCallbacks(ContentDurationTracker())
            }
        } catch (e: Exception) {
            LogUtils.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
            )
            // Clearing the flag lets the retry path call initPangleSdk again instead of being
            // turned away by the in-flight check.
            sdkInitializing = false
            ii1?.invoke()
        }
    }

    // === 统一执行入口 ===
    private fun initOrRun(
        context: Context,
        ii: Callback0<Unit>,
        ii1: Callback0<Unit>
    ) {
        // Fast path: once the SDK has reported ready, requests run synchronously on the caller's
        // thread.
        if (sdkReady) {
            ii.invoke()
            return
        }

        // Starting requires the content SDK provider to be ready first; otherwise init is handed
        // to runWhenReady and the request retries.
        if (ComponentManager.getInstance().getContentSdkProvider().isReady()) {
            initPangleSdk(context, ii, ii1)
        } else {
            // SDK cannot start yet: defer its init and let the caller retry
            initPangleContent(context = context)
            ii1.invoke()
        }
    }

    // === Pangle SDK 启动回调 ===
    private fun onSdkStarted(
        ii: Callback0<Unit>?,
        ii1: Callback0<Unit>?,
        ready: Boolean,
        s: String?
    ) {
        // Stored before the callbacks run, so a success lambda that issues another gated request
        // takes the fast path.
        sdkReady = ready
        LogUtils.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), s)

        if (sdkReady) {
            LogUtils.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            ii?.invoke()
        } else {
            LogUtils.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            ii1?.invoke()
        }

        // Cleared after the callbacks run; retry lambdas post with a 200 ms delay, so when they
        // re-enter the flag is already false and a failed start can be attempted again.
        sdkInitializing = false
    }

    // === 短剧相关 ===
    fun queryDramaKs(
        context: Context,
        id1: Long,
        id2: Long,
        callBack: Callback1<DramaItem, Unit>?
    ) {
        // The loader result is unwrapped here: a null item drops the call, and callBack is not
        // invoked.
        dramaKsLoader.requestKSDrama(context, id1, id2) { item -> item?.let { callBack?.invoke(it) } }
    }

    fun requestDramaList(
        context: Context,
        dramaIds: List<Long>,
        callBack: Callback1<List<DramaInfo>, Unit>
    ) {
        // Example: if the SDK is not ready, this posts requestDramaList again after 200 ms and
        // keeps doing so while starts fail; once sdkReady is true, it runs requestDramaByIds.
        initOrRun(
            context,
            { dramaLoader.requestDramaByIds(dramaIds, callBack) },
            { TaskRunner.postDelayed({ requestDramaList(context, dramaIds, callBack) }, 200L) }
        )
    }

    /**
     * Returns the loader's page handle directly, with no SDK gate, and accepts a null context.
     */
    fun getKsContentPage(
        context: Context?,
        id: Long,
        i1: Int, i2: Int,
        pageParams: GZKsContentPage.PageParams
    ): GZKsContentPage.ContentPageHandle =
        dramaKsLoader.createTubePage(context, id, i1, i2, pageParams)

    // === KS 系列 ===
    fun queryKsDramas(
        context: Context, id: Long,
        list: List<Long>, callBack: Callback1<List<DramaItem>, Unit>?
    ) = dramaKsLoader.requestDramasByIds(context, id, list, callBack)

    fun loadDramaList(
        context: Context,
        id: Long,
        callBack: Callback1<List<DramaItem>, Unit>?
    ) = dramaKsLoader.requires(context, id, callBack)

    /**
     * As in queryDramaKs, a null drama from the loader means callBack is not called.
     */
    fun requestDramaById(
        context: Context,
        id: Long,
        callBack: Callback1<DramaInfo, Unit>
    ): Unit = initOrRun(
        context,
        { dramaLoader.requestDramaById(id) { drama -> drama?.let { callBack.invoke(it) } } },
        { TaskRunner.postDelayed({ requestDramaById(context, id, callBack) }, 200L) }
    )

    fun requestDramaPage(
        context: Context,
        id: Long,
        page: Int, count: Int,
        callBack: Callback1<List<DramaItem>, Unit>?
    ) = dramaKsLoader.requestTubes(context, id, page, count, callBack)

    // === Drama 加载相关 ===
    fun requestAllDramaList(
        context: Context,
        callBack: Callback1<List<DramaInfo>, Unit>
    ): Unit = initOrRun(
        context,
        { dramaLoader.requestAllDramaFirstPage(callBack) },
        { TaskRunner.postDelayed({ requestAllDramaList(context, callBack) }, 200L) }
    )

    // === DrawWidget ===
    fun buildDrawWidget(
        context: Context,
        enableRefresh: Boolean = true,
        progressBarStyle: Int,
        quizDrawWidgetHandler: QuizDrawWidgetHandler,
        callBack: Callback2<Fragment, QuizDrawWidgetHandler.Params, Unit>
    ) {
        initOrRun(
            context,
            {
                val params = widgetLoader.loadDraw(
                    enableRefresh,
                    progressBarStyle,
                    quizDrawWidgetHandler
                )
                // Wraps the loader result as the callback's second argument.
                val drawWidgetParams = DrawWidgetParams(params)
                // A blank Fragment is created on every call but is handed over only when the
                // loader returned no fragment.
                val defaultFragment = Fragment()
                callBack.invoke(params.fragment ?: defaultFragment, drawWidgetParams)
            },
            {
                TaskRunner.postDelayed(
                    {
                        buildDrawWidget(
                            context,
                            enableRefresh,
                            progressBarStyle,
                            quizDrawWidgetHandler,
                            callBack
                        )
                    }, 200L
                )
            }
        )
    }

    // === KS页面 ===
    fun createKsContentPage(
        context: Context,
        id: Long,
        item: DramaItem?,
        pageListener: GZKsContentPage.ContentPageListener?,
        videoListener: GZKsContentPage.VideoPlayListener?,
        interactListener: GZKsContentPage.InteractListener?
    ): GZKsContentPage.ContentPageHandle =
        dramaKsLoader.createContentPage(context, id, item, pageListener, videoListener, interactListener)

    /**
     * i1 and i2 pass unchanged to requestAllDrama2 and to every retry.
     */
    fun requestDramaPageList(
        context: Context,
        i1: Int, i2: Int,
        callBack: Callback1<List<DramaInfo>, Unit>
    ): Unit = initOrRun(
        context,
        { dramaLoader.requestAllDrama2(i1, i2, callBack) },
        { TaskRunner.postDelayed({ requestDramaPageList(context, i1, i2, callBack) }, 200L) }
    )

    // === 详情页加载 ===
    fun createDramaDetail(
        context: Context,
        drama: DramaInfo,
        l1: Int, l2: Int,
        clickListener: View.OnClickListener?,
        igzdpDramaListener: DramaDetailListener,
        callBack: Callback1<DramaDetail, Unit>
    ) {
        initOrRun(
            context,
            {
                // The detail is built and delivered in the same pass through the success lambda,
                // so callBack receives it synchronously once the SDK is ready.
                val detail = dramaLoader.createDramaDetail(
                    drama,
                    l1,
                    l2,
                    clickListener,
                    igzdpDramaListener
                )
                callBack.invoke(detail)
            },
            {
                TaskRunner.postDelayed({
                    createDramaDetail(
                        context,
                        drama,
                        l1,
                        l2,
                        clickListener,
                        igzdpDramaListener,
                        callBack
                    )
                }, 200L)
            }
        )
    }

    // === KS页面补充 ===
    fun createKsPage(
        item: DramaItem?,
        pageListener: GZKsContentPage.ContentPageListener?,
        videoListener: GZKsContentPage.VideoPlayListener?,
        interactListener: GZKsContentPage.InteractListener?
    ): GZKsContentPage.ContentPageHandle =
        dramaKsLoader.loadContentPage(item, pageListener, videoListener, interactListener)

    // === 新闻模块 ===
    fun buildNewsTabs(
        context: Context,
        config: ContentConfig,
        callBack: Callback1<Fragment, Unit>
    ) {
        // Mutates the caller's config in place before the gate; each retry reapplies the same
        // values, so repeated attempts leave it unchanged after the first.
        config.apply {
            platform = ContentConfigPlatform.CSJ_INFO.platform
            type = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            style = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        initOrRun(
            context,
            { callBack.invoke(pangleLoader.createNewsTabs2(config)) },
            { TaskRunner.postDelayed({ buildNewsTabs(context, config, callBack) }, 200L) }
        )
    }


    /**
     * Passes no callbacks, so the outcome is visible only through sdkReady; initOrRun uses this
     * path when the content SDK provider is not yet ready.
     */
    fun initPangleContent(context: Context) {
        ComponentManager.getInstance().getContentSdkProvider().runWhenReady(context) {
            initPangleSdk(context, null, null)
        }
    }


    fun buildNewsOneTab(
        context: Context, name: String,
        config: ContentConfig,
        callBack: Callback1<Fragment, Unit>
    ) {
        // Applies the same in-place platform, type and style override as buildNewsTabs before the
        // named tab is built.
        config.apply {
            platform = ContentConfigPlatform.CSJ_INFO.platform
            type = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            style = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        initOrRun(
            context,
            { callBack.invoke(pangleLoader.createNewsOneTab2(name, config)) },
            { TaskRunner.postDelayed({ buildNewsOneTab(context, name, config, callBack) }, 200L) }
        )
    }


}
