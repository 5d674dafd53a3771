/*
 * Builds requests for a scene's configuration. Each of the two request factories puts the scene id
 * and one fixed value into a JSON body and builds an unsent request. The request is tagged with
 * its endpoint URL and set to one retry. Its parser copies five string fields of the response,
 * plus the requested scene id, into a SceneConfig. Lifecycle handling comes from
 * BaseContentNetworkController; the destroy and onStateChanged overrides here only delegate.
 * getHost and getFunName are the hooks this class supplies to BaseNetRequest.
 */
package com.telmeno.core.contentsdk.base.network;

import android.content.Context;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.model.SceneConfig;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class SceneNetworkController extends BaseContentNetworkController {

    public SceneNetworkController(Context context) {
        super(context);
    }

    @Override
    protected String getHost() {
        long startTime = System.currentTimeMillis();
        // HostProvider is asked for the host on every call; nothing is cached here.
        String host = HostProvider.getHost();
        {
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1697798501740L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return host;
    }

    @Override
    protected String getFunName() {
        long startTime = System.currentTimeMillis();
        String funName = StringDecoder.decode(new byte[]{}, new byte[]{});
        {
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1697798501740L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return funName;
    }

    @Override
    @CallSuper
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // All cleanup, including removing the lifecycle observer, happens in the base class.
        super.destroy();
        {
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1697798501740L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns a configured request and does not send it. The parser below captures both sceneId
     * and url from this call.
     */
    public LoginAwareJsonRequest<SceneConfig> getJuXiangWanConfig(String sceneId) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        // If a put throws, the exception is recorded and the request is still built, with only the
        // fields added before the failure.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            AppLog.recordThrowable(e);
        }
        String url = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The endpoint URL also serves as the request tag.
        LoginAwareJsonRequest<SceneConfig> request = newContentRequest()
                .setJsonBody(jsonObject)
                .setTag(url)
                .setRetries(1)
                .toTyped();
        parse(request, new ResponseCallback<SceneConfig, JSONObject>() {
            @Override
            public SceneConfig onResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                SceneConfig config = parseConfig(response);
                {
                    long durationMs = System.currentTimeMillis() - startTime;
                    if (durationMs > 1697798501740L) {
                        System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                return config;
            }

            // On a null response the early return happens before sceneId is set, so every field
            // keeps its default. If the response lacks the expected keys, optString yields empty
            // strings, so the config holds five empty strings and the requested sceneId.
            public SceneConfig parseConfig(JSONObject response) {
                long startTime = System.currentTimeMillis();
                SceneConfig config = new SceneConfig();
                if (response == null) {
                    {
                        long durationMs = System.currentTimeMillis() - startTime;
                        if (durationMs > 1697798501740L) {
                            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    return config;
                }
                if (AppLog.isEnabled()) {
                    AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                }
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                config.adId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                config.adInsertId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                config.placeId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                config.id = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                config.platformName = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The scene id comes from the method argument, not from the response.
                config.sceneId = sceneId;
                {
                    long durationMs = System.currentTimeMillis() - startTime;
                    if (durationMs > 1697798501740L) {
                        System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                return config;
            }
        });
        {
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1697798501740L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return request;
    }

    /**
     * Follows the same steps as getJuXiangWanConfig, so any change to the body or the parsing must
     * be made in both.
     */
    public LoginAwareJsonRequest<SceneConfig> getXiaomanConfig(String sceneId) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            // As in getJuXiangWanConfig, a failed put is recorded and the request is still built.
            AppLog.recordThrowable(e);
        }
        String url = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LoginAwareJsonRequest<SceneConfig> request = newContentRequest()
                .setJsonBody(jsonObject)
                .setTag(url)
                .setRetries(1)
                .toTyped();
        parse(request, new ResponseCallback<SceneConfig, JSONObject>() {
            @Override
            public SceneConfig onResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                SceneConfig config = parseConfig(response);
                {
                    long durationMs = System.currentTimeMillis() - startTime;
                    if (durationMs > 1697798501740L) {
                        System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                return config;
            }

            // A null response returns an empty config without sceneId; otherwise any key missing
            // from the response becomes an empty string.
            public SceneConfig parseConfig(JSONObject response) {
                long startTime = System.currentTimeMillis();
                SceneConfig config = new SceneConfig();
                if (response == null) {
                    {
                        long durationMs = System.currentTimeMillis() - startTime;
                        if (durationMs > 1697798501740L) {
                            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    return config;
                }
                if (AppLog.isEnabled()) {
                    AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                }
                config.adId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                config.adInsertId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                config.placeId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                config.id = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                config.platformName = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // As in the other factory, sceneId is taken from the caller, not from the
                // response.
                config.sceneId = sceneId;
                {
                    long durationMs = System.currentTimeMillis() - startTime;
                    if (durationMs > 1697798501740L) {
                        System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                return config;
            }
        });
        {
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1697798501740L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return request;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        long startTime = System.currentTimeMillis();
        // The base handling still runs, so ON_DESTROY continues to trigger destroy.
        super.onStateChanged(source, event);
        {
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1697798501741L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
