package unnamed;
import android.text.TextUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.controller.StatisticsController;
import com.telmeno.core.adcore.ad.loader.config.AdConfig;
import com.telmeno.core.adcore.ad.statistics.bean.AdShowAndClickLimitBean;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.statistics.third_party.ThirdPartyStatistics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 广告统计的处理类，负责处理广告的统计事件的逻辑
 */
public class AdStatisticsReporter {


    /**
     * 进行基本的统计上报；
     * 包括广告位 id、会话 id 以及配置和核心模块提供的信息
     */
    public static void reportBasicInfo(StatisticsAdBean statisticsAdBean) {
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
            long adImpressingTake = statisticsAdBean.getAdImpressingTake();
            if (adImpressingTake > 0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adImpressingTake);
            }

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.isUseLocalStg());
            if (!TextUtils.isEmpty(statisticsAdBean.getFetchLocalStgReason())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getFetchLocalStgReason());
            }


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

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getDeviceSetting(AdCoreManager.getApplication()));

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getDeviceState(AdCoreManager.getApplication()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.getNetworkState());
            if(statisticsAdBean.getCachePrice() != null){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getCachePrice());
            }
            putEventData(jsonObject, statisticsAdBean);
            putBidFields(jsonObject, statisticsAdBean, true);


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

    private AdStatisticsReporter() {
    }

    // 单例持有者
    private static class InstanceHolder {
        private static final AdStatisticsReporter instance = new AdStatisticsReporter();
    }


}
