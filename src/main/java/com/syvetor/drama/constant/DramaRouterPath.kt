/*
 * Builds navigation URLs for the drama pages and opens them through ARouter. Most paths are
 * computed once, when the object is first used, by joining either the network host or the base
 * path picked by resolveBasePath with a decoded suffix; later host switches do not change them.
 * Getters return these cached strings, while the user-specific URLs append the current user id on
 * each call. The open and jump methods send a URL and boolean flags to an ARouter route, and two
 * of them pick their target later, inside DataCenter callbacks.
 */
package com.syvetor.drama.constant

import android.app.Activity
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.net.NetworkUtils2
import com.syvetor.basis.utils.DebugFlags
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import unnamed.RemoteConfig

object DramaRouterPath {
    /**
     * These two must stay declared above every property that calls resolveBasePath, because Kotlin
     * runs property initialisers in declaration order and would otherwise read them before they
     * are set.
     */
    private val basePathAlt: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val basePathDefault: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val baseRootPath: String = (resolveBasePath() + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    /**
     * The host is read only once, from whatever context DebugFlags returns when this object is
     * first accessed.
     */
    private val detailPath: String = (NetworkUtils2.getHost(DebugFlags.getContext()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val feedPath: String = (NetworkUtils2.getHost(DebugFlags.getContext()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val homePath: String = (NetworkUtils2.getHost(DebugFlags.getContext()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val loginPath: String = (NetworkUtils2.getHost(DebugFlags.getContext()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val mainPath: String = (NetworkUtils2.getHost(DebugFlags.getContext()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val rechargePath: String = (NetworkUtils2.getHost(DebugFlags.getContext()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val categoryPath: String = (NetworkUtils2.getHost(DebugFlags.getContext()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val webViewPath: String = (NetworkUtils2.getHost(DebugFlags.getContext()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    /**
     * Both the base path and RemoteConfig.PAGE_SUFFIX are captured at initialisation, so this URL
     * keeps them for the life of the process.
     */
    private val vipPath: String = (resolveBasePath() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + RemoteConfig.PAGE_SUFFIX)
    private val withdrawPath: String = (resolveBasePath() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + RemoteConfig.PAGE_SUFFIX)

    // Uses the alternate base path when the network helper asks for the alternate host.
    private fun resolveBasePath(): String {
        return if (NetworkUtils2.useAltHost()) basePathAlt else basePathDefault
    }

    /**
     * Appends the id as given, without encoding, after a decoded separator on webViewPath.
     */
    fun buildDetailPath(id: String): String {
        return webViewPath + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id
    }

    /**
     * Always returns the default base; only resolveBasePath switches to the alternate one.
     */
    fun getBasePath(): String = basePathDefault

    fun getBasePathAlt(): String = basePathAlt

    fun getBaseRootPath(): String = baseRootPath

    fun getCategoryPath(): String = categoryPath

    fun getDetailPath(): String = detailPath

    fun getFeedPath(): String = feedPath

    fun getHomePath(): String = homePath

    fun getLoginPath(): String = loginPath

    fun getMainPath(): String = mainPath

    /**
     * The callback receives the withdraw path when DataCenter reports true, otherwise the main
     * path.
     */
    fun observeCurrentPage(callback: (String?) -> Unit) {
        DataCenter.getInstance().isLotteryAndLevelWithdraw { callback(if (it) getWithdrawPath() else getMainPath()) }
    }

    fun openDetailPage(data: String) {
        // An empty data string yields the bare category path; "x" yields category path + separator
        // + "x".
        val targetUrl = if (TextUtils.isEmpty(data)) {
            DramaRouterPath.getCategoryPath()
        } else {
            DramaRouterPath.getCategoryPath() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data
        }
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), targetUrl)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .navigation()
    }

    /**
     * The user id is fetched on every call and appended after the VIP path.
     */
    fun openWalletPage() {
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getVipPath() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ComponentManager.getInstance().getUserService().getUserId())
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .navigation()
    }

    fun openWithdrawWithUser() {
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getWithdrawPath() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ComponentManager.getInstance().getUserService().getUserId())
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .navigation()
    }

    /**
     * Built fresh on each call, so it always carries the current user id.
     */
    fun getUserCenterPath(): String {
        return baseRootPath + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + RemoteConfig.PAGE_SUFFIX + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ComponentManager.getInstance().getUserService().getUserId()
    }

    fun getVipPath(): String = vipPath

    fun getWithdrawPath(): String = withdrawPath

    fun getRechargePath(): String = rechargePath

    fun getWebViewPath(): String = webViewPath

    fun jumpToWithDraw(activity: Activity?) {
        // A null state opens the main path. A non-null state opens the recharge route or the web
        // view, or does nothing when neither check matches.
        DataCenter.getInstance().queryWithdrawState { windItem: String? ->
            if (windItem != null) {
                // Token is tested before text, so a value matching both goes to recharge.
                if (DataCenter.getInstance().containsToken(windItem)) {
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DramaRouterPath.getRechargePath())
                        .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                        .navigation()
                } else if (DataCenter.getInstance().containsText(windItem)) {
                    // With a null activity nothing is shown.
                    activity?.let {
                        DramaCommonWebView.getInstance().show(activity)
                    }
                }
            } else {
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DramaRouterPath.getMainPath())
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    .navigation()
            }
        }
    }
}
