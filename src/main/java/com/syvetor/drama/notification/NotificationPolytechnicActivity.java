/*
 * Handles a tap on the drama-following notification. It records the click, makes sure the user is
 * logged in, then routes to the drama play page, and the activity finishes at once without showing
 * anything. onCreate checks the launch action and reports the push click using the notification's
 * remote views. It then calls jumpToDramaPagePlay, either directly or after a successful login.
 * jumpToDramaPagePlay asks DataCenter's history request for a drama id and builds an ARouter
 * postcard from it. If there is no id, it falls back to the local index or selected drama, and
 * finally to launching the app itself.
 */
package com.syvetor.drama.notification;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PackageUtils2;
import com.syvetor.basis.utils.ActivityExit;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.play.DramaPlayActivity;
import com.syvetor.vipgift.StringDecoder;

import kotlin.Unit;

import unnamed.ActivityOrientationFix;
import unnamed.BooleanCallback;
import unnamed.Callback1;
import unnamed.PushEventTracker;
import unnamed.TaskRunner;

/**
 * 追剧通知栏，点击之后跳转追剧页
 */
public class NotificationPolytechnicActivity extends AppCompatActivity {

    private void jumpToDramaPagePlay() {
        // The result arrives through this callback; a null id sends the code down the fallback
        // path using local drama state.
        DataCenter.Companion.getInstance().requestDramaListHistoryOnlyID(new Callback1<String, Unit>() {
            @Override
            public Unit invoke(String dramaId) {
                if (null == dramaId) {
                    // The drama index is preferred, and the selected drama is used only when the
                    // index is null.
                    DramaItem item = DataCenter.Companion.getInstance().getDramaIndex();
                    if (null == item) {
                        item = DataCenter.Companion.getInstance().getSelectedDrama();
                    }
                    if (null != item) {
                        Postcard postcard = ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(item.getDramaId()))
                                .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1)
                                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // Two more extras are added only when no DramaPlayActivity is already in
                        // the activity stack; with a player open, the postcard carries just the
                        // base extras.
                        if (!ActivityUtils.isActivityExistsInStack(DramaPlayActivity.class)) {
                            postcard.withString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                        }

                        // Navigation is posted through TaskRunner instead of being run inline
                        // inside the data callback.
                        TaskRunner.post(() -> {
                            postcard.navigation();
                            return;
                        });
                    } else {
                        // With neither a history id nor any local drama, the app is simply
                        // launched by its own package name.
                        PackageUtils2.launchApp(AppContextHolder.getContext(), AppUtils.getAppPackageName());
                    }
                } else {
                    // Same route and extras as the fallback path, but keyed by the id the history
                    // request returned.
                    Postcard postcard = ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), dramaId)
                            .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1)
                            .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                        if (!ActivityUtils.isActivityExistsInStack(DramaPlayActivity.class)) {
                            postcard.withString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                        }

                        TaskRunner.post(() -> {
                            postcard.navigation();
                            return;
                        });
                }
                return null;
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityOrientationFix.fixOrientation(this);

        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();
        // The decoded constant is the receiver, so a null intent action just fails the check; any
        // other action skips straight to the exit below.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            IDramaNotificationRemoteViews dramaNotificationRemoteViews = DramaNotificationManagement.getInstance().getRemoteViews();
            if (null != dramaNotificationRemoteViews) {
                // The click is reported only when notification management still holds remote views
                // to read the push id, title and channel from.
                PushEventTracker.reportPushClicked(dramaNotificationRemoteViews.pushId, dramaNotificationRemoteViews.pushTitle,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), dramaNotificationRemoteViews.pushChannel);
            }

            if (ComponentManager.Companion.getInstance().getAccountService().isLoggedIn()) {
                jumpToDramaPagePlay();
            } else {
                ComponentManager.Companion.getInstance().getAccountService().requestLogin(new BooleanCallback<Boolean>() {
                    private void jumpToDramaPage() {
                        jumpToDramaPagePlay();
                    }

                    @Override
                    public void onResult(Boolean success) {
                        // On success the jump is delayed by 100 ms; on failure nothing is
                        // navigated.
                        if (success) {
                            TaskRunner.postDelayed(() -> {
                                jumpToDramaPage();
                            }, 100L);
                        }
                        // The callback unregisters itself after any result, success or not, so it
                        // fires at most once.
                        ComponentManager.Companion.getInstance().getAccountService().removeCallback(this);
                    }
                });
            }
        }

        // Exit and finish run on every path, including unmatched actions and a pending login, so
        // the activity closes right away; any navigation comes from the callbacks and posted tasks
        // above.
        ActivityExit.exit(AppContextHolder.getContext());
        finish();
    }
}
