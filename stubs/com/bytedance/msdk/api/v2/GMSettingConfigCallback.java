// Stand-in for the GroMore SDK: told once the SDK has its config (GMMediationAdSdk.initialize()).
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
