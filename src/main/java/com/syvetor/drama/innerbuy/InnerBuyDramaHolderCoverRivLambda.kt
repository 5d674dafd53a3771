/*
 * Finds the cover RoundImageView inside the item view. Every call searches again, and the result
 * is null if the layout has no view with that id.
 */
package com.syvetor.drama.innerbuy

import android.view.View
import com.syvetor.basis.widget.RoundImageView
import com.syvetor.drama.R
import kotlin.jvm.internal.Lambda

internal class InnerBuyDramaHolderCoverRivLambda(private val itemView: View) :
        Lambda<RoundImageView?>(0), () -> RoundImageView? {
    override fun invoke(): RoundImageView? = itemView.findViewById(R.id.cover_riv)
}
