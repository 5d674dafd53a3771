/*
 * Keeps one status-bar notification for a drama, posted under a fixed tag and id and filled with
 * custom remote views. Public subscribe methods ask DataCenter for the drama source type and pass
 * the answer through small callback classes into handlers. Unless the value is 2 or the user is in
 * the source group, these handlers post with sound, post silently, refresh only an already shown
 * notification, or cancel it after a click. registerAndShow must run before any post: it builds
 * the shared Notification.Builder, the receiver and the remote views once, and every later post
 * reuses and changes that builder.
 */
package com.syvetor.drama.notification;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.StatusBarUtils;
import com.syvetor.drama.R;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.util.UserGroupTestManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import kotlin.Unit;

import unnamed.BooleanCallback;
import unnamed.Callback1;
import unnamed.ChannelConfig;
import unnamed.NotificationHelper;
import unnamed.PushEventTracker;
import unnamed.VersionInfo;

public class DramaNotificationManagement {
    public static final String ACTION_NOTIFICATION_CLICK = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Number of counted posts after which the remote views are rebuilt; the check is refreshCount
     * > 10, so the rebuild happens on the first show call after the eleventh post.
     */
    private static final int MAX_VIEW_REFRESHES = 10;
    private static final String CHANNEL_ID_PRIMARY = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String CHANNEL_ID_FALLBACK = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CHANNEL_ID_LEGACY = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CHANNEL_ID_EXTRA = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static String SETTING_TEXT = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
            new byte[]{});
    static final String NOTIFICATION_TAG = VersionInfo.VERSION_CODE;
    /**
     * VERSION_CODE must be a decimal integer string, or parseInt throws during class
     * initialisation; a code of 25 gives id 100025.
     */
    static final int NOTIFICATION_ID = Integer.parseInt(NOTIFICATION_TAG) + 100000;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object.
     */
    private static volatile DramaNotificationManagement instance;
    private final ChannelConfig soundTask = new ChannelConfig(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
            new byte[]{}),
            com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
    private final ChannelConfig vibrateTask = new ChannelConfig(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
            com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Built once in registerAndShow and changed by each post; it is null until then, so
     * createRemoteViews and the post callbacks depend on registerAndShow running first.
     */
    private Notification.Builder notificationBuilder;
    private IDramaNotificationRemoteViews remoteViews;
    /**
     * Counts posts that reached NotificationHelper; reset to 0 when the remote views are rebuilt.
     */
    private int refreshCount = 0;
    /**
     * Guards registerAndShow so the receiver is registered and the builder is built at most once
     * for the singleton.
     */
    private boolean receiverRegistered = false;
    private DramaNotificationManagement() {

    }

    /**
     * Value 2 does nothing; any other value posts with sound unless the user is in the source
     * group.
     */
    private Unit handleSoundResult(Integer integer) {
        if (integer.intValue() == 2) {
            return null;
        }
        boolean sourceGroup = UserGroupTestManager.Companion.getInstance().isSourceGroup();
        if (!sourceGroup) {
            showSoundNotification();
        }

        return null;
    }

    /**
     * Replaces the views object and sets it as the builder content, so the receiver afterwards
     * reads dramaCode, subtitle and tempTag from the new object.
     */
    private void createRemoteViews() {
        remoteViews = new DramaNotificationRemoteViews(AppContextHolder.getApplication());
        if (Build.VERSION.SDK_INT >= 21) {
            notificationBuilder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        notificationBuilder.setContent(remoteViews);
    }
    /**
     * Scans active notifications for one with this tag and id and, on Android O and later, a
     * channel id equal to the primary or the legacy id; below O the channel check is skipped.
     */
    private static boolean hasActiveNotification() {
        NotificationManager systemService = (NotificationManager) AppContextHolder.getApplication().getSystemService(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (StatusBarNotification activeNotification : systemService.getActiveNotifications()) {
            boolean tagEquals = TextUtils.equals(activeNotification.getTag(), NOTIFICATION_TAG);
            boolean idEquals = activeNotification.getId() == NOTIFICATION_ID;
            boolean channelIdEquals = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelIdEquals = TextUtils.equals(activeNotification.getNotification().getChannelId(),CHANNEL_ID_PRIMARY);
                if (!channelIdEquals) {
                    channelIdEquals = TextUtils.equals(activeNotification.getNotification().getChannelId(),CHANNEL_ID_LEGACY);
                }
            }
            if (tagEquals && idEquals && channelIdEquals) {
                return true;
            }
        }
        return false;
    }

    /**
     * When remoteViews is null the callback is never called, so nothing is posted or counted.
     */
    private void updateRemoteViews(BooleanCallback<Boolean> callback) {
        if (remoteViews != null) {
            remoteViews.loadAndBind(callback);
        }
    }

    /**
     * Same gate as handleSoundResult, but the post it triggers has no sound.
     */
    private Unit handleVibrateResult(Integer integer) {
        if (integer.intValue() == 2) {
            return null;
        }
        boolean sourceGroup = UserGroupTestManager.Companion.getInstance().isSourceGroup();
        if (!sourceGroup) {
            showVibrateNotification();
        }
        return null;
    }


    /**
     * Posts the notification with the default notification sound. The post runs in the callback,
     * which loadAndBind can call twice (after the text is bound and again after the cover loads),
     * so one call can post and count twice.
     */
    private void showSoundNotification() {
        if (!ConfigManager.getInstance().isNotificationEnabled()) return;
        registerAndShow();
        // Rebuild the remote views after too many updates
        if (refreshCount > MAX_VIEW_REFRESHES) {
            remoteViews = null;
            refreshCount = 0;
            // Each RemoteViews setter records another action, so replacing the object stops those
            // actions piling up across updates.
            createRemoteViews();
        }
        updateRemoteViews(new BooleanCallback<Boolean>() {
            @Override
            public void onResult(Boolean show) {
                // false means no drama could be bound, so nothing is posted or counted.
                if (!show) return;
                refreshCount++;
                notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                notificationBuilder.setVibrate(new long[]{});
                notificationBuilder.setWhen(System.currentTimeMillis());
                notificationBuilder.setShowWhen(true);
                // Posts with the vibrateTask channel config and the flags true, false;
                // showVibrateNotification uses soundTask with false, true.
                NotificationHelper.getInstance(AppContextHolder.getApplication()).notifyWithTag(
                        NOTIFICATION_TAG, NOTIFICATION_ID, vibrateTask, notificationBuilder, true, false
                );
            }
        });
    }

    /**
     * Refreshes silently only when the notification is already shown, so a data change does not
     * bring back a notification the user removed.
     */
    private Unit handleSoundCallback(Integer value) {
        if (value.intValue() == 2) {
            return null;
        }
        boolean sourceGroup = UserGroupTestManager.Companion.getInstance().isSourceGroup();
        if (!sourceGroup && hasActiveNotification()) {
            showVibrateNotification();
        }
        return null;
    }

    /**
     * Used as the click callback; cancels the notification by tag and id behind the same value and
     * group gate as the other handlers.
     */
    static Unit handleCancelResult(Integer integer) {
        if (integer.intValue() == 2) {
            return null;
        }
        if (!UserGroupTestManager.Companion.getInstance().isSourceGroup()) {
            NotificationHelper.getInstance(AppContextHolder.getApplication()).cancelNotification(NOTIFICATION_TAG, NOTIFICATION_ID);
        }
        return null;
    }

    public static DramaNotificationManagement getInstance() {
        if (instance == null) {
            synchronized (DramaNotificationManagement.class) {
                if (instance == null) {
                    instance = new DramaNotificationManagement();
                }
            }
        }
        return instance;
    }

    /**
     * Same flow as showSoundNotification, but it clears the sound and posts with the soundTask
     * config.
     */
    private void showVibrateNotification() {
        if (!ConfigManager.getInstance().isNotificationEnabled()) return;
        registerAndShow();
        if (refreshCount > MAX_VIEW_REFRESHES) {
            remoteViews = null;
            refreshCount = 0;
            createRemoteViews();
        }

        updateRemoteViews(new BooleanCallback<Boolean>() {
            @Override
            public void onResult(Boolean show) {
                if (!show) return;
                refreshCount++;
                notificationBuilder.setVibrate(new long[]{});
                notificationBuilder.setSound(null);
                notificationBuilder.setWhen(System.currentTimeMillis());
                notificationBuilder.setShowWhen(true);
                NotificationHelper.getInstance(AppContextHolder.getApplication()).notifyWithTag(
                        NOTIFICATION_TAG, NOTIFICATION_ID, soundTask, notificationBuilder, false,true
                );

            }
        });
    }


    /**
     * The answer reaches onSoundResult, which posts with sound.
     */
    public void subscribeUserGroup() {
        DataCenter.Companion.getInstance().getDramaSourceType(new UserGroupCallback(this));
    }

    /**
     * The answer reaches handleCancelResult, which cancels the notification.
     */
    public void onNotificationClicked() {
        DataCenter.Companion.getInstance().getDramaSourceType(DramaCallbacks.clickCallback);
    }

    /**
     * The answer reaches onSoundCallback, which refreshes only a notification that is already
     * shown.
     */
    public void subscribeDataChange() {
        DataCenter.Companion.getInstance().getDramaSourceType(new DataChangeCallback(this));
    }

    /**
     * The answer reaches onVibrateCallback, which posts silently.
     */
    public void subscribeDramaRefresh() {
        DataCenter.Companion.getInstance().getDramaSourceType(new DramaRefreshCallback(this));
    }

    /**
     * Runs its body only once. It registers a receiver for the click action and one more action,
     * and builds a PendingIntent that opens NotificationPolytechnicActivity. It then builds the
     * shared builder, the remote views and both channels.
     */
    public void registerAndShow() {
        if (receiverRegistered) return;
        receiverRegistered = true;
        RouterBroadcastReceiver notificationReceiver = new RouterBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_NOTIFICATION_CLICK);
        intentFilter.addAction(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AppContextHolder.getApplication().registerReceiver(notificationReceiver, intentFilter);
        Intent notificationIntent = new Intent(ACTION_NOTIFICATION_CLICK);
        notificationIntent.setClass(AppContextHolder.getApplication(), NotificationPolytechnicActivity.class);
        Application instance = AppContextHolder.getApplication();
        // The PushAutoTrackHelper calls around getActivity let the Sensors analytics SDK see the
        // intent and the resulting PendingIntent; FLAG_UPDATE_CURRENT reuses the PendingIntent for
        // request code 0 and updates its extras.
        PushAutoTrackHelper.hookIntentGetActivity(instance, 0, notificationIntent, android.app.PendingIntent.FLAG_UPDATE_CURRENT);
        android.app.PendingIntent pintent = android.app.PendingIntent.getActivity(instance, 0, notificationIntent, android.app.PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pintent, instance, 0, notificationIntent, android.app.PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder = new Notification.Builder(AppContextHolder.getApplication()).setDefaults(8)
                .setSmallIcon(R.drawable.business_app_icon_small)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(false)
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .setOngoing(false)
                .setDefaults(16)
                .setContentIntent(pintent);

        // Must come after the builder is assigned, because createRemoteViews calls setContent on
        // it.
        createRemoteViews();
        NotificationHelper.getInstance(AppContextHolder.getApplication()).createOrUpdateChannel(soundTask, true, true);
        NotificationHelper.getInstance(AppContextHolder.getApplication()).createOrUpdateChannel(vibrateTask, true, false);
    }

    public IDramaNotificationRemoteViews getRemoteViews() {
        return remoteViews;
    }

    /**
     * Entry points for the callback classes; each forwards to its private handler and returns
     * null.
     */
    public Unit onSoundCallback(Integer value) {
        handleSoundCallback(value);
        return null;
    }

    public Unit onSoundResult(Integer result) {
        handleSoundResult(result);
        return null;
    }

    public Unit onVibrateCallback(Integer value) {
        handleVibrateResult(value);
        return null;
    }

    /**
     * On the one matching action it reports the click with the current views' dramaCode, subtitle
     * and tempTag, skipping the report when no views exist yet. It then cancels through
     * onNotificationClicked and collapses the status bar.
     */
    public static class RouterBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent != null) {
                String action = intent.getAction();
                if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(action)) {
                    IDramaNotificationRemoteViews remoteViews = getInstance().getRemoteViews();
                    if (remoteViews != null) {
                        PushEventTracker.reportPushClicked(
                                remoteViews.dramaCode, remoteViews.subtitle,
                                com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                        new byte[]{}), remoteViews.tempTag
                        );
                    }
                    getInstance().onNotificationClicked();
                    StatusBarUtils.collapseStatusBar(AppContextHolder.getApplication());
                }
            }
        }
    }

    // The drama source type (1 or 2) reaches the handler of each subscription.
    static final class UserGroupCallback implements Callback1<Integer, Unit> {
        private final DramaNotificationManagement management;

        UserGroupCallback(DramaNotificationManagement management) {
            this.management = management;
        }

        @Override
        public Unit invoke(Integer sourceType) {
            return management.onSoundResult(sourceType);
        }
    }

    /**
     * Sends a data-change answer to onSoundCallback.
     */
    static final class DataChangeCallback implements Callback1<Integer, Unit> {
        private final DramaNotificationManagement management;

        DataChangeCallback(DramaNotificationManagement management) {
            this.management = management;
        }

        @Override
        public Unit invoke(Integer sourceType) {
            return management.onSoundCallback(sourceType);
        }
    }

    /**
     * Sends a refresh answer to onVibrateCallback.
     */
    static final class DramaRefreshCallback implements Callback1<Integer, Unit> {
        private final DramaNotificationManagement management;

        DramaRefreshCallback(DramaNotificationManagement management) {
            this.management = management;
        }

        @Override
        public Unit invoke(Integer sourceType) {
            return management.onVibrateCallback(sourceType);
        }
    }

    /**
     * Holds the click callback as a method reference, so one shared instance serves every click.
     */
    static final class DramaCallbacks {
        static final Callback1<Integer, Unit> clickCallback = DramaNotificationManagement::handleCancelResult;
    }
}
