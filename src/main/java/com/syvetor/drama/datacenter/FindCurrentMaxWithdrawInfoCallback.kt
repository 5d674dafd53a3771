/*
 * Finds the first withdraw option whose first condition has conditionType 4 and a targetNum of at
 * least minAmount, but only while the movie ticket balance is below minAmount. The option or null
 * goes to withdrawInfoCallback directly on the calling thread, without posting.
 */
package com.syvetor.drama.datacenter

import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.UserInfo
import unnamed.Callback1
import unnamed.Callback2

class FindCurrentMaxWithdrawInfoCallback(
    private val dataCenter: DataCenter,
    private val withdrawInfoCallback: Callback1<UserInfo.WithdrawInfo?, Unit>,
    private val movieTicketBalance: MovieTicketBalanceBean
) : Callback2<Long, Int, Unit> {
    override fun invoke(time: Long, minAmount: Int) {
        val episodes = dataCenter.getEpisodes()
        // The balance string is parsed leniently, so null or unparsable text counts as 0.0. With
        // minAmount 10, a balance of "12.5" returns null at once.
        if (episodes.isNullOrEmpty() || (movieTicketBalance.balance?.toDoubleOrNull() ?: 0.0) >= minAmount) {
            withdrawInfoCallback(null)
            return
        }

        for (item in episodes) {
            val item = item as UserInfo.WithdrawInfo
            if (item.status == 0) {
                if (item.type == 3) {
                    val withdrawConditions = item.withdrawConditions ?: continue
                    if (withdrawConditions.isEmpty()) continue
                    //取第一个
                    val withdrawCondition = withdrawConditions[0]
                    // Only conditions[0] is examined, and a targetNum equal to minAmount
                    // qualifies.
                    if (withdrawCondition.conditionType == 4 && withdrawCondition.targetNum >= minAmount) {
                        withdrawInfoCallback(item)
                        return
                    }
                }
            }
        }
        withdrawInfoCallback(null)
    }
}
