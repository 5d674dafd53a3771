/*
 * Reports user events to Sensors Analytics. Each public track method first calls
 * buildCommonProperties, which copies cached user figures into a fresh JSONObject. It then adds a
 * numeric type code from 1 to 4, a second decoded string value and any caller fields, and passes
 * the object to sendEvent. Every key, the event name and the log text come from StringDecoder. A
 * JSONException from any put abandons that event without reporting it.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.model.UserInfo;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策分析事件上报工具类
 */
public class AnalyticsEvents {

    /**
     * 上报搜索结果事件
     *
     * @param searchKeywords      搜索关键词
     * @param searchSource        搜索来源
     * @param searchResultNum     搜索结果数量
     */
    public static void trackSearchResult(String searchKeywords, String searchSource, int searchResultNum) {
        try {
            // Common user properties go in first, so the event-specific puts below are added on
            // top of them in the same object.
            JSONObject properties = buildCommonProperties();
            // The type code 4 distinguishes this event from the other track methods, which send 3,
            // 2 and 1 through the same event name.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), searchKeywords);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), searchSource);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), searchResultNum);
            // sendEvent is reached only if every put succeeded, so a partly built event is never
            // tracked.
            sendEvent(properties);
        } catch (JSONException e) {
            // Ignore
        }
    }

    /**
     * 上报类型为 1 的事件
     */
    public static void trackSimpleEvent() {
        try {
            JSONObject properties = buildCommonProperties();
            // Type code 1; no caller data is added beyond the common properties.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            sendEvent(properties);
        } catch (JSONException e) {
            // Ignore
        }
    }

    /**
     * 构建通用属性
     *
     * @return JSONObject 包含通用属性的 JSON 对象
     * @throws JSONException 如果构建 JSON 对象时发生错误
     */
    private static JSONObject buildCommonProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        // 用户信息处理
        UserInfo userInfo = DataCenter.Companion.getInstance().getDramaIndexByCache();
        // With no cached user the object stays empty, and the event is still sent with only its
        // type fields.
        if (userInfo != null) {
            // 电影票数量
            int currMovieTicket = userInfo.currMovieTicket;
            // The ticket count is added whenever a cached user exists.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currMovieTicket);
            // 余额
            UserInfo.BalanceInfo balanceInfo = userInfo.balanceInfo;
            // The balance is optional, so it is added only when balanceInfo is present.
            if (balanceInfo != null) {
                double balance = balanceInfo.balance;
                // JSONObject.put with a double throws JSONException for NaN or infinity, which
                // makes the calling track method drop the whole event.
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), balance);
            }
            // The statistical value is added only when userStatisticalData is non-null.
            if (userInfo.userStatisticalData != null) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.userStatisticalData.value);
            }
        }
        // A new object is built on every call, so events never share or leak properties.
        return properties;
    }

    /**
     * 上报搜索事件
     *
     * @param searchKeywords      搜索关键词
     * @param searchSource        搜索来源
     */
    public static void trackSearch(String searchKeywords, String searchSource) {
        try {
            JSONObject properties = buildCommonProperties();
            // Type code 3 marks a search request, while trackSearchResult uses 4 with the same two
            // search fields plus a result count.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            // The keyword and source are stored as given, and JSONObject.put with a null value
            // removes the key rather than storing null.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), searchKeywords);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), searchSource);
            sendEvent(properties);
        } catch (JSONException e) {
            // ignore
        }
    }

    /**
     * 上报类型为 2 的事件
     */
    public static void trackBasicEvent() {
        try {
            JSONObject properties = buildCommonProperties();
            // Type code 2; like trackSimpleEvent it carries only the common properties and the
            // fixed decoded value.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            sendEvent(properties);
        } catch (JSONException e) {
            // ignore
        }
    }
    
    /**
     * 实际发送事件到神策，调试模式下同时输出日志
     *
     * @param properties 事件属性
     */
    private static void sendEvent(final JSONObject properties) {
        // Every event goes to the shared SDK instance under one decoded event name, and the type
        // code inside the properties separates the kinds.
        SensorsDataAPI.sharedInstance().track(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), properties);
        // In debug builds the same properties are also logged as pretty-printed JSON, after
        // tracking, so logging cannot block the report.
        if (DebugFlags.isDebug()) {
            LogUtils.log(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + JsonUtils.formatJson(properties.toString())
            );
        }
    }
}
