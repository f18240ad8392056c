// Stand-in for the GroMore mediation SDK's entry point (the SDK is not served and has no network here).
// initialize() records the app's ad config and reports the SDK ready; the privacy config and the user's
// segment can be replaced afterwards, as the app does when consent or the user tag changes. Ads asked for
// before that wait in a config callback.
package com.bytedance.msdk.api.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class GMMediationAdSdk {
    private static Context context;
    private static GMAdConfig config;
    private static GMPrivacyConfig privacyConfig;
    private static GMConfigUserInfoForSegment userInfo;
    private static final List<GMSettingConfigCallback> configCallbacks = new ArrayList<>();

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig config) {
        GMMediationAdSdk.context = context == null ? null : context.getApplicationContext();
        GMMediationAdSdk.config = config;
        if (config != null) {
            privacyConfig = config.getPrivacyConfig();
            userInfo = config.getConfigUserInfoForSegment();
            List<GMSettingConfigCallback> waiting = new ArrayList<>(configCallbacks);
            configCallbacks.clear();
            for (GMSettingConfigCallback callback : waiting) callback.configLoad();
        }
    }

    /** The callback hears configLoad() once the SDK has its config. */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback != null && !configCallbacks.contains(callback)) configCallbacks.add(callback);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        configCallbacks.remove(callback);
    }

    /** True once the SDK has its config (given by initialize()). */
    public static boolean configLoadSuccess() {
        return config != null;
    }

    public static void updatePrivacyConfig(GMPrivacyConfig privacyConfig) {
        GMMediationAdSdk.privacyConfig = privacyConfig;
    }

    public static void setUserInfoForSegment(GMConfigUserInfoForSegment userInfo) {
        GMMediationAdSdk.userInfo = userInfo;
    }
}
