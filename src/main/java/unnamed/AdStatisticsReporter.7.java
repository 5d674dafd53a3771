package unnamed;
import android.text.TextUtils;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatisticsReporter {
    public static void reportAdFill(StatisticsAdBean statAdBean, long stgStartFillTime, long startFillTime, long endFillTime) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();

        try {
            fillAdFields(statAdBean, jsonObject);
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
            if (statAdBean.getCacheTake() > 0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statAdBean.getCacheTake());
            }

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

            putLimitFields(jsonObject, statAdBean);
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


}
