package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.sensorsdata.StatisticsDataAUtils;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatisticsReporter {
    private final Map<String, Object> baseParams = collectDeviceInfo();
    public static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    // error code -> accepted message(s); an empty value accepts any message
    private static final Map<Integer, String> codeMessages = new HashMap<>();

    static {
        codeMessages.put(310001, StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeMessages.put(40021, StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeMessages.put(40006, StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeMessages.put(40004, StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeMessages.put(40003, StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeMessages.put(20001, StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeMessages.put(6000, StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeMessages.put(5004, StringDecoder.decode(new byte[]{}, new byte[]{}));
        codeMessages.put(200, "");
    }

    private static class InstanceHolder {
        private static final AdStatisticsReporter instance = new AdStatisticsReporter();

        static AdStatisticsReporter getHeldInstance() {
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
            putAdFields(adBean, object);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestNum());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestType());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdRewardCloseTake());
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


    private static AdStatisticsReporter getInstance() {
        long startTime = System.currentTimeMillis();
        AdStatisticsReporter instance = InstanceHolder.getHeldInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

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

    private static boolean matchesCodeMessage(int code, String message) {
        long startTime = System.currentTimeMillis();
        if (codeMessages.containsKey(code)) {
            String expected = codeMessages.get(code);
            if (TextUtils.isEmpty(expected)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495646L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (expected != null) {
                if (!expected.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    boolean matches = expected.equals(message);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798495646L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return matches;
                }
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
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    private JSONObject buildReportPayload(String eventName, JSONObject eventData) throws JSONException {
        long startTime = System.currentTimeMillis();
        JSONObject params = new JSONObject(baseParams);
        String networkType = NetworkTypeHelper.describeNetworkType(AdCoreManager.getContext());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
        WxUserLoginResult userInfo = ServiceLocator.getService(IUserService.class).getWxUserInfo();
        String cityName = userInfo != null ? userInfo.getCurrentCity() : null;
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cityName);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new Timestamp(System.currentTimeMillis()).toString());
        StatisticsDataAUtils.copyJsonFields(eventData, params);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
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

}
