/*
 * Collects what the statistics report about one loaded ad: session, position and source ids, eCPM,
 * the creative's app and title facts, request and event timings, cache and bidding figures, and
 * strategy and limit details. The ad's ids, eCPM, creative facts, the three show/click checks,
 * install and the limit fields have setters; the rest are read through getters. Several prices
 * start at -1 and several flags are wrapper types, so a value nothing assigned can be told from a
 * real zero or false.
 */
package com.telmeno.core.adcore.ad.statistics.bean;

/** What the statistics report about one loaded ad: ids, eCPM and the creative's app/title facts. */
public class StatisticsAdBean {
    /**
     * sessionId is one of four separate session ids in this bean, with mSessionId, reqSessionId
     * and sourceSessionId; each getter reads only its own field.
     */
    private String sessionId;
    private String adPosId;
    private String sourceId;
    private String placementId;
    /**
     * adEcpm and adEcpmReveal are independent doubles, both 0 until set; setting one never changes
     * the other.
     */
    private double adEcpm;
    private double adEcpmReveal;
    private String adTitle;
    private String adDesc;
    private String adAppName;
    private String adAppPackageName;
    private String adAppDeveloperName;
    private String placementRequestId;
    /**
     * The CSJ request id is kept apart from placementRequestId, so one ad can report both.
     */
    private String csjRequestId;
    /**
     * These three flags are Boolean wrappers and stay null until their setter runs. The setters
     * take a primitive boolean, so once set a flag is only true or false, never null again.
     */
    private Boolean isCilckSame;
    private Boolean isShowWithView;
    private Boolean isSameResource;
    private String adReflectionAbnormalClassName;
    /**
     * install is a primitive boolean, so it reads false until set and "not set" cannot be told
     * from false, unlike the three Boolean flags above.
     */
    private boolean install;
    /**
     * The request start and finish times and the take fields are longs that default to 0 and have
     * no setters here; this class does not fix their unit.
     */
    private long startRequestTime;
    private long finishRequestTime;
    private long adRequestTake;
    private long adClickTake;
    private long adCloseTake;
    private long adImpressionTake;
    private long adImpressingTake;
    private long adRewardTake;
    private long adRewardCloseTake;
    private long cacheTake;
    private long s2SRequestPriceTake;
    private long s2SRequestMaterialTake;
    /**
     * Starts at -1 instead of 0, so getStratifyBestWaiting returns -1, not a zero wait, when
     * nothing assigned it.
     */
    private long stratifyBestWaiting = -1L;
    private int unitRequestNum;
    private int unitRequestType;
    private String adpoolAdposId;
    /**
     * Uses the same -1 start as the other cache eCPMs, so a pool cache price of 0 stays distinct
     * from no price.
     */
    private double adPoolCachePlacementEcpm = -1;
    private String cachePoolStrWhenAdShow;
    private int impressionType;
    private int impressionOrder;
    /**
     * todayImpTimes and totalImpTimes are separate int counts, and nothing here keeps today's
     * count at or below the total.
     */
    private int todayImpTimes;
    private int totalImpTimes;
    private boolean useLocalStg;
    private String fetchLocalStgReason;
    /**
     * cachePrice is a Double and is null until assigned, unlike the primitive cache eCPM fields
     * that start at -1. Unboxing getCachePrice into a double while it is null throws
     * NullPointerException.
     */
    private Double cachePrice;
    private String stgType;
    private String stgId;
    private String stgName;
    private String crowdId;
    private String adModule;
    private String adModuleName;
    private int configResultCode;
    private String configResultMessage;
    private String reqSessionId;
    private String mediation;
    private String mediationId;
    private String aderIds;
    private String adFromId;
    private String advertiser;
    /**
     * promotionPrdEcpm is a Double like cachePrice, so the same null check applies before
     * unboxing.
     */
    private Double promotionPrdEcpm;
    private int adType;
    private String adStyleName;
    private int adStyle;
    private int adMode;
    /**
     * priority is a String, as in AdSourceInfo, while weight beside it is an int.
     */
    private String priority;
    private int weight;
    private boolean singleAdOpenShare;
    private String sourceSessionId;
    private String adSdkVersionName;
    /**
     * adSdkVersionName and adSdkVersionCode are stored apart, so they can disagree.
     */
    private int adSdkVersionCode;
    private String fillAdpos;
    private int fillType;
    private boolean openShare;
    private boolean predict;
    /**
     * predictEcpm is a String while the other eCPMs are doubles, so it must be parsed before it
     * can be compared with them.
     */
    private String predictEcpm;
    private String predictId;
    private String adError;
    private int autoStrategyType;
    private String autoStrategyVersion;
    /**
     * bidRange and wtfRange are Strings, kept next to their int levels bidLevel and wtfLevel.
     */
    private String bidRange;
    /**
     * bidPrice is -1 until assigned, so it reads -1, not a price of 0.
     */
    private double bidPrice = -1;
    private int bidLevel;
    private String wtfRange;
    private int wtfLevel;
    private String bidSourceId;
    private String bidType;
    private int autoConfigWtfCount;
    /**
     * positionId, adPosDbId, vAdPosId and adPosId are four separate fields, so setAdPosId leaves
     * positionId unchanged.
     */
    private String positionId;
    private String adPosDbId;
    private String vAdPosId;
    private String vAdPosName;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    /**
     * showLimit is an int and ecpmLimit a double, both 0 until assigned, so an unset limit cannot
     * be told from a limit of 0.
     */
    private int showLimit;
    private double ecpmLimit;
    private int loadMode;
    /**
     * A hash code is not unique, since two different objects can share one, so this value cannot
     * single out one object by itself.
     */
    private int targetAdWorkerHashCode;
    private String limitStg;
    private int limitType;
    /**
     * setLimitAdId and setLimitPlatform store the caller's list itself, not a copy. Later changes
     * to that list show through the getters, and either list may be null.
     */
    private java.util.List<String> limitAdId;
    private java.util.List<String> limitPlatform;
    private int fillCount;
    private String cachePlacementId;
    private String cacheSourceId;
    /**
     * cachePlacementEcpm and currentPlacementEcpm both start at -1, so a comparison of the cached
     * placement with the current one has to check for -1 first. For example, -1 against 2.5 is not
     * a real price gap.
     */
    private double cachePlacementEcpm = -1;
    private String cachePlacementPriority;
    private String currentPlacementId;
    private String currentSourceId;
    private double currentPlacementEcpm = -1;
    private String currentPlacementPriority;
    private String mSessionId;
    private int preloadType;
    /**
     * hasAutoConfig is a Boolean wrapper and is null until assigned, so getHasAutoConfig can
     * return null.
     */
    private Boolean hasAutoConfig;
    private int configWtfFillCount;
    private boolean sourceRequestUpload;
    /**
     * The stored JSONObject itself is returned by its getter, so changes made through
     * getEventDataJsonObject alter this bean's event data.
     */
    private org.json.JSONObject eventDataJsonObject;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getAdPosId() {
        return adPosId;
    }

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public double getAdEcpm() {
        return adEcpm;
    }

    /**
     * Accepts any double, including negatives and NaN, because nothing here checks the range.
     */
    public void setAdEcpm(double adEcpm) {
        this.adEcpm = adEcpm;
    }

    public double getAdEcpmReveal() {
        return adEcpmReveal;
    }

    public void setAdEcpmReveal(double adEcpmReveal) {
        this.adEcpmReveal = adEcpmReveal;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdDesc() {
        return adDesc;
    }

    public void setAdDesc(String adDesc) {
        this.adDesc = adDesc;
    }

    public String getAdAppName() {
        return adAppName;
    }

    public void setAdAppName(String adAppName) {
        this.adAppName = adAppName;
    }

    public String getAdAppPackageName() {
        return adAppPackageName;
    }

    public void setAdAppPackageName(String adAppPackageName) {
        this.adAppPackageName = adAppPackageName;
    }

    public String getAdAppDeveloperName() {
        return adAppDeveloperName;
    }

    public void setAdAppDeveloperName(String adAppDeveloperName) {
        this.adAppDeveloperName = adAppDeveloperName;
    }

    public String getPlacementRequestId() {
        return placementRequestId;
    }

    public void setPlacementRequestId(String placementRequestId) {
        this.placementRequestId = placementRequestId;
    }

    public String getCsjRequestId() {
        return csjRequestId;
    }

    public void setCsjRequestId(String csjRequestId) {
        this.csjRequestId = csjRequestId;
    }

    /**
     * Returns the wrapper, so unboxing it into a boolean before setIsCilckSame has run throws
     * NullPointerException.
     */
    public Boolean getIsCilckSame() {
        return isCilckSame;
    }

    public void setIsCilckSame(boolean isCilckSame) {
        this.isCilckSame = isCilckSame;
    }

    public Boolean getIsShowWithView() {
        return isShowWithView;
    }

    public void setIsShowWithView(boolean isShowWithView) {
        this.isShowWithView = isShowWithView;
    }

    public Boolean getIsSameResource() {
        return isSameResource;
    }

    public void setIsSameResource(boolean isSameResource) {
        this.isSameResource = isSameResource;
    }

    public String getAdReflectionAbnormalClassName() {
        return adReflectionAbnormalClassName;
    }

    public void setAdReflectionAbnormalClassName(String adReflectionAbnormalClassName) {
        this.adReflectionAbnormalClassName = adReflectionAbnormalClassName;
    }

    public boolean isInstall() {
        return install;
    }

    public void setInstall(boolean install) {
        this.install = install;
    }

    public long getStartRequestTime() {
        return startRequestTime;
    }

    public long getFinishRequestTime() {
        return finishRequestTime;
    }

    public long getAdRequestTake() {
        return adRequestTake;
    }

    public long getAdClickTake() {
        return adClickTake;
    }

    public long getAdCloseTake() {
        return adCloseTake;
    }

    public long getAdImpressionTake() {
        return adImpressionTake;
    }

    public long getAdImpressingTake() {
        return adImpressingTake;
    }

    public long getAdRewardTake() {
        return adRewardTake;
    }

    public long getAdRewardCloseTake() {
        return adRewardCloseTake;
    }

    public long getCacheTake() {
        return cacheTake;
    }

    public long getS2SRequestPriceTake() {
        return s2SRequestPriceTake;
    }

    public long getS2SRequestMaterialTake() {
        return s2SRequestMaterialTake;
    }

    public long getStratifyBestWaiting() {
        return stratifyBestWaiting;
    }

    public int getUnitRequestNum() {
        return unitRequestNum;
    }

    public int getUnitRequestType() {
        return unitRequestType;
    }

    public String getAdpoolAdposId() {
        return adpoolAdposId;
    }

    public double getAdPoolCachePlacementEcpm() {
        return adPoolCachePlacementEcpm;
    }

    public String getCachePoolStrWhenAdShow() {
        return cachePoolStrWhenAdShow;
    }

    public int getImpressionType() {
        return impressionType;
    }

    public int getImpressionOrder() {
        return impressionOrder;
    }

    public int getTodayImpTimes() {
        return todayImpTimes;
    }

    public int getTotalImpTimes() {
        return totalImpTimes;
    }

    public boolean isUseLocalStg() {
        return useLocalStg;
    }

    public String getFetchLocalStgReason() {
        return fetchLocalStgReason;
    }

    public Double getCachePrice() {
        return cachePrice;
    }

    public String getStgType() {
        return stgType;
    }

    public String getStgId() {
        return stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public int getConfigResultCode() {
        return configResultCode;
    }

    public String getConfigResultMessage() {
        return configResultMessage;
    }

    public String getReqSessionId() {
        return reqSessionId;
    }

    public String getMediation() {
        return mediation;
    }

    public String getMediationId() {
        return mediationId;
    }

    public String getAderIds() {
        return aderIds;
    }

    public String getAdFromId() {
        return adFromId;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public Double getPromotionPrdEcpm() {
        return promotionPrdEcpm;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdStyleName() {
        return adStyleName;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public int getAdMode() {
        return adMode;
    }

    public String getPriority() {
        return priority;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isSingleAdOpenShare() {
        return singleAdOpenShare;
    }

    public String getSourceSessionId() {
        return sourceSessionId;
    }

    public String getAdSdkVersionName() {
        return adSdkVersionName;
    }

    public int getAdSdkVersionCode() {
        return adSdkVersionCode;
    }

    public String getFillAdpos() {
        return fillAdpos;
    }

    public int getFillType() {
        return fillType;
    }

    public boolean isOpenShare() {
        return openShare;
    }

    public boolean isPredict() {
        return predict;
    }

    public String getPredictEcpm() {
        return predictEcpm;
    }

    public String getPredictId() {
        return predictId;
    }

    public String getAdError() {
        return adError;
    }

    public int getAutoStrategyType() {
        return autoStrategyType;
    }

    public String getAutoStrategyVersion() {
        return autoStrategyVersion;
    }

    public String getBidRange() {
        return bidRange;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public int getBidLevel() {
        return bidLevel;
    }

    public String getWtfRange() {
        return wtfRange;
    }

    public int getWtfLevel() {
        return wtfLevel;
    }

    public String getBidSourceId() {
        return bidSourceId;
    }

    public String getBidType() {
        return bidType;
    }

    public int getAutoConfigWtfCount() {
        return autoConfigWtfCount;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getAdPosDbId() {
        return adPosDbId;
    }

    /**
     * The getter keeps the field's lowercase v. Under the JavaBeans naming rule, a getter named
     * getVAdPosId maps to a property VAdPosId because its first two letters are capitals, while
     * this name maps to vAdPosId.
     */
    public String getvAdPosId() {
        return vAdPosId;
    }

    public String getvAdPosName() {
        return vAdPosName;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public double getEcpmLimit() {
        return ecpmLimit;
    }

    public int getLoadMode() {
        return loadMode;
    }

    public int getTargetAdWorkerHashCode() {
        return targetAdWorkerHashCode;
    }

    public String getLimitStg() {
        return limitStg;
    }

    public void setLimitStg(String limitStg) {
        this.limitStg = limitStg;
    }

    public int getLimitType() {
        return limitType;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public java.util.List<String> getLimitAdId() {
        return limitAdId;
    }

    public void setLimitAdId(java.util.List<String> limitAdId) {
        this.limitAdId = limitAdId;
    }

    public java.util.List<String> getLimitPlatform() {
        return limitPlatform;
    }

    public void setLimitPlatform(java.util.List<String> limitPlatform) {
        this.limitPlatform = limitPlatform;
    }

    public int getFillCount() {
        return fillCount;
    }

    public String getCachePlacementId() {
        return cachePlacementId;
    }

    public String getCacheSourceId() {
        return cacheSourceId;
    }

    public double getCachePlacementEcpm() {
        return cachePlacementEcpm;
    }

    public String getCachePlacementPriority() {
        return cachePlacementPriority;
    }

    public String getCurrentPlacementId() {
        return currentPlacementId;
    }

    public String getCurrentSourceId() {
        return currentSourceId;
    }

    public double getCurrentPlacementEcpm() {
        return currentPlacementEcpm;
    }

    public String getCurrentPlacementPriority() {
        return currentPlacementPriority;
    }

    /**
     * Reads mSessionId, not sessionId; the two are separate fields.
     */
    public String getMSessionId() {
        return mSessionId;
    }

    public int getPreloadType() {
        return preloadType;
    }

    public Boolean getHasAutoConfig() {
        return hasAutoConfig;
    }

    public int getConfigWtfFillCount() {
        return configWtfFillCount;
    }

    public boolean isSourceRequestUpload() {
        return sourceRequestUpload;
    }

    public org.json.JSONObject getEventDataJsonObject() {
        return eventDataJsonObject;
    }
}
