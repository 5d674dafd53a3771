package com.telmeno.core.sigmobcore;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.source.AdSource;

/**
 * The Sigmob network as the ad core keeps it: its type name, the app id its bid requests name and the app key
 * that signs the bid and eCPM report URLs.
 */
public class SigmobSource extends AdSource {
    private final String appId;
    private final String appKey;

    public SigmobSource() {
        this(null, null);
    }

    public SigmobSource(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getAppId() {
        return appId;
    }

    public String getSigmobAppKey() {
        return appKey;
    }
}
