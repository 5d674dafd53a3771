/*
 * Stand-in for the Sigmob SDK's WindRewardInfo (com.sigmob.windad.rewardVideo), which no registry serves: whether
 * a played reward video earned its reward. Only the members the app calls.
 */
package com.sigmob.windad.rewardVideo;

public class WindRewardInfo {

    private final boolean reward;

    public WindRewardInfo(boolean reward) {
        this.reward = reward;
    }

    public boolean isReward() {
        return reward;
    }
}
