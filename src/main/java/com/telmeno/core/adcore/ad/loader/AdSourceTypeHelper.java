package com.telmeno.core.adcore.ad.loader;

import com.telmeno.core.adcore.global.AdSourceType;

/** The kind of ad a GDT slot delivers, from the slot's ad type (the numbering of the GDT loader factory). */
public final class AdSourceTypeHelper {
    private AdSourceTypeHelper() {
    }

    public static AdSourceType getType(AdLoader loader) {
        int adType = loader == null || loader.positionConfigItem == null ? -1 : loader.positionConfigItem.getAdType();
        switch (adType) {
            case 7:
            case 12:
            case 13:
                return AdSourceType.REWARD_VIDEO;
            case 8:
            case 9:
                return AdSourceType.INTERACTION;
            case 11:
            case 22:
                return AdSourceType.SPLASH;
            default:
                return AdSourceType.FEED;
        }
    }
}
