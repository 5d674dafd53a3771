/*
 * Stand-in for the Kuaishou ad/content SDK's entry point KsAdSDK (com.kwad.sdk.api), which no registry serves.
 * Only the members the app calls. The stand-in ads and their test switch: see KsStandIn.
 */
package com.kwad.sdk.api;

public class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    /** Pauses the episode the last shown content page plays. */
    public static void pauseCurrentPlayer() {
        KsContentPage.pauseCurrent();
    }

    public static void resumeCurrentPlayer() {
        KsContentPage.resumeCurrent();
    }
}
