/*
 * Declares the hooks a host calls into the main business module, obtained as an ARouter IProvider:
 * app exit, background and foreground, the main activity's creation, pause, show and state saving,
 * splash and home choices, channel text, and parsing of server config and JSON switches. The
 * interface keeps no state and fixes no call order of its own. A tab fragment comes back through
 * FragmentCallback, which SensorMainBusinessService.createTabFragment takes, rather than as a
 * return value.
 */
package com.syvetor.basis.componentprovider.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.template.IProvider
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.toggle.bean.ServerBean
import org.json.JSONObject

/**
 * Main business service: the program's hooks into the host's start, main screen and app life cycle.
 */
interface IMainBusinessService : IProvider {

    fun onAppExit()

    fun onMainActivityCreate(activity: Activity?, intent: Intent?)

    fun isSkipSplash(): Boolean

    fun isChannelMatched(): Boolean

    fun shouldIntercept(interceptName: String?): Boolean

    fun onHomeReady()

    /**
     * The result is a nullable Boolean, so a caller has to handle null as a third answer besides
     * true and false.
     */
    fun getGuideShowState(): Boolean?

    fun onAppBackground()

    fun onMainActivityPause(activity: Activity?)

    fun onMainActivityShow(activity: Activity?)

    fun onAppForeground()

    /**
     * Both runnables are nullable; the signature leaves to the implementation which of them runs
     * and when.
     */
    fun showRetainDialog(activity: Activity?, successRun: Runnable?, failRun: Runnable?)

    fun postPendingRoute(activity: Activity?)

    fun setTransparentStatusBar(activity: Activity)

    fun setFullScreenStyle(activity: Activity)

    fun getChannelText(): String

    fun useCustomSplash(): Boolean

    fun isDramaApp(): Boolean

    fun useCustomHome(): Boolean

    fun setAppExist(isExist: Boolean)

    fun onMainActivitySaveState(activity: Activity?, bundle: Bundle?)

    fun onServerConfig(serverBean: ServerBean?)

    /**
     * The parameter is written `object` in backticks because object is a Kotlin keyword; the
     * JSONObject may be null.
     */
    fun parseGroupSwitch(`object`: JSONObject?)

    fun parseUserGroupTags(`object`: JSONObject?)

    fun launchGuidePage(): Boolean

    fun resetEventTracker()

    /** Receives a tab fragment once it is created. */
    interface FragmentCallback {
        // The fragment arrives here instead of being returned, so code waiting for a tab must act
        // inside this callback.
        fun onFragmentReady(fragment: LayoutBaseFragment)
    }
}
