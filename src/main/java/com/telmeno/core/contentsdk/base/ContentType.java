package com.telmeno.core.contentsdk.base;

/**
 * The kind of content a component shows.
 */
public enum ContentType {
    INFO_BAIDU,
    UNKNOWN
}
