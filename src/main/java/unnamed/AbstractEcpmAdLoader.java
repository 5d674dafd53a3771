/*
 * Works out, describes and reports an ad's eCPM and its advertiser details for ad loaders.
 * parseEcpm converts a fen string to yuan and stores the result, or a sentinel, in the ecpm field.
 * getEcpmDescription later reads that field, so its text reflects the most recent parse.
 * buildSourceStats and buildBaiduRequestParameters turn loader and bidding data into a map or an
 * SDK builder. setAdvertisersEvent reads advertiser fields by reflection from the object returned
 * by getAdvertiserObject and copies them into mStatisticsAdBean.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.core.managers.BidRecordManager;

import java.lang.reflect.Field;
import java.util.HashMap;

abstract class AbstractEcpmAdLoader extends AdLoader {

    /**
     * ecpm为空/未知
     */
    private static final double ECPM_UNKNOWN = -1;

    /**
     * ecpm解析失败
     */
    private static final double ECPM_ERROR = -2;

    /**
     * ecpm未设置
     */
    private static final double ECPM_UNSET = Double.MIN_VALUE;

    /**
     * Starts as ECPM_UNSET and is rewritten by each parseEcpm call: to the parsed value divided by
     * 100, to ECPM_UNKNOWN for null or empty input, or to ECPM_ERROR when parsing throws.
     * Double.MIN_VALUE is the smallest positive double, so the unset marker differs from both
     * negative sentinels and from a parsed zero.
     */
    private double ecpm = ECPM_UNSET;

    /**
     * The ecpm string goes only to the superclass, and the ecpm field here stays ECPM_UNSET until
     * parseEcpm runs.
     */
    public AbstractEcpmAdLoader(Context context, AdSource sdkName, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String ecpm) {
        super(context, sdkName, positionConfigItem, adListener, adWorkerParams, ecpm);
    }

    /**
     * Builds a statistics map from another loader's eCPM and source type.
     */
    protected HashMap<String, Object> buildSourceStats(AdLoader adLoader) {
        long varStartTime = System.currentTimeMillis();
        HashMap<String, Object> paramsMap = new HashMap<>();
        // A null loader yields an empty map.
        if (adLoader != null) {
            // The eCPM is multiplied by 100 and truncated toward zero by the int cast, so 2.567
            // becomes 256.
            paramsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (adLoader.getEcpm() * 100));
            String sdkSourceName = adLoader.getSource().getSourceType();
            // The source type is checked against six decoded names in order. The first match
            // stores code 1, 2, 3, 4, 5 or 9, and any other type, including null, stores 10.
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkSourceName)){
                paramsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkSourceName)){
                paramsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkSourceName)){
                paramsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkSourceName)){
                paramsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkSourceName)){
                paramsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
            }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkSourceName)){
                paramsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
            }else{
                paramsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
            }
        }
        long varDiffTime = System.currentTimeMillis() - varStartTime;
        if(varDiffTime > 1697798495165L){
            System.out.println(varDiffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return paramsMap;
    }

    final boolean isPropertyFive() {
        long varStartTime = System.currentTimeMillis();
        // property is inherited from AdLoader; this flag also selects the description branch and
        // the Baidu bidding parameters.
        boolean result = property == 5;
        long varDiffTime = System.currentTimeMillis() - varStartTime;
        if(varDiffTime > 1697798495165L){
            System.out.println(varDiffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 将ecpm(单位:分)字符串转换为以元为单位的ecpm
     *
     * @param ecpmBO 以分为单位的ecpm字符串
     */
    final double parseEcpm(@Nullable String ecpmBO) {
        long varStartTime = System.currentTimeMillis();
        // Null or empty input stores and returns ECPM_UNKNOWN without trying to parse.
        if (ecpmBO == null || ecpmBO.isEmpty()) {
            ecpm = ECPM_UNKNOWN;
            long varDiffTime = System.currentTimeMillis() - varStartTime;
            if(varDiffTime > 1697798495165L){
                System.out.println(varDiffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ECPM_UNKNOWN;
        }
        try {
            // Divides by 100 to go from fen to yuan, so "250" gives 2.5. Inputs of "-100" or
            // "-200" give -1.0 or -2.0, which equal the ECPM_UNKNOWN and ECPM_ERROR values.
            ecpm = Double.parseDouble(ecpmBO);
            ecpm = ecpm / 100d;
        } catch (Exception e) {
            ecpm = ECPM_ERROR;
        }
        long varDiffTime = System.currentTimeMillis() - varStartTime;
        if(varDiffTime > 1697798495165L){
            System.out.println(varDiffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpm;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long varStartTime = System.currentTimeMillis();
        long varDiffTime = System.currentTimeMillis() - varStartTime;
        if(varDiffTime > 1697798495165L){
            System.out.println(varDiffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reports eCPM calculation support unconditionally.
        return true;
    }

    /**
     * Picks a description from the state left by the last parseEcpm call.
     */
    final String getEcpmDescription() {
        long varStartTime = System.currentTimeMillis();
        String description = "";
        // Exact double comparison works here because the sentinels are assigned directly and never
        // computed. ECPM_ERROR and every parsed value fall to the last branch, and only the unset
        // case depends on isPropertyFive.
        if (ecpm == ECPM_UNKNOWN) {
            description = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (ecpm == ECPM_UNSET) {
            if (isPropertyFive()) {
                description = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                description = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            description = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long varDiffTime = System.currentTimeMillis() - varStartTime;
        if(varDiffTime > 1697798495165L){
            System.out.println(varDiffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }


    /**
     * Reports a show failure to whichever listener type is attached.
     */
    protected void notifyAdShowFailed(int errorCode, String errorMsg) {
        long varStartTime = System.currentTimeMillis();
        // A null listener makes this a no-op. IAdListener2 receives the code and message wrapped
        // in ErrorInfo, while a plain IAdListener gets the no-argument callback and loses the
        // details.
        if (adListener != null) {
            if (adListener instanceof IAdListener2) {
                ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(errorCode, errorMsg));
            } else
                adListener.onAdShowFailed();
        }
        long varDiffTime = System.currentTimeMillis() - varStartTime;
        if(varDiffTime > 1697798495165L){
            System.out.println(varDiffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 百度广告专用 传递参数
     */
    protected RequestParameters.Builder buildBaiduRequestParameters() {
        long varStartTime = System.currentTimeMillis();
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // Parameters come from the BidRecordManager singleton, keyed by positionType and the
        // isPropertyFive flag. A null result leaves the builder with no custom extras.
        ArrayMap<String, String> biddingParams = BidRecordManager.getInstance().getBaiduParams(positionType, isPropertyFive());
        LogUtils2.logVerbose(AD_LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + isPropertyFive() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (biddingParams != null ? biddingParams.toString() : ""));
        if (biddingParams != null) {
            // Four entries are copied under decoded keys. ArrayMap.get returns null for an absent
            // key, so a missing entry passes null to addCustExt.
            builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), biddingParams.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), biddingParams.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), biddingParams.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), biddingParams.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // The whole map's string form is stored in the statistics bean's request-id field.
            mStatisticsAdBean.setCsjRequestId(biddingParams.toString());
        }
        long varDiffTime = System.currentTimeMillis() - varStartTime;
        if(varDiffTime > 1697798495165L){
            System.out.println(varDiffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Produces multi-line text: the class name and a decoded header, then one indented name/value
     * line per field, then a decoded trailer. Lines end with the value of a system property.
     */
    protected String dumpFields(Object obj) {
        long varStartTime = System.currentTimeMillis();
        // A null obj throws NullPointerException here.
        Class<?> cls = obj.getClass();
        StringBuilder builder = new StringBuilder();
        String ls = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(cls.getName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(ls);
        // getDeclaredFields covers only fields declared on the runtime class itself, not inherited
        // ones, and it includes static fields.
        Field[] fields = cls.getDeclaredFields();
        final int LEN = fields.length;
        for (int i = 0; i < LEN; i++) {
            Field field = fields[i];
            // Makes private fields readable before field.get is called.
            field.setAccessible(true);
            builder.append("  ")
                    .append(field.getName())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object value = null;
            try {
                // If the read still fails, the exception is ignored and the value is printed as
                // null.
                value = field.get(obj);
            } catch (IllegalAccessException e) {
            }
            builder.append(value).append(ls);
        }
        String result = builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        long varDiffTime = System.currentTimeMillis() - varStartTime;
        if(varDiffTime > 1697798495166L){
            System.out.println(varDiffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Subclasses can override this hook to supply the object that setAdvertisersEvent inspects.
     */
    protected Object getAdvertiserObject() throws Throwable {
        long varStartTime = System.currentTimeMillis();
        long varDiffTime = System.currentTimeMillis() - varStartTime;
        if(varDiffTime > 1697798495165L){
            System.out.println(varDiffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With this default, setAdvertisersEvent stores null for all five advertiser fields.
        return null;
    }

    @Override
    protected void setAdvertisersEvent() {
        long varStartTime = System.currentTimeMillis();
        String appName = null;
        String adTitle = null;
        String adDesc = null;
        String appPackage = null;
        String appDeveloperName = null;

        Object appInfo = null;
        try {
            // Any Throwable from the hook is logged and swallowed, leaving appInfo null.
            appInfo = getAdvertiserObject();
        } catch (Throwable e) {
            LogUtils2.logDebug(AD_LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (appInfo != null) {
            ReflectUtils reflect = ReflectUtils.reflect(appInfo);
            // Six fields are read by decoded name. Later checks keep only String values, so a
            // non-String value leaves the matching local null.
            Object titleField = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object descField = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object appNameField = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object packageField = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object developerField = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            // The extra field is used only in the debug log and is never stored.
            Object extraField = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

            if (titleField instanceof String) {
                adTitle = (String) titleField;
            }
            if (descField instanceof String) {
                adDesc = (String) descField;
            }
            if (appNameField instanceof String) {
                appName = (String) appNameField;
            }
            if (packageField instanceof String) {
                appPackage = (String) packageField;
            }
            if (developerField instanceof String) {
                appDeveloperName = (String) developerField;
            }

            // Logs all six values, including the extra field in its raw form.
            LogUtils2.logDebug(AD_LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + adTitle
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adDesc
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appPackage
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appDeveloperName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraField);
        }
        // These setters run even when appInfo is null, so any earlier values in mStatisticsAdBean
        // are overwritten with null.
        mStatisticsAdBean.setAdAppName(appName);
        mStatisticsAdBean.setAdAppDeveloperName(appDeveloperName);
        mStatisticsAdBean.setAdAppPackageName(appPackage);
        mStatisticsAdBean.setAdDesc(adDesc);
        mStatisticsAdBean.setAdTitle(adTitle);
        long varDiffTime = System.currentTimeMillis() - varStartTime;
        if(varDiffTime > 1697798495165L){
            System.out.println(varDiffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
