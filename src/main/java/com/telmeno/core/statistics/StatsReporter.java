/*
 * Collects analytics events from across the app and routes them to their destinations. Most report
 * methods build a JSONObject with keys from StringDecoder and pass it to sendEvent. sendEvent
 * hands the event to the EventTracker, or keeps it in memory while the ad service says Android ID
 * is disabled, until flushPending replays it. Ad lifecycle calls go straight to AdEventReporter,
 * and reportUroiAd builds an event for UroiReporter only once the ad service says that SDK is
 * initialized. getInstance lazily creates one shared instance holding the application context, and
 * the static pendingTag is attached to the next reportAndUpload call only.
 */
package com.telmeno.core.statistics;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.statistics.third_party.ThirdPartyStatistics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdEventReporter;
import unnamed.HashUtils;
import unnamed.LogUtils2;
import unnamed.StatisticsCacheManager;
import unnamed.StatisticsFactory;
import com.bytedance.uroi.sdk.stats.sdk.ad.UroiAdEvent;
import com.bytedance.uroi.sdk.stats.sdk.ad.UroiReporter;

/**
 * 上报工具类
 */

public class StatsReporter {

    /**
     * Receives tracked events and URL reports; created once in the constructor from the
     * application context.
     */
    private EventTracker eventStore;
    /**
     * Events held while Android ID is disabled, in arrival order. It stays null until queueEvent
     * first runs and is emptied by flushPending.
     */
    private List<PendingEvent> pendingEvents;
    private Context appContext;
    private static StatsReporter instance;
    /**
     * One-shot tag set through setPendingTag. reportAndUpload reads it, adds it to its payload and
     * clears it, so it is attached to a single event.
     */
    private static volatile String pendingTag;

    /**
     * Holds an event name and payload exactly as passed to sendEvent. The payload may be null, as
     * reportDefault sends.
     */
    private class PendingEvent {
        String eventName;
        JSONObject eventData;

        public PendingEvent(String name, JSONObject data) {
            eventName = name;
            eventData = data;
        }
    }

    /**
     * Keeps the application context rather than the caller's context, so the long-lived singleton
     * does not hold on to an Activity or similar short-lived context.
     */
    private StatsReporter(Context context) {
        appContext = context.getApplicationContext();
        eventStore = new EventTracker(appContext);
    }

    /**
     * Compares only the day-of-year fields of the given timestamp and the current time, both read
     * in the default time zone.
     */
    private boolean isSameDay(long timestamp) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(timestamp);
        Calendar cal2 = Calendar.getInstance();
        return cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The value is consumed by the next reportAndUpload call. A null or empty tag adds nothing
     * there.
     */
    public static void setPendingTag(String tag) {
        pendingTag = tag;
    }

    /**
     * Checks adName against three decoded names in order, and the first match picks the network.
     * Any other value, including null (equals(null) is false), maps to ADN.other.
     */
    private UROIAdEnum.ADN parseAdNetwork(String adName) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(adName)) {
            return UROIAdEnum.ADN.bytedance_pangle;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(adName)) {
            return UROIAdEnum.ADN.gdt;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(adName)) {
            return UROIAdEnum.ADN.baidu;
        }
        return UROIAdEnum.ADN.other;
    }

    /**
     * Builds the instance on the first call under the class lock. Later calls ignore their context
     * argument and return the same object.
     */
    public static StatsReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (StatsReporter.class) {

                if (instance == null) {

                    instance = new StatsReporter(context);

                }
            }
        }
        return instance;
    }

    /**
     * Creates the list on first use, so pendingEvents stays null when nothing was ever queued.
     */
    private void queueEvent(String eventName, JSONObject data) {
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new PendingEvent(eventName, data));
    }

    /**
     * Parses json, finds or creates a nested object under a decoded key, and stores subKey and
     * subValue as values under two further decoded keys. It returns the re-serialized string. Any
     * failure returns the input unchanged, so invalid JSON such as "abc" comes back as "abc".
     */
    public static String addNestedField(String json, String subKey, String subValue) {
        try {
            JSONObject userInfo = new JSONObject(json);
            JSONObject adInfo = userInfo.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optJSONObject also returns null when the key holds a non-object value, so such a
            // value is replaced by a new empty object.
            if (adInfo == null) {
                adInfo = new JSONObject();
                userInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
            }

            adInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), subKey);
            adInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), subValue);

            return userInfo.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Sends two fixed fields straight through the ad service's trackEvent instead of sendEvent, so
     * this event is never queued while Android ID is disabled.
     */
    public void reportDefaultEvent() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IModuleSceneAdService adModuleService = ServiceLocator.getService(IModuleSceneAdService.class);
        adModuleService.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    /**
     * Delegates unchanged to AdEventReporter; this class adds nothing to the ad show payload.
     */
    public void reportAdRequest(SceneAdRequest request, String packageName, String adGroup,
                                int adReqCount, @Nullable Map<String, Object> adInfo, Map<String, Object> adPlaceRoundStrategy) {
        AdEventReporter.getInstance(appContext).reportAdShowWithExtras(request, packageName, adGroup, adReqCount, adInfo, adPlaceRoundStrategy);
    }

    /**
     * Creates a new support object from StatisticsFactory on every call and installs it as the
     * cache manager's local filter.
     */
    public void reportConfig() {
        // 设置本地过滤器
        StatisticsCacheManager.getInstance(appContext).setLocalFilter(new StatisticsFactory().createStatisticsSupport());
    }

    /**
     * Wraps typeInfo under a single decoded key and sends it through sendEvent, so it may be
     * queued.
     */
    public void reportStringEvent(String typeInfo) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeInfo);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报并主动上传事件
     *
     * @param eventName 事件名
     */
    public void reportAndUpload(String eventName) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            // The tag is cleared only after being added, so a second call without a new
            // setPendingTag carries no tag.
            if (!TextUtils.isEmpty(pendingTag)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingTag);
                pendingTag = null;
            }
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            // The third-party upload runs with the same JSON object even when sendEvent has only
            // queued the event.
            ThirdPartyStatistics.getInstance().execUpload(appContext,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards a load-success report to AdEventReporter.
     */
    public void reportSceneEvent(String packageName, String adGroup, String adType,
                                 int requestCount, @Nullable Map<String, Object> adInfo) {
        AdEventReporter.getInstance(appContext).reportAdLoadSuccess(packageName, adGroup, adType, requestCount, adInfo);
    }

    /**
     * Forwards the int event type and ad details to AdEventReporter.
     */
    public void reportIntEvent(int adEventType, String packageName, String adGroup,
                               String adType, String adInfo) {
        AdEventReporter.getInstance(appContext).sendEventWithCallbacks(adEventType, packageName, adGroup, adType, adInfo);
    }

    /**
     * 上报事件，并携带参数
     *
     * @param eventName 事件名
     * @param params    需要携带的参数
     */
    public void reportEventWithData(String eventName, JSONObject params) {
        try {
            // The caller's params object is modified in place: the event name is added to it
            // before sending.
            JSONObject json = params;
            if (json == null) {
                json = new JSONObject();
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Android ID check runs on every call, so events switch between queueing and tracking as
     * soon as the ad service's answer changes.
     */
    public void sendEvent(String eventName, JSONObject params) {
        // 禁用 AndroidId 时先缓存事件
        if (ServiceLocator.getService(IModuleSceneAdService.class).isDisableAndroidId()) {
            queueEvent(eventName, params);
        } else {
            eventStore.track(eventName, params);
        }
    }

    public void reportEmpty() {
    }

    /**
     * Sends a decoded event name with a null payload. When queued, the null is kept and replayed
     * as null.
     */
    public void reportDefault() {
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Puts the name under one decoded key and sends it as a fixed decoded event.
     */
    public void reportSingle(String name) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportUroiAd(String positionId, @NonNull String packageName, @NonNull UROIAdEnum.Operate operate,
                             @NonNull String adnName, @Nullable Double price, @Nullable String adData) {
        // Returns without reporting anything until the ad service says the UROI SDK has been
        // initialized.
        IModuleSceneAdService adService = ServiceLocator.getService(IModuleSceneAdService.class);
        if (!adService.hasCsjUroiSdkInit()) {
            return;
        }
        UroiAdEvent.Builder builder = new UroiAdEvent.Builder()
                .setPackageName(packageName)
                .setOperate(operate)
                .setAdn(parseAdNetwork(adnName))
                .setShow(operate == UROIAdEnum.Operate.ad_show)
                .setPositionId(positionId)
                .setSdkVersion(String.valueOf(adService.getSDKVersionCode()));
        if (!TextUtils.isEmpty(adData)) {
            // Only an MD5 hash of adData is attached, and only when adData is non-empty.
            builder.setAdDataMd5(HashUtils.md5(adData));
        }
        // Union type and price are set only for click and show operations. For example, price null
        // or 0.0 gives unknown_price with no price, while price 1.5 gives waterfall_target with
        // price "1.5".
        if (operate == UROIAdEnum.Operate.ad_click || operate == UROIAdEnum.Operate.ad_show) {
            if (price == null || price == 0) {
                builder.setUnionType(UROIAdEnum.UnionType.unknown_price);
            } else {
                builder.setUnionType(UROIAdEnum.UnionType.waterfall_target);
                builder.setPrice(String.valueOf(price));
            }
        }

        UroiReporter.report(builder.build());
    }

    /**
     * Forwards a click report with strategy extras to AdEventReporter.
     */
    public void reportAdCallback(SceneAdRequest request, String className, String adGroup, int adReqCount,
                                 @Nullable Map<String, Object> adInfo, Map<String, Object> adPlaceAdStrategy) {
        AdEventReporter.getInstance(appContext).reportAdClickWithExtras(request, className, adGroup, adReqCount, adInfo, adPlaceAdStrategy);
    }

    public void reportMap(String eventName, Map<?, ?> kvs) {
        try {
            // Here eventName is the tracked event name itself, unlike reportJsonEvent. A null map
            // sends a null payload, and any conversion failure is caught so nothing is sent.
            sendEvent(eventName, kvs == null ? null : new JSONObject(kvs));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportJsonEvent(String eventName, JSONObject props) {
        try {
            // As in reportEventWithData, a non-null props object gains the event name key in
            // place.
            JSONObject json = props;
            if (json == null) {
                json = new JSONObject();
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportPair(String key, String value) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sending still happens if a put threw, with whichever fields were already added.
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        // After the event is sent, value is passed to ContentTracker, first to track and then to
        // save.
        ContentTracker.getInstance().track(value);
        ContentTracker.getInstance().save(value);
    }

    /**
     * key value 报告
     *
     * @param key   key
     * @param value string value
     */
    public void reportKeyValue(String key, String value) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same payload shape as reportPair, but without the ContentTracker calls.
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);

    }

    public void reportIfNotEmpty(String eventName, String from, String extras) {
        // An empty or null from skips the event entirely. extras and eventName are added only when
        // non-empty.
        if (TextUtils.isEmpty(from)) return;
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
            if (!TextUtils.isEmpty(extras)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extras);
            }
            if (!TextUtils.isEmpty(eventName)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            }
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to AdEventReporter's click report, passing eventAction in the request count
     * position.
     */
    public void reportAdLoad(SceneAdRequest request, String packageName, String adGroup,
                             int eventAction, @Nullable Map<String, Object> adInfo) {
        AdEventReporter.getInstance(appContext).reportAdClick(request, packageName, adGroup, eventAction, adInfo);

    }

    /**
     * Forwards to AdEventReporter's show report.
     */
    public void reportAdImpression(SceneAdRequest request, String packageName, String adGroup, int adReqCount,
                                   @Nullable Map<String, Object> adInfo) {
        AdEventReporter.getInstance(appContext).reportAdShow(request, packageName, adGroup, adReqCount, adInfo);
    }


    /**
     * Stores the long value as a number, not a string, under a second decoded key.
     */
    public void reportLongEvent(String event, long value) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAdFull(int action, SceneAdRequest request, String packageName, String adGroup, long showStart, Map<String, Object> adInfo) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getAdPosition());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adGroup);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getSceneType());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getRequestSource());
            // Reads the area from the WeChat user info. With no user info the value is null, and
            // org.json's put with a null value removes the key, so the field is left out.
            IUserService userService = ServiceLocator.getService(IUserService.class);
            WxUserLoginResult info = userService.getWxUserInfo();
            String areaCode = info != null ? info.getCurrentCity() : null;
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), areaCode);
            // A start time of 0 or below is treated as absent and not written.
            if (showStart > 0) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showStart);
            }
            // adInfo entries are copied last, so an entry with the same name as an earlier field
            // overwrites that field.
            if (adInfo != null) {
                for (Map.Entry<String, Object> entry : adInfo.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like reportAndUpload but without the pending tag. extra is added only when non-empty, and
     * the payload also goes to ThirdPartyStatistics.
     */
    public void reportUpload(String event, String extra) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            if (!TextUtils.isEmpty(extra)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            }
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            ThirdPartyStatistics.getInstance().execUpload(appContext,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * action, scene and dialogName are always written. dialogStyle is written only when non-empty.
     */
    public void reportFourField(int action, String scene, String dialogName, String dialogStyle) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogName);
            if (!TextUtils.isEmpty(dialogStyle)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogStyle);
            }
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报链接，链接中附带当前时间戳，仅处理当天的时间戳
     *
     * @param url       链接
     * @param timestamp 时间戳
     */
    public void reportUrlWithTime(String url, long timestamp) {
        // An empty url or a timestamp of 0 or below is rejected with a warning and nothing is
        // reported.
        if (TextUtils.isEmpty(url) || timestamp <= 0) {
            LogUtils2.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Timestamps whose day-of-year differs from today's are dropped with a warning.
        if (!isSameDay(timestamp)) {
            LogUtils2.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Keeps the existing query and appends a fixed decoded pair, then the current time in
        // milliseconds. The timestamp argument only gates the report and is not sent.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
        url = builder.build().toString();
        LogUtils2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        eventStore.reportUrl(url);
    }

    public void flushPending(boolean keepPending) {
        // true returns at once: the queue is kept and the cache manager is not flushed either.
        if (keepPending) {
            return;
        }
        // 重新发送缓存的事件
        if (pendingEvents != null) {
            // Replays queued events in arrival order through sendEvent, which checks the Android
            // ID setting again for each event.
            for (PendingEvent event : pendingEvents) {
                sendEvent(event.eventName, event.eventData);
            }
            // The queue is cleared after the loop so each queued event is replayed only once.
            pendingEvents.clear();
        }

        // Flushes the cache manager after the queue has been replayed, including when nothing was
        // queued.
        StatisticsCacheManager.getInstance(appContext).flush();
    }
}
