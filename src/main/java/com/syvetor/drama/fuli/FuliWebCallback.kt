package com.syvetor.drama.fuli

import org.greenrobot.eventbus.EventBus
import unnamed.BooleanCallback
import unnamed.StatusEvent

/**
 * Hears the welfare page's load result: a page that failed to load is reported as the mine tab reports its own.
 */
class FuliWebCallback : BooleanCallback<Boolean> {
    override fun onResult(result: Boolean?) {
        if (result == false) {
            EventBus.getDefault().post(StatusEvent(false, "", 0, ""))
        }
    }
}
