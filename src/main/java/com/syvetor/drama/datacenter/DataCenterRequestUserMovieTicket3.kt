/*
 * Ignores whether the request succeeded and reports center's retryCount and currentPage to
 * callback on the UI thread.
 */
package com.syvetor.drama.datacenter

import unnamed.Callback1
import unnamed.Callback2
import unnamed.TaskRunner

internal class DataCenterRequestUserMovieTicket3(private val callback: Callback2<Int, Int, Unit>, private val center: DataCenter) : Callback1<Boolean, Unit>
{
    override fun invoke(success: Boolean) {
        TaskRunner.runInUiThread {
            callback.invoke(center.retryCount, center.currentPage)
        }
    }
}
