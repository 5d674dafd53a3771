/*
 * Builds analytics events and user-profile updates and hands them to EventSender. Track events
 * combine a device-property map built once by buildDeviceInfo, the properties kept in a JsonStore,
 * the caller's properties, the current network type and a same-day flag; profile events carry only
 * the caller's properties. While DeviceActivator2 reports init as blocked, every event is queued
 * in pendingEvents. A later init(false) builds the device data and replays the queue through the
 * same handleEvent path. All reads and writes of the persistent store synchronize on the store
 * object.
 */
package com.telmeno.core.sensorsdata;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.android.volley.Response;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.deviceActivate.DeviceActivator2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CacheStore;
import unnamed.DeviceInfo2;
import unnamed.JsonStore;
import unnamed.LogUtils2;
import unnamed.NetworkTypeHelper;

public class SensorsDataTracker implements com.syvetor.basis.componentprovider.IStatisticsProvider {

    /**
     * Log tag used when reading the package version fails in buildDeviceInfo.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Unmodifiable map from buildDeviceInfo, copied into every track event; it stays null until
     * the constructor or init(false) runs while init is not blocked.
     */
    private  Map<String, Object> deviceInfo ;

    /**
     * Holds the DeviceInfo2.getAndroidId result, and must be assigned before buildDeviceInfo runs
     * because that method adds it to the map when it is non-empty.
     */
    private  String processName = null;

    /**
     * JSON properties added to every track event; the public methods below change it by read,
     * modify and write inside one synchronized block, so concurrent updates are not lost.
     */
    private final JsonStore persistentStore;

    /**
     * Its stored string is compared with the formatted current date in isToday; nothing in this
     * class writes it.
     */
    private final CacheStore dateStore;
    /**
     * Created lazily on the first isToday call that finds a stored date.
     */
    private SimpleDateFormat dateFormat;

    /**
     * Stays null until the first event is queued while init is blocked; init(false) drains it in
     * insertion order.
     */
    private List<PendingEvent> pendingEvents;

    /**
     * Holder idiom: the singleton is created on the first getInstance call, and the JVM's class
     * initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        private static final SensorsDataTracker INSTANCE = new SensorsDataTracker();
    }

    /**
     * 获取实例
     */
    public static SensorsDataTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private SensorsDataTracker() {
        // Device data is only gathered when init is not blocked; otherwise it waits for
        // init(false).
        if (!DeviceActivator2.getInstance().isInitBlocked()) {
            processName = DeviceInfo2.getAndroidId(AdCoreManager.getContext());
            deviceInfo = buildDeviceInfo();
        }
        persistentStore = new JsonStore();
        dateStore = new CacheStore() ;
    }

    /**
     * Captures every argument of handleEvent so that a replayed event is sent with the same type,
     * name, properties and callbacks.
     */
    private class PendingEvent {
        EventType type;
        String eventName;
        JSONObject properties;
        Response.Listener<JSONObject> listener;
        Response.ErrorListener errorListener;

        public PendingEvent(EventType type, String eventName, JSONObject properties,
                            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
            this.type = type;
            this.eventName = eventName;
            this.properties = properties;
            this.listener = listener;
            this.errorListener = errorListener;
        }
    }


    /**
     * Passing true does nothing. Passing false rebuilds the identifier and device map, then
     * resends queued events through handleEvent and empties the queue.
     */
    public void init(boolean deferredEnabled){
        if (!deferredEnabled) {
            processName = DeviceInfo2.getAndroidId(AdCoreManager.getContext());
            deviceInfo = buildDeviceInfo();

            if (pendingEvents != null) {
                //发送缓存的事件
                synchronized (pendingEvents) {
                    for (PendingEvent event : pendingEvents) {
                        handleEvent(event.type, event.eventName, event.properties, event.listener, event.errorListener);
                    }
                    pendingEvents.clear();
                }
            }
        }

    }


    /**
     * 设置用户属性
     *
     * @param properties 用户属性
     */
    public void profileSet(JSONObject properties) {
        // Profile set without callbacks; the null listeners are passed through to EventSender.
        sendEvent(EventType.PROFILE_SET, null, properties);
    }

    /**
     * 设置用户属性
     *
     * @param properties 用户属性
     */
    public void profileSetOnce(JSONObject properties, Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        // Unlike profileSet, this forwards the caller's response and error listeners.
        handleEvent(EventType.PROFILE_SET_ONCE, null, properties, listener, errorListener);
    }


    /**
     * 追踪事件
     *
     * @param eventName 事件名称
     * @param properties 事件属性
     */
    public void trackEvent(String eventName, JSONObject properties) {

        sendEvent(EventType.TRACK, eventName, properties);
    }

    public void track(String eventName) {

        // A fresh empty object, so the event carries only device, persistent and runtime
        // properties.
        sendEvent(EventType.TRACK, eventName, new JSONObject());
    }

    /**
     * 获取需要持久化的所有数据
     */
    public JSONObject getPersistentData() {
        synchronized (persistentStore) {
            return persistentStore.getJson();
        }
    }

    public void clearPersistentData(){
        synchronized (persistentStore) {
            // Replaces the whole stored object with an empty one instead of removing keys one by
            // one.
            persistentStore.putJson(new JSONObject());
        }
    }

    public void trackEvent_removeKey(String key){
        synchronized (persistentStore) {
            // Read, remove and write back happen under one lock, so a concurrent mergeProfile
            // cannot write back a stale copy.
            JSONObject properties = persistentStore.getJson();
            properties.remove(key);
            persistentStore.putJson(properties);
        }
    }

    public void mergeProfile(JSONObject properties) {
        // A null argument leaves the store untouched.
        if (properties == null) return;
        synchronized (persistentStore) {
            JSONObject persistentObj = persistentStore.getJson();
            StatisticsDataAUtils.mergeProperties(properties, persistentObj);
            persistentStore.putJson(persistentObj);
        }
    }

    private void addPendingEvent(EventType type, String eventName, JSONObject properties,
                                 Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Created on demand; replay in init checks for null for this reason.
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        synchronized (pendingEvents) {
            pendingEvents.add(new PendingEvent(type, eventName, properties, listener, errorListener));
        }
    }

    private void sendEvent(EventType type, String eventName, JSONObject properties) {

        handleEvent(type, eventName, properties, null, null);
    }

    private void handleEvent(EventType type, String eventName, JSONObject properties,
                             Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // While init is blocked the event is only queued, and its callbacks are not invoked until
        // replay.
        if (DeviceActivator2.getInstance().isInitBlocked()) {
            addPendingEvent(type, eventName, properties, listener, errorListener);
            return;
        }
        try {
            if (type.isTrack()) {
                // Copies start from the device map, then the persistent properties and then the
                // caller's properties are applied in that order on the same object.
                JSONObject sendProperties = new JSONObject(this.deviceInfo);
                synchronized (persistentStore) {
                    StatisticsDataAUtils.copyProperties(this.persistentStore.getJson(), sendProperties);
                }

                StatisticsDataAUtils.copyProperties(properties, sendProperties);

                String current_net_type = NetworkTypeHelper.describeNetworkType(AdCoreManager.getContext());
                // Boolean flag telling whether the described network type equals one fixed value;
                // the raw type string is stored next to it.
                sendProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        current_net_type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? true : false);
                sendProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), current_net_type);

                long ts = System.currentTimeMillis();
                // Computed at send time, so a queued event gets the date check from when it is
                // replayed, not when it was queued.
                boolean is_today = isToday(ts);
                sendProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  is_today);
                // When the event already has one key and the device map holds another, the event
                // value is replaced by the device map's value.
                if (sendProperties.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && deviceInfo.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    sendProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            deviceInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                EventSender.getInstance().send(eventName, sendProperties);
            } else if (type.isProfile()) {
                // Profile events start from an empty object, so no device or persistent data is
                // added.
                JSONObject sendProperties = new JSONObject();
                StatisticsDataAUtils.copyProperties(properties, sendProperties);
                if (type == EventType.PROFILE_SET) {
                    EventSender.getInstance().profileSet(sendProperties, listener, errorListener);
                } else if (type == EventType.PROFILE_SET_ONCE) {
                    EventSender.getInstance().profileSetOnce(sendProperties, listener, errorListener);
                }
            }
        } catch (JSONException e) {
            // A JSON failure drops the event after printing the trace; the listeners are not
            // called.
            e.printStackTrace();
        }
    }

    /**
     * build 设备数据
     */
    private Map<String, Object> buildDeviceInfo() {
        Map<String, Object> deviceInfo = new HashMap<>();
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A failed service lookup is swallowed, so the two SDK version entries may be missing.
        try {
            IModuleSceneAdService moduleSceneAdService = ServiceLocator.getService(IModuleSceneAdService.class);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), moduleSceneAdService.getSDKVersionName());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), moduleSceneAdService.getSDKVersionCode());
        } catch (Exception e) {
        }

        // OS version
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Build.VERSION.RELEASE == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : Build.VERSION.RELEASE);

        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StatisticsDataAUtils.getManufacturer());

        // model
        String deviceModel = Build.MODEL;
        // An empty model gets a fixed placeholder; otherwise the value is trimmed.
        if (TextUtils.isEmpty(deviceModel)) {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceModel.trim());
        }

        // versionName
        try {
            PackageInfo packageInfo = AdCoreManager.getContext().getPackageManager().getPackageInfo(
                    AdCoreManager.getContext().getPackageName(), 0);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        } catch (Exception e) {
            // A missing package version is only logged; the map is built without that entry.
            LogUtils2.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils2.logException(TAG, e);
        }

        // screen
        DisplayMetrics dm = AdCoreManager.getContext().getResources().getDisplayMetrics();
        // Starts from DisplayMetrics; on API 17 and later getRealSize overwrites it, for example
        // 1080x2160 becoming 1080x2340 when system bars are included.
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        try {
            WindowManager manager = (WindowManager) AdCoreManager.getContext().getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = manager.getDefaultDisplay();

            int rotation = display.getRotation();

            if (Build.VERSION.SDK_INT >= 17) {
                Point size = new Point();
                display.getRealSize(size);
                w = size.x;
                h = size.y;
            }

            // Width and height are derived from the rotation together with the raw size by
            // StatisticsDataAUtils.
            deviceInfo.put(StringDecoder.decode(new byte[]{
                            9, 66, 82, 70, 85, 80, 90, 110, 64, 89, 85, 89, 89},
                    new byte[]{}), StatisticsDataAUtils.getScreenWidth(rotation, w, h));
            deviceInfo.put(StringDecoder.decode(new byte[]{
                            9, 66, 82, 70, 85, 80, 90, 110, 95, 85, 88, 74, 89, 69},
                    new byte[]{}), StatisticsDataAUtils.getScreenHeight(rotation, w, h));

        } catch (Exception e) {
            // On failure, whatever w and h hold at that point are stored without any rotation
            // adjustment.
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), w);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), h);
        }

        if (!TextUtils.isEmpty(processName)) {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), processName);
        }
        // Read-only so the shared map cannot be changed by event building.
        return Collections.unmodifiableMap(deviceInfo);
    }

    /**
     * Returns true when no date is stored. Otherwise it formats dateTime and compares it with the
     * stored string, so a value saved earlier the same day matches and one from another day does
     * not.
     */
    private boolean isToday(long dateTime) {
        String date = dateStore.getValue();
        if (TextUtils.isEmpty(date)) {
            return true;
        }

        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        }

        String nowString = dateFormat.format(dateTime);
        return date.equals(nowString);
    }

}
