/*
 * Stand-in for the Kuaishou content SDK's KSTubeLoadListener (com.kwad.sdk.api.tube.request), which no registry
 * serves: the answer to a tube list request.
 */
package com.kwad.sdk.api.tube.request;

public interface KSTubeLoadListener {
    void onSuccess(KSTubeResult result);

    void onError(int code, String msg);
}
