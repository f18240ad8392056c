// Stand-in for the GroMore SDK: GDT (Tencent) options of a request; the stand-in fills no GDT ads.
package com.bytedance.msdk.api.v2.slot.paltform;

import android.widget.FrameLayout;

public class GMAdSlotGDTOption {

    public static class Builder {
        public Builder setNativeAdLogoParams(FrameLayout.LayoutParams params) {
            return this;
        }

        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
