/*
 * Binds each MainTab to the tab item layout, choosing the text colour and icon from the tab's
 * selected flag.
 */
package com.syvetor.drama.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syvetor.drama.R

class MainTabAdapter : BaseQuickAdapter<MainTab, BaseViewHolder>(R.layout.gz_drama_main_tab_item) {
    override fun convert(helper: BaseViewHolder, item: MainTab) {
        helper.setText(R.id.drama_tab_text, item.title)
        // isSelected switches both the colour pair and the icon pair, so a row shows a changed
        // selection only after it is bound again.
        helper.setTextColor(R.id.drama_tab_text, if (item.isSelected) item.selectedColor else item.unselectedColor)
        helper.setImageResource(R.id.drama_tab_icon, if (item.isSelected) item.selectedIcon else item.unselectedIcon)
    }
}
