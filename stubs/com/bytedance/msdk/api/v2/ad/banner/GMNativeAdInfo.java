// Stand-in for the GroMore SDK: the native ad a banner is filled from (its title; the context to draw it in).
package com.bytedance.msdk.api.v2.ad.banner;

import android.content.Context;

public class GMNativeAdInfo {
    private final Context context;
    private final String title;

    public GMNativeAdInfo(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }
}
