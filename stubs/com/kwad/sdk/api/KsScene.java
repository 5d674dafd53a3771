/*
 * Stand-in for the Kuaishou ad SDK's KsScene (com.kwad.sdk.api), which no registry serves: the request of one ad
 * position, as the app builds it. Only the members the app calls.
 */
package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds what the builder collects, but only posId and adNum are read back here; adNum is raised to
 * at least 1, and width and bidResponse are stored unused.
 */
public class KsScene {

    private final long posId;
    private final int adNum;
    private final int width;
    private final Map<String, String> rewardCallbackExtraData;
    private final String bidResponse;

    private KsScene(Builder builder) {
        posId = builder.posId;
        adNum = builder.adNum;
        width = builder.width;
        rewardCallbackExtraData = builder.rewardCallbackExtraData;
        bidResponse = builder.bidResponse;
    }

    public long getPosId() {
        return posId;
    }

    int getAdNum() {
        return adNum;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private int width;
        private Map<String, String> rewardCallbackExtraData = new HashMap<>();
        private String bidResponse;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = Math.max(1, adNum);
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> data) {
            this.rewardCallbackExtraData = data == null ? new HashMap<>() : new HashMap<>(data);
            return this;
        }

        public Builder setBidResponse(String bidResponse) {
            this.bidResponse = bidResponse;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
