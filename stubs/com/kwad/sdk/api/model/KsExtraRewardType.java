/*
 * Stand-in for the Kuaishou ad SDK's KsExtraRewardType (com.kwad.sdk.api.model), which no registry serves: the
 * annotation the app puts on the extra-reward type parameter.
 */
package com.kwad.sdk.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface KsExtraRewardType {
}
