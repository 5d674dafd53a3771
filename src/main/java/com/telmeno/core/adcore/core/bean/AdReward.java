package com.telmeno.core.adcore.core.bean;

/** An extra reward an ad network grants during a reward video. */
public class AdReward {
}
