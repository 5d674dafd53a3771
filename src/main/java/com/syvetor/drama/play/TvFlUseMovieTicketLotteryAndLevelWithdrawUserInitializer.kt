/*
 * Looks up tv_fl_use_movie_ticket_lottery_and_level_withdraw_user in the play activity, returning
 * null when its layout lacks that view.
 */
package com.syvetor.drama.play

import android.widget.TextView
import com.syvetor.drama.R
import unnamed.Callback0

internal class TvFlUseMovieTicketLotteryAndLevelWithdrawUserInitializer(private val activity: DramaPlayActivity) :
    Callback0<TextView?> {
    override fun invoke(): TextView? {
        return activity.findViewById(R.id.tv_fl_use_movie_ticket_lottery_and_level_withdraw_user)
    }
}
