/*
 * Installed by UpLevelDramaDialogCallback as the up-level dialog's closeRunnable. Whatever boolean
 * it receives, it records a popup-show event with the activity's drama, module and search context,
 * then posts DramaPlayEvent(1) and requests the user's movie ticket.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus
import unnamed.Callback1
import unnamed.DramaEventTracker

internal class MovieTicketCloseCallback(private val activity: DramaPlayActivity,private val episode : DramaItem.Episode,private val movieTicketBalanceBean: MovieTicketBalanceBean):Callback1<Boolean, Unit>{
    override fun invoke(p1: Boolean) {
        DramaEventTracker.trackPopupShow(activity.dramaItem, activity.moduleName, activity.moduleOrder, activity.searchKeywords,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Posts the event before the ticket request, the same order as the false branches in
        // BalanceCheckCallback and UpLevelDramaDialogCallback.
        EventBus.getDefault().post(DramaPlayEvent(1))
        (activity.presenter as DramaPlayPresenter).requestUserMovieTicket(episode,movieTicketBalanceBean)
    }
}
