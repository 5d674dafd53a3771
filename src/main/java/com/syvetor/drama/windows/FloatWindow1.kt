/*
 * Shows a DramaOverallWebView as a full-screen translucent panel attached to the resumed
 * activity's window. show stores the activity, creates the view once and posts an attach attempt
 * after 100 ms, cancelling any earlier post. The attach step retries every 100 ms until the decor
 * view has a window token. It then takes the window manager, sets the token and adds the view, at
 * most once. shouldShow returns false and most other controller callbacks do nothing.
 */
package com.syvetor.drama.windows

import android.app.Activity
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.WindowManager

import com.syvetor.drama.web.DramaOverallWebView
import com.syvetor.vipgift.StringDecoder

class FloatWindow1 : FloatWindowController {

    /**
     * Created on the first show with that activity as its context, then reused for every later
     * show.
     */
    private var floatView: DramaOverallWebView? = null

    private val windowParams: WindowManager.LayoutParams by lazy {
        WindowManager.LayoutParams().apply {
            // An attached dialog needs its parent window's token, which attachToWindow copies from
            // the decor view.
            type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
            height = WindowManager.LayoutParams.MATCH_PARENT
            width = WindowManager.LayoutParams.MATCH_PARENT
            format = PixelFormat.TRANSLUCENT
            windowAnimations = android.R.style.Animation_Toast
            // Not focusable keeps key events such as back with the activity; the content behind is
            // dimmed.
            flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
    }

    private var activity: Activity? = null

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Once true, addFloatView returns at once; no code in this class sets it back to false.
     */
    private var isAdded = false

    private var windowManager: WindowManager? = null

    override fun shouldShow(activity: Activity): Boolean = false

    override fun onStatusChanged(state: Int, extra: Int, data: String) {
    }

    override fun onReset() {

    }

    override fun onMessage(data: String) {

    }

    override fun isBlocked(): Boolean = false

    override fun onActivityReady(activity: Activity) {

    }

    override fun onActivityHidden(activity: Activity) {
    }

    override fun onPageEvent(activity: Activity, data: String) {

    }

    override fun show(activity: Activity) {
        try {
            this.activity = activity
            if (null == floatView) {
                floatView = DramaOverallWebView(activity)
            }
            // Clears pending attach or retry posts so only one attempt chain runs at a time.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ attachWithRetry(this) }, 100)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hide() {

    }

    private fun attachToWindow() {
        // DecorView 尚无 WindowToken 时延迟重试
        val windowToken = this.activity?.window?.decorView?.windowToken
        // The token is null until the decor view is attached to its window; retries continue every
        // 100 ms with no limit.
        if (windowToken == null) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ retryAddToWindow(this) }, 100)
        } else {
            // The nullable cast leaves windowManager null if the lookup returns null, and the
            // later addView call is then skipped.
            windowManager = this.activity?.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as WindowManager?
            windowParams.token = windowToken
            addFloatView()
        }
    }

    //增加FloatView
    private fun addFloatView() {
        try {
            if (isAdded) {
                return
            }
            isAdded = true
            windowManager?.addView(floatView, windowParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Both helpers take the instance explicitly and only run attachToWindow.
         */
        private fun attachWithRetry(floatWindow: FloatWindow1) {
            floatWindow.attachToWindow()
        }

        private fun retryAddToWindow(floatWindow: FloatWindow1) {
            floatWindow.attachToWindow()
        }
    }
}
