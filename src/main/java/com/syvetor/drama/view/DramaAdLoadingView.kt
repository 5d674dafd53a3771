/*
 * A blocking overlay that spins an image and fills a progress bar while it loads and shows an ad,
 * then reports the outcome through resultCallback. Attaching starts both animations and schedules
 * loadAdTask for 2000 ms later. That task resolves the host Activity, checks the guide strategy
 * and reads the ad config. It then passes a two-entry LoadRequest to ACompareLoadCenter, whose
 * listener calls resultCallback with true or false. Detaching removes the pending task and cancels
 * both animators.
 */
package com.syvetor.drama.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.componentprovider.syh.SimpleAdListener
import com.syvetor.basis.componentprovider.syh.bean.ErrorInfo
import com.syvetor.drama.R
import com.syvetor.drama.compare.ACompareLoadCenter
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.util.OperateModeUtil
import com.syvetor.drama.util.ParseUtil
import unnamed.MainThreadRunner
import unnamed.ThreadUtils2

class DramaAdLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes) {

    companion object {
        @JvmField
        val labelText: String = com.syvetor.vipgift.StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

    /**
     * With attachToRoot set to true, inflate returns this FrameLayout itself, so rootView and its
     * click listener refer to this view.
     */
    private val rootView: View =
        LayoutInflater.from(context).inflate(R.layout.gz_drama_ad_loading, this, true)
    /**
     * Looked up lazily and nullable, so a layout without this id turns rotation updates into
     * no-ops rather than crashes.
     */
    private val lightView: ImageView? by lazy { rootView.findViewById<ImageView>(R.id.light_iv) }
    private val progressBarView: ProgressBar? by lazy { rootView.findViewById<ProgressBar>(R.id.progress_bar) }

    /**
     * Both animators are built on the first start and reused afterwards; cancelAnimators stops
     * them but never clears these fields.
     */
    private var progressAnimator: ValueAnimator? = null
    private var rotationAnimator: ValueAnimator? = null
    private var rotationAngle = 0f
    /**
     * Lets onAdShowed and onAdShowFailed report at most one result between them; onAdFailed does
     * not check or set it.
     */
    private var adLoaded = false

    /**
     * Receives false for every early exit and for load or show failure, and receives true when an
     * ad is shown.
     */
    var resultCallback: ((Boolean) -> Unit)? = null
    /**
     * The bar takes 4000 ms to fill, twice the 2000 ms delay before loading starts.
     */
    private var progressDuration = 4000L
    /**
     * Kept as a single instance so the exact reference posted on attach can be removed on detach.
     */
    private val loadAdTask = Runnable { loadAdAfterDelay() }

    init {
        // An empty listener makes the view clickable, so it consumes taps meant for content behind
        // it.
        rootView.setOnClickListener {
            // Swallow clicks so they don't reach the views underneath
        }
    }

    /**
     * Resolves the Activity when the delay expires, not at attach time.
     */
    private fun loadAdAfterDelay() {
        loadAndShowNewUserAd(getActivity())
    }

    private fun cancelAnimators() {
        progressAnimator?.cancel()
        rotationAnimator?.cancel()
    }

    /**
     * The animated fraction 0..1 maps to degrees, so 0.25 gives 90; the rotation is written only
     * when it changes.
     */
    private fun updateRotation(animator: ValueAnimator) {
        rotationAngle = (animator.animatedValue as Float) * 360
        if (lightView?.rotation != rotationAngle) {
            lightView?.rotation = rotationAngle
            com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lightView?.rotation + com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rotationAngle
        }
    }


    /**
     * A plain Activity context is used directly; otherwise ActivityUtils searches the wrapped
     * context, and a null result makes loadAndShowNewUserAd report false.
     */
    private fun getActivity(): Activity? {
        val currentActivity = if (context is Activity) {
            context as Activity
        } else {
            ActivityUtils.getActivityByContext(context)
        }
        return currentActivity
    }

    /**
     * Each step runs inside the previous one's callback: strategy check, then ad config, then the
     * comparison load. Any exit before loadItems reports false immediately.
     */
    private fun loadAndShowNewUserAd(activity: Activity?) {
        if (activity == null) {
            com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            resultCallback?.invoke(false)
            return
        }

        OperateModeUtil.getInstance().loadWithdrawGuideTest { isGuideStrategy, withdrawGuideTest ->
            if (!isGuideStrategy) {
                resultCallback?.invoke(false)
                return@loadWithdrawGuideTest
            }
            // adItem may be null, and ParseUtil falls back to 0 in that case.
            DataCenter.getInstance().loadAdConfig { adItem ->
                val adId: String
                val positionId: String
                val ylhPrice: Double

                // Each listed test code picks its own id pair and takes the price from the config.
                // Any other code leaves both ids empty, so the check below reports false.
                when (withdrawGuideTest) {
                    1001, 1005 -> {
                        adId = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        positionId = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        ylhPrice = ParseUtil.parsePrice(adItem?.price, 0)
                    }

                    1002 -> {
                        adId = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        positionId = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        ylhPrice = ParseUtil.parsePrice(adItem?.price, 0)
                    }

                    1003 -> {
                        adId = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        positionId = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        ylhPrice = ParseUtil.parsePrice(adItem?.price, 0)
                    }

                    else -> {
                        adId = ""
                        positionId = ""
                        ylhPrice = 1.0
                    }
                }

                com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ylhPrice

                if (adId.isEmpty() || positionId.isEmpty()) {
                    com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    resultCallback?.invoke(false)
                    return@loadAdConfig
                }

                // Insertion order is kept, adId first; if both ids were equal, the second put
                // would replace the first entry and leave one item.
                val request: ACompareLoadCenter.LoadRequest =
                    ACompareLoadCenter.LoadRequest()
                val items: MutableMap<String, ACompareLoadCenter.LoadRequest.Item> =
                    LinkedHashMap<String, ACompareLoadCenter.LoadRequest.Item>()
                val item1: ACompareLoadCenter.LoadRequest.Item =
                    ACompareLoadCenter.LoadRequest.Item()
                // adId always carries a fixed price of 1.0, while positionId carries the config
                // price, for example 2.5 when the config says so.
                item1.price = 1.0
                items[adId] = item1
                val item2: ACompareLoadCenter.LoadRequest.Item =
                    ACompareLoadCenter.LoadRequest.Item()
                item2.price = ylhPrice
                items[positionId] = item2
                request.items = items
                request.activity = activity
                request.listener = object : SimpleAdListener() {
                    // Shows the chosen ad and then drops the request from the center. The outcome
                    // is reported later by onAdShowed or onAdShowFailed.
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        ACompareLoadCenter.getInstance().showBest(request)
                        ACompareLoadCenter.getInstance().removeRequest(request)
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    // Reports false on every call, without the adLoaded guard.
                    override fun onAdFailed(errorMsg: String?) {
                        super.onAdFailed(errorMsg)
                        com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorMsg
                        resultCallback?.invoke(false)
                    }

                    // Stops the animations once an ad is on screen and reports true if no result
                    // was reported yet.
                    override fun onAdShowed() {
                        super.onAdShowed()
                        cancelAnimators()
                        com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        if (!adLoaded) {
                            adLoaded = true
                            resultCallback?.invoke(true)
                        }
                    }

                    // Reports false only if the guard was still clear, so it cannot follow a
                    // reported show.
                    override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                        super.onAdShowFailed(errorInfo)
                        com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorInfo?.errorMsg
                        if (!adLoaded) {
                            adLoaded = true
                            resultCallback?.invoke(false)
                        }
                    }
                }
                // Starts the load; results arrive only through the listener above.
                ACompareLoadCenter.getInstance().loadItems(request)
            }
        }
    }

    /**
     * Each turn lasts 2000 ms and repeats without end until it is cancelled.
     */
    private fun startRotation() {
        if (rotationAnimator == null) {
            rotationAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                interpolator = LinearInterpolator()
                addUpdateListener { updateRotation(it) }
                duration = 2000
                repeatCount = ValueAnimator.INFINITE
            }
        }
        rotationAnimator?.start()
    }

    /**
     * ofInt yields whole percentages from 0 to 100, and only changed values are written to the
     * bar.
     */
    private fun updateProgress(animator: ValueAnimator) {
        val progressBar = progressBarView ?: return
        val newProgress = animator.animatedValue as Int
        if (newProgress != progressBar.progress) {
            progressBar.progress = newProgress
            com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + progressBarView?.progress + com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + newProgress
        }
    }

    private fun startLoading() {
        com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        startRotation()
        startProgress()
    }

    /**
     * progressDuration is read only when the animator is first built.
     */
    private fun startProgress() {
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(0, 100).apply {
                interpolator = LinearInterpolator()
                addUpdateListener { updateProgress(it) }
                duration = progressDuration
            }
        }
        progressAnimator?.start()
    }

    /**
     * The animations start at once, while the ad request waits 2000 ms so the loader can show for
     * a moment first.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoading()
        MainThreadRunner.runDelayed(
            loadAdTask,
            2000
        )
    }

    /**
     * Removing the task stops a request that has not started yet. A request already passed to
     * ACompareLoadCenter keeps running, and its callbacks can still fire.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ThreadUtils2.removeMainCallbacks(loadAdTask)
        cancelAnimators()
    }

}
