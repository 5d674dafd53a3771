/*
 * Sends analytics events about member goods through the SensorsDataAPI shared instance. Each
 * public track method starts from buildEventProperties, which extends
 * ActivityTrack.buildProperties with a fixed property and, for non-null goods,
 * RemoteConfig.remoteText32 and the commodityId. It then adds the page entry and a fixed decoded
 * value, and hands the object to sendEvent. sendEvent tracks one fixed event name and, in debug
 * builds only, logs the formatted JSON. A JSONException anywhere drops the event without any
 * report.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.drama.model.UserInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsEventTracker {

   /**
    * goodConfig may be null. It is passed to ActivityTrack.buildProperties as is, and the null
    * check below guards only the two goods-specific puts.
    */
   private static  JSONObject buildEventProperties(UserInfo.MemberInfo.MemberGoods goodConfig) throws JSONException {
       JSONObject properties = ActivityTrack.buildProperties(goodConfig);
        properties.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (goodConfig != null) {
            properties.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), RemoteConfig.remoteText32);
            properties.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), goodConfig.commodityId);
        }
        return properties;
    }

    public static void trackGoodClick(UserInfo.MemberInfo.MemberGoods goodConfig, String activityPageEntry) {
        try {
            JSONObject properties = buildEventProperties(goodConfig);
            // Page entry plus a fixed decoded value go onto the base properties. JSONObject.put
            // replaces an existing key, so a key set here overrides the same key from
            // buildEventProperties.
            properties.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), activityPageEntry);
            properties.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            sendEvent(properties);
        } catch (JSONException ignored) {
        }
    }

    public static void trackGoodShow(UserInfo.MemberInfo.MemberGoods goodConfig, String activityPageEntry) {
        try {
            JSONObject properties = buildEventProperties(goodConfig);
            // Same steps as trackGoodClick with the two puts in swapped order. Order matters only
            // if the two decoded keys are equal, when the later put wins.
            properties.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), activityPageEntry);
            sendEvent(properties);
        } catch (JSONException ignored) {
        }
    }

    public static void trackGoodExpose(UserInfo.MemberInfo.MemberGoods goodConfig, String activityPageEntry) {
        try {
            JSONObject properties = buildEventProperties(goodConfig);
            // Built the same way as trackGoodShow; only the decoded bytes passed in tell the two
            // apart.
            properties.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), activityPageEntry);
            sendEvent(properties);
        } catch (JSONException ignored) {
        }
    }

    private static void sendEvent(final JSONObject properties) {
        // All three track methods share this one event name, so the properties alone distinguish
        // click, show and expose.
        SensorsDataAPI.sharedInstance().track(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        // The debug flag gates only the log line; the event is tracked either way.
        if (DebugFlags.isDebug()) {
            LogUtils.log(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString()));
        }
    }
}
