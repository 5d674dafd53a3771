/*
 * Shows a non-cancelable dialog whose body text holds two tappable links and whose two buttons
 * each choose a follow-up action. Each button calls dismiss() and stores cancelRunnable or
 * agreeRunnable in runnable, and callDismiss then runs whatever runnable holds. Callers set
 * cancelRunnable and agreeRunnable before a tap, since the tap copies the current value.
 */
package com.syvetor.drama.innerbuy

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.syvetor.basis.base.dialog.AnimationDialog
import com.syvetor.drama.R
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.util.DramaStringUtil
import com.syvetor.vipgift.StringDecoder

class DramaPlayTipDialog(context: Context) : AnimationDialog(context) {

    /**
     * Holds the action picked by the last button tap; stays null if the dialog closes any other
     * way, so nothing runs then.
     */
    private var runnable: Runnable? = null
    var cancelRunnable: Runnable? = null
    var agreeRunnable: Runnable? = null

    /**
     * Runs the picked action after the base dismissal; since each listener assigns runnable after
     * calling dismiss(), the action runs only if callDismiss is reached after the listener
     * returns.
     */
    override fun callDismiss() {
        super.callDismiss()
        runnable?.run()
    }

    override fun init() {
        // Back presses and outside taps cannot close the dialog, leaving the two buttons as the
        // way out.
        setCancelable(false)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val tvAgree = findViewById<TextView>(R.id.tv_agree)
        tvContent?.let {
            it.text = getVipAndSubscribeProtocolSpanB()
            // Without LinkMovementMethod the ClickableSpans receive no taps; the transparent
            // highlight keeps a tapped link from showing a pressed background.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.highlightColor = Color.TRANSPARENT
        }
        tvCancel?.setOnClickListener {
            dismiss()
            runnable = cancelRunnable
        }
        tvAgree?.setOnClickListener {
            dismiss()
            runnable = agreeRunnable
        }
    }

    override fun getLayoutResource(): Int = R.layout.hh_drama_play_tip_dialog

    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            DramaRouterPath.openWithdrawWithUser()
        }
    }

    class ServiceProtocolSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            DramaRouterPath.openWalletPage()
        }
    }

    /**
     * Styles two ranges of a decoded text as clickable, underline-free, colored links; each range
     * starts at the length of one decoded string and ends at the length of another, so start must
     * not exceed end and both must fit the text, or setSpan throws.
     */
    private fun getVipAndSubscribeProtocolSpanB(): SpannableString {
        val spannableString =
            SpannableString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val indexA = StringDecoder.decode(byteArrayOf(), byteArrayOf()).length
        val lengthA = StringDecoder.decode(byteArrayOf(), byteArrayOf()).length
        spannableString.setSpan(
            PrivacyPolicySpan(), indexA, lengthA, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            DramaStringUtil.NoUnderlineSpan(),
            indexA,
            lengthA,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
            indexA, lengthA,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val indexB =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).length
        val lengthB =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).length
        spannableString.setSpan(
            ServiceProtocolSpan(),
            indexB,
            lengthB,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            DramaStringUtil.NoUnderlineSpan(),
            indexB,
            lengthB,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
            indexB,
            lengthB,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
