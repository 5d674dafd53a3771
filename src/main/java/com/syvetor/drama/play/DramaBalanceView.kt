/*
 * Chooses one of two balance view variants from an A/B group fetched through DataCenter, adds it
 * as its only child and forwards every BalanceAnimator call to it. Until that fetch callback runs,
 * delegateView is null and the forwarded calls do nothing. While the view is attached to a window,
 * it listens on the default EventBus for BalanceRefreshEvent and refreshes the chosen child on the
 * main thread.
 */
package com.syvetor.drama.play

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.MovieTicketBalanceBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BalanceRefreshEvent

class DramaBalanceView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet),
    BalanceAnimator {
    /**
     * Assigned only inside the A/B callback; it stays null until that callback runs.
     */
    private var delegateView: BalanceAnimator? = null

    init {
        // the experiment group decides which balance view variant is shown
        DataCenter.getInstance().fetchAbTestGroup { isNewGroup, abNum ->
            if (isNewGroup && abNum == 2) {
                val view = DramaBalanceView2(context)
                delegateView = view
                addView(view)
            } else {
                val view = DramaBalanceView1(context)
                delegateView = view
                addView(view)
            }
        }
    }

    override fun refresh() {
        delegateView?.refresh()
    }

    override fun playFlyAnimation(
        parent: ViewGroup, startLocation: IntArray?,
        endLocation: IntArray?, balanceBean: MovieTicketBalanceBean
    ) {
        // The view becomes visible even when no delegate has been chosen yet.
        visibility = VISIBLE
        delegateView?.playFlyAnimation(parent, startLocation, endLocation, balanceBean)
    }

    override fun cancelAnimation() {
        delegateView?.cancelAnimation()
    }

    override fun setAnimationEnabled(enableAnimation: Boolean) {
        delegateView?.setAnimationEnabled(enableAnimation)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBalanceEvent(event: BalanceRefreshEvent) {
        refresh()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows attach and detach, so events reach the view only while it is in a
        // window.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }
}
