/*
 * Builds JSON requests to a server host and adds them to the `requestQueue` inherited from
 * `BaseNetController`, through one lazily created shared instance. Each public method works the
 * same way. It decodes a path, joins it with `getHost()` through `NetworkUtils2.getUrl` and builds
 * a parameter object with extra fields for that method. It then wraps the body with
 * `getRequestData`, sets `setUseAltPrefix(true)`, queues the request and returns a
 * `RequestHandle`. Results reach callers only through the listener and error listener they pass
 * in.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.Response;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.net.BaseNetController;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.net.RequestHandle;
import com.syvetor.basis.net.ServerJsonRequest;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ByteCipherUtils;
import com.syvetor.basis.utils.ChannelUtils;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class ApiClient extends BaseNetController {

    /**
     * Declared `volatile` so that the double-checked locking in `getInstance` hands other threads
     * a fully constructed instance.
     */
    private static volatile ApiClient instance;

    private ApiClient() {
        // Passes the context from `AppContextHolder` to the base controller. The `context` and
        // `requestQueue` fields used below are inherited from it.
        super(AppContextHolder.getContext());
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                // This second null check, inside the lock, stops two threads that both passed the
                // first check from each creating an instance.
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Sends only the base parameters (`false` is passed to `getBaseParamJsonObject`). If decoding,
     * URL building or body building throws, the exception propagates and nothing is queued.
     */
    public RequestHandle requestBasic(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String cc = StringDecoder.decode(new byte[] {}, new byte[] {});
        String ts = getHost();
        // The same `DebugFlags` value is given to `getUrl` here and to `getRequestData` below, so
        // the URL and the body are built in the same mode.
        String url = NetworkUtils2.getUrl(cc, ts, DebugFlags.isDebug());
        JSONObject jsonObject = NetworkUtils2.getBaseParamJsonObject(context, false);
        ServerJsonRequest request = new ServerJsonRequest(url, NetworkUtils2.getRequestData(jsonObject, DebugFlags.isDebug()), listener, errorListener);
        // Every request built in this class sets this flag before it is queued.
        request.setUseAltPrefix(true);
        // Queuing starts the request asynchronously. The handle returned next wraps this same
        // request object.
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    /**
     * Passes null as the body data, so no parameter object is built for this request.
     */
    public RequestHandle requestGet(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String preUrl = StringDecoder.decode(new byte[] {}, new byte[] {});
        String andr = NetworkUtils2.getPathSegment(AppContextHolder.getContext());

        // The path is assembled in this order: decoded prefix, then the context-derived segment,
        // then the decoded suffix.
        preUrl = preUrl + andr + StringDecoder.decode(new byte[] {}, new byte[] {});

        String ts = getHost();
        String url = NetworkUtils2.getUrl(preUrl, ts, DebugFlags.isDebug());
        ServerJsonRequest request = new ServerJsonRequest(url, null, listener, errorListener);
        request.setUseAltPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    public RequestHandle requestWithType(int type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String ai = AppContextHolder.getAppId();
        String cc = StringDecoder.decode(new byte[] {}, new byte[] {});
        String ts = getHost();
        String url = NetworkUtils2.getUrl(cc, ts, DebugFlags.isDebug());
        JSONObject jsonObject = NetworkUtils2.getBaseParamJsonObject(context, false);
        jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ai);
        // `type` is stored as a JSON number, not as a string.
        jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), type);
        ServerJsonRequest request = new ServerJsonRequest(url, NetworkUtils2.getRequestData(jsonObject, DebugFlags.isDebug()), listener, errorListener);
        request.setUseAltPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    /**
     * Starts from `getParamJsonObject` rather than the base parameters. If `pa` is null,
     * `JSONObject.put` removes that key instead of storing null.
     */
    public RequestHandle requestWithParam(String pa, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String cc = StringDecoder.decode(new byte[] {}, new byte[] {});
        String ts = getHost();
        String url = NetworkUtils2.getUrl(cc, ts, DebugFlags.isDebug());
        JSONObject jsonObject = NetworkUtils2.getParamJsonObject(context);
        jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), pa);
        ServerJsonRequest request = new ServerJsonRequest(url, NetworkUtils2.getRequestData(jsonObject, DebugFlags.isDebug()), listener, errorListener);
        request.setUseAltPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    public RequestHandle requestWithDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String cc = StringDecoder.decode(new byte[] {}, new byte[] {});
        String ts = getHost();
        String url = NetworkUtils2.getUrl(cc, ts, DebugFlags.isDebug());
        JSONObject jsonObject = NetworkUtils2.getParamJsonObject(context);

        // Any exception in this block is printed and swallowed. Fields added before the failure
        // stay in the object, and the request is still sent with whatever was gathered.
        try {
            String pch = ChannelUtils.getChannel(context);
            // A null or empty channel is skipped, so the channel key is left out.
            if (!TextUtils.isEmpty(pch)) {
                // Channel value is encrypted and then Base64-encoded
                byte[] bArr = ByteCipherUtils.encrypt(pch.getBytes(), 3);
                // `NO_WRAP` keeps the Base64 text on one line, with no newline characters.
                jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), new String(Base64.encode(bArr, Base64.NO_WRAP), StringDecoder.decode(new byte[] {}, new byte[] {})));
            }
            ComponentManager.Companion companion = ComponentManager.Companion;
            String uid = companion.getInstance().getAccountService().getUserId();
            // A null user id removes the key rather than storing a JSON null. The same holds for
            // each identifier added below.
            jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), uid);
            jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ConfigManager.getInstance().getOaid());
            companion.getInstance().getVipService().getUserVipType();
            jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ConfigManager.getInstance().getImei());
            jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ConfigManager.getInstance().getAndroidId());
            jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), ConfigManager.getInstance().getMacAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }

        ServerJsonRequest request = new ServerJsonRequest(url, NetworkUtils2.getRequestData(jsonObject, DebugFlags.isDebug()), listener, errorListener);
        request.setUseAltPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    /**
     * The request methods above build their URLs from `getHost()` and never call this method
     * directly.
     */
    @Override
    protected String getBaseUrl() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
