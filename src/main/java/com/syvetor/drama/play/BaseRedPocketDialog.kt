/*
 * Base dialog that holds a ticket balance and two rect-taking callbacks for subclasses to use.
 * init runs the initViews hook after the parent init, then registers a show listener that posts
 * showBalanceAnimation to the decor view. show(balanceInfo) stores the bean before showing, so the
 * hook can read it.
 */
package com.syvetor.drama.play

import android.app.Activity
import com.syvetor.drama.R
import com.syvetor.drama.base.NavBarColor000000Dialog2
import com.syvetor.drama.model.MovieTicketBalanceBean
import unnamed.Callback2

/**
 * 观影点奖励弹窗基类
 */
abstract class BaseRedPocketDialog(activity: Activity) :
    NavBarColor000000Dialog2(activity, R.style.drama_common_animation_dialog2) {

    var balanceInfo: MovieTicketBalanceBean? = null
    var closeCallback: Callback2<in IntArray?, in IntArray?, Unit>? = null
    var goCallback: Callback2<in IntArray?, in IntArray?, Unit>? = null

    override fun init() {
        super.init()
        initViews()
        setOnShowListener { window?.decorView?.post { showBalanceAnimation() } }
    }

    /** 内容视图已设置：找控件、设监听 */
    protected open fun initViews() {}

    /** 弹窗已显示并完成布局后：播放余额飞入动画 */
    protected open fun showBalanceAnimation() {}

    fun show(balanceInfo: MovieTicketBalanceBean) {
        this.balanceInfo = balanceInfo
        show()
    }
}
