/*
 * Stand-in for an internal class of the Baidu Mobile Ads SDK (com.baidu.mobads.sdk.internal.dn) that the app only casts
 * reflected objects to; the stand-in ads hold no such object, so the app's reflective read fails as it allows for.
 */
package com.baidu.mobads.sdk.internal;

public class dn {
}
