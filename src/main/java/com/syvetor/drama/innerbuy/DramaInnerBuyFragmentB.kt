/*
 * Runs a membership purchase page with a drama carousel and blurred backdrop, a grid of goods with
 * countdowns, three fixed user comments, payment-method rows, a protocol checkbox and a pulsing
 * confirm button. The presenter's callbacks supply the data: carouselDramasCallback fills the
 * pager and starts the auto-scroll timer, and goodsListCallback fills the grid and clicks its
 * first item. That click runs goodsSelectedCallback, which sets selectedGoodsConfig, the payment
 * type and the protocol and description views. Confirm leads to onConfirmClick, which takes the
 * isPaying lock, asks the presenter to place the order and shows a loading dialog;
 * orderWithCommodityCallback releases the lock and shows either a success dialog or a retry
 * dialog. Leaving always goes through onCloseCallback, though the back paths can first show a stay
 * dialog once.
 */
package com.syvetor.drama.innerbuy

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.decoration.RecycleViewDivider
import com.syvetor.basis.base.dialog.CoverPageLoadingDialog
import com.syvetor.basis.base.dialog.LoadingV2Dialog
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.AdListener
import com.syvetor.basis.componentprovider.toggle.bean.AdParams
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.DeviceMetrics
import com.syvetor.basis.utils.LogUtils
import com.syvetor.basis.utils.RequestLauncher
import com.syvetor.basis.utils.ToastUtils
import com.syvetor.basis.widget.RoundImageView
import com.syvetor.drama.R
import com.syvetor.drama.a.AdManager
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.InnerBuyCommentBean
import com.syvetor.drama.model.MemberGoodsResponse.Data.MemberGoods
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.DramaStringUtil
import com.syvetor.drama.util.GridSpaceItemDecoration2
import com.syvetor.drama.util.TextStyleUtils
import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.vipgift.StringDecoder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmField
import unnamed.ActivityTrack
import unnamed.AppCacheStore
import unnamed.TaskRunner

/**
 * desc   : 内购 B
 */
@Route(path = "/Drama/DramaInnerBuyFragmentB")
class DramaInnerBuyFragmentB : AbDramaInnerBuyFragment<DramaInnerBuyPresenter>(), InnerBuyCallback<MemberGoods> {

    /**
     * Injected by ARouter from the route arguments. Together with the retry-pay switch and a goods
     * type of 1, it decides whether a failed order opens the retry dialog.
     */
    @Autowired(name = "isNewUser")
    @JvmField
    var isNewUser = false

    /**
     * Injected by ARouter and passed as the entry value to every ActivityTrack call on this page.
     */
    @Autowired(name = "activity_page_entry")
    @JvmField
    var activityPageEntry: String = ""

    /**
     * Each lazy lookup reads the fragment's view on first access and caches the result. If a
     * lookup first runs while view is null, the cached null is kept for the life of the fragment,
     * so these must first be read from onViewCreated onwards.
     */
    private val backView by lazy { view?.findViewById<View>(R.id.back_view) }

    private val customerServiceView by lazy { view?.findViewById<View>(R.id.customer_service_view) }

    private val dramaCoverBgIv by lazy { view?.findViewById<ImageView>(R.id.drama_cover_bg_iv) }

    private val viewPager by lazy { view?.findViewById<ViewPager2>(R.id.view_pager) }

    private val dramaNameTv by lazy { view?.findViewById<TextView>(R.id.drama_name_tv) }

    private val dramaDescTv by lazy { view?.findViewById<TextView>(R.id.drama_desc_tv) }

    private val userCommentRecyclerView by lazy { view?.findViewById<RecyclerView>(R.id.user_comment_rv) }

    private val goodsRecyclerView by lazy { view?.findViewById<RecyclerView>(R.id.goods_recycler_view) }

    private val payWayOneAlipayCl by lazy { view?.findViewById<ConstraintLayout>(R.id.pay_way_one_alipay_cl) }

    private val payWayOneWechatCl by lazy { view?.findViewById<ConstraintLayout>(R.id.pay_way_one_wechat_cl) }

    private val payWayTwoLl by lazy { view?.findViewById<LinearLayout>(R.id.pay_way_two_ll) }

    private val payWayTwoAlipayCl by lazy { view?.findViewById<ConstraintLayout>(R.id.pay_way_two_alipay_cl) }

    private val payWayTwoWechatCl by lazy { view?.findViewById<ConstraintLayout>(R.id.pay_way_two_wechat_cl) }

    private val payWayTwoAlipaySelectV by lazy { view?.findViewById<View>(R.id.pay_way_two_alipay_select_v) }

    private val payWayTwoWechatSelectV by lazy { view?.findViewById<View>(R.id.pay_way_two_wechat_select_v) }

    private val confirmTv by lazy { view?.findViewById<TextView>(R.id.confirm_tv) }

    private val protocolTextTv by lazy { view?.findViewById<TextView>(R.id.protocol_text_tv) }

    private val productDescTv by lazy { view?.findViewById<TextView>(R.id.product_desc_tv) }

    private val productDescTv2 by lazy { view?.findViewById<TextView>(R.id.product_desc_tv_2) }

    private val vProtocolSelect by lazy { view?.findViewById<View>(R.id.v_protocol_select) }

    /**
     * The customer dialog is a view inside this layout and is found by id like the other widgets,
     * so it lives and dies with the fragment's view.
     */
    private val dramaCustomer1Dialog by lazy { view?.findViewById<DramaCustomer1Dialog>(R.id.drama_customer_dialog) }

    /**
     * Kept so the auto-scroll loop and the infinite-wrap logic can read the current item count.
     */
    private var viewPagerAdapter: RecyclerView.Adapter<InnerBuyDramaHolder>? = null
    /**
     * The RecyclerView inside ViewPager2, kept so onPageSelected can look up the holders of the
     * old and new pages.
     */
    private var viewPagerRecyclerView: RecyclerView? = null
    private var blurHelper: BlurImageLoader? = null
    /**
     * Backing list for the carousel adapter, replaced wholesale by carouselDramasCallback.
     */
    private var mDramaItemList = ArrayList<DramaItem>()

    /**
     * Last position reported by onPageSelected. The auto-scroll loop advances from it and the wrap
     * logic in onPageScrollStateChanged checks it against the list edges.
     */
    private var dramaCurPosition = 0

    /**
     * True only while the user is dragging the carousel. The loop skips its ticks while this is
     * set.
     */
    private var isDramaDragging = false
    /**
     * Time the last drag began, or 0 before any drag. The loop also skips ticks for 3000 ms after
     * this moment.
     */
    private var touchTimeMillis: Long = 0

    private var goodsAdapter: RecyclerView.Adapter<InnerBuyGoodsHolder>? = null
    private var commentAdapter: RecyclerView.Adapter<InnerBuyCommentHolder>? = null
    /**
     * True until the first onPageSelected. On that first selection the page holder may not be laid
     * out yet, so showing its cover background is posted instead of done at once.
     */
    private var isInitSelected = true
    /**
     * Page shown first, replaced by the centerPosition the presenter sends with the carousel list.
     */
    private var dramaDefaultSelectedPosition = 1
    private var mCommentList = ArrayList<InnerBuyCommentBean>()
    private var mGoodsList = ArrayList<MemberGoods>()
    /**
     * Adapter position of the highlighted goods item, or -1 before any selection. The click
     * handler reads it to clear the previous highlight.
     */
    private var mGoodsSelectedPosition = -1
    /**
     * Set on a successful order. Afterwards back and close skip the stay dialog.
     */
    private var isPaySuccess = false
    /**
     * An empty list only logs and leaves the pager as it is. Otherwise the list is copied before
     * setUpViewPager so the adapter sees the new items, and the loop starts through the task
     * provider. startDramaLoop disposes any earlier timer, so repeated callbacks keep just one
     * running.
     */
    override fun carouselDramasCallback(dramaItemList: List<DramaItem>, centerPosition: Int) {
        if (dramaItemList.isEmpty()) {
            LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        dramaDefaultSelectedPosition = centerPosition
        mDramaItemList.clear()
        mDramaItemList.addAll(dramaItemList)
        setUpViewPager()


        ComponentManager.getInstance().getTaskProvider().execute {
            startDramaLoop()
        }
    }

    /**
     * An empty list is ignored and keeps any earlier goods. The post waits for the grid's layout
     * pass so the holder at position 0 exists. Its performClick runs the same listener a user tap
     * would, which selects the first goods. If that holder is not laid out at that moment, nothing
     * is selected.
     */
    override fun goodsListCallback(goodsList: List<MemberGoods>) {
        if (goodsList.isEmpty()) {
            return
        }
        mGoodsList.clear()
        mGoodsList.addAll(goodsList)
        setUpGoodsRecyclerView()
        goodsRecyclerView?.post {
            var viewHolder = goodsRecyclerView?.findViewHolderForAdapterPosition(0)
            if (viewHolder is InnerBuyGoodsHolder) {
                viewHolder.itemView.performClick()
            }
        }
    }

    /**
     * A pending resume check is cancelled first, so a late check cannot refresh membership after
     * the order already answered. The pay loading loop is stopped before any dialog or toast
     * appears.
     */
    override fun orderWithCommodityCallback(success: Boolean, value: String?) {
        onResumesCheckPayRunnable?.let(TaskRunner::removeCallbacks)
        LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        hidePayLoading()

        val payResult: String

        if (success) {

            // Marks the purchase so the back paths no longer offer the stay dialog, then closes
            // both stay dialogs before the success dialog opens.
            isPaySuccess = true
            dramaInnerPlayStayDialog?.let {
                if (it.isShowing) {
                    it.dismissNoAnimation()
                }
            }
            hideStayDialog()

            showPaySuccessDialog()
            payResult = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            // With no message from the order call, a fixed toast and result text are used.
            // Otherwise the message is both toasted and tracked as the result.
            if (TextUtils.isEmpty(value)) {
                ToastUtils.showToast(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                payResult = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                ToastUtils.showToast(context, value)
                payResult = value ?: ""
            }
            if (UserGroupTestManager.getInstance().isRetryPayEnabled()) {
                if (isNewUser) {
                    // A null selection compares unequal to 1, so no retry dialog appears when
                    // nothing is selected.
                    if (selectedGoodsConfig?.goodsType == 1) {
                        // The retry dialog and the ad manager are created once and reused on later
                        // failures. The callbacks and texts below are reassigned on every failure,
                        // so they always use the current selection.
                        if (dramaInnerPlayStayDialog == null) {
                            activity?.let {
                                dramaInnerPlayStayDialog = DramaInnerPlayStayDialog(it)
                            }
                            initDramaA()
                        }
                        // The dialog's open-now price comes from the first goods of type 1. If
                        // there is none, the first goods in the list is used. realPrice is used
                        // when it is not empty, otherwise price.
                        var openNowGoods = mGoodsList.firstOrNull { it.goodsType == 1 }
                        if (openNowGoods == null && mGoodsList.isNotEmpty()) {
                            openNowGoods = mGoodsList[0]
                        }
                        if (openNowGoods != null) {
                            var openNowPrice = if (!TextUtils.isEmpty(openNowGoods.realPrice)) {
                                openNowGoods.realPrice
                            } else {
                                openNowGoods.price
                            }

                            dramaInnerPlayStayDialog!!.openNowPrice = openNowPrice ?: ""
                        }
                        // The button text shows the price of the goods that just failed, again
                        // preferring realPrice over price.
                        var failPrice = if (!TextUtils.isEmpty(selectedGoodsConfig!!.realPrice)) {
                            selectedGoodsConfig!!.realPrice
                        } else {
                            selectedGoodsConfig!!.price
                        }
                        dramaInnerPlayStayDialog?.onCloseCallback = Runnable {

                            ActivityTrack.trackPopButtonClick(
                                activityPageEntry,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                        dramaInnerPlayStayDialog?.onPayCallback = Runnable {
                            ActivityTrack.trackPopButtonClick(
                                activityPageEntry,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            // The retry always pays by Alipay with the currently selected goods,
                            // whatever row the user picked before.
                            onConfirmClick(
                                MemberGoods.PAY_TYPE_ALIPAY, selectedGoodsConfig
                            )
                        }
                        dramaInnerPlayStayDialog?.onLookGGUseCallback = Runnable {
                            ActivityTrack.trackPopButtonClick(
                                activityPageEntry,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            // Starts the animated loading dialog, then loads an ad. showDramaA
                            // hides the loading dialog again when the ad loads or fails.
                            showLoadingWithAni()
                            showDramaA()
                        }
                        dramaInnerPlayStayDialog?.onShowCallback = Runnable {
                            ActivityTrack.trackPopShow(
                                activityPageEntry,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                        dramaInnerPlayStayDialog?.buttonDesc = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (failPrice ?: "")
                        dramaInnerPlayStayDialog?.show()
                    }
                }
            }
        }
        // Released for both success and failure, so the confirm button can place a new order after
        // this callback.
        isPaying.set(false)

        // Tracked after the lock is released, with the result text chosen in the branches above.
        ActivityTrack.trackGoodsEvent4(activityPageEntry, selectedGoodsConfig?.toMemberGoods(), payResult)
    }

    override fun layoutResID(): Int {
        return R.layout.gz_drama_inner_buy_fragment_b
    }

    override fun newBasePresenter(): DramaInnerBuyPresenter {
        // The presenter gets this fragment both as its constructor argument and as its view.
        return DramaInnerBuyPresenter(this).apply { view = this@DramaInnerBuyFragmentB }
    }

    /**
     * Cleanup after super: the carousel timer is disposed and all three handlers are cleared so
     * the self-rescheduling loading loops and delayed hides cannot touch dialogs after destroy.
     * The success dialog is dismissed and dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        blurHelper?.clearCache()
        confirmTv?.clearAnimation()
        dramaLooper?.dispose()
        loadingPayV2DialogHandler.removeCallbacksAndMessages(null)
        loadingV2DialogHandler.removeCallbacksAndMessages(null)
        loadingV2DialogNoADHandler.removeCallbacksAndMessages(null)
        paySuccessDialog?.dismiss()
        paySuccessDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppCacheStore.recordPageView()
        //拦截根布局点击
        view.setOnClickListener { }
        // Sets the navigation bar to the page's black colour while the fragment is shown.
        activity?.let { BarUtils.setNavBarColor(it, ContextCompat.getColor(it, R.color.color_000000)) }
        LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activityPageEntry)
        // Page-view tracking runs through the task provider instead of inline.
        ComponentManager.getInstance().getTaskProvider().execute {
            ActivityTrack.trackEvent1(activityPageEntry)
        }
        // The protocol box starts unchecked on every view creation, and its drawable is set to
        // match.
        isAgreeProtocol = false
        vProtocolSelect?.setBackgroundResource(R.drawable.drama_inner_buy_protocol_unselect)
        vProtocolSelect?.setOnClickListener {
            // Each tap flips the agreement and swaps the drawable. Only the change to agreed is
            // tracked.
            isAgreeProtocol = !isAgreeProtocol
            vProtocolSelect?.setBackgroundResource(
                if (isAgreeProtocol) {
                    R.drawable.drama_inner_buy_protocol_select
                } else {
                    R.drawable.drama_inner_buy_protocol_unselect
                }
            )
            if (isAgreeProtocol) {
                ActivityTrack.trackEvent55(activityPageEntry)
            }
        }
        backView?.setOnClickListener {
            // Users in the stay test group get the stay dialog on the first back tap, unless they
            // already paid. Later taps, and users outside the group, close the page.
            if (UserGroupTestManager.getInstance().isStayTestGroup() && !isHadShowStayDialog && !isPaySuccess) {
                isHadShowStayDialog = true
                showStayDialog()
                return@setOnClickListener
            }
            onCloseCallback(false)
        }
        customerServiceView?.setOnClickListener {
            RequestLauncher.launch(DramaRouterPath.getHomePath(), null)
        }
        //支付方式1选-支付宝
        payWayOneAlipayCl?.setOnClickListener {
            selectedPayType = MemberGoods.PAY_TYPE_ALIPAY
        }
        //支付方式2选-支付宝
        payWayTwoAlipayCl?.setOnClickListener {
            selectedPayType = MemberGoods.PAY_TYPE_ALIPAY
            payWayTwoAlipaySelectV?.setBackgroundResource(R.drawable.drama_inner_buy_pay_way_selected)
            payWayTwoWechatSelectV?.setBackgroundResource(R.drawable.drama_inner_buy_pay_way_unselected)
        }
        //支付方式1选-微信
        payWayOneWechatCl?.setOnClickListener {
            selectedPayType = MemberGoods.PAY_TYPE_WECHAT
        }
        //支付方式2选-微信
        payWayTwoWechatCl?.setOnClickListener {
            selectedPayType = MemberGoods.PAY_TYPE_WECHAT
            payWayTwoAlipaySelectV?.setBackgroundResource(R.drawable.drama_inner_buy_pay_way_unselected)
            payWayTwoWechatSelectV?.setBackgroundResource(R.drawable.drama_inner_buy_pay_way_selected)
        }
        //确认支付
        confirmTv?.setOnClickListener {
            // Tracking runs before the null check, so a tap with no goods selected is still
            // recorded.
            ActivityTrack.trackGoodsEvent3(activityPageEntry, selectedGoodsConfig?.toMemberGoods())
            if (selectedGoodsConfig == null) {
                return@setOnClickListener
            }
            // For goods type 1 in the test group's protocol-check version, payment needs agreement
            // first. Without agreement, a tip dialog opens whose agree action ticks the box and
            // then pays. In the test group without protocol checking, the customer dialog shows
            // the goods instead; its callback, set in loadOneFragment below, pays. Outside the
            // test group, and for other goods types, the order is placed directly.
            if (selectedGoodsConfig!!.goodsType == 1) {
                //试验组
                if (UserGroupTestManager.getInstance().isTestGroup()) {
                    //协议勾选版本
                    if (UserGroupTestManager.getInstance().isProtocolCheckVersion()) {
                        if (isAgreeProtocol) {
                            onConfirmClick(selectedPayType, selectedGoodsConfig)
                        } else {
                            if (dramaPlayTipDialog == null) {
                                activity?.let {
                                    dramaPlayTipDialog = DramaPlayTipDialog(it)
                                }
                            }
                            dramaPlayTipDialog?.cancelRunnable = Runnable {
                                ActivityTrack.trackPopButtonClick(
                                    activityPageEntry,
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                            }
                            dramaPlayTipDialog?.agreeRunnable = Runnable {
                                ActivityTrack.trackPopButtonClick(
                                    activityPageEntry,
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                                isAgreeProtocol = true
                                vProtocolSelect?.setBackgroundResource(R.drawable.drama_inner_buy_protocol_select)
                                onConfirmClick(selectedPayType, selectedGoodsConfig)
                            }
                            ActivityTrack.trackPopShow(activityPageEntry, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            dramaPlayTipDialog?.show()
                        }
                    } else {
                        dramaCustomer1Dialog?.showBuyItem(selectedGoodsConfig?.toMemberGoods(), activityPageEntry)
                    }
                } else {
                    onConfirmClick(selectedPayType, selectedGoodsConfig)
                }
            } else {
                onConfirmClick(selectedPayType, selectedGoodsConfig)
            }
        }
        // This listener replaces the one set on the same view earlier in this method, so a tap
        // opens the detail page, not the home path.
        view.findViewById<View>(R.id.customer_service_view).setOnClickListener {
            DramaRouterPath.openDetailPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        blurHelper = BlurImageLoader(8f, 0.8f)
        // Both requests answer through carouselDramasCallback and goodsListCallback, which build
        // the carousel and the grid.
        presenter.requestCarouselDramas()
        presenter.requestGoodsList()
        // Starts the confirm button's pulse now, before any goods is selected.
        startConfirmBtnAnimator()
        activity?.let {
            // The lambda reads selectedPayType and selectedGoodsConfig when it runs, so it pays
            // with the selection current at that moment, not the one at view creation.
            dramaCustomer1Dialog?.loadOneFragment(it) {
                onConfirmClick(selectedPayType, selectedGoodsConfig)
            }
        }

        // The comment list is built locally and needs no presenter data.
        setUpUserCommentRecyclerView()

        AppCacheStore.markSignedToday()
    }

    /**
     * Shared by the back button and onBackPressed, so the stay dialog appears at most once per
     * fragment instance, whichever path triggers it.
     */
    private var isHadShowStayDialog = false
    /**
     * The customer dialog gets the first chance: if hideWithAnimation reports true, the press only
     * hides it. The method always returns true, so the host never handles back itself; closing
     * goes through onCloseCallback.
     */
    override fun onBackPressed(): Boolean {
        if (dramaCustomer1Dialog != null && dramaCustomer1Dialog!!.hideWithAnimation()) {
            return true
        }
        if (UserGroupTestManager.getInstance().isStayTestGroup() && !isHadShowStayDialog && !isPaySuccess) {
            isHadShowStayDialog = true
            showStayDialog()
        } else {
            onCloseCallback(false)
        }
        return true
    }

    /**
     * Emits every 3000 ms, with the first tick after 3000 ms, and handles each tick on the main
     * thread. A tick is skipped while dragging or within 3000 ms of the last drag start. Otherwise
     * it animates one page forward, never past the last item. The wrap in onPageScrollStateChanged
     * later jumps back into range. For example, with 10 items, landing on 9 leads to a jump to 3.
     */
    private fun startDramaLoop() {
        dramaLooper?.dispose()
        dramaLooper = Observable.interval(3000, 3000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (isDramaDragging || (touchTimeMillis > 0 && System.currentTimeMillis() - touchTimeMillis < 3000)) {
                    LogUtils.i(
                        TAG,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isDramaDragging +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                (System.currentTimeMillis() - touchTimeMillis)
                    )
                    return@subscribe
                }
                val nextPos = dramaCurPosition + 1
                if (nextPos < (viewPagerAdapter?.itemCount ?: 0)) {
                    viewPager?.setCurrentItem(nextPos, true)
                }

            }
    }

    /**
     * The selection is stored before checkPayTypeViewShow, because that method reads
     * selectedGoodsConfig for the default payment type. The confirm text is the price followed by
     * a fixed suffix, preferring realPrice over price.
     */
    fun goodsSelectedCallback(selectedGoodsConfig: MemberGoods) {
        this.selectedGoodsConfig = selectedGoodsConfig
        checkPayTypeViewShow(selectedGoodsConfig)
        var price = if (!TextUtils.isEmpty(selectedGoodsConfig.realPrice)) {
            selectedGoodsConfig.realPrice
        } else {
            selectedGoodsConfig.price
        }
        confirmTv?.text = "${price ?: ""}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"

        // For goods type 1, the protocol checkbox and text show in the protocol-check version of
        // the test group and outside the test group, with the description in productDescTv2. The
        // test group without protocol checking hides both and uses productDescTv. INVISIBLE keeps
        // productDescTv2's space in the layout, while GONE collapses productDescTv.
        if (selectedGoodsConfig.goodsType == 1) {
            //试验组
            if (UserGroupTestManager.getInstance().isTestGroup()) {
                //协议勾选版本
                if (UserGroupTestManager.getInstance().isProtocolCheckVersion()) {
                    protocolTextTv?.visibility = View.VISIBLE
                    vProtocolSelect?.visibility = View.VISIBLE

                    productDescTv?.visibility = View.GONE
                    if (!TextUtils.isEmpty(selectedGoodsConfig.productDesc)) {
                        productDescTv2?.text = selectedGoodsConfig.productDesc
                        productDescTv2?.visibility = View.VISIBLE
                    } else {
                        productDescTv2?.visibility = View.INVISIBLE
                    }
                } else {
                    protocolTextTv?.visibility = View.GONE
                    vProtocolSelect?.visibility = View.GONE
                    if (!TextUtils.isEmpty(selectedGoodsConfig.productDesc)) {
                        productDescTv?.text = selectedGoodsConfig.productDesc
                        productDescTv?.visibility = View.VISIBLE
                    } else {
                        productDescTv?.visibility = View.GONE
                    }
                    productDescTv2?.visibility = View.INVISIBLE
                }
            } else {
                protocolTextTv?.visibility = View.VISIBLE
                vProtocolSelect?.visibility = View.VISIBLE

                productDescTv?.visibility = View.GONE
                if (!TextUtils.isEmpty(selectedGoodsConfig.productDesc)) {
                    productDescTv2?.text = selectedGoodsConfig.productDesc
                    productDescTv2?.visibility = View.VISIBLE
                } else {
                    productDescTv2?.visibility = View.INVISIBLE
                }
            }
            // Spans in the dual link text respond to taps only with LinkMovementMethod set. The
            // transparent highlight removes the coloured flash on tap.
            protocolTextTv?.apply {
                text = DramaStringUtil.createDualLinkText()
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        } else {
            // Other goods types hide both descriptions and the checkbox but still show the
            // protocol text, using the secondary link text. Confirm skips the agreement check for
            // these goods.
            productDescTv?.visibility = View.GONE
            productDescTv2?.visibility = View.INVISIBLE
            protocolTextTv?.visibility = View.VISIBLE
            vProtocolSelect?.visibility = View.GONE
            protocolTextTv?.apply {
                text = DramaStringUtil.createSecondaryLinkText()
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        }

        // Selection tracking is handed to the task provider with the goods captured from this
        // call.
        ComponentManager.getInstance().getTaskProvider().execute {
            ActivityTrack.trackGoodsEvent2(activityPageEntry, selectedGoodsConfig.toMemberGoods())
        }
    }

    /**
     * Builds three fixed comments dated yesterday: the calendar moves back one day and is
     * formatted with a fixed pattern, then a suffix is added. The list is rebuilt from scratch
     * each time it runs.
     */
    private fun setUpUserCommentRecyclerView() {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_YEAR, -1)
        val simpleDateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())
        val time = c.time
        val dateStr = simpleDateFormat.format(time)

        mCommentList.clear()
        mCommentList.add(
            InnerBuyCommentBean(
                R.drawable.drama_inner_buy_user_head_1,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                dateStr + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        )
        mCommentList.add(
            InnerBuyCommentBean(
                R.drawable.drama_inner_buy_user_head_2,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                dateStr + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        )
        mCommentList.add(
            InnerBuyCommentBean(
                R.drawable.drama_inner_buy_user_head_3,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                dateStr + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        )

        userCommentRecyclerView?.apply {
            // Vertical scrolling is turned off so the short list never scrolls on its own and
            // drags go to the parent.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            // A 1 dp divider with 16 dp values on both sides, converted to pixels, and a colour
            // parsed from a fixed string.
            addItemDecoration(RecycleViewDivider(context, LinearLayoutManager.VERTICAL, DeviceMetrics.dp2px(1f), DeviceMetrics.dp2px(16f), DeviceMetrics.dp2px(16f), Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))))
            adapter = object : RecyclerView.Adapter<InnerBuyCommentHolder>() {
                override fun getItemCount(): Int {
                    return mCommentList.size
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerBuyCommentHolder {
                    return InnerBuyCommentHolder(LayoutInflater.from(parent.context).inflate(R.layout.gz_drama_inner_buy_user_comment_holder, parent, false))
                }

                override fun onBindViewHolder(holder: InnerBuyCommentHolder, position: Int) {
                    holder.onBind(mCommentList[position])
                }
            }.also { commentAdapter = it }
        }
    }

    /**
     * A three-column grid with vertical scrolling turned off and 12 dp spacing between cells. r
     * keeps the RecyclerView so the click listener can look up the holder of the previous
     * selection.
     */
    private fun setUpGoodsRecyclerView() {
        goodsRecyclerView?.apply {
            val r = this
            layoutManager = object : GridLayoutManager(context, 3) {
                override fun canScrollVertically(): Boolean = false
            }
            addItemDecoration(GridSpaceItemDecoration2(3, DimenUtils.getDimen(R.dimen.gz_dp_12), DimenUtils.getDimen(R.dimen.gz_dp_12)))
            goodsAdapter = object : RecyclerView.Adapter<InnerBuyGoodsHolder>() {
                override fun getItemCount(): Int {
                    return mGoodsList.size
                }

                // Attach and detach are forwarded so each holder starts its countdown only while
                // on screen and stops it when it leaves.
                override fun onViewAttachedToWindow(holder: InnerBuyGoodsHolder) {
                    super.onViewAttachedToWindow(holder)
                    holder.onViewAttachedToWindow()
                }

                override fun onViewDetachedFromWindow(holder: InnerBuyGoodsHolder) {
                    super.onViewDetachedFromWindow(holder)
                    holder.onViewDetachedFromWindow()
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerBuyGoodsHolder {
                    return InnerBuyGoodsHolder(LayoutInflater.from(parent.context).inflate(R.layout.gz_drama_inner_buy_goods_holder_b, parent, false))
                }

                override fun onBindViewHolder(holder: InnerBuyGoodsHolder, position: Int) {
                    // A tap highlights this holder, selects its goods, then clears the old
                    // highlight if it sits at another position and is still laid out.
                    // findViewHolderForAdapterPosition gives null for an off-screen item, which
                    // then keeps its old background. For example, old 0, tap 2: item 2 lights up,
                    // goods 2 is selected, item 0 is cleared, and the stored position becomes 2.
                    // Tapping the same item again only re-runs the selection.
                    holder.itemView.setOnClickListener {
                        holder.setSelected(true)
                        goodsSelectedCallback(mGoodsList[position])
                        LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mGoodsSelectedPosition)
                        //如果当前选中大于0并且与选择的不一样 则取消之前选中的
                        if (mGoodsSelectedPosition >= 0 && mGoodsSelectedPosition != position) {
                            var previousSelect = r.findViewHolderForAdapterPosition(mGoodsSelectedPosition)
                            if (previousSelect is InnerBuyGoodsHolder) {
                                previousSelect.setSelected(false)
                            }
                        }
                        // bindingAdapterPosition is read when the tap happens, so it stays correct
                        // if items moved after binding.
                        mGoodsSelectedPosition = holder.bindingAdapterPosition
                    }
                    holder.onBind(mGoodsList[position])
                    if (UserGroupTestManager.getInstance().isStayTestGroup() && position == 0) {
                        holder.setExpireTimeCallback(DramaInnerBuyFragmentBStayExpireLambda(this@DramaInnerBuyFragmentB))
                    }
                    holder.setExpireTimeCallback(DramaInnerBuyFragmentBPlayStayExpireLambda(this@DramaInnerBuyFragmentB))
                }
            }
            adapter = goodsAdapter
        }
    }

    /**
     * Shows one goods item. goodsOriginPriceTv has two roles: while a countdown runs it shows the
     * remaining time with no strike-through, and once the time is up it shows the struck-through
     * original price. The timer starts on attach and stops on detach.
     */
    class InnerBuyGoodsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val goodsTagTv by lazy { itemView.findViewById<TextView>(R.id.goods_tag_tv) }
        private val itemBgCl by lazy { itemView.findViewById<ConstraintLayout>(R.id.item_bg_cl) }
        private val goodsNameTv by lazy { itemView.findViewById<TextView>(R.id.goods_name_tv) }
        private val goodsPriceTv by lazy { itemView.findViewById<TextView>(R.id.goods_price_tv) }
        private val goodsOriginPriceTv by lazy { itemView.findViewById<TextView>(R.id.goods_origin_price_tv) }

        private val originPriceSelectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        private val originPriceUnSelectedColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        /**
         * Subscription of the one-second countdown, disposed on detach and when the time runs out.
         */
        private var timberDisposable: Disposable? = null
        /**
         * Receives each formatted countdown text, and a fixed text at the end, in the groups that
         * startTimber checks.
         */
        private var expireTimeCallback: ((String) -> Unit)? = null

        private var mBean: MemberGoods? = null

        /**
         * Uses the goods' own expireTime. A missing value counts as 0 and is therefore already
         * expired. Expired items stop the timer and show the original price struck through, or a
         * plain fixed text when there is no original price. Otherwise the countdown starts toward
         * expireTime.
         */
        private fun checkExpireTimber() {
            if ((mBean?.expireTime ?: 0L) <= System.currentTimeMillis()) {
                stopTimber()
                if (TextUtils.isEmpty(mBean?.originPrice)) {
                    goodsOriginPriceTv?.paint?.flags = 0
                    goodsOriginPriceTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    goodsOriginPriceTv?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    goodsOriginPriceTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mBean!!.originPrice
                }
            } else {
                startTimber(mBean?.expireTime ?: 0L)
            }

        }

        /**
         * Used for the stay test group. Goods of type 1 count down to a deadline stored in
         * AppCacheStore instead of their own expireTime. When 10 minutes or less remain, including
         * a deadline already passed, extendExpireOneHour is called and the deadline is read again.
         * For example, 300000 ms left is at most 600000, so it is extended. Other goods show the
         * original price with no timer.
         */
        private fun checkExpireTimber2() {

            if (mBean != null && mBean!!.goodsType == 1) {
                var countDownTime = AppCacheStore.getExpireTime()
                if (countDownTime - System.currentTimeMillis() <= 10 * 60 * 1000) {
                    LogUtils.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    AppCacheStore.extendExpireOneHour()
                    countDownTime = AppCacheStore.getExpireTime()
                }
                startTimber(countDownTime)
            } else {
                stopTimber()
                if (TextUtils.isEmpty(mBean?.originPrice)) {
                    goodsOriginPriceTv?.paint?.flags = 0
                    goodsOriginPriceTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    goodsOriginPriceTv?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    goodsOriginPriceTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mBean!!.originPrice
                }
            }

        }

        @SuppressLint("")
        private fun startTimber(expireTime: Long) {
            timberDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                val difValue = expireTime - System.currentTimeMillis()
                if (difValue > 0) {
                    val days = difValue / (1000 * 60 * 60 * 24)
                    val hours = (difValue - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
                    val minutes = (difValue - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60)
                    val seconds = (difValue - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000
                    //小时不足带0+
                    val hs = "${
                        if (hours < 10) {
                            "0$hours"
                        } else {
                            hours.toString()
                        }
                    }:${
                        if (minutes < 10) {
                            "0$minutes"
                        } else {
                            minutes.toString()
                        }
                    }:${
                        if (seconds < 10) {
                            "0$seconds"
                        } else {
                            seconds.toString()
                        }
                    }"
                    // Clears the strike-through flag that the expired state may have set, because
                    // the view now shows a countdown.
                    goodsOriginPriceTv?.paint?.flags = 0
                    goodsOriginPriceTv?.text = hs
                    // The text goes to the callback only in the stay test group or when retry-pay
                    // is on. Otherwise only the item's own view is updated.
                    if (UserGroupTestManager.getInstance().isStayTestGroup()) {
                        expireTimeCallback?.invoke(hs)
                    } else {
                        if (UserGroupTestManager.getInstance().isRetryPayEnabled()) {
                            expireTimeCallback?.invoke(hs)
                        }
                    }
                } else {
                    // At or after the deadline, a fixed text replaces the countdown, the callback
                    // gets a fixed text under the same group rules, and the subscription disposes
                    // itself.
                    goodsOriginPriceTv?.paint?.flags = 0
                    goodsOriginPriceTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    if (UserGroupTestManager.getInstance().isStayTestGroup()) {
                        expireTimeCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        if (UserGroupTestManager.getInstance().isRetryPayEnabled()) {
                            expireTimeCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                    timberDisposable?.dispose()
                }

            }
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        fun onBind(mBean: MemberGoods) {
            this.mBean = mBean


            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == mBean.tagType) {
                goodsTagTv?.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.drama_inner_buy_hot), null, null, null)
            } else {
                goodsTagTv?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            if (TextUtils.isEmpty(mBean.tagText)) {
                goodsTagTv?.visibility = View.GONE
            } else {
                goodsTagTv?.text = mBean.tagText
                goodsTagTv?.visibility = View.VISIBLE
            }
            goodsNameTv?.text = if (!TextUtils.isEmpty(mBean.showName)) {
                mBean.showName
            } else {
                mBean.goodsName
            }
            var price = if (!TextUtils.isEmpty(mBean.realPrice)) {
                mBean.realPrice
            } else {
                mBean.price
            }
            // realPrice is preferred over price, a null gives an empty text, and a gradient is
            // applied over the price text.
            goodsPriceTv?.text = "${price ?: ""}"
            TextStyleUtils.applyGradient(goodsPriceTv, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        }

        private fun stopTimber() {
            timberDisposable?.dispose()
        }

        /**
         * The group decides the countdown source: the shared stored deadline in the stay test
         * group, the goods' own expireTime otherwise.
         */
        fun onViewAttachedToWindow() {
            if (UserGroupTestManager.getInstance().isStayTestGroup()) {
                checkExpireTimber2()
            } else {
                checkExpireTimber()
            }

        }

        fun onViewDetachedFromWindow() {
            stopTimber()
        }

        /**
         * Only the card background and the countdown or original-price colour change; the other
         * texts keep their style.
         */
        fun setSelected(select: Boolean) {
            if (select) {
                itemBgCl?.setBackgroundResource(R.drawable.drama_inner_buy_goods_selected_bg_b)
                goodsOriginPriceTv?.setTextColor(originPriceSelectedColor)
            } else {
                itemBgCl?.setBackgroundResource(R.drawable.drama_inner_buy_goods_unselected_bg_b)
                goodsOriginPriceTv?.setTextColor(originPriceUnSelectedColor)
            }
        }

        fun getExpireTimeCallback(): ((String) -> Unit)? {
            return expireTimeCallback
        }

        /**
         * Replaces any earlier callback, so each holder notifies one listener.
         */
        fun setExpireTimeCallback(expireTimeCallback: ((String) -> Unit)?) {
            this.expireTimeCallback = expireTimeCallback
        }
    }

    /**
     * Binds a comment bean's avatar resource, name, text and time straight into its four views.
     */
    class InnerBuyCommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val userHeadIv by lazy { itemView.findViewById<ImageView>(R.id.user_head_iv) }
        private val userNameTv by lazy { itemView.findViewById<TextView>(R.id.user_name_tv) }
        private val userCommentTv by lazy { itemView.findViewById<TextView>(R.id.user_comment_tv) }
        private val timeTv by lazy { itemView.findViewById<TextView>(R.id.time_tv) }

        fun onBind(bean: InnerBuyCommentBean) {
            userHeadIv?.setImageResource(bean.headResId)
            userNameTv?.text = bean.name
            userCommentTv?.text = bean.comment
            timeTv?.text = bean.time
        }
    }

    /**
     * Inner so that binding can use the fragment's blurHelper. The item's title field is passed to
     * the loader as the image source, and heatNum is shown as a formatted count.
     */
    inner class InnerBuyDramaHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val playCountTv by lazy { itemView.findViewById<TextView>(R.id.play_count_tv) }
        private val coverRiv by lazy { itemView.findViewById<RoundImageView>(R.id.cover_riv) }
        private val coverBgV by lazy { itemView.findViewById<View>(R.id.cover_bg_v) }

        fun onBind(dramaItem: DramaItem?) {

            // A null item, passed for positions beyond the list, leaves the holder's views as they
            // were.
            if (dramaItem != null) {
                val avatar = dramaItem.title
                if (!TextUtils.isEmpty(avatar)) {
                    coverRiv?.let {
                        blurHelper?.load2(itemView.context, it, avatar!!)
                    }
                }
                playCountTv?.text = DecimalMath.formatCount(dramaItem.heatNum)
            }

        }

        /**
         * The cover background marks the centred page. onPageSelected shows it on the new page and
         * hides it on the old one.
         */
        fun showCoverBg() {
            coverBgV?.visibility = View.VISIBLE
        }

        fun hideCoverBg() {
            coverBgV?.visibility = View.INVISIBLE
        }
    }

    /**
     * Each neighbour page stays loaded on either side. The inner RecyclerView gets 92 dp of
     * horizontal padding with clipToPadding off, so the side pages peek into view. getChildAt(0)
     * relies on ViewPager2 keeping its RecyclerView as the first child.
     */
    private fun setUpViewPager() {
        viewPager?.apply {
            offscreenPageLimit = 1
            val recyclerView = getChildAt(0) as RecyclerView
            val padding = DimenUtils.getDimen(R.dimen.gz_dp_92)
            recyclerView.setPadding(padding, 0, padding, 0)
            recyclerView.clipToPadding = false
            viewPagerRecyclerView = recyclerView

            setPageTransformer(InnerBuyViewPagerTransformerB())
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Starting a drag sets the flag and the time that pause the loop. Any other state
                // clears the flag, while the time keeps pausing the loop for 3000 ms.
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        isDramaDragging = true
                        touchTimeMillis = System.currentTimeMillis()
                    } else {
                        isDramaDragging = false
                    }
                    //无限轮播
                    val itemCount = viewPagerAdapter?.itemCount ?: 0
                    // With at least 6 items, reaching idle on an edge page jumps without animation
                    // to a page further in: 0 to n-4, 1 to n-3, n-2 to 2, n-1 to 3. For example,
                    // with n = 10, page 9 jumps to 3 and page 0 jumps to 6. Shorter lists do not
                    // wrap, and the loop stops at the last page.
                    if (state == ViewPager2.SCROLL_STATE_IDLE && itemCount >= 6) {
                        if (dramaCurPosition == 0) {
                            setCurrentItem(itemCount - 4, false)
                        } else if (dramaCurPosition == 1) {
                            setCurrentItem(itemCount - 3, false)
                        } else if (dramaCurPosition == itemCount - 2) {
                            setCurrentItem(2, false)
                        } else if (dramaCurPosition == itemCount - 1) {
                            setCurrentItem(3, false)
                        }
                    }
                }

                // The old position is saved before dramaCurPosition changes, so the old page's
                // cover background can be hidden.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val lastPosition = dramaCurPosition
                    dramaCurPosition = position
                    viewPagerRecyclerView?.let {
                        val viewPagerRv = it
                        var previousViewHolder = viewPagerRv.findViewHolderForAdapterPosition(lastPosition)
                        if (previousViewHolder is InnerBuyDramaHolder) {
                            previousViewHolder.hideCoverBg()
                        }
                        // On the first selection, triggered by setCurrentItem before the pager is
                        // laid out, the new holder may not exist yet. Posting waits for layout.
                        // Later selections find the holder at once.
                        if (isInitSelected) {
                            viewPagerRv.post {
                                var viewHolder = viewPagerRv.findViewHolderForAdapterPosition(dramaCurPosition)
                                if (viewHolder is InnerBuyDramaHolder) {
                                    viewHolder.showCoverBg()
                                }
                            }
                        } else {
                            var viewHolder = viewPagerRv.findViewHolderForAdapterPosition(dramaCurPosition)
                            if (viewHolder is InnerBuyDramaHolder) {
                                viewHolder.showCoverBg()
                            }
                        }

                    }
                    //其他组件
                    if (dramaCurPosition < mDramaItemList.size) {
                        var dramaItem: DramaItem? = mDramaItemList[dramaCurPosition]
                        dramaNameTv?.let {
                            it.text = dramaItem?.dramaCode ?: ""
                        }
                        dramaDescTv?.let {
                            it.text = dramaItem?.getAwardNo()?.toString() ?: ""
                        }
                        dramaCoverBgIv?.let {
                            if (!TextUtils.isEmpty(dramaItem?.title)) {
                                blurHelper?.showCached(it, dramaItem?.title!!)
                            }
                        }
                    }

                    if (isInitSelected) {
                        isInitSelected = false
                    }

                }
            })
            viewPagerAdapter = object : RecyclerView.Adapter<InnerBuyDramaHolder>() {
                override fun getItemCount(): Int {
                    return mDramaItemList.size
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerBuyDramaHolder {
                    return InnerBuyDramaHolder(LayoutInflater.from(parent.context).inflate(R.layout.gz_drama_inner_buy_drama_holder, parent, false))
                }

                override fun onBindViewHolder(holder: InnerBuyDramaHolder, position: Int) {
                    holder.onBind(
                        if (position < mDramaItemList.size) {
                            mDramaItemList[position]
                        } else null
                    )
                }
            }.also { this.adapter = it }
            // Set after the adapter is attached, so the pager opens on the presenter's centre
            // position and fires onPageSelected for it.
            setCurrentItem(dramaDefaultSelectedPosition, false)
        }
    }

    /**
     * Timer of the carousel loop, replaced by startDramaLoop and disposed in onDestroy.
     */
    private var dramaLooper: Disposable? = null
    /**
     * Payment type used by confirm. It is set through the payment rows and checkPayTypeViewShow,
     * and it keeps its last value when a goods supports neither type.
     */
    private var selectedPayType = 0
    private var selectedGoodsConfig: MemberGoods? = null
    private var isAgreeProtocol = false
    private var dramaPlayTipDialog: DramaPlayTipDialog? = null
    //确认按钮动效
    private fun startConfirmBtnAnimator() {
        confirmTv?.apply {
            if (confirmTv?.animation == null) {
                animation = ScaleAnimation(
                    1.0f,
                    1.05f,
                    1.0f,
                    1.05f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).apply {
                    duration = 300
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                }
            }
            if (animation.hasStarted()) {
                animation.cancel()
            }
            animation.start()
        }
    }

    /**
     * Set by onConfirmClick's compare-and-set and cleared in orderWithCommodityCallback, so only
     * one order is pending at a time. onResume also reads it.
     */
    private val isPaying = AtomicBoolean(false)
    private var loadingV2PayDialogTitleNew: String = ""
    /**
     * Created on first use, which needs a non-null context, so it must not be first shown after
     * the fragment is detached.
     */
    private val loadingPayV2Dialog by lazy {
        CoverPageLoadingDialog(context!!, StringDecoder.decode(byteArrayOf(), byteArrayOf()), false, false)
    }

    private val loadingPayV2DialogHandler by lazy {
        Handler()
    }

    /**
     * Every 300 ms a dot is added to the text, or the text is reset once it contains a fixed
     * marker. The dialog is then shown again and the next step is scheduled. This chain runs until
     * hidePayLoading clears the handler.
     */
    private fun loadingPayV2DialogTitle() {
        loadingPayV2DialogHandler.postDelayed({
            if (loadingV2PayDialogTitleNew.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                loadingV2PayDialogTitleNew = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                loadingV2PayDialogTitleNew = loadingV2PayDialogTitleNew + "."
            }
            loadingPayV2Dialog.showDesc(loadingV2PayDialogTitleNew)
            loadingPayV2Dialog.show()
            loadingPayV2DialogTitle()
        }, 300)
    }

    private fun showPayLoading() {
        showLoadingPayWithAni()
    }

    /**
     * The handler is cleared before dismiss, so no pending step can show the dialog again.
     */
    private fun hidePayLoading() {
        loadingPayV2DialogHandler.removeCallbacksAndMessages(null)
        loadingPayV2Dialog.dismiss()
    }

    private var loadingV2DialogTitleNew: String = ""
    private val loadingV2DialogHandler by lazy {
        Handler()
    }
    private val loadingV2DialogNoADHandler by lazy {
        Handler()
    }
    private val loadingV2Dialog by lazy {
        LoadingV2Dialog(context!!, R.color.color_000000).also { it.setCancelable(false) }
    }

    /**
     * Same 300 ms dot loop for the general loading dialog, which updates the hint each step; it is
     * stopped only by hideLoading or onDestroy.
     */
    private fun loadingV2DialogTitle() {
        loadingV2DialogHandler.postDelayed({
            if (loadingV2DialogTitleNew.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                loadingV2DialogTitleNew = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                loadingV2DialogTitleNew = loadingV2DialogTitleNew + "."
            }
            loadingV2Dialog.setHint(loadingV2DialogTitleNew)
            loadingV2Dialog.show()
            loadingV2DialogTitle()
        }, 300)
    }

    /**
     * Clears any running dot loop, then shows the given hint after 300 ms. Exceptions from the
     * dialog are swallowed.
     */
    private fun showLoading(hint: String) {
        try {
            loadingV2DialogHandler.removeCallbacksAndMessages(null)
            loadingV2DialogHandler.postDelayed({
                loadingV2Dialog.setHint(hint)
                loadingV2Dialog.show()
            }, 300)
        } catch (e: Exception) {
        }
    }

    /**
     * Resets the hint to its starting text and starts the dot loop. The first show happens on the
     * first 300 ms step.
     */
    private fun showLoadingWithAni() {
        try {
            loadingV2DialogTitleNew = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            loadingV2Dialog.setHint(loadingV2DialogTitleNew)
            loadingV2DialogTitle()
        } catch (e: Exception) {
        }
    }

    /**
     * Same start for the pay loading dialog, used by showPayLoading.
     */
    private fun showLoadingPayWithAni() {
        try {
            loadingV2PayDialogTitleNew = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            loadingPayV2Dialog.showDesc(loadingV2PayDialogTitleNew)
            loadingPayV2DialogTitle()
        } catch (e: Exception) {
        }
    }

    /**
     * The hide runs on its own handler after 1000 ms, so the removal that hideLoading does on
     * loadingV2DialogHandler cannot cancel it. The hint appears after 300 ms and hides at about
     * 1000 ms.
     */
    private fun showLoadingAutoHide(hint: String) {
        showLoading(hint)
        loadingV2DialogNoADHandler.removeCallbacksAndMessages(null)
        loadingV2DialogNoADHandler.postDelayed({
            hideLoading()
        }, 1000)
    }

    /**
     * Stops the dot loop before dismissing, and clears the hint so the next show starts empty.
     */
    private fun hideLoading() {
        try {
            loadingV2DialogHandler.removeCallbacksAndMessages(null)
            loadingV2Dialog.setHint("")
            loadingV2Dialog.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Pending delayed payment check. It is replaced on each resume and removed by onConfirmClick
     * and orderWithCommodityCallback.
     */
    private var onResumesCheckPayRunnable: Runnable? = null

    /**
     * Payment mode sent to the presenter: -1 until a type is chosen, 2 for Alipay and 1 for
     * WeChat.
     */
    private var payMode = -1

    /**
     * Only WeChat orders get this check. On return to the page with an order still pending, the
     * membership refresh is asked for after 2000 ms, and only if the lock is still held then.
     */
    override fun onResume() {
        super.onResume()
        //检测支付
        if (payMode == 1) {
            onResumesCheckPayRunnable?.let(TaskRunner::removeCallbacks)
            if (isPaying.get()) {
                val checkPayRunnable = Runnable {
                    if (isPaying.get()) {
                        presenter.startRefreshMemberUserTimber("")
                    }
                }
                onResumesCheckPayRunnable = checkPayRunnable
                TaskRunner.runDelayed(checkPayRunnable, 2000)
            }
        }
    }

    /**
     * The checks return before the lock is taken, so a missing WeChat app, a null activity or null
     * goods leave isPaying false.
     */
    private fun onConfirmClick(payType: Int, goods: MemberGoods?) {
        onResumesCheckPayRunnable?.let(TaskRunner::removeCallbacks)
        if (payType == MemberGoods.PAY_TYPE_WECHAT && !AppContextHolder.isWechatInstalled(context)) {
            ToastUtils.showToast(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        val activity = activity
        if (activity == null || goods == null) {
            return
        }

        if (payType == MemberGoods.PAY_TYPE_ALIPAY) {
            payMode = 2
        } else if (payType == MemberGoods.PAY_TYPE_WECHAT) {
            payMode = 1
        }

        if (payMode == -1) {
            //如果无法判断支付方式则不进入支付
            return
        }
        //原子锁,保证线程安全
        val lock = isPaying.compareAndSet(false, true)
        if (!lock) {
            return
        }
        LogUtils.i(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The order goes out first and the loading loop starts after it.
        // orderWithCommodityCallback stops the loop.
        presenter.orderWithCommodity(
            activity, goods.commodityId, payMode
        )
        showPayLoading()
    }

    /**
     * When both types are supported, the two-option row is shown. A non-zero defaultPayTypeFlag
     * picks the goods' default, which becomes Alipay if WeChat is not installed and Alipay is
     * allowed. Any other value falls to WeChat. The matching row is then clicked so its indicator
     * updates. For a single type, that row is shown and clicked. With neither type, the views and
     * the type stay as they were.
     */
    private fun checkPayTypeViewShow(goods: MemberGoods) {
        if (goods.isSupportAlipay() && goods.isSupportWechat()) {
            payWayOneAlipayCl?.visibility = View.GONE
            payWayOneWechatCl?.visibility = View.GONE
            payWayTwoLl?.visibility = View.VISIBLE
            if (selectedGoodsConfig != null && selectedGoodsConfig!!.defaultPayTypeFlag != 0) {
                selectedPayType = selectedGoodsConfig!!.getDefaultPayType()
                //存在wechat，但是没安装则改为alipay
                if (selectedPayType == MemberGoods.PAY_TYPE_WECHAT && !AppContextHolder.isWechatInstalled(context)
                    && selectedGoodsConfig!!.payTypes.contains(MemberGoods.PAY_TYPE_ALIPAY)
                ) {
                    selectedPayType = MemberGoods.PAY_TYPE_ALIPAY
                }
            }
            if (selectedPayType != MemberGoods.PAY_TYPE_ALIPAY && selectedPayType != MemberGoods.PAY_TYPE_WECHAT) {
                selectedPayType = MemberGoods.PAY_TYPE_WECHAT
            }
            if (selectedPayType == MemberGoods.PAY_TYPE_WECHAT) {
                payWayTwoWechatCl?.performClick()
            } else {
                payWayTwoAlipayCl?.performClick()
            }
        } else if (goods.isSupportAlipay()) {
            payWayOneAlipayCl?.visibility = View.VISIBLE
            payWayOneAlipayCl?.performClick()
            payWayOneWechatCl?.visibility = View.GONE
            payWayTwoLl?.visibility = View.GONE
        } else if (goods.isSupportWechat()) {
            payWayOneAlipayCl?.visibility = View.GONE
            payWayOneWechatCl?.visibility = View.VISIBLE
            payWayOneWechatCl?.performClick()
            payWayTwoLl?.visibility = View.GONE
        }
    }

    /**
     * Built once on first show. The open-now goods is captured then: the first goods of type 1, or
     * else the first goods. The dialog's price and pay action keep using it even if the goods list
     * changes later.
     */
    var stayDialog: DramaInnerBuyStayDialog? = null
    private fun showStayDialog() {
        if (stayDialog == null) {
            activity?.let {
                stayDialog = DramaInnerBuyStayDialog(it)
                var openNowGoods = mGoodsList.firstOrNull { it.goodsType == 1 }
                if (openNowGoods == null && mGoodsList.isNotEmpty()) {
                    openNowGoods = mGoodsList[0]
                }
                if (openNowGoods != null) {
                    var openNowPrice = if (!TextUtils.isEmpty(openNowGoods.realPrice)) {
                        openNowGoods.realPrice
                    } else {
                        openNowGoods.price
                    }

                    stayDialog!!.setOpenNowPrice(openNowPrice ?: "")
                }
                stayDialog!!.onPayCallback = Runnable {
                    ActivityTrack.trackPopButtonClick(
                        activityPageEntry,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // Paying from the stay dialog always uses Alipay with the captured goods, and
                    // does nothing if none was found.
                    openNowGoods?.let { goods ->
                        onConfirmClick(MemberGoods.PAY_TYPE_ALIPAY, goods)
                    }

                }
                stayDialog!!.onLeaveCallback = Runnable {
                    ActivityTrack.trackPopButtonClick(
                        activityPageEntry,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // Leave closes the page with no success. The close action below only tracks
                    // and leaves the page open.
                    onCloseCallback(false)
                }
                stayDialog!!.onCloseCallback = Runnable {
                    ActivityTrack.trackPopButtonClick(
                        activityPageEntry,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                }
                stayDialog!!.onShowCallback = Runnable {
                    ActivityTrack.trackPopShow(activityPageEntry, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
        stayDialog?.show()
    }

    private fun hideStayDialog() {
        stayDialog?.dismiss()
    }

    private var paySuccessDialog: DramaPaySuccessDialog? = null

    /**
     * Created once. Closing it reports success through onCloseCallback(true).
     */
    private fun showPaySuccessDialog() {
        if (paySuccessDialog == null) {
            activity?.let {
                paySuccessDialog = DramaPaySuccessDialog(it)
                paySuccessDialog!!.closeRunnable = Runnable {
                    onCloseCallback(true)
                }
            }
        }
        paySuccessDialog?.show()
    }

    var dramaInnerPlayStayDialog: DramaInnerPlayStayDialog? = null
    /**
     * Every exit path comes here: it tracks the close and reports the result to the host's
     * callback, if one is set.
     */
    private fun onCloseCallback(hadPaySuccess: Boolean) {
        ActivityTrack.trackEvent51(activityPageEntry)
        mInnerBuyCallback?.onInnerBuyResult(this, hadPaySuccess)
    }

    private var dramaA: AdManager? = null
    /**
     * Builds the ad manager with the host activity and a fixed ad position. It runs once, together
     * with the retry dialog's creation.
     */
    private fun initDramaA() {
        var adOption = AdParams().apply {
            setHostActivity(activity)
            setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        dramaA = AdManager(adOption)
    }

    /**
     * When the ad loads, the loading dialog hides, the ad is shown, and success is reported to the
     * host at once, without waiting for onAdClosed. On failure, the loading dialog hides and a
     * fixed hint shows briefly. With no manager built, nothing loads.
     */
    private fun showDramaA() {
        dramaA?.let { drama ->
            drama.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    hideLoading()
                    drama.showAdWithoutTip(activity)
                    onCloseCallback(true)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                }

                override fun onAdFailed(errorMsg: String?) {
                    super.onAdFailed(errorMsg)
                    hideLoading()
                    showLoadingAutoHide(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                }
            })
            drama.loadAd()
        }
    }


}
