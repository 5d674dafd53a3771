/*
 * Non-cancelable dialog with open and close buttons. Each button records which callback to run and
 * then dismisses; callDismiss runs the recorded callback after the base dismissal.
 */
package com.syvetor.drama.play

import android.app.Activity
import android.view.View
import com.syvetor.drama.R
import com.syvetor.drama.base.NavBarColor000000Dialog

class DramaOverDramaDialog(var activity: Activity) : NavBarColor000000Dialog(activity, R.style.drama_common_animation_dialog2) {
    var openRunnable: Runnable? = null
    var closeRunnable: Runnable? = null
    /**
     * Stays null if the dialog is dismissed without a button press, so no callback runs.
     */
    private var runnable:Runnable? = null
    override fun callDismiss() {
        super.callDismiss()
        runnable?.run()
    }

    override fun init() {
        super.init()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.iv_open)?.setOnClickListener {
            // openRunnable is read at click time, so it only has to be set before the click.
            runnable = openRunnable
            dismiss()

        }
        findViewById<View>(R.id.iv_close)?.setOnClickListener {
            runnable = closeRunnable
            dismiss()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.gz_drama_over_drama_dialog
    }
}
