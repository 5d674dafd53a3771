package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsEvent;
import com.telmeno.core.adcore.core.AdCoreManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告统计上报
 */
public class AdStatisticsReporter {

    public static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 上报 单元请求 请求ad数据
     */
    public static void reportUnitRequest(StatisticsAdBean adBean) {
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
        long curTime = System.currentTimeMillis();

        JSONObject object = new JSONObject();
        try {
            putStatisticsEventFields(adBean, object);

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
        long curTime = System.currentTimeMillis();
        if (adBean == null) {
            long takeTime = System.currentTimeMillis() - curTime;
            if (takeTime > 1697798495646L) {
                System.out.println(takeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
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
        if (adBean.getStgType().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || adBean.getStgType().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adBean.getPriority())) {

                LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (!matchesCodeMessage(errorCode, errorMsg)) {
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

}
