package com.telmeno.core.adcore.global;

/** The kind of ad a loader delivers. */
public enum AdSourceType {
    SPLASH,
    FEED,
    INTERACTION,
    REWARD_VIDEO,
    FULL_VIDEO
}
