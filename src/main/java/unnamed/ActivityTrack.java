/*
 * Builds and sends analytics events for membership activity pages and pop-ups through the
 * analytics SDK. Each public track method calls buildProperties to start a JSON property set and
 * adds its numeric event ID and a second fixed value. It then attaches the page entry through
 * putPageEntry (and, for event 4, a supplier return detail) and hands the object to sendTrack.
 * buildProperties fills goods pricing and merchant fields when a goods config is given, and always
 * adds today's page-view count from AppCacheStore. A JSONException anywhere in a tracker is
 * swallowed, so that event is silently not sent.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.model.UserInfo;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTrack {

    /**
     * Key under which putPageEntry stores the caller's page entry; it is decoded once when the
     * class loads and shared by every event.
     */
    public static final String PAGE_ENTRY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 弹窗点击事件---事件ID54
     * @param popName 弹窗名称
     * @param popButton 弹窗按钮名称
     */
    public static void trackPopButtonClick(String activityPageEntry,String popName,String popButton) {
        try {
            // Pop-up events pass null, so the properties start with only today's page-view count.
            JSONObject properties = buildProperties(null);
            // The number is the event ID named in the Javadoc; the next line pairs it with a fixed
            // decoded value.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 54);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popButton);
            // Skipped when activityPageEntry is null or empty, so the property is left out rather
            // than sent blank.
            putPageEntry(properties,activityPageEntry);
            // Reached only if no put above threw; otherwise the catch drops the event without
            // sending it.
            sendTrack(properties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * 事件ID55
     */
    public static void trackEvent55(String activityPageEntry) {
        try {
            JSONObject properties = buildProperties(null);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 55);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            putPageEntry(properties,activityPageEntry);
            sendTrack(properties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * 商品事件---事件ID2
     */
    public static void trackGoodsEvent2(String activityPageEntry,UserInfo.MemberInfo.MemberGoods goodConfig) {
        try {
            // With a goods config the properties also carry prices, pay count, commodity name and
            // merchant fields before the event ID is added.
            JSONObject properties = buildProperties(goodConfig);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            putPageEntry(properties,activityPageEntry);
            sendTrack(properties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Adds the supplier return detail only when the object exists and the text is non-empty; only
     * trackGoodsEvent4 calls it.
     */
    private static void putSupplierReturnDetail(JSONObject properties,String supplierReturnDetail) throws JSONException {
        if (properties != null && !TextUtils.isEmpty(supplierReturnDetail)) {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), supplierReturnDetail);
        }
    }


    /**
     * 商品事件---事件ID3
     */
    public static void trackGoodsEvent3(String activityPageEntry,UserInfo.MemberInfo.MemberGoods goodConfig) {
        try {
            JSONObject properties = buildProperties(goodConfig);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            putPageEntry(properties,activityPageEntry);
            sendTrack(properties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * 事件ID1
     */
    public static void trackEvent1(String activityPageEntry) {
        try {
            JSONObject properties = buildProperties(null);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            putPageEntry(properties,activityPageEntry);
            sendTrack(properties);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Public, so callers can build a base property set themselves. Goods fields are read only when
     * goodConfig is non-null, while the page-view count is added in every case.
     */
    public static JSONObject buildProperties(UserInfo.MemberInfo.MemberGoods goodConfig) throws JSONException {
        JSONObject properties = new JSONObject();
        if(goodConfig!=null){
            // firstPrice, unitPrice and timeliness are each parsed as BigDecimal and stored only
            // if non-empty and parseable. A bad number prints a stack trace and omits just that
            // one property, while the rest of the fields are still filled.
            if (!TextUtils.isEmpty(goodConfig.firstPrice)) {
                try {
                    BigDecimal bigDecimal = new BigDecimal(goodConfig.firstPrice);
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bigDecimal);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }


            // period type 2: price is spread over 24 units
            double price ;
            // Example: price "10" with firstPeriodType 2 gives 10 / 24 = 0.4166…, which rounds
            // HALF_UP to 2 decimals as 0.42; any other period type keeps 10.0.
            if(goodConfig.firstPeriodType==2){
                try {
                    price = new BigDecimal(goodConfig.price).divide(new BigDecimal(24), 2, RoundingMode.HALF_UP).doubleValue();
                }catch (Exception e){
                    e.printStackTrace();
                    price = 0;
                }
            }else {
                try {
                    price = new BigDecimal(goodConfig.price).doubleValue();
                }catch (Exception e){
                    e.printStackTrace();
                    price = 0;
                }
            }
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), price);
            if (!TextUtils.isEmpty(goodConfig.unitPrice)) {
                try {
                    BigDecimal bigDecimal = new BigDecimal(goodConfig.unitPrice);
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bigDecimal);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(goodConfig.timeliness)) {
                try {
                    BigDecimal bigDecimal = new BigDecimal(goodConfig.timeliness);
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bigDecimal);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // payTimes comes from the shared DataCenter singleton, not from goodConfig; if no
            // member info is cached, the property is left out.
            UserInfo.MemberInfo.UserMemberInfo userInfo = DataCenter.Companion.getInstance().getUserMemberInfo();
            if (userInfo != null){
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.payTimes);
            }
            // Written without an emptiness check; with org.json, putting a null value removes the
            // key instead of storing null.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodConfig.commodityName);
            if(!TextUtils.isEmpty(goodConfig.mchid)){
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodConfig.mchid);
            }
            if(!TextUtils.isEmpty(goodConfig.merchantSubjectName)){
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), goodConfig.merchantSubjectName);
            }
        }
        // Added for both goods and non-goods events, taken from the app cache.
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppCacheStore.INSTANCE.getPageViewTodayCount());
        return properties;
    }

    /**
     * 事件ID53
     */
    public static void trackPopShow(String activityPageEntry,String popName){
        try {
            JSONObject properties = buildProperties(null);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 53);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
            putPageEntry(properties,activityPageEntry);
            sendTrack(properties);
        } catch (JSONException ignored) {
        }
    }

    private static void sendTrack(final JSONObject properties) {
        // Every event goes out under the same decoded event name; the event ID inside the
        // properties tells the events apart.
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        // In debug builds the full property set is also logged as formatted JSON.
        if (DebugFlags.isDebugEnabled()) {
            LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString()));
        }
    }

    /**
     * 事件ID51
     */
    public static void trackEvent51(String activityPageEntry){
        try {
            JSONObject properties = buildProperties(null);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 51);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            putPageEntry(properties,activityPageEntry);
            sendTrack(properties);
        } catch (JSONException ignored) {
        }
    }

    private static void putPageEntry(JSONObject properties,String activityPageEntry) throws JSONException {
        if (properties != null && !TextUtils.isEmpty(activityPageEntry)) {
            properties.put(PAGE_ENTRY_KEY, activityPageEntry);
        }
    }

    /**
     * 商品事件---事件ID4
     */
    public static void trackGoodsEvent4(String activityPageEntry,UserInfo.MemberInfo.MemberGoods goodConfig,String supplierReturnDetail) {
        try {
            JSONObject properties = buildProperties(goodConfig);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            putPageEntry(properties,activityPageEntry);
            // Event 4 is the only tracker that adds a supplier return detail, after the page entry
            // and before sending.
            putSupplierReturnDetail(properties,supplierReturnDetail);
            sendTrack(properties);
        } catch (JSONException ignored) {
        }
    }
}
