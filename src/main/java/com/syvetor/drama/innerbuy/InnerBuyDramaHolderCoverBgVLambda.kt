/*
 * Looks up the cover background view inside the item view on each call. It returns null when the
 * layout lacks that id.
 */
package com.syvetor.drama.innerbuy

import android.view.View
import com.syvetor.drama.R
import kotlin.jvm.internal.Lambda

internal class InnerBuyDramaHolderCoverBgVLambda(private val itemView: View) :
        Lambda<View?>(0), () -> View? {
    override fun invoke(): View? = itemView.findViewById(R.id.cover_bg_v)
}
