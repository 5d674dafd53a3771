/*
 * Supplies the drama app's answers to the host's main-business hooks; many return fixed values or
 * have empty bodies. Lifecycle callbacks drive a small state machine. onAppForeground records the
 * time and, when commerce is on, schedules a notification refresh five seconds later.
 * onAppBackground cancels that refresh and may open the in-app purchase screen. The fields
 * isBackground, jumpPending, resetCallback, pendingPath and stickyPosted are shared between these
 * callbacks and the guide-page and pending-route paths, while server JSON parsed into
 * UserGroupTestManager later gates the purchase jump.
 */
package com.syvetor.drama.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.basis.componentprovider.toggle.bean.ServerBean
import com.syvetor.basis.utils.ActivityWindowHelper
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.ConfigManager
import com.syvetor.basis.utils.LogUtils
import com.syvetor.basis.utils.TimeFormatUtils
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.debug.DramaDebug
import com.syvetor.drama.innerbuy.DramaInnerBuyActivity
import com.syvetor.drama.notification.DramaNotificationManagement
import com.syvetor.drama.permission.DramaCheckPermissionActivity
import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder
import com.telmeno.core.debugtools.model.DebugModel
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.AppCacheStore
import unnamed.ChannelIdReader
import unnamed.ComplianceReporter
import unnamed.DramaEventTracker2
import unnamed.GiftRecord
import unnamed.HomeAppFilter
import unnamed.MainTransitEvent
import unnamed.PermissionListener
import unnamed.RemoteConfig
import unnamed.ResetCallback
import unnamed.TabBean
import unnamed.TaskRunner

/**
 * Registered with ARouter under this path, so the host looks it up through the router as its
 * main-business service.
 */
@Route(path = "/main_business/service/main")
class DramaMainBusinessService : SensorMainBusinessService() {

    /**
     * Set by launchGuidePage and cleared when it runs; while it is non-null,
     * getPendingResetCallback hands it out so the guide flow can clear jumpPending and retry the
     * purchase jump.
     */
    private var resetCallback: ResetCallback? = null
    /**
     * True between onAppBackground and onAppForeground; the delayed refresh reads it when it
     * fires.
     */
    private var isBackground = false
    /**
     * While true, jumpToDramaInnerBuyActivity returns at once; launchGuidePage sets it and only
     * the reset callback clears it.
     */
    private var jumpPending = false
    /**
     * May be null, in which case postPendingRoute's posted block sends nothing.
     */
    private var pendingPath: String? = null
    /**
     * Makes postPendingRoute act once per main-activity creation; onMainActivityCreate resets it.
     */
    private var stickyPosted = false

    override fun onAppExit() {}

    override fun onMainActivityCreate(activity: Activity?, intent: Intent?) {
        // Reset first so a recreated main activity can post its route again.
        stickyPosted = false
        // The route to post later is taken from the activity's own launch intent
        pendingPath = activity?.intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun isSkipSplash(): Boolean = false

    /**
     * Both checks must pass: the group filter on the app context and an exact match of the channel
     * id against a fixed decoded value.
     */
    override fun isChannelMatched(): Boolean = HomeAppFilter.matchesGroupA(AppContextHolder.getContext()) && ChannelIdReader.getChannelId(AppContextHolder.getContext()).equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Intercepts whenever drama mode is off, whatever interceptor name is passed, including null.
     */
    override fun shouldIntercept(interceptName: String?): Boolean = !ConfigManager.getInstance().isDramaMode()

    override fun onHomeReady() {
    }

    override fun getGuideShowState(): Boolean? = null

    override fun getTabFragment(extend: TabBean?): LayoutBaseFragment? = null

    override fun onAppBackground() {
        // Set before anything else, so a refresh that fires later sees the background state.
        isBackground = true
        // Drops the pending five-second refresh; passing null removes every callback and message
        // on this handler.
        openNotificationNotifyMaxHandler.removeCallbacksAndMessages(null)
        // Going to background is the trigger for the purchase jump; the method applies the
        // pending, commerce, membership and time checks itself.
        jumpToDramaInnerBuyActivity()
    }

    override fun onMainActivityPause(activity: Activity?) {
    }

    override fun onMainActivityShow(activity: Activity?) {
        // Notifications are registered and shown only in drama mode.
        if (ConfigManager.getInstance().isDramaMode()) {
            DramaNotificationManagement.getInstance().registerAndShow()
        }
        val giftRecord: GiftRecord? = AppCacheStore.getGiftRecord()
        // A stored gift record with a positive count marks the user as not new; a null record or a
        // count of zero leaves the flag untouched.
        if (giftRecord != null && giftRecord.count > 0) {
            UserUtil.setIsNewUser(false)
        }
        // Recorded only after the check above has read the stored record.
        AppCacheStore.recordGiftView()
    }

    override fun onAppForeground() {
        isBackground = false
        val fEnabled = ConfigManager.getInstance().isCommerceEnabled()
        if (fEnabled) {
            // Cancels any earlier refresh before posting a new one, so repeated foregrounds leave
            // at most one pending.
            openNotificationNotifyMaxHandler.removeCallbacksAndMessages(null)
            val fEnabled2 = this
            mainHandlerPost(fEnabled2)
        }
        val localTime = System.currentTimeMillis()
        LogUtils.logI(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + TimeFormatUtils.formatTime(localTime))
        // jumpToDramaInnerBuyActivity later subtracts this stored time from the current time to
        // decide whether the group limit has elapsed; it is written on every foreground, whether
        // commerce is on or not.
        AppCacheStore.setLastTimestamp(localTime)
    }

    /**
     * Posts the refresh 5000 ms ahead on the main-looper handler. isBackground is read when the
     * block runs, not when it is posted, so a move to background within those five seconds skips
     * the refresh.
     */
    private fun mainHandlerPost(fEnabled2: DramaMainBusinessService) {
        openNotificationNotifyMaxHandler.postDelayed({
            if (!fEnabled2.isBackground) {
                DramaNotificationManagement.getInstance().subscribeDramaRefresh()
            }
        }, 5000)
    }

    /**
     * Reports onRequestStart, then hands the request to the permission activity with the listener
     * wrapped in PermissionCallback. If no permission is needed, it reports onGranted straight
     * away. A null callback is allowed and simply receives nothing.
     */
    override fun checkPermission(callback: PermissionListener?) {
        if (DramaCheckPermissionActivity.needRequestPermission(AppContextHolder.getContext())) {
            callback?.onRequestStart()
            DramaCheckPermissionActivity.requestPermission(PermissionCallback(callback))
        } else {
            callback?.onGranted()
        }
    }

    override fun showRetainDialog(
        activity: Activity?,
        successRun: Runnable?,
        failRun: Runnable?
    ) {
    }

    /**
     * Posts the saved route as a sticky EventBus event on the main thread, so a subscriber that
     * registers later still receives it.
     */
    override fun postPendingRoute(activity: Activity?) {
        if (stickyPosted) {
            return
        }
        val fEnabled = this
        // pendingPath is read inside the posted block when it runs, not at the time of this call.
        Handler(Looper.getMainLooper()).post {
            val path = fEnabled.pendingPath
            if (path != null) {
                EventBus.getDefault().postSticky(MainTransitEvent(path))
            }
        }
        // Set right away, before the posted block runs, so a second call in between does not post
        // twice.
        stickyPosted = true
    }

    override fun setTransparentStatusBar(activity: Activity) {
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
    }

    override fun setFullScreenStyle(activity: Activity) {
        // The window helper styles the window first; then the status bar is hidden and the
        // navigation bar is painted with the color_ffffff resource.
        ActivityWindowHelper.applyWindowStyle(activity)
        BarUtils.setStatusBarVisibility(activity, false)
        BarUtils.setNavBarColor(activity, ContextCompat.getColor(activity, R.color.color_ffffff))
    }

    override fun getChannelText(): String {
        // Returns a fixed decoded text for one channel id only; every other channel gets an empty
        // string.
        return if (ChannelIdReader.getChannelId(AppContextHolder.getContext()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            ""
        }
    }

    override fun useCustomSplash(): Boolean {
        return false
    }

    override fun isDramaApp(): Boolean {
        return true
    }

    override fun useCustomHome(): Boolean = false

    override fun getDebugModel(): DebugModel? = DramaDebug.buildDebugModel()

    /**
     * Created lazily on first use. Only this one handler carries the delayed refresh, so clearing
     * it in onAppBackground or onAppForeground cancels exactly that work.
     */
    private val openNotificationNotifyMaxHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun setAppExist(isExist: Boolean) {
    }

    override fun init(context: Context?) {
    }

    override fun onMainActivitySaveState(activity: Activity?, bundle: Bundle?) {
    }

    override fun onServerConfig(serverBean: ServerBean?) {
    }

    /**
     * A null object or a missing nested object changes nothing. An absent flag key defaults to
     * true, which enables the group limit.
     */
    override fun parseGroupSwitch(`object`: JSONObject?) {
        if (`object` == null) {
            return
        }
        val adinfor = `object`.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (adinfor != null) {
            val groupLimitEnabled = adinfor.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            UserGroupTestManager.getInstance().setEnabled(groupLimitEnabled)
            // The reported degree depends on drama mode and, in drama mode, on the manager's
            // enabled flag read back after it is set, so one of three reports is sent.
            if (ConfigManager.getInstance().isDramaMode()) {
                if (UserGroupTestManager.getInstance().isEnabledFlag()) {
                    ComplianceReporter.reportComplianceDegree(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    ComplianceReporter.reportComplianceDegree(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } else {
                ComplianceReporter.reportComplianceDegree(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    /**
     * Copies nine string tags from the nested object into UserGroupTestManager. A missing key
     * becomes an empty string, while a null input or a missing nested object leaves every tag as
     * it was.
     */
    override fun parseUserGroupTags(`object`: JSONObject?) {
        if (`object` == null) {
            return
        }
        val adinfor = `object`.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (adinfor != null) {
            val sourceId = adinfor.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            UserGroupTestManager.getInstance().setSourceId(sourceId)
            val appVersion = adinfor.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            UserGroupTestManager.getInstance().setAppVersion(appVersion)
            val userTag = adinfor.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            UserGroupTestManager.getInstance().setUserTag(userTag)
            val deviceId = adinfor.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            UserGroupTestManager.getInstance().setDeviceId(deviceId)
            val region = adinfor.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            UserGroupTestManager.getInstance().setRegion(region)
            val platform = adinfor.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            UserGroupTestManager.getInstance().setPlatform(platform)
            val adTag = adinfor.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            UserGroupTestManager.getInstance().setAdTag(adTag)
            val groupTag = adinfor.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            UserGroupTestManager.getInstance().setGroupTag(groupTag)
            val sourceTag = adinfor.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            UserGroupTestManager.getInstance().setSourceTag(sourceTag)
        }
    }

    override fun launchGuidePage(): Boolean {
        // Builds the reset callback once and reuses it on later calls. When run, it clears
        // jumpPending and itself, then retries the purchase jump.
        if (resetCallback == null) {
            val fEnabled = this
            resetCallback = ResetCallback {
                fEnabled.jumpPending = false
                fEnabled.resetCallback = null
                fEnabled.jumpToDramaInnerBuyActivity()
            }
        }
        // Navigation runs 100 ms later on the main thread, with both transition animations set to
        // 0.
        TaskRunner.runOnMainDelayed({
            ARouter.getInstance().build(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ).withTransition(0, 0).navigation()
        }, 100L)
        // Set synchronously, before the delayed navigation runs, so a background event in the
        // meantime cannot open the purchase screen; the method returns true on every call.
        jumpPending = true
        return true
    }

    override fun createTabFragment(activity: Activity?, job: TabBean?, callback: IMainBusinessService.FragmentCallback?) {
        // In drama mode the tab's URL is ignored and a fixed route is built. The callback fires
        // only when the router returns a LayoutBaseFragment.
        if (ConfigManager.getInstance().isDramaMode()) {
            val target = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
            if (target is LayoutBaseFragment) {
                callback?.onFragmentReady(target)
            }
            return
        }
        // Outside drama mode, a null tab or a null URL ends the call without invoking the
        // callback.
        if (job == null) {
            return
        }
        val path = job.url ?: return
        // URLs containing either of two marker substrings go to a fixed container route, with the
        // URL passed as a string extra; any other URL is parsed as a URI and routed directly.
        if (path.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || path.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            val target = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), job.url).navigation()
            if (target is LayoutBaseFragment) {
                callback?.onFragmentReady(target)
            }
        } else {
            val target = ARouter.getInstance().build(Uri.parse(job.url)).navigation()
            if (target is LayoutBaseFragment) {
                callback?.onFragmentReady(target)
            }
        }
    }

    override fun getPendingResetCallback(): ResetCallback? = resetCallback

    override fun resetEventTracker() {
        DramaEventTracker2.resetState()
    }

    /**
     * Runs through checks in order: no pending guide jump, commerce enabled, membership lookup
     * true, group-limit check passing, refreshed result false, and enough time since the last
     * foreground. A failing step only logs and stops the chain. The two DataCenter steps answer
     * through callbacks, which is why the final navigation is posted to the main thread.
     */
    private fun jumpToDramaInnerBuyActivity() {
        LogUtils.logI(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (jumpPending) {
            return
        }
        if (!ConfigManager.getInstance().isCommerceEnabled()) {
            LogUtils.logI(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        LogUtils.logI(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        DataCenter.getInstance().isMemberUser { isVip: Boolean ->
            if (isVip) {
                LogUtils.logI(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (UserGroupTestManager.getInstance().checkGroupLimit()) {
                    LogUtils.logI(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    DataCenter.getInstance().refreshWithDrawable { isVip: Boolean ->
                        if (!isVip) {
                            LogUtils.logI(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            val lth = AppCacheStore.getLastTimestamp()
                            LogUtils.logI(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + TimeFormatUtils.formatTime(lth))
                            val groupLimitMinutes = UserGroupTestManager.getInstance().getGroupLimit()
                            LogUtils.logI(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + groupLimitMinutes)
                            val localTime1 = System.currentTimeMillis()
                            LogUtils.logI(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + TimeFormatUtils.formatTime(localTime1))
                            // The limit is given in minutes
                            if (localTime1 - lth >= groupLimitMinutes * 60 * 1000) {
                                LogUtils.logI(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                // Waits until the app service reports ready, then switches to the
                                // main thread before reading the activity stack.
                                ComponentManager.get().getAppService().runWhenReady {
                                    TaskRunner.runOnMain {
                                        // Skipped when a purchase activity is already in the
                                        // stack, so repeated background events do not open it
                                        // twice.
                                        if (!ActivityUtils.isActivityExistsInStack(DramaInnerBuyActivity::class.java)) {
                                            val activityList = ActivityUtils.getActivityList()
                                            // Takes the second-to-last entry when the list holds
                                            // two or more, the only entry when it holds one, and
                                            // null when it is empty; for [A, B, C] it picks B.
                                            val topActivity: Activity? = if (activityList.isNotEmpty()) {
                                                if (activityList.size > 1) activityList[activityList.size - 2] else activityList[0]
                                            } else {
                                                null
                                            }
                                            LogUtils.logI(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                            ARouter.getInstance()
                                                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                                .navigation(topActivity)
                                        }
                                    }
                                }
                            }
                        } else {
                            LogUtils.logI(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                } else {
                    LogUtils.logI(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } else {
                LogUtils.logI(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    companion object {
        /**
         * Log tag, decoded once when the companion object is initialized.
         */
        private val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
