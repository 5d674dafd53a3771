/*
 * A modal dialog that offers to unlock an episode and reports the user's choice through three
 * runnables the caller supplies. The caller sets openRunnable, closeRunnable and
 * gotoMemberRunnable, then calls show with the drama, the episode and a layout style. The open and
 * close buttons store their matching runnable before dismissing, and callDismiss runs whatever was
 * stored after the base class's own work. The member button runs its runnable at once and leaves
 * the dialog open.
 */
package com.syvetor.drama.play

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.syvetor.drama.R
import com.syvetor.drama.base.NavBarColor000000Dialog
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class UnlockDramaDialog(activity: Activity) : NavBarColor000000Dialog(activity, R.style.drama_common_animation_dialog2) {

    private val tvUnlockitle: TextView? by lazy { findViewById<TextView?>(R.id.tv_unlock_title) }
    private val tvTitleContent: TextView? by lazy { findViewById<TextView?>(R.id.tv_title_content) }
    var activity: Activity = activity

    private val ivLottieAnimationView: LottieAnimationView? by lazy { findViewById<LottieAnimationView?>(R.id.iv_lottie_animation_view) }

    /**
     * Holds the action picked by the last open or close click. While it is null, callDismiss runs
     * nothing extra.
     */
    private var runnable: Runnable? = null
    var openRunnable: Runnable? = null
    var gotoMemberRunnable: Runnable? = null
    var closeRunnable: Runnable? = null
    /**
     * Picks the layout in getLayoutResource: 2 and 3 have their own layouts, and 1 or any other
     * value falls back to the default.
     */
    private var style: Int = 1


    private var dramaItem: DramaItem? = null
    private var episode: DramaItem.Episode? = null

    override fun callDismiss() {
        super.callDismiss()
        runnable?.run()
    }

    override fun getLayoutResource(): Int {
        return if (style == 2) {
            R.layout.gz_drama_un_lock_drama_dialog2
        } else if (style == 3) {
            R.layout.gz_drama_un_lock_drama_dialog3
        } else {
            R.layout.gz_drama_un_lock_drama_dialog
        }
    }

    override fun init() {
        super.init()
        // Back presses and taps outside cannot cancel it, so only the buttons close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<View?>(R.id.iv_open)?.setOnClickListener {
            runnable = openRunnable
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<View?>(R.id.iv_close)?.setOnClickListener {
            runnable = closeRunnable
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<View?>(R.id.iv_member)?.setOnClickListener {
            // Cleared so that a later dismissal does not run a runnable stored by an earlier
            // click.
            runnable = null
            gotoMemberRunnable?.run()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The title is filled in from the unlock config callback, using toString of the value it
        // delivers.
        DataCenter.instance.unlockEpisodeConfigInfo {
            tvUnlockitle?.text = it.toString()
        }

    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()

        var code = dramaItem?.dramaCode
        // Codes longer than 8 characters keep their first 7 and get a decoded suffix. For example,
        // a 10-character code becomes 7 characters plus the suffix, while an 8-character code
        // stays whole. A null code, or a null label, prints as "null" in the template below.
        if ((code?.length ?: 0) > 8) {
            code = code?.substring(0, 7)
            code += StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        tvTitleContent?.run {
            text = "${code} ${episode?.episodeLabel}"
        }

    }

    /**
     * The fields are set before super.show() because Dialog.show() calls onStart, which reads
     * dramaItem and episode to build the title line.
     */
    fun show(dramaItem: DramaItem?, episode: DramaItem.Episode?, style: Int) {
        this.dramaItem = dramaItem
        this.episode = episode
        this.style = style
        super.show()
    }

}
