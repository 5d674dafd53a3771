/*
 * Zero-argument callback that asks dramaPlayCallBack, if set, to open the member page. It then
 * logs a click for the drama with the fragment's module name, order and search keywords.
 */
package com.syvetor.drama.play.csj

import com.syvetor.drama.datacenter.DramaItem
import kotlin.jvm.internal.Lambda
import unnamed.Callback0
import unnamed.DramaEventTracker

internal class CSJDramaPlayFragmentRequestDramaDetailResultLambda2(private val fragment: CSJDramaPlayFragment, private val dramaItem: DramaItem) : Lambda<Unit>(0), Callback0<Unit> {
    override fun invoke(): Unit {
        handleMemberClick()
        return Unit
    }

    fun handleMemberClick() {
        fragment.dramaPlayCallBack?.onGotoMemberPage()
        DramaEventTracker.trackDramaClick(dramaItem, fragment.moduleName, fragment.moduleOrder, fragment.searchKeywords)
    }
}
