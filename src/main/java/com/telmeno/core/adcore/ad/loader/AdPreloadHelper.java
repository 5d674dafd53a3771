package com.telmeno.core.adcore.ad.loader;

/** Preloads the positions of a config (held by PositionConfigManager). */
public class AdPreloadHelper {
}
