/*
 * Keeps one shared client that turns a TestMatchInfo into a JSON request and puts it on the
 * inherited request queue. createRequest builds the URL from a decoded path and the host, starts
 * from the common parameters given by getParamJson, adds three fields of the info, and wraps the
 * result with buildRequestBody. Results arrive only through the Volley listeners passed in.
 */
package unnamed;

import org.json.JSONObject;

import com.android.volley.Response;
import com.syvetor.basis.net.BaseNetController;
import com.syvetor.basis.net.RequestHandle;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.net.ServerJsonRequest;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.vipgift.StringDecoder;

public class JsonRequestClient extends BaseNetController {


    private static volatile JsonRequestClient instance;


    protected JsonRequestClient() {

        super(AppContextHolder.getContext());
    }

    /**
     * Double-checked locking: the volatile field lets other threads see a fully built instance,
     * and the inner check stops two threads that both saw null from creating two clients.
     */
    public static JsonRequestClient getInstance() {
        if (instance == null) {
            synchronized (JsonRequestClient.class) {
                if (instance == null) {
                    instance = new JsonRequestClient();
                }
            }
        }
        return instance;
    }


    @Override
    protected String getUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    public RequestHandle createRequest(TestMatchInfo info, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {


        String url = NetworkUtils2.buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getHost(), DebugFlags.isDebug());


        // The info fields are added on top of the common parameters, so a key they share would be
        // overwritten by the info value.
        JSONObject jsonObject = NetworkUtils2.getParamJson(this.context);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.isMatch);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.owner);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.testName);


        ServerJsonRequest request = new ServerJsonRequest(url,
                NetworkUtils2.buildRequestBody(jsonObject, DebugFlags.isDebug()), listener, errorListener);
        request.setUseAltPrefix(true);


        // Queuing starts the request asynchronously, so the method returns before any response.
        // Network failures go to errorListener, while a failing put above throws to the caller.
        requestQueue.add(request);

        return RequestHandle.of(request);
    }
}
