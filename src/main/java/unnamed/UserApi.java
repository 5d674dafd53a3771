/*
 * Wraps a set of account and bid calls to a JSON server as one shared client: getInstance lazily
 * builds a single UserApi on the application context, and each public method assembles a request
 * and queues it on the inherited requestQueue. Every method starts from the common parameters of
 * NetworkUtils2.getParamJson, adds its own fields, wraps them with buildRequestBody, sets the
 * alternate prefix flag and returns a RequestHandle for the queued request. URLs come from one of
 * two builders: getUrl with the current host and getServiceId, or getServiceUrl with
 * getRequestPath. Results and failures reach the caller only through the Volley listeners passed
 * in.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.net.BaseNetController;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.net.RequestHandle;
import com.syvetor.basis.net.ServerJsonRequest;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.vipgift.StringDecoder;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserApi extends BaseNetController {

    /**
     * Created on first use by getInstance and kept for the life of the process; it is only read or
     * written inside that synchronized method.
     */
    private static UserApi instance;

    /**
     * Protected so callers go through getInstance; it binds the client to the Application from
     * AppContextHolder rather than to a caller's context.
     */
    protected UserApi() {
        super(AppContextHolder.getApplication());
    }

    /**
     * Synchronized so concurrent first calls cannot build two clients.
     */
    public static synchronized UserApi getInstance() {
        if (instance == null) {
            instance = new UserApi();
        }
        return instance;
    }

    @Override
    protected String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Shared by every method that builds its URL with getServiceUrl, so changing it moves all of
     * them at once.
     */
    protected String getRequestPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * JSONObject.put throws the checked JSONException, so a failure while building the parameters
     * reaches the caller before anything is queued.
     */
    public RequestHandle syncUserState(final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        // Kept in a variable because it is used twice: once in the URL and once copied into the
        // response.
        String baseUrl = NetworkUtils2.getHost(DebugFlags.isDebug());
        final String url = NetworkUtils2.getUrl(baseUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceId(), DebugFlags.isDebug());
        JSONObject param = NetworkUtils2.getParamJson(context);
        int bidCount = ConfigManager.getInstance().getBidCount();
        // The bid count is sent only when positive, so zero or a negative count leaves the field
        // out; the account id is likewise sent only when non-empty.
        if (bidCount > 0) {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidCount);
        }
        String accountId = ComponentManager.Companion.getInstance().getAccountProvider().getAccountId();
        if (!TextUtils.isEmpty(accountId)) {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountId);
        }
        // Unlike the two fields above, the sync state is sent on every call.
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.getInstance().getSyncState());
        ServerJsonRequest request = new ServerJsonRequest(url, NetworkUtils2.buildRequestBody(param, DebugFlags.isDebug()), response -> {
            try {
                // The host used for this request is added to the response before the caller sees
                // it.
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), baseUrl);
            } catch (JSONException e) {
                // the response is passed on without the host
            }
            listener.onResponse(response);
        }, errorListener);
        request.setUseAltPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    public RequestHandle fetchUserStatus(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        // Sends only the common parameters, with no fields of its own.
        String uri = NetworkUtils2.getServiceUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getRequestPath(), DebugFlags.isDebug());
        JSONObject param = NetworkUtils2.getParamJson(context);
        ServerJsonRequest request = new ServerJsonRequest(uri, NetworkUtils2.buildRequestBody(param, DebugFlags.isDebug()), listener, errorListener);
        request.setUseAltPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    /**
     * Sends the given count as its only extra field, using the same host-based URL builder as
     * syncUserState but passing the server response on unmodified.
     */
    public RequestHandle submitCount(int focusCount, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String baseUrl = NetworkUtils2.getHost(DebugFlags.isDebug());
        String url = NetworkUtils2.getUrl(baseUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceId(), DebugFlags.isDebug());
        JSONObject param = NetworkUtils2.getParamJson(context);
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), focusCount);
        ServerJsonRequest request = new ServerJsonRequest(url, NetworkUtils2.buildRequestBody(param, DebugFlags.isDebug()), listener, errorListener);
        request.setUseAltPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }


    public RequestHandle bindAlipayAccount(AlipayAuthBean alipayAccount, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String uri = NetworkUtils2.getServiceUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getRequestPath(), DebugFlags.isDebug());
        JSONObject param = NetworkUtils2.getParamJson(context);
        // JSONObject.put drops a key whose value is null, so a missing Alipay id is left out of
        // the body rather than sent empty.
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), alipayAccount.aliOpenId);
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), alipayAccount.aliUserId);
        ServerJsonRequest request = new ServerJsonRequest(uri, NetworkUtils2.buildRequestBody(param, DebugFlags.isDebug()), listener, errorListener);
        request.setUseAltPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    public RequestHandle fetchProfile(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        // Reads the host inline; unlike syncUserState it does not copy the host into the response.
        String url = NetworkUtils2.getUrl(NetworkUtils2.getHost(DebugFlags.isDebug()), StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceId(), DebugFlags.isDebug());
        JSONObject param = NetworkUtils2.getParamJson(context);
        ServerJsonRequest request = new ServerJsonRequest(url, NetworkUtils2.buildRequestBody(param, DebugFlags.isDebug()), listener, errorListener);
        request.setUseAltPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    public RequestHandle updateUserInfo(BidResult bidResult, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String uri = NetworkUtils2.getServiceUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getRequestPath(), DebugFlags.isDebug());
        JSONObject param = NetworkUtils2.getParamJson(context);
        // All seven BidResult fields go into one body; any reference field that is null is left
        // out by put.
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidResult.price);
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidResult.bidId);
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidResult.adType);
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidResult.status);
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidResult.token);
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidResult.source);
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidResult.extra);
        ServerJsonRequest request = new ServerJsonRequest(uri, NetworkUtils2.buildRequestBody(param, DebugFlags.isDebug()), listener, errorListener);
        request.setUseAltPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    public RequestHandle fetchAccountInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        // Same shape as fetchUserStatus: common parameters only, sent to a getServiceUrl endpoint.
        String uri = NetworkUtils2.getServiceUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getRequestPath(), DebugFlags.isDebug());
        JSONObject param = NetworkUtils2.getParamJson(context);
        ServerJsonRequest request = new ServerJsonRequest(uri, NetworkUtils2.buildRequestBody(param, DebugFlags.isDebug()), listener, errorListener);
        request.setUseAltPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }

    public RequestHandle reportBidResult(BidResult bidResult, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String uri = NetworkUtils2.getServiceUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getRequestPath(), DebugFlags.isDebug());
        JSONObject param = NetworkUtils2.getParamJson(context);
        // Unlike updateUserInfo, only the status of the bid result is sent.
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidResult.status);
        ServerJsonRequest request = new ServerJsonRequest(uri, NetworkUtils2.buildRequestBody(param, DebugFlags.isDebug()), listener, errorListener);
        request.setUseAltPrefix(true);
        requestQueue.add(request);
        return RequestHandle.of(request);
    }
}
