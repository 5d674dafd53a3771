/*
 * Shows a new-user popup with recommended dramas in a scaling ViewPager2 carousel. A button or
 * card tap runs an AdManager request before playback opens. Loading starts only in setListener,
 * which calls requestData; DataCenter returns recommendations into items, then detail or converted
 * DramaItem objects into pageItems, and onPageReady builds the pager and calls Listener.onStart.
 * items and pageItems are parallel lists read at currentPosition by the pager, click handlers and
 * trackers. isShowing lets only one request run at a time, and each AdListener outcome except load
 * ends in goToWatch, which reports through Listener.onResult.
 */
package com.syvetor.drama.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.dialog.CoverPageLoadingDialog
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.AdListener
import com.syvetor.basis.componentprovider.toggle.bean.AdRequest
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaEpisode
import com.syvetor.basis.utils.CoverImageLoader
import com.syvetor.basis.utils.LogUtils
import com.syvetor.basis.widget.RoundImageView
import com.syvetor.drama.R
import com.syvetor.drama.a.AdManager
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.DramaTipStyler
import com.syvetor.vipgift.StringDecoder

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import unnamed.DramaEventTracker

/**
 * The JvmOverloads constructor serves both XML inflation and code; init inflates the layout
 * straight into this FrameLayout with attachToRoot true.
 */
class NewUserTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes) {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    private lateinit var rootView: View
    /**
     * These lazy lookups resolve on first access, so they work only after init has assigned
     * rootView.
     */
    private val tipRootLayout: ViewGroup? by lazy { rootView.findViewById(R.id.tip_root_cl) }
    private val viewPager: ViewPager2? by lazy { rootView.findViewById(R.id.view_pager) }
    private val freeGetBtnV: View? by lazy { rootView.findViewById(R.id.free_get_btn_v) }
    private var adapter: RecyclerView.Adapter<NewUserTipHolder>? = null
    private var listener: Listener? = null
    private var controller: AdManager? = null
    /**
     * items drives getItemCount, while pageItems holds resolved DramaItem objects at the same
     * indexes; pageItems can be shorter, which is why every read of it is bounds-checked.
     */
    private val items = mutableListOf<UserInfo.ConfigInfo.RecommendDrama>()
    private val pageItems = mutableListOf<DramaItem>()
    /**
     * currentPosition is zero-based; every tracker call and openDramaPlay receive it plus one.
     */
    private var currentPosition = 0
    /**
     * Starts at 1 and becomes the index of the last recommendation whose center is 1; center flags
     * 0,0,1,0 give 2.
     */
    private var initialPosition = 1
    private var recyclerView: RecyclerView? = null
    private var timerDisposable: Disposable? = null
    private var loadingDialog: CoverPageLoadingDialog? = null
    /**
     * True from the start of a request until onAdLoaded, onAdSkipped or onAdFailed clears it, so
     * repeated taps in between are ignored.
     */
    private val isShowing = AtomicBoolean(false)
    /**
     * Suppresses the show event for the first page selection only; later selections each record
     * one.
     */
    private var skipPageTrack = true

    /**
     * onStart fires once the pager is built, onResult carries the outcome, and onClose fires when
     * watching is requested for a source type other than 1.
     */
    interface Listener {
        fun onResult(view: View, success: Boolean)
        fun onStart(view: View)
        fun onClose()
    }

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.gz_drama_new_user_tip, this, true)
        // An empty click listener makes the tip area consume taps so they do not fall through to
        // views underneath.
        tipRootLayout?.setOnClickListener {}
        // Source type 1 gets the default button background; any other value gets the alternate
        // drawable.
        DataCenter.instance().getDramaSourceType { type ->
            if (type == 1) {
                freeGetBtnV?.setBackgroundResource(R.drawable.drama_new_user_tip_btn_bg)
            } else {
                freeGetBtnV?.setBackgroundResource(R.drawable.drama_new_user_tip_btn_bg_kuaishou)
            }
        }
        freeGetBtnV?.setOnClickListener {
            // The tracked item is null when pageItems has no entry at currentPosition.
            DramaEventTracker.trackPopupShow(
                if (currentPosition < pageItems.size) pageItems[currentPosition] else null,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                currentPosition + 1,
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            handleItemClick()
        }
        // The nav bar goes black while the popup is up; goToWatch switches it to white when it
        // finishes.
        if (context is Activity) {
            BarUtils.setNavBarColor(
                context, ContextCompat.getColor(context, R.color.color_000000)
            )
        }
        // The controller is built once here and reused for every tap.
        initController()
    }

    private fun initController() {
        val request = AdRequest()
        request.activity = getActivity()
        request.placement = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        controller = AdManager(request)
    }

    /**
     * Disposing the timer stops a dialog that is scheduled but not yet shown; dismiss closes one
     * already on screen.
     */
    private fun dismissAll() {
        timerDisposable?.dispose()
        loadingDialog?.dismiss()
    }

    // 延时显示加载框
    private fun showLoadingDelayed() {
        // The dialog appears only if the request is still pending after 500 ms; clearRequesting
        // disposes the timer sooner, so fast responses show no dialog.
        timerDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The dialog is created once and reused by later requests.
                if (loadingDialog == null) {
                    loadingDialog = CoverPageLoadingDialog(
                        getActivity()!!,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        true,
                        false
                    )
                }
                loadingDialog?.show()
            }
    }

    /**
     * When the context is not itself an Activity, this falls back to
     * ActivityUtils.getActivityByContext.
     */
    private fun getActivity(): Activity? {
        return if (context is Activity) context as Activity else null
                ?: ActivityUtils.getActivityByContext(context)
    }

    /**
     * Runs inside the getDramaSourceType callback. For type 1 it opens playback for
     * items[currentPosition] and reports true, or reports false when the index is out of range.
     * For other types it calls onClose and reports false.
     */
    fun goToWatch() {
        DataCenter.instance().getDramaSourceType { type ->
            val ok = if (type == 1) {
                if (currentPosition < items.size) {
                    DramaPlayActivity.openDramaPlay(
                        items[currentPosition].id,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        currentPosition + 1,
                        "",
                        context
                    )
                    true
                } else {
                    false
                }
            } else {
                listener?.onClose()
                false
            }
            if (context is Activity) {
                BarUtils.setNavBarColor(
                    context as Activity, ContextCompat.getColor(context, R.color.color_ffffff)
                )
            }
            notifyResult(ok)
        }
    }

    /**
     * The current page item is stored in DataCenter before anything else, so it is set whether or
     * not a controller exists.
     */
    private fun handleItemClick() {
        if (pageItems.size > currentPosition) {
            DataCenter.instance().setCurrentIndex(pageItems[currentPosition])
        }
        val controller = controller
        // Without a controller the flow goes straight to goToWatch.
        if (controller == null) {
            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            goToWatch()
            return
        }

        // compareAndSet lets only the first tap start a request; taps while one is pending do
        // nothing.
        if (isShowing.compareAndSet(false, true)) {
            showLoadingDelayed()
            // A new AdListener replaces the old one on each request. A load clears the pending
            // state and shows the result, and playback then follows onAdClosed. Skips and failures
            // go to goToWatch directly.
            controller.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    clearRequesting()
                    controller.showAdWithoutTip(getActivity())
                }

                override fun onAdSkipped() {
                    super.onAdSkipped()
                    clearRequesting()
                    goToWatch()
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    LogUtils.log(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg
                    )
                    clearRequesting()
                    goToWatch()
                }

                // isShowing was already cleared in onAdLoaded, so closing only needs to continue
                // to goToWatch.
                override fun onAdClosed() {
                    super.onAdClosed()
                    goToWatch()
                }
            })
            controller.loadAdWithDelay()
        }
    }

    private fun clearRequesting() {
        isShowing.set(false)
        dismissAll()
    }

    /**
     * This is the only entry point that loads data. With no items it requests them; if items are
     * already loaded it reports false at once instead of reloading.
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
        if (items.isEmpty()) {
            requestData()
        } else {
            notifyResult(false)
        }
    }

    fun getListener(): Listener? {
        return listener
    }

    /**
     * An empty recommendation list reports onResult false, and onStart is never called.
     */
    private fun requestData() {
        DataCenter.instance().getNewUserRecommend { dramas ->
            if (dramas.isNotEmpty()) {
                items.clear()
                items.addAll(dramas)
                val ids = mutableListOf<String>()
                for ((pos, item) in items.withIndex()) {
                    ids.add(item.id)
                    if (item.center == 1) initialPosition = pos
                }
                DataCenter.instance().getDramaSourceType { type ->
                    if (type == 1) {
                        // Type 1 fetches detail items for all recommendation ids and builds the
                        // pager once they arrive.
                        DataCenter.instance().requestDramaDetail(ids) { details ->
                            pageItems.clear()
                            pageItems.addAll(details)
                            onPageReady()
                        }
                    } else {
                        val converted = DramaTipStyler.convertItems(type, items)
                        // An empty conversion leaves pageItems as it was, but the pager is still
                        // built, so cards show text without covers.
                        if (converted.isNotEmpty()) {
                            pageItems.clear()
                            pageItems.addAll(converted)
                        }
                        onPageReady()
                    }

                    // 推荐语与剧集描述全部为空时，按钮不留上边距
                    var allDescEmpty = dramas.all { TextUtils.isEmpty(it.recommendation) }
                    // Only type 1 falls back to detail descriptions, matching onBind, which uses
                    // gzdpDrama descriptions only for source type 1.
                    if (type == 1 && allDescEmpty) {
                        for (item in pageItems) {
                            if (!TextUtils.isEmpty(item?.gzdpDrama?.description)) {
                                allDescEmpty = false
                                break
                            }
                        }
                    }

                    // The button's top margin is 0 when no card shows text, otherwise gz_dp_20.
                    freeGetBtnV?.let { btn ->
                        val layoutParams = btn.layoutParams as ViewGroup.MarginLayoutParams
                        if (allDescEmpty) {
                            layoutParams.topMargin = 0
                        } else {
                            layoutParams.topMargin = DimenUtils.dpToPx(R.dimen.gz_dp_20)
                        }
                        btn.layoutParams = layoutParams
                    }
                }
            } else {
                LogUtils.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                listener?.onResult(this@NewUserTipView, false)
            }
        }
    }

    private fun onPageReady() {
        setupViewPager()
        listener?.onStart(this@NewUserTipView)
        val currentItem = if (currentPosition < pageItems.size) pageItems[currentPosition] else null
        ComponentManager.instance.mainService.runTask {
            DramaEventTracker.trackPopupClick(
                currentItem,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                currentPosition + 1,
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * Builds one source-type-2 DramaItem per recommendation, copying cover URL and name into an
     * episode, so pageItems matches items index for index before the pager is built.
     */
    private fun fillPageItemsFromRecommend() {
        pageItems.clear()
        for (drama in items) {
            val episodeInfo = DramaEpisode.EpisodeInfo()
            try {
                // A non-numeric id throws NumberFormatException, and the episode keeps its default
                // id.
                episodeInfo.id = drama.id.toLong()
            } catch (e: NumberFormatException) {
                // 非数字 id 保持默认值
            }
            episodeInfo.coverUrl = drama.coverUrl
            episodeInfo.title = drama.dramaName
            val episode = DramaEpisode()
            episode.episodeInfo = episodeInfo
            val item = DramaItem()
            item.dramaSourceType = 2
            item.gzKSDrama = episode
            pageItems.add(item)
        }
        onPageReady()
    }

    private fun setupViewPager() {
        viewPager?.let { vp ->
            vp.offscreenPageLimit = 1
            // The child at index 0 is used as the pager's RecyclerView. Equal 70 dp side padding
            // with clipToPadding false lets the neighbouring pages peek in at both edges.
            val rv = vp.getChildAt(0) as RecyclerView
            val padding = DimenUtils.dpToPx(R.dimen.gz_dp_70)
            rv.setPadding(padding, 0, padding, 0)
            rv.clipToPadding = false
            recyclerView = rv
            vp.setPageTransformer(ViewPagerTransformer())
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The old position is captured first so its holder can be found before
                    // currentPosition moves.
                    val oldPosition = currentPosition
                    currentPosition = position
                    recyclerView?.let { rv ->
                        val oldItemHolder = rv.findViewHolderForAdapterPosition(oldPosition)
                        if (oldItemHolder is NewUserTipHolder) {
                            oldItemHolder.hideCoverBg()
                        }
                        // The new holder may not be laid out yet, so showCoverBg is posted to run
                        // after the current layout pass.
                        rv.post {
                            val newItemHolder = rv.findViewHolderForAdapterPosition(currentPosition)
                            if (newItemHolder is NewUserTipHolder) {
                                newItemHolder.showCoverBg()
                            }
                        }
                    }
                    val currentItem = if (currentPosition < pageItems.size) pageItems[currentPosition] else null
                    if (!skipPageTrack) {
                        DramaEventTracker.trackPopupShow(
                            currentItem,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            currentPosition + 1,
                            "",
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    } else {
                        skipPageTrack = false
                    }
                    // The module-enter event is posted through mainService for every selection,
                    // including the first, unlike the show event above.
                    ComponentManager.instance.mainService.runTask {
                        DramaEventTracker.trackModuleEnter(
                            currentItem,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            currentPosition + 1
                        )
                    }
                }
            })
            // 设置适配器
            val adapter = object : RecyclerView.Adapter<NewUserTipHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup, viewType: Int
                ): NewUserTipHolder {
                    return NewUserTipHolder(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.gz_drama_new_user_tip_holder, parent, false
                        )
                    )
                }

                override fun onBindViewHolder(holder: NewUserTipHolder, position: Int) {
                    // item is null where pageItems is shorter than items; the holder then skips
                    // the cover image.
                    val item = if (position < pageItems.size) pageItems[position] else null
                    holder.itemView.setOnClickListener {
                        DramaEventTracker.trackModuleOpen(
                            if (position < pageItems.size) pageItems[position] else null,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            currentPosition + 1
                        )
                        handleItemClick()
                    }
                    // items[position] stays in range because getItemCount returns items.size.
                    holder.onBind(items[position], item)
                }

                override fun getItemCount(): Int = items.size
            }
            this.adapter = adapter
            vp.adapter = adapter
            // Jumping without animation makes the initial page appear already centered on
            // initialPosition.
            vp.setCurrentItem(initialPosition, false)
        }
    }

    fun notifyResult(result: Boolean) {
        listener?.onResult(this, result)
    }

    /**
     * Detaching cancels any pending dialog timer and closes an open dialog; isShowing is left
     * unchanged.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissAll()
    }

    /**
     * position 0 is the centered page and -1 or 1 are one page to the left or right. Scale falls
     * linearly from 1 at the center to 0.7 at one page away; position 0.5 gives 0.5 × 0.3 + 0.7 =
     * 0.85. Pages beyond one page stay at 0.7.
     */
    class ViewPagerTransformer() : ViewPager2.PageTransformer {
        private val mMinScale = .7f
        private val mDefaultScale = 1f
        override fun transformPage(page: View, position: Float) {
            val width = page.width
            page.pivotY = (page.height / 2).toFloat()
            // pivotX is a default that each branch below overrides.
            page.pivotX = (width / 2).toFloat()
            when {
                position < -1 -> {
                    // 超出左侧范围
                    page.scaleX = mMinScale
                    page.scaleY = mMinScale
                    // Left-side pages pivot on their right edge and right-side pages on their left
                    // edge, so shrinking pulls them toward the center card.
                    page.pivotX = width.toFloat()
                }

                position <= 1 -> {
                    if (position < 0) {
                        // 左页从默认缩放 到 mMinScale
                        val scale = (position + 1) * (1 - mMinScale) + mMinScale
                        page.scaleX = scale
                        page.scaleY = scale
                        page.pivotX = width.toFloat()
                    } else {
                        // 右页缩放
                        val scale = (1 - position) * (1 - mMinScale) + mMinScale
                        page.scaleX = scale
                        page.scaleY = scale
                        page.pivotX = 0f
                    }
                }

                else -> { // 超出右侧范围
                    page.pivotX = 0f
                    page.scaleX = mMinScale
                    page.scaleY = mMinScale
                }
            }
        }
    }

    /**
     * The view lookups are lazy, so each holder searches its itemView once per view.
     */
    class NewUserTipHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val descTv: TextView? by lazy { itemView.findViewById(R.id.desc_tv) }
        private val coverRiv: RoundImageView by lazy { itemView.findViewById(R.id.cover_riv) }
        private val coverBgV: View? by lazy { itemView.findViewById(R.id.cover_bg_v) }
        /**
         * INVISIBLE keeps the background's layout space, so cards keep the same size whether or
         * not they are selected.
         */
        fun hideCoverBg() {
            coverBgV?.visibility = INVISIBLE
        }

        fun showCoverBg() {
            coverBgV?.visibility = VISIBLE
        }

        /**
         * The cover comes from gzdpDrama for source type 1 and from the episode info otherwise,
         * using an empty URL when the field is null.
         */
        fun onBind(
            dramaVo: UserInfo.ConfigInfo.RecommendDrama,
            item: DramaItem?
        ) {
            if (item != null) {
                if (item.dramaSourceType == 1) {
                    CoverImageLoader.load(
                        itemView.context, coverRiv, item.gzdpDrama?.coverImage ?: ""
                    )
                } else {
                    CoverImageLoader.load(
                        itemView.context, coverRiv, item.gzKSDrama?.episodeInfo?.coverUrl ?: ""
                    )
                }
            }

            // 配置推荐语优先使用，为空时取 item 内描述
            val descText = when {
                // The configured recommendation wins; a detail description is used only for source
                // type 1, and anything else yields empty text.
                !TextUtils.isEmpty(dramaVo.recommendation) -> dramaVo.recommendation
                item != null && item.dramaSourceType == 1 && !TextUtils.isEmpty(item.gzdpDrama?.description) -> item.gzdpDrama?.description
                else -> ""
            }

            descTv?.let { tv ->
                if (!TextUtils.isEmpty(descText)) {
                    tv.text = descText
                    tv.visibility = VISIBLE
                } else {
                    tv.visibility = GONE
                }
            }
        }
    }
}
