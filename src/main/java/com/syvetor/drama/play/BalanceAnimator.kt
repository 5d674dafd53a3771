/*
 * Contract for a balance view that flies a ticket balance between two optional rects inside a
 * container, with cancel, toggle and refresh.
 */
package com.syvetor.drama.play

import android.view.ViewGroup
import com.syvetor.drama.model.MovieTicketBalanceBean

interface BalanceAnimator {
    fun cancelAnimation()

    fun setAnimationEnabled(enable: Boolean)

    fun playFlyAnimation(
        aniContainer: ViewGroup, startRect: IntArray?, endRect: IntArray?,
        ticketBalanceBean: MovieTicketBalanceBean
    )

    fun refresh()
}
