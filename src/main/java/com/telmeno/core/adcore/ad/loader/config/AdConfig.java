package com.telmeno.core.adcore.ad.loader.config;

/**
 * The ad strategy switches of the global ad config: S2S bidding mode and request format per network,
 * CSJ prime-rit use, and the config's version and info reported with each ad event. Until the global
 * config has been received every switch is off (plain, non-bidding loads).
 */
public class AdConfig {
    private static volatile AdConfig instance;
    private static boolean openShareSwitchOn;
    private static Double commissionRatio;

    private boolean csjPrimeRitEnabled;
    private boolean skipPriceReplace;
    private int biddingMode;
    private boolean customBidEnabled;
    private boolean jsonBidEnabled;
    private boolean enabled;
    private String appId;
    private String configVersion;
    private String configInfo;

    private AdConfig() {
    }

    public static AdConfig getInstance() {
        if (instance == null) {
            synchronized (AdConfig.class) {
                if (instance == null) {
                    instance = new AdConfig();
                }
            }
        }
        return instance;
    }

    /** Whether shown ads may be shared (commission reported with the ad's events). */
    public static boolean isOpenShareSwitchOn() {
        return openShareSwitchOn;
    }

    public static Double getCommissionRatio() {
        return commissionRatio;
    }

    /** CSJ requests name the prime slot and load sequence of the position. */
    public boolean isCsjPrimeRitEnabled() {
        return csjPrimeRitEnabled;
    }

    /** The bid price placeholder in a CSJ adm is left as it is. */
    public boolean isSkipPriceReplace() {
        return skipPriceReplace;
    }

    /** GDT bidding mode: 1 server to server, otherwise client side. */
    public int getBiddingMode() {
        return biddingMode;
    }

    /** CSJ bids use the custom request format. */
    public boolean isCustomBidEnabled() {
        return customBidEnabled;
    }

    /** GDT bids are sent as JSON rather than protobuf. */
    public boolean isJsonBidEnabled() {
        return jsonBidEnabled;
    }

    /** Kuaishou bids are sent as JSON with the app id rather than protobuf. */
    public boolean isEnabled() {
        return enabled;
    }

    public String getAppId() {
        return appId;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public String getConfigInfo() {
        return configInfo;
    }
}
