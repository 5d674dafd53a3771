package com.telmeno.core.contentsdk.base;

/**
 * The kind of ad shown inside content (passed to the content ad listeners).
 */
public enum ContentAdType {
}
