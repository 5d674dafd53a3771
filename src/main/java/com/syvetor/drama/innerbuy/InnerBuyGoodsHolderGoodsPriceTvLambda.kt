/*
 * Finds the goods-price TextView inside the item view by id. Each call searches again and yields
 * null when it is absent.
 */
package com.syvetor.drama.innerbuy

import android.view.View
import android.widget.TextView
import com.syvetor.drama.R
import kotlin.jvm.internal.Lambda

internal class InnerBuyGoodsHolderGoodsPriceTvLambda(private val itemView: View) :
        Lambda<TextView?>(0), () -> TextView? {
    override fun invoke(): TextView? = itemView.findViewById(R.id.goods_price_tv)
}
