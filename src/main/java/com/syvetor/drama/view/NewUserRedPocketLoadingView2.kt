/*
 * Inflates the second red pocket loading layout into this FrameLayout during construction and
 * plays its Lottie animation when asked. The inflate in init must run first because the lazily
 * found animation view is searched for under rootView, which init assigns.
 */
package com.syvetor.drama.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.drama.R
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.Callback1

class NewUserRedPocketLoadingView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleRes) {
    private lateinit var rootView: View

    var visibilityListener: Callback1<Boolean, Unit>? = null

    /**
     * Found on first access only; a missing id leaves it null and playLoadingAnimation then skips
     * playback.
     */
    private val lottieView: LottieAnimationView? by lazy {
        rootView.findViewById(R.id.lottie_animation_view)
    }

    private val activity: Activity?
        get() = (context as? Activity) ?: ActivityUtils.getActivityByContext(context)

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    init {
        // Passing this as root with attachToRoot true attaches the children here and returns this
        // view.
        val layout = LayoutInflater.from(context).inflate(R.layout.gz_drama_new_user_red_pocket_loading2, this, true)
        rootView = layout
        // Being clickable, the overlay consumes taps so views beneath never receive them; each is
        // just sent to analytics.
        rootView.setOnClickListener { view ->
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun playLoadingAnimation() {
        lottieView?.playAnimation()
    }

}
