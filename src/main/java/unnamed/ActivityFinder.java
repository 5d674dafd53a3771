/*
 * Resolves an Activity from a Context through ActivityUtils.getActivityByContext. It times that
 * call and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;

import com.syvetor.vipgift.StringDecoder;

public final class ActivityFinder {
    @Nullable
    static public Activity getActivity(@Nullable Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        Activity activityByContext = ActivityUtils.getActivityByContext(context);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798501744L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The lookup result is returned unchanged, null included, whichever way the timing branch
        // went.
        return activityByContext;
    }
}
