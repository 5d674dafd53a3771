/*
 * Reports the ad lifecycle (request, show, click, render, load success, scene status) as JSON
 * events through a single shared instance. Each public report method fixes a numeric state and
 * goes through reportEvent or straight to buildAndReportEvent. buildAndReportEvent gathers the
 * arguments, the request's report fields, caller maps, the logged-in user's city and the
 * configured show and click counts. uploadEvent then turns the state into an event name, lifts one
 * nested object to the top level and passes the result to ThirdPartyStatistics.
 * sendEventWithCallbacks takes a separate path through StatCacheRequest and only logs the outcome;
 * every method also times itself.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.base.services.ISdkConfigService;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.statistics.third_party.ThirdPartyStatistics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告事件上报
 */
public class AdEventReporter {
    /**
     * Application context, used by buildAndReportEvent for the show and click counts and by
     * uploadEvent for the upload.
     */
    private Context appContext;
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile AdEventReporter instance;
    /**
     * Used only by sendEventWithCallbacks; the other report paths never touch it.
     */
    private StatCacheRequest eventSender;

    /**
     * Both the stored context and the sender take the application context, so the long-lived
     * singleton does not keep a passed-in Activity alive.
     */
    private AdEventReporter(Context context) {
        appContext = context.getApplicationContext();
        this.eventSender = new StatCacheRequest(context.getApplicationContext());
    }

    /**
     * Fills one JSON object and always hands it to uploadEvent, whose state switch decides whether
     * it is sent. eventParams entries go in flat and replace any field already written under the
     * same key. userParams is nested under a single key; if the caller supplies it, the city is
     * written into the caller's own map.
     */
    private void buildAndReportEvent(String adCode, String scene, String channel, int position, int state,
                                     SceneAdRequest request, Map<String, Object> eventParams, Map<String, Object> userParams) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        // Stays -1 when adCode is null or not a number: "abc" gives -1, while "1024" gives 1024.
        int code = -1;
        try {
            code = Integer.parseInt(adCode);
        } catch (Exception e) {
        }
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            // Only a positive position is written as text, for example 3 becomes "3"; zero or a
            // negative value becomes an empty string.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position > 0 ? String.valueOf(position) : "");
            // The value of this field depends on whether scene equals one fixed decoded string.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    TextUtils.equals(scene, StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Only the show and click paths pass a request; the other paths pass null, so these
            // two fields are left out.
            if (request != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getReportTag());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getReportSource());
            }

            // Caller entries are copied after the fixed fields, so a matching key overrides them.
            if (eventParams != null) {
                Iterator<Map.Entry<String, Object>> iterator = eventParams.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Object> entry = iterator.next();
                    json.put(entry.getKey(), entry.getValue());
                }
            }

            // A null map is replaced with a new one so the city can always be added.
            if (userParams == null) {
                userParams = new HashMap<>();
            }
            WxUserLoginResult wxUserLoginResult;
            wxUserLoginResult = ServiceLocator.getService(IUserService.class).getWxUserInfo();
            Object city = null;
            // city stays null when no WeChat login result is available.
            if(wxUserLoginResult != null){
                city = wxUserLoginResult.getCurrentCity();
            }
            userParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
            JSONObject object = new JSONObject(userParams);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), object);

            //广告展示与点击次数
            ISdkConfigService configService = ServiceLocator.getService(ISdkConfigService.class);

            // Each count is added only when it is above zero.
            int adShowTimes = configService.getAdShowTimes(appContext);
            if (adShowTimes > 0) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowTimes);
            }
            int adClickTimes = configService.getAdClickTimes(appContext);
            if (adClickTimes > 0) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adClickTimes);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        uploadEvent(json, state);
        long du = System.currentTimeMillis() - startTime;
        // Elapsed time is printed only when it exceeds this fixed threshold, and the same check
        // closes every method here.
        if (du > 1697798495922L) {
            System.out.println(du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Double-checked locking: the unsynchronized null check avoids taking the lock once the
     * instance exists. A Throwable from construction is rethrown after the timing check, so a
     * later call tries again.
     */
    public static AdEventReporter getInstance(Context context) {
        long startTime = System.currentTimeMillis();

        if (instance == null) {
            synchronized (AdEventReporter.class) {
                try {
                    if (instance == null) {
                        instance = new AdEventReporter(context);
                    }
                } catch (Throwable e) {
                    long du = System.currentTimeMillis() - startTime;
                    if (du > 1697798495922L) {
                        System.out.println(du + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        // Reads the volatile field once into a local, which is then returned.
        AdEventReporter adEventReporter = instance;
        long du = System.currentTimeMillis() - startTime;
        if (du > 1697798495922L) {
            System.out.println(du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adEventReporter;
    }

    /**
     * Maps the state to an event name, reshapes the JSON and uploads it; a state with no name ends
     * the call without sending anything.
     */
    private void uploadEvent(@NonNull JSONObject json, int state) {
        long startTime = System.currentTimeMillis();

        // 按事件类型选择事件名，无事件名的类型不上报
        String eventName = "";
        // The states used are 0 show, 1 click, 3 render, 4 load success and 5 scene status. State
        // 2, used by reportAdRequest, has no case, so its name stays empty.
        switch (state) {
            case 0:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                break;
        }
        // Also returns early when a listed state decodes to an empty name.
        if (TextUtils.isEmpty(eventName)) {
            long du = System.currentTimeMillis() - startTime;
            if (du > 1697798495922L) {
                System.out.println(du + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // 外部自定义参数加入
        final JSONObject externalExtraParams = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (externalExtraParams != null) {
            // 逻辑：其他的参数保持原样，只把外部设置的参数放在 json 里面
            json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                final Iterator<String> keyIterator = externalExtraParams.keys();
                while (keyIterator.hasNext()) {
                    final String key = keyIterator.next();
                    final Object opt = externalExtraParams.opt(key);
                    // A nested key that matches an existing top-level key replaces that value.
                    json.put(key,opt);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ThirdPartyStatistics.getInstance().execUpload(appContext, eventName, json);
        long du = System.currentTimeMillis() - startTime;
        if (du > 1697798495922L) {
            System.out.println(du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Shared path for methods that have no nested user map; it passes null, so buildAndReportEvent
     * creates one that holds only the city.
     */
    private void reportEvent(String adCode, String scene, String channel,
                             int position, int state, SceneAdRequest adConfig, Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();

        buildAndReportEvent(adCode, scene, channel, position, state, adConfig, extraParams, null);
        long du = System.currentTimeMillis() - startTime;
        if (du > 1697798495922L) {
            System.out.println(du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses state 2, which uploadEvent has no name for.
     */
    public void reportAdRequest(String adCode, String scene,
                                String channel, int position, Map<String, Object> extraParams) {

        long startTime = System.currentTimeMillis();
        reportEvent(adCode, scene, channel, position, 2, null, extraParams);
        long du = System.currentTimeMillis() - startTime;
        if (du > 1697798495922L) {
            System.out.println(du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * tempParams 作为嵌套的用户参数一并上报
     */
    public void reportAdClickWithExtras(SceneAdRequest adConfig, String scene, String channel, int position,
                                               Map<String, Object> extraParams, Map<String, Object> tempParams) {
        // adConfig must not be null because its ad code is read first; this method uses state 1
        // like reportAdClick but adds tempParams as the nested user map.
        long startTime = System.currentTimeMillis();
        buildAndReportEvent(adConfig.getAdCode(), scene, channel, position, 1, adConfig, extraParams, tempParams);
        long du = System.currentTimeMillis() - startTime;
        if (du > 1697798495922L) {
            System.out.println(du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Arguments are shifted: a fixed decoded string becomes the scene, the caller's scene becomes
     * the channel and the caller's state becomes the position. With state 0 the position field is
     * therefore an empty string; the event itself uses state 5.
     */
    public void reportSceneStatus(String adModuleCode, String scene, int state, Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        String ext = StringDecoder.decode(new byte[]{}, new byte[]{});
        reportEvent(adModuleCode, ext, scene, state, 5, null, extraParams);
        long du = System.currentTimeMillis() - startTime;
        if (du > 1697798495922L) {
            System.out.println(du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Click event with state 1; adConfig must be non-null and provides both the ad code and the
     * report fields.
     */
    public void reportAdClick(SceneAdRequest adConfig, String scene, String channel,
                                     int position, Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        reportEvent(adConfig.getAdCode(), scene, channel, position, 1, adConfig, extraParams);
        long du = System.currentTimeMillis() - startTime;
        if (du > 1697798495922L) {
            System.out.println(du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * tempParams 作为嵌套的用户参数一并上报
     */
    public void reportAdShowWithExtras(SceneAdRequest adConfig, String scene, String channel, int position,
                                              Map<String, Object> extraParams, Map<String, Object> tempParams) {
        // Show event with state 0, with tempParams nested as the user map.
        long startTime = System.currentTimeMillis();
        buildAndReportEvent(adConfig.getAdCode(), scene, channel, position, 0, adConfig, extraParams, tempParams);
        long du = System.currentTimeMillis() - startTime;
        if (du > 1697798495922L) {
            System.out.println(du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Show event with state 0, with no nested user map beyond the city.
     */
    public void reportAdShow(SceneAdRequest adConfig, String scene, String channel,
                                    int position, Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        reportEvent(adConfig.getAdCode(), scene, channel, position, 0, adConfig, extraParams);
        long du = System.currentTimeMillis() - startTime;
        if (du > 1697798495922L) {
            System.out.println(du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the five values straight to StatCacheRequest; the response listeners only log
     * success, or failure with the error message.
     */
    public void sendEventWithCallbacks(int posId, String event, String scene, String page, String extra) {
        long startTime = System.currentTimeMillis();
        eventSender.sendEventParams(posId, event, scene, page, extra,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        LogUtils2.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long du = System.currentTimeMillis() - startTime;
                        if (du > 1697798495922L) {
                            System.out.println(du + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        LogUtils2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        long du = System.currentTimeMillis() - startTime;
                        if (du > 1697798495922L) {
                            System.out.println(du + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        long du = System.currentTimeMillis() - startTime;
        if (du > 1697798495922L) {
            System.out.println(du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Render event with state 3 and no request.
     */
    public void reportAdRender(String adCode, String scene,
                               String channel, int position, Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        reportEvent(adCode, scene, channel, position, 3, null, extraParams);
        long du = System.currentTimeMillis() - startTime;
        if (du > 1697798495922L) {
            System.out.println(du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Load-success event with state 4 and no request.
     */
    public void reportAdLoadSuccess(String adCode, String scene,
                                    String channel, int position, Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        reportEvent(adCode, scene, channel, position, 4, null, extraParams);
        long du = System.currentTimeMillis() - startTime;
        if (du > 1697798495922L) {
            System.out.println(du + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
