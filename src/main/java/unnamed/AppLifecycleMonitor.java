/*
 * Tracks whether the app is in the foreground or background using one ActivityLifecycleCallbacks
 * that counts started activities. When the count goes from 0 to 1 the app has come back to the
 * foreground, and when it goes from 1 to 0 the app has gone to the background. On return, if the
 * app was away longer than the configured timeout and the activity is not ignored, non-VIP users
 * may be routed to another screen. On going to the background it can schedule launchRunnable after
 * a stored delay, and pollRunnable reposts itself every 10 seconds.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.ActivityStackManager;
import com.syvetor.basis.utils.ActivityUtils2;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.main.LaunchActivity;
import com.syvetor.main.MainActivity;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppLifecycleMonitor {

    /**
     * Points at the holder's instance, so the singleton is created during this class's static
     * initialization.
     */
    private final static AppLifecycleMonitor instance = SingletonHolder.instance;
    /**
     * Names matched against Activity.getLocalClassName() in isIgnoredActivity; filled once by the
     * static block below.
     */
    private final static List<String> ignoredActivityNames = new ArrayList<>();
    private long lastStartMillis = System.currentTimeMillis();
    /**
     * A value of -1 means no background stop is pending, so onActivityStarted skips the timeout
     * check.
     */
    private long lastStopMillis = -1;
    /**
     * Grows by 10 on each poll, so it roughly counts seconds of polling; nothing here resets it.
     */
    private int pollCount = 0;
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped; only its moves
     * between 0 and 1 trigger foreground and background handling.
     */
    private int activeActivityCount;

    static {
        ignoredActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoredActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Kept in a field so that TaskRunner.cancel can remove the same Runnable object that was
     * scheduled.
     */
    private Runnable launchRunnable = () -> onLaunchTimeout();

    private Runnable pollRunnable = () -> poll();

    /**
     * Adds 10 and reposts itself 10 seconds later, so once started the chain keeps running on its
     * own.
     */
    private void poll() {
        pollCount += 10;
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pollCount);
        TaskRunner.postDelayed(pollRunnable, 10 * 1_000L);
    }

    /**
     * Runs when the background delay expires. It starts LaunchActivity from the application
     * context, posts a BackgroundEvent on the default EventBus and stores a true boolean in
     * preferences.
     */
    private void onLaunchTimeout() {
        ActivityUtils2.startActivity(AppContextHolder.getContext(), new Intent(AppContextHolder.getContext(), LaunchActivity.class));
        EventBus.getDefault().post(new BackgroundEvent());
        PreferenceStore prefs = PreferenceStore.getInstance(AppContextHolder.getContext());
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        prefs.apply();
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pollCount);
    }

    /**
     * An activity is ignored if its local class name is listed. It is also ignored if its full
     * class name contains the remote text and a static method, looked up by reflection on the
     * remotely named class, returns true for it.
     */
    private boolean isIgnoredActivity(Activity activity) {
        if (ignoredActivityNames.contains(activity.getLocalClassName())) return true;

        if (activity.getClass().getName().contains(RemoteConfig.remoteText56)) {
            try {
                return (Boolean) Class.forName(RemoteConfig.remoteText53)
                    .getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.class)
                    .invoke(null, activity);
            } catch (Exception e) {
                // Any failure in the lookup or call, including unboxing a null result, is caught
                // and counts as not ignored.
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public static AppLifecycleMonitor getInstance() {
        return instance;
    }

    /**
     * Registers the callbacks on the given Application; calling it twice would register them twice
     * and double-count activeActivityCount.
     */
    public void registerLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtils.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
                String localClassName = activity.getLocalClassName();
                // Activities whose local class name contains either fragment are pushed onto
                // ActivityStackManager. The router's launch activity returns early, which also
                // skips the MainActivity check below.
                if (localClassName.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    localClassName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (TextUtils.equals(ComponentManager.Companion.getInstance().getRouter().getLaunchActivityName(), localClassName)) {
                        return;
                    }

                    ActivityStackManager.getInstance().push(activity);
                }


                // Creating MainActivity clears any pending stop time, so the next foreground
                // return shows no timeout screen. UsageTimer starts only when ConfigManager
                // reports not enabled.
                if (activity instanceof MainActivity) {
                    lastStopMillis = -1;

                    if (! ConfigManager.getInstance().isEnabled()) {
                        UsageTimer.getInstance().start();
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                LogUtils.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
                activeActivityCount++;
                // Only the first started activity after the app was in the background reaches this
                // block.
                if (activeActivityCount == 1) {
                    //应用切换到前台
                    UsageTimer.getInstance().resume();
                    lastStartMillis = System.currentTimeMillis();
                    if (lastStopMillis != -1) {
                        LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + isIgnoredActivity(activity));
                        //判断 Activity 是否为忽略名单
                        if (!isIgnoredActivity(activity)) {
                            // Converts seconds to milliseconds; a negative value is replaced by
                            // RemoteConfig.remoteLongValue01. For example, 5 seconds gives 5000
                            // ms, so being away for 6000 ms exceeds it.
                            long adTimeoutMillis = ConfigManager.getInstance().getTimeoutSeconds() * 1_000L;
                            long temp = 0;
                            if (adTimeoutMillis < temp) {
                                adTimeoutMillis = RemoteConfig.remoteLongValue01;
                            }
                            if ((lastStartMillis - lastStopMillis) > adTimeoutMillis) {
                                // Navigation needs both config flags set and a non-VIP user, and
                                // it uses no transition animation.
                                if (ConfigManager.getInstance().isTrackingEnabled() && ConfigManager.getInstance().isEnabled()) {
                                    LogUtils.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (!ComponentManager.Companion.getInstance().getUser().isVip()) {
                                        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withTransition(0, 0).navigation(activity);
                                    }
                                }
                            }
                        }
                        // Cleared so that a later start without a new stop does not repeat the
                        // check.
                        lastStopMillis = -1;
                    }
                    // Returning before the delay cancels the pending launchRunnable, so
                    // LaunchActivity does not open; polling then starts at once.
                    TaskRunner.cancel(launchRunnable);
                    TaskRunner.post(pollRunnable);
                    // isIgnoredActivity is evaluated again here, so its reflection call can run up
                    // to three times per foreground return.
                    if (!isIgnoredActivity(activity)) {
                        ComponentManager.Companion.getInstance().getUser().onAppForeground();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityStackManager.getInstance().setCurrent(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                LogUtils.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());
                activeActivityCount--;
                // The last visible activity has stopped.
                if (activeActivityCount == 0) {
                    //应用切换到后台
                    UsageTimer.getInstance().stop();
                    lastStopMillis = System.currentTimeMillis();
                    PreferenceStore prefs = PreferenceStore.getInstance(AppContextHolder.getContext());
                    // The defaults are false and 0, so nothing is scheduled when no delay is
                    // stored.
                    boolean isLaunchActivityStarted = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    int disappearTime = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isLaunchActivityStarted + disappearTime);
                    if (!isLaunchActivityStarted && !ConfigManager.getInstance().isPollingDisabled() && disappearTime > 0) {
                        //开启延迟执行 Runnable launchRunnable（延时的毫秒值），超时进入 onLaunchTimeout()
                        TaskRunner.scheduleDelayed(launchRunnable, disappearTime * 1_000);
                        TaskRunner.postDelayed(pollRunnable, 10 * 1_000L);
                    }
                    // Runs on every background transition, whether or not anything was scheduled.
                    ComponentManager.Companion.getInstance().getUser().onAppBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Called for every destroyed activity, including ones never pushed in
                // onActivityCreated.
                ActivityStackManager.getInstance().remove(activity);
            }
        });
    }

    private AppLifecycleMonitor() {
    }

    private static class SingletonHolder {
        private final static AppLifecycleMonitor instance = new AppLifecycleMonitor();
    }
}
