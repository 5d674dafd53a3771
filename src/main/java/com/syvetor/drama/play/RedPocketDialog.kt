/*
 * Red pocket reward dialog that shows the exp gained and flies the balance into the red pocket
 * image once shown. A button click stores either goCallback or closeCallback in pendingCallback
 * and dismisses. callDismiss then measures the red pocket again and hands its rect to that
 * callback. Texts are set on each onStart from redPocketInfo and goAvailable, so both must be set
 * before show.
 */
package com.syvetor.drama.play

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.syvetor.drama.R
import com.syvetor.drama.model.AwardBean
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback2

/**
 * 观影点红包弹窗
 */
class RedPocketDialog(activity: Activity) : BaseRedPocketDialog(activity) {
    var redPocketInfo: AwardBean? = null
    private var container: ViewGroup? = null
    private var ivTitle: ImageView? = null
    private var ivRedPocket: ImageView? = null
    private var tvExpNum: TextView? = null
    private var tvExpUnit: TextView? = null
    private var tvBalanceDesc: TextView? = null
    private var tvGo: TextView? = null
    private var aniContainer: ViewGroup? = null
    private var balanceView: DramaBalanceView? = null
    private var redPocketRect: IntArray? = null

    /**
     * 决定领取按钮显示的文案
     */
    var goAvailable: Boolean = true

    /**
     * Set only by the two button handlers; while it is null, callDismiss calls nothing.
     */
    private var pendingCallback:Callback2<in IntArray?,in IntArray?,Unit>?= null

    override fun showBalanceAnimation() {
        super.showBalanceAnimation()
        ivRedPocket?.let {
            // Measured once the dialog is shown; the animation starts from a null rect and ends at
            // the red pocket.
            redPocketRect = getViewRect(it)
            balanceInfo?.let { b ->
                aniContainer?.let { ani ->
                    balanceView?.playFlyAnimation(ani, null, redPocketRect, b)
                }
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_new_user_red_pocket_dialog
    }

    override fun initViews() {
        super.initViews()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        container = findViewById(R.id.container)
        ivTitle = findViewById(R.id.iv_title)
        ivRedPocket = findViewById(R.id.iv_red_pocket)
        tvExpNum = findViewById(R.id.tv_exp_num)
        tvExpUnit = findViewById(R.id.tv_exp_unit)
        tvBalanceDesc = findViewById(R.id.tv_balance_desc)
        tvGo = findViewById(R.id.iv_go)
        tvGo?.setOnClickListener {
            pendingCallback = goCallback
            dismiss()
        }

        findViewById<View?>(R.id.iv_close)?.setOnClickListener {
            confirmAndDismiss()
        }
        balanceView = findViewById(R.id.drama_balance_view)
        balanceView?.setAnimationEnabled(false)
        aniContainer = findViewById(R.id.fl_ani)
    }

    private fun confirmAndDismiss() {
        pendingCallback = closeCallback
        dismiss()
    }

    override fun callDismiss() {
        ivRedPocket?.let {
            // Measured again at dismiss so the callback gets the current position; it is null if
            // the image has zero size.
            redPocketRect = getViewRect(it)
        }
        // The red pocket rect goes first, and the second argument is always null here.
        pendingCallback?.invoke(redPocketRect, null)
        super.callDismiss()
    }

    private fun getViewRect(view: View): IntArray? {
        val location = IntArray(2)
        // A zero width or height means the view has not been laid out yet, so there is no rect.
        if (view.width <= 0 || view.height <= 0) {
            return null
        }
        view.getLocationInWindow(location)
        // Window coordinates plus size: a 200x240 view at (40, 300) gives [40, 300, 200, 240].
        val rect: IntArray = intArrayOf(location[0], location[1], view.width, view.height)
        return rect
    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()
        redPocketInfo?.let {
            // For exp 50 this shows "+50".
            tvExpNum?.text = "+${it.exp}"
            tvExpUnit?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // Checked on every start, so changing goAvailable before a later show changes the label.
        if (goAvailable) {
            tvGo?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            tvGo?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
