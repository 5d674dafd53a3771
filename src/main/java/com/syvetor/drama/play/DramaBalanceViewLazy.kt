/*
 * Returns the activity's DramaBalanceView2 found by id, or null when the current layout does not
 * contain it.
 */
package com.syvetor.drama.play

import com.syvetor.drama.R
import unnamed.Callback0

internal class DramaBalanceViewLazy(
    private val dramaPlayActivity: DramaPlayActivity
) : Callback0<DramaBalanceView2?> {

    override fun invoke(): DramaBalanceView2? {
        return dramaPlayActivity.findViewById<DramaBalanceView2>(R.id.drama_balance_view)
    }
}
