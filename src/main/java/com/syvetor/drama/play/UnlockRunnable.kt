/*
 * Subscribes itself to EventBus and then navigates through ARouter to a decoded route with one
 * string extra. When an InnerBuyDoneEvent arrives, it closes the unlock dialog, stops listening
 * and checks membership, sending the result to InnerBuyDoneResultCallback.
 */
package com.syvetor.drama.play

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.innerbuy.InnerBuyDoneEvent
import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class UnlockRunnable(val activity: DramaPlayActivity, val unLockEpisode: DramaItem.Episode):Runnable {
    /**
     * It unregisters before the membership check, so a later InnerBuyDoneEvent cannot start a
     * second check for the same episode.
     */
    @Subscribe
    public fun eventInnerBuyDone(event: InnerBuyDoneEvent) {
        activity.unlockDramaDialog.dismissNoAnimation()
        if (EventBus.getDefault().isRegistered(this@UnlockRunnable)) {
            EventBus.getDefault().unregister(this@UnlockRunnable)
        }
        DataCenter.getInstance().isMemberUser(InnerBuyDoneResultCallback(activity,unLockEpisode))
    }

    override fun run() {
        // Registering before navigation means the completion event can reach this object. The
        // isRegistered guard avoids EventBus rejecting a second registration when run is called
        // again.
        if (!EventBus.getDefault().isRegistered(this@UnlockRunnable)) {
            EventBus.getDefault().register(this@UnlockRunnable)
        }
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ).navigation(activity)
    }
}
