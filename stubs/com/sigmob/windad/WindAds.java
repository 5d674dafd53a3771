/*
 * Stand-in for the Sigmob SDK's entry point WindAds (com.sigmob.windad), which no registry serves. Only the
 * members the app calls.
 */
package com.sigmob.windad;

import java.util.UUID;

public class WindAds {

    private static final WindAds SHARED = new WindAds();

    /** The token this SDK instance sends with server-side bid requests. */
    private final String sdkToken = "sigmob-" + UUID.randomUUID();

    public static WindAds sharedAds() {
        return SHARED;
    }

    public String getSDKToken() {
        return sdkToken;
    }
}
