/*
 * Looks up the movie ticket container for lottery and level withdraw users in the play activity on
 * every call.
 */
package com.syvetor.drama.play

import android.view.ViewGroup
import com.syvetor.drama.R
import unnamed.Callback0

class FlUseMovieTicketLotteryAndLevelWithdrawUserLookup(private val activity: DramaPlayActivity) : Callback0<ViewGroup> {
    override fun invoke(): ViewGroup =
        activity.findViewById(R.id.fl_use_movie_ticket_lottery_and_level_withdraw_user)
}
