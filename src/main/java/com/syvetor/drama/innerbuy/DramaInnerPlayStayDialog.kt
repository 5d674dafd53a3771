/*
 * Shows a purchase-retention dialog with an expiry text, a heading, a price and a confirm-button
 * label, and routes its three buttons to callbacks the caller supplies. The text properties can be
 * set before or after the dialog is built. Their setters write to the views only once init has
 * looked them up, and init copies in whatever values were already stored. The close icon and the
 * cancel button dismiss the dialog before running their callback, while the confirm button only
 * runs onPayCallback. The button label is applied on every start.
 */
package com.syvetor.drama.innerbuy

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.BarUtils
import com.syvetor.drama.R
import com.syvetor.drama.base.NavBarColor000000Dialog
import com.syvetor.vipgift.StringDecoder

class DramaInnerPlayStayDialog(var activity: Activity) : NavBarColor000000Dialog(activity, R.style.drama_common_animation_dialog2) {

    /**
     * These stay null until init looks them up, so any earlier writes through the safe calls below
     * do nothing.
     */
    private var expireTimeTv: TextView? = null
    private var titleDescTv: TextView? = null
    private var openNowPriceTv: TextView? = null
    private var sureTv: TextView? = null

    public var onLookGGUseCallback: Runnable? = null

    public var onPayCallback: Runnable? = null

    var openNowPrice: String = ""
        set(value) {
            field = value
            openNowPriceTv?.text = value
        }

    /**
     * The setter and init share the same rule: the heading text depends on whether the expiry
     * value equals a decoded constant.
     */
    var expireTime: String = ""
        set(value) {
            field = value
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == value) {
                titleDescTv?.text = ""
            } else {
                titleDescTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            expireTimeTv?.text = value
        }

    /**
     * This is applied to sureTv in onStart rather than in init, so a value changed between shows
     * appears the next time the dialog starts.
     */
    public var buttonDesc: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    public var onShowCallback: Runnable? = null

    public var onCloseCallback: Runnable? = null

    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_inner_play_stay_dialog
    }

    override fun init() {
        super.init()
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        expireTimeTv = findViewById(R.id.expire_time_tv)
        titleDescTv = findViewById(R.id.title_desc_tv)
        openNowPriceTv = findViewById(R.id.open_now_price_tv)
        sureTv = findViewById(R.id.sure_tv)
        // When expireTime is empty, both the expiry and heading views keep the text from the
        // layout.
        if (!TextUtils.isEmpty(expireTime)) {
            expireTimeTv?.text = expireTime
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == expireTime) {
                titleDescTv?.text = ""
            } else {
                titleDescTv?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        openNowPriceTv?.text = openNowPrice
        findViewById<View>(R.id.close_iv)?.setOnClickListener {
            dismiss()
            onCloseCallback?.run()
        }
        // Tapping pay does not dismiss the dialog, so it stays open while onPayCallback runs.
        findViewById<View>(R.id.sure_tv)?.setOnClickListener {
            onPayCallback?.run()
        }
        // The dialog is dismissed before the callback runs, the same order the close icon uses.
        findViewById<View>(R.id.cancel_tv)?.setOnClickListener {
            dismiss()
            onLookGGUseCallback?.run()
        }
    }

    override fun callDismiss() {
        super.callDismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * This sets the window's navigation bar to color_000000 and refreshes the button label on each
     * start.
     */
    override fun onStart() {
        super.onStart()
        window?.let {
            BarUtils.setNavBarColor(it, ContextCompat.getColor(it.context, R.color.color_000000))
        }
        sureTv?.text = buttonDesc
    }

    override fun show() {
        // onShowCallback runs only after super.show() has returned.
        super.show()
        onShowCallback?.run()
    }
}
