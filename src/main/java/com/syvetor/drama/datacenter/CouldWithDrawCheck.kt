/*
 * Checks a fetched balance against a fixed withdraw option and tells couldWithDrawFun whether that
 * option can be taken.
 */
package com.syvetor.drama.datacenter

import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.util.DecimalMath
import unnamed.Callback1

class CouldWithDrawCheck(
    private val withdrawInfo: UserInfo.WithdrawInfo,
    private val couldWithDrawFun: Callback1<Boolean, Unit>
) :
    Callback1<UserInfo.BalanceInfo, Unit> {
    override fun invoke(balanceInfo: UserInfo.BalanceInfo) {
        // Reports true unless DecimalMath.isGreaterThan(amount, showBalance) holds.
        if (!DecimalMath.isGreaterThan(withdrawInfo.amount, balanceInfo.showBalance)) {
            couldWithDrawFun.invoke(true)
        } else {
            couldWithDrawFun(false)
        }
    }

}
