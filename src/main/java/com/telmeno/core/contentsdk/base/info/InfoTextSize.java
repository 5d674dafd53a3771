package com.telmeno.core.contentsdk.base.info;

/**
 * Text size of a news feed.
 */
public enum InfoTextSize {
    SMALL,
    NORMAL,
    LARGE
}
