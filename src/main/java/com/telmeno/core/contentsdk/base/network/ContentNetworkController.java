/*
 * Builds and parses two kinds of requests on top of the base network controller: one for content
 * configuration and one for platform key settings. Each request is created through
 * newContentRequest and tagged with a URL from getUrl. It is then paired through parse with a
 * ResponseCallback that turns the JSON reply into a typed result, and the caller runs it with
 * executeRequest. The static update entry point runs the key request on a background executor and
 * passes a non-null result map to the PlatformKeyStore singleton. A per-instance session id is
 * attached to reported events and to parsed configs.
 */
package com.telmeno.core.contentsdk.base.network;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.PlatformKeyStore;
import com.telmeno.core.contentsdk.base.model.ContentConfig;
import com.telmeno.core.contentsdk.base.model.ContentPlatformKey;
import com.telmeno.core.contentsdk.base.model.ContentSdkConstants;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BackgroundExecutor;
import unnamed.EventReporter;
import unnamed.ReportParamsBuilder;
import unnamed.RsaDecryptor;

public final class ContentNetworkController extends BaseContentNetworkController {

    /**
     * Written by getContentConfig and read later inside its response callback for debug logging,
     * so the logged URL is whatever the most recent call on this instance stored.
     */
    private String mUrl;
    private String mSessionId;

    public ContentNetworkController(Context context){
        super(context);
        // Each instance starts with its own generated session id, which setSessionId can replace.
        mSessionId = ReportParamsBuilder.generateUniqueId();
    }

    /**
     * Builds a fresh controller and runs the key request off the calling thread; nothing here
     * waits for the response.
     */
    public static void update(final Context context){
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                new ContentNetworkController(context).getContentKeyConfig().setSuccessListener(new Response.Listener<Map<String,ContentPlatformKey>>() {
                    @Override
                    public void onResponse(Map<String, ContentPlatformKey> keyConfig) {
                        // A null map leaves the store untouched, so keys from an earlier update
                        // are not replaced by an empty result.
                        if (keyConfig == null) {
                            return;
                        }
                        PlatformKeyStore.getInstance().update(keyConfig);

                    }
                }).executeRequest();
            }
        });
    }

    @CallSuper
    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * Returns the configured request without sending it; the caller must call executeRequest on
     * it.
     */
    public LoginAwareJsonRequest<ContentConfig> getContentConfig(@Nullable String user){
        JSONObject userObject = new JSONObject();
        try {
            userObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), user);
        } catch (JSONException e) {
            AppLog.recordThrowable(e);
        }

        mUrl = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LoginAwareJsonRequest<ContentConfig> jsonRequest = newContentRequest()
                .setTag(mUrl)
                .setJsonBody(userObject)
                .setCallback(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors are reported with the current session id so failures can
                        // be matched to the session.
                        EventReporter.create(StringDecoder.decode(new byte[]{}, new byte[]{})).put(StringDecoder.decode(new byte[]{}, new byte[]{}), mSessionId).send();
                    }
                })
                .toTyped();

        // Registers the JSON-to-ContentConfig conversion that runs when a response arrives.
        parse(jsonRequest, new ResponseCallback<ContentConfig,JSONObject>() {

            @Override
            public ContentConfig onResponse(JSONObject input) {
                if (input == null) {
                    EventReporter.create(StringDecoder.decode(new byte[]{}, new byte[]{})).put(StringDecoder.decode(new byte[]{}, new byte[]{}), mSessionId).send();
                    return null;
                }
                String resultStr = input.toString();
                // fastjson parses the reply's string form; a null result is reported the same way
                // as a null reply.
                ContentConfig config = JSON.parseObject(resultStr, ContentConfig.class);
                if (config == null) {
                    EventReporter.create(StringDecoder.decode(new byte[]{}, new byte[]{})).put(StringDecoder.decode(new byte[]{}, new byte[]{}), mSessionId).send();
                    return null;
                }
                if (AppLog.isEnabled()) {
                    AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + mUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultStr);
                }
                // Stamps the session id before reporting, so the reported config and the returned
                // one both carry it.
                config.setSessionId(mSessionId);
                EventReporter.create(StringDecoder.decode(new byte[]{}, new byte[]{})).withContent(config).send();
                return config;
            }
        });
        return jsonRequest;
    }

    /**
     * Returns an unsent key request whose conversion yields null when the reply or its encrypted
     * field is missing. It yields an empty map when the decrypted text is not a JSON array.
     */
    public LoginAwareJsonRequest<Map<String, ContentPlatformKey>> getContentKeyConfig() {
        final String url = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LoginAwareJsonRequest<Map<String,ContentPlatformKey>> jsonRequest = newContentRequest()
                .setTag(url)
                .setMethod(1)
                .putParam(StringDecoder.decode(new byte[]{}, new byte[]{}), ContentSdkConstants.maxIntString)
                .toTyped();

        parse(jsonRequest, new ResponseCallback<Map<String,ContentPlatformKey>, JSONObject>() {

            @Override
            public Map<String, ContentPlatformKey> onResponse(JSONObject input) {
                if (input == null) {
                    return null;
                }
              // A missing or empty encrypted field yields null, which update treats as nothing to
              // store.
              String encryKey = input.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(TextUtils.isEmpty(encryKey)){
                    return null;
                }
                String decryptKey = RsaDecryptor.decryptWithPrivateKey(encryKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(AppLog.isEnabled()){
                    // Only the length of the decrypted text is logged, or 0 when decryption
                    // returned null.
                    AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}) + (decryptKey == null ? 0 : decryptKey.length()));
                }
                // LinkedHashMap keeps entries in array order.
                Map<String,ContentPlatformKey> keyMap = new LinkedHashMap<>();
                JSONArray decryptJsonArray = null;
                try {
                    // A parse failure is recorded and the method then returns an empty map instead
                    // of null.
                    decryptJsonArray = new JSONArray(decryptKey);
                } catch (JSONException e) {
                    AppLog.recordThrowable(e);
                }
                if(decryptJsonArray == null){
                    return keyMap;
                }
                try {
                    for(int i =0 ; i< decryptJsonArray.length(); i++){
                        JSONObject innerObject = decryptJsonArray.optJSONObject(i);
                        ContentPlatformKey platformKey = new ContentPlatformKey();
                        platformKey.platform = innerObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        platformKey.platformType = innerObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        platformKey.appId = innerObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        platformKey.appKey = innerObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String partnerStr = innerObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Partner fields come from a nested JSON string and are read only when
                        // that string is non-empty.
                        if(!TextUtils.isEmpty(partnerStr)) {
                            JSONObject partnerObject = new JSONObject(partnerStr);
                            platformKey.appPartner = partnerObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            platformKey.appWebKey = partnerObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            platformKey.appSecureKey = partnerObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // When the first secure-key field is empty, a second field of the
                            // partner object is used as the fallback.
                            if(TextUtils.isEmpty(platformKey.appSecureKey)){
                                platformKey.appSecureKey = partnerObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            // For one specific platform value, appId is overwritten from the
                            // partner object instead of the outer element.
                            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platformKey.platform)){
                                platformKey.appId = partnerObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        // keyed by platform plus platform type
                        keyMap.put(platformKey.platform+platformKey.platformType, platformKey);
                    }
                } catch (JSONException e) {
                    // An exception here ends the loop, but entries already added are kept. For
                    // example, with three elements and a malformed partner string in the second,
                    // the map holds only the first entry.
                    AppLog.recordThrowable(e);
                }
                return keyMap;
            }
        });
        return jsonRequest;
    }


    public Context getContext(){
        // Returns the application context rather than the stored context itself.
        return mContext.getApplicationContext();
    }

    @Override
    protected String getFunName() {
        // Supplies the base controller with this controller's function name.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    protected String getHost() {
        // The host comes from HostProvider on every call.
        return HostProvider.getHost();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        super.onStateChanged(owner,event);
    }

    /**
     * Callbacks read mSessionId when they run, so a change here also applies to requests that are
     * already built but still pending.
     */
    public void setSessionId(String sessionId){
        this.mSessionId = sessionId;
    }
}
