/*
 * Base for drama detail list fragments, adding an optional full-width case-number row to the end
 * of a grid when the A/B test flag `isCaseNumberEnabled` is on. `checkCaseNumberItemAdd` appends a
 * placeholder item to `mDramaList`. `getGridLayoutManager` and `getRecyclerViewItemViewType` both
 * treat the last index of that list as the extra row. A subclass adapter can then build
 * `DramaCaseNumberHolder` through `getDramaCaseNumberHolder` when `isHolderTypeCaseNumber`
 * matches. All of these read the same flag, so the layout and the view types agree on which
 * position is special.
 */
package com.syvetor.drama.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.CaseNumberHelper
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterFragment
import com.syvetor.drama.base.BaseViewHolder
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.vipgift.StringDecoder

abstract class BaseDramaHomeDetailFragment : BasePresenterFragment<DramaHomeDetailPresenter>(), DramaHomeDetailView {

    val mDramaList = mutableListOf<DramaItem>()

    val holderTypeDefault = 1
    val holderTypeCaseNumber = 2

    fun checkCaseNumberItemAdd() {
        if (ComponentManager.getInstance().abTest.isCaseNumberEnabled) {
            // The empty item is only a slot for the case-number row, so call this after the real
            // items are added; the last index is the one given the full width.
            mDramaList.add(DramaItem())
        }
    }

    fun getDramaCaseNumberHolder(parent: ViewGroup): BaseViewHolder {
        return DramaCaseNumberHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.gz_drama_holder_home_detail_case_number, parent, false)
        )
    }

    fun getGridLayoutManager(spanCount: Int): GridLayoutManager {
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        if (ComponentManager.getInstance().abTest.isCaseNumberEnabled) {
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

                override fun getSpanSize(position: Int): Int {
                    // Example: with 7 items and spanCount 3, position 6 takes all 3 spans and
                    // every other position takes 1. An empty list never matches.
                    return if (mDramaList.size > 0 && mDramaList.size - 1 == position) gridLayoutManager.spanCount else 1
                }
            }
        }

        return gridLayoutManager
    }

    fun getRecyclerViewItemViewType(position: Int): Int {
        if (ComponentManager.getInstance().abTest.isCaseNumberEnabled) {
            // Uses the same last-position rule as the span lookup, so the full-width cell is also
            // the one bound as a case-number holder.
            return if (mDramaList.size > 0 && mDramaList.size - 1 == position) holderTypeCaseNumber else holderTypeDefault
        }

        return holderTypeDefault
    }

    fun isHolderTypeCaseNumber(viewType: Int): Boolean = (viewType == holderTypeCaseNumber)

    inner class DramaCaseNumberHolder(itemView: View) : BaseViewHolder(itemView) {

        // Nullable, so the text and click updates below are skipped if the layout lacks this id.
        val caseNumberTv: TextView? by lazy { itemView.findViewById<TextView>(R.id.idTvCaseNumber) }

        override fun onBind(item: DramaItem, position: Int) {
            super.onBind(item, position)

            // The label is set whenever the helper delivers a case number, placing that value
            // between two decoded strings. Tapping the label asks the helper for a new number.
            CaseNumberHelper.getInstance().addListener {
                caseNumberTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                caseNumberTv?.setOnClickListener {
                    // 点击刷新案件编号
                    CaseNumberHelper.getInstance().refreshCaseNumber()
                }
            }
        }
    }
}
