/*
 * Stand-in for the CSJ/Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdManager: makes ad loaders and bidding tokens.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        return getBiddingToken(slot == null ? null : slot.codeId, express, adType);
    }

    /** An opaque token naming the code id, render mode and ad type of one bidding request. */
    public String getBiddingToken(String codeId, boolean express, int adType) {
        String raw = codeId + "|" + (express ? 1 : 0) + "|" + adType + "|" + UUID.randomUUID();
        return Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
