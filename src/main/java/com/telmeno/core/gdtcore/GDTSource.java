package com.telmeno.core.gdtcore;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.source.AdSource;

/** The GDT (Tencent Ads) network as the ad core keeps it: its type name and the app id its loaders bid with. */
public class GDTSource extends AdSource {
    private final String appId;

    public GDTSource() {
        this(null);
    }

    public GDTSource(String appId) {
        this.appId = appId;
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getAppId() {
        return appId;
    }
}
