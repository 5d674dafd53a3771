/*
 * Fetches drama detail data and builds the drama player widget through DataCenter and the
 * component service, and hands each result back to the DramaDetailCallback. requestDramaDetail
 * passes the fetched item straight on. createDramaDetail first asks DataCenter for the lottery and
 * withdraw flags to choose a size, then passes the size and the callback's listener to the
 * component service. The created widget comes back through the callback as well. The lifecycle
 * methods do nothing.
 */
package com.syvetor.drama.play.csj

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.util.DimenUtils
import com.syvetor.vipgift.StringDecoder
import unnamed.BasePresenter
import unnamed.LogFileWriter

@SuppressLint("CheckResult")
class CSJDramaPlayPresenter(var mDataCallback: DramaDetailCallback?) : BasePresenter {

    //投放dp的大小变化
    private val DP_SIZE_LEVEL_1 = SizeUtils.px2dp(DimenUtils.getDimension(R.dimen.gz_dp_10));
    private val DP_SIZE_LEVEL_2 = SizeUtils.px2dp(DimenUtils.getDimension(R.dimen.gz_dp_20));
    /**
     * Used only when the flag is on and the level is 2.
     */
    private val DP_SIZE_LEVEL_3 = SizeUtils.px2dp(DimenUtils.getDimension(R.dimen.gz_dp_62));

    override fun resume() {
    }

    override fun pause() {
    }

    override fun destroy() {
    }

    fun requestDramaDetail(dramaid: String) {
        DataCenter.getInstance().requestDramaDetail(dramaid) {
            LogFileWriter.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            LogFileWriter.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${mDataCallback == null}")
            // The item is passed on even if it is null; if the callback is null, the result is
            // dropped.
            mDataCallback?.requestDramaDetailResult(it)
        }
    }

    /**
     * 创建短剧组件
     */
    @SuppressLint("CheckResult")
    fun createDramaDetail(context: Context, item: DramaItem) {
        // Example: en true with level 1 gives DP_SIZE_LEVEL_2, and en false with level 2 also
        // gives DP_SIZE_LEVEL_2.
        DataCenter.getInstance().isLotteryAndLevelWithdrawVersion { en, level ->
            val withdrawalLevel = if (en && level == 2) {
                DP_SIZE_LEVEL_3
            } else {
                DP_SIZE_LEVEL_2
            };
            val dramaServeService = ComponentManager.getInstance().getDramaComponent();
            // If the callback is null, no listener can be obtained, so the lambda returns before
            // any widget is created.
            dramaServeService.createDramaDetail(
                context,
                item.gzdpDrama,
                DP_SIZE_LEVEL_1, withdrawalLevel, null,
                mDataCallback?.requestDramaDetailOnIGZDPDramaListener(item) ?: return@isLotteryAndLevelWithdrawVersion,
                {
                    // A null widget is ignored.
                    it?.let { widget -> mDataCallback?.requestDramaDetailResultDpWidget(widget) }
                }
            )
        }
    }
}
