/*
 * Stand-in for the Baidu Mobile Ads SDK's web content view options com.baidu.mobads.sdk.api.CPUWebAdRequestParam.
 */
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    final String customUserId;
    final CpuLpFontSize lpFontSize;
    final boolean lpDarkMode;
    final String city;
    final String subChannelId;

    private CPUWebAdRequestParam(Builder b) {
        customUserId = b.customUserId;
        lpFontSize = b.lpFontSize;
        lpDarkMode = b.lpDarkMode;
        city = b.city;
        subChannelId = b.subChannelId;
    }

    public static class Builder {
        private String customUserId;
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        private boolean lpDarkMode;
        private String city;
        private String subChannelId;

        public Builder setCustomUserId(String value) {
            customUserId = value;
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize value) {
            lpFontSize = value;
            return this;
        }

        public Builder setLpDarkMode(boolean value) {
            lpDarkMode = value;
            return this;
        }

        public Builder setCityIfLocalChannel(String value) {
            city = value;
            return this;
        }

        public Builder setSubChannelId(String value) {
            subChannelId = value;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam(this);
        }
    }
}
