/*
 * Shows a dialog, laid out by gz_drama_inner_buy_stay_dialog, with an expiry time and an open-now
 * price, and passes close, pay and leave taps to optional Runnables. The setters store their
 * values in fields and also write to the TextViews, which stay null until init() looks them up. A
 * setter called before init() therefore takes effect when init() reads the fields.
 */
package com.syvetor.drama.innerbuy

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.syvetor.basis.base.dialog.AnimationDialog
import com.syvetor.drama.R
import com.syvetor.vipgift.StringDecoder

class DramaInnerBuyStayDialog(var activity: Activity) :
    AnimationDialog(activity, R.style.drama_common_animation_dialog2) {

    private var expireTime: String = ""
    private var openNowPrice: String = ""

    private var expireTimeTv: TextView? = null
    private var titleDescTv: TextView? = null
    private var openNowPriceTv: TextView? = null

    override fun callDismiss() {
        super.callDismiss()
    }

    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_inner_buy_stay_dialog
    }

    override fun init() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        expireTimeTv = findViewById<TextView?>(R.id.expire_time_tv)
        titleDescTv = findViewById<TextView?>(R.id.title_desc_tv)
        openNowPriceTv = findViewById<TextView?>(R.id.open_now_price_tv)
        // The title description is set here only when an expiry time is present: it is cleared if
        // the time equals one decoded constant and otherwise gets another decoded text.
        if (!TextUtils.isEmpty(expireTime)) {
            expireTimeTv?.text = expireTime
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == expireTime) {
                titleDescTv?.text = ""
            } else {
                titleDescTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        // The price is written even when empty, since openNowPrice defaults to an empty string.
        openNowPriceTv?.text = openNowPrice


        findViewById<View?>(R.id.close_iv)?.setOnClickListener {
            onCloseClick(it)
        }
        findViewById<View?>(R.id.sure_tv)?.setOnClickListener {
            onPayClick(it)
        }
        findViewById<View?>(R.id.cancel_tv)?.setOnClickListener {
            onLeaveClick(it)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun onCloseClick(view: View) {
        // Close and leave both dismiss before running their callback, while pay only runs
        // onPayCallback and leaves the dialog open.
        dismiss()
        onCloseCallback?.run()
    }

    private fun onPayClick(view: View) {
        onPayCallback?.run()
    }

    private fun onLeaveClick(view: View) {
        dismiss()
        onLeaveCallback?.run()
    }

    fun setExpireTime(expireTime: String) {
        this.expireTime = expireTime
        // Unlike init(), this updates the title description even when expireTime is empty.
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == expireTime) {
            titleDescTv?.text = ""
        } else {
            titleDescTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        expireTimeTv?.text = expireTime
    }

    fun setOpenNowPrice(openNowPrice: String) {
        this.openNowPrice = openNowPrice
        openNowPriceTv?.text = openNowPrice
    }

    var onShowCallback: Runnable? = null
    var onCloseCallback: Runnable? = null
    var onPayCallback: Runnable? = null
    var onLeaveCallback: Runnable? = null
    override fun show() {
        super.show()
        // onShowCallback runs only after super.show() has returned.
        onShowCallback?.run()
    }
}
