/*
 * Filters on the calling thread and appends each drama whose title contains dramaName,
 * case-sensitively, to the caller's dramaItemResult. It then passes that same list, earlier
 * contents included, to callback on the UI thread.
 */
package com.syvetor.drama.datacenter

import unnamed.Callback1
import unnamed.TaskRunner

internal class DataCenterSearchDrama1(private val dramaName: String, private val dramaItemResult: MutableList<DramaItem>, private val callback: Callback1<List<DramaItem>, Unit>) : Callback1<List<DramaItem>, Unit>
{
    override fun invoke(list: List<DramaItem>)
    {
        list.forEach {
            // Items with no gzdpDrama or no title compare as not true and are left out.
            if(it.gzdpDrama?.title?.contains(dramaName) == true){
                dramaItemResult.add(it)
            }
        }

        TaskRunner.runInUiThread {
            callback.invoke(dramaItemResult)
        }
    }
}
