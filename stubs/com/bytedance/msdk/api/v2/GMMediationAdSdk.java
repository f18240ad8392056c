// Stand-in for the GroMore mediation SDK's entry point (the SDK is not served and has no network here).
// initialize() takes the app's ad config and reports the SDK ready; the privacy config and the user's segment,
// which the app replaces when consent or the user tag changes, have nothing to steer here.
package com.bytedance.msdk.api.v2;

import android.content.Context;

public final class GMMediationAdSdk {
    private static GMAdConfig config;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig config) {
        GMMediationAdSdk.config = config;
    }

    /** True once the SDK has its config (given by initialize()). */
    public static boolean configLoadSuccess() {
        return config != null;
    }

    public static void updatePrivacyConfig(GMPrivacyConfig privacyConfig) {
    }

    public static void setUserInfoForSegment(GMConfigUserInfoForSegment userInfo) {
    }
}
