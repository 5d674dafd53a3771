package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatisticsReporter {

    public static void reportAdDetails(com.telmeno.core.adcore.ad.statistics.bean.ShownAdDetailBean shownAdDetail) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonAdBean = new JSONObject();
        try {
            /**广告基本信息*/
            putAdDetailFields(shownAdDetail, jsonAdBean);

            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), shownAdDetail.getAdPlacement());
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), shownAdDetail.getAdSourceType());
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), shownAdDetail.getAdStyle());
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), shownAdDetail.getAdId());

            long requestTime = shownAdDetail.getRequestTime();
            if (requestTime > 0) {
                jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), requestTime);
            }
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), shownAdDetail.getShowCount());
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), shownAdDetail.getClickCount());

            int code = shownAdDetail.getResultCode();
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    code >= 0 ? Integer.valueOf(code) : StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            int unitNum = shownAdDetail.getUnitCount();
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), unitNum > 0 ? unitNum : -(1));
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
        getInstance().sendEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), jsonAdBean);

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1697798495646L) {
            System.out.println(costTime + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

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

    public static void reportIntAndString(int errorCode, String msg) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonAdBean = new JSONObject();
        try {
            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), errorCode);

            jsonAdBean.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), msg);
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
        getInstance().sendEvent(event, value);

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1697798495646L) {
            System.out.println(costTime + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
