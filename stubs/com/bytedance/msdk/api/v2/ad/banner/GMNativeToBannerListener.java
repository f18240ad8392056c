// Stand-in for the GroMore SDK: turns the native ad a banner is filled from into the banner's view
// (by default a plain text view of the ad's title; the app may draw its own).
package com.bytedance.msdk.api.v2.ad.banner;

import android.view.View;
import android.widget.TextView;

public class GMNativeToBannerListener {
    public View getGMBannerViewFromNativeAd(GMNativeAdInfo adInfo) {
        TextView view = new TextView(adInfo.getContext());
        view.setText(adInfo.getTitle());
        return view;
    }
}
