/*
 * Stand-in for the Sigmob SDK's WindNativeAdRequest (com.sigmob.windad.natives), which no registry serves.
 */
package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdRequest;

import java.util.Map;

public class WindNativeAdRequest extends WindAdRequest {

    public WindNativeAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
