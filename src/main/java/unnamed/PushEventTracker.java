/*
 * Reports push notification receipts and clicks to the SensorsDataAPI shared instance. Each report
 * starts from buildEvent, which fills a state name, a numeric state value and one constant
 * property. It then adds the push's own fields and hands the object to track2, which sends it
 * under a single event name and, in debug builds, logs the formatted JSON.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class PushEventTracker {
    public static void reportPushReceived(String pushHeadline, String pushSubtitle, String sessionId) {
        try {

            // State value 1 marks a received push; reportPushClicked sends 2 under the same two
            // properties.
            JSONObject properties = buildEvent(1, StringDecoder.decode(new byte[] {}, new byte[] {}));
            // org.json removes a key whose value is put as null, so a null headline, subtitle or
            // session id leaves that property out instead of sending null.
            properties.put(StringDecoder.decode(new byte[] {}, new byte[] {}), pushHeadline);
            properties.put(StringDecoder.decode(new byte[] {}, new byte[] {}), pushSubtitle);
            properties.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sessionId);

            // track2 is reached only if every put succeeded; a JSONException from any of them
            // drops the whole event without a log.
            track2(properties);
        } catch (JSONException e) {
        }
    }

    private static JSONObject buildEvent(int activityStateValue, String activityState) throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put(StringDecoder.decode(new byte[] {}, new byte[] {}), activityState);
        properties.put(StringDecoder.decode(new byte[] {}, new byte[] {}), activityStateValue);
        properties.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        return properties;
    }


    public static void reportPushClicked(String pushHeadline, String pushSubtitle, String elementContent, String sessionId) {
        try {

            JSONObject properties = buildEvent(2, StringDecoder.decode(new byte[] {}, new byte[] {}));
            properties.put(StringDecoder.decode(new byte[] {}, new byte[] {}), pushHeadline);
            properties.put(StringDecoder.decode(new byte[] {}, new byte[] {}), pushSubtitle);
            // elementContent is the only field a click adds beyond those a received push carries.
            properties.put(StringDecoder.decode(new byte[] {}, new byte[] {}), elementContent);
            properties.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sessionId);

            track2(properties);
        } catch (JSONException e) {
        }
    }

    private static void track2(final JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[] {}, new byte[] {}), properties);
        // The log runs after the event is already handed to the SDK, so it shows what was sent and
        // does not gate sending.
        if(DebugFlags.isDebug()) {
            LogUtils.log(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + JsonUtils.formatJson(properties.toString()));
        }
    }

}
