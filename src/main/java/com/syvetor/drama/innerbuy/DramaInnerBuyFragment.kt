/*
 * Runs an in-app purchase page with three parts: a looping carousel of drama cards at the top, a
 * three-column grid of goods below it, and pay-type pickers beside a pulsing confirm button. The
 * presenter fills both lists through carouselDramasCallback and goodsListCallback, and each of
 * those builds its own adapter. Selecting a goods item goes through goodsSelectedCallback. The
 * first item is selected automatically by a simulated click, and the callback sets
 * selectedGoodsConfig and selectedPayType, which onConfirmClick later reads. onConfirmClick sets
 * the isPaying flag, asks the presenter to place the order and shows a loading dialog.
 * orderWithCommodityCallback clears that flag and shows either the success dialog or a toast. Back
 * and close actions go through the stay dialog at most once, and otherwise go straight to
 * onCloseCallback.
 */
package com.syvetor.drama.innerbuy

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.dialog.CoverPageLoadingDialog
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.LogUtils
import com.syvetor.basis.utils.ToastUtils2
import com.syvetor.basis.utils.AppInstallUtils
import com.syvetor.basis.utils.RequestLauncher
import com.syvetor.basis.widget.RoundImageView
import com.syvetor.drama.R
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.model.UserInfo.MemberInfo.MemberGoods
import com.syvetor.drama.util.DramaStringUtil
import com.syvetor.drama.util.GridSpaceItemDecoration2
import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.DecimalMath
import com.syvetor.vipgift.StringDecoder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AppCacheStore
import unnamed.TaskRunner
import unnamed.ActivityTrack

/**
 * The router registers the page under this path and injects activityPageEntry. Every tracking call
 * in this class passes that value as the page source.
 */
@Route(path = "/Drama/DramaInnerBuyFragment")
class DramaInnerBuyFragment : AbDramaInnerBuyFragment<DramaInnerBuyPresenter>(), IDramaInnerBuyView {

    @JvmField
    @Autowired(name = "activity_page_entry")
    var activityPageEntry:String=""

    /**
     * Each of these views is looked up once, on first access, and then cached. A lookup made
     * before the fragment's view exists would cache null for good, so read them only from
     * onViewCreated onward.
     */
    private val backView: View? by lazy{view?.findViewById(R.id.back_view)}
    private val customerServiceView: View? by lazy{view?.findViewById(R.id.customer_service_view)}
    private val dramaCoverBgIv: ImageView? by lazy{view?.findViewById(R.id.drama_cover_bg_iv)}
    private val viewPager: ViewPager2? by lazy { view?.findViewById(R.id.view_pager) }
    private val dramaNameTv: TextView? by lazy{view?.findViewById(R.id.drama_name_tv)}
    private val dramaDescTv: TextView? by lazy{view?.findViewById(R.id.drama_desc_tv)}
    private val goodsRecyclerView: RecyclerView? by lazy{view?.findViewById(R.id.goods_recycler_view)}
    private val payWayOneAlipayCl: ConstraintLayout? by lazy{view?.findViewById(R.id.pay_way_one_alipay_cl)}
    private val payWayOneWechatCl: ConstraintLayout? by lazy { view?.findViewById(R.id.pay_way_one_wechat_cl) }
    private val payWayTwoLl: LinearLayout? by lazy{view?.findViewById(R.id.pay_way_two_ll)}
    private val payWayTwoAlipayCl: ConstraintLayout? by lazy{view?.findViewById(R.id.pay_way_two_alipay_cl)}
    private val payWayTwoWechatCl: ConstraintLayout? by lazy{view?.findViewById(R.id.pay_way_two_wechat_cl)}
    private val payWayTwoAlipaySelectV: View? by lazy{view?.findViewById(R.id.pay_way_two_alipay_select_v)}
    private val payWayTwoWechatSelectV: View? by lazy{view?.findViewById(R.id.pay_way_two_wechat_select_v)}
    private val confirmTv: TextView? by lazy{view?.findViewById(R.id.confirm_tv)}
    private val protocolTextTv: TextView? by lazy{view?.findViewById(R.id.protocol_text_tv)}
    private val productDescTv: TextView? by lazy{view?.findViewById(R.id.product_desc_tv)}
    /**
     * This is a view inside the page layout, not a window. onBackPressed and the confirm button
     * both use it.
     */
    private val dramaCustomer1Dialog: DramaCustomer1Dialog? by lazy {
        view?.findViewById(R.id.drama_customer_dialog)
    }

    /**
     * 影库列表
     */
    private var mDramaItemList=ArrayList<DramaItem>()
    /**
     * Holds the page the carousel opens on. carouselDramasCallback overwrites it with the
     * presenter's centerPosition before setUpViewPager reads it.
     */
    private var dramaDefaultSelectedPosition = 1
    /**
     * Stays true until the first onPageSelected has run. While true, the cover highlight is posted
     * instead of being shown at once.
     */
    private var isInitSelected = true
    /**
     * Holds the last selected carousel page. The auto-loop reads it to pick the next page, and the
     * idle-state wrap logic reads it to decide on a jump.
     */
    private var dramaCurPosition = 0
    private var viewPagerAdapter: RecyclerView.Adapter<InnerBuyDramaHolder>? = null
    private var viewPagerRecyclerView: RecyclerView? = null
    /**
     * The drag flag and the drag start time together pause the auto-loop until 3000 ms have passed
     * since the user last began a drag.
     */
    private var isDramaDragging = false
    private var dramaLooper: Disposable? = null
    private var touchTimeMillis = 0L

    /**
     * blur bg image helper
     */
    private var blurHelper: BlurImageLoader? = null

    /**
     * 购物项列表
     */
    private var mGoodsList=ArrayList<UserInfo.MemberInfo.MemberGoods>()
    private var goodsAdapter: RecyclerView.Adapter<InnerBuyGoodsHolder>? = null
    /**
     * -1 means no goods item has been tapped yet. The click listener updates it so the previous
     * holder can be unselected.
     */
    private var mGoodsSelectedPosition = -1
    var stayDialog:DramaInnerBuyStayDialog?=null
    /**
     * Ensures the stay dialog is offered at most once per fragment instance.
     */
    private var isHadShowStayDialog = false
    /**
     * Set only by a successful order callback. Once set, it stops the stay dialog from appearing
     * on back or close.
     */
    private var isPaySuccess = false


    private var selectedGoodsConfig: UserInfo.MemberInfo.MemberGoods? = null
    /**
     * Stays 0 until a pay-way click or checkPayTypeViewShow sets it. If onConfirmClick receives 0,
     * it leaves payMode unchanged.
     */
    private var selectedPayType = 0


    /**
     * Blocks a second order while one is in flight. onConfirmClick sets it with compareAndSet,
     * orderWithCommodityCallback clears it, and onResume reads it.
     */
    private val isPaying = AtomicBoolean(false)

    private var paySuccessDialog: DramaPaySuccessDialog? = null


    /**
     * Holds the loading text. loadingV2DialogTitle grows it by one dot every 300 ms.
     */
    private var loadingV2DialogTitleNew: String = ""

    /**
     * The dialog is created on first use with context!!, so showing it while detached throws.
     * showLoadingWithAni catches that exception.
     */
    private val loadingV2Dialog: CoverPageLoadingDialog by lazy {
        CoverPageLoadingDialog(context!!, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false, false)
    }
    /**
     * Clearing this handler's queue, as hideLoading and onDestroy do, is the only thing that stops
     * the self-rescheduling dot animation.
     */
    private val loadingV2DialogHandler: Handler by lazy(LoadingV2DialogHandlerLambda)
    /**
     * payMode is -1 before the first order, 1 for payTypeOne and 2 for payTypeTwo. onResume
     * schedules a status check only when it is 1.
     */
    private var payMode = -1
    /**
     * Holds the pending delayed check posted by onResume. It is removed before each new order, on
     * each resume and when the order result arrives, so checks never stack.
     */
    private var onResumesCheckPayRunnable:Runnable?=null

    interface InnerBuyCallback{
        fun onClose(f: Fragment,isPaySuccess:Boolean)
    }

    /**
     * First hides the customer view if it is open. The method always returns true, so the host
     * never handles back itself.
     */
    override fun onBackPressed(): Boolean {
        if(dramaCustomer1Dialog?.hideWithAnimation() == true){
            return true
        }
        // The stay dialog is offered only to the test group, only once, and never after a
        // successful payment. In every other case the page closes with false.
        if(UserGroupTestManager.getInstance().checkGroupLimit() && !isHadShowStayDialog
            && !isPaySuccess){
            //AB组
            isHadShowStayDialog = true
            showStayDialog()
        }else{
            onCloseCallback(false)
        }
        return true

    }
    /**
     * Stops everything that could still touch the view after destruction: the blur cache, the
     * button animation, the carousel loop, the loading dots and the success dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        blurHelper?.clearCache()
        confirmTv?.clearAnimation()
        dramaLooper?.dispose()
        goodsRecyclerView?.adapter = null
        loadingV2DialogHandler.removeCallbacksAndMessages(null)
        paySuccessDialog?.dismiss()
        paySuccessDialog = null

    }

    /**
     * On returning to the page during a payMode 1 order, a check is posted 2000 ms later. The
     * runnable re-reads isPaying, so if the order result arrived in the meantime it does nothing.
     */
    override fun onResume() {
        super.onResume()
        if(payMode==1){
            //微信支付
            this.onResumesCheckPayRunnable?.let{
                // Removes the earlier runnable so that repeated resumes leave only one pending
                // check.
                TaskRunner.removeTask(it)
            }

            if(isPaying.get()){
                this.onResumesCheckPayRunnable=Runnable {
                    if(isPaying.get()){
                        presenter.startRefreshMemberUserTimber("")
                    }
                }
                TaskRunner.postDelayed(this.onResumesCheckPayRunnable,2000L)
            }

        }
    }

    override fun layoutResID(): Int {
       return R.layout.gz_drama_inner_buy_fragment
    }

    override fun newBasePresenter(): DramaInnerBuyPresenter {
        // The presenter receives this view both through its constructor and through its view
        // property.
        return DramaInnerBuyPresenter(this).also { it.view = this }
    }

    /**
     * blurHelper must exist before requestCarouselDramas is called, because both page selection
     * and drama holder binding use it once data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppCacheStore.recordPageView()
        //阻止穿透点击
        view.setOnClickListener {}
        //导航栏设为黑色
        activity?.apply {
            BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.color_000000))
        }
        LogUtils.log(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf())+activityPageEntry)
        // Page-view tracking runs on the shared thread pool, off the main thread.
        ComponentManager.getInstance()
            .getThreadPool()
            .runAsync{
                //查看内购页面埋点
                ActivityTrack.trackEvent1(activityPageEntry)
            }

        // UI监听初始化
        backView?.setOnClickListener {
            // Applies the same rule as onBackPressed: the stay dialog is shown once for the test
            // group, and otherwise the page closes.
            if(UserGroupTestManager.getInstance().checkGroupLimit() && !isHadShowStayDialog
                && !isPaySuccess){
                //AB组
                isHadShowStayDialog = true
                showStayDialog()
            }else{
                onCloseCallback(false)
            }
        }
        customerServiceView?.setOnClickListener {
            RequestLauncher.launch(DramaRouterPath.getHomePath(),null)
        }
        // The single-option rows only set selectedPayType. The two-option rows also swap the
        // selected and unselected backgrounds of both indicators.
        payWayOneAlipayCl?.setOnClickListener {
            selectedPayType = MemberGoods.payTypeTwo
        }
        payWayTwoAlipayCl?.setOnClickListener {
            selectedPayType = MemberGoods.payTypeTwo
            payWayTwoAlipaySelectV?.setBackgroundResource(R.drawable.drama_inner_buy_pay_way_selected)
            payWayTwoWechatSelectV?.setBackgroundResource(R.drawable.drama_inner_buy_pay_way_unselected)
        }
        payWayOneWechatCl?.setOnClickListener {
            selectedPayType = MemberGoods.payTypeOne
        }
        payWayTwoWechatCl?.setOnClickListener {
            selectedPayType = MemberGoods.payTypeOne
            payWayTwoAlipaySelectV?.setBackgroundResource(R.drawable.drama_inner_buy_pay_way_unselected)
            payWayTwoWechatSelectV?.setBackgroundResource(R.drawable.drama_inner_buy_pay_way_selected)
        }
        // Tracks the tap, then acts only when a goods item is selected. For memberType 1 in the
        // customer-dialog group, the local view is shown first, and its callback later calls
        // onConfirmClick. Otherwise the order starts immediately.
        confirmTv?.setOnClickListener {
            //确认按钮点击埋点
            ActivityTrack.trackGoodsEvent3(activityPageEntry, selectedGoodsConfig)

                selectedGoodsConfig?.let {
                    memberInfo->
                    if(memberInfo.memberType == 1 && UserGroupTestManager.getInstance().isCustomerDialogGroup()){
                        //ab组测试本地展现
                        dramaCustomer1Dialog?.showBuyItem(selectedGoodsConfig, activityPageEntry)
                    }else{
                        onConfirmClick(selectedPayType, selectedGoodsConfig)
                    }
                }
        }
        view.findViewById<View>(R.id.customer_service_view).setOnClickListener {
            DramaRouterPath.openDetailPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        blurHelper = BlurImageLoader(8f, 0.8f)
        presenter.requestCarouselDramas()
        presenter.loadGoodsList()
        startConfirmBtnAnimator()
        activity?.also {
            // The lambda reads selectedPayType and selectedGoodsConfig when it is invoked, so it
            // uses whatever is selected at that moment, not the values from view creation.
            dramaCustomer1Dialog?.loadOneFragment(it){
            onConfirmClick(selectedPayType, selectedGoodsConfig)
        }}
        AppCacheStore.markSignedToday()

        
    }
    /**
     * Handles the order result. It drops the pending resume check, hides loading, marks success
     * and swaps the stay dialog for the success dialog. On failure it shows a toast. The failure
     * text also becomes selectType in the tracking event.
     */
    override fun orderWithCommodityCallback(success: Boolean, value: String?) {
        this.onResumesCheckPayRunnable?.let{
            TaskRunner.removeTask(it)
        }
        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        hideLoading()
        var selectType=""
        if (success){
            isPaySuccess = true
            //支付成功关闭弹窗
            hideStayDialog()
            showPaySuccessDialog()
            selectType=StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            // A null or empty failure message falls back to a fixed toast text.
            if(TextUtils.isEmpty(value)){
                ToastUtils2.showToast(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                selectType=StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }else{
                ToastUtils2.showToast(context, value)
                selectType=value?:""
            }
        }
        // isPaying is cleared only after the UI has been updated, so the next confirm tap is
        // accepted from here on.
        isPaying.set(false)
        ActivityTrack.trackGoodsEvent4(activityPageEntry, selectedGoodsConfig,selectType)

    }

    /**
     * The guards run in order: the install check for payTypeOne, a non-null activity and goods, a
     * known pay mode, and then the in-flight flag. Each guard exits silently, and only the install
     * check shows a toast.
     */
    private fun onConfirmClick(payType: Int, goodsConfig: UserInfo.MemberInfo.MemberGoods?) {
        this.onResumesCheckPayRunnable?.let{
            TaskRunner.removeTask(it)
        }
        if (payType == MemberGoods.payTypeOne && !AppInstallUtils.isWechatInstalled(context)) {
            ToastUtils2.showToast(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        val activity = activity ?: return
        goodsConfig ?: return
        // Any other payType keeps the previous payMode. For example, a first call with payType 0
        // leaves payMode at -1 and returns, while a later call with 0 reuses the last mode.
        payMode = when (payType) {
            MemberGoods.payTypeTwo -> {
                //支付宝
                2
            }
            MemberGoods.payTypeOne -> {
                //微信
                1
            }
            else -> {
                payMode
            }
        }
        if (payMode == -1) {
            return
        }

        // compareAndSet lets exactly one caller through until orderWithCommodityCallback resets
        // the flag. A double tap places only one order.
        if (!isPaying.compareAndSet(false, true)) {
            return
        }
        LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        presenter.orderWithCommodity(activity, goodsConfig.commodityId, payMode)
        // Loading is shown after the presenter call, and hideLoading in the result callback
        // removes it.
        showLoading()
    }


    /**
     * 初始化ViewPager
     *
     * - offscreenPageLimit = 1：预加载相邻页面
     * - setPadding(85dp)：左右留出空间显示前后卡片
     * - clipToPadding = false：允许内容绘制在padding区域
     */
    private fun setUpViewPager() {
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child. The cast
        // depends on that structure.
        val viewPager = viewPager ?: return
        /**
         * 设置预加载页面数量为1
         */
        viewPager.offscreenPageLimit = 1

        /**
         * 获取内部RecyclerView并设置边距
         *
         * - 通过padding让当前页居中，前后页部分可见
         * - clipToPadding=false使前后页内容可以绘制在padding区域
         */
        val rv = viewPager.getChildAt(0) as RecyclerView
        val pad = DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_85)
        rv.setPadding(pad, 0, pad, 0)
        rv.clipToPadding = false
        viewPagerRecyclerView = rv

        /**
         * 设置页面切换动画
         */
        viewPager.setPageTransformer(InnerBuyViewPagerTransformer())

        /**
         * 注册页面滚动监听
         *
         * 1. onPageScrollStateChanged：检测用户是否正在拖拽，用于暂停自动轮播
         * 2. onPageSelected：当页面选中变化时，更新详情信息
         */
        viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            /**
             * 滚动状态改变回调
             *
             * - 0 (SCROLL_STATE_IDLE)：静止，没有滚动
             * - 1 (SCROLL_STATE_DRAGGING)：用户正在拖拽
             * - 2 (SCROLL_STATE_SETTLING)：惯性滑动中
             */
            override fun onPageScrollStateChanged(state: Int) {
                // Any state other than dragging clears the drag flag. touchTimeMillis keeps the
                // time the last drag started, and the auto-loop waits on that time.
                super.onPageScrollStateChanged(state)
                if(state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    isDramaDragging = true
                    touchTimeMillis = System.currentTimeMillis()
                } else {
                    isDramaDragging = false
                }
                // With at least 6 pages, the first two and last two pages act as helper cards, and
                // landing on one jumps to its twin without animation. For example, with 10 pages,
                // idle at 0 jumps to 6, at 1 jumps to 7, at 8 jumps to 2 and at 9 jumps to 3.
                val limitNum = viewPagerAdapter?.itemCount?:0
                if(state == 0 && (limitNum >= 6)) {
                    //首尾两侧辅助卡片跳转到对应位置，实现循环
                    if(dramaCurPosition==0){
                        viewPager.setCurrentItem(limitNum - 4,false)
                    } else if(dramaCurPosition==1){
                        viewPager.setCurrentItem(limitNum - 3,false)
                    } else if(dramaCurPosition==limitNum - 2){
                        viewPager.setCurrentItem(2,false)
                    } else if(dramaCurPosition==limitNum - 1){
                        viewPager.setCurrentItem(3,false)
                    }
                }
            }
            /**
             * 页面选中回调
             *
             * @param position 选中的页面索引
             */
            override fun onPageSelected(position:Int){
                super.onPageSelected(position)
                // Removes the highlight from the old page and adds it to the new one. The first
                // selection fires from setCurrentItem in setUpViewPager, before any layout, so
                // that holder is looked up after a post.
                val lastPosition = dramaCurPosition
                this@DramaInnerBuyFragment.dramaCurPosition = position
                viewPagerRecyclerView?.apply {
                    //隐藏上一个的封面
                    (findViewHolderForAdapterPosition(lastPosition) as? InnerBuyDramaHolder)?.hideCoverBg()
                    if(isInitSelected) {
                        this.post {
                            //如果是初始选中位置就稍延后一些再显示
                            (findViewHolderForAdapterPosition(dramaCurPosition) as? InnerBuyDramaHolder)?.showCoverBg()
                        }
                    }
                    else
                        (findViewHolderForAdapterPosition(dramaCurPosition) as? InnerBuyDramaHolder)?.showCoverBg()
                }
                // 确保位置有效
                if (dramaCurPosition < mDramaItemList.size) {
                    val serveItem: DramaItem? = mDramaItemList[dramaCurPosition]
                    // 更新影库名称
                    dramaNameTv?.text = serveItem?.dramaCode ?: ""
                    // 更新影库简介
                    dramaDescTv?.text = serveItem?.getAwardNo()?.toString() ?: ""
                    //更新背景显示
                    dramaCoverBgIv?.apply {
                        // An empty title is skipped. Otherwise the non-empty check guarantees
                        // title is non-null, so the !! cannot throw, and the title feeds the
                        // blurred background.
                        if (!TextUtils.isEmpty(serveItem?.title)) {
                            blurHelper?.showCached(this@apply, serveItem?.title!!)
                        }
                    }
                }
                // Cleared after the first selection, so all later pages update their cover at
                // once.
                if(isInitSelected) {
                    isInitSelected = false
                }
            }
        })
        // The data-change callbacks are registered before this adapter is set and before
        // setCurrentItem is called, so the initial selection also runs through onPageSelected.
        val adapter = object: RecyclerView.Adapter<InnerBuyDramaHolder>() {
            override fun getItemCount(): Int {
                return mDramaItemList.size
            }

            override fun onBindViewHolder(holder: InnerBuyDramaHolder, position: Int) {
                // Positions beyond the list bind null, and the holder's onBind returns early for
                // null.
                holder.onBind(if(position<mDramaItemList.size)mDramaItemList[position] else null)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerBuyDramaHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.gz_drama_inner_buy_drama_holder, parent, false)
                return InnerBuyDramaHolder(view)
            }
        }
        viewPagerAdapter = adapter
        viewPager.adapter=adapter
        //默认选中中间位置
        viewPager.setCurrentItem(dramaDefaultSelectedPosition,false)
    }


    /**
     * 影库卡片ViewHolder
     */
    inner class InnerBuyDramaHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Child views resolve lazily from itemView and are then cached for the life of the holder.
         */
        private val playCountTv: TextView? by lazy(InnerBuyDramaHolderPlayCountTvLambda(itemView))

        // 圆角封面图
        private val coverRiv: RoundImageView? by lazy(InnerBuyDramaHolderCoverRivLambda(itemView))
        private val coverBgV: View? by lazy(InnerBuyDramaHolderCoverBgVLambda(itemView))

        /**
         * INVISIBLE keeps the cover's space in the layout, so toggling the highlight does not
         * shift the card.
         */
        fun hideCoverBg(){
            coverBgV?.apply {
                visibility=View.INVISIBLE
            }
        }

        /**
         * 绑定影库数据
         *
         * @param data 影库数据，可能为null
         */
        fun onBind(data: DramaItem?){
            data ?: return
            data.apply {
                // The cover image loads through blurHelper only for a non-empty title. heatNum is
                // formatted by DecimalMath.formatCount.
                title?.apply {
                    if(!TextUtils.isEmpty(this)) {
                        coverRiv?.let {
                            blurHelper?.load2(itemView.context,it,title?:"")
                        }
                    }
                }
                playCountTv?.text= DecimalMath.formatCount(heatNum)
            }
        }

        fun showCoverBg(){
            coverBgV?.apply {
                visibility=View.VISIBLE
            }
        }
    }


    /**
     * 购物项ViewHolder
     */
    class InnerBuyGoodsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Assigned only to the holder bound at position 0 for the test group. Each countdown tick
         * passes the formatted text to it.
         */
        var expireTimeCallback: ((String) -> Unit)? = null
        /**
         * Set in onBind and read when the view attaches, because the countdown starts on attach,
         * not on bind.
         */
        private var mBean: UserInfo.MemberInfo.MemberGoods? = null
        private var timberDisposable: Disposable? = null
        private val goodsTagTv: TextView? by lazy(InnerBuyGoodsHolderGoodsTagTvLambda(itemView))
        private val itemBgCl: ConstraintLayout? by lazy(InnerBuyGoodsHolderItemBgClLambda(itemView))
        private val goodsNameTv: TextView? by lazy(InnerBuyGoodsHolderGoodsNameTvLambda(itemView))
        private val goodsPriceTv: TextView? by lazy(InnerBuyGoodsHolderGoodsPriceTvLambda(itemView))
        private val goodsOriginPriceTv: TextView? by lazy(InnerBuyGoodsHolderGoodsOriginPriceTvLambda(itemView))
        /**
         * Both colors are parsed once, when each holder is constructed. setSelected switches
         * between them.
         */
        private val originPriceSelectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        private val originPriceUnSelectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        /**
         * Used by the default group. A missing or past expireTime, which reads as 0, stops the
         * countdown and shows a struck-through originalPrice, or plain fixed text if there is
         * none. A future time starts a countdown toward it.
         */
        private fun checkExpireTimber() {
            if ((mBean?.expireTime ?: 0L) <= System.currentTimeMillis()) {
                stopTimber()
                if (TextUtils.isEmpty(mBean?.originalPrice)) {
                    goodsOriginPriceTv?.apply {
                        paint.flags = 0
                        text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                } else {
                    goodsOriginPriceTv?.apply {
                        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mBean!!.originalPrice
                    }
                }
            } else {
                startTimber(mBean?.expireTime ?: 0L)
            }
        }

        /**
         * Used by the test group. memberType 1 counts down to a shared stored expiry rather than
         * the item's own time. Every other type shows the price as in the expired case.
         */
        private fun checkExpireTimber2() {
            if (mBean?.memberType == 1) {
                var endTime = AppCacheStore.getExpireTime()
                // 剩余不足10分钟时重置倒计时
                if (endTime - System.currentTimeMillis() <= 600000L) {
                    LogUtils.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    AppCacheStore.extendExpireOneHour()
                    endTime = AppCacheStore.getExpireTime()
                }
                startTimber(endTime)
            } else {
                stopTimber()
                if (TextUtils.isEmpty(mBean?.originalPrice)) {
                    goodsOriginPriceTv?.apply {
                        paint.flags = 0
                        text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                } else {
                    goodsOriginPriceTv?.apply {
                        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mBean!!.originalPrice
                    }
                }
            }
        }

        /**
         * 每秒刷新倒计时文本
         */
        @SuppressLint("")
        private fun startTimber(expireTime: Long) {
            var day = 0L
            var hour = 0L
            var minute = 0L
            var second = 0L
            // interval emits for the first time one second after subscribing, and results arrive
            // on the main thread, where the text view is updated.
            timberDisposable = Observable.interval(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val remain = expireTime - System.currentTimeMillis()
                    if (remain > 0L) {
                        // For example, remain 90061000 ms gives day 1, hour 1, minute 1 and second
                        // 1, and the text shows 01:01:01, with hours counted within the day.
                        day = remain / 86400000
                        hour = remain / 3600000 - day * 24
                        minute = remain / 60000 - day * 24 * 60 - hour * 60
                        second = remain / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60
                        val timeText = StringBuilder()
                            .append(if (hour < 10L) "0$hour" else hour.toString())
                            .append(':')
                            .append(if (minute < 10L) "0$minute" else minute.toString())
                            .append(':')
                            .append(if (second < 10L) "0$second" else second.toString())
                            .toString()
                        goodsOriginPriceTv?.apply {
                            paint.flags = 0
                            text = timeText
                        }
                        // The countdown text reaches the fragment only for the test group.
                        if (UserGroupTestManager.getInstance().checkGroupLimit()) {
                            expireTimeCallback?.invoke(timeText)
                        }
                    } else {
                        goodsOriginPriceTv?.apply {
                            paint.flags = 0
                            text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                        if (UserGroupTestManager.getInstance().checkGroupLimit()) {
                            expireTimeCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        // Once time runs out, the subscription disposes itself, so the ticking
                        // stops without needing a detach.
                        timberDisposable?.dispose()
                    }
                }
        }

        private fun stopTimber() {
            timberDisposable?.dispose()
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        fun onBind(mBean: UserInfo.MemberInfo.MemberGoods) {
            this.mBean = mBean
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == mBean.tagType) {
                goodsTagTv?.setCompoundDrawablesWithIntrinsicBounds(
                    itemView.context.getDrawable(R.drawable.drama_inner_buy_hot), null, null, null)
            } else {
                goodsTagTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            if (TextUtils.isEmpty(mBean.tips)) {
                goodsTagTv?.visibility = View.GONE
            } else {
                goodsTagTv?.text = mBean.tips
                goodsTagTv?.visibility = View.VISIBLE
            }
            goodsNameTv?.text = if (!TextUtils.isEmpty(mBean.showCommodityName)) mBean.showCommodityName else mBean.commodityName
            goodsPriceTv?.text = (if (!TextUtils.isEmpty(mBean.firstPrice)) mBean.firstPrice else mBean.unitPrice) ?: ""
        }

        /**
         * The countdown runs only while the view is attached. Detaching stops it, so holders that
         * are off screen or recycled do not keep ticking.
         */
        fun onViewAttachedToWindow() {
            if (UserGroupTestManager.getInstance().checkGroupLimit()) {
                checkExpireTimber2()
            } else {
                checkExpireTimber()
            }
        }

        fun onViewDetachedFromWindow() {
            stopTimber()
        }

        /**
         * Changes only the background and the text color. Rebinding a holder does not reapply this
         * state.
         */
        fun setSelected(select: Boolean) {
            if (select) {
                itemBgCl?.setBackgroundResource(R.drawable.drama_inner_buy_goods_selected_bg)
                goodsOriginPriceTv?.setTextColor(originPriceSelectedColor)
            } else {
                itemBgCl?.setBackgroundResource(R.drawable.drama_inner_buy_goods_unselected_bg)
                goodsOriginPriceTv?.setTextColor(originPriceUnSelectedColor)
            }
        }
    }



    /**
     * 初始化购物项列表
     */
    private fun setUpGoodsRecyclerView() {
        // The grid has 3 columns with 12dp spacing between items.
        val goodsRecyclerView = goodsRecyclerView ?: return
        val ctx = goodsRecyclerView.context
        goodsRecyclerView.layoutManager = object : GridLayoutManager(ctx, 3) {
            // 商品列表不单独滚动
            override fun canScrollVertically(): Boolean = false
        }
        val itemSpace = DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_12)
        goodsRecyclerView.addItemDecoration(GridSpaceItemDecoration2(3, itemSpace, itemSpace))
        this.goodsAdapter = object: RecyclerView.Adapter<InnerBuyGoodsHolder>() {
            override fun getItemCount(): Int {
                return mGoodsList.size
            }

            override fun onBindViewHolder(holder: InnerBuyGoodsHolder, position: Int) {
                // A tap selects this holder, reports the item, unselects the previously recorded
                // holder if it differs and is still laid out, and then records this holder's
                // position. The item is taken from the position captured at bind time.
                holder.itemView.setOnClickListener {
                        holder.setSelected(true)
                        goodsSelectedCallback(mGoodsList[position])
                        LogUtils.log(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf())+mGoodsSelectedPosition)
                        if (mGoodsSelectedPosition >= 0 && mGoodsSelectedPosition != position) {
                            goodsRecyclerView.findViewHolderForAdapterPosition(mGoodsSelectedPosition).also {
                                    h ->
                                    (h as? InnerBuyGoodsHolder)?.setSelected(false)
                            }
                        }
                        mGoodsSelectedPosition = holder.getBindingAdapterPosition()
                }
                holder.onBind(mGoodsList[position])
                // Only the holder at position 0 gets the countdown callback, and only for the test
                // group.
                if(UserGroupTestManager.getInstance().checkGroupLimit()) {
                    if(position == 0){
                        //AB组首个商品倒计时回调
                        holder.expireTimeCallback = DramaInnerBuyFragmentStayExpireLambda(this@DramaInnerBuyFragment)
                    }
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerBuyGoodsHolder {
                val view =LayoutInflater.from(parent.context).inflate(R.layout.gz_drama_inner_buy_goods_holder,parent,false)
                return InnerBuyGoodsHolder(view)
            }

            // Forwards attach and detach to the holder, which starts and stops its countdown to
            // match.
            override fun onViewAttachedToWindow(holder: InnerBuyGoodsHolder) {
                super.onViewAttachedToWindow(holder)
                holder.onViewAttachedToWindow()
            }

            override fun onViewDetachedFromWindow(holder: InnerBuyGoodsHolder) {
                super.onViewDetachedFromWindow(holder)
                holder.onViewDetachedFromWindow()
            }
        }

        goodsRecyclerView.adapter=this.goodsAdapter
    }

    /**
     * 启动轮播
     */
    private fun startDramaLoop() {
        // Any earlier loop is disposed first, so only one ticker drives the carousel.
        dramaLooper?.dispose()
        // Ticks every 3000 ms after an initial 3000 ms delay, advancing one page with animation
        // when the user is not touching the carousel. For example, after a drag starting at t, the
        // tick at t+2000 is skipped and logged, and the tick at t+5000 advances.
        dramaLooper = Observable.interval(3000,3000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // 非拖拽状态且非用户触摸状态才自动切换
                if(!isDramaDragging && (touchTimeMillis<=0L || System.currentTimeMillis()-touchTimeMillis>=3000)) {
                    var nextPosition = dramaCurPosition + 1
                    // The loop never steps past the last page. With 6 or more pages, the idle wrap
                    // logic jumps back before the end, so the loop keeps cycling.
                    if(nextPosition < (viewPagerAdapter?.itemCount?:0)) {
                        viewPager?.setCurrentItem(nextPosition,true)
                    }
                } else {
                    LogUtils.log(TAG,StringDecoder.decode(byteArrayOf(), byteArrayOf())+isDramaDragging+StringDecoder.decode(byteArrayOf(), byteArrayOf())+(System.currentTimeMillis()-touchTimeMillis))
                }
            }

    }

    /**
     * 启动确认按钮动画
     */
    private fun startConfirmBtnAnimator() {
        // Pulses the button between 100% and 105% scale around its centre, 300 ms each way,
        // repeating forever. The animation is created once and restarted if it has already
        // started.
        confirmTv?.apply {
            if(null == animation) {
                animation = ScaleAnimation(1.0f,1.05f,1.0f,1.05f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f)
                animation.apply {
                    duration = 300
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                }
            }
            if(animation.hasStarted()) {
                animation.cancel()
            }
            animation.start()
        }

    }

    /**
     * 选中购物项回调
     */
    fun goodsSelectedCallback(selectedGoodsConfig: UserInfo.MemberInfo.MemberGoods) {
        // The selection is stored first because checkPayTypeViewShow reads selectedGoodsConfig.
        // The button text prefers firstPrice over unitPrice.
        this.selectedGoodsConfig = selectedGoodsConfig
        checkPayTypeViewShow(selectedGoodsConfig)
        confirmTv?.text = "" + ((if(!TextUtils.isEmpty( selectedGoodsConfig.firstPrice)) selectedGoodsConfig.firstPrice else selectedGoodsConfig.unitPrice) ?: "") + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        //付款提示语
        if(selectedGoodsConfig.memberType == 1){
            if (UserGroupTestManager.getInstance().isCustomerDialogGroup()) {
                //A/B测中 隐藏协议文字
                protocolTextTv?.visibility = View.GONE
            } else {
                protocolTextTv?.visibility = View.VISIBLE
            }

            protocolTextTv?.apply {
                text = DramaStringUtil.createDualLinkText()
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }

        } else {
            protocolTextTv?.visibility = View.VISIBLE
            protocolTextTv?.apply {
                text = DramaStringUtil.createSecondaryLinkText()
                movementMethod = LinkMovementMethod.getInstance() // 保证链接点击有效
                highlightColor = Color.TRANSPARENT // 去除点击时的高亮背景
            }
        }
        // The product description is shown only when subDesc is non-empty.
        if(!TextUtils.isEmpty(selectedGoodsConfig.subDesc)){
            productDescTv?.text = selectedGoodsConfig.subDesc
            productDescTv?.visibility = View.VISIBLE
        } else {
            productDescTv?.visibility = View.GONE
        }

        ComponentManager.getInstance()
            .getThreadPool()
            .runAsync{
                ActivityTrack.trackGoodsEvent2(activityPageEntry, selectedGoodsConfig)
            }
    }

    /**
     * 展示加载中
     */
    private fun showLoading() {
            showLoadingWithAni()
    }

    /**
     * 展示经典loading
     */
    private fun showLoadingWithAni() {
        // Any exception while building or showing the dialog, including a null context in the lazy
        // initializer, is swallowed. The order then proceeds without a loading dialog.
        try {
            loadingV2DialogTitleNew = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            loadingV2Dialog.showDesc( loadingV2DialogTitleNew)
            loadingV2DialogTitle()
        } catch (e: Exception) {
        }
    }

    /**
     * Every 300 ms, this either resets the text when it contains a marker or appends a dot, then
     * shows the dialog and reschedules itself. It keeps running until the handler's queue is
     * cleared.
     */
    private fun loadingV2DialogTitle() {
        loadingV2DialogHandler.postDelayed({
            if( loadingV2DialogTitleNew.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                loadingV2DialogTitleNew = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                loadingV2DialogTitleNew += "."
            }
            loadingV2Dialog.showDesc( loadingV2DialogTitleNew)
            loadingV2Dialog.show()
            loadingV2DialogTitle()
        }, 300)

    }

    /**
     * Callbacks are removed before dismissing, so a pending tick cannot show the dialog again.
     */
    private fun hideLoading() {
        loadingV2DialogHandler.removeCallbacksAndMessages(null)
        loadingV2Dialog.dismiss()
    }

    private fun hideStayDialog(){
        stayDialog?.dismiss()
    }

    /**
     * An empty list only logs, leaving the carousel unset. A non-empty list is copied, the centre
     * position is stored, the pager is built, and the loop is started off the main thread, with
     * its ticks observed on the main thread.
     */
    override fun carouselDramasCallback(dramaItemList: List<DramaItem>, centerPosition: Int) {
        // 设置ViewPager的数据源
        if(dramaItemList.isNotEmpty()) {
            this.dramaDefaultSelectedPosition = centerPosition
            this.mDramaItemList.clear()
            this.mDramaItemList.addAll(dramaItemList)
            // 初始化轮播
            setUpViewPager()
            ComponentManager.getInstance()
                .getThreadPool()
                .runAsync{
                    startDramaLoop()
                }
        } else {
            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    
    }
    
    /**
     * A non-empty list rebuilds the grid, then taps the first item after layout, so the default
     * selection takes the same path as a user tap. With an empty list, nothing is selected and
     * confirm does nothing.
     */
    override fun goodsListCallback(goodsList: List<UserInfo.MemberInfo.MemberGoods>) {
        // 设置购物项数据源
        if(goodsList.isNotEmpty()) {
            this.mGoodsList.clear()
            this.mGoodsList.addAll(goodsList)
            //更新列表数据
            setUpGoodsRecyclerView()
            //默认选中首个
            goodsRecyclerView?.apply {
                post {
                    (findViewHolderForAdapterPosition(0) as? InnerBuyGoodsHolder)?.itemView?.performClick()
                }
            }
        }

    }

    /**
     * The dialog is created once, and only while an activity is attached. Closing it reports a
     * successful close.
     */
    private fun showPaySuccessDialog(){
        if(null == paySuccessDialog) {
            activity?.also{
                paySuccessDialog = DramaPaySuccessDialog(it)
                paySuccessDialog?.closeRunnable = Runnable { onCloseCallback(true) }
            }
        }
        paySuccessDialog?.show()
    }

    /**
     * 展示挽留弹窗
     */
    private fun showStayDialog(){
        // The dialog is built once. It shows the price of the first memberType 1 goods, or of the
        // first goods when none match. Its pay button always orders with payTypeTwo, whatever is
        // currently selected.
        if(stayDialog==null){
            activity?.apply {
                stayDialog= DramaInnerBuyStayDialog(this)
                var useGoodsConfig:UserInfo.MemberInfo.MemberGoods?=null
                useGoodsConfig = mGoodsList.firstOrNull { it.memberType==1 }
                if(useGoodsConfig==null&&mGoodsList.isNotEmpty()){
                    //没有则取第一个
                    useGoodsConfig=mGoodsList[0]
                }
                useGoodsConfig?.let {
                    stayDialog?.setOpenNowPrice(if(!TextUtils.isEmpty(it.firstPrice))it.firstPrice else it.unitPrice?:"")
                }
                // The pay, leave and close buttons each send a tracking event. Only leave closes
                // the page, and close just dismisses the dialog.
                stayDialog?.onPayCallback = Runnable{
                    ActivityTrack.trackPopButtonClick(activityPageEntry,StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    useGoodsConfig?.let {
                        onConfirmClick(MemberGoods.payTypeTwo,useGoodsConfig)
                    }
                }
                stayDialog?.onLeaveCallback = Runnable{
                    ActivityTrack.trackPopButtonClick(activityPageEntry,StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    onCloseCallback(false)
                }
                stayDialog?.onCloseCallback = Runnable{
                    ActivityTrack.trackPopButtonClick(activityPageEntry,StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                stayDialog?.onShowCallback = Runnable{
                    ActivityTrack.trackPopShow(activityPageEntry, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
        stayDialog?.show()

    }

    /**
     * Tracks the close, then reports the result to mInnerBuyCallback. If no callback is set,
     * nothing further happens.
     */
    private fun onCloseCallback(isPaySuccess:Boolean) {
        ActivityTrack.trackEvent51(activityPageEntry)
        mInnerBuyCallback?.onInnerBuyResult(this,isPaySuccess)
    }

    /**
     * When goods support both pay types, the two-option row is shown and a default is chosen. A
     * non-zero defaultPayType picks the default through resolvePayType, and falls back to
     * payTypeTwo when payTypeOne fails the install check and payTypes contains payTypeTwo. Any
     * value other than the two types becomes payTypeOne.
     */
    private fun checkPayTypeViewShow(goodsConfig: UserInfo.MemberInfo.MemberGoods){
        if(goodsConfig.supportsPayTypeTwo() && goodsConfig.supportsPayTypeOne()) {
            payWayOneAlipayCl?.visibility= View.GONE
            payWayOneWechatCl?.visibility=View.GONE
            payWayTwoLl?.visibility=View.VISIBLE
            //双支付 选中默认支付方式
            if(selectedGoodsConfig?.let { it.defaultPayType!=0 }==true){
                selectedPayType=selectedGoodsConfig!!.resolvePayType()
                if(selectedPayType==MemberGoods.payTypeOne && !AppInstallUtils.isWechatInstalled(context)){
                    if(selectedGoodsConfig!!.payTypes.contains(MemberGoods.payTypeTwo)){
                        selectedPayType= MemberGoods.payTypeTwo
                    }
                }
            }
            when(selectedPayType){
                MemberGoods.payTypeTwo->{

                }
                MemberGoods.payTypeOne->{

                }
                else->{
                    selectedPayType=MemberGoods.payTypeOne
                }
            }
            // performClick runs the row's listener, which sets selectedPayType and the indicator
            // backgrounds in one step.
            if(selectedPayType==MemberGoods.payTypeOne){
                payWayTwoWechatCl?.performClick()
            }else{
                payWayTwoAlipayCl?.performClick()
            }
        }
        else if(goodsConfig.supportsPayTypeTwo()) {
            //仅支付宝显示
            payWayOneAlipayCl?.visibility= View.VISIBLE
            //默认选中支付宝
            payWayOneAlipayCl?.performClick()
            payWayOneWechatCl?.visibility=View.GONE
            payWayTwoLl?.visibility=View.GONE
        }else if(goodsConfig.supportsPayTypeOne()){
            //仅微信显示
            payWayOneAlipayCl?.visibility= View.GONE
            payWayOneWechatCl?.visibility=View.VISIBLE
            //默认选中微信
            payWayOneWechatCl?.performClick()
            // If neither pay type is supported, all pay-way rows keep their previous visibility
            // and selectedPayType stays unchanged.
            payWayTwoLl?.visibility=View.GONE
        }
    }




}
