package com.telmeno.core.adcore.ad.loader.cache;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The last usable strategy of each ad position, kept for when the back end cannot be reached. */
public final class PositionConfigCache {
    private static final Map<String, PositionConfigBean> CONFIGS = new ConcurrentHashMap<>();

    private PositionConfigCache() {
    }

    public static PositionConfigBean get(String positionId) {
        return positionId == null ? null : CONFIGS.get(positionId);
    }

    public static void put(String positionId, PositionConfigBean config) {
        if (positionId != null && config != null) {
            CONFIGS.put(positionId, config);
        }
    }

    public static void clear(String positionId) {
        if (positionId != null) {
            CONFIGS.remove(positionId);
        }
    }
}
