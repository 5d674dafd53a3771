/*
 * Mutable settings holder that the host fills in before init. Per-source app ids and keys live in
 * two arrays indexed by source number, and the other settings are plain fields with getters and
 * setters. Each numbered getter reads a single slot, so reading a source that was never set
 * returns null. Statistics is the only switch that defaults to on; every other switch starts off
 * and every string starts null.
 */
package com.telmeno.core.adcore.core;

import android.app.Activity;

/**
 * Options the host hands to the ad core at init: product and app facts, switches, and the app id / key
 * of each ad source (sources are numbered 1..29 in registration order).
 */
public class AdConfig {
    /**
     * The highest source number; a source number is also its index in both arrays.
     */
    public static final int SOURCE_COUNT = 29;

    /**
     * One slot larger than the count so that sources 1..29 index directly: source 29 is stored at
     * index 29.
     */
    private final String[] sourceAppIds = new String[SOURCE_COUNT + 1];
    private final String[] sourceAppKeys = new String[SOURCE_COUNT + 1];
    private String productId;
    private String appName;
    private String cdid;
    private String pageId;
    private boolean statisticsEnabled = true;
    private boolean logFileEnabled;
    private boolean installCheckEnabled;
    private boolean inUse;
    private boolean debug;
    private String baiduAppSid;
    private Class<? extends Activity> unlockActivity;
    private Class<?> runnableQueueClass;
    private String shuzilmApiKey;
    private unnamed.CdidCallback cdidCallback;
    private String customChannel;

    /**
     * Accepts source numbers 0..29; any other number throws ArrayIndexOutOfBoundsException.
     * Setting the same source twice keeps the last id.
     */
    public void setSourceAppId(int source, String appId) {
        sourceAppIds[source] = appId;
    }

    /**
     * The same range rule applies. Keys are read back only for sources 4, 8, 10, 12, 16, 22, 23
     * and 29.
     */
    public void setSourceAppKey(int source, String appKey) {
        sourceAppKeys[source] = appKey;
    }

    public String getFirstSourceAppId() {
        // Returns null unless setSourceAppId(1, ...) was called first.
        return sourceAppIds[1];
    }

    public String getSecondSourceAppId() {
        return sourceAppIds[2];
    }

    public String getThirdSourceAppId() {
        return sourceAppIds[3];
    }

    public String getFourthSourceAppId() {
        return sourceAppIds[4];
    }

    public String getFourthSourceAppKey() {
        return sourceAppKeys[4];
    }

    public String getFifthSourceAppId() {
        return sourceAppIds[5];
    }

    public String getSixthSourceAppId() {
        return sourceAppIds[6];
    }

    public String getSeventhSourceAppId() {
        return sourceAppIds[7];
    }

    public String getEighthSourceAppId() {
        return sourceAppIds[8];
    }

    public String getEighthSourceAppKey() {
        return sourceAppKeys[8];
    }

    public String getNinthSourceAppId() {
        return sourceAppIds[9];
    }

    public String getTenthSourceAppId() {
        return sourceAppIds[10];
    }

    public String getTenthSourceAppKey() {
        return sourceAppKeys[10];
    }

    public String getEleventhSourceAppId() {
        return sourceAppIds[11];
    }

    public String getTwelfthSourceAppId() {
        return sourceAppIds[12];
    }

    public String getTwelfthSourceAppKey() {
        return sourceAppKeys[12];
    }

    public String getThirteenthSourceAppId() {
        return sourceAppIds[13];
    }

    public String getFourteenthSourceAppId() {
        return sourceAppIds[14];
    }

    public String getFifteenthSourceAppId() {
        return sourceAppIds[15];
    }

    public String getSixteenthSourceAppId() {
        return sourceAppIds[16];
    }

    public String getSixteenthSourceAppKey() {
        return sourceAppKeys[16];
    }

    public String getSeventeenthSourceAppId() {
        return sourceAppIds[17];
    }

    public String getEighteenthSourceAppId() {
        return sourceAppIds[18];
    }

    public String getNineteenthSourceAppId() {
        return sourceAppIds[19];
    }

    public String getTwentiethSourceAppId() {
        return sourceAppIds[20];
    }

    public String getTwentyFirstSourceAppId() {
        return sourceAppIds[21];
    }

    public String getTwentySecondSourceAppId() {
        return sourceAppIds[22];
    }

    public String getTwentySecondSourceAppKey() {
        return sourceAppKeys[22];
    }

    public String getTwentyThirdSourceAppId() {
        return sourceAppIds[23];
    }

    public String getTwentyThirdSourceAppKey() {
        return sourceAppKeys[23];
    }

    public String getTwentyFourthSourceAppId() {
        return sourceAppIds[24];
    }

    public String getTwentyFifthSourceAppId() {
        return sourceAppIds[25];
    }

    public String getTwentySixthSourceAppId() {
        return sourceAppIds[26];
    }

    public String getTwentySeventhSourceAppId() {
        return sourceAppIds[27];
    }

    public String getTwentyEighthSourceAppId() {
        return sourceAppIds[28];
    }

    public String getTwentyNinthSourceAppId() {
        // Reads the last slot, at index SOURCE_COUNT.
        return sourceAppIds[29];
    }

    public String getTwentyNinthSourceAppKey() {
        return sourceAppKeys[29];
    }

    public boolean isDebug() {
        // Defaults to false.
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getBaiduAppSid() {
        return baiduAppSid;
    }

    public void setBaiduAppSid(String baiduAppSid) {
        this.baiduAppSid = baiduAppSid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getCdid() {
        // Null until the host, or AdCoreManager.setCdid, stores an id.
        return cdid;
    }

    public void setCdid(String cdid) {
        this.cdid = cdid;
    }

    /** The device id SDK's (Shuzilm) api key; without it the SDK is not started. */
    public String getShuzilmApiKey() {
        return shuzilmApiKey;
    }

    public void setShuzilmApiKey(String shuzilmApiKey) {
        this.shuzilmApiKey = shuzilmApiKey;
    }

    /** Told whether the device id (cdid) was found, and the id. */
    public unnamed.CdidCallback getCdidCallback() {
        return cdidCallback;
    }

    public void setCdidCallback(unnamed.CdidCallback cdidCallback) {
        this.cdidCallback = cdidCallback;
    }

    /** The channel the host names for this run; empty: the package's own channel is used. */
    public String getCustomChannel() {
        return customChannel;
    }

    public void setCustomChannel(String customChannel) {
        this.customChannel = customChannel;
    }

    /** The Activity whose stay time is tracked. */
    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public boolean isStatisticsEnabled() {
        // Defaults to true.
        return statisticsEnabled;
    }

    public void setStatisticsEnabled(boolean statisticsEnabled) {
        this.statisticsEnabled = statisticsEnabled;
    }

    public boolean isLogFileEnabled() {
        return logFileEnabled;
    }

    public void setLogFileEnabled(boolean logFileEnabled) {
        this.logFileEnabled = logFileEnabled;
    }

    public boolean isInstallCheckEnabled() {
        return installCheckEnabled;
    }

    public void setInstallCheckEnabled(boolean installCheckEnabled) {
        this.installCheckEnabled = installCheckEnabled;
    }

    /** Marks the config as taken into use by a request (it is not replaced afterwards). */
    public void setInUse(boolean inUse) {
        // This is a plain flag; nothing in this class blocks the setters while it is true.
        this.inUse = inUse;
    }

    public boolean isInUse() {
        return inUse;
    }

    public Class<? extends Activity> getUnlockActivity() {
        // Null unless set; the config holds the class itself, not an instance.
        return unlockActivity;
    }

    public void setUnlockActivity(Class<? extends Activity> unlockActivity) {
        this.unlockActivity = unlockActivity;
    }

    public Class<?> getRunnableQueueClass() {
        // Can be any class; nothing in this config checks its type.
        return runnableQueueClass;
    }

    public void setRunnableQueueClass(Class<?> runnableQueueClass) {
        this.runnableQueueClass = runnableQueueClass;
    }
}
