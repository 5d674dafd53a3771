/*
 * Plays the reward animation once balance info arrives, counting up from the balance as it was
 * before the award. For example, showBalance "12.50" minus addBalance "2.50" gives 10.00 from
 * subtractBig, which is then formatted. That value is passed with the award, the window bounds and
 * 8f, while the radar view is dimmed to 0.6 alpha.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.ViewBoundsHelper
import unnamed.Callback1

internal class ShowBalanceNumCallback(
    private val radarView: RadarRedPacketsView,
    private val addBalance: String
) : Callback1<UserInfo.BalanceInfo, Unit> {

    override fun invoke(balanceInfo: UserInfo.BalanceInfo) {
        radarView.alpha = 0.6f
        radarView.showRewardAnimation(
            DecimalMath.formatNumberString(
                DecimalMath.subtractBig(
                    balanceInfo.showBalance,
                    addBalance
                ).toString()
            ),
            addBalance,
            ViewBoundsHelper.getWindowBounds(radarView.getContextOf()),
            8f
        )
    }
}
