/*
 * Looks up the lock-episode icon view in the play activity on every call.
 */
package com.syvetor.drama.play

import android.view.View
import com.syvetor.drama.R
import unnamed.Callback0

class IvDramaPlayLockEpisodeLookup(private val activity: DramaPlayActivity) : Callback0<View> {
    override fun invoke(): View =
        activity.findViewById(R.id.iv_drama_play_lock_episode)
}
