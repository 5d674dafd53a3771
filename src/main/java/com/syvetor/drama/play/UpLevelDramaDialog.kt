/*
 * Level-up dialog that shows the user's level and how close it is to the first withdraw condition.
 * onStart resets gotoWithdrawPage and asks DataCenter for the level. When refreshWithdrawInfo has
 * supplied info, it also sets the target, description and button text, and sets the flag if the
 * target is met. Each button stores its callback in runnable and dismisses; callDismiss then
 * passes the flag to it.
 */
package com.syvetor.drama.play

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.syvetor.basis.base.dialog.AnimationDialog
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.UserInfo
import com.syvetor.drama.util.TextStyleUtils
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback1

/**
 * 升级弹窗：
 * 1、关闭 按钮回调 closeRunnable
 * 2、确认 按钮回调 iSeeRunnable
 * 回调参数为是否已达提现等级
 */
class UpLevelDramaDialog(var activity: Activity) :
    AnimationDialog(activity, R.style.drama_common_animation_dialog2) {

    private var withdrawInfo: UserInfo.WithdrawInfo? = null

    private var tvLevel: TextView ?= null

    var tvTargetLevel: TextView ?= null

    private var tvTargetQian: TextView ?= null

    var tvDesc: TextView ?= null

    var tvISee: TextView ?= null

    private var ivClose: View?= null

    var gotoWithdrawPage = false

    var closeRunnable: Callback1<in Boolean, Unit>? = null

    var iSeeRunnable: Callback1<in Boolean, Unit>? = null

    /**
     * Chosen by the last button clicked; callDismiss invokes it, and while it is null nothing is
     * called.
     */
    private var runnable: Callback1<in Boolean, Unit>? = null


    override fun callDismiss() {
        runnable?.invoke(gotoWithdrawPage)
        super.callDismiss()
    }

    override fun getLayoutResource(): Int {
        return R.layout.up_level_drama_dialog
    }

    override fun init() {
        setCancelable(false)
        tvLevel = findViewById(R.id.tv_level)

        TextStyleUtils.applyGradient(tvLevel, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        tvTargetLevel = findViewById(R.id.tv_target_level)
        tvTargetQian = findViewById(R.id.tv_target_qian)

        tvDesc = findViewById(R.id.tv_desc)

        tvISee = findViewById(R.id.tv_i_see)

        ivClose = findViewById(R.id.iv_close)

        ivClose?.setOnClickListener {
            runnable = closeRunnable
            dismiss()
        }

        tvISee?.setOnClickListener {
            runnable = iSeeRunnable
            dismiss()
        }
    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()
        // Cleared first so a stale true from an earlier show cannot reach the callback when no
        // condition applies.
        gotoWithdrawPage = false
        DataCenter.getInstance().getUserExpAndLevel { expAndLevel, level ->
            tvLevel?.text = "${level}"
        }

        // Without refreshWithdrawInfo before show, only the level is filled in.
        withdrawInfo?.let { it ->
            tvTargetQian?.text = "${it.amount}"

            DataCenter.getInstance().getUserExpAndLevel { expAndLevel, level ->
                // 可以有多个提现条件
                val withdrawTaskDatas = it.withdrawConditions ?: return@getUserExpAndLevel
                // A null or empty list leaves target and description unchanged and the flag false.
                if (withdrawTaskDatas.isEmpty()) return@getUserExpAndLevel

                // Only the first condition is compared, even when several exist.
                val withdrawTaskData = withdrawTaskDatas.get(0)

                tvTargetLevel?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${withdrawTaskData.targetNum}"

                // Level 12 with targetNum 10 counts as reached; level 7 falls to the else branch.
                if (level >= withdrawTaskData.targetNum) {
                    //已达目标等级
                    tvDesc?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${it.amount}"
                    tvISee?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())

                    gotoWithdrawPage = true
                } else {
                    tvISee?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    gotoWithdrawPage = false
                    // The remaining gap is targetNum minus level, e.g. 10 - 7 = 3 levels, followed
                    // by the amount.
                    tvDesc?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${withdrawTaskData.targetNum - level}" + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${it.amount}"
                }
            }
        }
    }

    /**
     * Only stores the info; it takes effect at the next onStart.
     */
    fun refreshWithdrawInfo(withdrawInfo: UserInfo.WithdrawInfo) {
        this.withdrawInfo = withdrawInfo
    }
}
