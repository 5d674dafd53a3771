/*
 * Stand-in for the Kuaishou ad SDK's KsImage (com.kwad.sdk.api), which no registry serves: one image of a native
 * ad. Only the members the app calls.
 */
package com.kwad.sdk.api;

public class KsImage {

    private final String imageUrl;

    KsImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
