/*
 * Sends a click-location analytics event through the Sensors Data SDK, mapping a small integer
 * position code to a location string and attaching it as the event's only property.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportTracker {

    /**
     * Tracks the event with the given properties, and in debug builds also logs the properties as
     * formatted JSON.
     */
    private static void sendEvent(final JSONObject props) {
        SensorsDataAPI.sharedInstance().track(
                StringDecoder.decode(new byte[]{},
                new byte[]{}), props);
        if (DebugFlags.isDebug()) {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(props.toString()));
        }
    }

    /**
     * Only codes 0, 1 and 2 choose a location. Any other code leaves clickLoc empty, and no event
     * is sent. A JSONException while building the properties is swallowed, so that event is
     * silently dropped.
     */
    public static void reportPosition(final int type) {
        String clickLoc = "";
        switch (type) {
            case 0: {
                clickLoc = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                break;
            }
            case 1: {
                clickLoc = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                break;
            }
            case 2: {
                clickLoc = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                break;
            }
        }
        if (!TextUtils.isEmpty(clickLoc)) {
            try {
                final JSONObject props = new JSONObject();
                props.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), clickLoc);
                sendEvent(props);
            }
            catch (JSONException ex) {}
        }
    }
}
