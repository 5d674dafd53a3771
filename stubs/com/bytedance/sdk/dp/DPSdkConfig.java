/*
 * Stand-in for the Pangle content ("DP") SDK's com.bytedance.sdk.dp.DPSdkConfig: keeps the debug flag it is built with.
 */
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    private final boolean debug;

    private DPSdkConfig(Builder builder) {
        debug = builder.debug;
    }

    public static final class Builder {
        private boolean debug;

        public Builder debug(boolean value) {
            debug = value;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
