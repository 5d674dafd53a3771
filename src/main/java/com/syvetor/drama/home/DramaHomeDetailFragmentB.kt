/*
 * Shows one category of dramas as a two-column grid whose background fades in as the user scrolls.
 * On view creation it reads the category name and order from the arguments, builds the adapter and
 * scroll listener, then either uses a preset dramaList or asks the presenter for every category
 * and keeps only the group whose name matches. Every live view holder is tracked in
 * pageItemViewHolder so that resume and scroll-stop signals reach the visible cards. When the
 * order is 0, the first card can show a new-user light animation, which is stopped by an event bus
 * message, a click on any card, or the card being rebound to another position.
 */
package com.syvetor.drama.home

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvetor.basis.base.dialog.LoadingV2Dialog
import com.syvetor.basis.utils.CoverImageLoader
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.R
import com.syvetor.drama.base.BaseViewHolder
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaHeatItem
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.DramaTipStyler
import com.syvetor.drama.util.GridSpaceItemDecoration
import com.syvetor.drama.util.UserUtil
import com.syvetor.drama.view.LightAnimatorView
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DramaEventTracker
import unnamed.DramaEventTracker2
import unnamed.LightEffectEvent
import unnamed.StopNewUserAnimatorEvent

/**
 * 短剧主页详情页
 */
class DramaHomeDetailFragmentB : BaseDramaHomeDetailFragment() {
    private var mTypeName: String = ""

    /**
     * 排序，如果等于0，展示新人活动
     */
    private var mTypeOrder: Int = 0

    /**
     * Looked up again on every access, so it is null before the view exists and after it is
     * destroyed, and every ?. call on it then does nothing.
     */
    private val mRecyclerView
        get() = view?.findViewById<RecyclerView>(R.id.recycler_view)
    private var mAdapter: RecyclerView.Adapter<BaseViewHolder>? = null

    /**
     * 记录recyclerView滚动的高度,用于设置背景透明度
     */
    private var recyclerViewScrollY = 0

    /**
     * Holds each live holder at most once: holders are added when created, moved to the end when
     * bound and dropped when recycled.
     */
    private val pageItemViewHolder = ArrayList<BaseViewHolder>()

    /**
     * 记录的RecyclerView滚动的最后状态,处理[RecyclerView.SCROLL_STATE_IDLE]状态回调两次的问题
     */
    protected var recyclerViewOnScrollStateChangedLastState: Int = -1

    /**
     * Scroll distance in pixels over which the background alpha rises from 0 to 255.
     */
    private val gradientHeight = DimenUtils.getDimenPx(R.dimen.gz_dp_584)

    /**
     * When the host sets this before the view is created, requestData uses it directly and the
     * presenter is not asked.
     */
    var dramaList: List<DramaHeatItem>? = null

    private val loadingV2Dialog by lazy {
        LoadingV2Dialog(activity!!, R.color.color_ffffff).apply {
            setCancelable(false)
        }
    }
    private val loadingV2DialogHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    companion object {
        @JvmField
        val TYPE_NAME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val TYPE_ORDER = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val MY_TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Stores the name and order in the arguments so they are restored with the fragment;
         * onViewCreated reads them back.
         */
        fun newInstance(typeName: String?,  typeOrder: Int): DramaHomeDetailFragmentB {
            val fragment = DramaHomeDetailFragmentB()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), typeName)
            bundle.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), typeOrder)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutResID(): Int {
        return R.layout.gz_drama_home_detail_fragment
    }

    override fun newBasePresenter(): DramaHomeDetailPresenter {
        // Stores the presenter in the inherited field and attaches this fragment as its view
        // before returning it.
        presenter = DramaHomeDetailPresenter()
        presenter.attachView(this)
        return presenter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration lasts from attach to detach, so events only reach a fragment that is
        // attached; EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stopNewUserAnimator(event: StopNewUserAnimatorEvent) {
        // Only the order-0 tab has a new-user card; if position 0 is not laid out or holds a
        // different holder type, nothing happens.
        if (mTypeOrder == 0) {
            val viewHolder = mRecyclerView?.findViewHolderForAdapterPosition(0)
            if (null != viewHolder && viewHolder is DramaHomeDetailFragmentB.DramaHolderB) {
                viewHolder.stopNewUserAnimator()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.i(MY_TAG, mTypeName + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Forwards the resume to every tracked holder so that a visible first card can re-check
        // whether its animation should keep running.
        pageItemViewHolder.forEach { holder ->
            holder.onResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            mTypeName = it.getString(TYPE_NAME) ?: ""
            mTypeOrder = it.getInt(TYPE_ORDER, 0)
        }

        initRecyclerView()
        requestData()
    }

    private fun initRecyclerView() {
        mRecyclerView?.layoutManager = getGridLayoutManager(2)
        mRecyclerView?.addItemDecoration(
            GridSpaceItemDecoration(
                2, DimenUtils.getDimenPx(R.dimen.gz_dp_10),
                DimenUtils.getDimenPx(R.dimen.gz_dp_4),
                DimenUtils.getDimenPx(R.dimen.gz_dp_12),
                DimenUtils.getDimenPx(R.dimen.gz_dp_12)
            )
        )

        mAdapter = object : RecyclerView.Adapter<BaseViewHolder>() {
            override fun getItemCount(): Int {
                return mDramaList.size
            }

            override fun getItemViewType(position: Int): Int {
                return getRecyclerViewItemViewType(position)
            }

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                if (holder is DramaHomeDetailFragmentB.DramaHolderB) {
                    holder.onBind(mDramaList[position], mTypeName, position)
                } else {
                    holder.onBind(mDramaList[position], position)
                }
                // Removing before adding keeps each holder in the list once, even when it is bound
                // again without being recycled.
                pageItemViewHolder.remove(holder)
                pageItemViewHolder.add(holder)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                // Case-number positions get the holder from the base class, and all other
                // positions get a DramaHolderB card.
                val holder = if (isHolderTypeCaseNumber(viewType))
                    getDramaCaseNumberHolder(parent)
                else
                    DramaHolderB(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.gz_drama_holder_home_detail_b, parent, false)
                    )
                pageItemViewHolder.add(holder)
                holder.setRecyclerView(mRecyclerView)
                return holder
            }

            override fun onViewRecycled(holder: BaseViewHolder) {
                super.onViewRecycled(holder)
                pageItemViewHolder.remove(holder)
            }
        }
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // RecyclerView can report IDLE twice in a row, so onScrollStop runs only when the
                // state changes to IDLE; the initial -1 lets the first IDLE through.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerViewOnScrollStateChangedLastState != RecyclerView.SCROLL_STATE_IDLE) {
                    pageItemViewHolder.forEach {
                        it.onScrollStop()
                    }
                }
                recyclerViewOnScrollStateChangedLastState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Sums every dy since the adapter was set to get the current scroll offset.
                recyclerViewScrollY += dy
                val i = if (recyclerViewScrollY <= gradientHeight) {
                    // The alpha grows linearly with integer division: with a gradientHeight of 600
                    // and an offset of 150, 150 * 255 / 600 = 63.
                    recyclerViewScrollY * 255 / gradientHeight
                } else {
                    255
                }
                LogUtils.i(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + recyclerViewScrollY +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gradientHeight +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i
                )
                recyclerView.background?.alpha = i
            }
        })

        // The background starts fully transparent, matching an offset of 0.
        mRecyclerView?.background?.alpha = 0
        mRecyclerView?.adapter = mAdapter
    }

    private fun requestData() {
        // A preset list skips the network request and is filtered through the same callback.
        if (dramaList != null) {
            allDramaListByHeatTypeCallback(dramaList!!)
            return
        }
        LogUtils.i(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mTypeName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        presenter.requestAllDramaListByHeatType()
    }

    override fun allDramaListByHeatTypeCallback(dramaList: List<DramaHeatItem>) {
        // Every group whose name matches and has items replaces the list, so if several match the
        // last one wins; if none match, the list and adapter are left unchanged.
        dramaList.forEach { dataItem ->
            if (dataItem.name == mTypeName && !dataItem.items.isNullOrEmpty()) {
                mDramaList.clear()
                mDramaList.addAll(dataItem.items)

                // Runs after the list is refilled so that the base class can insert its
                // case-number item before the adapter refreshes.
                checkCaseNumberItemAdd()
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Inner class so it can read mTypeOrder and mTypeName of the fragment.
     */
    inner class DramaHolderB(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Created the first time the animation starts and reused after that; it stays null on
         * holders that never show it.
         */
        var lightAnimatorView: LightAnimatorView? = null
        val coverRiv by lazy {
            itemView.findViewById<ImageView>(R.id.cover_riv)
        }

        val noV by lazy {
            itemView.findViewById<View>(R.id.no_v)
        }

        val getMoneyDescTv by lazy {
            itemView.findViewById<TextView>(R.id.get_money_desc_tv)
        }

        val tipTv by lazy {
            itemView.findViewById<TextView>(R.id.tip_tv)
        }

        val titleTv by lazy {
            itemView.findViewById<TextView>(R.id.title_tv)
        }

        val descTv by lazy {
            itemView.findViewById<TextView>(R.id.desc_tv)
        }

        /**
         * A holder reused from position 0 at another position stops its animation here. At
         * position 0 the callback starts it only when isNew is true and status is not 1, and
         * newUserType 2 also posts a LightEffectEvent carrying this card view.
         */
        private fun checkNewUserAnimator(position: Int) {
            if (mTypeOrder == 0) {
                if (position != 0) {
                    stopNewUserAnimator()
                } else {
                    UserUtil.checkNewUserRedPocket { isNew, newUserType, status ->
                        if (isNew && status != 1) {
                            startNewUserAnimator()

                            if (newUserType == 2) {
                                LogUtils.i(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                                EventBus.getDefault().post(
                                    LightEffectEvent(
                                        itemView,
                                        (DimenUtils.getDimenFloat(R.dimen.gz_dp_8)).toInt()
                                    )
                                )
                            }

                        } else {
                            stopNewUserAnimator()
                        }
                    }
                }
            }
        }

        @SuppressLint("")
        fun onBind(data: DramaItem, typeName: String, position: Int) {
            super.onBind(data, position)
            // Only the first card of the order-0 tab is offered to DramaTipStyler.
            if (mTypeOrder == 0 && position == 0) {
                // 仅第一个封面
                DramaTipStyler.offerPendingData(Pair(data, typeName))
            }
            setModuleName(typeName + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Module order is 1-based, so the card at position 0 reports 1.
            setModuleOrder(position + 1)
            if (position < 3) {
                noV?.background
            }
            noV?.let { DramaTipStyler.applyBadge(it, position) }
            tipTv?.let { DramaTipStyler.applyTagStyle(it, data.gzType, data.gzdpDrama.tip) }
            CoverImageLoader.loadCover(itemView.context, coverRiv, data.gzdpDrama.coverUrl)
            titleTv?.text = data.gzdpDrama.title
            descTv?.text = data.gzdpDrama.desc
            itemView.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    // The open is tracked with the same 1-based position that is then passed to
                    // the play screen, using the drama id as a string.
                    DramaEventTracker.trackModuleOpen(data, mTypeName + StringDecoder.decode(byteArrayOf(), byteArrayOf()), position + 1)
                    v?.let {
                        DramaPlayActivity.openDramaPlay(
                            data.gzdpDrama.dramaId.toString(),
                            mTypeName + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            position + 1,
                            "",
                            itemView.context
                        )
                        // The extra view event is sent only after the asynchronous check puts the
                        // user in the withdraw guide group.
                        UserUtil.checkWithdrawGuideGroup { isWithdrawGuideGroup ->
                            if (isWithdrawGuideGroup){
                                DramaEventTracker2.trackDramaView(data)
                            }
                        }
                    }

                    // Any click in the order-0 tab stops the first card's animation. It uses the
                    // RecyclerView given to the holder in onCreateViewHolder.
                    if (mTypeOrder == 0) {
                        val viewHolder = recyclerView?.findViewHolderForAdapterPosition(0)
                        if (null != viewHolder && viewHolder is DramaHomeDetailFragmentB.DramaHolderB) {
                            viewHolder.stopNewUserAnimator()
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })

            // The amount is the price times the exchange rate, cut off by toInt: a product of 7.9
            // shows 7.
            DataCenter.getInstance().getExchangeRate {
                getMoneyDescTv?.text =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (data.gzdpDrama.price * it).toInt() + ""
            }

            // Runs last, so the card content is set before the new-user check decides whether to
            // show the animation.
            checkNewUserAnimator(position)
        }

        override fun onResume() {
            super.onResume()
            // Re-checks only while the light view exists and is visible, so an animation that was
            // stopped (GONE) is not restarted on resume.
            if (mTypeOrder == 0 && lightAnimatorView?.visibility == View.VISIBLE) {
                UserUtil.checkNewUserRedPocket { isNew, _, status ->
                    if (isNew && status != 1) {
                        startNewUserAnimator()
                    } else {
                        stopNewUserAnimator()
                    }
                }
            }
        }

        /**
         * Requires itemView to be a ViewGroup; the light view is added once as a full-size child
         * on top of the card's existing children.
         */
        fun startNewUserAnimator() {
            if (lightAnimatorView == null) {
                lightAnimatorView = LightAnimatorView(itemView.context)
                (itemView as ViewGroup).addView(
                    lightAnimatorView, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
            lightAnimatorView?.let {
                it.visibility = View.VISIBLE
                it.startAnimations()
            }
        }

        /**
         * Does nothing if the animation was never started; setting GONE is what the onResume
         * visibility check relies on.
         */
        fun stopNewUserAnimator() {
            lightAnimatorView?.let {
                it.stopAnimations()
                it.visibility = View.GONE
            }
        }
    }

    //region loading相关
    private fun showLoading(hint: String) {
        try {
            loadingV2DialogHandler.removeCallbacksAndMessages(null)
            loadingV2DialogHandler.postDelayed({
                loadingV2Dialog.hint = hint
                loadingV2Dialog.show()
            }, 300)
        } catch (e: Exception) {
            // 忽略弹框异常，避免应用崩溃
        }
    }

    private fun hideLoading() {
        try {
            loadingV2DialogHandler.removeCallbacksAndMessages(null)
            loadingV2Dialog.hint = ""
            loadingV2Dialog.dismiss()
        } catch (e: Exception) {
            // 忽略弹框异常，避免应用崩溃
        }
    }
    //endregion
}
