// Stand-in for the GroMore SDK: the root view a self-rendered native ad is registered on.
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TTNativeAdView extends FrameLayout {
    public TTNativeAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TTNativeAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
