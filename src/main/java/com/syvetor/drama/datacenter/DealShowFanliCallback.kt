/*
 * Resolves display text for a fetched balance through DataCenter.resolveName with the convertFanli
 * key and hands it to callback.
 */
package com.syvetor.drama.datacenter

import android.text.TextUtils
import com.syvetor.drama.model.UserInfo
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback1

class DealShowFanliCallback(
    private val convertFanli: String,
    private val callback: Callback1<String, Unit>,
    private val dataCenter: DataCenter
) : Callback1<UserInfo.BalanceInfo, Unit> {

    override fun invoke(balanceInfo: UserInfo.BalanceInfo) {
        if (!TextUtils.isEmpty(convertFanli)) {
            callback(dataCenter.resolveName(balanceInfo, convertFanli))
        } else {
            // An empty convertFanli skips resolving, and callback receives StringDecoder's result
            // for two empty arrays.
            callback(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
