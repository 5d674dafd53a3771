/*
 * Routes an optional episode. First it calls onUnlockCancelled, logs a play event and posts
 * DramaPlayEvent(1) on the default EventBus. A locked episode then leads to onUnlockRequested and
 * an unlocked one to onRetryClick. The user-group check only decides whether the widget's current
 * index also moves for locked episodes.
 */
package com.syvetor.drama.play.csj

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.datacenter.DramaItem.Episode
import com.syvetor.drama.play.DramaPlayEvent
import com.syvetor.drama.util.UserGroupTestManager
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus
import unnamed.Callback1
import unnamed.DramaEventTracker

internal class CSJDramaPlayFragmentRequestDramaDetailResultLambda1(private val fragment: CSJDramaPlayFragment, private val dramaItem: DramaItem) : Lambda<Unit>(1), Callback1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        invoke(p1 as Episode?)
        return Unit
    }

    fun invoke(p1: Episode?) {
        fragment.dramaPlayCallBack?.onUnlockCancelled()
        DramaEventTracker.trackDramaPlay(dramaItem, fragment.moduleName, fragment.moduleOrder, fragment.searchKeywords)
        EventBus.getDefault().post(DramaPlayEvent(1))
        // For channel-group users the widget moves to the episode before the lock check, so even a
        // locked episode becomes current. Other users move only for unlocked episodes.
        if (UserGroupTestManager.getInstance().isChannelGroup()) {
            // A null episode skips routing in both branches, after the callback, tracking and
            // event above have already run.
            p1?.let { episode ->
                fragment.gzDPWidget?.setCurrentDramaIndex(episode.index.toInt())
                if (episode.locked) {
                    fragment.dramaPlayCallBack?.onUnlockRequested(episode)
                } else {
                    fragment.dramaPlayCallBack?.onRetryClick()
                }
            }
            // Returning here keeps the general path below from routing the same episode a second
            // time.
            return
        }
        p1?.let { episode ->
            if (episode.locked) {
                fragment.dramaPlayCallBack?.onUnlockRequested(episode)
            } else {
                fragment.gzDPWidget?.setCurrentDramaIndex(episode.index.toInt())
                fragment.dramaPlayCallBack?.onRetryClick()
            }
        }
    }
}
