// Stand-in for the GroMore SDK: render and show callback of an express (SDK-rendered) native ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener {
    void onAdShow();

    void onAdClick();

    void onRenderFail(View view, String message, int code);

    void onRenderSuccess(float width, float height);
}
