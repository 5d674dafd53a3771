/*
 * On a background thread, pairs each viewing record in center.dramaList with its drama in dataList
 * and copies the record's progress fields onto that drama. At most 8 of these dramas go to
 * callback on the UI thread, and a null dramaList gives an empty list.
 */
package com.syvetor.drama.datacenter

import unnamed.BackgroundExecutor
import unnamed.Callback1
import unnamed.TaskRunner

internal class DataCenterRequestDramaListHistory2(private val center: DataCenter, private val callback: Callback1<List<DramaItem>, Unit>) : Callback1<List<DramaItem>, Unit>
{
    override fun invoke(dataList: List<DramaItem>) {
        BackgroundExecutor.getInstance().execute {
            val list = arrayListOf<DramaItem>()

            // The label lets the return below leave the inline forEachIndexed at once; records
            // with no matching drama are skipped and do not count toward the 8.
            run loop@{
                center.dramaList?.forEachIndexed { index, viewDramaDetail ->
                    val item = center.findDrama(viewDramaDetail.dramaId, dataList) ?: return@forEachIndexed

                    item.lastViewNo = viewDramaDetail.lastViewNo
                    item.gzdpDrama!!.current = item.lastViewNo
                    item.lastViewTime = viewDramaDetail.lastViewTime
                    item.unlockEpisodes = viewDramaDetail.unLockEpisodes
                    item.finishEpisodes = viewDramaDetail.finishEpisodes
                    item.viewOrder = viewDramaDetail.viewOrder

                    list.add(item)

                    //最多取8条
                    if (list.size >= 8)
                    {
                        return@loop
                    }
                }
            }

            TaskRunner.runInUiThread {
                callback.invoke(list)
            }
        }
    }
}
