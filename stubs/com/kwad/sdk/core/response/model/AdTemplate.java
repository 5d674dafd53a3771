/*
 * Stand-in for the Kuaishou ad SDK's AdTemplate (com.kwad.sdk.core.response.model), which no registry serves:
 * the response holding the ads' AdInfo. Only the fields the app reads.
 */
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdTemplate {

    public List<AdInfo> adInfoList = new ArrayList<>();
}
