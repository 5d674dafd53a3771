package com.telmeno.core.adcore.ad.loader.config;

/** The ad module's global settings from the back end (fastjson): frequency control and per-channel concurrency. */
public class GlobalConfigBean {
    public AdFrequencyConfig adFrequencyConfig;
    public ChannelConcurrentConfig channelConcurrentConfig;

    /** Frequency control of the ad positions; on when {@code status} is 1. */
    public static class AdFrequencyConfig {
        public int status;
    }

    /** How many loaders of each channel group may load at the same time. */
    public static class ChannelConcurrentConfig {
        public int primaryLimit;
        public int secondaryLimit;
        public int tertiaryLimit;
        public int quaternaryLimit;
        public int quinaryLimit;
    }
}
