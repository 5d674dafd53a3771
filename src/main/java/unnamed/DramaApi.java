/*
 * Requests one page of dramas through a singleton network controller. fetchPage builds the
 * endpoint URL from the controller's host and the debug flag, and copies the shared commonParams
 * into a JSON body. It then adds the type, status and page values, queues the request and returns
 * a handle; results and errors arrive only through the two listeners.
 */
package unnamed;

import com.android.volley.Response;
import com.syvetor.basis.net.BaseNetController;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.net.RequestHandle;
import com.syvetor.basis.net.ServerJsonRequest;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class DramaApi extends BaseNetController {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile DramaApi sInstance;

    private DramaApi() {
        super(AppContextHolder.getContext());
    }

    public static DramaApi getInstance() {
        if (sInstance == null) {
            synchronized (DramaApi.class) {
                // The second check, inside the lock, stops two threads that both passed the first
                // check from each creating an instance.
                if (sInstance == null) {
                    sInstance = new DramaApi();
                }
            }
        }
        return sInstance;
    }

    @Override
    protected String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public RequestHandle fetchPage(String type, String status, int current,
            final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener)
            throws Exception {
        String url = NetworkUtils2.buildUrl(
                StringDecoder.decode(new byte[]{}, new byte[]{}), getHost(),
                DebugFlags.isDebug());

        // The three values put below go into the same object as the common parameters.
        JSONObject params = NetworkUtils2.newJsonParams(commonParams);
        params.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                type);
        params.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), status);
        params.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                current);

        ServerJsonRequest request = new ServerJsonRequest(url,
                NetworkUtils2.encodeParams(params, DebugFlags.isDebug()), listener, errorListener);
        request.setUseAltPrefix(true);
        // Volley sends queued requests asynchronously, so this returns before either listener
        // runs.
        requestQueue.add(request);
        return RequestHandle.submit(request);
    }
}
