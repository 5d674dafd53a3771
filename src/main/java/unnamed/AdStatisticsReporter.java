/*
 * Builds analytics payloads for ad requests, fills, shows and results, and hands them to
 * StatisticsController. Static report methods copy fields from a bean into a fresh JSONObject
 * through the shared put helpers, then pass it to the lazily created singleton's sendEvent or
 * sendEventAndUpload. Both of those call buildReportPayload, which combines the cached device map
 * in baseParams with per-call network, city and time values. sendEventAndUpload also forwards two
 * specific event names to ThirdPartyStatistics. Most JSON failures are printed or swallowed, so a
 * report ends up sent partly filled, skipped, or dropped without reaching the caller.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.controller.StatisticsController;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.config.AdConfig;
import com.telmeno.core.adcore.ad.statistics.bean.AdShowAndClickLimitBean;
import com.telmeno.core.adcore.ad.statistics.bean.AdSourceInfo;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsEvent;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsEventBean;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.base.utils.IdGenerator;
import com.telmeno.core.sensorsdata.StatisticsDataAUtils;
import com.telmeno.core.statistics.third_party.ThirdPartyStatistics;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 广告统计的处理类，负责处理广告的统计事件的逻辑
 */
public class AdStatisticsReporter {
    /**
     * Device, app and screen properties gathered once, when the singleton is built. The field
     * initializer calls collectDeviceInfo before the empty constructor body runs, so
     * AdCoreManager's context must already be available the first time getInstance is called.
     * buildReportPayload copies this map into a new JSONObject for each event, so per-event values
     * never land in it, and the unmodifiable wrapper rejects direct writes.
     */
    private final Map<String, Object> baseParams = collectDeviceInfo();

    /**
     * Log tag for the debug payload dumps in buildReportPayload and reportAdResult. It is public
     * and not final, so code elsewhere can reassign it, and later log lines then use the new tag.
     */
    public static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    // error code -> accepted message(s); an empty value accepts any message
    private static final Map<Integer, String> codeMessages = new HashMap<>();

    static {
        // Filled once during class initialization; afterwards matchesCodeMessage only reads it, so
        // the plain HashMap is not modified once the class is ready. An entry that holds several
        // accepted messages is split on a separator inside matchesCodeMessage.
        codeMessages.put(310001, StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeMessages.put(40021, StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeMessages.put(40006, StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeMessages.put(40004, StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeMessages.put(40003, StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeMessages.put(20001, StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeMessages.put(6000, StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeMessages.put(5004, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty value makes TextUtils.isEmpty true in matchesCodeMessage, so code 200 with
        // message "timeout" matches, and so does code 200 with a null message. Codes absent from
        // the map, such as 123, never match.
        codeMessages.put(200, "");
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and with it the single
     * AdStatisticsReporter, only on the first call to getHeldInstance. Class initialization runs
     * at most once even when several threads race for it, so no explicit locking is needed.
     * Creating the instance also runs collectDeviceInfo, so the first report pays the cost of
     * reading package and display information.
     */
    private static class InstanceHolder {
        private static final AdStatisticsReporter instance = new AdStatisticsReporter();

        static AdStatisticsReporter getHeldInstance() {
            // Like most methods in this class, this one reads currentTimeMillis before and after
            // its work and prints the elapsed milliseconds only when they exceed the fixed
            // threshold in the comparison. The printing has no effect on what the method returns
            // or sends.
            long startTime = System.currentTimeMillis();
            AdStatisticsReporter held = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495645L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return held;
        }
    }

    /**
     * 上报广告请求数据
     */
    public static void reportAdDetails(StatisticsAdBean adBean) {
        // Reports a unit request with its request count and type, start and finish times, and the
        // reward-close duration. A null bean returns at once without sending anything. The send
        // sits inside the try, so if any put throws JSONException the stack trace is printed and
        // no event goes out at all. Methods such as reportAdConfigResult differ here because they
        // send after the catch.
        long startTime = System.currentTimeMillis();
        if (adBean == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495646L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject object = new JSONObject();
        try {
            // putAdFields writes the position block and the general ad fields and catches its own
            // JSON errors. A failure there therefore leaves a partly filled object and does not
            // reach this catch.
            putAdFields(adBean, object);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestNum());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestType());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdRewardCloseTake());
            // The bean's extra event JSON is handled after all fixed fields, making it the last
            // input before buildReportPayload adds device and network data.
            putEventData(object, adBean);

            getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), object);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报广告事件数据
     */
    public static void reportAdEvent(StatisticsAdBean adBean) {
        // Same flow as reportAdDetails but with only the general ad fields and event data. No try
        // is needed, because neither putAdFields nor putEventData declares a checked
        // JSONException, and sendEventAndUpload swallows its own.
        long startTime = System.currentTimeMillis();
        if (adBean == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495646L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject object = new JSONObject();
        putAdFields(adBean, object);
        putEventData(object, adBean);
        getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the holder's instance. The first call triggers InstanceHolder's class initialization
     * and, with it, the one-time device scan in collectDeviceInfo.
     */
    private static AdStatisticsReporter getInstance() {
        long startTime = System.currentTimeMillis();
        AdStatisticsReporter instance = InstanceHolder.getHeldInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Hands the bean's optional extra event JSON and the target object to
     * StatisticsDataAUtils.copyJsonFields. A null event object is skipped, so callers need not
     * check for it. The bean itself is dereferenced, so a null bean fails on the getter call.
     */
    private static void putEventData(JSONObject jsonObject, StatisticsAdBean adBean) {
        long startTime = System.currentTimeMillis();
        if (adBean.getEventDataJsonObject() != null) {
            StatisticsDataAUtils.copyJsonFields(adBean.getEventDataJsonObject(), jsonObject);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether an error code and message pair is on the accepted list in codeMessages. A
     * code missing from the map returns false, and an empty entry accepts any message. An entry
     * without the separator must equal the message exactly. Otherwise the entry is split on the
     * separator, and the pair matches if any piece equals the message: an entry "A<sep>B" accepts
     * "B" but not "C".
     */
    private static boolean matchesCodeMessage(int code, String message) {
        long startTime = System.currentTimeMillis();
        if (codeMessages.containsKey(code)) {
            String expected = codeMessages.get(code);
            // Checked before the null test below because TextUtils.isEmpty is true for both null
            // and empty strings. A key whose entry is null is therefore also treated as accepting
            // every message.
            if (TextUtils.isEmpty(expected)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495646L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (expected != null) {
                if (!expected.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // String.equals with a null message returns false, so a null message can match
                    // only through the empty-entry branch above.
                    boolean matches = expected.equals(message);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798495646L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return matches;
                }
                // String.split interprets the separator as a regular expression. Pieces are
                // compared whole with no trimming, so a message matches only if it equals one
                // piece exactly.
                for (String part : expected.split(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (part.equals(message)) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1697798495646L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
            }
        }
        // Reached when the code is absent from the table, or when the entry lists several messages
        // and none of them equals the given one.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Builds the final payload for sendEvent and sendEventAndUpload. It starts from a copy of the
     * cached device map, then adds the current network type, the logged-in user's city and a
     * timestamp, then the caller's event fields, then network-derived flags. In debug builds it
     * also logs either the raw event data or the full payload. The returned object is new on every
     * call.
     */
    private JSONObject buildReportPayload(String eventName, JSONObject eventData) throws JSONException {
        long startTime = System.currentTimeMillis();
        // new JSONObject(Map) copies the entries, so baseParams stays unchanged across calls while
        // each event gets its own mutable object.
        JSONObject params = new JSONObject(baseParams);
        String networkType = NetworkTypeHelper.describeNetworkType(AdCoreManager.getContext());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
        // The result of getService is dereferenced directly, so an IUserService must be
        // registered. With no login result the city is null, and Android's org.json put with a
        // null value removes the key instead of storing null.
        WxUserLoginResult userInfo = ServiceLocator.getService(IUserService.class).getWxUserInfo();
        String cityName = userInfo != null ? userInfo.getCurrentCity() : null;
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cityName);
        // java.sql.Timestamp.toString formats local time as yyyy-mm-dd hh:mm:ss with fractional
        // seconds, so the report carries readable local time rather than epoch milliseconds.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new Timestamp(System.currentTimeMillis()).toString());
        // The caller's event fields are copied in after the base, network, city and time entries.
        StatisticsDataAUtils.copyJsonFields(eventData, params);
        // These three puts come after the copy, so their keys hold the computed values even if the
        // event data carried the same names. They are a boolean from comparing the network type
        // with a fixed label, the network type again under a second key, and a constant true flag.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // Debug-only logging. Event names starting with the fixed prefix log just the caller's
        // fields, and all other names log the merged payload. JsonUtils.formatJson indents the
        // JSON before LogUtils2 prints it.
        if (AdCoreManager.isDebug()) {
            JSONObject logObject = new JSONObject();
            if (eventName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logObject.put(eventName, eventData);
            } else {
                logObject.put(eventName, params);
            }
            LogUtils2.logDebug(logTag, JsonUtils.formatJson((logObject.toString())));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }

    /**
     * Reports the outcome of fetching the position configuration: strategy, crowd and module
     * identifiers, result code and message, request timing, session id and any limit settings. The
     * bean must not be null, because its getters are called without a check. A JSONException is
     * printed, and the event is still sent with whatever fields were written before it, because
     * putEventData and the send come after the catch.
     */
    public static void reportAdConfigResult(StatisticsAdBean bean) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            // Position fields go first. putAdPositionInfo catches its own errors, so a failure
            // there does not stop the strategy fields below.
            putAdPositionInfo(bean, object);
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), bean.getStgType());
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), bean.getStgId());
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), bean.getStgName());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getCrowdId());
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), bean.getAdModule());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getAdModuleName());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    bean.getConfigResultCode());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    bean.getConfigResultMessage());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    bean.getStartRequestTime());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    bean.getFinishRequestTime());
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), bean.getAdRequestTake());
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), bean.getSessionId());
            // Limit fields are written only when present, and putLimitParams also catches its own
            // errors.
            putLimitParams(object, bean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putEventData(object, bean);
        getInstance()
                .sendEventAndUpload(StringDecoder.decode(new byte[]{},
                new byte[]{}), object);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Reports that an ad source request finished, with its timing and the caller's code. A null
     * bean logs an error through LogUtils and returns without reporting. Otherwise an info line
     * with the placement id is logged first. Because the send is inside the try, a JSONException
     * skips the event entirely.
     */
    public static void reportAdRequestFinished(StatisticsAdBean bean, int code) {
        long currentTimeMillis = System.currentTimeMillis();
        if (bean == null) {
            LogUtils.error(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1697798495646L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // The info log comes before the payload is built, so it is written even if the report
        // later fails.
        LogUtils.info(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                + bean.getPlacementId() + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        JSONObject object = new JSONObject();
        try {
            putAdFields(bean, object);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    bean.getStartRequestTime());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    bean.getFinishRequestTime());
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), bean.getAdRequestTake());
            // The int code is stored as a decimal string, so 3 becomes "3".
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(code));
            putEventData(object, bean);
            getInstance()
                    .sendEventAndUpload(StringDecoder.decode(new byte[]{},
                    new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Reports a success or failure result for a loaded ad, with its source, placement, eCPM and
     * session id. A null bean returns without sending. A JSONException leaves the object partly
     * filled, and that object is still sent, because the send follows the catch.
     */
    public static void reportAdResult(StatisticsAdBean bean, boolean isSuccess, int code) {
        long currentTimeMillis = System.currentTimeMillis();
        if (bean == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1697798495646L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        JSONObject object = new JSONObject();
        try {
            // The ternary picks between two fixed status labels under the same key, so success and
            // failure are told apart by value, not by event name.
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    isSuccess
                    ? StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // As in reportAdRequestFinished, the code becomes a decimal string, so 5 is written as
            // "5".
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(code));
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), bean.getSourceId());
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), bean.getPlacementId());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getAdEcpm());
            // Prefer the request session id, fall back to the session id, else empty
            if (!TextUtils.isEmpty(bean.getReqSessionId())) {
                object.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), bean.getReqSessionId());
            } else if (!TextUtils.isEmpty(bean.getSessionId())) {
                object.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), bean.getSessionId());
            } else {
                object.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putEventData(object, bean);
        getInstance()
                .sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Sends four caller strings under four fixed keys through sendEvent, so this event is never
     * forwarded to ThirdPartyStatistics. A null argument is dropped by org.json's put rather than
     * stored, and the event is still sent.
     */
    public static void reportCustomEvent(String firstValue, String secondValue, String thirdValue, String fourthValue) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), thirdValue);
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), fourthValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance()
                .sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                object);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Generates a fresh identifier on every call through IdGenerator.generateUniqueId. It neither
     * reads nor stores a session, so callers must keep the returned value themselves to tie
     * several events together.
     */
    public static String getSessionId() {
        long startTime = System.currentTimeMillis();
        String sessionId = IdGenerator.generateUniqueId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return sessionId;
    }

    /**
     * Sends the general ad fields plus event data for a non-null bean; a null bean does nothing.
     * Its steps match reportAdEvent, written as if/else instead of an early return, and the two
     * differ only in the event-name argument.
     */
    public static void reportAdBeanDetails(StatisticsAdBean adBean) {
        long startTime = System.currentTimeMillis();
        if (adBean == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495646L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            JSONObject adBeanJson = new JSONObject();
            putAdFields(adBean, adBeanJson);
            putEventData(adBeanJson, adBean);
            getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), adBeanJson);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495646L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Reports per-source show details from a ShownAdDetailBean. It writes the base source fields,
     * placement, source type, style and id, an optional request time, show and click counts, the
     * result code and the unit count. It then sends through sendEvent, with no third-party upload.
     * The bean is not null-checked. A JSONException is printed, and the partly built object is
     * still sent, because the send follows the catch.
     */
    public static void reportAdDetails(com.telmeno.core.adcore.ad.statistics.bean.ShownAdDetailBean shownAdDetail) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonAdBean = new JSONObject();
        try {
            /**广告基本信息*/
            putAdFields(shownAdDetail, jsonAdBean);

            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), shownAdDetail.getAdPlacement());
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), shownAdDetail.getAdSourceType());
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), shownAdDetail.getAdStyle());
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), shownAdDetail.getAdId());

            long requestTime = shownAdDetail.getRequestTime();
            // A request time of zero or less is treated as absent and the key is left out; a
            // positive value is written as it is.
            if (requestTime > 0) {
                jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), requestTime);
            }
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), shownAdDetail.getShowCount());
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), shownAdDetail.getClickCount());

            int code = shownAdDetail.getResultCode();
            // Negative result codes are replaced by a fixed string, so the key holds either the
            // integer, for example 0 or 200, or that string for values such as -1.
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    code >= 0 ? Integer.valueOf(code) : StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            int unitNum = shownAdDetail.getUnitCount();
            // Unit counts of zero or below are reported as -1, so 0 becomes -1 while 3 stays 3.
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), unitNum > 0 ? unitNum : -(1));
            // These debug log calls print the raw request time, counts, code and unit count. A
            // unit count of 0 therefore appears as 0 in the log, while the payload carries -1.
            LogUtils2.logDebug(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            LogUtils2.logDebug(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}) + requestTime +
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}) +
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}) +
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}) + shownAdDetail.getShowCount() +
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}) +
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}) +
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}) + shownAdDetail.getClickCount() +
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}) +
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}) +
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}) + code +
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}) +
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}) +
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}) + unitNum +
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            LogUtils2.logDebug(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();

        }
        // Uses sendEvent, so this event is reported locally but never passed to
        // ThirdPartyStatistics.
        getInstance().sendEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), jsonAdBean);

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1697798495646L) {
            System.out.println(costTime + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports an ad with its request count and type, start and finish times, the ad-close duration
     * and, when set, the same-click flag. A null bean returns early. The send is inside the try,
     * so a JSONException means nothing is sent.
     */
    public static void reportAdBean(StatisticsAdBean adBean) {
        long startTime = System.currentTimeMillis();
        if (adBean == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1697798495646L) {
                System.out.println(costTime + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            return;
        }
        JSONObject jsonAdBean = new JSONObject();
        try {
            /**广告基本信息*/
            putAdFields(adBean, jsonAdBean);

            /**补充额外的字段*/
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adBean.getUnitRequestNum());
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adBean.getUnitRequestType());
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adBean.getAdCloseTake());
            // getIsCilckSame returns an object; null leaves the key out rather than writing false.
            if (adBean.getIsCilckSame() != null) {
                jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adBean.getIsCilckSame());
            }

            putEventData(jsonAdBean, adBean);

            getInstance().sendEventAndUpload(StringDecoder.decrypt(new byte[]{}, new byte[]{}), jsonAdBean);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1697798495646L) {
            System.out.println(costTime + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends one key and value pair under two fixed field names via sendEvent. A null argument is
     * dropped from the object by org.json, and the event is still sent.
     */
    public static void reportKeyValue(String key, String value) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonAdBean = new JSONObject();
        try {
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), key);

            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().sendEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), jsonAdBean);

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1697798495646L) {
            System.out.println(costTime + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Packs an error code and message and forwards them through sendStatistics, which uses
     * sendEvent.
     */
    public static void reportIntAndString(int errorCode, String msg) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonAdBean = new JSONObject();
        try {
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), errorCode);

            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), msg);
            // The send is inside the try and the catch is empty, so a JSONException from the puts
            // above drops the event without any log.
            sendStatistics(StringDecoder.decrypt(new byte[]{}, new byte[]{}), jsonAdBean);
        } catch (JSONException e) {
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1697798495646L) {
            System.out.println(costTime + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报广告汇总信息
     */
    public static void reportAdSummary(com.telmeno.core.adcore.ad.statistics.bean.ShownAdDetailBean shownAdDetail) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonAdBean = new JSONObject();
        try {
            // Reports the three cumulative totals for shows, clicks and requests. The bean is not
            // null-checked. The send follows the catch, so a JSON error still sends whatever
            // totals were written.
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), shownAdDetail.getTotalShowCount());

            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), shownAdDetail.getTotalClickCount());

            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), shownAdDetail.getTotalRequestCount());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().sendEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), jsonAdBean);


        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1697798495646L) {
            System.out.println(costTime + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void sendStatistics(String event, JSONObject value) {
        long startTime = System.currentTimeMillis();
        // Public pass-through to the singleton's sendEvent for callers that already have an event
        // name and a payload. Unlike sendEventAndUpload, it never triggers the third-party upload.
        getInstance().sendEvent(event, value);

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1697798495646L) {
            System.out.println(costTime + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    // --------------------------------------------------
    // 填充基本属性
    // --------------------------------------------------

    private static void putAdFields(StatisticsAdBean statisticsAdBean, JSONObject jsonObject) {
        // Fills the main ad descriptor used by many of the request, show and result reports.
        // Position data comes first through putAdPositionInfo. Then come source, mediation,
        // strategy and module identifiers; optional advertiser and creative strings; eCPM values;
        // style, mode, priority and session ids; and share, SDK, fill and prediction fields. A
        // JSONException is printed and stops the remaining puts, leaving the earlier fields in
        // place, and it is not passed to the caller.
        long start = System.currentTimeMillis();
        putAdPositionInfo(statisticsAdBean, jsonObject);
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getSourceId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getPlacementId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getMediation());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getMediationId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStgId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStgName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getCrowdId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdModule());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdModuleName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStgType());
            long statifyAdvCoverTime = statisticsAdBean.getStratifyBestWaiting();
            // -1 表示未设置
            if(statifyAdvCoverTime != -1L){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statifyAdvCoverTime);
            }
            // Each of these optional strings is written only when TextUtils.isEmpty is false, so a
            // null or empty value leaves the key out instead of sending an empty string.
            if(!TextUtils.isEmpty(statisticsAdBean.getAderIds())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAderIds());
            }
            if(!TextUtils.isEmpty(statisticsAdBean.getAdFromId())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdFromId());
            }
            if(!TextUtils.isEmpty(statisticsAdBean.getAdAppName())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdAppName());
            }
            if(!TextUtils.isEmpty(statisticsAdBean.getAdAppPackageName())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdAppPackageName());
            }
            if(!TextUtils.isEmpty(statisticsAdBean.getAdAppDeveloperName())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdAppDeveloperName());
            }
            if(!TextUtils.isEmpty(statisticsAdBean.getAdReflectionAbnormalClassName())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdReflectionAbnormalClassName());
            }
            if(!TextUtils.isEmpty(statisticsAdBean.getAdvertiser())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdvertiser());
            }
            if(!TextUtils.isEmpty(statisticsAdBean.getAdTitle())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdTitle());
            }
            if(!TextUtils.isEmpty(statisticsAdBean.getAdDesc())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdDesc());
            }

            // Promotion eCPM is an object type and is omitted when null. The plain eCPM, reveal
            // eCPM and ad type below are written unconditionally.
            if(statisticsAdBean.getPromotionPrdEcpm() != null){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getPromotionPrdEcpm());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdEcpm());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdEcpmReveal());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdType());

            // Style name is optional, while the numeric style below is written in every case.
            String adStyleName = statisticsAdBean.getAdStyleName();
            if(!TextUtils.isEmpty(adStyleName)){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adStyleName);
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdStyle());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdMode());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getPriority());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getWeight());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getSessionId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getReqSessionId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),statisticsAdBean.isSingleAdOpenShare());
            if(!TextUtils.isEmpty(statisticsAdBean.getSourceSessionId())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),statisticsAdBean.getSourceSessionId());
            }
            // The SDK version code is written only when the version name is present, so both keys
            // appear together or neither does.
            if(!TextUtils.isEmpty(statisticsAdBean.getAdSdkVersionName())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),statisticsAdBean.getAdSdkVersionCode());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),statisticsAdBean.getAdSdkVersionName());
            }
            // Fill type is tied to the fill position in the same way: both are written only when
            // the fill position is non-empty.
            if(!TextUtils.isEmpty(statisticsAdBean.getFillAdpos())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),statisticsAdBean.getFillType());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),statisticsAdBean.getFillAdpos());
            }
            // The bean's open-share flag is written regardless of the switch. The commission ratio
            // is added only when AdConfig's open-share switch is on and a ratio is configured, and
            // it is unboxed to a double before writing.
            boolean adCoverShareSwack = AdConfig.isOpenShareSwitchOn();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),statisticsAdBean.isOpenShare());
            if(adCoverShareSwack){

                Double commissionRatio = AdConfig.getCommissionRatio();
                if(commissionRatio != null){
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),commissionRatio.doubleValue());
                }
            }
            // The predict flag is written unconditionally; predicted eCPM and predict id follow
            // only when non-empty.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),statisticsAdBean.isPredict());
            if(!TextUtils.isEmpty(statisticsAdBean.getPredictEcpm())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),statisticsAdBean.getPredictEcpm());
            }
            if(!TextUtils.isEmpty(statisticsAdBean.getPredictId())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),statisticsAdBean.getPredictId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long  duration = System.currentTimeMillis() -start;
        if(duration > 1697798495646L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ****************************************
    // 耗时检测
    // ****************************************

    /**
     * 检测耗时
     */
    public static void checkElapsedTime(final StatisticsAdBean statisticsAdBean) {
        long start = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798495646L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ****************************************
    // 广告请求
    // ****************************************

    /**
     * 广告请求
     */
    public static void reportAdRequest(final StatisticsAdBean statisticsAdBean) {
        // Reports an ad position request with strategy ids, configuration result and error,
        // timing, session id, automatic strategy type and version, and limit fields. The bean is
        // not null-checked. A JSONException is printed, and the partial object is still sent,
        // because event data and the send follow the catch.
        long start = System.currentTimeMillis();

        JSONObject jsonObject = new JSONObject();

        try {
            // 填充通用属性
            putAdPositionInfo(statisticsAdBean, jsonObject);

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStgId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStgName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getConfigResultCode());
            // The configuration result message is written a second time here, under a different
            // key from the line above.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getConfigResultMessage());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getConfigResultMessage());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdError());

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdRequestTake());

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getSessionId());

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAutoStrategyType());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAutoStrategyVersion());

            putLimitParams(jsonObject, statisticsAdBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        putEventData(jsonObject, statisticsAdBean);

        getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}) , jsonObject);

        long duration = System.currentTimeMillis() - start;
        if (duration > 1697798495646L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the base source fields for AdSourceInfo beans: source id and type, priority, position
     * id and type, index, main source and position, level, configuration and strategy identifiers,
     * and session and request ids. Unlike the StatisticsAdBean overload, it declares
     * JSONException, so the caller's catch decides what happens when a put fails.
     */
    private static void putAdFields(AdSourceInfo adBean, JSONObject jsonObject) throws JSONException {
        long startTime = System.currentTimeMillis();
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getSourceId());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getSourceType());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getPriority());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getPositionId());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getPositionType());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getIndex());
        // Without a main source, the own source and position stand in for it
        if (TextUtils.isEmpty(adBean.getMainSourceId())) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getSourceId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getPositionId());
        } else {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getMainSourceId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getMainPositionId());
        }
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getLevel());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getConfigId());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStrategyId());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStrategyName());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getSessionId());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getRequestId());
        long dTime = System.currentTimeMillis() - startTime;
        if (dTime > 1697798495646L) {
            System.out.println(dTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds bidding details for reportAdFill, reportAdResult and reportAdDetail. Bid range,
     * waterfall range, bid source id and automatic strategy version are optional strings; bid
     * level and automatic strategy type are written in every case. needData controls the waterfall
     * configuration count. reportAdFill and reportAdDetail pass true and reportAdResult passes
     * false, so the count appears only in fill and detail events.
     */
    private static void putBidFields(JSONObject jsonObject, StatisticsAdBean adBean, boolean needData) throws JSONException {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(adBean.getBidRange())) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getBidRange());
        }
        // A bid price of zero is written; only negative values are left out, so -1 omits the key
        // while 0 writes 0.
        if (adBean.getBidPrice() >= 0) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getBidPrice());
        }
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getBidLevel());
        // Waterfall level is written only alongside a non-empty waterfall range, so the two keys
        // appear together.
        if (!TextUtils.isEmpty(adBean.getWtfRange())) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getWtfRange());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getWtfLevel());
        }
        if (!TextUtils.isEmpty(adBean.getBidSourceId())) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getBidSourceId());
        }
        if (!TextUtils.isEmpty(adBean.getAutoStrategyVersion())) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAutoStrategyVersion());
        }
        if (needData) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAutoConfigWtfCount());
        }
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAutoStrategyType());
        long dTime = System.currentTimeMillis() - startTime;
        if (dTime > 1697798495646L) {
            System.out.println(dTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a failed ad with position info, the ErrorInfo code and message, request times and
     * the reward duration. A null bean returns early. The error must be non-null, because its
     * getters are called directly. The send is inside the try, so a JSONException sends nothing.
     */
    public static void reportAdFailure(StatisticsAdBean adBean, ErrorInfo error) {
        long startTime = System.currentTimeMillis();
        if (adBean == null) {
            long dTime = System.currentTimeMillis() - startTime;
            if (dTime > 1697798495646L) {
                System.out.println(dTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {

            putAdPositionInfo(adBean, jsonObject);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdRewardTake());
            putEventData(jsonObject, adBean);
            getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        long dTime = System.currentTimeMillis() - startTime;
        if (dTime > 1697798495646L) {
            System.out.println(dTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports an attempt to show an ad. It writes position info, the show value passed in, an
     * optional failure message and source id, the cache pool snapshot, impression type and order,
     * request times, ad-pool fields, and daily and total impression counts. A null bean returns
     * early, and the send is inside the try.
     */
    public static void reportAdShow(StatisticsAdBean adBean, String sourceId, int show, String failedMsg) {
        long startTime = System.currentTimeMillis();
        if (adBean == null) {
            long dTime = System.currentTimeMillis() - startTime;
            if (dTime > 1697798495646L) {
                System.out.println(dTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putAdPositionInfo(adBean, jsonObject);
            // show is written exactly as given; failedMsg and sourceId are added only when
            // non-empty.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), show);
            if (!TextUtils.isEmpty(failedMsg)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), failedMsg);
            }
            if (!TextUtils.isEmpty(sourceId)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceId);
            }
            if (!TextUtils.isEmpty(adBean.getCachePoolStrWhenAdShow())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getCachePoolStrWhenAdShow());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getImpressionType());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getImpressionOrder());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());
            // The ad-pool position id is an object and is omitted when null. The ad-pool cache
            // eCPM uses -1 to mean not set, so any other value, including 0, is written.
            if (adBean.getAdpoolAdposId() != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdpoolAdposId());
            }
            if (adBean.getAdPoolCachePlacementEcpm() != -1) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPoolCachePlacementEcpm());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getTodayImpTimes());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getTotalImpTimes());
            putEventData(jsonObject, adBean);
            getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        long dTime = System.currentTimeMillis() - startTime;
        if (dTime > 1697798495646L) {
            System.out.println(dTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Writes the position block that most reports include. It covers position ids, the virtual or
     * real position id and name, the real position name, position type and type name, and show and
     * eCPM limits. It then adds config version, core session id, load mode, optional request ids,
     * user IP and city, and the target worker hash. It catches JSONException itself, so a failure
     * stops the remaining fields but does not reach the caller.
     */
    private static void putAdPositionInfo(StatisticsAdBean adBean, JSONObject adDataJson) {
        long startTime = System.currentTimeMillis();
        try {
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getPositionId());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPosId());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPosDbId());
            String vAdPosId = adBean.getvAdPosId();
            // A non-empty virtual position id takes over these two keys. Otherwise the same two
            // keys hold the real values, so an empty vAdPosId with adPosId "p1" and name "home"
            // writes "p1" and "home".
            if (!TextUtils.isEmpty(vAdPosId)) {
                adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), vAdPosId);
                adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getvAdPosName());
            } else {
                adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPosId());
                adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPosName());
            }
            // The real position name is then written under its own key in both branches, so it
            // appears even when a virtual name was used above.
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPosName());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPositionType());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPositionTypeName());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getShowLimit());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getEcpmLimit());
            // Config version and session id come from the AdConfig and AdCoreManager singletons
            // rather than from the bean, so they reflect global state at report time.
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfig.getInstance().getConfigVersion());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCoreManager.getInstance().getSessionId());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getLoadMode());
            if (!TextUtils.isEmpty(adBean.getCsjRequestId())) {
                adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getCsjRequestId());
            }
            if (!TextUtils.isEmpty(adBean.getPlacementRequestId())) {
                adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getPlacementRequestId());
            }


            // Unlike buildReportPayload, this uses ServiceLocator.get and checks both the service
            // and the login result for null, so the IP and city keys are simply absent when no
            // user is available.
            IUserService service = ServiceLocator.get(IUserService.class);
            if (service != null) {
                WxUserLoginResult loginResult = service.getWxUserInfo();
                if (loginResult != null) {
                    String ipSite = loginResult.getCurrentIp();
                    String city = loginResult.getCurrentCity();
                    adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ipSite);
                    adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
                }
            }

            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getTargetAdWorkerHashCode());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告基础上报事件
     *
     * @param adBean
     */
    public static void reportAdBaseEvent(StatisticsAdBean adBean) {
        // Sends only the position block and limit fields for a non-null bean through sendEvent,
        // with no event data and no third-party upload. Its body matches reportAdCommonEvent apart
        // from the event-name argument.
        long startTime = System.currentTimeMillis();
        if (adBean == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495646L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject adDataJson = new JSONObject();
        putAdPositionInfo(adBean, adDataJson);
        putLimitParams(adDataJson, adBean);
        getInstance().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), adDataJson);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告详细上报事件
     *
     * @param adBean
     */
    public static void reportAdDetailEvent(StatisticsAdBean adBean) {
        // Reports detailed request data: position info, unit request count and type, request
        // times, optional ad-pool position id, click duration, install flag, an optional
        // same-click flag and limit fields. Unlike reportUnitRequest, which writes similar fields,
        // it skips putEventData and uses sendEvent. The bean's extra event JSON is therefore not
        // included, and nothing goes to ThirdPartyStatistics.
        long startTime = System.currentTimeMillis();

        if (adBean == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495646L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject adDataJson = new JSONObject();
        try {
            putAdPositionInfo(adBean, adDataJson);
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestNum());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestType());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());
            if (adBean.getAdpoolAdposId() != null) {
                adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdpoolAdposId());
            }
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdClickTake());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.isInstall());

            if (adBean.getIsCilckSame() != null) {
                adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getIsCilckSame());
            }
            putLimitParams(adDataJson, adBean);


            getInstance().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), adDataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies limit settings from a PositionConfigBean onto the statistics bean before reports are
     * built. A non-empty limit strategy is stored with limit type 7. Otherwise the type is reset
     * to 0, and any earlier strategy on the bean is left as it was. The ad-id and platform lists
     * are copied only when non-empty, so a null or empty list in the config keeps the bean's
     * previous list.
     */
    public static void applyLimitConfig(StatisticsAdBean statisticsAdBean, PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(positionConfigBean.getLimitStg())) {
            LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getLimitStg());
            statisticsAdBean.setLimitStg(positionConfigBean.getLimitStg());
            statisticsAdBean.setLimitType(7);
        } else {
            statisticsAdBean.setLimitType(0);
        }

        if (positionConfigBean.getLimitAdId() != null && positionConfigBean.getLimitAdId().size() > 0) {
            // The list dumps use fastjson and run only in debug mode, while the strategy log above
            // runs unconditionally.
            if (AdCoreManager.isDebug()) {
                LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(positionConfigBean.getLimitAdId()));
            }
            statisticsAdBean.setLimitAdId(positionConfigBean.getLimitAdId());
        }
        if (positionConfigBean.getLimitPlatform() != null && positionConfigBean.getLimitPlatform().size() > 0) {
            if (AdCoreManager.isDebug()) {
                LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(positionConfigBean.getLimitPlatform()));
            }
            statisticsAdBean.setLimitPlatform(positionConfigBean.getLimitPlatform());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds the limit strategy, the ad-id list and the platform list when each is present, under
     * the same conditions applyLimitConfig uses to copy them. A bean with no limit configuration
     * therefore contributes no limit keys. The lists are passed to put as they are.
     */
    private static void putLimitParams(JSONObject adDataJson, StatisticsAdBean adBean) {
        long startTime = System.currentTimeMillis();
        try {
        if (!TextUtils.isEmpty(adBean.getLimitStg())) {
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getLimitStg());
        }
        if (adBean.getLimitAdId() != null && adBean.getLimitAdId().size() > 0) {
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getLimitAdId());
        }
        if (adBean.getLimitPlatform() != null && adBean.getLimitPlatform().size() > 0) {
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getLimitPlatform());
        }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @param adBean
     */
    public static void reportStatisticsEvent(StatisticsEventBean adBean) {
        long startTime = System.currentTimeMillis();
        // Serializes the event bean with fastjson, filtering fields through a JsonFieldFilter
        // built for the bean's runtime class. A null bean fails here at getClass.
        String content = JSON.toJSONString(adBean, new JsonFieldFilter(adBean.getClass()), new SerializerFeature[0]);
        try {
            // org.json reparses fastjson's text, so only fields that the filter lets through reach
            // the report. A parse failure is printed and nothing is sent.
            JSONObject adDataJson = new JSONObject(content);
            getInstance().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), adDataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告基础上报事件
     *
     * @param adBean
     */
    public static void reportAdCommonEvent(StatisticsAdBean adBean) {
        // Sends the position block and limit fields for a non-null bean through sendEvent, the
        // same body as reportAdBaseEvent; only the event-name argument distinguishes them.
        long startTime = System.currentTimeMillis();
        if (adBean == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495646L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject adDataJson = new JSONObject();
        putAdPositionInfo(adBean, adDataJson);
        putLimitParams(adDataJson, adBean);
        getInstance().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), adDataJson);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports the fill outcome for a strategy. It writes position and bid fields, identifiers,
     * fill count and eCPM, unit request data, priority and weight, best waiting time, and three
     * caller-supplied times. Then come session and local-strategy info, cached and current
     * placement details, limit data, and preload and prediction fields, followed by limit params
     * and event data. The bean is not null-checked. The send is inside the try, so a JSONException
     * sends nothing.
     */
    public static void reportAdFill(StatisticsAdBean statAdBean, long stgStartFillTime, long startFillTime, long endFillTime) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();

        try {
            putAdPositionInfo(statAdBean, jsonObject);
            // putBidFields runs with needData true, so the automatic waterfall configuration count
            // is included.
            putBidFields(jsonObject, statAdBean, true);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getSourceId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getPlacementId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getStgId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getStgName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getCrowdId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getAdModule());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getAdModuleName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getStgType());
            int fillCount = statAdBean.getFillCount();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fillCount);
            // When nothing filled, both eCPM keys are forced to 0 whatever the bean holds. A fill
            // count of 0 with a bean eCPM of 12.5 still reports 0, while a count of 2 reports the
            // bean's values.
            if (fillCount == 0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } else {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getAdEcpm());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getAdEcpmReveal());
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getPriority());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getWeight());
            // Best waiting time is written raw here, including -1, whereas putAdFields leaves out
            // -1.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getStratifyBestWaiting());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stgStartFillTime);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), startFillTime);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), endFillTime);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getSessionId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.isUseLocalStg());
            if (!TextUtils.isEmpty(statAdBean.getFetchLocalStgReason())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getFetchLocalStgReason());
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getCachePlacementId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getCacheSourceId());
            // Cached and current placement eCPM use -1 to mean not set and are omitted only for
            // that value; their ids and priorities are written regardless.
            if (statAdBean.getCachePlacementEcpm() != -1) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getCachePlacementEcpm());
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getCachePlacementPriority());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getCurrentPlacementId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getCurrentSourceId());
            if (statAdBean.getCurrentPlacementEcpm() != -1) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getCurrentPlacementEcpm());
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getCurrentPlacementPriority());
            // Cache duration is written only when positive, so 0 leaves the key out.
            if (statAdBean.getCacheTake() > 0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getCacheTake());
            }

            // Limit type is written unconditionally, for example 7 or 0 as set by
            // applyLimitConfig. The optional strategy and lists below follow the same conditions
            // that putLimitParams applies again further down.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getLimitType());
            if (!TextUtils.isEmpty(statAdBean.getLimitStg())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getLimitStg());
            }

            if (statAdBean.getLimitAdId() != null && statAdBean.getLimitAdId().size() > 0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getLimitAdId());
            }

            if (statAdBean.getLimitPlatform() != null && statAdBean.getLimitPlatform().size() > 0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getLimitPlatform());
            }

            if (!TextUtils.isEmpty(statAdBean.getMSessionId())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getMSessionId());
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getPreloadType());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.isPredict());
            if (!TextUtils.isEmpty(statAdBean.getPredictEcpm())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getPredictEcpm());
            }

            if (!TextUtils.isEmpty(statAdBean.getPredictId())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getPredictId());
            }

            if (statAdBean.getHasAutoConfig() != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getHasAutoConfig());
            }

            if (statAdBean.getCachePrice() != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getCachePrice());
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getConfigWtfFillCount());
            if (statAdBean.getHasAutoConfig() != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getHasAutoConfig());
            }

            putLimitParams(jsonObject, statAdBean);
            putEventData(jsonObject, statAdBean);
            getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Overload that reports a request with the general ad fields, timing and a numeric failure
     * reason. A null bean does nothing. A JSONException is printed and nothing is sent, because
     * the send is inside the try.
     */
    public static void reportAdRequest(StatisticsAdBean statAdBean, int failReason) {
        long startTime = System.currentTimeMillis();
        if (statAdBean == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495646L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            JSONObject jsonObject = new JSONObject();

            try {
                putAdFields(statAdBean, jsonObject);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getStartRequestTime());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getFinishRequestTime());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getAdRequestTake());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), failReason);
                putEventData(jsonObject, statAdBean);
                getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495646L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Reports the general ad fields with request count and type, request times, reward duration
     * and, when known, whether the ad was shown with a view. A null bean returns early. The send
     * is inside the try, so a JSON error sends nothing.
     */
    public static void reportAdStatistics(final StatisticsAdBean adBean){
        long start = System.currentTimeMillis();
        long end;
        if (adBean == null){
            end = System.currentTimeMillis();
            if (end - start > 1697798495646l) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putAdFields(adBean, jsonObject);

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestType());

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdRewardTake());

            // getIsShowWithView is an object; null leaves the key out rather than sending false.
            if (adBean.getIsShowWithView() != null){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getIsShowWithView());
            }
            putEventData(jsonObject, adBean);
            getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        end = System.currentTimeMillis();
        if (end - start > 1697798495646l) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the same fields as reportAdStatistics except the show-with-view flag, and passes its
     * own event-name argument. A null bean returns early, and a JSON error sends nothing.
     */
    public static void reportAdRequest2(final StatisticsAdBean adBean){
        long start = System.currentTimeMillis();
        long end;
        if (adBean == null){
            end = System.currentTimeMillis();
            if (end - start > 1697798495646l) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putAdFields(adBean, jsonObject);

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdRewardTake());

            putEventData(jsonObject, adBean);
            getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        end = System.currentTimeMillis();
        if (end - start > 1697798495646l) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Collects device, app and screen properties into an unmodifiable map.
     */
    private Map<String, Object> collectDeviceInfo() {
        // Runs once per reporter instance, from the baseParams initializer. Each lookup that can
        // fail has a fallback. A missing OS version or model gets a fixed placeholder. A failed
        // package lookup leaves the version keys out. Display errors fall back to the current
        // pixel sizes. Several values are stored under two keys each, so two naming schemes
        // receive the same data.
        long start = System.currentTimeMillis();
        long end;
        Map<String, Object> properties = new HashMap<>();
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String OSVersion = Build.VERSION.RELEASE;
        // A null Build.VERSION.RELEASE is replaced by a fixed fallback, so both OS version keys
        // below receive a value.
        if (null == OSVersion) {
            OSVersion = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), OSVersion);
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), OSVersion);
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StatisticsDataAUtils.getDeviceProperty());
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StatisticsDataAUtils.getDeviceProperty());
        String brand = android.os.Build.BRAND;
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), brand);
        String model = android.os.Build.MODEL;
        // A non-empty model is trimmed of surrounding whitespace; an empty or null model is
        // replaced by a fixed placeholder for both keys.
        if (TextUtils.isEmpty(model)) {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
        }
        // Looks up this app's own package with flags 0. Any exception is swallowed, and the three
        // version keys are then missing from the map.
        try {
            PackageManager packageManager = AdCoreManager.getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(AdCoreManager.getContext().getPackageName(), 0);

            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionCode);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        } catch (Exception e) {
        }

        // DisplayMetrics supplies the starting width and height, which can exclude system
        // decorations. On API 17 and above, Display.getRealSize replaces them with the full
        // physical size.
        DisplayMetrics displayMetrics = AdCoreManager.getContext().getResources().getDisplayMetrics();
        int dW = displayMetrics.widthPixels;
        int dH = displayMetrics.heightPixels;
        try {
            WindowManager vmManager = (WindowManager) AdCoreManager.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = vmManager.getDefaultDisplay();
            int orientation = display.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {
                Point realSize = new Point();
                display.getRealSize(realSize);
                dW = realSize.x;
                dH = realSize.y;
            }
            // The rotation is passed to StatisticsDataAUtils, so width and height are derived
            // relative to orientation. Each result is stored under two keys.
            properties.put(StringDecoder.decode(new byte[]{9,66,82,70,85,80,90,110,64,89,85,89,89}, new byte[]{}), StatisticsDataAUtils.getScreenWidth(orientation, dW, dH));
            properties.put(StringDecoder.decode(new byte[]{9,66,82,70,85,80,90,110,95,85,88,74,89,69}, new byte[]{}), StatisticsDataAUtils.getScreenHeight(orientation, dW, dH));

            properties.put(StringDecoder.decode(new byte[]{85,92,110,71,83,71,81,84,89,111,70,68,85,69,92}, new byte[]{}), StatisticsDataAUtils.getScreenWidth(orientation, dW, dH));
            properties.put(StringDecoder.decode(new byte[]{85,92,110,71,83,71,81,84,89,111,89,72,88,86,92,68}, new byte[]{}), StatisticsDataAUtils.getScreenHeight(orientation, dW, dH));
        } catch (Exception e) {
            // Fallback when the window service, display or size helpers throw. The current dW and
            // dH are stored as they are: the DisplayMetrics values, or the real size if the
            // exception came after getRealSize.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dW);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dH);

            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dW);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dH);
        }

        // The Android ID is added under two keys only when DeviceInfo2 returns a non-empty value.
        String androidId = DeviceInfo2.getAndroidId(AdCoreManager.getContext());
        if (!TextUtils.isEmpty(androidId)) {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
        }
        // The product id comes from AdCoreManager and is followed by a fixed integer and three
        // fixed string values.
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCoreManager.getProductId());
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 23611);
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Wrapped as unmodifiable, so the map held in baseParams cannot be changed after
        // construction. buildReportPayload copies it before adding per-event values.
        Map<String, Object> finalProperties = Collections.unmodifiableMap(properties);
        end = System.currentTimeMillis();
        if (end - start > 1697798495646l) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return finalProperties;
    }

    /**
     * 上报 单元请求 请求ad数据
     */
    public static void reportUnitRequest(StatisticsAdBean adBean) {
        // Reports a unit-level request. It writes the general ad fields, unit request count and
        // type, request times, an optional ad-pool position id, the click duration and the install
        // flag, then event data. A null bean returns early. The send is inside the try, so a JSON
        // error sends nothing.
        long curTime = System.currentTimeMillis();
        if (adBean == null) {
            long takeTime = System.currentTimeMillis() - curTime;
            if (takeTime > 1697798495646L) {
                System.out.println(takeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject object = new JSONObject();
        try {
            putAdFields(adBean, object);

            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestNum());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestType());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());

            if (adBean.getAdpoolAdposId() != null) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdpoolAdposId());
            }
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdClickTake());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.isInstall());

            putEventData(object, adBean);
            AdStatisticsReporter.getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), object);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        long takeTime = System.currentTimeMillis() - curTime;
        if (takeTime > 1697798495646L) {
            System.out.println(takeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报请求开始与结束时间及请求耗时
     */
    public static void reportAdRequest3(StatisticsAdBean adBean) {
        // Reports request start and finish times and the request duration, placed after the
        // general ad fields and before the event data. Null and error handling match
        // reportUnitRequest.
        long curTime = System.currentTimeMillis();
        if (adBean == null) {
            long takeTime = System.currentTimeMillis() - curTime;
            if (takeTime > 1697798495646L) {
                System.out.println(takeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject object = new JSONObject();
        try {
            putAdFields(adBean, object);

            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdRequestTake());

            putEventData(object, adBean);
            AdStatisticsReporter.getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long takeTime = System.currentTimeMillis() - curTime;
        if (takeTime > 1697798495646L) {
            System.out.println(takeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录事件
     */
    public static void reportBeanEvent(StatisticsEvent adBean) {
        // Reports a StatisticsEvent with its base fields plus the event key and value, through
        // sendEvent. There is no null check. A JSONException stops the puts, but the partial
        // object is still sent, because the send follows the catch.
        long curTime = System.currentTimeMillis();

        JSONObject object = new JSONObject();
        try {
            putAdFields(adBean, object);

            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getEventKey());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getEventValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdStatisticsReporter.getInstance().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);

        long takeTime = System.currentTimeMillis() - curTime;
        if (takeTime > 1697798495646L) {
            System.out.println(takeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     *
     * @param adBean  广告统计数据
     * @param errorCode  状态码
     * @param errorMsg   错误描述
     */
    public static void reportAdResult(StatisticsAdBean adBean, int errorCode, String errorMsg) {
        // Reports an ad source request result. The payload carries code, message and timing,
        // optional server-to-server price and material durations, cache price, bid type and bid
        // fields. Three gates decide whether anything is sent. The bean must be non-null. Sources
        // not marked for upload only get a debug-mode log. For the two listed strategy types, the
        // code and message must match codeMessages unless the priority equals a fixed value.
        long curTime = System.currentTimeMillis();
        if (adBean == null) {
            long takeTime = System.currentTimeMillis() - curTime;
            if (takeTime > 1697798495646L) {
                System.out.println(takeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Sources whose isSourceRequestUpload is false never reach sendEventAndUpload. In debug
        // mode the would-be payload is logged; otherwise nothing happens.
        if (!adBean.isSourceRequestUpload()) {
            if (AdCoreManager.isDebugMode()) {
                try {
                    JSONObject object = new JSONObject();

                    putAdFields(adBean, object);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdRequestTake());
                    // Server-to-server durations are added only when positive, so 0 or -1 leaves
                    // the keys out.
                    if (adBean.getS2SRequestPriceTake() > 0) {
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getS2SRequestPriceTake());
                    }
                    if (adBean.getS2SRequestMaterialTake() > 0) {
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getS2SRequestMaterialTake());
                    }

                    // The payload is nested under a second key next to a fixed label, so the debug
                    // log shows what was held back. This object is only logged, never sent.
                    JSONObject showObject = new JSONObject();
                    showObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    showObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
                    LogUtils2.logDebug(logTag, JsonUtils.formatJson(showObject.toString()));
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
            long takeTime = System.currentTimeMillis() - curTime;
            if (takeTime > 1697798495646L) {
                System.out.println(takeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Filtering applies only to these two strategy types; for any other type the method goes
        // straight to the send below.
        if (adBean.getStgType().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || adBean.getStgType().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // A priority equal to the fixed value bypasses the code filter. The method logs an
            // info line and then continues to the send below, because this branch does not return.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adBean.getPriority())) {

                LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (!matchesCodeMessage(errorCode, errorMsg)) {
                // Reached when the pair fails matchesCodeMessage, for example code 123, which is
                // not in the table. The result is logged in debug mode and the method returns
                // without sending. Code 200 passes with any message, because its entry is empty.
                if (AdCoreManager.isDebugMode()) {
                    try {
                        JSONObject object = new JSONObject();

                        putAdFields(adBean, object);
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdRequestTake());
                        if (adBean.getS2SRequestPriceTake() > 0) {
                            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getS2SRequestPriceTake());
                        }
                        if (adBean.getS2SRequestMaterialTake() > 0) {
                            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getS2SRequestMaterialTake());
                        }

                        JSONObject showObject = new JSONObject();
                        showObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        showObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
                        LogUtils2.logDebug(logTag, JsonUtils.formatJson(showObject.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                long takeTime = System.currentTimeMillis() - curTime;
                if (takeTime > 1697798495646L) {
                    System.out.println(takeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // Reached for other strategy types, for the bypass priority, or when the code and message
        // are accepted.
        JSONObject object = new JSONObject();
        try {
            putAdFields(adBean, object);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdRequestTake());
            if (adBean.getS2SRequestPriceTake() > 0) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getS2SRequestPriceTake());
            }
            if (adBean.getS2SRequestMaterialTake() > 0) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getS2SRequestMaterialTake());
            }
            if (adBean.getCachePrice() != null) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getCachePrice());
            }
            // 竞价参数
            if (!TextUtils.isEmpty(adBean.getBidType())) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getBidType());
            }
            // putBidFields runs with needData false, so the waterfall configuration count is left
            // out of result events. Event data is handled after the bid fields.
            putBidFields(object, adBean, false);
            putEventData(object, adBean);
            AdStatisticsReporter.getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long takeTime = System.currentTimeMillis() - curTime;
        if (takeTime > 1697798495646L) {
            System.out.println(takeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 进行基本的统计上报；
     * 包括广告位 id、会话 id 以及配置和核心模块提供的信息
     */
    public static void reportBasicInfo(StatisticsAdBean statisticsAdBean) {
        // Reports the position id, session id, AdConfig's configuration info and AdCoreManager's
        // core info, plus event data. There is no null check on the bean. A JSONException is
        // printed, and the event is still sent with the fields written so far.
        long l2 = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdPosId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getSessionId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfig.getInstance().getConfigInfo());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCoreManager.getInstance().getCoreInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdStatisticsReporter.putEventData(jsonObject, statisticsAdBean);
        getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

        long l1 = System.currentTimeMillis() - l2;
        if (l1 > 1697798495646L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 广告详细信息的统计上报，根据结果码上报成功或失败事件
     */
    public static void reportAdDetail(StatisticsAdBean statisticsAdBean, AdShowAndClickLimitBean adShowAndClickLimitBean, int finalCode, String message) {
        // Reports a show result with the caller's final code and message. It adds show and cache
        // details, impression timings, local strategy info, an optional limit message and data,
        // and impression counts. Then come view and resource flags, device secure settings, VPN
        // presence, cache price, event data and bid fields. A null bean returns early. The send is
        // inside the try.
        long l2 = System.currentTimeMillis();
        if (statisticsAdBean == null) {

            long l1 = System.currentTimeMillis() - l2;
            if (l1 > 1697798495646L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putAdFields(statisticsAdBean, jsonObject);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), finalCode);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);

            if (!TextUtils.isEmpty(statisticsAdBean.getCachePoolStrWhenAdShow())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getCachePoolStrWhenAdShow());
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getImpressionType());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getImpressionOrder());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getFinishRequestTime());

            if (statisticsAdBean.getAdpoolAdposId() != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdpoolAdposId());
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdImpressionTake());

            if(statisticsAdBean.getAdPoolCachePlacementEcpm() != -1){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdPoolCachePlacementEcpm());
            }
            // The impressing duration is added only when positive, unlike the impression duration
            // above, which is written as it is.
            long adImpressingTake = statisticsAdBean.getAdImpressingTake();
            if (adImpressingTake > 0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adImpressingTake);
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.isUseLocalStg());
            if (!TextUtils.isEmpty(statisticsAdBean.getFetchLocalStgReason())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getFetchLocalStgReason());
            }


            // The limit bean is optional, and its message and data are each added only when
            // present.
            if (adShowAndClickLimitBean != null) {
                String limitMessage = adShowAndClickLimitBean.getLimitMessage();
                if (!TextUtils.isEmpty(limitMessage)) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowAndClickLimitBean.getLimitMessage());
                }
                JSONObject limitData = adShowAndClickLimitBean.getLimitData();
                if (limitData != null) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adShowAndClickLimitBean.getLimitData());
                }
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getTodayImpTimes());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getTotalImpTimes());
            if(statisticsAdBean.getIsShowWithView() != null){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getIsShowWithView());
            }
            if(statisticsAdBean.getIsSameResource() != null){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getIsSameResource());
            }

            // These three values are read through DeviceInfo2 and NetworkUtils2 at report time
            // rather than cached in baseParams, so each report reflects the current state.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isSecureFlagEnabled(AdCoreManager.getApplication()));

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isSecureOptionEnabled(AdCoreManager.getApplication()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.isVpnInterfacePresent());
            if(statisticsAdBean.getCachePrice() != null){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getCachePrice());
            }
            // putEventData runs before putBidFields here, so bid keys written afterwards replace
            // any same-named keys. With needData true, the waterfall configuration count is
            // included.
            putEventData(jsonObject, statisticsAdBean);
            putBidFields(jsonObject, statisticsAdBean, true);


            // 200 alone selects the first event name, and every other code, such as 0 or 204,
            // selects the second. The payload is identical in both branches.
            if (finalCode == 200) {
                getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            } else {
                getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        long l1 = System.currentTimeMillis() - l2;
        if (l1 > 1697798495646L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // 上报异步处理
    public static void reportAsync(final StatisticsAdBean statisticsAdBean, final int finalCode, final String message) {
        // Runs reportAdResult on ThreadUtils2's executor and returns at once. The bean is captured
        // by reference and read when the task runs, so changes the caller makes after this call
        // can appear in the report.
        long l2 = System.currentTimeMillis();
        ThreadUtils2.execute(() -> {
            long l12 = System.currentTimeMillis();
            AdStatisticsReporter.reportAdResult(statisticsAdBean, finalCode, message);

            long l1 = System.currentTimeMillis() - l12;
            if (l1 > 1697798495646L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long l1 = System.currentTimeMillis() - l2;
        if (l1 > 1697798495646L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 事件上报
    public void sendEvent(String event, JSONObject jsonObject) {
        // Builds the full payload with buildReportPayload and hands it to StatisticsController for
        // the application. A JSONException while building is swallowed silently, so the event is
        // dropped with no log.
        long l2 = System.currentTimeMillis();
        try {
            JSONObject jsonObj = buildReportPayload(event, jsonObject);
            StatisticsController.getInstance(AdCoreManager.getApplication()).report(event, jsonObj);
        } catch (JSONException e) {

        }
        long l1 = System.currentTimeMillis() - l2;
        if (l1 > 1697798495646L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 进行事件上报，特定事件同时上报到第三方
     *
     * @param statisticsTag 事件标识
     * @param jsonObject    事件数据
     */
    public void sendEventAndUpload(String statisticsTag, JSONObject jsonObject) {
        long l2 = System.currentTimeMillis();
        try {
            JSONObject jsonObj = buildReportPayload(statisticsTag, jsonObject);
            // After the local report call returns, two specific event names also pass the same
            // merged payload, device fields included, to ThirdPartyStatistics. A JSONException
            // from buildReportPayload skips both reports without logging.
            StatisticsController.getInstance(AdCoreManager.getApplication()).report(statisticsTag, jsonObj);
            // 事件上传到第三方；
            if (statisticsTag.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    statisticsTag.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // 上报到第三方
                ThirdPartyStatistics.getInstance().execUpload(AdCoreManager.getApplication(), statisticsTag, jsonObj);
            }

        } catch (JSONException e) {

        }
        long l1 = System.currentTimeMillis() - l2;
        if (l1 > 1697798495646L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Private, so the only instance is the one InstanceHolder creates; field initialization,
     * including the device scan, runs as part of this construction.
     */
    private AdStatisticsReporter() {
    }
}
