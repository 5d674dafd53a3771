package com.telmeno.core.contentsdk.base.model;

/**
 * Kinds of content a {@link ContentConfig} can be for, each with the platform ({@link ContentPlatform}) that serves
 * it; the kind within one platform is told by the config's type.
 */
public enum ContentConfigPlatform {
    XIAOMAN(ContentPlatform.XIAOMAN),
    CSJ_INFO(ContentPlatform.CSJ),
    CSJ_NOVEL(ContentPlatform.CSJ),
    CSJ_VIDEO(ContentPlatform.CSJ),
    KS_VIDEO(ContentPlatform.KUAISHOU),
    KS_SHOP(ContentPlatform.KUAISHOU),
    BAIDU(ContentPlatform.BAIDU);

    private final String platform;

    ContentConfigPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }
}
