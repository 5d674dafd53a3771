/*
 * Stand-in for the Sigmob SDK's WindInterstitialAdRequest (com.sigmob.windad.interstitial), which no registry
 * serves.
 */
package com.sigmob.windad.interstitial;

import com.sigmob.windad.WindAdRequest;

import java.util.Map;

public class WindInterstitialAdRequest extends WindAdRequest {

    public WindInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
