/*
 * Returns the item background ConstraintLayout found by id in the item view. Each call repeats the
 * lookup, and the result is null when the layout lacks that id.
 */
package com.syvetor.drama.innerbuy

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvetor.drama.R
import kotlin.jvm.internal.Lambda

internal class InnerBuyGoodsHolderItemBgClLambda(private val itemView: View) :
        Lambda<ConstraintLayout?>(0), () -> ConstraintLayout? {
    override fun invoke(): ConstraintLayout? = itemView.findViewById(R.id.item_bg_cl)
}
