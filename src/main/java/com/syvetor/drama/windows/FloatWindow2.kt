/*
 * Keeps one shared DramaOverallWebView floating over whichever activity is in front, moving it
 * between activities' content views and driving the page inside it by loading JavaScript URLs.
 * show builds or reloads the view, attaches it and registers a lifecycle watcher. attachToActivity
 * detaches the view and schedules onPageReady 10 ms later on the main thread, which adds the view
 * to the new content view, fades it in and records the page. Page-change notices that arrive while
 * a move is in progress, or before any page is recorded, are queued and run when onPageReady
 * finishes. hide tears the view down and unregisters the watcher.
 */
package com.syvetor.drama.windows

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.LogUtils
import com.syvetor.basis.widget.WidgetUtils
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.play.StatusHolder
import com.syvetor.drama.web.DramaOverallWebView
import com.syvetor.vipgift.StringDecoder
import com.syvetor.web.view.BaseWebView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import unnamed.BooleanCallback
import unnamed.TaskRunner
import unnamed.WebViewUtils
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class FloatWindow2 : FloatWindowController {

    /**
     * The single overlay moved from activity to activity; null until show builds it and again
     * after hide.
     */
    private var webView: DramaOverallWebView? = null
    /**
     * Guards lifecycle-callback registration so it happens once between a show and the next hide.
     */
    private var showing: Boolean = false

    /**
     * Simple class name stored by captureActivity; onPageReady announces a page change only when
     * the new activity's name differs from it.
     */
    private var activityClassName: String? = null

    private val lifecycleCallbacks by lazy {
        ActivityLifecycleWatcher(this)
    }

    /**
     * localClassName of every activity that has hosted the view; hide does not clear it.
     */
    private val visitedPages = mutableSetOf<String>()

    /**
     * localClassName of the hosting activity; empty means none yet, and onPageChange queues its
     * work while it is empty.
     */
    private var currentPageName: String = ""

    /**
     * True from the start of attachToActivity until onPageReady ends; compareAndSet rejects a
     * second move while one is pending.
     */
    private val switching = AtomicBoolean(false)

    /**
     * Deferred switchPage calls; the copy-on-write list lets runPendingTasks iterate over a
     * snapshot.
     */
    private val pendingTasks = CopyOnWriteArrayList<() -> Unit>()
    /**
     * While true, the next forwarded page name waits 200 ms; hide sets it back to true.
     */
    private var ready: Boolean = true
    /**
     * Acts only when the paused activity is the one hosting the view, and does nothing if there is
     * no inner web view.
     */
    override fun onActivityPaused(activity: Activity) {
        if (isCurrentPage(activity)) {
            val web = webView?.getWebView() ?: return
            try {
                val url = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                web.loadUrl(url)
                // Reports the same load to the Sensors Data auto-track helper, as every loadUrl in
                // this class does.
                SensorsDataAutoTrackHelper.loadUrl2(web, url)
                logJson(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Compares localClassName, so two instances of the same activity class count as the same page.
     */
    private fun isCurrentPage(activity: Activity): Boolean {
        return currentPageName == activity.localClassName
    }

    /**
     * Only if the activity still hosts the view, installs a back-pressed callback that forwards
     * pageName to the page when the result is true.
     */
    private fun switchPage(activity: Activity, pageName: String) {
        LogUtils.i(
            TAG,
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + pageName + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + currentPageName + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + webView + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + webView?.getWebView()
        )
        if (isCurrentPage(activity)) {
            webView?.setBackPressedCallback(object : BooleanCallback<Boolean> {
                override fun onResult(result: Boolean?) {
                    if (result == true) {
                        // Example: the first true result after show posts sendToWeb 200 ms later,
                        // and ready only turns false inside that task, so a second true result
                        // within those 200 ms is delayed as well.
                        if (ready) {
                            TaskRunner.postDelayed({
                                sendToWeb(pageName)
                                ready = false
                            }, 200)
                        } else {
                            sendToWeb(pageName)
                        }
                    }

                }

            })
        }
    }

    /**
     * Puts pageName under a decoded key, places the JSON between a decoded prefix and ")" to form
     * a script URL, and loads it; does nothing without an inner web view.
     */
    private fun sendToWeb(pageName: String) {
        val web = webView?.getWebView() ?: return
        try {
            val data = JSONObject()
            data.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pageName)
            val url =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data + ")"
            web.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(web, url)
            logJson(StringDecoder.decode(byteArrayOf(), byteArrayOf()), data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Runs queued switchPage calls in insertion order, then empties the queue; onPageReady calls
     * it after resetting switching.
     */
    private fun runPendingTasks() {
        if (pendingTasks.isNotEmpty()) {
            for (task in pendingTasks) {
                task.invoke()
            }
            pendingTasks.clear()
        }
    }

    /**
     * Returns at once if a move is already pending. If the view already sits in this activity's
     * content, it clears the flag and stops; otherwise it detaches and pauses the view and defers
     * onPageReady.
     */
    private fun attachToActivity(activity: Activity) {
        LogUtils.i(
            TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activity
        )
        if (!switching.compareAndSet(false, true)) return

        webView?.let {
            val content = activity.findViewById<View>(android.R.id.content)
            if (content is ViewGroup && it.parent == content) {
                switching.set(false)
                return
            }

            WidgetUtils.removeFromParent(it)
            it.getWebView()?.onPause()
        }
        // Drops any onPageReady still pending from an earlier attach, so only the latest activity
        // receives the view.
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.postDelayed({ onPageReady(activity) }, 10)
    }

    /**
     * If the content view is not a ViewGroup the overlay is not added, but the page is still
     * recorded and the queue still runs.
     */
    private fun onPageReady(activity: Activity) {
        val content = activity.findViewById<View>(android.R.id.content)
        if (content is ViewGroup) {
            LogUtils.i(
                TAG,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (webView != null) {
                // Back presses stay disabled after each attach, so goBack returns false until the
                // flag is enabled again.
                webView?.backPressEnabled = false
                webView?.let { content.addView(it) }
                webView?.getWebView()?.onResume()
                webView?.animate()?.cancel()
                LogUtils.i(
                    TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Earlier animations are cancelled before alpha is set to 0 and animated to 1, so
                // a leftover fade cannot override the new fade-in.
                webView?.alpha = 0f
                webView?.animate()?.cancel()
                LogUtils.i(
                    TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                webView?.animate()?.alpha(1f)?.start()
            }
        }

        currentPageName = activity.localClassName

        // switching is still true here, so onPageChange queues its switchPage, and the
        // runPendingTasks call below then runs it with the page name just recorded.
        if (activity::class.simpleName != this.activityClassName) {
            onPageChange(activity, activity::class.java.simpleName)
        }

        visitedPages.add(activity.localClassName)
        switching.set(false)
        runPendingTasks()
    }

    /**
     * Detaches before destroying the inner web view, then resets page, ready and showing so the
     * next show starts fresh.
     */
    override fun hide() {
        webView?.let { WidgetUtils.removeFromParent(it) }
        webView?.getWebView()?.destroy()
        webView = null
        currentPageName = ""
        ready = true
        showing = false
        AppContextHolder.getApplication()?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * Main-looper handler used only for the delayed onPageReady.
     */
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * True for any activity class that has hosted the view since this controller was created, even
     * across hide.
     */
    override fun isVisited(activity: Activity): Boolean {
        return visitedPages.contains(activity.localClassName)
    }

    /**
     * Puts second, text and first under three decoded keys, wraps the JSON in a decoded prefix and
     * suffix, loads it and logs it; nothing happens without an inner web view.
     */
    override fun sendEvent(first: Int, second: Int, text: String) {
        val webView = this.webView?.getWebView() ?: return
        try {
            val data = JSONObject()
            data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = second
            data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = text
            data[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )] = first
            val url =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            webView.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(webView, url)
            logInfo(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + data + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * For two decoded URL values, posts StatusHolder(0) or StatusHolder(1), but only while the
     * current page name contains DramaPlayActivity's simple name; other URLs are ignored.
     */
    override fun onUrlChange(url: String) {
        if (url == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            if (DramaPlayActivity::class.simpleName?.let {
                    currentPageName.contains(
                        it
                    )
                } == true) {
                EventBus.getDefault().post(StatusHolder(0))
            }
        } else if (url == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            if (DramaPlayActivity::class.simpleName?.let {
                    currentPageName.contains(
                        it
                    )
                } == true) {
                EventBus.getDefault().post(StatusHolder(1))
            }
        }
    }

    /**
     * Loads a decoded URL into the inner web view; nothing happens if there is none.
     */
    override fun reloadPage() {
        val webView = this.webView?.getWebView() ?: return
        try {
            val url = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            webView.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(webView, url)
            logJson(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when back presses are enabled, an inner view exists and the script runs
     * without throwing; a failed BaseWebView cast is caught as well and yields false.
     */
    override fun goBack(): Boolean {
        if (webView?.backPressEnabled == true) {
            val webview = webView?.getWebView()
            if (webview != null) {
                try {
                    WebViewUtils.runJavascript(
                        webview as BaseWebView,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } catch (e: java.lang.Exception) {
                    return false
                }
                return true
            }
        }
        return false
    }

    /**
     * Runs switchPage at once only when a page is recorded and no move is pending; otherwise
     * onPageReady runs it later.
     */
    override fun onPageChange(activity: Activity, pageName: String) {
        LogUtils.i(
            TAG,
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + pageName + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + switching.get() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.currentPageName
        )
        if (currentPageName.isNotEmpty() && !switching.get()) {
            switchPage(activity, pageName)
        } else {
            pendingTasks.add {
                switchPage(activity, pageName)
            }
        }
    }

    /**
     * onPageReady compares the next activity's simple name with this value.
     */
    override fun captureActivity(activity: Activity) {
        this.activityClassName = activity::class.simpleName
    }

    /**
     * Fetches the user mode asynchronously and continues only if DataCenter contains it; the view
     * work runs on the UI thread and is skipped for a destroyed activity.
     */
    override fun show(activity: Activity) {
        DataCenter.instance().getUserMode { s ->
            if (DataCenter.instance().containsText(s)) {
                val mainService = ComponentManager.get().mainService
                mainService.runOnUi {
                    if (activity.isDestroyed) return@runOnUi

                    // An existing view is reused and reloaded if needed instead of being rebuilt.
                    if (webView == null) {
                        webView = DramaOverallWebView(activity)
                    } else {
                        webView?.reloadIfNeeded()
                    }

                    attachToActivity(activity)

                    // Registers the lifecycle watcher only once; hide unregisters it and clears
                    // the flag.
                    if (!showing) {
                        showing = true
                        AppContextHolder.getApplication()
                            ?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                    }
                }
            }
        }
    }

    private fun logInfo(msg: String) {
        LogUtils.i(TAG, msg)
    }

    /**
     * The default empty JSONObject lets callers log only a description followed by an empty
     * formatted object.
     */
    private fun logJson(desc: String, data: JSONObject = JSONObject()) {
        LogUtils.i(
            TAG,
            desc + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + JsonUtils.formatJson(
                data.toJSONString()
            )
        )
    }

    companion object {
        /**
         * JvmField exposes TAG to Java as a plain static field.
         */
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
