/*
 * Builds news feed fragments from the DPSdk factory, either as a multi-channel tab view or as a
 * single channel, and reports an event carrying the caller's ContentConfig each time one is
 * created. Two wrapper listeners sit between the SDK and the caller's callbacks. They forward SDK
 * events to a delegate and add reporting on news item clicks, on the first finished refresh and on
 * ad shows, each event tagged with the same config. They also add log output for ad request
 * results. The config given to a factory method is handed to its wrappers, so every event from one
 * fragment carries that config.
 */
package com.hh.pangle.loader

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alibaba.fastjson.JSON
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPNativeData
import com.bytedance.sdk.dp.IDPNewsListener
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.LogUtils
import com.syvetor.vipgift.StringDecoder
import com.telmeno.core.contentsdk.base.model.ContentConfig

import unnamed.ContentDurationTracker
import unnamed.EventReporter

class NewsFragmentFactory {

    /**
     * Only news callbacks are wrapped here; ad callbacks go straight to TabsAdCallback, so this
     * feed sends no ad-show events through ContentAdListenerWrapper.
     */
    fun createNewsTabs2(config: ContentConfig): Fragment {
        val widgetNewsParams = DPWidgetNewsParams.obtain()
                .listener(
                        ContentNewsListenerWrapper(config, TabsNewsCallback()))
                .adListener(TabsAdCallback())
        val fragment: Fragment = DPSdk.factory().createNewsTabs(widgetNewsParams).fragment
        // The creation event is sent only after the fragment is built, so an exception from
        // createNewsTabs skips it.
        EventReporter.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withContent(config)
                .send()
        return fragment
    }

    /**
     * Restricts the feed to the given channel and wraps both listeners, so ad shows in this feed
     * are also reported with config.
     */
    fun createNewsOneTab2(channel: String, config: ContentConfig): Fragment {
        val widgetNewsParams = DPWidgetNewsParams.obtain()
                .channelCategory(channel)
                .showRefreshAnim(true)
                .listener(
                        ContentNewsListenerWrapper(config, OneTabNewsCallback()))
                .adListener(ContentAdListenerWrapper(config, OneTabAdCallback()))
        val fragment: Fragment = DPSdk.factory().createNewsOneTab(widgetNewsParams).fragment
        EventReporter.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withContent(config)
                .send()
        return fragment
    }


    /**
     * Overrides call the base implementation first, and the forwarding ones pass the same map on
     * to delegate afterwards. Log output is written only when the map is non-null.
     */
    class ContentAdListenerWrapper(
            var config: ContentConfig,
            var delegate: IDPAdListener
    ) : IDPAdListener() {
        override fun onDPAdClicked(map: MutableMap<String, Any>?) {
            super.onDPAdClicked(map)
            delegate.onDPAdClicked(map)
        }

        override fun onDPAdFillFail(map: MutableMap<String, Any>?) {
            super.onDPAdFillFail(map)
            delegate.onDPAdFillFail(map)
            map?.apply {
                LogUtils.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this
                )
            }
        }

        override fun onDPAdPlayComplete(map: MutableMap<String, Any>?) {
            super.onDPAdPlayComplete(map)
            delegate.onDPAdPlayComplete(map)
        }

        override fun onDPAdPlayContinue(map: MutableMap<String, Any>?) {
            super.onDPAdPlayContinue(map)
            delegate.onDPAdPlayContinue(map)
        }

        override fun onDPAdPlayPause(map: MutableMap<String, Any>?) {
            super.onDPAdPlayPause(map)
            delegate.onDPAdPlayPause(map)
        }

        override fun onDPAdPlayStart(map: MutableMap<String, Any>?) {
            super.onDPAdPlayStart(map)
            delegate.onDPAdPlayStart(map)
        }

        override fun onDPAdRequest(map: MutableMap<String, Any>?) {
            super.onDPAdRequest(map)
            map?.apply {
                LogUtils.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this
                )
            }
        }

        /**
         * The log line joins the map, code and msg; a null msg is appended as the text "null" by
         * Kotlin string concatenation.
         */
        override fun onDPAdRequestFail(code: Int, msg: String?, map: MutableMap<String, Any>?) {
            super.onDPAdRequestFail(code, msg, map)
            delegate.onDPAdRequestFail(code, msg, map)
            map?.apply {
                LogUtils.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this
                                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code
                                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg
                )
            }
        }

        override fun onDPAdRequestSuccess(map: MutableMap<String, Any>?) {
            super.onDPAdRequestSuccess(map)
            delegate.onDPAdRequestSuccess(map)
            map?.apply {
                LogUtils.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this
                )
            }
        }

        /**
         * The delegate sees the show before the event is built and sent.
         */
        override fun onDPAdShow(map: MutableMap<String, Any>?) {
            super.onDPAdShow(map)
            delegate.onDPAdShow(map)
            EventReporter.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .let {
                        // The JSON round trip yields a separate ContentConfig, so setting sourceId
                        // on tmp leaves the shared config untouched for later item-click, refresh
                        // and ad events.
                        val tmp = JSON.parseObject(JSON.toJSONString(config), ContentConfig::class.java)
                        // only overwrite the source id when the ad reports one
                        (map?.get(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? String)?.let { sourceId ->
                            tmp.sourceId = sourceId
                        }
                        it.withContent(tmp)
                    }
                    .send()
        }
    }

    /**
     * Most callbacks forward unchanged to delegate; share, item click and refresh finish add
     * behavior. config is a var, so assigning a new one changes what later events from this
     * wrapper carry.
     */
    class ContentNewsListenerWrapper(
            var config: ContentConfig,
            var delegate: IDPNewsListener
    ) : IDPNewsListener() {
        /**
         * Held per wrapper instance, and each factory call builds a new wrapper, so the
         * first-refresh event fires once per fragment, not once per app run.
         */
        private var firstRefresh = true

        /**
         * Both map values are cast to String?; a value of another type throws ClassCastException,
         * which is swallowed, and nothing is shared. The method returns true in every case,
         * including a null map.
         */
        override fun onDPNewsClickShare(map: Map<String, Any>?): Boolean {
            if (map != null) {
                try {
                    val value = map[StringDecoder.decode(byteArrayOf(), byteArrayOf())]
                    AppContextHolder.shareContent(
                            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as String?, value as String?
                    )
                } catch (ignored: Exception) {
                }
            }
            return true
        }

        override fun onDPNewsDetailEnter(map: Map<String, Any>?) {
            delegate.onDPNewsDetailEnter(map)
        }

        override fun onDPNewsDetailExit(map: Map<String, Any>?) {
            delegate.onDPNewsDetailExit(map)
        }

        override fun onDPNewsDetailExitOnce(map: Map<String, Any>?) {
            delegate.onDPNewsDetailExitOnce(map)
        }

        override fun onDPNewsDetailLoad() {
            delegate.onDPNewsDetailLoad()
        }

        override fun onDPNewsFavor(map: Map<String, Any>?, nativeData: IDPNativeData?) {
            delegate.onDPNewsFavor(map, nativeData)
        }

        /**
         * The filter result comes entirely from delegate; the wrapper neither reads nor changes
         * the list.
         */
        override fun onDPNewsFilter(list: List<Map<String, Any>>?): List<Long>? {
            return delegate.onDPNewsFilter(list)
        }

        /**
         * The event is sent and the tracker's config is set before the delegate runs, so both
         * still happen if the delegate throws.
         */
        override fun onDPNewsItemClick(map: Map<String, Any>?) {
            EventReporter.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withContent(config)
                    .send()
            ContentDurationTracker.setContentConfig(config)
            delegate.onDPNewsItemClick(map)
        }

        override fun onDPNewsLike(map: Map<String, Any>?, nativeData: IDPNativeData?) {
            delegate.onDPNewsLike(map, nativeData)
        }

        override fun onDPNewsOtherA(map: Map<String, Any>?) {
            delegate.onDPNewsOtherA(map)
        }

        override fun onDPNewsOtherB(map: Map<String, Any>?) {
            delegate.onDPNewsOtherB(map)
        }

        override fun onDPNewsOtherC(map: Map<String, Any>?) {
            delegate.onDPNewsOtherC(map)
        }

        override fun onDPNewsOtherD(map: Map<String, Any>?) {
            delegate.onDPNewsOtherD(map)
        }

        override fun onDPNewsOtherE(map: Map<String, Any>?) {
           delegate.onDPNewsOtherE(map)
        }

        override fun onDPNewsScrollTop(map: Map<String, Any>?) {
            delegate.onDPNewsScrollTop(map)
        }

        override fun onDPNewsVideoDetailOrientation(map: Map<String, Any>?) {
            delegate.onDPNewsVideoDetailOrientation(map)
        }

        /**
         * With three refreshes, only the first sends the event and clears the flag; the delegate
         * is told of all three.
         */
        override fun onDPRefreshFinish() {
            if (firstRefresh) {
                firstRefresh = false
                EventReporter.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .withContent(config)
                        .send()
            }
            delegate.onDPRefreshFinish()
        }


        override fun onDPRefreshStart() {
            delegate.onDPRefreshStart()
        }

        override fun onDPRelatedNewsClick(map: Map<String, Any>?) {
            delegate.onDPRelatedNewsClick(map)
        }

        /**
         * The stick view comes wholly from delegate; a null result passes straight back to the
         * SDK.
         */
        override fun onDPStickView(context: Context, viewGroup: ViewGroup?): View? {
            return delegate.onDPStickView(context, viewGroup)
        }

        override fun onDPVideoContinue(map: Map<String, Any>?) {
            delegate.onDPVideoContinue(map)
        }

        override fun onDPVideoOver(map: Map<String, Any>?) {
            delegate.onDPVideoOver(map)
        }

        override fun onDPVideoPause(map: Map<String, Any>?) {
            delegate.onDPVideoPause(map)
        }

        /**
         * Video callbacks are only forwarded; none of them sends an event.
         */
        override fun onDPVideoPlay(map: Map<String, Any>?) {
            delegate.onDPVideoPlay(map)
        }
    }
}
