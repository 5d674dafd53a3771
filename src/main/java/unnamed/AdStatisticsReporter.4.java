package unnamed;

import android.text.TextUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.config.AdConfig;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatisticsReporter {

    // --------------------------------------------------
    // 填充基本属性
    // --------------------------------------------------

    private static void putAdFields(StatisticsAdBean statisticsAdBean, JSONObject jsonObject) {
        long start = System.currentTimeMillis();
        fillAdFields(statisticsAdBean, jsonObject);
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

            if(statisticsAdBean.getPromotionPrdEcpm() != null){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getPromotionPrdEcpm());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdEcpm());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdEcpmReveal());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdType());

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
            if(!TextUtils.isEmpty(statisticsAdBean.getAdSdkVersionName())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),statisticsAdBean.getAdSdkVersionCode());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),statisticsAdBean.getAdSdkVersionName());
            }
            if(!TextUtils.isEmpty(statisticsAdBean.getFillAdpos())){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),statisticsAdBean.getFillType());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),statisticsAdBean.getFillAdpos());
            }
            boolean adCoverShareSwack = AdConfig.isOpenShareSwitchOn();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),statisticsAdBean.isOpenShare());
            if(adCoverShareSwack){

                Double commissionRatio = AdConfig.getCommissionRatio();
                if(commissionRatio != null){
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),commissionRatio.doubleValue());
                }
            }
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
        long start = System.currentTimeMillis();

        JSONObject jsonObject = new JSONObject();

        try {
            // 填充通用属性
            fillAdFields(statisticsAdBean, jsonObject);

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStgId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStgName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getConfigResultCode());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getConfigResultMessage());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getConfigResultMessage());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdError());

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAdRequestTake());

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getSessionId());

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAutoStrategyType());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticsAdBean.getAutoStrategyVersion());

            putLimitFields(jsonObject, statisticsAdBean);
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
}
