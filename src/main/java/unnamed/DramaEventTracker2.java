/*
 * Reports analytics events to the Sensors Data SDK. Each public method builds a JSON property set
 * from a numeric event code, a decoded event name, the user experience value and, when cached, the
 * user's balance. Some methods then add the drama id and code, and every set is handed to
 * sendEvent, which tracks it under one decoded event name. Redpacket-price reports are held back
 * until onSdkReady has run; until then the latest price is kept in static fields and replayed once
 * readiness is set. resetState clears readiness and any held price, so onSdkReady must run again
 * before prices are sent.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.model.UserInfo;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:神策等相关数据的上报
 */
public class DramaEventTracker2 {

    /**
     * Set by onSdkReady and cleared by resetState; setRedpacketPrice reports immediately only
     * while this is true.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * True while a price sits in pendingRedpacketPrice unreported; the compareAndSet in onSdkReady
     * clears it so a stored price is replayed at most once.
     */
    private static AtomicBoolean redpacketPending = new AtomicBoolean(false);
    /**
     * Only the last price given before readiness survives; calls with 1.5 then 2.0 leave 2.0 to be
     * replayed.
     */
    private static double pendingRedpacketPrice;

    /**
     * 统计剧集弹窗事件
     *
     */
    public static void trackPop(String popName, DramaItem dramaItem) {
        // A JSONException while building the properties drops the event without reporting
        // anything, as in every tracking method here.
        try {
            JSONObject properties = buildBaseProperties(50, StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties = DramaEventTracker2.appendDramaInfo(properties, dramaItem);
            // The popup name is added after the drama fields and sent with event code 50; the
            // button-click event below uses code 51 and adds the button name as well.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
            sendEvent(properties);
        } catch (JSONException e) {
        }
    }

    /**
     * 统计弹窗按钮点击事件
     *
     */
    public static void trackPopButtonClick(String popName, String popButton, DramaItem dramaItem) {
        try {
            JSONObject properties = DramaEventTracker2.appendDramaInfo(
                    buildBaseProperties(51, StringDecoder.decode(new byte[]{}, new byte[]{})), dramaItem);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popButton);
            sendEvent(properties);
        } catch (JSONException e) {
        }
    }

    /**
     * 上报状态1事件，标记就绪并补报暂存的红包价格
     */
    public static void onSdkReady() {
        try {
            // Event code 1 is sent before readiness is set, so it goes out even if a price was
            // stored earlier.
            sendEvent(buildBaseProperties(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
        }
        // Readiness must be set before the replay, so the replayed setRedpacketPrice call passes
        // its gate and sends instead of storing the price again.
        initialized.set(true);
        if (redpacketPending.compareAndSet(true, false)) {
            setRedpacketPrice(pendingRedpacketPrice);
        }
    }

    /**
     * 上报状态2事件
     */
    public static void trackAppExit() {
        try {
            sendEvent(buildBaseProperties(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
        }
    }

    /**
     * 上报带剧集信息的状态3事件
     */
    public static void trackDramaView(DramaItem dramaItem) {
        try {
            JSONObject properties = buildBaseProperties(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties = DramaEventTracker2.appendDramaInfo(properties, dramaItem);
            sendEvent(properties);
        } catch (JSONException e) {
        }
    }

    /**
     * 上报红包价格，未就绪时先暂存
     */
    public static void setRedpacketPrice(double redpacketPrice) {
        // Before onSdkReady the price is stored and the flag raised for a later replay; a second
        // early call overwrites the first price.
        if (!initialized.get()) {
            pendingRedpacketPrice = redpacketPrice;
            redpacketPending.set(true);
            return;
        }
        try {
            JSONObject properties = buildBaseProperties(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The price is stored as a double and sent with event code 4.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), redpacketPrice);
            sendEvent(properties);
        } catch (JSONException e) {
        }
    }

    /**
     * 构建基础属性对象
     *
     *
     */
    private static JSONObject buildBaseProperties(int eventCode, String eventName)
            throws JSONException {
        JSONObject props = new JSONObject();
        props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
        props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigManager.getInstance().getUserExp());
        UserInfo userInfo = DataCenter.Companion.getInstance().getDramaIndexByCache();
        // Balance is added only when both the cached UserInfo and its balanceInfo exist; otherwise
        // the event simply lacks that key.
        if (userInfo != null && userInfo.balanceInfo != null) {
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.balanceInfo.balance);
        }
        return props;
    }


    /**
     * 添加剧集信息到属性对象
     *
     * @param props     属性对象
     * @param dramaItem 剧集项
     */
    private static JSONObject appendDramaInfo(JSONObject props, DramaItem dramaItem) throws JSONException {
        // A null dramaItem or props leaves props unchanged, so drama events still go out without
        // drama fields; the id is stored in its string form.
        if (dramaItem != null && props != null) {
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(dramaItem.getDramaId()));
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dramaItem.getDramaCode());
        }
        return props;
    }

    /**
     * 发送事件到神策，调试模式下打印日志
     */
    private static void sendEvent(final JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        // Tracking happens first; the formatted JSON log line is built only when debugging is
        // enabled, so formatting is skipped otherwise.
        if (!DebugFlags.isDebugEnabled()) return;
        LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(
                properties.toString()));
    }

    /**
     * 上报带剧集信息的状态5事件
     */
    public static void trackDramaEnter(DramaItem dramaItem) {
        try {
            JSONObject properties = buildBaseProperties(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties = DramaEventTracker2.appendDramaInfo(properties, dramaItem);
            sendEvent(properties);
        } catch (JSONException e) {
        }
    }

    /**
     * Returns the tracker to its pre-ready state: later prices are held again until onSdkReady,
     * and any held price is discarded.
     */
    public static void resetState() {
        initialized.set(false);
        redpacketPending.set(false);
        pendingRedpacketPrice = 0;
    }
}
