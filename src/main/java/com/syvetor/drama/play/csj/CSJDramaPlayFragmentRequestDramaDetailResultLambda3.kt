/*
 * Zero-argument callback that only logs an exit for the drama. It reads the fragment's module
 * name, order and search keywords when it runs, not when it is created.
 */
package com.syvetor.drama.play.csj

import com.syvetor.drama.datacenter.DramaItem
import kotlin.jvm.internal.Lambda
import unnamed.Callback0
import unnamed.DramaEventTracker

internal class CSJDramaPlayFragmentRequestDramaDetailResultLambda3(private val dramaItem: DramaItem, private val fragment: CSJDramaPlayFragment) : Lambda<Unit>(0), Callback0<Unit> {
    override fun invoke(): Unit {
        handleExit()
        return Unit
    }

    fun handleExit() {
        DramaEventTracker.trackDramaExit(
            dramaItem,
            fragment.moduleName,
            fragment.moduleOrder,
            fragment.searchKeywords
        )
    }
}
