/*
 * Pauses the radar red packet scan only when the token is non-null and DataCenter reports that it
 * contains it.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import unnamed.Callback1

object PauseScanCallback : Callback1<String?, Unit> {
    override fun invoke(token: String?) {
        if (token != null && DataCenter.instance.containsText(token)) {
            RadarRedPacketsCenter.getInstance().pause()
        }
    }
}
