/*
 * Hosts a QuanWebView inflated from a layout with pull-to-refresh, the loading indicator and the
 * title bar turned off. It loads a start URL: the debug URL from DramaDebug when debug flags are
 * on and that URL is non-empty, otherwise the recharge path. A listener passed to the web view
 * reports whether back presses are enabled and supplies a list of areas. On each ACTION_DOWN,
 * dispatchTouchEvent checks the touch point against those areas to decide whether the whole
 * gesture reaches the web view. reloadIfNeeded reuses the same start-URL choice.
 */
package com.syvetor.drama.web

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.FrameLayout

import com.syvetor.basis.utils.DeviceMetrics
import com.syvetor.basis.utils.LogUtils
import com.syvetor.basis.utils.DebugFlags
import com.syvetor.drama.R
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.debug.DramaDebug
import com.syvetor.vipgift.StringDecoder
import com.syvetor.web.view.QuanWebView
import unnamed.BooleanCallback

class DramaOverallWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Starts false, so every gesture is refused until the listener has supplied areas and a touch
     * lands inside one.
     */
    private var touchEnabled = false
    /**
     * Area bounds are in dp and converted to px when tested; null means no list has arrived yet.
     */
    private var disableTouchAreas: List<DisableTouchAreaBean>? = null

    /**
     * Written by the web page through the listener; public so the host can read it when handling
     * back.
     */
    var backPressEnabled: Boolean = false

    private var webView: QuanWebView? = null

    init {
        inflate(context, R.layout.gz_drama_overall_web, this)
        webView = findViewById<QuanWebView>(R.id.quan_web_view).apply {
            enablePullToRefresh(false)
            initWebView(null, object : WebViewListener {
                override fun enableOnBackPressed(enable: Boolean) {
                    backPressEnabled = enable
                }

                override fun onDisableTouchAreas(areas: List<DisableTouchAreaBean>) {
                    disableTouchAreas = areas
                }
            })
            setLoadingEnabled(false)
            setTitleBarEnabled(false)
            loadInitialUrl(this)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Raw screen coordinates are used, so the areas are tested as positions on the screen, not
        // relative to this view.
        val x = ev.rawX
        val y = ev.rawY
        // Deciding only on DOWN keeps one verdict for every MOVE and UP of the same gesture.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            updateTouchEnabled(x, y)
        }
        // Returning false refuses the gesture, and this view consumes none of its later events.
        return if (touchEnabled) super.dispatchTouchEvent(ev) else false
    }

    fun setBackPressedCallback(callback: BooleanCallback<Boolean>) {
        webView?.handleBackPressed(callback)
    }

    // 仅当按下点落在某个区域内时才把触摸事件交给 WebView
    private fun updateTouchEnabled(x: Float, y: Float) {
        // A null list returns before touchEnabled is reset, so the previous verdict stays; an
        // empty list sets it to false.
        val disableAreas = disableTouchAreas ?: return
        touchEnabled = false
        for (area in disableAreas) {
            val left = DeviceMetrics.dp2px(area.x)
            // Example: x = 10 dp and w = 100 dp at density 2 gives left 20 px and right 220 px.
            val right = left + DeviceMetrics.dp2px(area.w)
            val top = DeviceMetrics.dp2px(area.y)
            val bottom = top + DeviceMetrics.dp2px(area.h)
            LogUtils.d(
                TAG,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + left + "-" + right + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + top + "-" + bottom
            )

            // The bounds are strict, so a touch exactly on an edge, such as x = 20 above, counts
            // as outside.
            if (x > left && x < right && y > top && y < bottom) {
                LogUtils.d(
                    TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + left + "-" + right + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + top + "-" + bottom
                )
                touchEnabled = true
                // The first matching area is enough to enable the gesture.
                break
            }
        }
    }

    private fun loadInitialUrl(webView: QuanWebView?) {
        if (DebugFlags.isDebug()) {
            val url = DramaDebug.getFloatWindowUrl()
            // An empty debug URL falls through to the recharge path.
            if (url.isNotEmpty()) {
                webView?.loadUrl(url, true)
                return
            }
        }
        webView?.loadUrl(DramaRouterPath.getRechargePath(), true)
    }

    fun getWebView(): WebView? {
        return webView?.getWebView()
    }

    fun reloadIfNeeded() {
        webView?.let {
            // Whether a reload is needed is decided by QuanWebView; when it is, the start URL is
            // chosen again.
            if (it.needsReload()) {
                loadInitialUrl(it)
            }
        }
    }
}
