/*
 * Fills the withdraw-user ticket label once the unlock episode config returns a count. The label
 * first shows the episode index between two decoded strings. If a ticket balance with more than
 * one number exists, that text is replaced by either a range or the numbers joined in order.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback1

internal class CanUserMovieTicketTextCallback(
    private val dramaPlayActivity: DramaPlayActivity,
    private val episode: DramaItem.Episode,
    private val movieTicketBalance: MovieTicketBalanceBean?
) : Callback1<Int, Unit> {

    override fun invoke(ticketIndex: Int) {
        dramaPlayActivity.tvFlUseMovieTicketLotteryAndLevelWithdrawUser.text =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + episode.index +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // A null balance, a null number list, or a list of zero or one numbers leaves the
        // episode-index text in place.
        if (movieTicketBalance != null && movieTicketBalance.ticketNumbers != null) {

            val ticketNumbers = movieTicketBalance.ticketNumbers

            if (ticketNumbers != null && ticketNumbers.size > 1) {
                val startTicket = ticketNumbers[0]
                val endTicket = ticketNumbers[ticketNumbers.size - 1]
                // Consecutive tickets are shown as a range, otherwise all numbers are listed
                if (endTicket - startTicket == ticketIndex - 1) {
                    dramaPlayActivity.tvFlUseMovieTicketLotteryAndLevelWithdrawUser.text =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + startTicket + "-" + endTicket +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())

                } else {
                    // Builds one string by appending each ticket number in list order.
                    var sb = ""
                    for (item in ticketNumbers) {
                        if (sb != "") {
                            sb += ""
                        }
                        sb += item
                    }
                    dramaPlayActivity.tvFlUseMovieTicketLotteryAndLevelWithdrawUser.text =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sb +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())

                }
            }

        }

    }
}
