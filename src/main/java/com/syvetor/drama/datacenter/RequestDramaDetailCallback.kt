/*
 * Adapts a list result to a single-item callback, posting the first DramaItem through TaskRunner.
 */
package com.syvetor.drama.datacenter

import unnamed.Callback1
import unnamed.TaskRunner

class RequestDramaDetailCallback(private val successCallback: Callback1<DramaItem?, Unit>) :
    Callback1<List<DramaItem>?, Unit> {
    override fun invoke(data: List<DramaItem>?) {
        TaskRunner.post {
            // Null and empty lists both yield null, and any items past the first are ignored.
            if (data.isNullOrEmpty()) {
                successCallback(null)
            } else {
                successCallback(data[0])
            }
        }
    }
}
