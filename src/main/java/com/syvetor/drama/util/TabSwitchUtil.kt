/*
 * Decides whether a tab switch should show an ad and then loads and shows it. Shared state lives
 * in the companion object: the minimum gap between ads (60 s by default, replaced by a positive
 * configured value), a flag that suppresses display, the time of the last shown ad, and a one-time
 * request flag for each of two pages. checkShowSwitchAd checks the gap and then starts a load
 * through ACompareLoadCenter. When the ad loads, the listener checks the gap and the flag again
 * and calls showBest. When it is shown, the listener records the time and calls showSwitchAd.
 */
package com.syvetor.drama.util

import android.app.Activity
import com.syvetor.basis.componentprovider.syh.AdLoadListener
import com.syvetor.basis.componentprovider.syh.bean.AdInfo
import com.syvetor.drama.compare.ACompareLoadCenter
import com.syvetor.drama.a.style.CPOnSPage
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.fuli.DramaFuliFragment
import com.syvetor.drama.mine.DramaMineFragment
import com.syvetor.vipgift.StringDecoder

/**
 * The constructor is private, so the only instance is the one held by InstanceHolder.
 */
class TabSwitchUtil private constructor() {

    // 静态内部类
    private object InstanceHolder {
        /**
         * This is created the first time the companion reads InstanceHolder.instance while it
         * initializes.
         */
        val instance = TabSwitchUtil()
    }

    /**
     * The companion holds the gap, the flags and the timestamps, so they are shared by every call.
     */
    companion object {
        /** 单例对象 */
        private val instance: TabSwitchUtil = TabSwitchUtil.InstanceHolder.instance

        /** 获取单例对象 */
        fun getInstance(): TabSwitchUtil {
            return instance
        }

        /**
         * This keeps the 60000 ms default unless the config callback returns a non-null config
         * with a positive intervalSeconds. For example, 45 becomes 45000 ms.
         */
        private fun initAdIntervalSec() {
            DataCenter.getInstance().loadAdConfig { config ->
                if (config != null) {
                    if (config.intervalSeconds > 0) {
                        adIntervalMillis = (config.intervalSeconds * 1000).toLong()

                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        val logMessage: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + config.intervalSeconds + ""
                    }
                }
            }
        }

        // 广告间隔时间(毫秒),默认60s
        private var adIntervalMillis: Long = 60000

        // 为true时不展示切换广告
        private var switchAdEnabled = true

        /**
         * This is set before registering the fuli page callback, and nothing here clears it, so
         * that callback is registered at most once.
         */
        private var fuliAdRequested = false

        private var mineAdRequested = false

        /**
         * With 0, the first gap check compares the current epoch time with 0, which always passes
         * the default 60000 ms gap.
         */
        private var lastSwitchTime: Long = 0

        /**
         * This init runs after the field initializers above it, so a configured interval is not
         * overwritten by the 60000 default.
         */
        init {
            initAdIntervalSec()
        }
    }

    /**
     * This is called from onAdShowed. It opens a page through CPOnSPage and then asks
     * ACompareLoadCenter to show an ad for the same activity.
     */
    fun showSwitchAd(activity: Activity) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        CPOnSPage.showPage(
            activity, StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        ACompareLoadCenter.getInstance().showAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity)
    }

    /**
     * true blocks showBest in onAdLoaded, but loads still start.
     */
    fun setSwitchAdEnabled(enabled: Boolean) {
        switchAdEnabled = enabled
    }


    /**
     * 是否需要显示切换广告
     */
    fun isNeedShowSwitchAd(callback: (Boolean) -> Unit) {
        // This only maps the DataCenter code and does not read or change the interval or the
        // flags.
        DataCenter.getInstance().isNeedShowAd { code ->
            // 返回码为1005时需要展示
            if (code == 1005) {
                callback.invoke(true)
            } else {
                callback.invoke(false)
            }
        }
    }

    //检查展示广告
    fun checkShowSwitchAd(activity: Activity, currentFragment: String) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val adScene: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentFragment

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val fuliFragment = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + DramaFuliFragment::class.simpleName

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val mineFragment = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + DramaMineFragment::class.simpleName

        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastSwitchTime

        // For example, with a 60000 ms gap, an ad shown at 100000 and a check at 130000 give
        // 30000, so the method returns before any load starts.
        if (interval < adIntervalMillis) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + interval + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adIntervalMillis + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // A new request and listener are built on every call that passes the gap check. The two
        // items are keyed by decoded strings, and only the first sets type 1.
        val aParams = ACompareLoadCenter.LoadRequest()
        aParams.activity = activity
        val items = mutableMapOf<String, ACompareLoadCenter.LoadRequest.Item>()
        items[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = ACompareLoadCenter.LoadRequest.Item().apply {
            price = 1.0
            type = 1
        }
        items[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = ACompareLoadCenter.LoadRequest.Item().apply {
            price = 1.0
        }
        aParams.items = items

        aParams.listener = object : AdLoadListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                // 先检查时间间隔
                val currentTime = System.currentTimeMillis()
                val interval = currentTime - lastSwitchTime

                // The load finishes later, and an ad from another request may have been shown in
                // the meantime, so the gap is checked again against the updated lastSwitchTime.
                if (interval < adIntervalMillis) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val message: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + interval + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adIntervalMillis + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return
                }

                // 再检查开关状态
                if (!switchAdEnabled) {
                    ACompareLoadCenter.getInstance().showBest(aParams)
                } else {
                    val message: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val message1: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }

            // No state changes here, so lastSwitchTime stays as it was and the next tab switch can
            // try again.
            override fun onAdFailed(error: String?) {
                super.onAdFailed(error)

                val logTag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val logMessage: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error
            }

            override fun onAdError(info: AdInfo?) {
                super.onAdError(info)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val adInfo: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + info?.describe()
            }

            override fun onAdClosed() {
                super.onAdClosed()
            }

            // The time is recorded at display, not at load, so the gap is measured between ads
            // that were actually shown.
            override fun onAdShowed() {
                super.onAdShowed()

                // 记录广告展示时间
                lastSwitchTime = System.currentTimeMillis()

                showSwitchAd(activity)
            }
        }

        // Any fragment name other than these two matches no branch, so no ad is loaded.
        when (currentFragment) {
            DramaFuliFragment::class.simpleName -> {
                if (DramaFuliFragment.isLoaded.get()) {
                    ACompareLoadCenter.getInstance().loadItems(aParams)
                } else {
                    // When a callback has already been registered, this call does nothing. The
                    // callback that fires later uses the request built by the first call,
                    // including that call's activity.
                    if (fuliAdRequested == false) {
                        fuliAdRequested = true

                        // 页面未加载时只注册一次回调
                        DramaFuliFragment.requestAd {
                            ACompareLoadCenter.getInstance().loadItems(aParams)
                        }
                    }
                }
            }

            DramaMineFragment::class.simpleName -> {
                if (DramaMineFragment.isLoaded.get()) {
                    ACompareLoadCenter.getInstance().loadItems(aParams)
                } else {
                    // This works the same way as the fuli branch: only the first call made before
                    // the page loads registers a callback.
                    if (mineAdRequested == false) {
                        mineAdRequested = true

                        // 页面未加载时只注册一次回调
                        DramaMineFragment.requestAd {
                            ACompareLoadCenter.getInstance().loadItems(aParams)
                        }
                    }
                }
            }
        }
    }
}
