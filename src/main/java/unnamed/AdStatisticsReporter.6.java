package unnamed;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.config.AdConfig;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsEventBean;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告统一上报中心
 */
public class AdStatisticsReporter {

    private static void putAdPositionInfo(StatisticsAdBean adBean, JSONObject adDataJson) {
        long startTime = System.currentTimeMillis();
        try {
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getPositionId());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPosId());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPosDbId());
            String vAdPosId = adBean.getvAdPosId();
            if (!TextUtils.isEmpty(vAdPosId)) {
                adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), vAdPosId);
                adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getvAdPosName());
            } else {
                adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPosId());
                adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPosName());
            }
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPosName());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPositionType());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdPositionTypeName());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getShowLimit());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getEcpmLimit());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfig.getInstance().getConfigVersion());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCoreManager.getInstance().getSessionId());
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getLoadMode());
            if (!TextUtils.isEmpty(adBean.getCsjRequestId())) {
                adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getCsjRequestId());
            }
            if (!TextUtils.isEmpty(adBean.getPlacementRequestId())) {
                adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getPlacementRequestId());
            }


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
        long startTime = System.currentTimeMillis();
        if (adBean == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495646L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject adDataJson = new JSONObject();
        putCommonParams(adBean, adDataJson);
        putExtraParams(adDataJson, adBean);
        getInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), adDataJson);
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
            putCommonParams(adBean, adDataJson);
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
            putExtraParams(adDataJson, adBean);


            getInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), adDataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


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

    private static void putLimitParams(JSONObject adDataJson, StatisticsAdBean adBean) throws JSONException {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(adBean.getLimitStg())) {
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getLimitStg());
        }
        if (adBean.getLimitAdId() != null && adBean.getLimitAdId().size() > 0) {
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getLimitAdId());
        }
        if (adBean.getLimitPlatform() != null && adBean.getLimitPlatform().size() > 0) {
            adDataJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getLimitPlatform());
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
        String content = JSON.toJSONString(adBean, new JsonFieldFilter(adBean.getClass()), new SerializerFeature[0]);
        try {
            JSONObject adDataJson = new JSONObject(content);
            getInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), adDataJson);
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
        long startTime = System.currentTimeMillis();
        if (adBean == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495646L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject adDataJson = new JSONObject();
        putCommonParams(adBean, adDataJson);
        putExtraParams(adDataJson, adBean);
        getInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), adDataJson);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495646L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
