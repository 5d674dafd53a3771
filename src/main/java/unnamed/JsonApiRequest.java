/*
 * Builds small JSON bodies from caller values and sends them through the request builder inherited
 * from BaseNetRequest. The caller's Volley listeners are handed to the builder for success and
 * failure. Each send method resolves its URL with getUrl, fills a JSONObject and logs any
 * exception under TAG instead of throwing it.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.BaseNetRequest;

import org.json.JSONObject;

public class JsonApiRequest extends BaseNetRequest {

    /**
     * Decoded once when the class is initialized; TAG labels every logged exception and PATH is
     * the endpoint sendMetricsRequest passes to getUrl.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String PATH = StringDecoder.decode(new byte[]{},new byte[]{});
    
    protected JsonApiRequest(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        long startTime = System.currentTimeMillis();
        String function = StringDecoder.decode(new byte[]{},new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495348L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
        return function;
    }

    /**
     * Sends one string as a single-key JSON body to an endpoint resolved from its own decoded path
     * rather than PATH; the caller learns the outcome only through the two listeners.
     */
    void sendStringRequest(String value, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{},new byte[]{}), value);
            requestBuilder().url(url).json(params)
                    .success(listener)
                    .fail(errorListener)
                    .method(1).build().request();
        } catch (Exception e) {
            // An exception while filling the body or building the request is logged and dropped,
            // so the caller sees no exception and this code does not call errorListener.
            LogUtils2.logException(TAG, e);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495348L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }

    /**
     * Sends type, value and count as three entries of one JSON object to the PATH endpoint through
     * the same builder chain; on failure it also prints the stack trace after logging.
     */
    void sendMetricsRequest(long value, int type, int count, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = getUrl(PATH);
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{},new byte[]{}), type);
            params.put(StringDecoder.decode(new byte[]{},new byte[]{}), value);
            params.put(StringDecoder.decode(new byte[]{},new byte[]{}), count);
            requestBuilder().url(url).json(params)
                    .success(listener)
                    .fail(errorListener)
                    .method(1).build().request();
        } catch (Exception e) {
            LogUtils2.logException(TAG, e);
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495348L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }
}
