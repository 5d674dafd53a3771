/*
 * Returns the play-count TextView from the item view by id. Each call repeats the search and
 * yields null when the id is absent.
 */
package com.syvetor.drama.innerbuy

import android.view.View
import android.widget.TextView
import com.syvetor.drama.R
import kotlin.jvm.internal.Lambda

internal class InnerBuyDramaHolderPlayCountTvLambda(private val itemView: View) :
        Lambda<TextView?>(0), () -> TextView? {
    override fun invoke(): TextView? = itemView.findViewById(R.id.play_count_tv)
}
