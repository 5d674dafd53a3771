package com.telmeno.core.contentsdk.base.info;

/**
 * The kind of a content item.
 */
public enum InfoType {
    Ad,
    INFO,
    IMAGE,
    VIDEO,
    UNKNOWN
}
