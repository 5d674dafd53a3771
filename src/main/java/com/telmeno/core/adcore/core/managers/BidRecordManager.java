package com.telmeno.core.adcore.core.managers;

import android.util.ArrayMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the result of the last bidding per ad position type, which Baidu requests carry as custom
 * parameters.
 */
public class BidRecordManager {
    private static final BidRecordManager instance = new BidRecordManager();
    private final Map<Integer, ArrayMap<String, String>> records = new HashMap<>();

    public static BidRecordManager getInstance() {
        return instance;
    }

    public synchronized void record(int positionType, ArrayMap<String, String> params) {
        records.put(positionType, params);
    }

    /**
     * The last bidding record of a position type, or null when there is none or the slot does not
     * take part in bidding ({@code bidding} false).
     */
    public synchronized ArrayMap<String, String> getBaiduParams(int positionType, boolean bidding) {
        ArrayMap<String, String> params = bidding ? records.get(positionType) : null;
        return params == null ? null : new ArrayMap<>(params);
    }
}
