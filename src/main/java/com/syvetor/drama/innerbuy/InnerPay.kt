/*
 * Offers one shared entry point for in-app purchases: it lists member goods from DataCenter and
 * starts payment through the component-provided inner-buy service. startPay wraps the caller's
 * callbacks in two adapters that turn the service's JSON results into strings.
 */
package com.syvetor.drama.innerbuy

import android.app.Activity
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.ISyhInnerBuyService
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.UserInfo
import com.syvetor.vipgift.StringDecoder
import org.json.JSONObject
import unnamed.BooleanCallback

class InnerPay private constructor() {

    private fun findCommodity(
        commodityId: String?,
        list: List<UserInfo.MemberInfo.MemberGoods>
    ): UserInfo.MemberInfo.MemberGoods? {
        for (item in list) {
            if (item.commodityId == commodityId) {
                return item
            }
        }
        return null
    }

    /**
     * Hands the DataCenter goods list straight to the callback without filtering.
     */
    fun queryCommodityList(callback: BooleanCallback<List<UserInfo.MemberInfo.MemberGoods>>) {
        DataCenter.getInstance().getMemberGoodsConfigs {
            callback.onResult(it)
        }
    }


    fun startPay(
        activity: Activity,
        commodityId: String,
        @ISyhInnerBuyService.PayMode payMode: Int,
        successCallback: BooleanCallback<String>,
        errorCallback: BooleanCallback<String>
    ) {
        val service = ComponentManager.getInstance().getInnerBuyService()
        // Only the commodity id and a fixed pay type of 1 go into the params; payMode is passed to
        // the service separately.
        val params = ISyhInnerBuyService.PayParams()
        params.setCommodityId(commodityId)
        params.setPayType(1)
        service.pay(
            activity,
            params,
            payMode,
            PayResultCallback(errorCallback, successCallback),
            PayErrorCallback(errorCallback)
        )
    }

    companion object {
        /**
         * Kotlin lazy is synchronized by default, so concurrent getInstance calls share one
         * instance.
         */
        private val innerPayLazy = lazy { InnerPay() }

        fun getInstance() = innerPayLazy.value

    }

    class PayResultCallback(
        private val errorCallback: BooleanCallback<String>,
        private val successCallback: BooleanCallback<String>
    ) : BooleanCallback<JSONObject> {
        override fun onResult(json: JSONObject?) {
            // Non-null JSON reports one field as success via optString, which yields an empty
            // string when the field is missing; null JSON goes to errorCallback with a fixed
            // decoded message.
            json?.let { successCallback.onResult(it.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))  }?: run {
                errorCallback.onResult( StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            }
        }

    }

    class PayErrorCallback(private val errorCallback: BooleanCallback<String>) :
        BooleanCallback<JSONObject> {
        override fun onResult(json: JSONObject?) {
            // Both branches end in errorCallback, so the caller's error callback can fire from
            // either adapter.
            json?.let { errorCallback.onResult(it.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) } ?: run {
                errorCallback.onResult(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

    }


}
