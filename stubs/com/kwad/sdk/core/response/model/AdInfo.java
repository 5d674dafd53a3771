/*
 * Stand-in for the Kuaishou ad SDK's AdInfo (com.kwad.sdk.core.response.model), which no registry serves: the
 * advertiser data of one ad. The app reads it from SDK ads by reflection; the stand-in ads hold none.
 * Only the fields the app reads.
 */
package com.kwad.sdk.core.response.model;

public class AdInfo {

    public AdBaseInfo adBaseInfo = new AdBaseInfo();

    public static class AdBaseInfo {
        public String appName;
        public String corporationName;
        public String appPackageName;
        public String productName;
        public String adDescription;
    }
}
