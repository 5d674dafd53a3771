/*
 * Shows the dramas of one heat category as a two-column grid of cards. onViewCreated reads the
 * category name from the arguments, builds the RecyclerView and then calls requestData.
 * requestData either hands the preset dramaList straight to allDramaListByHeatTypeCallback or asks
 * the presenter for data. The callback copies the matching category into the inherited mDramaList
 * and refreshes the adapter. The adapter keeps the currently bound holders in pageItemViewHolder
 * so that scroll-stop and onResume events can be forwarded to them, and the scroll offset fades
 * the list background in.
 */
package com.syvetor.drama.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvetor.basis.utils.CoverImageLoader
import com.syvetor.basis.utils.LogUtils
import com.syvetor.drama.R
import com.syvetor.drama.base.BaseViewHolder
import com.syvetor.drama.datacenter.DramaHeatItem
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.DramaTipStyler
import com.syvetor.drama.util.GridSpaceItemDecoration
import com.syvetor.vipgift.StringDecoder

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.DramaEventTracker

class DramaHomeDetailFragment : BaseDramaHomeDetailFragment() {

    /**
     * The getter looks the view up on every access, so it is null before onCreateView and after
     * the view is destroyed; in that case initRecyclerView does nothing.
     */
    private val mRecyclerView get() = view?.findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Stays empty until onViewCreated reads the argument, and allDramaListByHeatTypeCallback
     * matches category names against it.
     */
    private var mTypeName = ""

    /**
     * When this is set before onViewCreated, requestData uses it directly and never calls the
     * presenter.
     */
    var dramaList : List<DramaHeatItem>? = null

    private var mAdapter: RecyclerView.Adapter<BaseViewHolder>? = null

    /**
     * Running sum of every dy seen by onScrolled; nothing in this class resets it.
     */
    private var recyclerViewScrollY = 0
    /**
     * Pixel distance over which the background alpha rises from 0 to 255.
     */
    private val gradientHeight = DimenUtils.toPx(R.dimen.gz_dp_584)

    // 当前已绑定的 holder，用于分发滚动停止和 onResume
    private val pageItemViewHolder = ArrayList<BaseViewHolder>()

    private fun initRecyclerView() {
        mRecyclerView?.run {
            // 两列网格布局
            layoutManager = getGridLayoutManager(2)
            addItemDecoration(GridSpaceItemDecoration(2,
                DimenUtils.toPx(R.dimen.gz_dp_10),
                DimenUtils.toPx(R.dimen.gz_dp_4),
                DimenUtils.toPx(R.dimen.gz_dp_12),
                DimenUtils.toPx(R.dimen.gz_dp_12)))
            // The adapter reads mDramaList live, so any change to that list must be followed by a
            // notify call.
            mAdapter = object : RecyclerView.Adapter<BaseViewHolder>(){
                override fun getItemCount(): Int {
                    return mDramaList.size
                }

                override fun getItemViewType(position: Int): Int {
                    // The base class decides the view type so that the case-number entry gets its
                    // own holder.
                    return getRecyclerViewItemViewType(position)
                }

                override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                    if (holder is DramaHolder) {
                        // Both branches cast the element to DramaItem, so every entry of
                        // mDramaList, the case-number entry included, must be a DramaItem.
                        holder.onBind(mDramaList[position] as DramaItem,mTypeName,position)
                    } else {
                        holder.onBind(mDramaList[position] as DramaItem, position)
                    }
                    // Removing before adding moves a rebound holder to the end without duplicating
                    // it, because onCreateViewHolder has already added it once.
                    pageItemViewHolder.remove(holder)
                    pageItemViewHolder.add(holder)
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                    val holder: BaseViewHolder
                    if (isHolderTypeCaseNumber(viewType)) {
                        holder = getDramaCaseNumberHolder(parent)
                    } else {
                        holder = DramaHolder(LayoutInflater.from(parent.context)
                            .inflate(R.layout.gz_drama_holder_home_detail, parent, false))
                    }
                    pageItemViewHolder.add(holder)
                    holder.setRecyclerView(this@run)
                    return holder
                }

                override fun onViewRecycled(holder: BaseViewHolder) {
                    super.onViewRecycled(holder)
                    // Recycled holders are dropped so that they stop receiving onScrollStop and
                    // onResume.
                    pageItemViewHolder.remove(holder)
                }
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Fires once per transition into idle. Because the last state starts at -1, an
                    // idle state as the very first event also fires.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerViewOnScrollStateChangedLastState != RecyclerView.SCROLL_STATE_IDLE) {
                        pageItemViewHolder.forEach {
                            it.onScrollStop()
                        }
                    }
                    recyclerViewOnScrollStateChangedLastState = newState
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 记录滚动的距离
                    recyclerViewScrollY += dy
                    // 计算透明度，如果滑动距离小于等于 gradientHeight，则计算透明度，否则透明度为 255
                    val alpha = if (recyclerViewScrollY <= gradientHeight) {
                        // Multiplying before dividing keeps integer precision: with gradientHeight
                        // 1000 and an offset of 250, this gives 255*250/1000 = 63.
                        255 * recyclerViewScrollY / gradientHeight
                    } else {
                        255
                    }
                    LogUtils.i(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + recyclerViewScrollY + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gradientHeight + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + alpha
                    )
                    // 设置 RecyclerView 背景的透明度
                    recyclerView.background?.alpha = alpha
                }
            })
            // Starts fully transparent to match a scroll offset of 0.
            background?.alpha = 0
            adapter = mAdapter
        }
    }

    private fun requestData() {
        dramaList?.run {
            // run is inline, so this return leaves requestData itself and skips the presenter
            // request.
            allDramaListByHeatTypeCallback(this)
            return
        }
        LogUtils.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mTypeName + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        presenter.requestAllDramaListByHeatType()
    }

    override fun allDramaListByHeatTypeCallback(dramaList: List<DramaHeatItem>) {
        // 取出与当前类型名匹配的剧集列表
        for (ii in dramaList) {
            // Each matching category with a non-empty list replaces the previous one, so the last
            // match wins. A null or empty list leaves the current data and skips the refresh.
            if (ii.typeName.equals(mTypeName)) {
                ii.items?.run {
                    if (!this.isEmpty()) {
                        // Clearing first makes this a replacement rather than an append.
                        mDramaList.clear()
                        mDramaList.addAll(this)
                        //案件数量
                        checkCaseNumberItemAdd()
                        //通知数据已经更新
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }

        }
    }

    /**
     * cover_riv,hot_tv,no_v,tip_tv,title_tv,desc_tv
     */
    inner class DramaHolder(itemView: View) : BaseViewHolder(itemView) {

        /**
         * Each view is looked up on first access and then cached for the life of the holder,
         * across all rebinds.
         */
        val coverRiv: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.cover_riv) }
        val hotTv: TextView? by lazy { itemView.findViewById<TextView>(R.id.hot_tv) }
        val noV: View? by lazy { itemView.findViewById<View>(R.id.no_v) }
        val tipTv: TextView? by lazy { itemView.findViewById<TextView>(R.id.tip_tv) }
        val titleTv: TextView? by lazy { itemView.findViewById<TextView>(R.id.title_tv) }
        val descTv: TextView? by lazy { itemView.findViewById<TextView>(R.id.desc_tv) }

        @SuppressLint("")
        fun onBind(item: DramaItem, typeName: String, i: Int) {
            // Base binding runs first, before the module name and order are set.
            super.onBind(item, i)
            setModuleName(typeName + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Module order is 1-based, while the adapter position is 0-based.
            setModuleOrder(i + 1)
            if (i < 3) {
                noV?.background
            }
            noV?.run {
                // The badge style depends only on the adapter position.
                DramaTipStyler.applyBadge(this, i)
            }

            //标签
            tipTv?.run {
                DramaTipStyler.applyTagStyle(this, item.gzType, item.gzdpDrama.tip)
            }

            //封面
            CoverImageLoader.load(itemView.context, coverRiv, item.gzdpDrama.coverUrl)
            //热播值
            hotTv?.setText(DecimalMath.formatCount(item.heatNum))
            //标题
            titleTv?.setText(item.gzdpDrama.title)
            //描述
            descTv?.setText(item.gzdpDrama.desc)
            //点击事件
            itemView.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    // Tracking uses the same name and 1-based order that are passed to the play
                    // screen.
                    DramaEventTracker.trackModuleOpen(item,mTypeName+ StringDecoder.decode(byteArrayOf(), byteArrayOf()),i+1)
                    v?.run {
                        // The play screen opens only when a clicked view is given; the drama id is
                        // passed as a string.
                        DramaPlayActivity.openDramaPlay(
                            item.gzdpDrama.dramaId.toString(),
                            mTypeName + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            i + 1,
                            "",
                            itemView.context
                        )
                    }
                    // Manual click report that goes with the @SensorsDataInstrumented annotation
                    // on this method.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
    }

    /**
     * Scroll state from the previous callback, or -1 before any scroll event.
     */
    protected var recyclerViewOnScrollStateChangedLastState = -1


    companion object {
        @JvmField
        val TYPE_NAME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val MY_TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        //newInstance
        fun newInstance(typeName: String?): DramaHomeDetailFragment {
            val args = Bundle()
            // A null typeName is allowed; onViewCreated then falls back to an empty name.
            args.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), typeName)
            val fragment = DramaHomeDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //typeName
        arguments?.run {
            // A missing argument becomes an empty string, so mTypeName is never null.
            mTypeName = getString(TYPE_NAME) ?: ""
        }
        // The RecyclerView must exist before requestData. A preset list is delivered synchronously
        // and notifies mAdapter, which would be skipped if the adapter were still null.
        initRecyclerView()
        requestData()
    }


    override fun onResume() {
        super.onResume()
        LogUtils.i(MY_TAG,mTypeName + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Only holders that are currently tracked as bound receive the resume call.
        pageItemViewHolder.forEach {
            it.onResume()
        }
    }

    override fun layoutResID(): Int {
        return R.layout.gz_drama_home_detail_fragment
    }


    override fun newBasePresenter(): DramaHomeDetailPresenter {
        // Stores the presenter in the inherited field and attaches this fragment before returning
        // it.
        return DramaHomeDetailPresenter().also { presenter = it }
            .also { it.attachView(this) }
    }


}
