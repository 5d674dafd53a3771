/*
 * Stand-in for the GDT / Tencent Ads SDK's entry point GDTAdSdk (com.qq.e.comm.managers), which no registry
 * serves. Only the members the app calls (the spelling getGDTAdManger is the app's).
 */
package com.qq.e.comm.managers;

import java.util.Map;
import java.util.UUID;

public class GDTAdSdk {

    private static final AdManager MANAGER = new AdManager();

    public static AdManager getGDTAdManger() {
        return MANAGER;
    }

    public static class AdManager {
        /** One buyer id for this process: server-side bids name the device's buyer with it. */
        private final String buyerId = UUID.randomUUID().toString().replace("-", "");

        public String getBuyerId(Map<String, Object> params) {
            return buyerId;
        }
    }
}
