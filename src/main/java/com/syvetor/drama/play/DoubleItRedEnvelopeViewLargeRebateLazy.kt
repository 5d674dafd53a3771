/*
 * Looks up the RadarRedPacketsView stored under the large rebate id; findViewById gives null if
 * the activity's layout has no such view.
 */
package com.syvetor.drama.play

import com.syvetor.drama.R
import unnamed.Callback0

internal class DoubleItRedEnvelopeViewLargeRebateLazy(
    private val dramaPlayActivity: DramaPlayActivity
) : Callback0<RadarRedPacketsView?> {

    override fun invoke(): RadarRedPacketsView? {
        return dramaPlayActivity.findViewById<RadarRedPacketsView>(R.id.double_it_red_envelope_view_large_rebate_model)
    }
}
