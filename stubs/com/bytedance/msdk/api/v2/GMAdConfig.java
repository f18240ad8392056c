// Stand-in for the GroMore SDK: the app's ad config handed to GMMediationAdSdk.initialize() (the stand-in serves
// every ad from itself, so it keeps none of the settings).
package com.bytedance.msdk.api.v2;

import org.json.JSONObject;

public final class GMAdConfig {

    public static final class Builder {

        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) {
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment userInfo) {
            return this;
        }

        public Builder setPangleOption(GMPangleOption pangleOption) {
            return this;
        }

        public Builder setGdtOption(GMGdtOption gdtOption) {
            return this;
        }

        public Builder setCustomLocalConfig(JSONObject localConfig) {
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig();
        }
    }
}
