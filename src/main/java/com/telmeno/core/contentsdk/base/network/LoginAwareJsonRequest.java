/*
 * Wraps a JSON POST request so that a user login happens first when needed, and fans the outcome
 * out to several listeners. It registers itself as the delegate's success and error listener, so
 * every result comes back through onResponse or onErrorResponse. requestAfterLogin looks up the
 * user service and logs in through loginByAdHead when no user id is known, then calls
 * executeRequest. Successful JSON goes to the inherited default listener and, when a parser is
 * set, the parsed value goes to the caller's success listener. Listener calls are handed to
 * BackgroundExecutor, so setters must be called before the response arrives.
 */
package com.telmeno.core.contentsdk.base.network;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.net.BaseRequest;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.contentsdk.base.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BackgroundExecutor;

public final class LoginAwareJsonRequest<T> extends BaseRequest implements
        Response.Listener<JSONObject>, Response.ErrorListener{

    /**
     * Does the network work; body building and cancellation are forwarded to it.
     */
    private final JsonPostRequest requestDelegate;
    /**
     * Taken from the inherited defaults at construction and queued before the caller's listeners
     * on each response.
     */
    private final Response.Listener<JSONObject> jsonListener;
    private final Response.ErrorListener errorHandler;
    private Response.ErrorListener errorListener;
    private Response.Listener<T> successListener;
    /**
     * Without a parser, successListener is never called even when one is set.
     */
    private ResponseCallback<T, JSONObject> parser;
    /**
     * Holds the most recently built body string, overwritten on each getBodyString call.
     */
    private String lastResult;

    protected LoginAwareJsonRequest(ApiRequestBuilder builder) {
        super(builder.client);
        requestDelegate = new JsonPostRequest(builder);
        jsonListener = defaultJsonListener;
        errorHandler = defaultErrorHandler;
        // Registering this object routes the delegate's responses through the fan-out methods
        // below.
        requestDelegate.setSuccessListener(this);
        requestDelegate.setErrorListener(this);
    }

    LoginAwareJsonRequest<T> setParser(ResponseCallback<T, JSONObject> parser) {
        this.parser = parser;
        return this;
    }

    @Override
    protected String getBodyString(boolean isSimpleEncryptOrder) throws JSONException {
        lastResult = requestDelegate.getBodyString(isSimpleEncryptOrder);
        return lastResult;
    }

    @Override
    protected JSONObject getBodyJson() {
        return requestDelegate.getBodyJson();
    }

    public final void cancelRequest() {
        requestDelegate.cancelRequest();
    }

    // Without a known user id, log in through the ad header before sending the request.
    public final void requestAfterLogin() {
        // Stays null when the service has no user info, which sends the flow into the login
        // branch.
        String userId = null;
        IUserService ils;
        try {
            ils = ServiceLocator.get(IUserService.class);
        } catch (Exception ex) {
            AppLog.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        WxUserLoginResult wxUserInfo = ils.getWxUserInfo();
        if (wxUserInfo != null) {
            userId = wxUserInfo.getUserId();
        }
        if (TextUtils.isEmpty(userId)) {
            // The request is sent only after login succeeds.
            ils.loginByAdHead(new Response.Listener<WxUserLoginResult>() {
                @Override
                public void onResponse(WxUserLoginResult response) {
                    executeRequest();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A login failure takes the same error path as a request failure, so callers
                    // see one error channel.
                    LoginAwareJsonRequest.this.onErrorResponse(error);
                }
            });
        } else {
            executeRequest();
        }
    }

    @Override
    public void onResponse(JSONObject arg0) {
        deliverResponse(arg0);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Converted once on the calling thread, and both receivers get the same converted error.
        final VolleyError displayError = NetworkErrorHelper.toDisplayError(error);
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (errorHandler != null) {
                    errorHandler.onErrorResponse(displayError);
                }
                
                if (errorListener != null) {
                    errorListener.onErrorResponse(displayError);
                }
            }
        });
    }

    /**
     * The parse runs on the calling thread; only the listener calls are handed to the executor.
     */
    public void deliverResponse(final JSONObject response) {
        if (this.jsonListener != null) {
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    jsonListener.onResponse(response);
                }
            });

        } 
        
        if (parser != null) {
            // Whatever the parser returns, including null, is passed to successListener unchanged.
            final T result = parser.onResponse(response);
            if (successListener != null){
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        successListener.onResponse(result);
                    }
                });
                
            }
        }
    }

    public final void executeRequest() {
        // Times only the delegate's execute call, not any login that came before it.
        long startTime = System.currentTimeMillis();
        requestDelegate.execute();
        long endTime = System.currentTimeMillis();
        long cost = endTime -startTime;
        if (cost > 1697798501739L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public LoginAwareJsonRequest<T> setSuccessListener(Response.Listener<T> successListener) {
        this.successListener = successListener;
        return this;
    }

    /**
     * The return type is a wildcard, so the type argument is lost for any call chained after this
     * one.
     */
    public LoginAwareJsonRequest<?> setErrorListener(Response.ErrorListener errorHandler) {
        this.errorListener = errorHandler;
        return this;
    }
}
