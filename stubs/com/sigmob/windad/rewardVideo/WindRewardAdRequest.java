/*
 * Stand-in for the Sigmob SDK's WindRewardAdRequest (com.sigmob.windad.rewardVideo), which no registry serves.
 */
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdRequest;

import java.util.Map;

public class WindRewardAdRequest extends WindAdRequest {

    public WindRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
