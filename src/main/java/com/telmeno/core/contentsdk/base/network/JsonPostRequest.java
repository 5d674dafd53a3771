/*
 * Sends a POST through the shared OkHttp client and routes the parsed reply to Volley-style
 * listeners. The constructor gives the builder's client to the base class and keeps the builder
 * for its params. execute builds the request from the URL, a body from getBodyJson, and one header
 * holding getBodyString(false) merged with those params, then enqueues it. A reply whose integer
 * code equals successCode passes its nested data object to the success listener. Other codes, a
 * missing body, bad JSON or a network failure go to the error listener, and cancelRequest clears
 * both listeners.
 */
package com.telmeno.core.contentsdk.base.network;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.utils.FileHelper;
import com.telmeno.core.contentsdk.base.AppLog;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

final class JsonPostRequest
  extends NetRequest
{
  /**
   * Replaced on each execute and cleared by cancelRequest, so only the most recent call can be
   * cancelled.
   */
  private Call activeCall;
  /**
   * Kept for its params map, which getBodyString merges into the header value.
   */
  private ApiRequestBuilder config;
  
  JsonPostRequest(ApiRequestBuilder paramApiRequestBuilder)
  {
    super(paramApiRequestBuilder.client);
    this.config = paramApiRequestBuilder;
  }
  
  private Request buildRequest()
  {
    Request localRequest = new Request.Builder().url(this.url).post(buildRequestBody()).headers(buildHeaders()).build();
    return localRequest;
  }
  
  private RequestBody buildRequestBody()
  {
    RequestBody localRequestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[0], new byte[0])), getBodyJson().toString());
    return localRequestBody;
  }
  
  private Headers buildHeaders()
  {
    String str;
    try
    {
      str = getBodyString(false);
    }
    catch (JSONException localJSONException)
    {
      AppLog.logException(StringDecoder.decode(new byte[0], new byte[0]), localJSONException);
      str = null;
    }
    // When the body string cannot be built or is empty, the request is sent with no extra headers.
    if ((str == null) || (str.isEmpty()))
    {
      return Headers.of();
    }
    // addUnsafeNonAscii accepts header values with non-ASCII characters, which the plain add would
    // reject.
    Headers localHeaders = new Headers.Builder().addUnsafeNonAscii(StringDecoder.decode(new byte[0], new byte[0]), str).build();
    return localHeaders;
  }
  
  private void deliverError(Exception paramException)
  {
    if (this.errorListener == null) {
      return;
    }
    // A null result from NetworkErrorHelper means nothing is delivered.
    VolleyError localVolleyError = NetworkErrorHelper.toVolleyError(paramException);
    if (localVolleyError != null) {
      this.errorListener.onErrorResponse(localVolleyError);
    }
  }
  
  private void handleResponse(Response paramResponse)
    throws IOException
  {
    ResponseBody localResponseBody = paramResponse.body();
    if (localResponseBody == null)
    {
      // A reply with no body is reported to the error listener rather than thrown.
      deliverError(new NullPointerException(StringDecoder.decode(new byte[0], new byte[0])));
      return;
    }
    String str = FileHelper.bytesToString(localResponseBody.bytes());
    try
    {
      JSONObject localJSONObject = new JSONObject(str);
      int i = localJSONObject.optInt(StringDecoder.decode(new byte[0], new byte[0]));
      // Success is judged only by this JSON code, not by the HTTP status. optInt yields 0 when the
      // key is absent, so a reply with no code succeeds only if successCode is 0.
      if (i == this.successCode)
      {
        // optJSONObject yields null when the key is missing or not an object, so the listener may
        // receive null.
        JSONObject localData = localJSONObject.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
        com.android.volley.Response.Listener<JSONObject> localListener = this.successListener;
        if (localListener != null) {
          localListener.onResponse(localData);
        }
      }
      else
      {
        // Any code other than successCode is wrapped with the reply's message into a
        // StarbabaServerError.
        String message = localJSONObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
        StarbabaServerError localError = new StarbabaServerError();
        localError.setErrorCode(i);
        localError.setMessage(message);
        deliverError(localError);
      }
    }
    catch (JSONException localJSONException)
    {
      // Unparsable reply text goes to the error listener instead of propagating.
      deliverError(localJSONException);
    }
  }
  
  public final void cancelRequest()
  {
    Call localCall = this.activeCall;
    // The call is cancelled only if it exists and is not already cancelled, but both listeners are
    // cleared either way. A result arriving later then finds no listener.
    if ((localCall != null) && (!localCall.isCanceled()))
    {
      this.activeCall.cancel();
      this.activeCall = null;
    }
    this.errorListener = null;
    this.successListener = null;
  }
  
  // Adds the configured parameters that the base body does not already contain
  @Override
  public String getBodyString(boolean paramBoolean)
    throws JSONException
  {
    // Existing keys win. For example, base {"a":"1"} with params {a:"2", b:"3"} gives
    // {"a":"1","b":"3"}. If the base string is empty or the params are null, it is returned
    // unchanged.
    String str = super.getBodyString(paramBoolean);
    Map<String, String> localMap = this.config.params;
    if ((!TextUtils.isEmpty(str)) && (localMap != null))
    {
      JSONObject localJSONObject = new JSONObject(str);
      Iterator<String> localIterator = localMap.keySet().iterator();
      while (localIterator.hasNext())
      {
        String key = localIterator.next();
        if (!localJSONObject.has(key)) {
          localJSONObject.put(key, localMap.get(key));
        }
      }
      return localJSONObject.toString();
    }
    return str;
  }
  
  /**
   * The listener is read when an error is delivered, not when the call starts, so it can be set
   * any time before the reply arrives.
   */
  void setErrorListener(com.android.volley.Response.ErrorListener paramErrorListener)
  {
    this.errorListener = paramErrorListener;
  }
  
  @Override
  public JSONObject getBodyJson()
  {
    return super.getBodyJson();
  }
  
  void setSuccessListener(com.android.volley.Response.Listener<JSONObject> paramSuccessListener)
  {
    this.successListener = paramSuccessListener;
  }
  
  public final void execute()
  {
    // Each call to execute builds a fresh request and Call. Calling it twice leaves two calls in
    // flight, and only the latest can be cancelled.
    this.activeCall = HttpClientProvider.getClient().newCall(buildRequest());
    this.activeCall.enqueue(new Callback()
    {
      @Override
      public void onFailure(Call paramAnonymousCall, IOException paramAnonymousIOException)
      {
        // Failures include the IOException OkHttp raises for a cancelled call. After
        // cancelRequest, deliverError finds no listener and returns.
        JsonPostRequest.this.deliverError(paramAnonymousIOException);
      }
      
      @Override
      public void onResponse(Call paramAnonymousCall, Response paramAnonymousResponse)
        throws IOException
      {
        // Replies to calls cancelled after they were sent are dropped here.
        if (paramAnonymousCall.isCanceled()) {
          return;
        }
        JsonPostRequest.this.handleResponse(paramAnonymousResponse);
      }
    });
  }
}
