/*
 * Stand-in for the UMeng analytics SDK (com.umeng.analytics.MobclickAgent), which no registry serves. Only the
 * members the app calls; it collects nothing.
 */
package com.umeng.analytics;

public final class MobclickAgent {

    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static PageMode pageMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
