/*
 * Stand-in for the GDT / Tencent Ads SDK's ServerSideVerificationOptions (com.qq.e.ads.rewardvideo), which no
 * registry serves: the user id and custom data a reward is verified with. Only the members the app calls.
 */
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {

    private final String userId;
    private final String customData;

    private ServerSideVerificationOptions(String userId, String customData) {
        this.userId = userId;
        this.customData = customData;
    }

    public String getUserId() {
        return userId;
    }

    public String getCustomData() {
        return customData;
    }

    public static class Builder {
        private String userId;
        private String customData;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(userId, customData);
        }
    }
}
