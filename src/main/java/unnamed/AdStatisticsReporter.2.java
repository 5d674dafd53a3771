package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.base.utils.IdGenerator;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatisticsReporter {

    public static void reportAdConfigResult(StatisticsAdBean bean) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            putBaseFields(bean, object);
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
            putExtraFields(object, bean);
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
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    isSuccess
                    ? StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoder.decode(new byte[]{},
                    new byte[]{}));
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
                .reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                object);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static String getSessionId() {
        long startTime = System.currentTimeMillis();
        String sessionId = IdGenerator.generateUniqueId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return sessionId;
    }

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

}
