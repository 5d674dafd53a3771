/*
 * Hosts an ad as a transparent, dimmed full-screen page and relays the ad's callbacks to one
 * caller-supplied listener. Callers may first run preload to warm the ad, then call start, which
 * stores the listener in the companion and launches the page with the position id as an extra. In
 * initView, once the container has been laid out, the page shrinks it, builds an AdWorker on it
 * and loads the ad, which is shown as soon as it loads. Closing, failure and video-finished events
 * end the page or update it, then are forwarded to the stored listener.
 */
package com.syvetor.drama.a.style

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.syvetor.basis.base.activity.BaseTransparentActivity
import com.syvetor.basis.componentprovider.syh.bean.AdErrorInfo
import com.syvetor.basis.componentprovider.syh.bean.AdWorkerParams
import com.syvetor.basis.componentprovider.syh.AdListenerAdapter
import com.syvetor.basis.utils.SystemBarUtils
import com.syvetor.drama.R
import com.syvetor.drama.compare.AdWorker
import com.syvetor.vipgift.StringDecoder

class CPOnSPage : BaseTransparentActivity() {

    companion object {

        private val POSITION_ID = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Kept in the companion and shared by all instances, so each start call replaces the
         * listener that any open page reports to.
         */
        private var aListenerAdapter: AdListenerAdapter? = null

        /**
         * The detached FrameLayout is given bounds of 77% of the screen, the same ratio initView
         * applies, so the preloaded ad gets a comparable size; a 1080x2340 screen gives 831x1801.
         */
        fun preload(con: Context, pId: String) {
            val build = AdWorkerParams()
            build.setContext(con)
            build.setPositionId(pId)
            val container = FrameLayout(con)
            container.setLeft(0)
            container.setRight((ScreenUtils.getScreenWidth() * 0.77).toInt())
            container.setTop(0)
            container.setBottom((ScreenUtils.getScreenHeight() * 0.77).toInt())
            build.setContainer(container)
            AdWorker(build).preload()
        }

        fun start(con: Context, pId: String, listener: AdListenerAdapter?) {
            // Stored before launching so the new page can forward its callbacks from its first
            // event.
            aListenerAdapter = listener
            val intent = Intent(con, CPOnSPage::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pId)
            con.startActivity(intent)
            // Turns off the open animation when the context resolves to an activity; otherwise the
            // null result is skipped.
            val activity = ActivityUtils.getActivityByContext(con)
            activity?.overridePendingTransition(0, 0)
        }
    }

    /**
     * Set by onVideoFinished so that the next onAdClosed is swallowed and the page stays open.
     */
    private var callOnVideoFinish = false

    private val ivClose by lazy {
        findViewById<View>(R.id.iv_close)
    }
    private var dramaA: AdWorker? = null

    override fun layoutResID(): Int {
        return R.layout.gz_cp_on_s_page
    }

    override fun activityBackgroundColor(): Int {
        return R.color.color_00000000
    }

    override fun backgroundColor(): Int {
        return R.color.color_80000000
    }

    override fun finish() {
        super.finish()
        // Removes the exit animation, matching the zero-animation launch in start.
        overridePendingTransition(0, 0)
    }

    /**
     * Back presses are ignored without calling super, so the page ends only through the ad
     * callbacks or a tap on baseContentMain.
     */
    override fun onBackPressed() {

    }

    override fun initBeforeContentView() {
        super.initBeforeContentView()

        SystemBarUtils.applyStyle(this)
        // 设置导航栏颜色
        BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.color_000000))
    }

    override fun initView() {
        val container = findViewById<ViewGroup>(R.id.fl_container)

        // Kept hidden until onVideoFinished reveals it.
        ivClose.visibility = View.INVISIBLE

        // Posting waits for layout so width and height are measured; a 1080 px wide container
        // becomes 831 px before the ad is attached.
        container.post {
            container.layoutParams.width = (container.width * 0.77).toInt()
            container.layoutParams.height = (container.height * 0.77).toInt()
            container.requestLayout()

            val pId = intent.getStringExtra(POSITION_ID)
            val build = AdWorkerParams()
            build.setContext(this)
            build.setPositionId(pId)
            build.setContainer(container)
            dramaA = AdWorker(build)
            // The listener is attached before load, so onAdLoaded can show the ad straight away.
            dramaA?.setAdListener(object : AdListenerAdapter() {
                override fun onAdShowed() {
                    super.onAdShowed()
                    // Only after the ad shows does a tap on the base content close the page and
                    // report onAdClosed.
                    baseContentMain.setOnClickListener {
                        finish()
                        aListenerAdapter?.onAdClosed()
                    }
                    aListenerAdapter?.onAdShowed()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    dramaA?.show(this@CPOnSPage)
                }

                override fun onAdClosed() {
                    super.onAdClosed()

                    // 视频播放完成后，忽略一次关闭回调
                    if (callOnVideoFinish) {
                        callOnVideoFinish = false
                        return
                    }
                    callOnVideoFinish = false
                    finish()
                    aListenerAdapter?.onAdClosed()
                }

                override fun onVideoFinished() {
                    super.onVideoFinished()

                    callOnVideoFinish = true

                    ivClose.visibility = View.VISIBLE

                    aListenerAdapter?.onVideoFinished()
                }

                // Both show and load failures end the page and pass the error on.
                override fun onAdShowFailed(info: AdErrorInfo?) {
                    super.onAdShowFailed(info)
                    finish()
                    aListenerAdapter?.onAdShowFailed(info)
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    finish()
                    aListenerAdapter?.onAdFailed(msg)
                }
            })
            dramaA?.load()
        }
    }
}
