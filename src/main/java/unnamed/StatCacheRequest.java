/*
 * Posts statistics event parameters to a server endpoint through the request builder inherited
 * from BaseNetRequest. sendStatistics gets its URL from getUrl using two decoded parts, then sends
 * the JSON body with the caller's success and error listeners. Every method except the constructor
 * wraps its body in a timer that prints the elapsed milliseconds only when they exceed a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.BaseNetRequest;

import org.json.JSONObject;

public class StatCacheRequest extends BaseNetRequest {

    private final String configKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    protected StatCacheRequest(Context context) {
        super(context);

    }

    @Override
    protected String getFunName() {
        // The finally block runs after the return value is computed, so the timing also covers the
        // decode, and the print fires only when elapsed exceeds the constant.
        long start = System.currentTimeMillis();
		try {
			return StringDecoder.decrypt(new byte[]{}, new byte[]{});
		} finally {
				long elapsed = System.currentTimeMillis() - start;
				if (elapsed > 1697798495923L) {
					System.out.println(elapsed + StringDecoder.decrypt(
						new byte[]{}, new byte[]{}));
				}
		}
    }

    /**
     * 发送事件相关参数监控日志
     */
    protected void sendStatistics(@NonNull JSONObject eventParams,
                                  Response.Listener<JSONObject> listener,
                                  Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
		try {
			String url = getUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
					StringDecoder.decrypt(new byte[]{}, new byte[]{}));
			// Method code 1 matches Volley's POST constant, so eventParams travels as the JSON
			// request body and the outcome is reported through listener or errorListener.
			requestBuilder().url(url).json(eventParams).success(listener)
					.fail(errorListener).method(1).build().request();
		} finally {
				long elapsed = System.currentTimeMillis() - start;
				if (elapsed > 1697798495923L) {
					System.out.println(elapsed + StringDecoder.decrypt(
						new byte[]{}, new byte[]{}));
				}
		}
    }


    protected void sendEventParams(int type,
                                   String category, String action,
                                   String label, String value,
                                   Response.Listener<JSONObject> listener,
                                   Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
		try {
		} finally {
				long elapsed = System.currentTimeMillis() - start;
				if (elapsed > 1697798495923L) {
					System.out.println(elapsed + StringDecoder.decrypt(
						new byte[]{}, new byte[]{}));
				}
		}
    }

}
