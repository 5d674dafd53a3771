/*
 * Copies content, scene and device details into an EventReporter.EventBuilder as key/value pairs,
 * and makes a random hashed identifier. Each fill method takes the caller's builder, adds entries
 * through put and returns nothing, so one builder can pass through several of them to collect a
 * full event. Device values come from the AdCoreManager context, Android Build fields, the package
 * manager, the display and helper classes. Lookups that can fail are caught, so the remaining
 * entries are still added. The class holds no state.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.base.services.ISdkConfigService;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.model.ContentConfig;
import com.telmeno.core.contentsdk.base.model.SceneConfig;
import com.telmeno.core.sensorsdata.StatisticsDataAUtils;

import java.util.UUID;

/**
 * Fills the parameters of report events.
 */
public final class ReportParamsBuilder {

    /**
     * Throws on every call so the class is never instantiated; callers use only its static
     * methods.
     */
    private ReportParamsBuilder() {
        throw new RuntimeException(ReportParamsBuilder.class.getSimpleName() + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Populate content information parameters.
     */
    static void fillContentParams(EventReporter.EventBuilder builder, ContentConfig contentConfig) {
        long startTime = System.currentTimeMillis();
        // Each put returns the builder, so the nine entries chain in one expression. The channel
        // id is turned into a String with String.valueOf, the session id is read through its
        // getter, and the other values are fields read as they stand.
        builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), contentConfig.contentPosId)
                .put(StringDecoder.decode(new byte[] {}, new byte[] {}), contentConfig.contentPosName)
                .put(StringDecoder.decode(new byte[] {}, new byte[] {}), contentConfig.type)
                .put(StringDecoder.decode(new byte[] {}, new byte[] {}), contentConfig.stgId)
                .put(StringDecoder.decode(new byte[] {}, new byte[] {}), contentConfig.platform)
                .put(StringDecoder.decode(new byte[] {}, new byte[] {}), contentConfig.sourceId)
                .put(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(contentConfig.getChannelId()))
                .put(StringDecoder.decode(new byte[] {}, new byte[] {}), contentConfig.adPosId)
                .put(StringDecoder.decode(new byte[] {}, new byte[] {}), contentConfig.getSessionId());
        // The timing only feeds the console check below; it does not change which entries were
        // added.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501741L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Fill scene information parameters.
     */
    static void fillSceneParams(EventReporter.EventBuilder builder, SceneConfig sceneConfig) {
        long startTime = System.currentTimeMillis();
        // Six entries are added, all taken through SceneConfig getters, and each is passed to the
        // builder as returned with no null check here.
        builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sceneConfig.getId())
                .put(StringDecoder.decode(new byte[] {}, new byte[] {}), sceneConfig.getSceneId())
                .put(StringDecoder.decode(new byte[] {}, new byte[] {}), sceneConfig.getPlaceId())
                .put(StringDecoder.decode(new byte[] {}, new byte[] {}), sceneConfig.getAdId())
                .put(StringDecoder.decode(new byte[] {}, new byte[] {}), sceneConfig.getAdInsertId())
                .put(StringDecoder.decode(new byte[] {}, new byte[] {}), sceneConfig.getPlatformName());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501741L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Fill device and hardware information parameters.
     */
    static void fillDeviceParams(EventReporter.EventBuilder builder) {
        long startTime = System.currentTimeMillis();
        // The context from AdCoreManager is reused below for the network type, package info,
        // resources, window service and Android ID.
        Context context = AdCoreManager.getContext();
        builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AdCoreManager.getProductId());
        // City comes from whatever ISdkConfigService implementation ServiceLocator returns.
        builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ServiceLocator.getService(ISdkConfigService.class).getCity());
        // The same integer 2232 is sent again under another key further down.
        builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 2232);
        builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        String releaseVersion = Build.VERSION.RELEASE;
        // An empty or null release string is replaced by a fixed decoded value; otherwise
        // surrounding whitespace is trimmed. Build.MODEL below gets the same treatment.
        builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), TextUtils.isEmpty(releaseVersion) ? StringDecoder.decode(new byte[] {}, new byte[] {}) : releaseVersion.trim());
        String model = Build.MODEL;
        builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), TextUtils.isEmpty(model) ? StringDecoder.decode(new byte[] {}, new byte[] {}) : model.trim());
        builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), NetworkTypeHelper.describeNetworkType(context));
        builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 2232);
        builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Boolean.TRUE);
        builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StatisticsDataAUtils.getDistinctId());
        // Version code and name are added only if the package lookup succeeds. On any exception it
        // is logged through AppLog, both keys are left out, and the remaining entries are still
        // added.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), packageInfo.versionCode);
            builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), packageInfo.versionName);
        } catch (Exception ex) {
            AppLog.recordThrowable(ex);
        }
        // The metrics size is both the starting value and the fallback. It is replaced by the real
        // display size when that is available.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        try {
            // A null WindowManager or display throws inside this try, which sends control to the
            // fallback entries below.
            WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
            Display display = windowManager.getDefaultDisplay();

            int rotation = display.getRotation();
            // getRealSize exists from API 17 (JELLY_BEAN_MR1); on older versions the metrics size
            // is kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point realSize = new Point();
                display.getRealSize(realSize);
                width = realSize.x;
                height = realSize.y;
            }
            // Rotation and both sizes go to StatisticsDataAUtils, which chooses the reported width
            // and height values.
            builder.put(StringDecoder.decode(new byte[] {85, 92, 110, 71, 83, 71, 81, 84, 89, 111, 70, 68, 85, 69, 92}, new byte[] {}), StatisticsDataAUtils.getScreenWidth(rotation, width, height));
            builder.put(StringDecoder.decode(new byte[] {85, 92, 110, 71, 83, 71, 81, 84, 89, 111, 89, 72, 88, 86, 92, 68}, new byte[] {}), StatisticsDataAUtils.getScreenHeight(rotation, width, height));
        } catch (Exception ex) {
            // The fallback uses its own keys and whatever width and height held when the exception
            // was thrown. If the exception came after getRealSize, these are the real size rather
            // than the metrics size.
            builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), width);
            builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), height);
        }
        String androidId = DeviceInfo2.getAndroidId(context);
        // The Android ID entry is left out entirely when the value is null or empty, rather than
        // sent blank.
        if (!TextUtils.isEmpty(androidId)) {
            builder.put(StringDecoder.decode(new byte[] {}, new byte[] {}), androidId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501741L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static String generateUniqueId() {
        long startTime = System.currentTimeMillis();
        // The Android ID, a random UUID, wall-clock milliseconds and elapsed-realtime nanoseconds
        // are joined into one string and hashed with HashUtils.md5. The random UUID makes each
        // call's input differ, even on the same device.
        String uniqueId = HashUtils.md5(DeviceInfo2.getAndroidId(AdCoreManager.getContext()) + UUID.randomUUID() + System.currentTimeMillis() + SystemClock.elapsedRealtimeNanos());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501741L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return uniqueId;
    }
}
