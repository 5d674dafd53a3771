/*
 * Stand-in for the Baidu Mobile Ads SDK's content feed request options com.baidu.mobads.sdk.api.CPUAdRequest.
 */
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    final String customUserId;
    final CpuLpFontSize lpFontSize;
    final boolean lpDarkMode;
    final String city;
    final int listScene;
    final String subChannelId;

    private CPUAdRequest(Builder b) {
        customUserId = b.customUserId;
        lpFontSize = b.lpFontSize;
        lpDarkMode = b.lpDarkMode;
        city = b.city;
        listScene = b.listScene;
        subChannelId = b.subChannelId;
    }

    public static class Builder {
        private String customUserId;
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        private boolean lpDarkMode;
        private String city;
        private int listScene;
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

        public Builder setListScene(int value) {
            listScene = value;
            return this;
        }

        public Builder setSubChannelId(String value) {
            subChannelId = value;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
