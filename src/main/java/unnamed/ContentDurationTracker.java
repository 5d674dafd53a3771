/*
 * Measures how long the two content-SDK activity types live, from creation to destruction, and
 * reports each duration as an event. onActivityCreated stores a start time keyed by the activity's
 * class name. onActivityDestroyed reads it back, subtracts it from the current time and sends the
 * event together with the shared static content configuration. Only these two callbacks do any
 * work.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.act.DPNewsDetailActivity;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.model.ContentConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点：资讯页面的停留时长
 */
public final class ContentDurationTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared by all trackers; it is null until setContentConfig runs and is
     * passed to each event unchanged.
     */
    private static ContentConfig contentConfig;
    /**
     * One entry per activity class, so a second instance of the same class replaces the first
     * one's start time; entries are not removed on destroy.
     */
    private final Map<String, Long> activityStartTimes = new HashMap<>();


    public static void setContentConfig(ContentConfig contentConfig) {
        ContentDurationTracker.contentConfig = contentConfig;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Only these two activity types are timed; every other activity is ignored.
        if (activity instanceof DPNewsDetailActivity || activity instanceof DPDrawPlayActivity) {
            activityStartTimes.put(activity.getClass().getName(), System.currentTimeMillis());
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof DPNewsDetailActivity || activity instanceof DPDrawPlayActivity) {
            Long aLong = activityStartTimes.get(activity.getClass().getName());
            // A missing start time is treated as 0, so the duration then equals the current time
            // in milliseconds.
            if (aLong == null) {
                aLong = 0L;
            }
            long duration = System.currentTimeMillis() - aLong;
            // Each destroyed tracked activity sends exactly one event carrying the content config
            // and the measured duration.
            EventReporter.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .withContent(contentConfig)
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration)
                    .send();
        }
    }
}
