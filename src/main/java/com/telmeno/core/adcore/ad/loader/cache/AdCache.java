package com.telmeno.core.adcore.ad.loader.cache;

import com.telmeno.core.adcore.ad.loader.config.AdSourceIDConfig;
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad module's global config as last received: the global settings and the ids of the ad sources.
 * Until a global config has been held, it is not initialised and the sources' ids are empty.
 */
public final class AdCache {
    private static volatile GlobalConfigBean globalConfig;
    private static volatile Map<String, AdSourceIDConfig> adSourceConfigs = new HashMap<>();

    private AdCache() {
    }

    public static boolean isInitialized() {
        return globalConfig != null;
    }

    public static GlobalConfigBean getGlobalConfig() {
        return globalConfig;
    }

    public static Map<String, AdSourceIDConfig> getAdSourceConfigs() {
        return new HashMap<>(adSourceConfigs);
    }
}
