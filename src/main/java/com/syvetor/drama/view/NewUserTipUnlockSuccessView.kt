/*
 * Full-screen overlay that inflates a tip layout into itself, swallows touches on the tip area and
 * passes dismissal to an external listener. While it is being created it finds the host activity
 * and sets that activity's navigation bar color. Each attach to a window, and each press of the
 * close control, sends a tracker event built from a new item whose source type is 2.
 */
package com.syvetor.drama.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.vipgift.StringDecoder
import unnamed.DramaEventTracker

class NewUserTipUnlockSuccessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes) {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    var dismissListener: DismissListener? = null

    /**
     * With attachToRoot set to true, inflate returns this view, so the lookups below search the
     * inflated children.
     */
    private val rootView = LayoutInflater.from(context).inflate(R.layout.gz_drama_new_user_tip_kuaishou, this, true)
    /**
     * Nullable lazy lookups: if the id is absent, the click wiring below is simply skipped.
     */
    private val tipRootLayout: ViewGroup? by lazy {
        rootView.findViewById<ViewGroup>(R.id.tip_root_cl)
    }
    private val closeView: View? by lazy {
        rootView.findViewById<View>(R.id.close_v)
    }
    /**
     * Not nullable, so a missing id throws on first use in updateAnimatorTopMargin.
     */
    private val animatorView: KSNewUserTipAnimatorView by lazy {
        rootView.findViewById<KSNewUserTipAnimatorView>(R.id.animator_view)
    }
    init {
        // Consume clicks on the tip area so they do not reach views underneath
        tipRootLayout?.setOnClickListener {
        }
        // Closing sends the tracker event first and only then hands off to the listener.
        closeView?.setOnClickListener {
            val item = DramaItem()
            item.dramaSourceType = 2
            DramaEventTracker.trackPopupShow(
                item,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                0,
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            notifyDismiss()
        }
        // The activity getter below has no backing field, so calling it here, before its
        // declaration, is valid.
        activity?.let {
            BarUtils.setNavBarColor(it, ContextCompat.getColor(context, R.color.color_000000))
        }
    }

    private val activity: Activity?
        get() {
            val ctxAct = if(context is Activity) context as? Activity else null
            // Falls back to resolving a wrapped context; when no activity is found, the navigation
            // bar step is skipped.
            return ctxAct ?: ActivityUtils.getActivityByContext(context)
        }


    /**
     * 更新动画位置
     */
    fun updateAnimatorTopMargin(bubbleTop: Int) {
        val lp = animatorView.layoutParams as ConstraintLayout.LayoutParams
        // For example, bubbleTop 300 and strokeWidth 4 give a top margin of 296.
        lp.topMargin = (bubbleTop - animatorView.strokeWidth).toInt()
        // Assigning the params back requests a new layout; changing them in place would not.
        animatorView.layoutParams = lp
    }
    fun notifyDismiss() {
        // Does nothing when no listener is set.
        this.dismissListener?.onDismiss(this)
    }

    interface DismissListener {
        fun onDismiss(selfView: View)
    }

    override fun onAttachedToWindow() {
        // Runs on every attach, so re-adding the view sends another event.
        super.onAttachedToWindow()
        val item = DramaItem()
        item.dramaSourceType = 2
        DramaEventTracker.trackPopupClick(
            item,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            0,
            "",
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

}
