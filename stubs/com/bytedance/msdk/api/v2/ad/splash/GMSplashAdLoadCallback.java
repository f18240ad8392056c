// Stand-in for the GroMore SDK: load callback of a splash ad.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {
    void onAdLoadTimeout();

    void onSplashAdLoadSuccess();

    void onSplashAdLoadFail(AdError adError);
}
