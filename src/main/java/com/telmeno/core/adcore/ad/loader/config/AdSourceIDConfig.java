package com.telmeno.core.adcore.ad.loader.config;

/** The ids of one ad network (source) as the back end hands them out: its platform and app id/key/secret. */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;

    @Override
    public String toString() {
        // the key and secret stay out of logs
        return platform + ":" + appId;
    }
}
