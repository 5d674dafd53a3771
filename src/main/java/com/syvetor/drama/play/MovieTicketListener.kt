/*
 * Declares the callbacks a movie-ticket flow reports through: whether an episode can use a ticket,
 * ticket grants with their unlock time, failures with message and code, progress and radar red
 * pocket data, and award results. Implementers also expose their Activity.
 */
package com.syvetor.drama.play

import android.app.Activity
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.AwardBean
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.drama.model.RadarRedpackBean

interface MovieTicketListener {
    fun canUserMovieTicket(episode: DramaItem.Episode, ticketInfo: MovieTicketBalanceBean?)
    /**
     * Unlike addMovieTicketSuccess, this grant callback carries no episode.
     */
    fun addMovieTicketByOverSuccess(ticketInfo: MovieTicketBalanceBean, unlockShortTime: Int)
    fun addMovieTicketSuccess(ticketInfo: MovieTicketBalanceBean, unlockShortTime: Int, episode: DramaItem.Episode)
    fun addMovieTicketError(message: String, code: Int, episode: DramaItem.Episode)
    fun canNotUserMovieTicket(episode: DramaItem.Episode)
    fun applyProgressRedpackBean(progressRedpackBean: ProgressRedpackBean)
    fun receiveAward1Success(code: Int, it: AwardBean)
    fun applyRadarRedpackBean(bean: RadarRedpackBean)
    val activity: Activity
}
