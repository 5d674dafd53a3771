/*
 * Builds analytics events as a name plus a JSON parameter object, and delivers them through one of
 * two reporting channels. create returns an EventBuilder whose constructor has already added
 * device parameters. Callers chain put, withScene and withContent to add fields, then end with
 * send, which goes through a tracker singleton fetched on first use, or reportStatistics, which
 * goes through a stats reporter built from the ad-core context. The tracker is a static field
 * shared by all builders and is fetched under a class lock.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.utils.JsonFormatter;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.model.ContentConfig;
import com.telmeno.core.contentsdk.base.model.SceneConfig;
import com.telmeno.core.sensorsdata.SensorsDataTracker;
import com.telmeno.core.statistics.StatsReporter;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {
    /**
     * Null until the first sendEvent call sets it, then reused by every later event; nothing here
     * resets it to null.
     */
    private static SensorsDataTracker sdkInstance;
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns a new builder on each call. Device parameters are already in params when it returns,
     * so a later put with the same key replaces that value, because JSONObject.put overwrites
     * existing keys.
     */
    public static EventBuilder create(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        EventBuilder eventBuilder = new EventBuilder(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798501741L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return eventBuilder;
    }

    /**
     * Reached only through EventBuilder.send. The outer null check skips the lock once the tracker
     * is set, and the inner check stops two racing threads from both fetching it. If getInstance
     * throws, the throwable is rethrown and sdkInstance stays null, so the next call tries again.
     */
    private static void sendEvent(String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        if (sdkInstance == null) {
            try {
                synchronized (EventReporter.class) {
                    if (sdkInstance == null) {
                        sdkInstance = SensorsDataTracker.getInstance();
                    }
                }
            } catch (Throwable e) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1697798501741L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        // The builder's own params object is handed over, not a new one built here.
        sdkInstance.trackEvent(str, jSONObject);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798501741L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mutable accumulator for one event: each mutator returns this for chaining. Neither send nor
     * reportStatistics clears params, so calling send twice reports the same event twice, with all
     * fields gathered so far.
     */
    public static class EventBuilder {
        private final String eventName;
        private final JSONObject params;

        /**
         * Package-private, so outside this package builders come only from create. Device
         * parameters go in before any field a caller adds.
         */
        EventBuilder(String str) {
            this.eventName = str;
            this.params = new JSONObject();
            ReportParamsBuilder.fillDeviceParams(this);
        }

        public void send() {
            long currentTimeMillis = System.currentTimeMillis();
            // The debug string, which includes the whole params JSON, is built and formatted only
            // when AppLog is enabled.
            if (AppLog.isEnabled()) {
                AppLog.logDebugTagged(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonFormatter.formatJson(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.eventName + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.params.toString() + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            // send and reportStatistics differ only in where the event goes: the tracker singleton
            // here, StatsReporter there.
            EventReporter.sendEvent(this.eventName, this.params);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798501741L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * A null scene is a no-op that still returns this, so a chain keeps going without a null
         * check at the call site.
         */
        public EventBuilder withScene(@Nullable SceneConfig sceneConfig) {
            long currentTimeMillis = System.currentTimeMillis();
            if (sceneConfig == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1697798501741L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
            ReportParamsBuilder.fillSceneParams(this, sceneConfig);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1697798501741L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public void reportStatistics() {
            long currentTimeMillis = System.currentTimeMillis();
            if (AppLog.isEnabled()) {
                AppLog.logDebugTagged(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonFormatter.formatJson(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.eventName + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.params.toString() + StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            // The StatsReporter instance is looked up with the ad-core context on every call
            // rather than cached like the tracker.
            StatsReporter.getInstance(AdCoreManager.getContext()).sendEvent(this.eventName, this.params);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798501741L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * An empty or null key, or a null value, is skipped. A null value therefore never removes
         * a key: put("a", 1) followed by put("a", null) leaves a = 1.
         */
        public EventBuilder put(@NonNull String str, @Nullable Object obj) {
            long currentTimeMillis = System.currentTimeMillis();
            if (TextUtils.isEmpty(str) || obj == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1697798501741L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
            try {
                this.params.put(str, obj);
            } catch (JSONException e) {
                AppLog.recordThrowable(e);
            }
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1697798501741L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Same null handling as withScene: a null config leaves params unchanged and returns this.
         */
        public EventBuilder withContent(@Nullable ContentConfig contentConfig) {
            long currentTimeMillis = System.currentTimeMillis();
            if (contentConfig == null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1697798501741L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this;
            }
            ReportParamsBuilder.fillContentParams(this, contentConfig);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1697798501741L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }
}
