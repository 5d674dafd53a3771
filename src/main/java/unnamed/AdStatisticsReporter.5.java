package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.statistics.bean.AdSourceInfo;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告统计打点汇报
 */
public class AdStatisticsReporter {

    private static class InstanceHolder {
        private static final AdStatisticsReporter instance = new AdStatisticsReporter();
    }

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

    private static void putBidFields(JSONObject jsonObject, StatisticsAdBean adBean, boolean needData) throws JSONException {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(adBean.getBidRange())) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getBidRange());
        }
        if (adBean.getBidPrice() >= 0) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getBidPrice());
        }
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getBidLevel());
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

            putCommonFields(adBean, jsonObject);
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
            putCommonFields(adBean, jsonObject);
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
}
