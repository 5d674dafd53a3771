/*
 * Implements the play screen's callback interface by sending each event to the activity, to
 * DataCenter or UserUtil queries, or to helper callback classes that carry the activity along.
 * Several handlers are asynchronous: they pass a callback and act only when it runs, so the
 * activity may have changed by then. The companion object shows the end-of-drama dialog and wires
 * its close and open actions.
 */
package com.syvetor.drama.play

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus
import unnamed.Callback2
import unnamed.Callback3

class DramaPlayCallbackImpl(private val activity: DramaPlayActivity) : DramaPlayActivity.DramaPlayCallback {
    override fun closeOnClick() {
        activity.onBackPressed()
    }

    override fun onUnlockCancelled() {
        activity.resumeScanRedPacked()
    }

    /**
     * The outer callback's arguments are ignored; the award for episodeIndex is requested only if
     * the red pocket check reports success and a drama is loaded, and the new-user red pocket flag
     * is set to false just before the request.
     */
    override fun viewDrama1CallFinish(episodeIndex: Int) {
        DataCenter.instance.isLotteryAndLevelWithdrawVersion(
            object : Callback2<Boolean, Int, Unit> {
                override fun invoke(checked: Boolean, value: Int) {
                    UserUtil.instance.checkNewUserRedPocket(
                        object : Callback3<Boolean, Int, Int, Unit> {
                            override fun invoke(isSuccess: Boolean, first: Int, second: Int) {
                                // Only unlock the episode once the red pocket check has succeeded
                                if (isSuccess) {
                                    activity.dramaItem?.let {
                                        UserUtil.instance.setNewUserRedPocket(false)
                                        activity.presenter.receiveAward(it, episodeIndex)
                                    }
                                }
                            }
                        })
                }
            }
        )
    }

    override fun onDramaLoaded(drama: DramaItem) {
        activity.dramaItem = drama
    }

    override fun onVideoPlay(index: Int) {
        activity.ivDramaPlayLockEpisode.visibility = View.INVISIBLE
        UserUtil.instance.checkWithdrawGuideGroup(
            object : Callback3<Boolean, Boolean, Boolean, Unit> {
                override fun invoke(
                    isWithdrawGuideTest: Boolean,
                    isWithdrawGuideTest2: Boolean,
                    isLotteryOrLevelWithdrawTest: Boolean
                ) {
                    // The answer arrives later, so the three flags are copied only while the
                    // activity reports isCreated; a reply that comes after that leaves them
                    // unchanged.
                    if (activity.isCreated) {
                        activity.isWithdrawGuideTest = isWithdrawGuideTest
                        activity.isWithdrawGuideTest2 = isWithdrawGuideTest2
                        activity.isLotteryOrLevelWithdrawTest = isLotteryOrLevelWithdrawTest
                    }
                }
            })
    }

    /**
     * What happens at the end of the drama is left to DramaOverCallback, which gets both the
     * finished drama and the activity.
     */
    override fun onDramaOver(drama: DramaItem) {
        DataCenter.instance.checkDramaOver(
            DramaOverCallback(drama, activity)
        )
    }

    override fun onGotoMemberPage() {
        activity.resumeScanRedPacked()
    }

    /**
     * Whether an ad is shown is decided in DramaPlayShowAdCallback once DataCenter answers the
     * member-user query.
     */
    override fun showAdIfNeeded(episode: DramaItem.Episode) {
        DataCenter.instance.isMemberUser(DramaPlayShowAdCallback(activity, episode))
    }

    override fun onRetryClick() {
        activity.pauseScanRedPacked()
    }

    /**
     * Uses the same member-user query as showAdIfNeeded, leaving the ticket decision to
     * DramaPlayCheckUseMovieTicketCallback.
     */
    override fun checkUseMovieTicket(episode: DramaItem.Episode) {
        DataCenter.instance.isMemberUser(
            DramaPlayCheckUseMovieTicketCallback(
                activity,
                episode
            )
        )
    }

    companion object {
        fun showDramaOver(
            activity: DramaPlayActivity,
        ) {
            showOverDialog(activity)
        }

        private fun showOverDialog(activity: DramaPlayActivity) {
            EventBus.getDefault().post(DramaPlayEvent(0))
            // Both actions are set before show() so they are in place when the dialog appears:
            // closing posts DramaPlayEvent(1), and opening navigates away and finishes the
            // activity.
            activity.dramaOverDramaDialog.closeRunnable = Runnable {
                postDramaEvent()
            }
            activity.dramaOverDramaDialog.openRunnable = Runnable {
                navigateHome(activity)
            }
            activity.dramaOverDramaDialog.show()
        }

        private fun postDramaEvent() {
            EventBus.getDefault().post(DramaPlayEvent(1))
        }

        private fun navigateHome(activity: DramaPlayActivity) {
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .navigation()
            // Finishing after navigation removes the play screen from the back stack.
            activity.finish()
        }
    }
}
