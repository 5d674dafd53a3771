/*
 * Stand-in for the Kuaishou content SDK's KSTubeResult (com.kwad.sdk.api.tube.request), which no registry
 * serves: one page of short dramas. Only the fields the app reads.
 */
package com.kwad.sdk.api.tube.request;

import com.kwad.sdk.api.tube.KSTubeChannelData;

import java.util.List;

public class KSTubeResult {

    public List<KSTubeChannelData> tubeList;

    public KSTubeResult(List<KSTubeChannelData> tubeList) {
        this.tubeList = tubeList;
    }

    @Override
    public String toString() {
        return "KSTubeResult" + tubeList;
    }
}
