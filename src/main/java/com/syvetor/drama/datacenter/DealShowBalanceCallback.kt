/*
 * Turns a fetched balance into display text through DataCenter.resolveDramaValue, using the
 * convertBalance key, and hands the string to callback.
 */
package com.syvetor.drama.datacenter

import android.text.TextUtils
import com.syvetor.drama.model.UserInfo
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback1

class DealShowBalanceCallback(
    private val convertBalance: String,
    private val callback: Callback1<String, Unit>,
    private val dataCenter: DataCenter
) : Callback1<UserInfo.BalanceInfo, Unit> {
    override fun invoke(balanceInfo: UserInfo.BalanceInfo) {
        if (!TextUtils.isEmpty(convertBalance)) {
            callback(dataCenter.resolveDramaValue(balanceInfo, convertBalance))
        } else {
            // An empty convertBalance skips resolving, and callback gets StringDecoder's result
            // for two empty arrays.
            callback(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
