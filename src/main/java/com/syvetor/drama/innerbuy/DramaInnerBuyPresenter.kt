/*
 * Connects a purchase page, held in the nullable view, to InnerPay and DataCenter. It loads the
 * commodity list in two model shapes and starts a payment. After a payment it polls member state
 * until one refresh answers true or three answers have come in. It also loads carousel dramas.
 * Poll state lives in refreshDisposable and refreshCount, and each new poll resets both; destroy()
 * clears view, so callbacks still in flight reach nothing.
 */
package com.syvetor.drama.innerbuy

import android.app.Activity
import android.text.TextUtils
import com.syvetor.basis.componentprovider.syh.ISyhInnerBuyService
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.MemberGoodsResponse
import com.syvetor.drama.model.UserInfo
import com.syvetor.vipgift.StringDecoder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.BasePresenter
import unnamed.BooleanCallback
import unnamed.TaskRunner

class DramaInnerBuyPresenter(var view: InnerBuyCallback<*>?) : BasePresenter {

    private var refreshDisposable: Disposable? = null
    private var refreshCount = 0
    val innerKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val maxRefreshCount = 3

    /*
     * 加载商品列表
     */
    fun loadGoodsList() {
        InnerPay.getInstance().queryCommodityList(object :
            BooleanCallback<List<UserInfo.MemberInfo.MemberGoods>> {
            override fun onResult(result: List<UserInfo.MemberInfo.MemberGoods>?) {
                if (result == null) {
                    deliverGoods(emptyList<UserInfo.MemberInfo.MemberGoods>())
                } else {
                    deliverGoods(result)
                }
            }
        })
    }

    /*
     * The goods list as page B reads it
     */
    fun requestGoodsList() {
        InnerPay.getInstance().queryCommodityList(object :
            BooleanCallback<List<UserInfo.MemberInfo.MemberGoods>> {
            override fun onResult(result: List<UserInfo.MemberInfo.MemberGoods>?) {
                // A null result becomes an empty list before each item is converted with
                // MemberGoodsResponse.Data.MemberGoods.from, so the page always receives a list.
                deliverGoods((result ?: emptyList()).map { MemberGoodsResponse.Data.MemberGoods.from(it) })
            }
        })
    }

    /** Hands the goods to the page, which takes the goods model it reads */
    @Suppress("UNCHECKED_CAST")
    private fun <G> deliverGoods(goodsList: List<G>) {
        (view as? InnerBuyCallback<G>)?.goodsListCallback(goodsList)
    }

    override fun resume() {
    }

    override fun pause() {
    }

    override fun destroy() {
        this.view = null
    }

    //开始查询会员状态
    fun startRefreshMemberUserTimber(orderNo : String?) {
        // Disposing any earlier poll first keeps two intervals from counting into the same
        // refreshCount.
        refreshDisposable?.dispose()
        refreshCount = 0
        // Ticks every 500 ms on the io scheduler, and each tick starts a new DataCenter refresh,
        // so several refreshes can be pending before the first one answers.
        refreshDisposable =
            Observable.interval(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe {
                    onRefreshTick(orderNo,it)
                }
    }

    private fun onRefreshTick(orderNo : String?, tick: Long) {
        DataCenter.getInstance().refreshWithDrawable {
            // Drops answers that arrive after the poll was disposed or before refreshDisposable
            // was assigned, so late refreshes do not report again.
            if (refreshDisposable?.isDisposed != false) return@refreshWithDrawable
            refreshCount += 1
            // For example, answers false, false, false report false after the third, while false,
            // true reports true after the second.
            if (it || refreshCount >= maxRefreshCount) {
                refreshDisposable?.dispose()
                TaskRunner.runOnMain {
                    view?.orderWithCommodityCallback(it, orderNo)
                }
            }
        }
    }

    fun requestCarouselDramas() {
        DataCenter.getInstance().getCarouselDramas {
            if (it == null || it.isEmpty()) {
                view?.carouselDramasCallback(emptyList(), 0)
                return@getCarouselDramas
            }
            val ids = ArrayList<String>()
            for (item in it) {
                if (!TextUtils.isEmpty(item.id)) {
                    // The !! holds because TextUtils.isEmpty has already rejected null on the line
                    // above.
                    ids.add(item.id!!)
                }
            }
            // The callback receives only the non-empty ids but the full list, which still includes
            // items without an id.
            DataCenter.getInstance().getDramaSourceType(CarouselDramaCallback(ids, it, this))
        }
    }

    fun orderWithCommodity(activity: Activity, commodityId: String, @ISyhInnerBuyService.PayMode payMode: Int) {
        // The first callback starts polling with the result as the order number; the second
        // reports false and passes that result to the view.
        InnerPay.getInstance().startPay(activity, commodityId, payMode, object : BooleanCallback<String> {
            override fun onResult(result: String?) {
                //开始异步轮询查询超级会员状态
                startRefreshMemberUserTimber(result)
            }
        }, object : BooleanCallback<String> {
            override fun onResult(result: String?) {
                //下单失败回到主线程
                TaskRunner.runOnMain {
                    view?.orderWithCommodityCallback(false,result)
                }
            }
        })
    }
}
