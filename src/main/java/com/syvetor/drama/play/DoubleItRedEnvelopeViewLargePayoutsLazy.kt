/*
 * Supplies the large payouts DoubleItRedEnvelopeView by looking it up by id on the activity. It
 * returns null when the current content view lacks that id.
 */
package com.syvetor.drama.play

import com.syvetor.drama.R
import unnamed.Callback0

internal class DoubleItRedEnvelopeViewLargePayoutsLazy(
    private val dramaPlayActivity: DramaPlayActivity
) : Callback0<DoubleItRedEnvelopeView?> {

    override fun invoke(): DoubleItRedEnvelopeView? {
        return dramaPlayActivity.findViewById<DoubleItRedEnvelopeView>(R.id.double_it_red_envelope_view_large_payouts_model)
    }
}
