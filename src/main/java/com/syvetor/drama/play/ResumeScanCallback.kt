/*
 * Resumes RadarRedPacketsCenter with a delay when the given text is non-null and DataCenter
 * reports containing it; otherwise nothing happens.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import unnamed.Callback1

internal object ResumeScanCallback : Callback1<String?, Unit> {
    override fun invoke(p1: String?) {
        if (p1 != null && DataCenter.instance.containsText(p1)) {
            RadarRedPacketsCenter.getInstance().resumeWithDelay()
        }
    }
}
