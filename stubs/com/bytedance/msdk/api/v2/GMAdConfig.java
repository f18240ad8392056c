// Stand-in for the GroMore SDK: the app's ad config handed to GMMediationAdSdk.initialize().
package com.bytedance.msdk.api.v2;

import org.json.JSONObject;

public final class GMAdConfig {
    private final String appId;
    private final String appName;
    private final GMPrivacyConfig privacyConfig;
    private final GMConfigUserInfoForSegment userInfo;
    private final GMPangleOption pangleOption;
    private final GMGdtOption gdtOption;
    private final JSONObject localConfig;

    GMAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        privacyConfig = b.privacyConfig;
        userInfo = b.userInfo;
        pangleOption = b.pangleOption;
        gdtOption = b.gdtOption;
        localConfig = b.localConfig;
    }

    GMPrivacyConfig getPrivacyConfig() {
        return privacyConfig;
    }

    GMConfigUserInfoForSegment getConfigUserInfoForSegment() {
        return userInfo;
    }

    public static final class Builder {
        String appId;
        String appName;
        GMPrivacyConfig privacyConfig;
        GMConfigUserInfoForSegment userInfo;
        GMPangleOption pangleOption;
        GMGdtOption gdtOption;
        JSONObject localConfig;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) {
            this.privacyConfig = privacyConfig;
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder setPangleOption(GMPangleOption pangleOption) {
            this.pangleOption = pangleOption;
            return this;
        }

        public Builder setGdtOption(GMGdtOption gdtOption) {
            this.gdtOption = gdtOption;
            return this;
        }

        public Builder setCustomLocalConfig(JSONObject localConfig) {
            this.localConfig = localConfig;
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig(this);
        }
    }
}
