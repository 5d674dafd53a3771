/*
 * Stand-in for the GDT / Tencent Ads SDK's VideoOption (com.qq.e.ads.cfg), which no registry serves: how an ad's
 * video plays. Only the members the app calls.
 */
package com.qq.e.ads.cfg;

/**
 * Only UnifiedInterstitialAD reads it back, and only isAutoPlayMuted, to label its box.
 */
public class VideoOption {

    private final int autoPlayPolicy;
    private final boolean autoPlayMuted;
    private final boolean detailPageMuted;

    private VideoOption(Builder builder) {
        autoPlayPolicy = builder.autoPlayPolicy;
        autoPlayMuted = builder.autoPlayMuted;
        detailPageMuted = builder.detailPageMuted;
    }

    public boolean isAutoPlayMuted() {
        return autoPlayMuted;
    }

    @Override
    public String toString() {
        return "VideoOption{policy=" + autoPlayPolicy + ", muted=" + autoPlayMuted + ", detailMuted=" + detailPageMuted + "}";
    }

    public static class Builder {
        private int autoPlayPolicy;
        private boolean autoPlayMuted = true;
        private boolean detailPageMuted;

        public Builder setAutoPlayPolicy(int policy) {
            autoPlayPolicy = policy;
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            autoPlayMuted = muted;
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            detailPageMuted = muted;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}
